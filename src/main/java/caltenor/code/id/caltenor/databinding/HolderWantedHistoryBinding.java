package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.models.ModelPropertyWanted;

/**
 * Typed view holder for R.layout.holder_wanted_history, one wanted post in a history or list.
 * The bound ModelPropertyWanted gives the title, description and requester; the adapter sets the
 * marker icon and the "wanted for" line itself.
 */
public abstract class HolderWantedHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final TextView wantedFor;

  /**
   * Assigned only through setPropertyWanted, so getPropertyWanted returns the last value given,
   * possibly null.
   */
  @Bindable
  protected ModelPropertyWanted mPropertyWanted;

  protected HolderWantedHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView markerIcon, TextView wantedFor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markerIcon = markerIcon;
    this.wantedFor = wantedFor;
  }

  /**
   * The implementation stores the post, watches it for field changes and schedules a rebind.
   */
  public abstract void setPropertyWanted(@Nullable ModelPropertyWanted propertyWanted);

  @Nullable
  public ModelPropertyWanted getPropertyWanted() {
    return mPropertyWanted;
  }

  @NonNull
  public static HolderWantedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderWantedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true adds the view to it at once.
    return ViewDataBinding.<HolderWantedHistoryBinding>inflateInternal(inflater, R.layout.holder_wanted_history, root, attachToRoot, component);
  }

  @NonNull
  public static HolderWantedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderWantedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so there are no container layout params and no attachment.
    return ViewDataBinding.<HolderWantedHistoryBinding>inflateInternal(inflater, R.layout.holder_wanted_history, null, false, component);
  }

  public static HolderWantedHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderWantedHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of holder_wanted_history.
    return (HolderWantedHistoryBinding)bind(component, view, R.layout.holder_wanted_history);
  }
}
