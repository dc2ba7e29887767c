/*
 * Declares the binding for the notification row layout. It exposes the body and title text views
 * and provides static factories that inflate adapter_notification or bind an existing view. It
 * declares no bindable variables, so whoever holds the binding fills these views directly.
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

public abstract class AdapterNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  /**
   * Stores the views passed in by the subclass, and the fields are final, so they stay fixed for
   * the life of the binding.
   */
  protected AdapterNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.title = title;
  }

  @NonNull
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNotificationBinding>inflateInternal(inflater, R.layout.adapter_notification, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<AdapterNotificationBinding>inflateInternal(inflater, R.layout.adapter_notification, null, false, component);
  }

  public static AdapterNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from adapter_notification for the cast to hold.
    return (AdapterNotificationBinding)bind(component, view, R.layout.adapter_notification);
  }
}
