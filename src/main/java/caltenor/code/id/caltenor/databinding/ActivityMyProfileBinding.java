/*
 * Declares the typed handle for the activity_my_profile layout: public final references to a
 * button, three text inputs, an included action bar binding and three image views, plus two
 * bindable variables, a title and a click command. Subclasses implement both setters, and the
 * getters return the last stored value, null until set. The static inflate and bind factories go
 * through ViewDataBinding, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import id.code.commons.android.ExecutableCommand;

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
    // bound views
    public final Button btnChangePassword;
    public final EditText etEmail;
    public final EditText etPhoneNumber;
    public final EditText etUsername;
    public final IncludeActionbarBinding inHeader;
    public final ImageView ivKtp;
    public final CircleImageView profileImage;
    public final ImageView takePhoto;
    // variables
    @Bindable
    protected String mTitle;
    @Bindable
    protected ExecutableCommand mOnClickCommand;

    /**
     * The parameters come in alphabetical order of the view ids, and includeactionbar is stored as
     * inHeader, so subclasses must pass arguments in exactly this order.
     */
    protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnChangePassword
        , EditText etEmail
        , EditText etPhoneNumber
        , EditText etUsername
        , IncludeActionbarBinding includeactionbar
        , ImageView ivKtp
        , CircleImageView profileImage
        , ImageView takePhoto
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangePassword = btnChangePassword;
        this.etEmail = etEmail;
        this.etPhoneNumber = etPhoneNumber;
        this.etUsername = etUsername;
        this.inHeader = includeactionbar;
        // Links the included action bar binding to this one as its container.
        setContainedBinding(this.inHeader);
        this.ivKtp = ivKtp;
        this.profileImage = profileImage;
        this.takePhoto = takePhoto;
    }
    /**
     * Implementations must write mTitle, since getTitle returns that field directly.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Implementations must write mOnClickCommand, since getOnClickCommand returns that field
     * directly.
     */
    public abstract void setOnClickCommand(@Nullable ExecutableCommand OnClickCommand);
    @Nullable
    public ExecutableCommand getOnClickCommand() {
        return mOnClickCommand;
    }
    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because inflateInternal is given this class's own layout id.
        return (ActivityMyProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_profile
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
        // against a parent.
        return (ActivityMyProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_profile
            , null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_my_profile layout for the cast to succeed.
        return (ActivityMyProfileBinding)bind(bindingComponent, view, R.layout.activity_my_profile);
    }
}
