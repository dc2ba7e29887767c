/*
 * Gives typed access to the views of the include_add_listing_photos layout, which are a ViewPager
 * and a SmartTabLayout tab strip. A caller either inflates that layout through the static inflate
 * methods or wraps an already inflated view with bind. Both paths go through ViewDataBinding with
 * the same layout resource id and return this binding type, whose two final fields hold the views
 * found in the layout.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import caltenor.code.id.caltenor.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class IncludeAddListingPhotosBinding extends ViewDataBinding {
  /**
   * The pager is set once in the constructor and never reassigned, like every view field here.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  protected IncludeAddListingPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewpager, SmartTabLayout viewpagertab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static IncludeAddListingPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAddListingPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAddListingPhotosBinding>inflateInternal(inflater, R.layout.include_add_listing_photos, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAddListingPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAddListingPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeAddListingPhotosBinding>inflateInternal(inflater, R.layout.include_add_listing_photos, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, using the default
   * component.
   */
  public static IncludeAddListingPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAddListingPhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeAddListingPhotosBinding)bind(component, view, R.layout.include_add_listing_photos);
  }
}
