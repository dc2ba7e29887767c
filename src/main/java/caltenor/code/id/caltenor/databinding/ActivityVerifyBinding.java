/*
 * Gives typed access to the views of the activity_verify layout: two image buttons, two text views
 * and an edit text. Bindings come from static factories that either inflate the layout or wrap an
 * already inflated root. The short overloads fetch DataBindingUtil's default component and pass it
 * to the deprecated overloads, which supply the layout id and cast the result from
 * ViewDataBinding. Beyond the five view references that the constructor stores, the class holds no
 * state.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

/**
 * Abstract base for activity_verify: the back button, the text naming the phone the code went
 * to, the code field, the resend text and the next button. VerifyActivity sets this layout as a
 * plain content view. It declares no variables.
 */
public abstract class ActivityVerifyBinding extends ViewDataBinding {
    // bound views
    @NonNull
    public final ImageButton backBtn;
    @NonNull
    public final ImageButton nextBtn;
    @NonNull
    public final TextView resendCode;
    @NonNull
    public final TextView telpText;
    @NonNull
    public final EditText verificationText;

    /**
     * The five views are handed in already looked up, in the same order as the fields are assigned
     * below.
     */
    protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backBtn
        , ImageButton nextBtn
        , TextView resendCode
        , TextView telpText
        , EditText verificationText
        ) {
        // _localFieldCount goes unchanged to ViewDataBinding, which uses it to track observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.nextBtn = nextBtn;
        this.resendCode = resendCode;
        this.telpText = telpText;
        this.verificationText = verificationText;
    }

    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding mapped to it.
        return (ActivityVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify
            , root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false here is the same as the three-argument overload called with no
        // parent.
        return (ActivityVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_verify
            , null, false, bindingComponent);
    }
    @NonNull
    public static ActivityVerifyBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast requires the view to be the root of an activity_verify layout.
        return (ActivityVerifyBinding)bind(bindingComponent, view, R.layout.activity_verify);
    }
}
