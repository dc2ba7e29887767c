/*
 * Gives typed access to the view tree of layout marker_wanted_residential, keeping its ImageView
 * as markerIcon. Instances are built inside the data binding library once inflate or bind hands it
 * the layout id. This class only holds the view reference and routes each overload to
 * ViewDataBinding.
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

public abstract class MarkerWantedResidentialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView markerIcon;

  /**
   * Protected and the class is abstract, so instances come from a concrete subclass that the
   * library picks for marker_wanted_residential.
   */
  protected MarkerWantedResidentialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView markerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markerIcon = markerIcon;
  }

  @NonNull
  public static MarkerWantedResidentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerWantedResidentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerWantedResidentialBinding>inflateInternal(inflater, R.layout.marker_wanted_residential, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerWantedResidentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToRoot false, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerWantedResidentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarkerWantedResidentialBinding>inflateInternal(inflater, R.layout.marker_wanted_residential, null, false, component);
  }

  public static MarkerWantedResidentialBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from marker_wanted_residential, since the layout
    // id decides which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerWantedResidentialBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarkerWantedResidentialBinding)bind(component, view, R.layout.marker_wanted_residential);
  }
}
