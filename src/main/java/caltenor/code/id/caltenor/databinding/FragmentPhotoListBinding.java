/*
 * Holds typed references to the views of the fragment_photo_list layout: a preview image, a
 * thumbnail holder, a photo RecyclerView, two text views and a separator. Callers reach these
 * views through the fields instead of looking them up by id. An instance comes from one of the
 * static inflate or bind factories. The short overloads supply DataBindingUtil's default component
 * and delegate to the overloads that take an explicit component, which pass the layout id to
 * ViewDataBinding. Every view field is final and assigned once in the constructor, so the
 * referenced views never change during the binding's life.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;

public abstract class FragmentPhotoListBinding extends ViewDataBinding {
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

  protected FragmentPhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreview, LinearLayout llPhotoThumbHolder, RecyclerView rvPhotos,
      TextView tvPhotoMax, TextView tvPhotoTitle, View vSeparator) {
    // Java requires the superclass constructor to run before any field is assigned, so it is
    // first; it keeps the binding component, the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.llPhotoThumbHolder = llPhotoThumbHolder;
    this.rvPhotos = rvPhotos;
    this.tvPhotoMax = tvPhotoMax;
    this.tvPhotoTitle = tvPhotoTitle;
    this.vSeparator = vSeparator;
  }

  @NonNull
  public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying DataBindingUtil's default component makes this call identical to the four-argument
    // overload with that component passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_photo_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater semantics apply: with attachToRoot true the layout is added to root, with
    // false root only supplies layout params, and a null root yields a detached view.
    return ViewDataBinding.<FragmentPhotoListBinding>inflateInternal(inflater, R.layout.fragment_photo_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_photo_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is hard-coded to null with attachToRoot false, so the returned root has no parent
    // and no parent-derived layout params until the caller adds it somewhere.
    return ViewDataBinding.<FragmentPhotoListBinding>inflateInternal(inflater, R.layout.fragment_photo_list, null, false, component);
  }

  public static FragmentPhotoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPhotoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view, and the cast assumes the view
    // really came from fragment_photo_list.
    return (FragmentPhotoListBinding)bind(component, view, R.layout.fragment_photo_list);
  }
}
