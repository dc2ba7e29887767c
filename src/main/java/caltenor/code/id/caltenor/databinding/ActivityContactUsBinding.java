/*
 * Exposes the activity_contact_us views and holds the title and click command that a concrete
 * subclass applies to them. In ActivityContactUsBindingImpl, setting either value stores it, sets
 * its dirty bit and requests a rebind. executeBindings then gives the title to the included action
 * bar and wraps the command as the send button's click listener. The message text is not bound, so
 * callers read it from the message field themselves.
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
 * Abstract base for activity_contact_us: the action bar, the message field and the send
 * button. The title goes to the action bar; the command runs when send is clicked.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
    // bound views
    @NonNull
    public final Button btnSend;
    /**
     * An included binding: the title is shown through its setTitle on each rebind of this binding,
     * never written to a view here.
     */
    @NonNull
    public final IncludeActionbarBinding header;
    @NonNull
    public final EditText message;
    // variables
    @Bindable
    protected String mTitle;
    /**
     * A null value makes the subclass set a null listener on the send button, so clicks do
     * nothing.
     */
    @Bindable
    protected ExecutableCommand mOnClickCommand;

    /**
     * ActivityContactUsBindingImpl calls this with slots 1, 2 and 3 of its mapped array, which are
     * the send button, the action bar include and the message field. Slot 0 is the root layout.
     */
    protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSend
        , IncludeActionbarBinding header
        , EditText message
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.header = header;
        // Marks the included layout's binding as a child of this one.
        setContainedBinding(this.header);
        this.message = message;
    }

    /**
     * Abstract because the subclass must also set the title's dirty bit and request a rebind;
     * storing mTitle alone would not update the action bar.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setOnClickCommand(@Nullable ExecutableCommand onClickCommand);

    /**
     * Returns the stored field, or null if no command has been set.
     */
    @Nullable
    public ExecutableCommand getOnClickCommand() {
        return mOnClickCommand;
    }

    /**
     * Delegates with the default component; root and attachToRoot decide the layout parameters and
     * whether the view is added to root.
     */
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us
            , null, false, bindingComponent);
    }
    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an activity_contact_us layout.
        return (ActivityContactUsBinding)bind(bindingComponent, view, R.layout.activity_contact_us);
    }
}
