/*
 * Wraps the dialog_filter_primary_project layout: an apply button, round commercial, industrial
 * and residential images with their captions, a clear-all text, and the LinearLayout that holds
 * them. One bindable ExecutableCommand is read through getCommand and set through the abstract
 * setCommand. In DialogFilterPrimaryProjectBindingImpl that setter stores the command, and a
 * rebind then attaches one click listener that forwards taps on the button, the three images and
 * the clear-all text to it. The inflate and bind overloads differ only in parent, attach flag and
 * component source.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import id.code.commons.android.ExecutableCommand;

public abstract class DialogFilterPrimaryProjectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final CircleImageView commercial;

  @NonNull
  public final TextView commercialText;

  @NonNull
  public final CircleImageView industrial;

  @NonNull
  public final TextView industrialText;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final CircleImageView residential;

  @NonNull
  public final TextView residentialText;

  @NonNull
  public final TextView textviewClearAll;

  /**
   * The same command is shared by every clickable view in the dialog, so it tells taps apart only
   * by the View passed to it.
   */
  @Bindable
  protected ExecutableCommand mCommand;

  /**
   * Nine views come in, and mainContent is the root; the captions are kept as fields so their text
   * can be set, but only the images, the button and the clear-all text get listeners.
   */
  protected DialogFilterPrimaryProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, CircleImageView commercial, TextView commercialText,
      CircleImageView industrial, TextView industrialText, LinearLayout mainContent,
      CircleImageView residential, TextView residentialText, TextView textviewClearAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.commercial = commercial;
    this.commercialText = commercialText;
    this.industrial = industrial;
    this.industrialText = industrialText;
    this.mainContent = mainContent;
    this.residential = residential;
    this.residentialText = residentialText;
    this.textviewClearAll = textviewClearAll;
  }

  /**
   * Null is allowed, and in DialogFilterPrimaryProjectBindingImpl a null command removes the click
   * listeners on the next rebind.
   */
  public abstract void setCommand(@Nullable ExecutableCommand Command);

  @Nullable
  public ExecutableCommand getCommand() {
    return mCommand;
  }

  @NonNull
  public static DialogFilterPrimaryProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static DialogFilterPrimaryProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFilterPrimaryProjectBinding)ViewDataBinding.<DialogFilterPrimaryProjectBinding>inflateInternal(inflater, R.layout.dialog_filter_primary_project, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterPrimaryProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static DialogFilterPrimaryProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogFilterPrimaryProjectBinding)ViewDataBinding.<DialogFilterPrimaryProjectBinding>inflateInternal(inflater, R.layout.dialog_filter_primary_project, null, false, component);
  }

  public static DialogFilterPrimaryProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterPrimaryProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFilterPrimaryProjectBinding)bind(component, view, R.layout.dialog_filter_primary_project);
  }
}
