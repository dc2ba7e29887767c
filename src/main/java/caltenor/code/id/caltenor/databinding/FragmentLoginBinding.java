/*
 * Exposes the login screen's inputs and buttons as final fields and keeps one bindable click
 * command that the concrete binding attaches to the clickable views. Creation goes through the
 * static inflate and bind methods, which all hand R.layout.fragment_login to ViewDataBinding.
 * After that the caller sets the command, and getClickCommand reads back whatever was last stored.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.components.listeners.ExecutableCommand;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_login: country code, phone number and password, with the login,
 * forgot-password and register links wired to one click command.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordWrapper;

  @NonNull
  public final Spinner phoneCodes;

  @NonNull
  public final TextView tvCreateNewAccount;

  @NonNull
  public final EditText username;

  /**
   * Written only by the subclass's setClickCommand; while it is null, the concrete binding
   * attaches no click handlers.
   */
  @Bindable
  protected ExecutableCommand mClickCommand;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextView forgotPassword, EditText password, TextInputLayout passwordWrapper,
      Spinner phoneCodes, TextView tvCreateNewAccount, EditText username) {
    // The login binding passes 0 here: it observes no fields and only reacts to the command being
    // replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.forgotPassword = forgotPassword;
    this.password = password;
    this.passwordWrapper = passwordWrapper;
    this.phoneCodes = phoneCodes;
    this.tvCreateNewAccount = tvCreateNewAccount;
    this.username = username;
  }

  /**
   * The command receives the clicked view, so it tells the login button and the two links
   * apart by id. A null command clears the click handlers.
   */
  public abstract void setClickCommand(@Nullable ExecutableCommand clickCommand);

  @Nullable
  public ExecutableCommand getClickCommand() {
    return mClickCommand;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root gets no parent layout parameters and must be added to a
    // container by the caller.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_login; the layout id tells the base class which
    // binding to build.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
