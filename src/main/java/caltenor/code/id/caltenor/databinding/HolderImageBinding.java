/*
 * Gives typed access to the holder_image layout's image view and two text views, and creates that
 * layout either by inflating it or by attaching to a view that is already inflated. The inflate
 * overloads without a component argument, and the one-argument bind, pass DataBindingUtil's
 * default component to their deprecated counterparts, and those do the work through
 * ViewDataBinding. The layout declares no bindable variables, so callers fill the three views
 * themselves through the public fields.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public abstract class HolderImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass hands over the views it found in the layout, and ViewDataBinding gets the local
   * field count, which is how many observed objects it will track.
   */
  protected HolderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers who never set a custom DataBindingComponent need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.holder_image fixes which layout is inflated; with attachToRoot false, the root only
    // provides layout parameters and the new view is not added to it.
    return ViewDataBinding.<HolderImageBinding>inflateInternal(inflater, R.layout.holder_image, root, attachToRoot, component);
  }

  @NonNull
  public static HolderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach give a detached view with no parent layout parameters, suited
    // to later placement by the caller.
    return ViewDataBinding.<HolderImageBinding>inflateInternal(inflater, R.layout.holder_image, null, false, component);
  }

  public static HolderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so the given view must have been inflated from
    // holder_image.
    return (HolderImageBinding)bind(component, view, R.layout.holder_image);
  }
}
