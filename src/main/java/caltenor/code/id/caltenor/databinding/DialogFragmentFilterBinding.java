/*
 * Wraps the dialog_fragment_filter layout: an apply button, a clear-all text, the LinearLayout
 * content container and four RecyclerViews named for industrial, komersial, residensial and status
 * lists. No bindable variable or listener wiring is declared, so the caller supplies adapters and
 * click handlers through the public fields after inflating. The inflate overloads all reach
 * inflateInternal with this layout id and either a given or the default component. The bind
 * methods adopt an already-inflated view of the same layout.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;

public abstract class DialogFragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RecyclerView rvIndustrial;

  @NonNull
  public final RecyclerView rvKomersial;

  @NonNull
  public final RecyclerView rvResidensial;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TextView textviewClearAll;

  /**
   * Each view is stored once as a final field, so it stays tied to this inflation for the
   * binding's lifetime, and the parameter order must match the subclass's call.
   */
  protected DialogFragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, LinearLayout mainContent, RecyclerView rvIndustrial, RecyclerView rvKomersial,
      RecyclerView rvResidensial, RecyclerView rvStatus, TextView textviewClearAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.mainContent = mainContent;
    this.rvIndustrial = rvIndustrial;
    this.rvKomersial = rvKomersial;
    this.rvResidensial = rvResidensial;
    this.rvStatus = rvStatus;
    this.textviewClearAll = textviewClearAll;
  }

  @NonNull
  public static DialogFragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is looked up on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static DialogFragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFragmentFilterBinding)ViewDataBinding.<DialogFragmentFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static DialogFragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogFragmentFilterBinding)ViewDataBinding.<DialogFragmentFilterBinding>inflateInternal(inflater, R.layout.dialog_fragment_filter, null, false, component);
  }

  public static DialogFragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from dialog_fragment_filter, since that id picks the binding
    // class.
    return (DialogFragmentFilterBinding)bind(component, view, R.layout.dialog_fragment_filter);
  }
}
