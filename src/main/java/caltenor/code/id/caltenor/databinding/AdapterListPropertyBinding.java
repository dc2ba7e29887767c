/*
 * Gives typed access to the id-bearing views of the adapter_list_property layout and holds one
 * bindable ListPropertyViewModel. Bindings come from static factories that inflate the layout or
 * wrap an existing root. The short overloads add DataBindingUtil's default component before
 * calling the deprecated ones. A concrete subclass stores the view model through setViewmodel, and
 * getViewmodel reads back the same field.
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

import caltenor.code.id.caltenor.R;

import code.id.caltenor.activitiy.addlisting.ListPropertyViewModel;

/**
 * Binding for R.layout.adapter_list_property with one bindable ListPropertyViewModel. Only views
 * with ids are public.
 */
public abstract class AdapterListPropertyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout facilityBackground;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView textviewSold;

  @Bindable
  protected ListPropertyViewModel mViewmodel;

  /**
   * The four views are passed in already found, and the constructor stores them in that order.
   */
  protected AdapterListPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout facilityBackground, ImageView ivFavourite, ImageView ivPhoto,
      TextView textviewSold) {
    // _localFieldCount is passed to ViewDataBinding for tracking observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.facilityBackground = facilityBackground;
    this.ivFavourite = ivFavourite;
    this.ivPhoto = ivPhoto;
    this.textviewSold = textviewSold;
  }

  /**
   * The subclass decides how a new view model reaches the views.
   */
  public abstract void setViewmodel(@Nullable ListPropertyViewModel viewmodel);

  @Nullable
  public ListPropertyViewModel getViewmodel() {
    // Returns null if no view model has been set, or if null was the last value set.
    return mViewmodel;
  }

  @NonNull
  public static AdapterListPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterListPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type directly, with no cast; the
    // root is attached only when attachToRoot is true.
    return ViewDataBinding.<AdapterListPropertyBinding>inflateInternal(inflater, R.layout.adapter_list_property, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterListPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterListPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned detached.
    return ViewDataBinding.<AdapterListPropertyBinding>inflateInternal(inflater, R.layout.adapter_list_property, null, false, component);
  }

  public static AdapterListPropertyBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterListPropertyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from adapter_list_property.
    return (AdapterListPropertyBinding)bind(component, view, R.layout.adapter_list_property);
  }
}
