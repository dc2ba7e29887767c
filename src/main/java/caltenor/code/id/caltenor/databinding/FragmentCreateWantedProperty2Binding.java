/*
 * Holds the four input views of the layout and gives static ways to get a binding: inflate builds
 * the view tree from the layout, while bind wraps a tree that is already inflated. Both paths go
 * through ViewDataBinding with this layout id, which creates the concrete subclass and hands it
 * the located views. The overloads without a component pass the default one.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

/**
 * Binding for R.layout.fragment_create_wanted_property_2, the second step of a wanted post:
 * criteria, location, preferred address and radius. It declares no variables.
 */
public abstract class FragmentCreateWantedProperty2Binding extends ViewDataBinding {
  @NonNull
  public final EditText criteriaInquiry;

  @NonNull
  public final EditText location;

  @NonNull
  public final EditText preferedAddress;

  @NonNull
  public final Spinner radius;

  /**
   * Only the subclass calls this, passing the views already cast in layout order; _localFieldCount
   * is 0 because nothing in this layout is observed.
   */
  protected FragmentCreateWantedProperty2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText criteriaInquiry, EditText location, EditText preferedAddress,
      Spinner radius) {
    super(_bindingComponent, _root, _localFieldCount);
    this.criteriaInquiry = criteriaInquiry;
    this.location = location;
    this.preferedAddress = preferedAddress;
    this.radius = radius;
  }

  @NonNull
  public static FragmentCreateWantedProperty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWantedProperty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateWantedProperty2Binding>inflateInternal(inflater, R.layout.fragment_create_wanted_property_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateWantedProperty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWantedProperty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, for the caller to
    // add where it needs it.
    return ViewDataBinding.<FragmentCreateWantedProperty2Binding>inflateInternal(inflater, R.layout.fragment_create_wanted_property_2, null, false, component);
  }

  public static FragmentCreateWantedProperty2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateWantedProperty2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being a subclass of this type.
    return (FragmentCreateWantedProperty2Binding)bind(component, view, R.layout.fragment_create_wanted_property_2);
  }
}
