/*
 * Declares the two views of the dialog_input_ipn_number layout, an EditText and a submit Button,
 * and the factories that produce a binding for that layout. A subclass passes the views into the
 * protected constructor, which stores them in public final fields. All inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or bind with R.layout.dialog_input_ipn_number. They take
 * DataBindingUtil's default component when none is given.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

public abstract class DialogInputIpnNumberBinding extends ViewDataBinding {

    @NonNull
    public final EditText ipnNumber;
    @NonNull
    public final Button submit;


    /**
     * The order, ipnNumber then submit, must match what the subclass passes.
     */
    protected DialogInputIpnNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText ipnNumber
        , Button submit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ipnNumber = ipnNumber;
        this.submit = submit;
    }



    @NonNull
    public static DialogInputIpnNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputIpnNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogInputIpnNumberBinding>inflateInternal(inflater, R.layout.dialog_input_ipn_number, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInputIpnNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputIpnNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, leaving the caller to place the returned root.
        return ViewDataBinding.<DialogInputIpnNumberBinding>inflateInternal(inflater, R.layout.dialog_input_ipn_number, null, false, component);
    }

    @Nullable
    public static DialogInputIpnNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static DialogInputIpnNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating; the component is handed to
        // the library as given.
        return (DialogInputIpnNumberBinding)bind(component, view, R.layout.dialog_input_ipn_number);
    }
    
    
}
