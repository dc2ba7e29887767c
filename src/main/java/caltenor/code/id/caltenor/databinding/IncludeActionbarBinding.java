package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

/**
 * Binding for R.layout.include_actionbar: the toolbar include plus a title line over it. Screens
 * reach the toolbar through header.toolbar and set the title through setTitle, or through their
 * own title variable, which their binding passes on.
 */
public abstract class IncludeActionbarBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding header;

  /**
   * Assigned only through setTitle, so getTitle returns the last value given, possibly null.
   */
  @Bindable
  protected String mTitle;

  protected IncludeActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // Registers the toolbar as a child binding of this one.
    setContainedBinding(this.header);
  }

  /**
   * The implementation stores the title and schedules a rebind that writes it into the title line.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static IncludeActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true adds the view to it at once.
    return ViewDataBinding.<IncludeActionbarBinding>inflateInternal(inflater, R.layout.include_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so there are no container layout params and no attachment.
    return ViewDataBinding.<IncludeActionbarBinding>inflateInternal(inflater, R.layout.include_actionbar, null, false, component);
  }

  public static IncludeActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of include_actionbar.
    return (IncludeActionbarBinding)bind(component, view, R.layout.include_actionbar);
  }
}
