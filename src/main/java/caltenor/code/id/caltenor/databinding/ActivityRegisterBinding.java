/*
 * Abstract binding for the registration form layout, exposing its twelve views as public final
 * fields: EditText fields, TextInputLayout wrappers, a Spinner and the toolbar. Static inflate and
 * bind factories create the binding. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_register, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract base for activity_register: the toolbar and the registration fields. RegisterActivity
 * sets this layout as a plain content view; the binding is what DataBindingUtil gives for it.
 * It declares no variables.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    // bound views
    @NonNull
    public final EditText email;
    /**
     * The fields are declared in alphabetical order, not layout order. The constructor parameters
     * follow the same order, so a subclass must pass its views in exactly that sequence.
     */
    @NonNull
    public final EditText firstname;
    @NonNull
    public final TextInputLayout ipnNumberLayout;
    @NonNull
    public final EditText lastname;
    @NonNull
    public final EditText licensedNumber;
    @NonNull
    public final EditText password;
    @NonNull
    public final TextInputLayout passwordWrapper;
    @NonNull
    public final EditText phone;
    /**
     * The only view here that is not text input; its choice is read through the Spinner API, not
     * as typed text.
     */
    @NonNull
    public final Spinner phoneCodes;
    @NonNull
    public final EditText repeatPassword;
    @NonNull
    public final TextInputLayout repeatPasswordWrapper;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, and the register
     * subclass passes 0. Each view is stored as given, with no checks.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText email
        , EditText firstname
        , TextInputLayout ipnNumberLayout
        , EditText lastname
        , EditText licensedNumber
        , EditText password
        , TextInputLayout passwordWrapper
        , EditText phone
        , Spinner phoneCodes
        , EditText repeatPassword
        , TextInputLayout repeatPasswordWrapper
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        this.firstname = firstname;
        this.ipnNumberLayout = ipnNumberLayout;
        this.lastname = lastname;
        this.licensedNumber = licensedNumber;
        this.password = password;
        this.passwordWrapper = passwordWrapper;
        this.phone = phone;
        this.phoneCodes = phoneCodes;
        this.repeatPassword = repeatPassword;
        this.repeatPasswordWrapper = repeatPasswordWrapper;
        this.toolbar = toolbar;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With root null there is no parent
     * to attach to, and no layout params are taken from one.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because inflateInternal returns the binding created for
     * R.layout.activity_register, which is the concrete subclass of this type.
     */
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register
            , root, attachToRoot, bindingComponent);
    }
    /**
     * Gives the same result as inflate(inflater, null, false), going through the deprecated
     * overload with the default component.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register
            , null, false, bindingComponent);
    }
    /**
     * Serves a view tree that was already inflated elsewhere, such as one set by setContentView,
     * instead of inflating a new one.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an activity_register layout.
        return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
    }
}
