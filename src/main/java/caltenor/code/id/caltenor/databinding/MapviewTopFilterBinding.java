/*
 * Exposes the views of the mapview_top_filter layout as typed fields and holds one bindable click
 * command for it. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view already inflated from it. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin. A concrete
 * subclass implements setOnClickCommand, storing the value in mOnClickCommand, which
 * getOnClickCommand reads back.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import id.code.commons.android.ExecutableCommand;

public abstract class MapviewTopFilterBinding extends ViewDataBinding {

    /**
     * Stays null until setOnClickCommand runs; the subclass turns it into llFilter's click
     * listener when it rebinds.
     */
    @Bindable
    protected ExecutableCommand mOnClickCommand;

    @NonNull
    public final LinearLayout llFilter;

    protected MapviewTopFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFilter = llFilter;
    }

    /**
     * Implementations must both store the command and schedule a rebind, or llFilter keeps its old
     * listener.
     */
    public abstract void setOnClickCommand(@Nullable ExecutableCommand OnClickCommand);

    @Nullable
    public ExecutableCommand getOnClickCommand() {
        return mOnClickCommand;
    }

    @NonNull
    public static MapviewTopFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only has an effect when root is non-null, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MapviewTopFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MapviewTopFilterBinding>inflateInternal(inflater, R.layout.mapview_top_filter, root, attachToRoot, component);
    }

    @NonNull
    public static MapviewTopFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MapviewTopFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the root view detached, for the caller to
        // add.
        return ViewDataBinding.<MapviewTopFilterBinding>inflateInternal(inflater, R.layout.mapview_top_filter, null, false, component);
    }

    @NonNull
    public static MapviewTopFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MapviewTopFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating one; the view must come from
        // R.layout.mapview_top_filter.
        return (MapviewTopFilterBinding)bind(component, view, R.layout.mapview_top_filter);
    }
}
