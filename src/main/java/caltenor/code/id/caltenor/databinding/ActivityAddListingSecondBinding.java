/*
 * Inflates or attaches the activity_add_listing_second layout and returns it typed as this
 * binding. Each public entry point without a component argument fills in DataBindingUtil's default
 * component and hands off to its deprecated twin. Only those twins pass the layout id on to the
 * ViewDataBinding machinery, so a change of layout id touches the two inflate bodies and the bind
 * body. The layout has no variables, so nothing is written back to the views after inflation.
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
 * Abstract base for activity_add_listing_second. Its layout holds only the root view: no class looks up or
 * binds a view of it, and it declares no variables.
 */
public abstract class ActivityAddListingSecondBinding extends ViewDataBinding {

    /**
     * Called by a concrete subclass. The local field count tells ViewDataBinding how many observed
     * fields it must track for this layout.
     */
    protected ActivityAddListingSecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Passes root and attachToRoot through unchanged. A non-null root supplies layout parameters
     * for the new view, and with attachToRoot true the view is also added to root.
     */
    @NonNull
    public static ActivityAddListingSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddListingSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddListingSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_listing_second
            , root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container and is
     * attached nowhere.
     */
    @NonNull
    public static ActivityAddListingSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddListingSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAddListingSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_listing_second
            , null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated rather than creating a new one.
     */
    @NonNull
    public static ActivityAddListingSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddListingSecondBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an activity_add_listing_second layout.
        return (ActivityAddListingSecondBinding)bind(bindingComponent, view, R.layout.activity_add_listing_second);
    }
}
