/*
 * Exposes the views of the activity_detail_property_wanted layout, a fragment container and an
 * included action-bar header, to the code that hosts this screen. The static inflate and bind
 * methods all end in ViewDataBinding, which picks the concrete binding for the layout. The
 * overloads without a component pass the default one from DataBindingUtil.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public abstract class ActivityDetailPropertyWantedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final IncludeActionbarBinding header;

  protected ActivityDetailPropertyWantedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, IncludeActionbarBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    // Marks the header as contained in this binding, so its rebind requests are routed through
    // this one.
    setContainedBinding(this.header);
  }

  @NonNull
  public static ActivityDetailPropertyWantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailPropertyWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree unattached.
    return ViewDataBinding.<ActivityDetailPropertyWantedBinding>inflateInternal(inflater, R.layout.activity_detail_property_wanted, null, false, component);
  }

  @NonNull
  public static ActivityDetailPropertyWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailPropertyWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailPropertyWantedBinding>inflateInternal(inflater, R.layout.activity_detail_property_wanted, root, attachToRoot, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static ActivityDetailPropertyWantedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailPropertyWantedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDetailPropertyWantedBinding)bind(component, view, R.layout.activity_detail_property_wanted);
  }
}
