package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

/**
 * Binding for R.layout.toolbar, the app bar every screen includes. It has no variables: screens
 * hand the toolbar to setSupportActionBar and show or hide the logo, the inbox button, its unread
 * badge and the skip text themselves.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton inboxBtn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvUnread;

  /**
   * The toolbar is the layout's root; the other views are found by id inside it.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton inboxBtn, ImageView ivIcon, Toolbar toolbar, TextView tvSkip, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inboxBtn = inboxBtn;
    this.ivIcon = ivIcon;
    this.toolbar = toolbar;
    this.tvSkip = tvSkip;
    this.tvUnread = tvUnread;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true adds the view to it at once.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so there are no container layout params and no attachment.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of toolbar.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
