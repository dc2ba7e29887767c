/*
 * Exposes the views of the include_add_listing_property_photo layout: an ImageView preview, a
 * RecyclerView of photos, a LinearLayout thumbnail holder, the tvPhotoTitle, tvPhotoMax and assd
 * TextViews, and a separator View. The static inflate methods create the layout and bind wraps an
 * existing one. Each path hands the layout id to ViewDataBinding, which builds the binding and
 * ends in the constructor that fills these final fields.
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

public abstract class IncludeAddListingPropertyPhotoBinding extends ViewDataBinding {
  /**
   * This is a final, non-null view reference; each field here is set once by the constructor.
   */
  @NonNull
  public final TextView assd;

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
   * Arguments are assigned by position. Three of them are TextViews, so a subclass passing them in
   * a swapped order would compile and bind the wrong text views.
   */
  protected IncludeAddListingPropertyPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView assd, ImageView ivPreview,
      LinearLayout llPhotoThumbHolder, RecyclerView rvPhotos, TextView tvPhotoMax,
      TextView tvPhotoTitle, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assd = assd;
    this.ivPreview = ivPreview;
    this.llPhotoThumbHolder = llPhotoThumbHolder;
    this.rvPhotos = rvPhotos;
    this.tvPhotoMax = tvPhotoMax;
    this.tvPhotoTitle = tvPhotoTitle;
    this.vSeparator = vSeparator;
  }

  /**
   * Inflates with the default binding component. Root supplies layout parameters and receives the
   * view only when attachToRoot is true.
   */
  @NonNull
  public static IncludeAddListingPropertyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAddListingPropertyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAddListingPropertyPhotoBinding>inflateInternal(inflater, R.layout.include_add_listing_property_photo, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAddListingPropertyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the same inflation with no parent and no attachment, using the given component.
   */
  @NonNull
  @Deprecated
  public static IncludeAddListingPropertyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeAddListingPropertyPhotoBinding>inflateInternal(inflater, R.layout.include_add_listing_property_photo, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one.
   */
  public static IncludeAddListingPropertyPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAddListingPropertyPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeAddListingPropertyPhotoBinding)bind(component, view, R.layout.include_add_listing_property_photo);
  }
}
