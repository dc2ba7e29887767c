/*
 * Exposes the views the fragment fills itself and keeps the bound ModelPropertyWanted for the
 * subclass to read when it rebinds. A caller gets a binding through inflate or bind, which
 * delegate to ViewDataBinding with this layout id, then hands it a model through
 * setPropertywanted. The subclass then requests a rebind, and the model-driven texts change when
 * the pending bindings run. The overloads without a component pass the default one.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.models.ModelPropertyWanted;

/**
 * Binding for R.layout.fragment_create_wanted_property_preview, the detail of a wanted post. The
 * title, requester type, radius, address, preferred address and criteria follow the bound
 * ModelPropertyWanted; the size rows, the find-by text and the bottom buttons are set by the
 * fragment.
 */
public abstract class FragmentCreateWantedPropertyPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final TextView buildingSizeRange;

  @NonNull
  public final LinearLayout buildingSizeRangeParent;

  @NonNull
  public final TextView findBy;

  @NonNull
  public final ImageView iconLandsize;

  @NonNull
  public final LinearLayout inquiryLayout;

  @NonNull
  public final TextView landSizeRange;

  @NonNull
  public final LinearLayout landSizeRangeParent;

  @NonNull
  public final Button offeringListing;

  @NonNull
  public final ImageButton share;

  /**
   * Written by the subclass's setter and read by its executeBindings; it stays null until a model
   * is set.
   */
  @Bindable
  protected ModelPropertyWanted mPropertywanted;

  /**
   * Only the subclass calls this, passing the views it located in binding-array order;
   * _localFieldCount is 1 there, the one slot it uses to observe the model.
   */
  protected FragmentCreateWantedPropertyPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomButtons, TextView buildingSizeRange,
      LinearLayout buildingSizeRangeParent, TextView findBy, ImageView iconLandsize,
      LinearLayout inquiryLayout, TextView landSizeRange, LinearLayout landSizeRangeParent,
      Button offeringListing, ImageButton share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.buildingSizeRange = buildingSizeRange;
    this.buildingSizeRangeParent = buildingSizeRangeParent;
    this.findBy = findBy;
    this.iconLandsize = iconLandsize;
    this.inquiryLayout = inquiryLayout;
    this.landSizeRange = landSizeRange;
    this.landSizeRangeParent = landSizeRangeParent;
    this.offeringListing = offeringListing;
    this.share = share;
  }

  /**
   * Implementations register the model for its change events, so later changes to it reach the
   * views.
   */
  public abstract void setPropertywanted(@Nullable ModelPropertyWanted propertywanted);

  /**
   * Returns the stored reference as it is, null before setPropertywanted has been called or after
   * it was given null.
   */
  @Nullable
  public ModelPropertyWanted getPropertywanted() {
    return mPropertywanted;
  }

  @NonNull
  public static FragmentCreateWantedPropertyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWantedPropertyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<FragmentCreateWantedPropertyPreviewBinding>inflateInternal(inflater, R.layout.fragment_create_wanted_property_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateWantedPropertyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateWantedPropertyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, for callers that
    // add it later themselves.
    return ViewDataBinding.<FragmentCreateWantedPropertyPreviewBinding>inflateInternal(inflater, R.layout.fragment_create_wanted_property_preview, null, false, component);
  }

  public static FragmentCreateWantedPropertyPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateWantedPropertyPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being this type's subclass; its
    // model starts out unset.
    return (FragmentCreateWantedPropertyPreviewBinding)bind(component, view, R.layout.fragment_create_wanted_property_preview);
  }
}
