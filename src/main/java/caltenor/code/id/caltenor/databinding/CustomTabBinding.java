/*
 * Abstract binding for a one-view tab layout whose only field is the tab's text view. The static
 * inflate and bind overloads resolve the layout through R.layout.custom_tab and return the
 * generated subclass. Overloads without a component use DataBindingUtil's default one, while the
 * deprecated ones accept any component object.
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

/**
 * Binding for R.layout.custom_tab, the tab view the map and certificate tab strips inflate. The
 * layout is a single text view and declares no variables.
 */
public abstract class CustomTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabText;

  /**
   * Receives the text view from the subclass, where it is slot 0 of the mapped bindings, that is,
   * the layout root itself.
   */
  protected CustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, R.layout.custom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned view gets no parent layout
    // parameters until a caller adds it somewhere.
    return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, R.layout.custom_tab, null, false, component);
  }

  public static CustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomTabBinding)bind(component, view, R.layout.custom_tab);
  }
}
