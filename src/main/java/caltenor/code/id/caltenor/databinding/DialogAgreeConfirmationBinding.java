/*
 * Wraps the dialog_agree_confirmation layout and exposes a RecyclerView list and a text view. The
 * inflate overloads all resolve to inflateInternal with this layout id. They differ only in
 * whether a parent and attach flag are given, and in whether the caller or DataBindingUtil
 * supplies the component. The bind methods attach the binding to an existing view. No bindable
 * variables are declared, so the caller fills the list and the text directly through the fields.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;

public abstract class DialogAgreeConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvText;

  protected DialogAgreeConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvText = tvText;
  }

  @NonNull
  public static DialogAgreeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched at call time, so whatever was set app-wide through
    // DataBindingUtil applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static DialogAgreeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return (DialogAgreeConfirmationBinding)ViewDataBinding.<DialogAgreeConfirmationBinding>inflateInternal(inflater, R.layout.dialog_agree_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgreeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static DialogAgreeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogAgreeConfirmationBinding)ViewDataBinding.<DialogAgreeConfirmationBinding>inflateInternal(inflater, R.layout.dialog_agree_confirmation, null, false, component);
  }

  public static DialogAgreeConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgreeConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library builds for this layout id, so the view must come from
    // dialog_agree_confirmation.
    return (DialogAgreeConfirmationBinding)bind(component, view, R.layout.dialog_agree_confirmation);
  }
}
