/*
 * Exposes the views of the activity_add_listing_first layout as public final fields: three text
 * inputs with their wrapping TextInputLayouts, and the screen's buttons. It declares no bindable
 * variables, so it only offers typed access to views. Every inflate and bind overload resolves to
 * the activity_add_listing_first layout, with the short forms passing DataBindingUtil's default
 * component.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityAddListingFirstBinding extends ViewDataBinding {
  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageButton descInfo;

  @NonNull
  public final ImageButton mapPicker;

  @NonNull
  public final ImageButton nameInfo;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final EditText propertyAddress;

  @NonNull
  public final TextInputLayout propertyAddressLayout;

  @NonNull
  public final EditText propertyDescription;

  @NonNull
  public final TextInputLayout propertyDescriptionLayout;

  @NonNull
  public final EditText propertyName;

  @NonNull
  public final TextInputLayout propertyNameLayout;

  /**
   * Only stores references. There are no included bindings to register with setContainedBinding,
   * and the subclass passes 0 local fields because nothing is observed.
   */
  protected ActivityAddListingFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backBtn, ImageButton descInfo, ImageButton mapPicker,
      ImageButton nameInfo, ImageButton nextBtn, EditText propertyAddress,
      TextInputLayout propertyAddressLayout, EditText propertyDescription,
      TextInputLayout propertyDescriptionLayout, EditText propertyName,
      TextInputLayout propertyNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.descInfo = descInfo;
    this.mapPicker = mapPicker;
    this.nameInfo = nameInfo;
    this.nextBtn = nextBtn;
    this.propertyAddress = propertyAddress;
    this.propertyAddressLayout = propertyAddressLayout;
    this.propertyDescription = propertyDescription;
    this.propertyDescriptionLayout = propertyDescriptionLayout;
    this.propertyName = propertyName;
    this.propertyNameLayout = propertyNameLayout;
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static ActivityAddListingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddListingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddListingFirstBinding>inflateInternal(inflater, R.layout.activity_add_listing_first, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root is not attached.
   */
  @NonNull
  public static ActivityAddListingFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddListingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddListingFirstBinding>inflateInternal(inflater, R.layout.activity_add_listing_first, null, false, component);
  }

  /**
   * The view must come from activity_add_listing_first, because that layout id is what the base
   * bind is given.
   */
  public static ActivityAddListingFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddListingFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddListingFirstBinding)bind(component, view, R.layout.activity_add_listing_first);
  }
}
