/*
 * Exposes the holder_language layout's single text view together with a bindable Language, and
 * offers static inflate and bind entry points that run through ViewDataBinding with
 * R.layout.holder_language. Callers supply the Language through setLanguage, which a subclass
 * implements by storing it, watching it for changes and scheduling a rebind; getLanguage just
 * reads the stored value back. Overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.activitiy.setting.languagesetting.Language;

public abstract class HolderLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView languageItem;

  /**
   * Set by the subclass's setLanguage and read back by getLanguage; it stays null until a Language
   * is supplied.
   */
  @Bindable
  protected Language mLanguage;

  protected HolderLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView languageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageItem = languageItem;
  }

  /**
   * Declared abstract because setting the value also has to register for change notifications and
   * mark the binding dirty, which the subclass does.
   */
  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static HolderLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.holder_language; when attachToRoot is false, root only contributes layout
    // parameters.
    return ViewDataBinding.<HolderLanguageBinding>inflateInternal(inflater, R.layout.holder_language, root, attachToRoot, component);
  }

  @NonNull
  public static HolderLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and no parent
    // layout parameters.
    return ViewDataBinding.<HolderLanguageBinding>inflateInternal(inflater, R.layout.holder_language, null, false, component);
  }

  public static HolderLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from the holder_language layout.
    return (HolderLanguageBinding)bind(component, view, R.layout.holder_language);
  }
}
