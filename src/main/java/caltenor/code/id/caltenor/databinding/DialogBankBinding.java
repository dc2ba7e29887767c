/*
 * Wraps the dialog_bank layout and exposes an OK button, a bank logo image and a description text.
 * The inflate overloads all call inflateInternal with the dialog_bank id and either a caller-given
 * or the default component, and bind adopts an already-inflated view. There are no variables or
 * bindable properties, so the caller sets the logo and text through the public fields and also
 * handles the button's clicks.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public abstract class DialogBankBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivLogoBank;

  @NonNull
  public final TextView tvDesc;

  /**
   * Views arrive in the order the concrete subclass pulls them from its mapped array, and each one
   * is stored once as a final field.
   */
  protected DialogBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView ivLogoBank, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivLogoBank = ivLogoBank;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static DialogBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static DialogBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogBankBinding)ViewDataBinding.<DialogBankBinding>inflateInternal(inflater, R.layout.dialog_bank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static DialogBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false returns a detached view and leaves attaching it to the caller.
    return (DialogBankBinding)ViewDataBinding.<DialogBankBinding>inflateInternal(inflater, R.layout.dialog_bank, null, false, component);
  }

  public static DialogBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBankBinding)bind(component, view, R.layout.dialog_bank);
  }
}
