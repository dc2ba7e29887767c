/*
 * Gives typed access to the views of the include_facility_layout resource: the icon ImageView, the
 * quantity TextView and the current ModelFacility. A subclass implements setFacility to push that
 * facility into the views. Every static inflate and bind overload funnels into ViewDataBinding
 * with that layout id, and uses DataBindingUtil's default component when the caller passes none.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.models.ModelFacility;

public abstract class IncludeFacilityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFacilityIcon;

  @NonNull
  public final TextView tvFacilityQuantity;

  /**
   * Only the subclass's setFacility writes this field, so getFacility returns null until a
   * facility has been set.
   */
  @Bindable
  protected ModelFacility mFacility;

  protected IncludeFacilityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFacilityIcon, TextView tvFacilityQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFacilityIcon = ivFacilityIcon;
    this.tvFacilityQuantity = tvFacilityQuantity;
  }

  public abstract void setFacility(@Nullable ModelFacility facility);

  @Nullable
  public ModelFacility getFacility() {
    return mFacility;
  }

  @NonNull
  public static IncludeFacilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root, and with
    // false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFacilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFacilityLayoutBinding>inflateInternal(inflater, R.layout.include_facility_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFacilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFacilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params and stays detached.
    return ViewDataBinding.<IncludeFacilityLayoutBinding>inflateInternal(inflater, R.layout.include_facility_layout, null, false, component);
  }

  @NonNull
  public static IncludeFacilityLayoutBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated include_facility_layout, because the lookup
    // is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFacilityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeFacilityLayoutBinding)bind(component, view, R.layout.include_facility_layout);
  }
}
