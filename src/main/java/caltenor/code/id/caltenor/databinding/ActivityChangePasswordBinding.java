/*
 * Exposes the inflated activity_change_password views as public final fields and holds two
 * bindable values, the title and the click command, which a concrete subclass pushes into the
 * views. In ActivityChangePasswordBindingImpl each setter stores its value in mTitle or
 * mOnClickCommand, sets a dirty bit and requests a rebind. Its executeBindings then passes the
 * title to the included action bar and wraps the command as the save button's listener. The
 * getters only read back the stored fields, so they return the last value set, not anything read
 * from the views.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import id.code.commons.android.ExecutableCommand;

/**
 * Abstract base for activity_change_password: the action bar, the three password fields and
 * the save button. The title goes to the action bar; the command runs when save is clicked.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    // bound views
    @NonNull
    public final Button btnSave;
    /**
     * A binding rather than a view: the title reaches the screen through this binding's setTitle
     * during the parent's rebind.
     */
    @NonNull
    public final IncludeActionbarBinding header;
    @NonNull
    public final EditText newPassword;
    @NonNull
    public final EditText oldPassword;
    @NonNull
    public final EditText repeatNewPassword;
    // variables
    @Bindable
    protected String mTitle;
    /**
     * Read on each rebind. When it is null, the subclass passes a null listener to the save
     * button, which clears its click handling.
     */
    @Bindable
    protected ExecutableCommand mOnClickCommand;

    /**
     * The subclass fills these from its mapped array. It passes slot 4 as newPassword and slot 3
     * as oldPassword, which matches its id table, where old_password is 3 and new_password is 4.
     */
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSave
        , IncludeActionbarBinding header
        , EditText newPassword
        , EditText oldPassword
        , EditText repeatNewPassword
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.header = header;
        // Marks the included layout's binding as a child of this one.
        setContainedBinding(this.header);
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.repeatNewPassword = repeatNewPassword;
    }

    /**
     * Kept abstract so the implementation can mark the title dirty and schedule a rebind, not just
     * store it. A null title is passed to the action bar unchanged.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setOnClickCommand(@Nullable ExecutableCommand onClickCommand);

    /**
     * Null until a command is set, and null again after setOnClickCommand(null).
     */
    @Nullable
    public ExecutableCommand getOnClickCommand() {
        return mOnClickCommand;
    }

    /**
     * Uses the default component, so any binding adapters come from whatever DataBindingUtil holds
     * as the default.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password
            , null, false, bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an activity_change_password layout.
        return (ActivityChangePasswordBinding)bind(bindingComponent, view, R.layout.activity_change_password);
    }
}
