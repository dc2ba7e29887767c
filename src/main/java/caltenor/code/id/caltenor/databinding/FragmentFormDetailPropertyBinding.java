/*
 * Declares typed view fields and two bindable variables for the detail-property form layout, plus
 * factory methods that inflate or bind that layout. A subclass supplies setClickCommand and
 * setViewmodel, and the getters return whatever sits in mClickCommand and mViewmodel. The
 * overloads without a component use the default component, and every inflate and bind overload
 * works on R.layout.fragment_form_detail_property.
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

import code.id.caltenor.activitiy.addlisting.viewmodels.DetailFormViewmodel;
import code.id.caltenor.components.listeners.ExecutableCommand;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentFormDetailPropertyBinding extends ViewDataBinding {
  /**
   * Seven EditTexts have a matching TextInputLayout field ending in Parent: bathroom, bedroom,
   * buildingSize, landSize, price, roomCount and unitSize. The fields category, seller, status,
   * transactionType and type have none.
   */
  @NonNull
  public final EditText bathroom;

  @NonNull
  public final TextInputLayout bathroomParent;

  @NonNull
  public final EditText bedroom;

  @NonNull
  public final TextInputLayout bedroomParent;

  @NonNull
  public final EditText buildingSize;

  @NonNull
  public final TextInputLayout buildingSizeParent;

  @NonNull
  public final EditText category;

  @NonNull
  public final EditText landSize;

  @NonNull
  public final TextInputLayout landSizeParent;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextInputLayout priceParent;

  @NonNull
  public final EditText roomCount;

  @NonNull
  public final TextInputLayout roomCountParent;

  @NonNull
  public final EditText seller;

  @NonNull
  public final EditText status;

  @NonNull
  public final EditText transactionType;

  @NonNull
  public final EditText type;

  @NonNull
  public final EditText unitSize;

  @NonNull
  public final TextInputLayout unitSizeParent;

  /**
   * These are read back by the getters below and stay null until a setter stores a value.
   */
  @Bindable
  protected ExecutableCommand mClickCommand;

  @Bindable
  protected DetailFormViewmodel mViewmodel;

  /**
   * The views arrive already cast, and _localFieldCount goes unchanged to the base class, which
   * sizes the observable-field slots from it.
   */
  protected FragmentFormDetailPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText bathroom, TextInputLayout bathroomParent, EditText bedroom,
      TextInputLayout bedroomParent, EditText buildingSize, TextInputLayout buildingSizeParent,
      EditText category, EditText landSize, TextInputLayout landSizeParent, EditText price,
      TextInputLayout priceParent, EditText roomCount, TextInputLayout roomCountParent,
      EditText seller, EditText status, EditText transactionType, EditText type, EditText unitSize,
      TextInputLayout unitSizeParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bathroom = bathroom;
    this.bathroomParent = bathroomParent;
    this.bedroom = bedroom;
    this.bedroomParent = bedroomParent;
    this.buildingSize = buildingSize;
    this.buildingSizeParent = buildingSizeParent;
    this.category = category;
    this.landSize = landSize;
    this.landSizeParent = landSizeParent;
    this.price = price;
    this.priceParent = priceParent;
    this.roomCount = roomCount;
    this.roomCountParent = roomCountParent;
    this.seller = seller;
    this.status = status;
    this.transactionType = transactionType;
    this.type = type;
    this.unitSize = unitSize;
    this.unitSizeParent = unitSizeParent;
  }

  /**
   * Abstract; getClickCommand reports whatever mClickCommand holds afterwards.
   */
  public abstract void setClickCommand(@Nullable ExecutableCommand ClickCommand);

  @Nullable
  public ExecutableCommand getClickCommand() {
    return mClickCommand;
  }

  public abstract void setViewmodel(@Nullable DetailFormViewmodel Viewmodel);

  @Nullable
  public DetailFormViewmodel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFormDetailPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload below lets a caller pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormDetailPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<FragmentFormDetailPropertyBinding>inflateInternal(inflater, R.layout.fragment_form_detail_property, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormDetailPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormDetailPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFormDetailPropertyBinding>inflateInternal(inflater, R.layout.fragment_form_detail_property, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static FragmentFormDetailPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormDetailPropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_form_detail_property.
    return (FragmentFormDetailPropertyBinding)bind(component, view, R.layout.fragment_form_detail_property);
  }
}
