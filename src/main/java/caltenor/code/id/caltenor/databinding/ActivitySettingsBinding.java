/*
 * Gives typed access to the views of the activity_settings layout and builds bindings for it. The
 * layout's header is itself a binding, so the constructor registers it as a contained binding of
 * this one. All factories end in ViewDataBinding: the short overloads add DataBindingUtil's
 * default component and call the deprecated overloads, which supply the layout id and cast the
 * result.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;

/**
 * Abstract base for activity_settings: the toolbar and the list of settings.
 * It declares no variables.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    // bound views
    @NonNull
    public final ToolbarBinding header;
    @NonNull
    public final RecyclerView rvSettings;

    /**
     * The views are passed in already found; _localFieldCount is handed to ViewDataBinding for its
     * observable-field tracking.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding header
        , RecyclerView rvSettings
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Marks the included layout's binding as a child of this one.
        setContainedBinding(this.header);
        // The list needs no registration because it is a plain view, not a binding.
        this.rvSettings = rvSettings;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaching it to root only if attachToRoot is true,
        // and returns the binding it maps.
        return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings
            , null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an activity_settings layout.
        return (ActivitySettingsBinding)bind(bindingComponent, view, R.layout.activity_settings);
    }
}
