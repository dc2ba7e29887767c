/*
 * Declares the bound views of the include_add_listing_property_detail form, which are a set of
 * EditText fields and TextInputLayout views, plus one bindable click command. The concrete
 * subclass finds the views, passes them to the constructor here to be stored in final fields, and
 * implements setClickCommand, which keeps mClickCommand and schedules a rebind. The static inflate
 * overloads and bind all route through ViewDataBinding with the same layout id, so every instance
 * reaches the same construction path.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.components.listeners.ExecutableCommand;

import com.google.android.material.textfield.TextInputLayout;

public abstract class IncludeAddListingPropertyDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etJenis;

  @NonNull
  public final EditText etPropertyBathroom;

  @NonNull
  public final TextInputLayout etPropertyBathroomLayout;

  @NonNull
  public final EditText etPropertyBed;

  @NonNull
  public final TextInputLayout etPropertyBedLayout;

  @NonNull
  public final EditText etPropertyBuildingArea;

  @NonNull
  public final TextInputLayout etPropertyBuildingAreaLayout;

  @NonNull
  public final EditText etPropertyPrice;

  @NonNull
  public final EditText etPropertyWidth;

  @NonNull
  public final TextInputLayout etPropertyWidthLayout;

  @NonNull
  public final EditText etPropertyWidthUnit;

  @NonNull
  public final TextInputLayout etPropertyWidthUnitLayout;

  @NonNull
  public final EditText etRoomCount;

  @NonNull
  public final EditText etSeller;

  @NonNull
  public final EditText etStatus;

  @NonNull
  public final EditText etTransType;

  @NonNull
  public final EditText etType;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilRoomCount;

  @Bindable
  protected ExecutableCommand mClickCommand;

  /**
   * Parameters are positional, so a subclass must pass each view in exactly this order. Many
   * neighbouring parameters share a type, so a swap would still compile while wiring the wrong
   * view to a field.
   */
  protected IncludeAddListingPropertyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etJenis, EditText etPropertyBathroom,
      TextInputLayout etPropertyBathroomLayout, EditText etPropertyBed,
      TextInputLayout etPropertyBedLayout, EditText etPropertyBuildingArea,
      TextInputLayout etPropertyBuildingAreaLayout, EditText etPropertyPrice,
      EditText etPropertyWidth, TextInputLayout etPropertyWidthLayout,
      EditText etPropertyWidthUnit, TextInputLayout etPropertyWidthUnitLayout,
      EditText etRoomCount, EditText etSeller, EditText etStatus, EditText etTransType,
      EditText etType, TextInputLayout tilPrice, TextInputLayout tilRoomCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etJenis = etJenis;
    this.etPropertyBathroom = etPropertyBathroom;
    this.etPropertyBathroomLayout = etPropertyBathroomLayout;
    this.etPropertyBed = etPropertyBed;
    this.etPropertyBedLayout = etPropertyBedLayout;
    this.etPropertyBuildingArea = etPropertyBuildingArea;
    this.etPropertyBuildingAreaLayout = etPropertyBuildingAreaLayout;
    this.etPropertyPrice = etPropertyPrice;
    this.etPropertyWidth = etPropertyWidth;
    this.etPropertyWidthLayout = etPropertyWidthLayout;
    this.etPropertyWidthUnit = etPropertyWidthUnit;
    this.etPropertyWidthUnitLayout = etPropertyWidthUnitLayout;
    this.etRoomCount = etRoomCount;
    this.etSeller = etSeller;
    this.etStatus = etStatus;
    this.etTransType = etTransType;
    this.etType = etType;
    this.tilPrice = tilPrice;
    this.tilRoomCount = tilRoomCount;
  }

  /**
   * The implementation stores the command and marks it dirty, so the next binding pass attaches it
   * as a click listener, or detaches the listener when the command is null.
   */
  public abstract void setClickCommand(@Nullable ExecutableCommand clickCommand);

  /**
   * Returns the last command given to setClickCommand, or null if none was set.
   */
  @Nullable
  public ExecutableCommand getClickCommand() {
    return mClickCommand;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the view is not added to it.
   */
  @NonNull
  public static IncludeAddListingPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAddListingPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAddListingPropertyDetailBinding>inflateInternal(inflater, R.layout.include_add_listing_property_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static IncludeAddListingPropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAddListingPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeAddListingPropertyDetailBinding>inflateInternal(inflater, R.layout.include_add_listing_property_detail, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from this layout.
   */
  public static IncludeAddListingPropertyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAddListingPropertyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeAddListingPropertyDetailBinding)bind(component, view, R.layout.include_add_listing_property_detail);
  }
}
