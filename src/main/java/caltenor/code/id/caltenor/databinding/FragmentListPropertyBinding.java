/*
 * Exposes the recycler list, error text and progress bar of R.layout.fragment_list_property as
 * final fields, and offers static factories that inflate the layout or wrap an already inflated
 * view. Each factory delegates to ViewDataBinding with the same layout id, using DataBindingUtil's
 * default component unless one is passed.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;

/**
 * Binding for R.layout.fragment_list_property: the list of properties with its error text and
 * loading spinner. It declares no variables.
 */
public abstract class FragmentListPropertyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvProperty;

  @NonNull
  public final TextView tvError;

  protected FragmentListPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, RecyclerView rvProperty, TextView tvError) {
    // _localFieldCount is the number of observable fields the subclass registers; the concrete
    // binding for this layout passes 0 since nothing is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rvProperty = rvProperty;
    this.tvError = tvError;
  }

  @NonNull
  public static FragmentListPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; either way root can supply
    // layout parameters.
    return ViewDataBinding.<FragmentListPropertyBinding>inflateInternal(inflater, R.layout.fragment_list_property, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is built without parent layout parameters and left
    // unattached.
    return ViewDataBinding.<FragmentListPropertyBinding>inflateInternal(inflater, R.layout.fragment_list_property, null, false, component);
  }

  public static FragmentListPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_list_property; the layout id tells the base
    // class which binding to build.
    return (FragmentListPropertyBinding)bind(component, view, R.layout.fragment_list_property);
  }
}
