/*
 * Abstract binding for the filter row layout. Its four inflate overloads and two bind overloads
 * all lead to ViewDataBinding's inflateInternal or bind with R.layout.adapter_filter, and the
 * generated subclass they return fills the two public view fields. The overloads without a
 * component argument pass DataBindingUtil's default component.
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

/**
 * Binding for R.layout.adapter_filter: one filter choice with its icon and name. It has no
 * bindable variables; the adapter sets the icon and the name itself.
 */
public abstract class AdapterFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterName;

  /**
   * The local field count and both views come from the generated subclass, which takes them from
   * the array that mapBindings builds.
   */
  protected AdapterFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterIcon, TextView filterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterIcon = filterIcon;
    this.filterName = filterName;
  }

  @NonNull
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view to a parent itself.
    return ViewDataBinding.<AdapterFilterBinding>inflateInternal(inflater, R.layout.adapter_filter, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFilterBinding>inflateInternal(inflater, R.layout.adapter_filter, null, false, component);
  }

  public static AdapterFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an adapter_filter layout.
    return (AdapterFilterBinding)bind(component, view, R.layout.adapter_filter);
  }
}
