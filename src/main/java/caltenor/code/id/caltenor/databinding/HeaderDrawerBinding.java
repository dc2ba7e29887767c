/*
 * Binds the header_drawer layout, which exposes one TextView, username, and carries one @Bindable
 * String, mUsername, as its variable. setUsername is abstract here; HeaderDrawerBindingImpl
 * implements it, stores the value in mUsername and schedules the TextView update. Instances come
 * from the static inflate and bind factories, which fill in DataBindingUtil's default component
 * when none is given.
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

public abstract class HeaderDrawerBinding extends ViewDataBinding {
  @NonNull
  public final TextView username;

  /**
   * Observable value behind the username TextView. It shares its name with the view field, so code
   * here must distinguish the mUsername string from the username TextView.
   */
  @Bindable
  protected String mUsername;

  protected HeaderDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.username = username;
  }

  /**
   * Implemented by HeaderDrawerBindingImpl; a null value is accepted and becomes the text passed
   * to the TextView on the next binding pass.
   */
  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    // Returns the stored string, not the TextView's current text, so it can differ from the view
    // until the pending binding runs.
    return mUsername;
  }

  @NonNull
  public static HeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_drawer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates header_drawer under root according to attachToRoot and returns the
    // binding created for the new views.
    return ViewDataBinding.<HeaderDrawerBinding>inflateInternal(inflater, R.layout.header_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_drawer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderDrawerBinding>inflateInternal(inflater, R.layout.header_drawer, null, false, component);
  }

  public static HeaderDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HeaderDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_drawer, the layout id that bind uses to
    // choose the binding.
    return (HeaderDrawerBinding)bind(component, view, R.layout.header_drawer);
  }
}
