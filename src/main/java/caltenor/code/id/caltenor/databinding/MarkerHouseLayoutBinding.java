/*
 * Exposes four views of the marker_house_layout layout as final, non-null fields: ivIcon,
 * rlBackground, tvArea and tvPrice. It adds no bindable variables or binding logic, so content is
 * set through these fields. Inflate overloads lacking a component argument fill in
 * DataBindingUtil.getDefaultComponent() and reach the deprecated forms, which call
 * ViewDataBinding.inflateInternal with R.layout.marker_house_layout. bind does the same against an
 * existing view.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public abstract class MarkerHouseLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout rlBackground;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvPrice;

    /**
     * The four views arrive from the subclass in declaration order and are kept as given.
     */
    protected MarkerHouseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, LinearLayout rlBackground, TextView tvArea, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rlBackground = rlBackground;
        this.tvArea = tvArea;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static MarkerHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only matters when root is non-null; if it is true, the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MarkerHouseLayoutBinding>inflateInternal(inflater, R.layout.marker_house_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MarkerHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated view unattached for the caller
        // to place.
        return ViewDataBinding.<MarkerHouseLayoutBinding>inflateInternal(inflater, R.layout.marker_house_layout, null, false, component);
    }

    @NonNull
    public static MarkerHouseLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerHouseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from marker_house_layout rather than creating new
        // views.
        return (MarkerHouseLayoutBinding)bind(component, view, R.layout.marker_house_layout);
    }
}
