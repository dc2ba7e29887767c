/*
 * Declares the typed handle to the map page's views and its one bindable command, plus the static
 * factories that create it. inflate builds the view tree from R.layout.fragment_map_view, while
 * bind wraps a view already inflated from that layout. Both go through ViewDataBinding, which
 * creates the concrete subclass, and that subclass passes the views it found up through the
 * protected constructor. The subclass's setter stores the command in mOnClickCommand, and
 * getOnClickCommand reads it back.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.code.commons.android.ExecutableCommand;

/**
 * Binding for R.layout.fragment_map_view, the page of one map (listings, wanted posts or primary
 * projects): the address search box, the refresh and my-location buttons and the loading
 * spinner. The map itself is the fragment f_close_buy_map in the layout.
 */
public abstract class FragmentMapViewBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton ivMyLocation;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FloatingActionButton refresh;

  @NonNull
  public final AutoCompleteTextView searchAddress;

  @Bindable
  protected ExecutableCommand mOnClickCommand;

  /**
   * The four views arrive already found by the subclass and are kept in final fields, so they
   * never change after construction.
   */
  protected FragmentMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton ivMyLocation, ProgressBar loading, FloatingActionButton refresh,
      AutoCompleteTextView searchAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyLocation = ivMyLocation;
    this.loading = loading;
    this.refresh = refresh;
    this.searchAddress = searchAddress;
  }

  /**
   * The refresh and my-location buttons share this command, which tells them apart by the
   * clicked view.
   */
  public abstract void setOnClickCommand(@Nullable ExecutableCommand onClickCommand);

  @Nullable
  public ExecutableCommand getOnClickCommand() {
    return mOnClickCommand;
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentMapViewBinding>inflateInternal(inflater, R.layout.fragment_map_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no parent, so the caller must add
    // it to a container itself.
    return ViewDataBinding.<FragmentMapViewBinding>inflateInternal(inflater, R.layout.fragment_map_view, null, false, component);
  }

  public static FragmentMapViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapViewBinding)bind(component, view, R.layout.fragment_map_view);
  }
}
