/*
 * Shows an alert dialog whose body is an inflated text-input binding, and hands the typed text to
 * the listener given to newInstance when the binding's command fires. The listener lives only in a
 * field, so the dialog must be built through newInstance to report anything.
 */
package code.id.caltenor.activitiy.createwantedproperty;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import caltenor.code.id.caltenor.databinding.DialogInputTextBinding;

import id.code.commons.android.ExecutableCommand;

public class DialogInputText extends DialogFragment {
    private OnTextInputListener onTextInputListener;

    public static DialogInputText newInstance(OnTextInputListener listener) {
        DialogInputText dialog = new DialogInputText();
        dialog.onTextInputListener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DialogInputTextBinding binding = DialogInputTextBinding.inflate(LayoutInflater.from(getContext()));
        binding.setCommand(new ExecutableCommand() {
            @Override
            public void onCommandExecuted(View sender) {
                // A dialog rebuilt by the system without newInstance has no listener; the command
                // then does nothing and the dialog stays open.
                if (onTextInputListener != null) {
                    onTextInputListener.onDone(binding.text.getText().toString());
                }
            }
        });
        return new AlertDialog.Builder(getContext()).setView(binding.getRoot()).create();
    }
}
