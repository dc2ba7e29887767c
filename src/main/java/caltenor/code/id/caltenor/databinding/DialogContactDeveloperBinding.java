/*
 * Wraps the dialog_contact_developer layout and exposes a contact button, a promo detail text and
 * a project logo image, plus one bindable imageurl string. The getter reads the protected field
 * directly. Setting it is left abstract, so the concrete subclass decides how a new URL reaches
 * the views and when a rebind is requested. The inflate and bind overloads all use the
 * dialog_contact_developer layout id, and the shorter ones supply DataBindingUtil's default
 * component.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public abstract class DialogContactDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final Button contact;

  @NonNull
  public final TextView detailPromo;

  @NonNull
  public final ImageView projectLogo;

  @Bindable
  protected String mImageurl;

  protected DialogContactDeveloperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button contact, TextView detailPromo, ImageView projectLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contact = contact;
    this.detailPromo = detailPromo;
    this.projectLogo = projectLogo;
  }

  /**
   * Null is accepted; how a new URL is stored and pushed to the views is up to the subclass, since
   * only it implements this method.
   */
  public abstract void setImageurl(@Nullable String imageurl);

  @Nullable
  public String getImageurl() {
    return mImageurl;
  }

  @NonNull
  public static DialogContactDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static DialogContactDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogContactDeveloperBinding)ViewDataBinding.<DialogContactDeveloperBinding>inflateInternal(inflater, R.layout.dialog_contact_developer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContactDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  @NonNull
  public static DialogContactDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogContactDeveloperBinding)ViewDataBinding.<DialogContactDeveloperBinding>inflateInternal(inflater, R.layout.dialog_contact_developer, null, false, component);
  }

  public static DialogContactDeveloperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContactDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (DialogContactDeveloperBinding)bind(component, view, R.layout.dialog_contact_developer);
  }
}
