/*
 * Shows a caller-supplied message in a non-cancelable confirmation dialog and reports the user's
 * choice through WantedUploadConfirmationListener: ok maps to onDone and cancel to onCancel.
 * Message and listener are fields set by newInstance, so onCreate dismisses any instance built
 * without a listener, and both click handlers still check for a null listener.
 */
package code.id.caltenor.activitiy.createwantedproperty;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import code.id.caltenor.AppController;

public class DialogUploadWantedConfirmation extends DialogFragment {
    private String message;
    private WantedUploadConfirmationListener uploadConfirmationListener;

    public static DialogUploadWantedConfirmation newInstance(String message, WantedUploadConfirmationListener listener) {
        DialogUploadWantedConfirmation dialog = new DialogUploadWantedConfirmation();
        dialog.message = message;
        dialog.uploadConfirmationListener = listener;
        return dialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system, e.g. after a rotation, the dialog has lost
        // its message and listener, so it closes instead of showing.
        if (uploadConfirmationListener == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back and outside taps are blocked, so the user can close the dialog only through its ok
        // or cancel button.
        setCancelable(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(getString("ok"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (uploadConfirmationListener != null) uploadConfirmationListener.onDone();
                    }
                }).setNegativeButton(getString("cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (uploadConfirmationListener != null) uploadConfirmationListener.onCancel();
                    }
                });
        return builder.create();
    }

    /**
     * Resolves button labels by key through AppController rather than from Android string
     * resources.
     */
    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }

    /**
     * Callbacks for the two buttons; onDone follows ok and onCancel follows cancel, and neither
     * receives the message or the dialog.
     */
    public interface WantedUploadConfirmationListener {
        void onDone();

        void onCancel();
    }
}
