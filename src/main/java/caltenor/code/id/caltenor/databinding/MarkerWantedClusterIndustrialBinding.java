/*
 * Gives typed access to the view tree of layout marker_wanted_cluster_industrial, exposing its one
 * TextView as a final field. All factories end in ViewDataBinding: the inflate overloads create a
 * new tree from the layout id, while the bind overloads wrap a view that was inflated elsewhere.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), which is null
 * unless a default was set through DataBindingUtil.setDefaultComponent.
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

public abstract class MarkerWantedClusterIndustrialBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so it stays tied to the same TextView for as long as the
   * binding lives.
   */
  @NonNull
  public final TextView clusterCount;

  protected MarkerWantedClusterIndustrialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clusterCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clusterCount = clusterCount;
  }

  @NonNull
  public static MarkerWantedClusterIndustrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerWantedClusterIndustrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerWantedClusterIndustrialBinding>inflateInternal(inflater, R.layout.marker_wanted_cluster_industrial, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerWantedClusterIndustrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerWantedClusterIndustrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarkerWantedClusterIndustrialBinding>inflateInternal(inflater, R.layout.marker_wanted_cluster_industrial, null, false, component);
  }

  public static MarkerWantedClusterIndustrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerWantedClusterIndustrialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MarkerWantedClusterIndustrialBinding)bind(component, view, R.layout.marker_wanted_cluster_industrial);
  }
}
