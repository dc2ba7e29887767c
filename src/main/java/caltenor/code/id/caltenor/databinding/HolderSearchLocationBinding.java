/*
 * Binds the holder_search_location layout, holding a single TextView handle and no bindable
 * variable. Callers get it from inflate, with or without a parent and attach flag, or from bind on
 * an existing view. Each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent() to the one that names R.layout.holder_search_location.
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

public abstract class HolderSearchLocationBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and final. With no bindable variable, this class never sets its
   * content.
   */
  @NonNull
  public final TextView tvLocation;

  protected HolderSearchLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static HolderSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<HolderSearchLocationBinding>inflateInternal(inflater, R.layout.holder_search_location, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller places the returned root.
    return ViewDataBinding.<HolderSearchLocationBinding>inflateInternal(inflater, R.layout.holder_search_location, null, false, component);
  }

  public static HolderSearchLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSearchLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type depends on the view having been inflated from holder_search_location.
    return (HolderSearchLocationBinding)bind(component, view, R.layout.holder_search_location);
  }
}
