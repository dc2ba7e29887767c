/*
 * Typed access to the map view's bottom panel: twelve views and one bindable `ExecutableCommand`.
 * A subclass supplies `setCommand` and the actual view updates. The static `inflate` and `bind`
 * overloads all resolve to `R.layout.mapview_bottom_panel`, with
 * `DataBindingUtil.getDefaultComponent()` filling in a missing component. `getCommand` returns
 * whatever the last `setCommand` stored, or null before any call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import id.code.commons.android.ExecutableCommand;

public abstract class MapviewBottomPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView botPanelListViewBtn;

  @NonNull
  public final TextView createListingText;

  @NonNull
  public final LinearLayout createView;

  @NonNull
  public final View createViewSeparator;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout swapView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final LinearLayout viewSwap;

  @NonNull
  public final View viewSwapSeparator;

  @Bindable
  protected ExecutableCommand mCommand;

  /**
   * The views arrive already looked up by the subclass, in this parameter order, and are kept in
   * final fields. `_localFieldCount` tells the base class how many observed fields to track.
   */
  protected MapviewBottomPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView botPanelListViewBtn, TextView createListingText, LinearLayout createView,
      View createViewSeparator, LinearLayout filter, ImageView filterIcon, TextView filterText,
      LinearLayout swapView, TextView tvLabel, View vIndicator, LinearLayout viewSwap,
      View viewSwapSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botPanelListViewBtn = botPanelListViewBtn;
    this.createListingText = createListingText;
    this.createView = createView;
    this.createViewSeparator = createViewSeparator;
    this.filter = filter;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.swapView = swapView;
    this.tvLabel = tvLabel;
    this.vIndicator = vIndicator;
    this.viewSwap = viewSwap;
    this.viewSwapSeparator = viewSwapSeparator;
  }

  /**
   * Implementations must store the command in `mCommand` and schedule a rebind so the click
   * listeners pick it up.
   */
  public abstract void setCommand(@Nullable ExecutableCommand Command);

  @Nullable
  public ExecutableCommand getCommand() {
    return mCommand;
  }

  /**
   * Inflates `mapview_bottom_panel` under `root`. If `attachToRoot` is false, the new view is only
   * sized for `root`.
   */
  @NonNull
  public static MapviewBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapviewBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapviewBottomPanelBinding>inflateInternal(inflater, R.layout.mapview_bottom_panel, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static MapviewBottomPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapviewBottomPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapviewBottomPanelBinding>inflateInternal(inflater, R.layout.mapview_bottom_panel, null, false, component);
  }

  /**
   * The view passed must be the root of an inflated `mapview_bottom_panel` layout.
   */
  @NonNull
  public static MapviewBottomPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapviewBottomPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapviewBottomPanelBinding)bind(component, view, R.layout.mapview_bottom_panel);
  }
}
