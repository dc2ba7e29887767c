/*
 * Exposes the views of the insert-NUP layout: two parallel sets of name, email and phone inputs,
 * each with input layouts and a phone-code spinner. It also exposes a seller field, two image
 * views, a remark, a buyer title, a submit button and an included action-bar header. It carries
 * two bindable values, a title and a click command. Their setters are left to the concrete
 * subclass, while the getters here just return the stored fields. Instances come from the static
 * inflate and bind methods, which go through ViewDataBinding with the layout id, using the default
 * component when none is given.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.components.listeners.ExecutableCommand;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityInsertNupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText emailBuyer;

  @NonNull
  public final EditText etSeller;

  @NonNull
  public final EditText fullname;

  @NonNull
  public final EditText fullnameBuyer;

  @NonNull
  public final IncludeActionbarBinding header;

  @NonNull
  public final ImageView ivKtp;

  @NonNull
  public final ImageView ivNpwp;

  @NonNull
  public final LinearLayout llBuyer;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText phoneBuyer;

  @NonNull
  public final Spinner phoneCodes;

  @NonNull
  public final Spinner phoneCodesBuyer;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilEmailBuyer;

  @NonNull
  public final TextInputLayout tilFirstname;

  @NonNull
  public final TextInputLayout tilFirstnameBuyer;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilPhoneBuyer;

  @NonNull
  public final TextView tvTitleBuyer;

  @Bindable
  protected String mTitle;

  /**
   * This uses the ExecutableCommand from code.id.caltenor.components.listeners, not the
   * id.code.commons.android one used by the property detail binding. The two types are not
   * interchangeable.
   */
  @Bindable
  protected ExecutableCommand mClickCommand;

  /**
   * Each view argument is stored as given; only the header is also registered as a contained
   * binding.
   */
  protected ActivityInsertNupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText email, EditText emailBuyer, EditText etSeller, EditText fullname,
      EditText fullnameBuyer, IncludeActionbarBinding header, ImageView ivKtp, ImageView ivNpwp,
      LinearLayout llBuyer, EditText phone, EditText phoneBuyer, Spinner phoneCodes,
      Spinner phoneCodesBuyer, TextView remark, TextInputLayout tilEmail,
      TextInputLayout tilEmailBuyer, TextInputLayout tilFirstname,
      TextInputLayout tilFirstnameBuyer, TextInputLayout tilPhone, TextInputLayout tilPhoneBuyer,
      TextView tvTitleBuyer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.email = email;
    this.emailBuyer = emailBuyer;
    this.etSeller = etSeller;
    this.fullname = fullname;
    this.fullnameBuyer = fullnameBuyer;
    this.header = header;
    setContainedBinding(this.header);
    this.ivKtp = ivKtp;
    this.ivNpwp = ivNpwp;
    this.llBuyer = llBuyer;
    this.phone = phone;
    this.phoneBuyer = phoneBuyer;
    this.phoneCodes = phoneCodes;
    this.phoneCodesBuyer = phoneCodesBuyer;
    this.remark = remark;
    this.tilEmail = tilEmail;
    this.tilEmailBuyer = tilEmailBuyer;
    this.tilFirstname = tilFirstname;
    this.tilFirstnameBuyer = tilFirstnameBuyer;
    this.tilPhone = tilPhone;
    this.tilPhoneBuyer = tilPhoneBuyer;
    this.tvTitleBuyer = tvTitleBuyer;
  }

  /**
   * Implemented by the concrete subclass, which owns how a new title reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last stored title, which stays null until one is stored.
    return mTitle;
  }

  /**
   * Implemented by the subclass, like setTitle.
   */
  public abstract void setClickCommand(@Nullable ExecutableCommand command);

  @Nullable
  public ExecutableCommand getClickCommand() {
    // Returns the last stored command, which stays null until one is stored.
    return mClickCommand;
  }

  @NonNull
  public static ActivityInsertNupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsertNupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivityInsertNupBinding>inflateInternal(inflater, R.layout.activity_insert_nup, null, false, component);
  }

  @NonNull
  public static ActivityInsertNupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsertNupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<ActivityInsertNupBinding>inflateInternal(inflater, R.layout.activity_insert_nup, root, attachToRoot, component);
  }

  public static ActivityInsertNupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsertNupBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by the insert-NUP layout id and casts it to this
    // type.
    return (ActivityInsertNupBinding)bind(component, view, R.layout.activity_insert_nup);
  }
}
