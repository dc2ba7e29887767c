/*
 * Exposes four views of the marker_primary_project layout: a LinearLayout parent, a
 * CircleImageView logo from the hdodenhof circleimageview library, a name text view and a triangle
 * image. No bindable variables exist, so all content goes through these fields. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads. inflate calls ViewDataBinding.inflateInternal with R.layout.marker_primary_project,
 * and bind wraps an already inflated view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MarkerPrimaryProjectBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout markerParent;

    @NonNull
    public final CircleImageView projectLogo;

    @NonNull
    public final TextView projectName;

    @NonNull
    public final ImageView triangle;

    /**
     * The subclass supplies the four views in declaration order; none is checked for null here.
     */
    protected MarkerPrimaryProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout markerParent, CircleImageView projectLogo, TextView projectName,
        ImageView triangle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.markerParent = markerParent;
        this.projectLogo = projectLogo;
        this.projectName = projectName;
        this.triangle = triangle;
    }

    @NonNull
    public static MarkerPrimaryProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false still gives the view root's layout params
        // without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerPrimaryProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MarkerPrimaryProjectBinding>inflateInternal(inflater, R.layout.marker_primary_project, root, attachToRoot, component);
    }

    @NonNull
    public static MarkerPrimaryProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerPrimaryProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the view comes back unattached and without parent layout params.
        return ViewDataBinding.<MarkerPrimaryProjectBinding>inflateInternal(inflater, R.layout.marker_primary_project, null, false, component);
    }

    @NonNull
    public static MarkerPrimaryProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerPrimaryProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from marker_primary_project; no new views are created.
        return (MarkerPrimaryProjectBinding)bind(component, view, R.layout.marker_primary_project);
    }
}
