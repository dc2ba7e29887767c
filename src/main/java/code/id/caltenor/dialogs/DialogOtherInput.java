/*
 * Shows a text field with an apply button that passes the typed text to a listener and then
 * closes. getInstance sets the listener directly on the instance, and onCreateDialog inflates the
 * layout and wires the button.
 */
package code.id.caltenor.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import caltenor.code.id.caltenor.databinding.DialogOtherInputBinding;

import code.id.caltenor.components.listeners.ListenerDone;

public class DialogOtherInput extends DialogFragment {
    /**
     * Set only by getInstance and not saved, so a dialog recreated by the system has no listener.
     */
    private ListenerDone listenerDone;

    public static DialogOtherInput getInstance(ListenerDone listenerDone) {
        DialogOtherInput dialogOtherInput = new DialogOtherInput();
        dialogOtherInput.listenerDone = listenerDone;
        return dialogOtherInput;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final DialogOtherInputBinding binding = DialogOtherInputBinding.inflate(LayoutInflater.from(getContext()), null, false);
        binding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the text exactly as typed, which may be empty. The listener is called
                // before dismiss.
                listenerDone.onDone(binding.etInputOther.getText().toString());
                dismiss();
            }
        });
        return new AlertDialog.Builder(getContext())
                .setView(binding.getRoot())
                .create();
    }
}
