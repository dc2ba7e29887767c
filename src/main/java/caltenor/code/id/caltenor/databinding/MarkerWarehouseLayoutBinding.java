/*
 * Gives typed access to the view tree of layout marker_warehouse_layout: an ImageView, a
 * LinearLayout and two TextViews. Callers either inflate a new tree or bind an existing one. Every
 * path reaches ViewDataBinding with that layout id, so all four fields are set before any factory
 * returns.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public abstract class MarkerWarehouseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Declared as LinearLayout, so callers get LinearLayout methods without a cast.
   */
  @NonNull
  public final LinearLayout rlBackground;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvPrice;

  protected MarkerWarehouseLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, LinearLayout rlBackground, TextView tvArea,
      TextView tvPrice) {
    // The super call must come first in Java; the four references are stored after it and never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlBackground = rlBackground;
    this.tvArea = tvArea;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static MarkerWarehouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerWarehouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root at once; false leaves it detached while root still
    // sets its layout parameters.
    return ViewDataBinding.<MarkerWarehouseLayoutBinding>inflateInternal(inflater, R.layout.marker_warehouse_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerWarehouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerWarehouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarkerWarehouseLayoutBinding>inflateInternal(inflater, R.layout.marker_warehouse_layout, null, false, component);
  }

  public static MarkerWarehouseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerWarehouseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited result, which the library builds for the binding class mapped to
    // marker_warehouse_layout.
    return (MarkerWarehouseLayoutBinding)bind(component, view, R.layout.marker_warehouse_layout);
  }
}
