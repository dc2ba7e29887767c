/*
 * Gives typed access to the view tree of layout marker_wanted_industrial through its ImageView
 * field markerIcon. The inflate overloads create the tree and the bind overloads wrap a tree that
 * already exists. Each passes the layout id and a component, which is taken from
 * DataBindingUtil.getDefaultComponent() when the caller gives none.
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

public abstract class MarkerWantedIndustrialBinding extends ViewDataBinding {
  /**
   * Fixed at construction and annotated non-null, so callers may use it directly after any inflate
   * or bind.
   */
  @NonNull
  public final ImageView markerIcon;

  protected MarkerWantedIndustrialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView markerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markerIcon = markerIcon;
  }

  @NonNull
  public static MarkerWantedIndustrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerWantedIndustrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to DataBindingUtil.inflate; with attachToRoot false, root only lends layout
    // parameters and the caller adds the view later.
    return ViewDataBinding.<MarkerWantedIndustrialBinding>inflateInternal(inflater, R.layout.marker_wanted_industrial, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerWantedIndustrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerWantedIndustrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarkerWantedIndustrialBinding>inflateInternal(inflater, R.layout.marker_wanted_industrial, null, false, component);
  }

  public static MarkerWantedIndustrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerWantedIndustrialBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind takes the component first, the reverse of this method's parameter
    // order.
    return (MarkerWantedIndustrialBinding)bind(component, view, R.layout.marker_wanted_industrial);
  }
}
