/*
 * Gives typed access to the view tree of layout marker_wanted_commertial, exposing one ImageView
 * as markerIcon. New trees come from the inflate overloads and existing views from the bind
 * overloads, and all of them reach ViewDataBinding with that layout id.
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

public abstract class MarkerWantedCommertialBinding extends ViewDataBinding {
  @NonNull
  public final ImageView markerIcon;

  protected MarkerWantedCommertialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView markerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Being final, the reference cannot be swapped later; inflating the layout again means
    // creating a new binding.
    this.markerIcon = markerIcon;
  }

  @NonNull
  public static MarkerWantedCommertialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerWantedCommertialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root or only borrows its layout parameters.
    return ViewDataBinding.<MarkerWantedCommertialBinding>inflateInternal(inflater, R.layout.marker_wanted_commertial, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerWantedCommertialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerWantedCommertialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarkerWantedCommertialBinding>inflateInternal(inflater, R.layout.marker_wanted_commertial, null, false, component);
  }

  public static MarkerWantedCommertialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerWantedCommertialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited result, which the library builds from the binding class
    // mapped to this layout id.
    return (MarkerWantedCommertialBinding)bind(component, view, R.layout.marker_wanted_commertial);
  }
}
