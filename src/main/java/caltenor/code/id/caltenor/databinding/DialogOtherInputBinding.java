/*
 * Declares the views of the dialog_other_input layout, an apply Button and an EditText, and the
 * factories that create a binding for it. The subclass hands both views to the protected
 * constructor, which stores them in public final fields. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_other_input. They substitute
 * DataBindingUtil's default component when none is supplied.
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

public abstract class DialogOtherInputBinding extends ViewDataBinding {

    @NonNull
    public final Button btnApply;
    @NonNull
    public final EditText etInputOther;


    /**
     * Arguments map by position: btnApply first, then etInputOther.
     */
    protected DialogOtherInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnApply
        , EditText etInputOther
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.etInputOther = etInputOther;
    }



    @NonNull
    public static DialogOtherInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogOtherInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOtherInputBinding>inflateInternal(inflater, R.layout.dialog_other_input, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOtherInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogOtherInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
        // view tree.
        return ViewDataBinding.<DialogOtherInputBinding>inflateInternal(inflater, R.layout.dialog_other_input, null, false, component);
    }

    @Nullable
    public static DialogOtherInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static DialogOtherInputBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an already inflated view of this layout instead of creating new views.
        return (DialogOtherInputBinding)bind(component, view, R.layout.dialog_other_input);
    }
    
    
}
