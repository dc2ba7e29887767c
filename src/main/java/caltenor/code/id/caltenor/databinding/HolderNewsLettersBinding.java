/*
 * Gives typed access to five views of the holder_news_letters layout: an image, a LinearLayout
 * container and three text views. The layout has no bindable variables, so callers fill these
 * views directly. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated counterparts, and those call
 * ViewDataBinding with R.layout.holder_news_letters.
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

import caltenor.code.id.caltenor.R;

public abstract class HolderNewsLettersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llNewsLetter;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the five located views from a subclass and stores them unchanged; the local field
   * count tells ViewDataBinding how many observed objects to track.
   */
  protected HolderNewsLettersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llNewsLetter, TextView tvDate, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llNewsLetter = llNewsLetter;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HolderNewsLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderNewsLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.holder_news_letters; root provides layout parameters and gets the view as
    // a child only when attachToRoot is true.
    return ViewDataBinding.<HolderNewsLettersBinding>inflateInternal(inflater, R.layout.holder_news_letters, root, attachToRoot, component);
  }

  @NonNull
  public static HolderNewsLettersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderNewsLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached view with no parent layout parameters.
    return ViewDataBinding.<HolderNewsLettersBinding>inflateInternal(inflater, R.layout.holder_news_letters, null, false, component);
  }

  public static HolderNewsLettersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderNewsLettersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from holder_news_letters.
    return (HolderNewsLettersBinding)bind(component, view, R.layout.holder_news_letters);
  }
}
