/*
 * Gives typed access to three views of the marker_new_project layout: a RelativeLayout background,
 * an image and an area text view. It declares no bindable variables. Overloads lacking a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those inflate
 * R.layout.marker_new_project through ViewDataBinding.inflateInternal or, for bind, attach to a
 * view already inflated from that layout.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public abstract class MarkerNewProjectBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout llBackground;

    @NonNull
    public final ImageView newProjectImage;

    @NonNull
    public final TextView tvArea;

    /**
     * Views are stored in the order the subclass passes them: background, image, area text.
     */
    protected MarkerNewProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout llBackground, ImageView newProjectImage, TextView tvArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBackground = llBackground;
        this.newProjectImage = newProjectImage;
        this.tvArea = tvArea;
    }

    @NonNull
    public static MarkerNewProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot true adds the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerNewProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MarkerNewProjectBinding>inflateInternal(inflater, R.layout.marker_new_project, root, attachToRoot, component);
    }

    @NonNull
    public static MarkerNewProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerNewProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the view is returned on its own for the caller to place.
        return ViewDataBinding.<MarkerNewProjectBinding>inflateInternal(inflater, R.layout.marker_new_project, null, false, component);
    }

    @NonNull
    public static MarkerNewProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerNewProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view from marker_new_project instead of inflating one.
        return (MarkerNewProjectBinding)bind(component, view, R.layout.marker_new_project);
    }
}
