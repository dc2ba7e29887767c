/*
 * Asks for an IPN number in an AlertDialog built from a bound layout. The layout's submit button
 * rejects input of three characters or fewer with a toast and keeps the dialog open; otherwise it
 * dismisses the dialog and passes the text to the SubmitListener given to newInstance.
 */
package code.id.caltenor.activitiy.addlisting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import caltenor.code.id.caltenor.databinding.DialogInputIpnNumberBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.components.ViewLogHelper;

public class InputIPNNumberDialog extends DialogFragment {
    /**
     * This field is set only through newInstance and is not stored in the arguments bundle, so a
     * dialog rebuilt by the system has no listener, which is why it is null-checked.
     */
    private SubmitListener submitListener; // On submit listener

    public static InputIPNNumberDialog newInstance(SubmitListener submitListener) {
        InputIPNNumberDialog dialog = new InputIPNNumberDialog();
        dialog.submitListener = submitListener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogInputIpnNumberBinding binding = DialogInputIpnNumberBinding.inflate(LayoutInflater.from(getContext()));
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ipnNumber = binding.ipnNumber.getText().toString();
                // The number needs at least four characters: "123" is rejected, while "1234" is
                // accepted.
                if (ipnNumber.isEmpty() || ipnNumber.length() <= 3) {
                    ViewLogHelper.showToast(AppController.getInstance().getString("licensedNumberNotValid"), getContext());
                    return;
                }

                // The dialog is dismissed before the listener runs, so the listener's work happens
                // after the dialog closes.
                dismiss();
                if (submitListener != null) {
                    submitListener.onSubmit(ipnNumber);
                }
            }
        });
        // The builder adds no buttons of its own, so the layout's submit button is the only way to
        // submit.
        return new AlertDialog.Builder(getContext()).setView(binding.getRoot()).create();
    }

    public interface SubmitListener {
        void onSubmit(String ipnNumber);
    }

}
