/*
 * Declares the binding type for the picture-property form layout. It exposes the six views that
 * carry ids and holds the bindable PicturePropertyViewmodel. Its static inflate and bind methods
 * resolve to R.layout.fragment_form_picture_property through ViewDataBinding. The only abstract
 * method it declares is setViewmodel, which a concrete subclass implements to store the viewmodel
 * and schedule a rebind.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.activitiy.addlisting.viewmodels.PicturePropertyViewmodel;

public abstract class FragmentFormPicturePropertyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llPhotoThumbHolder;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvPhotoMax;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final View vSeparator;

  /**
   * Written by the subclass's setViewmodel; getViewmodel returns it and gives null until it is
   * set.
   */
  @Bindable
  protected PicturePropertyViewmodel mViewmodel;

  protected FragmentFormPicturePropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPreview, LinearLayout llPhotoThumbHolder,
      RecyclerView rvPhotos, TextView tvPhotoMax, TextView tvPhotoTitle, View vSeparator) {
    // _localFieldCount sizes the base class's table of observed fields, one slot per registration
    // id the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.llPhotoThumbHolder = llPhotoThumbHolder;
    this.rvPhotos = rvPhotos;
    this.tvPhotoMax = tvPhotoMax;
    this.tvPhotoTitle = tvPhotoTitle;
    this.vSeparator = vSeparator;
  }

  public abstract void setViewmodel(@Nullable PicturePropertyViewmodel Viewmodel);

  @Nullable
  public PicturePropertyViewmodel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFormPicturePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFormPicturePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return (FragmentFormPicturePropertyBinding)ViewDataBinding.<FragmentFormPicturePropertyBinding>inflateInternal(inflater, R.layout.fragment_form_picture_property, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormPicturePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFormPicturePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (FragmentFormPicturePropertyBinding)ViewDataBinding.<FragmentFormPicturePropertyBinding>inflateInternal(inflater, R.layout.fragment_form_picture_property, null, false, component);
  }

  public static FragmentFormPicturePropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentFormPicturePropertyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the layout id lets the base method select the
    // matching binding class.
    return (FragmentFormPicturePropertyBinding)bind(component, view, R.layout.fragment_form_picture_property);
  }
}
