/*
 * Gives typed access to the view tree of layout marker_wanted_cluster_mix, holding a
 * RelativeLayout and a TextView from it. The inflate overloads build a new tree through
 * ViewDataBinding.inflateInternal and the bind overloads wrap an existing one. Both select the
 * layout by R.layout.marker_wanted_cluster_mix, and the shorter overloads take the component from
 * DataBindingUtil.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public abstract class MarkerWantedClusterMixBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView clusterCount;

  protected MarkerWantedClusterMixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout background, TextView clusterCount) {
    // The superclass stores the component and root, and uses _localFieldCount to size its tracking
    // of observable variables; the two view references are kept after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.clusterCount = clusterCount;
  }

  @NonNull
  public static MarkerWantedClusterMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerWantedClusterMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerWantedClusterMixBinding>inflateInternal(inflater, R.layout.marker_wanted_cluster_mix, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerWantedClusterMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerWantedClusterMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the root comes back detached and without parent-based
    // layout parameters, so the caller must add it to a container.
    return ViewDataBinding.<MarkerWantedClusterMixBinding>inflateInternal(inflater, R.layout.marker_wanted_cluster_mix, null, false, component);
  }

  public static MarkerWantedClusterMixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerWantedClusterMixBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarkerWantedClusterMixBinding)bind(component, view, R.layout.marker_wanted_cluster_mix);
  }
}
