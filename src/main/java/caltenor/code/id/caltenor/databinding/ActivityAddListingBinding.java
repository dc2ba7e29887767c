/*
 * Exposes the views of the activity_add_listing layout as typed fields and declares its three
 * bindable variables, leaving how they are applied to a concrete subclass. Each inflate overload
 * ends in inflateInternal with the activity_add_listing layout. bind attaches to a view already
 * inflated from that layout. The constructor stores each view and registers the six
 * included-layout bindings as contained bindings, so their pending work runs with this one. The
 * getters just return the protected fields that subclass setters write.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.components.listeners.ExecutableCommand;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityAddListingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendListing;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final IncludeActionbarBinding header;

  @NonNull
  public final IncludePropertyDetailBinding inStepFifth;

  @NonNull
  public final IncludeAddListingPhotosBinding inStepFour;

  @NonNull
  public final IncludeAddListingDetailBinding inStepOne;

  @NonNull
  public final IncludeAddListingPropertyPhotoBinding inStepThree;

  @NonNull
  public final IncludeAddListingPropertyDetailBinding inStepTwo;

  @NonNull
  public final ViewFlipper vfNewListingStep;

  /**
   * In the subclass, setIsShowInbox only stores this value without setting a dirty bit, so
   * changing it alone refreshes no view.
   */
  @Bindable
  protected Boolean mIsShowInbox;

  /**
   * Its onExecuteCommand runs on a click. The subclass wraps it as the send button's listener and
   * hands the same object to the first two step bindings.
   */
  @Bindable
  protected ExecutableCommand mClickCommand;

  /**
   * The subclass passes this down to the header binding's title.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the subclass
   * passes 6, one per included binding. setContainedBinding follows each included binding so the
   * base class links it as a child. The ViewFlipper, button and FAB are plain views and are only
   * stored.
   */
  protected ActivityAddListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendListing, FloatingActionButton fabNext, IncludeActionbarBinding header,
      IncludePropertyDetailBinding inStepFifth, IncludeAddListingPhotosBinding inStepFour,
      IncludeAddListingDetailBinding inStepOne,
      IncludeAddListingPropertyPhotoBinding inStepThree,
      IncludeAddListingPropertyDetailBinding inStepTwo, ViewFlipper vfNewListingStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendListing = btnSendListing;
    this.fabNext = fabNext;
    this.header = header;
    setContainedBinding(this.header);
    this.inStepFifth = inStepFifth;
    setContainedBinding(this.inStepFifth);
    this.inStepFour = inStepFour;
    setContainedBinding(this.inStepFour);
    this.inStepOne = inStepOne;
    setContainedBinding(this.inStepOne);
    this.inStepThree = inStepThree;
    setContainedBinding(this.inStepThree);
    this.inStepTwo = inStepTwo;
    setContainedBinding(this.inStepTwo);
    this.vfNewListingStep = vfNewListingStep;
  }

  public abstract void setIsShowInbox(@Nullable Boolean isShowInbox);

  @Nullable
  public Boolean getIsShowInbox() {
    return mIsShowInbox;
  }

  public abstract void setClickCommand(@Nullable ExecutableCommand clickCommand);

  @Nullable
  public ExecutableCommand getClickCommand() {
    return mClickCommand;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityAddListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; either way the binding for
   * the inflated root is returned.
   */
  @NonNull
  @Deprecated
  public static ActivityAddListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddListingBinding>inflateInternal(inflater, R.layout.activity_add_listing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the new root is neither attached nor given a parent's
   * layout params.
   */
  @NonNull
  public static ActivityAddListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddListingBinding>inflateInternal(inflater, R.layout.activity_add_listing, null, false, component);
  }

  /**
   * The view must come from activity_add_listing, because that layout id is what the base bind is
   * given.
   */
  public static ActivityAddListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddListingBinding)bind(component, view, R.layout.activity_add_listing);
  }
}
