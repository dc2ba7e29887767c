/*
 * Gives typed access to the views of the activity_search_list layout and carries one bindable
 * value, an ExecutableCommand. Bindings come from the static factories, which inflate the layout
 * or wrap an existing view. The short overloads add DataBindingUtil's default component and then
 * call the deprecated overloads. Storing the command is left to a concrete subclass through
 * setCommand. getCommand only reads the field that setCommand fills, so the two work as one pair.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;

import id.code.commons.android.ExecutableCommand;

/**
 * Abstract base for activity_search_list: the toolbar, a button for typing a new entry, the
 * list of recent entries and the text shown when it is empty. The command runs when the
 * button is clicked.
 */
public abstract class ActivitySearchListBinding extends ViewDataBinding {
    // bound views
    @NonNull
    public final TextView noData;
    @NonNull
    public final RecyclerView recentList;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Bindable
    protected ExecutableCommand mCommand;

    /**
     * The three views arrive already looked up, and this constructor assigns them unchanged.
     */
    protected ActivitySearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noData
        , RecyclerView recentList
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.recentList = recentList;
        this.toolbar = toolbar;
    }

    /**
     * The subclass decides how a new command reaches the views; this class only declares the
     * contract.
     */
    public abstract void setCommand(@Nullable ExecutableCommand command);

    @Nullable
    public ExecutableCommand getCommand() {
        // Returns null if setCommand has not been called, or was last called with null.
        return mCommand;
    }

    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding for it.
        return (ActivitySearchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_list
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the inflated view is returned unattached.
        return (ActivitySearchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_list
            , null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySearchListBinding bind(@NonNull View view) {
        // The view must already be inflated from activity_search_list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySearchListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an activity_search_list layout.
        return (ActivitySearchListBinding)bind(bindingComponent, view, R.layout.activity_search_list);
    }
}
