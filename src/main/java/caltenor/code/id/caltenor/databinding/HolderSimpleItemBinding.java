/*
 * Binds the holder_simple_item layout with one TextView handle, tvLegend, and no bindable
 * variable. inflate builds the view tree from R.layout.holder_simple_item, optionally under a
 * parent, and bind wraps a view already inflated from that layout. Overloads without a component
 * forward with DataBindingUtil.getDefaultComponent().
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

public abstract class HolderSimpleItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final, so it points at the same view for the whole life of the
   * binding.
   */
  @NonNull
  public final TextView tvLegend;

  protected HolderSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLegend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLegend = tvLegend;
  }

  @NonNull
  public static HolderSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<HolderSimpleItemBinding>inflateInternal(inflater, R.layout.holder_simple_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the caller adds the returned root to a container.
    return ViewDataBinding.<HolderSimpleItemBinding>inflateInternal(inflater, R.layout.holder_simple_item, null, false, component);
  }

  public static HolderSimpleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSimpleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from holder_simple_item.
    return (HolderSimpleItemBinding)bind(component, view, R.layout.holder_simple_item);
  }
}
