/*
 * Declares the binding for the menu drawer row layout. It exposes three views as final fields,
 * holds two bindable values (a drawer menu model and a click command), and provides static
 * factories that inflate adapter_menu_drawer or bind an existing view. The setters are abstract,
 * so the concrete subclass decides how each value triggers a rebind, while the getters return the
 * stored fields.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.models.ModelDrawerMenu;

import id.code.commons.android.ExecutableCommand;

public abstract class AdapterMenuDrawerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuBackground;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  /**
   * Written by the subclass setters and read during its rebind. It is null until a model is set.
   */
  @Bindable
  protected ModelDrawerMenu mDrawerMenuModel;

  /**
   * Stays null until set, and while it is null no click listener is attached to menuBackground.
   */
  @Bindable
  protected ExecutableCommand mClickCommand;

  protected AdapterMenuDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout menuBackground, ImageView menuIcon, TextView menuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuBackground = menuBackground;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
  }

  public abstract void setDrawerMenuModel(@Nullable ModelDrawerMenu drawerMenuModel);

  @Nullable
  public ModelDrawerMenu getDrawerMenuModel() {
    return mDrawerMenuModel;
  }

  public abstract void setClickCommand(@Nullable ExecutableCommand clickCommand);

  @Nullable
  public ExecutableCommand getClickCommand() {
    return mClickCommand;
  }

  @NonNull
  public static AdapterMenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overloads let a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding, which the
    // generic type fixes as this class.
    return ViewDataBinding.<AdapterMenuDrawerBinding>inflateInternal(inflater, R.layout.adapter_menu_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AdapterMenuDrawerBinding>inflateInternal(inflater, R.layout.adapter_menu_drawer, null, false, component);
  }

  public static AdapterMenuDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMenuDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, and that view must come from adapter_menu_drawer for
    // the result to be this type.
    return (AdapterMenuDrawerBinding)bind(component, view, R.layout.adapter_menu_drawer);
  }
}
