/*
 * Gives typed access to the include_property_detail layout through public final references to its
 * views, plus five nested facility bindings. It also holds the bound ModelProperty and
 * ExecutableCommand, whose setters a subclass implements. The constructor stores each reference it
 * is given and registers each facility binding as contained within this one. The static inflate
 * and bind overloads all resolve R.layout.include_property_detail through ViewDataBinding. They
 * use DataBindingUtil's default component when no component is passed.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

import code.id.caltenor.components.ViewPagerIndicator;
import code.id.caltenor.models.ModelProperty;

import id.code.commons.android.ExecutableCommand;

public abstract class IncludePropertyDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bankListLayout;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final TextView clickToContact;

  /**
   * Each of the five facility rows is its own IncludeFacilityLayoutBinding, so its icon and
   * quantity come from whatever ModelFacility is set on that nested binding.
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
  public final ImageButton ivShare;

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
  public final TextView textviewSold;

  @NonNull
  public final TextView tvBankRekanan;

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

  /**
   * Written only by the subclass's setProperty; getProperty returns null until a property is set.
   */
  @Bindable
  protected ModelProperty mProperty;

  /**
   * Written only by the subclass's setOnClickCommand; getOnClickCommand returns null until one is
   * set.
   */
  @Bindable
  protected ExecutableCommand mOnClickCommand;

  protected IncludePropertyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bankListLayout, Button btnContact, TextView clickToContact,
      IncludeFacilityLayoutBinding inFacilityFive, IncludeFacilityLayoutBinding inFacilityFour,
      IncludeFacilityLayoutBinding inFacilityOne, IncludeFacilityLayoutBinding inFacilityThree,
      IncludeFacilityLayoutBinding inFacilityTwo, ImageButton ivShare,
      LinearLayout layoutBackground, LinearLayout llBankLabel, RelativeLayout llNotProject,
      LinearLayout llOleh, LinearLayout llProject, ProgressBar pbLoadingBank,
      LinearLayout rightLayout, RelativeLayout rlMapLayout, RecyclerView rvBanks,
      TextView textviewSold, TextView tvBankRekanan, TextView tvDesc, TextView tvDescTitle,
      TextView tvIdListing, TextView tvIdListingTitle, TextView tvMapNote, TextView tvNameProperty,
      TextView tvNamePropertyTitle, TextView tvNoBankPartner, TextView tvOleh, TextView tvPrice,
      TextView tvPricePerMeter, TextView tvPropertyAddress, TextView tvPropertyTitle,
      TextView tvProyekFacility, TextView tvProyekLocation, TextView tvProyekLocationTitle,
      View vBankSeparator, ViewPagerIndicator vpIndicator, ViewPager vpSlideshow) {
    // _localFieldCount is passed up unchanged and sets how many observable slots the subclass can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankListLayout = bankListLayout;
    this.btnContact = btnContact;
    this.clickToContact = clickToContact;
    this.inFacilityFive = inFacilityFive;
    // Registering each nested binding as contained routes its rebind requests through this
    // binding, so one outer pass can refresh the facility rows with the rest of the screen. Each
    // binding is assigned to its field before it is registered.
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
    this.textviewSold = textviewSold;
    this.tvBankRekanan = tvBankRekanan;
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

  /**
   * Implementations are expected to store the value in mProperty; the base class only reads it
   * back.
   */
  public abstract void setProperty(@Nullable ModelProperty property);

  @Nullable
  public ModelProperty getProperty() {
    return mProperty;
  }

  /**
   * Same contract as setProperty, but for mOnClickCommand.
   */
  public abstract void setOnClickCommand(@Nullable ExecutableCommand onClickCommand);

  @Nullable
  public ExecutableCommand getOnClickCommand() {
    return mOnClickCommand;
  }

  @NonNull
  public static IncludePropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: attachToRoot true adds the inflated view to root, and false
    // uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, but every non-deprecated inflate overload with a parent ends up here.
    return ViewDataBinding.<IncludePropertyDetailBinding>inflateInternal(inflater, R.layout.include_property_detail, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePropertyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePropertyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout params.
    return ViewDataBinding.<IncludePropertyDetailBinding>inflateInternal(inflater, R.layout.include_property_detail, null, false, component);
  }

  @NonNull
  public static IncludePropertyDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated include_property_detail, because the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludePropertyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (IncludePropertyDetailBinding)bind(component, view, R.layout.include_property_detail);
  }
}
