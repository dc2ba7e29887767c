package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.components.listeners.ExecutableCommand;

/**
 * Binding for the first step of the add-listing flow: the property's name, description and
 * address. One click command, set by the screen, is wired to the address field, which opens the
 * map picker instead of taking typed text.
 */
public abstract class IncludeAddListingDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPropertyAddress;

  @NonNull
  public final EditText etPropertyDescription;

  @NonNull
  public final EditText etPropertyName;

  /**
   * Assign this only through setClickCommand, which marks it dirty so the listener follows.
   */
  @Bindable
  protected ExecutableCommand mClickCommand;

  protected IncludeAddListingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPropertyAddress, EditText etPropertyDescription,
      EditText etPropertyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPropertyAddress = etPropertyAddress;
    this.etPropertyDescription = etPropertyDescription;
    this.etPropertyName = etPropertyName;
  }

  /**
   * Implementations store the command, flag it dirty and request a rebind. Null leaves the
   * address field without a click listener.
   */
  public abstract void setClickCommand(@Nullable ExecutableCommand clickCommand);

  @Nullable
  public ExecutableCommand getClickCommand() {
    return mClickCommand;
  }

  @NonNull
  public static IncludeAddListingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAddListingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true adds the view to it at once.
    return ViewDataBinding.<IncludeAddListingDetailBinding>inflateInternal(inflater, R.layout.include_add_listing_detail, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAddListingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAddListingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so there are no container layout params and no attachment.
    return ViewDataBinding.<IncludeAddListingDetailBinding>inflateInternal(inflater, R.layout.include_add_listing_detail, null, false, component);
  }

  public static IncludeAddListingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAddListingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of include_add_listing_detail.
    return (IncludeAddListingDetailBinding)bind(component, view, R.layout.include_add_listing_detail);
  }
}
