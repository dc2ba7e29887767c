/*
 * Binds the holder_search_list layout, exposing a bindable SearchListItem and static factories
 * that create the binding. It declares no public view fields, and the concrete subclass keeps its
 * own views and implements setItem. Each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent() to the one that calls inflateInternal or bind with
 * R.layout.holder_search_list.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.models.SearchListItem;

public abstract class HolderSearchListBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setItem, and getItem returns it. It is null until an item is
   * set.
   */
  @Bindable
  protected SearchListItem mItem;

  /**
   * Only the root and the observable slot count go to the base class, because no child view is
   * handed up.
   */
  protected HolderSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SearchListItem item);

  @Nullable
  public SearchListItem getItem() {
    return mItem;
  }

  @NonNull
  public static HolderSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<HolderSearchListBinding>inflateInternal(inflater, R.layout.holder_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<HolderSearchListBinding>inflateInternal(inflater, R.layout.holder_search_list, null, false, component);
  }

  public static HolderSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type depends on the view having been inflated from holder_search_list.
    return (HolderSearchListBinding)bind(component, view, R.layout.holder_search_list);
  }
}
