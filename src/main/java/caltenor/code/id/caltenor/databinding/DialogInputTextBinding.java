/*
 * Declares the text input dialog's views, an EditText and its TextInputLayout, plus one bindable
 * value, an ExecutableCommand. The subclass implements setCommand to store the command and
 * schedule a rebind, while getCommand only reads back the protected field. The static inflate and
 * bind overloads all resolve to the library with R.layout.dialog_input_text. They use
 * DataBindingUtil's default component when none is passed.
 */
package caltenor.code.id.caltenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import com.google.android.material.textfield.TextInputLayout;

import id.code.commons.android.ExecutableCommand;

public abstract class DialogInputTextBinding extends ViewDataBinding {

    @NonNull
    public final EditText text;
    @NonNull
    public final TextInputLayout tilText;
    @Bindable
    @Nullable
    protected ExecutableCommand mCommand;


    protected DialogInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText text
        , TextInputLayout tilText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.tilText = tilText;
    }

    /**
     * Implementations must both store the value in mCommand and trigger a rebind, or the button's
     * click handling will not follow the new command.
     */
    public abstract void setCommand(@Nullable ExecutableCommand command);

    @Nullable
    public ExecutableCommand getCommand() {
        return mCommand;
    }

    @NonNull
    public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogInputTextBinding>inflateInternal(inflater, R.layout.dialog_input_text, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent.
        return ViewDataBinding.<DialogInputTextBinding>inflateInternal(inflater, R.layout.dialog_input_text, null, false, component);
    }

    @Nullable
    public static DialogInputTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static DialogInputTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from dialog_input_text.
        return (DialogInputTextBinding)bind(component, view, R.layout.dialog_input_text);
    }
}
