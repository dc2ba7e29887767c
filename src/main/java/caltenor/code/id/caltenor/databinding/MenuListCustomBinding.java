/*
 * Gives typed access to the view tree of layout menu_list_custom, exposing its RecyclerView as
 * rvMenuList. Inflate overloads create the tree, bind overloads wrap an existing one, and both
 * route through ViewDataBinding with that layout id.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;

public abstract class MenuListCustomBinding extends ViewDataBinding {
  /**
   * The binding only holds the RecyclerView; nothing here sets an adapter or layout manager, so
   * callers must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvMenuList;

  protected MenuListCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMenuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenuList = rvMenuList;
  }

  @NonNull
  public static MenuListCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuListCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<MenuListCustomBinding>inflateInternal(inflater, R.layout.menu_list_custom, root, attachToRoot, component);
  }

  @NonNull
  public static MenuListCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuListCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuListCustomBinding>inflateInternal(inflater, R.layout.menu_list_custom, null, false, component);
  }

  public static MenuListCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuListCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited ViewDataBinding result to this class for the layout id given.
    return (MenuListCustomBinding)bind(component, view, R.layout.menu_list_custom);
  }
}
