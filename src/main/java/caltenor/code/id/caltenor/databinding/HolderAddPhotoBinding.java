/*
 * Holds the single ImageView of the holder_add_photo layout, so code that uses this binding can
 * reach the photo view directly. The binding has no variables. The static inflate and bind
 * factories build instances, and the one-argument overloads delegate after filling in
 * DataBindingUtil's default component.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public abstract class HolderAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  protected HolderAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto) {
    // Java requires the superclass constructor first; only after it is ivPhoto stored in its final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static HolderAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_add_photo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_add_photo; with attachToRoot false, a non-null root only supplies layout
    // params for the new view.
    return ViewDataBinding.<HolderAddPhotoBinding>inflateInternal(inflater, R.layout.holder_add_photo, root, attachToRoot, component);
  }

  @NonNull
  public static HolderAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_add_photo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<HolderAddPhotoBinding>inflateInternal(inflater, R.layout.holder_add_photo, null, false, component);
  }

  public static HolderAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderAddPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind selects the binding by the holder_add_photo layout id, and the cast assumes the view
    // came from that layout.
    return (HolderAddPhotoBinding)bind(component, view, R.layout.holder_add_photo);
  }
}
