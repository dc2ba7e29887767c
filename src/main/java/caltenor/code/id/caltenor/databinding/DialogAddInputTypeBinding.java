/*
 * Wraps the dialog_add_input_type layout and exposes its done button and value text field as final
 * fields. Every inflate overload ends in inflateInternal with the same layout id, and the shorter
 * overloads fill in the default DataBindingComponent. The bind methods wrap a view that is already
 * inflated. The concrete instance comes from the data binding library, and the casts rely on it
 * mapping this layout to this class.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public abstract class DialogAddInputTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText etValue;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks, and it is passed
   * straight to the base class.
   */
  protected DialogAddInputTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, EditText etValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.etValue = etValue;
  }

  @NonNull
  public static DialogAddInputTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static DialogAddInputTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAddInputTypeBinding)ViewDataBinding.<DialogAddInputTypeBinding>inflateInternal(inflater, R.layout.dialog_add_input_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddInputTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static DialogAddInputTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return (DialogAddInputTypeBinding)ViewDataBinding.<DialogAddInputTypeBinding>inflateInternal(inflater, R.layout.dialog_add_input_type, null, false, component);
  }

  public static DialogAddInputTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddInputTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (DialogAddInputTypeBinding)bind(component, view, R.layout.dialog_add_input_type);
  }
}
