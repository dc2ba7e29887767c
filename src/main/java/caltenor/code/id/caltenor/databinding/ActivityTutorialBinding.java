/*
 * Gives typed access to the views of the activity_tutorial layout: a ViewPager, a
 * ViewPagerIndicator and a TextView. It builds bindings either by inflating the layout or by
 * wrapping an existing root view. The short factory overloads fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads, which name the layout and cast what
 * ViewDataBinding returns. The class holds no state beyond the three final view references set in
 * its constructor.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.components.ViewPagerIndicator;

/**
 * Abstract base for activity_tutorial: the pager of guide pages, its page indicator and the
 * skip text. It declares no variables.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
    // bound views
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final ViewPager vpImages;
    @NonNull
    public final ViewPagerIndicator vpiIndicator;

    /**
     * The views come in already found; the constructor only stores them.
     */
    protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvSkip
        , ViewPager vpImages
        , ViewPagerIndicator vpiIndicator
        ) {
        // _localFieldCount is passed unchanged to ViewDataBinding, which sizes its
        // observable-field tracking by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSkip = tvSkip;
        this.vpImages = vpImages;
        this.vpiIndicator = vpiIndicator;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the matching binding.
        return (ActivityTutorialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated view is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTutorialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial
            , null, false, bindingComponent);
    }
    @NonNull
    public static ActivityTutorialBinding bind(@NonNull View view) {
        // For a view that is already inflated; it uses the same default component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an activity_tutorial layout.
        return (ActivityTutorialBinding)bind(bindingComponent, view, R.layout.activity_tutorial);
    }
}
