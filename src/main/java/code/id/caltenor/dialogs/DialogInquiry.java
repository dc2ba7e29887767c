/*
 * Asks the user to agree to a titled message. The positive button calls the listener's onAgree and
 * cancel just closes the dialog. newInstance sets the title, message, listener and a Context
 * directly on the instance. onCreate closes an instance without a listener. onCreateDialog builds
 * a non-cancelable AlertDialog whose agree button is disabled on show for guest sessions. Button
 * labels come from AppController by key.
 */
package code.id.caltenor.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import code.id.caltenor.AppController;
import code.id.caltenor.components.UserSession;

public class DialogInquiry extends DialogFragment {
    private String dialogTitle;
    private String dialogMessage;

    private InteractionListener interactionListener;
    /**
     * A Context supplied by the caller, used only to build the UserSession for the guest check
     * when the dialog is shown.
     */
    private Context context;

    public static DialogInquiry newInstance(String dialogTitle, String dialogMessage, InteractionListener listener, Context context) {
        DialogInquiry dialogInquiry = new DialogInquiry();
        dialogInquiry.dialogTitle = dialogTitle;
        dialogInquiry.dialogMessage = dialogMessage;
        dialogInquiry.interactionListener = listener;
        dialogInquiry.context = context;

        return dialogInquiry;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system, e.g. after a rotation, the dialog has lost
        // its title, message and listener, so it closes instead of showing.
        if (interactionListener == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without a context the AlertDialog builder cannot be made, so the base DialogFragment
        // dialog is returned instead.
        if (getContext() == null) return super.onCreateDialog(savedInstanceState);

        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setPositiveButton(getString("agree_and_continue"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (interactionListener != null)
                            interactionListener.onAgree();
                    }
                })
                .setNegativeButton(getString("cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .create();

        // Guests cannot agree, so the positive button is disabled for them
        alertDialog.setOnShowListener(dialog -> {
            // This check sits in the show listener because getButton returns the AlertDialog's
            // buttons only once the dialog has been shown.
            if (new UserSession(context).isGuest()) {
                final AlertDialog alert = (AlertDialog) dialog;
                final Button b = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setEnabled(false);
            }
        });

        // Back press and outside touches are ignored, so the dialog ends only through one of its
        // two buttons.
        setCancelable(false);
        return alertDialog;
    }

    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }

    public interface InteractionListener {
        void onAgree();
    }
}
