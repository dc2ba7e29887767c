/*
 * Gives typed access to the view tree of layout viewholder_header, exposing one TextView as
 * header. Every inflate and bind overload ends in ViewDataBinding with that layout id. Overloads
 * without a component fill it from DataBindingUtil.getDefaultComponent().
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

public abstract class ViewholderHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  protected ViewholderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept final, so the header field always refers to the TextView supplied at construction.
    this.header = header;
  }

  @NonNull
  public static ViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree joins root immediately; when false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderHeaderBinding>inflateInternal(inflater, R.layout.viewholder_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root with no parent-derived layout
    // parameters.
    return ViewDataBinding.<ViewholderHeaderBinding>inflateInternal(inflater, R.layout.viewholder_header, null, false, component);
  }

  public static ViewholderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds, and the cast narrows it to this
    // class.
    return (ViewholderHeaderBinding)bind(component, view, R.layout.viewholder_header);
  }
}
