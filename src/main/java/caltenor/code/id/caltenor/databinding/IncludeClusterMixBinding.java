/*
 * Provides typed access to the include_cluster_mix layout, which holds a RelativeLayout background
 * and the tvCount TextView. Its static methods either inflate that layout or bind to a view that
 * already holds it. Every path passes the include_cluster_mix id to ViewDataBinding, and the
 * constructor stores the two views in final fields.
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

public abstract class IncludeClusterMixBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlClusterBackground;

  @NonNull
  public final TextView tvCount;

  /**
   * Views are assigned in parameter order; both are non-null and never reassigned.
   */
  protected IncludeClusterMixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlClusterBackground, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlClusterBackground = rlClusterBackground;
    this.tvCount = tvCount;
  }

  /**
   * Uses the default binding component. Root supplies layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static IncludeClusterMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeClusterMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeClusterMixBinding>inflateInternal(inflater, R.layout.include_cluster_mix, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeClusterMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeClusterMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeClusterMixBinding>inflateInternal(inflater, R.layout.include_cluster_mix, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one.
   */
  public static IncludeClusterMixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeClusterMixBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeClusterMixBinding)bind(component, view, R.layout.include_cluster_mix);
  }
}
