/*
 * Ties the activity_property_detail layout to a binding that exposes only its root view, reached
 * through getRoot(). It offers the same inflate and bind factories as the other activity bindings
 * here.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

/**
 * Abstract base for activity_property_detail. Its layout holds only the root view: no class looks up or
 * binds a view of it, and it declares no variables.
 */
public abstract class ActivityPropertyDetailBinding extends ViewDataBinding {

    /**
     * Only passes the root and the component up to the superclass; there are no views to assign.
     */
    protected ActivityPropertyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPropertyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_property_detail
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a view with no parent, which the caller must attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPropertyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPropertyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_property_detail
            , null, false, bindingComponent);
    }
    @NonNull
    public static ActivityPropertyDetailBinding bind(@NonNull View view) {
        // Use this on a tree that was inflated from this layout some other way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPropertyDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an activity_property_detail layout.
        return (ActivityPropertyDetailBinding)bind(bindingComponent, view, R.layout.activity_property_detail);
    }
}
