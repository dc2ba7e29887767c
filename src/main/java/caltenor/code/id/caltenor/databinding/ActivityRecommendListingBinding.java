/*
 * Gives typed access to the views of the activity_recommend_listing layout and builds bindings for
 * it, either by inflating the layout or by wrapping a view that is already inflated. Every factory
 * leads into ViewDataBinding: the short inflate and bind overloads fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads, which name the layout and cast the result.
 * The constructor only stores views it is handed, so a concrete subclass must find both and pass
 * them in.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

/**
 * Abstract base for activity_recommend_listing: the toolbar and the container that takes the
 * list fragment. It declares no variables.
 */
public abstract class ActivityRecommendListingBinding extends ViewDataBinding {
    // bound views
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ToolbarBinding header;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observable fields.
     */
    protected ActivityRecommendListingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , ToolbarBinding header
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        // Must stay before the call below, which reads this field.
        this.header = header;
        // Marks the included layout's binding as a child of this one.
        setContainedBinding(this.header);
    }

    @NonNull
    public static ActivityRecommendListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRecommendListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding mapped to it.
        return (ActivityRecommendListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommend_listing
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecommendListingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRecommendListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRecommendListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommend_listing
            , null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRecommendListingBinding bind(@NonNull View view) {
        // Uses the same default component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRecommendListingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an activity_recommend_listing layout.
        return (ActivityRecommendListingBinding)bind(bindingComponent, view, R.layout.activity_recommend_listing);
    }
}
