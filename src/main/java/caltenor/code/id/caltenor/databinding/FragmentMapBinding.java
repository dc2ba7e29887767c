/*
 * Exposes the tab strip and view pager of R.layout.fragment_map as final fields and provides
 * static factories to inflate the layout or wrap an existing view. Every factory reaches
 * ViewDataBinding with the same layout id, passing DataBindingUtil's default component when none
 * is given. The concrete binding declares no variables, so nothing further needs setting.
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

/**
 * Binding for R.layout.fragment_map: the tab strip and the pager that holds the map pages. It
 * declares no variables.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final SmartTabLayout viewpagertab;

  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewpager, SmartTabLayout viewpagertab) {
    // The map binding passes 0 as the local field count because no observable fields are bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view with no parent and leaves it unattached, so the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_map, whose id the base class uses to choose the
    // binding.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
