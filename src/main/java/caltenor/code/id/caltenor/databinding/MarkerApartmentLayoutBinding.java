/*
 * Holds non-null references to four views of the marker_apartment_layout layout: an icon image, a
 * LinearLayout background and two text views. No bindable variables are declared, so the binding
 * only exposes views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those inflate
 * R.layout.marker_apartment_layout through ViewDataBinding.inflateInternal or, for bind, wrap a
 * view already inflated from it.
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

public abstract class MarkerApartmentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout rlBackground;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvPrice;

    /**
     * A subclass passes the four views in this order, and they are stored as given.
     */
    protected MarkerApartmentLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivIcon, LinearLayout rlBackground, TextView tvArea,
        TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.rlBackground = rlBackground;
        this.tvArea = tvArea;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static MarkerApartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, root still supplies layout params for
        // the inflated view without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerApartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MarkerApartmentLayoutBinding>inflateInternal(inflater, R.layout.marker_apartment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MarkerApartmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerApartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view comes back detached and without parent layout
        // params.
        return ViewDataBinding.<MarkerApartmentLayoutBinding>inflateInternal(inflater, R.layout.marker_apartment_layout, null, false, component);
    }

    @NonNull
    public static MarkerApartmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerApartmentLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from marker_apartment_layout for the cast to this binding type to
        // hold.
        return (MarkerApartmentLayoutBinding)bind(component, view, R.layout.marker_apartment_layout);
    }
}
