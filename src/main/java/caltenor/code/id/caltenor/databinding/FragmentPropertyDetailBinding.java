/*
 * Gives typed access to the views of the fragment_property_detail layout and carries the
 * PropertyDetailViewmodel that drives them. The five facility rows come from an included layout.
 * They are held as IncludeFacilityLayoutBinding objects and registered as contained bindings, so
 * they take part in this binding's rebinds. The viewmodel lives in the @Bindable field mViewmodel.
 * setViewmodel is abstract, so a concrete subclass decides how a new viewmodel reaches the views,
 * while getViewmodel only reads the field. Instances come from the static inflate and bind
 * factories, which default the binding component the same way as the other bindings in this
 * package.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.activitiy.addlisting.viewmodels.PropertyDetailViewmodel;
import code.id.caltenor.components.ViewPagerIndicator;

public abstract class FragmentPropertyDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnContact;

  /**
   * Each inFacility field is a nested binding for an included layout rather than a plain view, so
   * its own views are reached through it, for example inFacilityOne's fields.
   */
  @NonNull
  public final IncludeFacilityLayoutBinding inFacilityFive;

  @NonNull
  public final IncludeFacilityLayoutBinding inFacilityFour;

  @NonNull
  public final IncludeFacilityLayoutBinding inFacilityOne;

  @NonNull
  public final IncludeFacilityLayoutBinding inFacilityThree;

  @NonNull
  public final IncludeFacilityLayoutBinding inFacilityTwo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final LinearLayout llBankLabel;

  @NonNull
  public final RelativeLayout llNotProject;

  @NonNull
  public final LinearLayout llOleh;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final ProgressBar pbLoadingBank;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout rlMapLayout;

  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final TextView tvBankRekanan;

  @NonNull
  public final TextView tvContactText;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvIdListing;

  @NonNull
  public final TextView tvIdListingTitle;

  @NonNull
  public final TextView tvMapNote;

  @NonNull
  public final TextView tvNameProperty;

  @NonNull
  public final TextView tvNamePropertyTitle;

  @NonNull
  public final TextView tvNoBankPartner;

  @NonNull
  public final TextView tvOleh;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePerMeter;

  @NonNull
  public final TextView tvPropertyAddress;

  @NonNull
  public final TextView tvPropertyTitle;

  @NonNull
  public final TextView tvProyekFacility;

  @NonNull
  public final TextView tvProyekLocation;

  @NonNull
  public final TextView tvProyekLocationTitle;

  @NonNull
  public final View vBankSeparator;

  @NonNull
  public final ViewPagerIndicator vpIndicator;

  @NonNull
  public final ViewPager vpSlideshow;

  @Bindable
  protected PropertyDetailViewmodel mViewmodel;

  protected FragmentPropertyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnContact, IncludeFacilityLayoutBinding inFacilityFive,
      IncludeFacilityLayoutBinding inFacilityFour, IncludeFacilityLayoutBinding inFacilityOne,
      IncludeFacilityLayoutBinding inFacilityThree, IncludeFacilityLayoutBinding inFacilityTwo,
      ImageView ivShare, LinearLayout layoutBackground, LinearLayout llBankLabel,
      RelativeLayout llNotProject, LinearLayout llOleh, LinearLayout llProject,
      ProgressBar pbLoadingBank, LinearLayout rightLayout, RelativeLayout rlMapLayout,
      RecyclerView rvBanks, TextView tvBankRekanan, TextView tvContactText, TextView tvDesc,
      TextView tvDescTitle, TextView tvIdListing, TextView tvIdListingTitle, TextView tvMapNote,
      TextView tvNameProperty, TextView tvNamePropertyTitle, TextView tvNoBankPartner,
      TextView tvOleh, TextView tvPrice, TextView tvPricePerMeter, TextView tvPropertyAddress,
      TextView tvPropertyTitle, TextView tvProyekFacility, TextView tvProyekLocation,
      TextView tvProyekLocationTitle, View vBankSeparator, ViewPagerIndicator vpIndicator,
      ViewPager vpSlideshow) {
    // Java requires the superclass constructor to run first; the view and include fields are
    // assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
    this.inFacilityFive = inFacilityFive;
    // setContainedBinding ties the included binding to this parent so it is handled within the
    // parent's binding pass. Each of the five facility fields receives this call right after it is
    // assigned, and a new include field would need the same pairing.
    setContainedBinding(this.inFacilityFive);
    this.inFacilityFour = inFacilityFour;
    setContainedBinding(this.inFacilityFour);
    this.inFacilityOne = inFacilityOne;
    setContainedBinding(this.inFacilityOne);
    this.inFacilityThree = inFacilityThree;
    setContainedBinding(this.inFacilityThree);
    this.inFacilityTwo = inFacilityTwo;
    setContainedBinding(this.inFacilityTwo);
    this.ivShare = ivShare;
    this.layoutBackground = layoutBackground;
    this.llBankLabel = llBankLabel;
    this.llNotProject = llNotProject;
    this.llOleh = llOleh;
    this.llProject = llProject;
    this.pbLoadingBank = pbLoadingBank;
    this.rightLayout = rightLayout;
    this.rlMapLayout = rlMapLayout;
    this.rvBanks = rvBanks;
    this.tvBankRekanan = tvBankRekanan;
    this.tvContactText = tvContactText;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvIdListing = tvIdListing;
    this.tvIdListingTitle = tvIdListingTitle;
    this.tvMapNote = tvMapNote;
    this.tvNameProperty = tvNameProperty;
    this.tvNamePropertyTitle = tvNamePropertyTitle;
    this.tvNoBankPartner = tvNoBankPartner;
    this.tvOleh = tvOleh;
    this.tvPrice = tvPrice;
    this.tvPricePerMeter = tvPricePerMeter;
    this.tvPropertyAddress = tvPropertyAddress;
    this.tvPropertyTitle = tvPropertyTitle;
    this.tvProyekFacility = tvProyekFacility;
    this.tvProyekLocation = tvProyekLocation;
    this.tvProyekLocationTitle = tvProyekLocationTitle;
    this.vBankSeparator = vBankSeparator;
    this.vpIndicator = vpIndicator;
    this.vpSlideshow = vpSlideshow;
  }

  public abstract void setViewmodel(@Nullable PropertyDetailViewmodel viewmodel);

  @Nullable
  public PropertyDetailViewmodel getViewmodel() {
    // The field is returned directly with no copy or lookup, so the result is whatever was last
    // stored in mViewmodel, or null before any assignment.
    return mViewmodel;
  }

  @NonNull
  public static FragmentPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_property_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_property_detail under root according to attachToRoot and
    // returns the binding built for the new view tree, with the included facility bindings already
    // wired by the constructor.
    return ViewDataBinding.<FragmentPropertyDetailBinding>inflateInternal(inflater, R.layout.fragment_property_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_property_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root; the caller must add it to a
    // container before it is shown.
    return ViewDataBinding.<FragmentPropertyDetailBinding>inflateInternal(inflater, R.layout.fragment_property_detail, null, false, component);
  }

  public static FragmentPropertyDetailBinding bind(@NonNull View view) {
    // Reuses the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPropertyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the fragment_property_detail layout id to pick the binding type, and the cast
    // assumes the view came from that layout.
    return (FragmentPropertyDetailBinding)bind(component, view, R.layout.fragment_property_detail);
  }
}
