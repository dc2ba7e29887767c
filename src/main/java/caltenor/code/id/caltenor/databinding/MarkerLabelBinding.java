/*
 * Wraps the marker_label layout and exposes its single text view as tvLabel. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. inflate
 * creates R.layout.marker_label through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from it.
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

public abstract class MarkerLabelBinding extends ViewDataBinding {

    /**
     * The only view exposed; with no bindable variables, its text is set through this field.
     */
    @NonNull
    public final TextView tvLabel;

    protected MarkerLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static MarkerLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, in which case attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MarkerLabelBinding>inflateInternal(inflater, R.layout.marker_label, root, attachToRoot, component);
    }

    @NonNull
    public static MarkerLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the result is detached and has no parent layout params.
        return ViewDataBinding.<MarkerLabelBinding>inflateInternal(inflater, R.layout.marker_label, null, false, component);
    }

    @NonNull
    public static MarkerLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view from R.layout.marker_label and returns its binding cast to this type.
        return (MarkerLabelBinding)bind(component, view, R.layout.marker_label);
    }
}
