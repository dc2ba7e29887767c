/*
 * Exposes the views of the address step of the property form (name, description and address inputs
 * with their text layouts, two example icons and a location icon) as final fields, and keeps the
 * click command and viewmodel that the layout's expressions read. The static inflate and bind
 * methods all end in ViewDataBinding with R.layout.fragment_form_address_property, and the
 * constructor only stores the views it is handed. Callers set the command and viewmodel through
 * the abstract setters after creation, and until then both getters return null.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.activitiy.addlisting.viewmodels.AddressPropertyViewmodel;
import code.id.caltenor.components.listeners.ExecutableCommand;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_form_address_property along with the bindable click command and
 * viewmodel. The subclass supplies the setters and the binding logic.
 */
public abstract class FragmentFormAddressPropertyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPropertyDescription;

  @NonNull
  public final EditText etPropertyName;

  @NonNull
  public final ImageView exampleDesc;

  @NonNull
  public final ImageView exampleName;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final EditText propertyAddress;

  @NonNull
  public final TextInputLayout tilPropertyAddressLayout;

  @NonNull
  public final TextInputLayout tilPropertyDescriptionLayout;

  @NonNull
  public final TextInputLayout tilPropertyNameLayout;

  /**
   * Receives the clicks on the two example icons, the location icon and the address field.
   */
  @Bindable
  protected ExecutableCommand mClickCommand;

  /**
   * Written by the subclass's setViewmodel and read back unchanged by getViewmodel, so it stays
   * null until a viewmodel is set.
   */
  @Bindable
  protected AddressPropertyViewmodel mViewmodel;

  protected FragmentFormAddressPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPropertyDescription, EditText etPropertyName,
      ImageView exampleDesc, ImageView exampleName, ImageView ivLocation, EditText propertyAddress,
      TextInputLayout tilPropertyAddressLayout, TextInputLayout tilPropertyDescriptionLayout,
      TextInputLayout tilPropertyNameLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass may register
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPropertyDescription = etPropertyDescription;
    this.etPropertyName = etPropertyName;
    this.exampleDesc = exampleDesc;
    this.exampleName = exampleName;
    this.ivLocation = ivLocation;
    this.propertyAddress = propertyAddress;
    this.tilPropertyAddressLayout = tilPropertyAddressLayout;
    this.tilPropertyDescriptionLayout = tilPropertyDescriptionLayout;
    this.tilPropertyNameLayout = tilPropertyNameLayout;
  }

  public abstract void setClickCommand(@Nullable ExecutableCommand clickCommand);

  @Nullable
  public ExecutableCommand getClickCommand() {
    return mClickCommand;
  }

  /**
   * Abstract, so the concrete binding decides how a new viewmodel reaches the views; the getter
   * below only reports the stored field.
   */
  public abstract void setViewmodel(@Nullable AddressPropertyViewmodel viewmodel);

  @Nullable
  public AddressPropertyViewmodel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFormAddressPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as default, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormAddressPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays detached.
    return ViewDataBinding.<FragmentFormAddressPropertyBinding>inflateInternal(inflater, R.layout.fragment_form_address_property, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormAddressPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormAddressPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<FragmentFormAddressPropertyBinding>inflateInternal(inflater, R.layout.fragment_form_address_property, null, false, component);
  }

  public static FragmentFormAddressPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormAddressPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout; the layout id lets the base class
    // look up the matching binding.
    return (FragmentFormAddressPropertyBinding)bind(component, view, R.layout.fragment_form_address_property);
  }
}
