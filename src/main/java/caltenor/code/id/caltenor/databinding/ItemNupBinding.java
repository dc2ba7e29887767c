/*
 * Typed access to the `item_nup` layout's three text views. Every static `inflate` and `bind`
 * overload funnels into `ViewDataBinding.inflateInternal` or `bind` with `R.layout.item_nup`,
 * using `DataBindingUtil.getDefaultComponent()` when no component is given.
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

public abstract class ItemNupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * `_localFieldCount` is how many observable fields the concrete subclass tracks, and the three
   * views are stored as they are passed in.
   */
  protected ItemNupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * When `attachToRoot` is false, `root` only supplies layout parameters and the inflated view is
   * not added to it.
   */
  @NonNull
  public static ItemNupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNupBinding>inflateInternal(inflater, R.layout.item_nup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemNupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNupBinding>inflateInternal(inflater, R.layout.item_nup, null, false, component);
  }

  /**
   * Binds an already inflated view whose layout must be `item_nup`.
   */
  @NonNull
  public static ItemNupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNupBinding)bind(component, view, R.layout.item_nup);
  }
}
