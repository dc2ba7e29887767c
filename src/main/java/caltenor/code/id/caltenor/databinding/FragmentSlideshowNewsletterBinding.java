/*
 * Caches the four views of the fragment_slideshow_newsletter layout: an image and text views for a
 * news title, date and description. There are no bindable variables, so the binding only holds
 * view references that callers fill in themselves. Instances are built through the static inflate
 * and bind factories. The single-argument overloads fill in DataBindingUtil's default component
 * and delegate to the overloads that take an explicit component.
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

public abstract class FragmentSlideshowNewsletterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsDesc;

  @NonNull
  public final TextView tvNewsTitle;

  protected FragmentSlideshowNewsletterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvNewsDate, TextView tvNewsDesc,
      TextView tvNewsTitle) {
    // The superclass is initialised first, as Java requires, with the component, root and local
    // field count passed in by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsDesc = tvNewsDesc;
    this.tvNewsTitle = tvNewsTitle;
  }

  @NonNull
  public static FragmentSlideshowNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards everything else to the
    // explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_slideshow_newsletter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSlideshowNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_slideshow_newsletter; when attachToRoot is true the new views are added to
    // root, otherwise root, if not null, only supplies layout params.
    return ViewDataBinding.<FragmentSlideshowNewsletterBinding>inflateInternal(inflater, R.layout.fragment_slideshow_newsletter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlideshowNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_slideshow_newsletter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSlideshowNewsletterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is unattached and must be added to
    // a container by the caller.
    return ViewDataBinding.<FragmentSlideshowNewsletterBinding>inflateInternal(inflater, R.layout.fragment_slideshow_newsletter, null, false, component);
  }

  public static FragmentSlideshowNewsletterBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSlideshowNewsletterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id given to bind selects the binding class, and the cast assumes the view was
    // inflated from fragment_slideshow_newsletter.
    return (FragmentSlideshowNewsletterBinding)bind(component, view, R.layout.fragment_slideshow_newsletter);
  }
}
