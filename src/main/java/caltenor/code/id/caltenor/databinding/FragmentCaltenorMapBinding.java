/*
 * Declares the typed view references and the inflate/bind factories for the fragment_caltenor_map
 * layout: a search field, two action buttons, a progress bar, a result list and two included
 * sub-layout bindings. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the same layout resource, so the data binding runtime decides which concrete subclass
 * is returned. Callers give the screen one ExecutableCommand through setOnClickCommand and read it
 * back through getOnClickCommand.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.code.commons.android.ExecutableCommand;

/**
 * Binding for fragment_caltenor_map. The subclass implements setOnClickCommand and writes the
 * command into the buttons and both included bindings.
 */
public abstract class FragmentCaltenorMapBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView etLocationSearch;

  @NonNull
  public final LinearLayout form;

  /**
   * Binding of the included top filter layout; the constructor registers it as a contained binding
   * so it is driven along with this one.
   */
  @NonNull
  public final MapviewTopFilterBinding inFilter;

  @NonNull
  public final FloatingActionButton ivMyLocation;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MapviewBottomPanelBinding mapviewBottomPanel;

  @NonNull
  public final FloatingActionButton refresh;

  @NonNull
  public final RecyclerView rvResult;

  @Bindable
  protected ExecutableCommand mOnClickCommand;

  protected FragmentCaltenorMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView etLocationSearch, LinearLayout form, MapviewTopFilterBinding inFilter,
      FloatingActionButton ivMyLocation, ProgressBar loading,
      MapviewBottomPanelBinding mapviewBottomPanel, FloatingActionButton refresh,
      RecyclerView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLocationSearch = etLocationSearch;
    this.form = form;
    this.inFilter = inFilter;
    // Registering each included binding as contained links it to this binding; the same call
    // follows the bottom panel assignment below.
    setContainedBinding(this.inFilter);
    this.ivMyLocation = ivMyLocation;
    this.loading = loading;
    this.mapviewBottomPanel = mapviewBottomPanel;
    setContainedBinding(this.mapviewBottomPanel);
    this.refresh = refresh;
    this.rvResult = rvResult;
  }

  public abstract void setOnClickCommand(@Nullable ExecutableCommand OnClickCommand);

  @Nullable
  public ExecutableCommand getOnClickCommand() {
    return mOnClickCommand;
  }

  @NonNull
  public static FragmentCaltenorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and lets the deprecated overload below do the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaltenorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCaltenorMapBinding>inflateInternal(inflater, R.layout.fragment_caltenor_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaltenorMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaltenorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<FragmentCaltenorMapBinding>inflateInternal(inflater, R.layout.fragment_caltenor_map, null, false, component);
  }

  public static FragmentCaltenorMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaltenorMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view came from
    // fragment_caltenor_map.
    return (FragmentCaltenorMapBinding)bind(component, view, R.layout.fragment_caltenor_map);
  }
}
