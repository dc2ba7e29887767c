/*
 * Exposes typed references to the id'd views of the fragment_create_wanted_property_1 form. These
 * are transaction type, type and category fields, min and max spinners for land, building and unit
 * size with a layout for each group, a find-by field, and company name, phone and title inputs
 * with their TextInputLayout wrappers. No binding variables or setters exist, so the binding only
 * supplies views, and the concrete subclass writes label keys through LanguageWord. Every inflate
 * and bind factory resolves to the same layout resource.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCreateWantedProperty1Binding extends ViewDataBinding {
  /**
   * Layout for the building-size group; land and unit size each have a layout field of the same
   * kind.
   */
  @NonNull
  public final LinearLayout buildingSizeLayout;

  @NonNull
  public final EditText category;

  /**
   * Both the input and its TextInputLayout wrapper are exposed; the phone number and title fields
   * are paired the same way.
   */
  @NonNull
  public final AutoCompleteTextView companyName;

  @NonNull
  public final TextInputLayout companyNameLayout;

  @NonNull
  public final EditText companyPhoneNumber;

  @NonNull
  public final TextInputLayout companyPhoneNumberLayout;

  @NonNull
  public final EditText findBy;

  @NonNull
  public final LinearLayout landSizeLayout;

  /**
   * The size spinners come in min/max pairs for land, building and unit, six fields in all.
   */
  @NonNull
  public final Spinner maxBuildingSizeSpinner;

  @NonNull
  public final Spinner maxLandSizeSpinner;

  @NonNull
  public final Spinner maxUnitSizeSpinner;

  @NonNull
  public final Spinner minBuildingSizeSpinner;

  @NonNull
  public final Spinner minLandSizeSpinner;

  @NonNull
  public final Spinner minUnitSizeSpinner;

  @NonNull
  public final AutoCompleteTextView title;

  @NonNull
  public final TextInputLayout titleLayout;

  @NonNull
  public final EditText transactionType;

  @NonNull
  public final EditText type;

  @NonNull
  public final LinearLayout unitSizeLayout;

  protected FragmentCreateWantedProperty1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buildingSizeLayout, EditText category,
      AutoCompleteTextView companyName, TextInputLayout companyNameLayout,
      EditText companyPhoneNumber, TextInputLayout companyPhoneNumberLayout, EditText findBy,
      LinearLayout landSizeLayout, Spinner maxBuildingSizeSpinner, Spinner maxLandSizeSpinner,
      Spinner maxUnitSizeSpinner, Spinner minBuildingSizeSpinner, Spinner minLandSizeSpinner,
      Spinner minUnitSizeSpinner, AutoCompleteTextView title, TextInputLayout titleLayout,
      EditText transactionType, EditText type, LinearLayout unitSizeLayout) {
    // Only stores references; the subclass decides which mapped view is passed for each parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingSizeLayout = buildingSizeLayout;
    this.category = category;
    this.companyName = companyName;
    this.companyNameLayout = companyNameLayout;
    this.companyPhoneNumber = companyPhoneNumber;
    this.companyPhoneNumberLayout = companyPhoneNumberLayout;
    this.findBy = findBy;
    this.landSizeLayout = landSizeLayout;
    this.maxBuildingSizeSpinner = maxBuildingSizeSpinner;
    this.maxLandSizeSpinner = maxLandSizeSpinner;
    this.maxUnitSizeSpinner = maxUnitSizeSpinner;
    this.minBuildingSizeSpinner = minBuildingSizeSpinner;
    this.minLandSizeSpinner = minLandSizeSpinner;
    this.minUnitSizeSpinner = minUnitSizeSpinner;
    this.title = title;
    this.titleLayout = titleLayout;
    this.transactionType = transactionType;
    this.type = type;
    this.unitSizeLayout = unitSizeLayout;
  }

  @NonNull
  public static FragmentCreateWantedProperty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and defers to the deprecated overload that calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWantedProperty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateWantedProperty1Binding>inflateInternal(inflater, R.layout.fragment_create_wanted_property_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateWantedProperty1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWantedProperty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<FragmentCreateWantedProperty1Binding>inflateInternal(inflater, R.layout.fragment_create_wanted_property_1, null, false, component);
  }

  public static FragmentCreateWantedProperty1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateWantedProperty1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_create_wanted_property_1.
    return (FragmentCreateWantedProperty1Binding)bind(component, view, R.layout.fragment_create_wanted_property_1);
  }
}
