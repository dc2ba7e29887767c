/*
 * Declares the views of the property filter dialog layout and the ways to obtain a binding for it.
 * A subclass supplies the apply button, the RelativeLayout content area and four RecyclerViews
 * through the protected constructor, and they stay fixed in public final fields. Every static
 * factory resolves to one of two library calls, inflateInternal or bind, with
 * R.layout.dialog_fragment_filter_property. Overloads without a component pass DataBindingUtil's
 * default one.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;

public abstract class DialogFragmentFilterPropertyBinding extends ViewDataBinding {

    @NonNull
    public final Button btnApply;
    @NonNull
    public final RelativeLayout mainContent;
    @NonNull
    public final RecyclerView rvIndustrial;
    @NonNull
    public final RecyclerView rvKomersial;
    @NonNull
    public final RecyclerView rvResidensial;
    @NonNull
    public final RecyclerView rvStatus;


    /**
     * Each argument lands in the field of the same name, so a subclass must pass the views in this
     * parameter order.
     */
    protected DialogFragmentFilterPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnApply
        , RelativeLayout mainContent
        , RecyclerView rvIndustrial
        , RecyclerView rvKomersial
        , RecyclerView rvResidensial
        , RecyclerView rvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.mainContent = mainContent;
        this.rvIndustrial = rvIndustrial;
        this.rvKomersial = rvKomersial;
        this.rvResidensial = rvResidensial;
        this.rvStatus = rvStatus;
    }



    @NonNull
    public static DialogFragmentFilterPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component; the parent is used as in
        // LayoutInflater.inflate, and the view is attached only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentFilterPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentFilterPropertyBinding>inflateInternal(inflater, R.layout.dialog_fragment_filter_property, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentFilterPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFragmentFilterPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // wherever it is needed.
        return ViewDataBinding.<DialogFragmentFilterPropertyBinding>inflateInternal(inflater, R.layout.dialog_fragment_filter_property, null, false, component);
    }

    @Nullable
    public static DialogFragmentFilterPropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static DialogFragmentFilterPropertyBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view already inflated from this layout instead of inflating a
        // new one.
        return (DialogFragmentFilterPropertyBinding)bind(component, view, R.layout.dialog_fragment_filter_property);
    }
    
    
}
