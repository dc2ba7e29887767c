/*
 * Wraps the marker_primary_project_cluster layout and exposes its LinearLayout background and its
 * clusterCount text view as non-null fields. With no bindable variables, the binding adds no
 * update logic of its own. The overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those either inflate
 * R.layout.marker_primary_project_cluster through ViewDataBinding.inflateInternal or bind to a
 * view already inflated from it.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public abstract class MarkerPrimaryProjectClusterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final TextView clusterCount;

    /**
     * Both views come from the subclass in declaration order and are stored as given.
     */
    protected MarkerPrimaryProjectClusterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout background, TextView clusterCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.clusterCount = clusterCount;
    }

    @NonNull
    public static MarkerPrimaryProjectClusterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot takes effect only with a non-null root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerPrimaryProjectClusterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MarkerPrimaryProjectClusterBinding>inflateInternal(inflater, R.layout.marker_primary_project_cluster, root, attachToRoot, component);
    }

    @NonNull
    public static MarkerPrimaryProjectClusterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerPrimaryProjectClusterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent returns a detached view for the caller to add.
        return ViewDataBinding.<MarkerPrimaryProjectClusterBinding>inflateInternal(inflater, R.layout.marker_primary_project_cluster, null, false, component);
    }

    @NonNull
    public static MarkerPrimaryProjectClusterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerPrimaryProjectClusterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view from this cluster layout rather than inflating a new one.
        return (MarkerPrimaryProjectClusterBinding)bind(component, view, R.layout.marker_primary_project_cluster);
    }
}
