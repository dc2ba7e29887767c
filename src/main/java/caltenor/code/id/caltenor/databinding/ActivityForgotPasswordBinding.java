/*
 * Holds typed references to the views of the forgot-password layout: a title, a phone-code
 * spinner, a text field with its input layout, a send button and an included toolbar. Callers get
 * an instance from inflate or bind, which delegate to ViewDataBinding with the layout id. The
 * overloads without a component supply DataBindingUtil's default component. The constructor only
 * stores the views passed in, so the subclass decides which view lands in which field.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailPhonenumber;

  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final FloatingActionButton fabSend;

  @NonNull
  public final ToolbarBinding inHeader;

  @NonNull
  public final Spinner phoneCodes;

  @NonNull
  public final TextView tvTitle;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText emailPhonenumber, TextInputLayout etEmailLayout,
      FloatingActionButton fabSend, ToolbarBinding inHeader, Spinner phoneCodes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailPhonenumber = emailPhonenumber;
    this.etEmailLayout = etEmailLayout;
    this.fabSend = fabSend;
    this.inHeader = inHeader;
    // The toolbar is registered as a contained binding right after it is stored, so its rebinds
    // run through this binding.
    setContainedBinding(this.inHeader);
    this.phoneCodes = phoneCodes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view by this layout's id and casts it to this type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
