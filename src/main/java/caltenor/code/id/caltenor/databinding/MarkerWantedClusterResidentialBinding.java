/*
 * Gives typed access to the view tree of layout marker_wanted_cluster_residential, exposing one
 * TextView field. Inflating and binding both go through ViewDataBinding with that layout id. The
 * forms without a component forward to their component-taking siblings using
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

public abstract class MarkerWantedClusterResidentialBinding extends ViewDataBinding {
  @NonNull
  public final TextView clusterCount;

  protected MarkerWantedClusterResidentialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clusterCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and marked non-null, so code holding the binding can read clusterCount directly
    // without a lookup or null check.
    this.clusterCount = clusterCount;
  }

  @NonNull
  public static MarkerWantedClusterResidentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerWantedClusterResidentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerWantedClusterResidentialBinding>inflateInternal(inflater, R.layout.marker_wanted_cluster_residential, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerWantedClusterResidentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent: the tree is not attached and gets no
    // parent-based layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerWantedClusterResidentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarkerWantedClusterResidentialBinding>inflateInternal(inflater, R.layout.marker_wanted_cluster_residential, null, false, component);
  }

  public static MarkerWantedClusterResidentialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerWantedClusterResidentialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the cast narrows it; the layout id
    // tells the library which binding to build for the view.
    return (MarkerWantedClusterResidentialBinding)bind(component, view, R.layout.marker_wanted_cluster_residential);
  }
}
