/*
 * Exposes the single ImageView of the holder_bank layout, typed and ready to use once the binding
 * exists. There are no bindable variables. Instances come from the static inflate and bind
 * factories, where the shorter overloads supply DataBindingUtil's default component and forward
 * the call.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public abstract class HolderBankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogoBank;

  protected HolderBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogoBank) {
    // The superclass constructor runs first, as Java requires, before ivLogoBank is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogoBank = ivLogoBank;
  }

  @NonNull
  public static HolderBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_bank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_bank under root according to attachToRoot and returns the binding that wraps
    // the new view.
    return ViewDataBinding.<HolderBankBinding>inflateInternal(inflater, R.layout.holder_bank, root, attachToRoot, component);
  }

  @NonNull
  public static HolderBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_bank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root stays detached until the caller adds it.
    return ViewDataBinding.<HolderBankBinding>inflateInternal(inflater, R.layout.holder_bank, null, false, component);
  }

  public static HolderBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The holder_bank layout id drives bind's choice of binding, and the cast assumes the view
    // came from that layout.
    return (HolderBankBinding)bind(component, view, R.layout.holder_bank);
  }
}
