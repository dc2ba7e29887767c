/*
 * Abstract binding for the activity_detail_nup layout. It holds final references to several
 * EditText and TextView fields, two ImageViews, a LinearLayout and the included action-bar
 * binding, plus bindable title and click-command values. Instances come from the static inflate
 * and bind factories, which resolve the concrete class registered for the layout. setTitle and
 * setClickCommand are abstract, so a subclass decides how these values reach the views.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.components.listeners.ExecutableCommand;

public abstract class ActivityDetailNupBinding extends ViewDataBinding {
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText emailBuyer;
    @NonNull
    public final EditText fullname;
    @NonNull
    public final EditText fullnameBuyer;
    @NonNull
    public final ImageView ivKtp;
    @NonNull
    public final ImageView ivNpwp;
    @NonNull
    public final EditText phone;
    @NonNull
    public final EditText phoneBuyer;
    @NonNull
    public final TextView remark;
    @NonNull
    public final EditText tvProjectName;
    @NonNull
    public final EditText tvProjectStatus;
    @NonNull
    public final TextView tvTitleBuyer;
    @NonNull
    public final IncludeActionbarBinding header;
    @NonNull
    public final LinearLayout llBuyer;
    /**
     * Backing field read by getTitle and written by the subclass's setTitle.
     */
    @Bindable
    protected String mTitle;
    /**
     * Backing field read by getClickCommand and written by the subclass's setClickCommand.
     */
    @Bindable
    protected ExecutableCommand mClickCommand;

    /**
     * Parameters arrive in alphabetical order of view name, which differs from the field
     * declaration order. A subclass must pass the views in this constructor order, not the field
     * order.
     */
    protected ActivityDetailNupBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText email, EditText emailBuyer, EditText fullname, EditText fullnameBuyer, IncludeActionbarBinding header, ImageView ivKtp, ImageView ivNpwp, LinearLayout llBuyer, EditText phone, EditText phoneBuyer, TextView remark, EditText tvProjectName, EditText tvProjectStatus, TextView tvTitleBuyer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.emailBuyer = emailBuyer;
        this.fullname = fullname;
        this.fullnameBuyer = fullnameBuyer;
        this.header = header;
        // Chains the header include to this binding, so the header's rebind requests are routed
        // through this one.
        setContainedBinding(this.header);
        this.ivKtp = ivKtp;
        this.ivNpwp = ivNpwp;
        this.llBuyer = llBuyer;
        this.phone = phone;
        this.phoneBuyer = phoneBuyer;
        this.remark = remark;
        this.tvProjectName = tvProjectName;
        this.tvProjectStatus = tvProjectStatus;
        this.tvTitleBuyer = tvTitleBuyer;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public ExecutableCommand getClickCommand() {
        return mClickCommand;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setClickCommand(@Nullable ExecutableCommand ClickCommand);

    @NonNull
    public static ActivityDetailNupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailNupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding registered for activity_detail_nup. With attachToRoot false, the
        // root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_nup, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDetailNupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailNupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_nup, null, false, component);
    }

    @NonNull
    public static ActivityDetailNupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailNupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_detail_nup.
        return (ActivityDetailNupBinding)bind(component, view, R.layout.activity_detail_nup);
    }
}
