/*
 * Wraps the marker_wanted_cluster_commertial layout and exposes one text view, clusterCount. The
 * binding declares no variables and runs no binding logic. Overloads that omit a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those inflate
 * R.layout.marker_wanted_cluster_commertial through ViewDataBinding.inflateInternal or, for bind,
 * wrap a view already inflated from that layout.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public abstract class MarkerWantedClusterCommertialBinding extends ViewDataBinding {

    /**
     * The only view exposed; any text shown in it is set through this field.
     */
    @NonNull
    public final TextView clusterCount;

    protected MarkerWantedClusterCommertialBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView clusterCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clusterCount = clusterCount;
    }

    @NonNull
    public static MarkerWantedClusterCommertialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot is ignored.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerWantedClusterCommertialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MarkerWantedClusterCommertialBinding>inflateInternal(inflater, R.layout.marker_wanted_cluster_commertial, root, attachToRoot, component);
    }

    @NonNull
    public static MarkerWantedClusterCommertialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerWantedClusterCommertialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root view is not attached anywhere.
        return ViewDataBinding.<MarkerWantedClusterCommertialBinding>inflateInternal(inflater, R.layout.marker_wanted_cluster_commertial, null, false, component);
    }

    @NonNull
    public static MarkerWantedClusterCommertialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerWantedClusterCommertialBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view from marker_wanted_cluster_commertial; no new views are inflated.
        return (MarkerWantedClusterCommertialBinding)bind(component, view, R.layout.marker_wanted_cluster_commertial);
    }
}
