/*
 * Binds the holder_setting layout and carries one bindable SettingItem. The concrete subclass
 * implements setSetting, and getSetting returns the stored item. Each static inflate or bind
 * overload without a component forwards with DataBindingUtil.getDefaultComponent() to the one that
 * uses R.layout.holder_setting.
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

import code.id.caltenor.activitiy.setting.SettingItem;

public abstract class HolderSettingBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setSetting. It is null until one is set.
   */
  @Bindable
  protected SettingItem mSetting;

  /**
   * No view fields are passed up, so outside the subclass the only handles are the root and this
   * item.
   */
  protected HolderSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSetting(@Nullable SettingItem setting);

  @Nullable
  public SettingItem getSetting() {
    return mSetting;
  }

  @NonNull
  public static HolderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, root only supplies layout parameters.
    return ViewDataBinding.<HolderSettingBinding>inflateInternal(inflater, R.layout.holder_setting, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the root has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<HolderSettingBinding>inflateInternal(inflater, R.layout.holder_setting, null, false, component);
  }

  public static HolderSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for a view inflated from holder_setting, because the result is cast to this
    // type.
    return (HolderSettingBinding)bind(component, view, R.layout.holder_setting);
  }
}
