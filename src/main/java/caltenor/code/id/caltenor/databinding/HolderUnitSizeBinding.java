/*
 * Binds the holder_unit_size layout with one TextView handle, unitOption, and no bindable
 * variable. inflate builds the tree from R.layout.holder_unit_size, optionally under a parent, and
 * bind wraps a view already inflated from that layout. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent().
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

import caltenor.code.id.caltenor.R;

public abstract class HolderUnitSizeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final. This class never writes its text because it has no
   * variable.
   */
  @NonNull
  public final TextView unitOption;

  protected HolderUnitSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView unitOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unitOption = unitOption;
  }

  @NonNull
  public static HolderUnitSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderUnitSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<HolderUnitSizeBinding>inflateInternal(inflater, R.layout.holder_unit_size, root, attachToRoot, component);
  }

  @NonNull
  public static HolderUnitSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderUnitSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave placing the returned root to the caller.
    return ViewDataBinding.<HolderUnitSizeBinding>inflateInternal(inflater, R.layout.holder_unit_size, null, false, component);
  }

  public static HolderUnitSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderUnitSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from holder_unit_size.
    return (HolderUnitSizeBinding)bind(component, view, R.layout.holder_unit_size);
  }
}
