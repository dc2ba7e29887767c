/*
 * Caches the three views of the holder_country layout: a text view for a country code, a flag
 * image and a text view for a phone code. There are no bindable variables, so values are put into
 * the views by whatever code holds the binding. Instances are created through the static inflate
 * and bind factories. The shorter overloads fill in DataBindingUtil's default component.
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

public abstract class HolderCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final TextView phoneCode;

  protected HolderCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryCode, ImageView flag, TextView phoneCode) {
    // Java requires the superclass constructor first; the three view fields are assigned only
    // after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.flag = flag;
    this.phoneCode = phoneCode;
  }

  @NonNull
  public static HolderCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise passes the arguments through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_country, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HolderCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates holder_country; with attachToRoot true the views join root, otherwise a non-null
    // root only supplies layout params.
    return ViewDataBinding.<HolderCountryBinding>inflateInternal(inflater, R.layout.holder_country, root, attachToRoot, component);
  }

  @NonNull
  public static HolderCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.holder_country, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HolderCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root not attached to any container.
    return ViewDataBinding.<HolderCountryBinding>inflateInternal(inflater, R.layout.holder_country, null, false, component);
  }

  public static HolderCountryBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HolderCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind uses the holder_country layout id to decide the binding type, and the cast assumes the
    // view was inflated from that layout.
    return (HolderCountryBinding)bind(component, view, R.layout.holder_country);
  }
}
