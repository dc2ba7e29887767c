/*
 * Binds the holder_primary_list_view layout: it holds two public TextView handles, a bindable
 * ModelPrimaryProperty slot, and static factories that inflate or wrap the layout. Each inflate or
 * bind overload without a component forwards with DataBindingUtil.getDefaultComponent() to the
 * overload that names R.layout.holder_primary_list_view. The concrete subclass implements
 * setPrimary and passes the mapped views into the protected constructor.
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

import code.id.caltenor.models.ModelPrimaryProperty;

public abstract class HolderPrimaryListViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView projectHighlight;

  @NonNull
  public final TextView projectName;

  /**
   * Holds the model last passed to setPrimary, and getPrimary returns it unchanged. It stays null
   * until a model is set.
   */
  @Bindable
  protected ModelPrimaryProperty mPrimary;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The two final view
   * references are stored once here and are never reassigned.
   */
  protected HolderPrimaryListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView projectHighlight, TextView projectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectHighlight = projectHighlight;
    this.projectName = projectName;
  }

  public abstract void setPrimary(@Nullable ModelPrimaryProperty primary);

  @Nullable
  public ModelPrimaryProperty getPrimary() {
    return mPrimary;
  }

  @NonNull
  public static HolderPrimaryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPrimaryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it. With true, the tree is added to root.
    return ViewDataBinding.<HolderPrimaryListViewBinding>inflateInternal(inflater, R.layout.holder_primary_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static HolderPrimaryListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPrimaryListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the returned root has no parent layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<HolderPrimaryListViewBinding>inflateInternal(inflater, R.layout.holder_primary_list_view, null, false, component);
  }

  public static HolderPrimaryListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPrimaryListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from holder_primary_list_view.
    return (HolderPrimaryListViewBinding)bind(component, view, R.layout.holder_primary_list_view);
  }
}
