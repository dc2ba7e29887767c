/*
 * Holds the two views of the fragment_certificates_property_form layout, a ViewPager and a
 * SmartTabLayout strip, and supplies the standard inflate and bind factories for them. No binding
 * variables are declared, so the class only gives typed access to these views, and linking the
 * pager to the tab strip is left to the caller.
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

public abstract class FragmentCertificatesPropertyFormBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  protected FragmentCertificatesPropertyFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewpager, SmartTabLayout viewpagertab) {
    // The concrete binding supplies the local field count; this class only stores the two view
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @NonNull
  public static FragmentCertificatesPropertyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both public overloads fill in the default DataBindingComponent and hand off to the
    // deprecated variant that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificatesPropertyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCertificatesPropertyFormBinding>inflateInternal(inflater, R.layout.fragment_certificates_property_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertificatesPropertyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificatesPropertyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view.
    return ViewDataBinding.<FragmentCertificatesPropertyFormBinding>inflateInternal(inflater, R.layout.fragment_certificates_property_form, null, false, component);
  }

  public static FragmentCertificatesPropertyFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertificatesPropertyFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_certificates_property_form.
    return (FragmentCertificatesPropertyFormBinding)bind(component, view, R.layout.fragment_certificates_property_form);
  }
}
