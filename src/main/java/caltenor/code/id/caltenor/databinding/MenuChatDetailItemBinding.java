/*
 * Gives typed access to the view tree of layout menu_chat_detail_item: an ImageView, a TextView
 * and a plain View named vSeparator. The inflate overloads build the tree and the bind overloads
 * wrap one built elsewhere. Both hand the layout id to ViewDataBinding, with the component
 * defaulting to DataBindingUtil.getDefaultComponent().
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public abstract class MenuChatDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItem;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View vSeparator;

  protected MenuChatDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvItem, View vSeparator) {
    // _localFieldCount tells ViewDataBinding how many observable variables to track; the three
    // view references are stored after the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvItem = tvItem;
    this.vSeparator = vSeparator;
  }

  @NonNull
  public static MenuChatDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuChatDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuChatDetailItemBinding>inflateInternal(inflater, R.layout.menu_chat_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuChatDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuChatDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no parent-derived layout parameters and is returned
    // unattached.
    return ViewDataBinding.<MenuChatDetailItemBinding>inflateInternal(inflater, R.layout.menu_chat_detail_item, null, false, component);
  }

  public static MenuChatDetailItemBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuChatDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuChatDetailItemBinding)bind(component, view, R.layout.menu_chat_detail_item);
  }
}
