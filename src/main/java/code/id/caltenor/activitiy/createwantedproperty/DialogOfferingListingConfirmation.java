/*
 * Asks the user to confirm offering a wanted property, using text looked up by key from
 * AppController. The positive-button listener is set only through newInstance; onCreate closes a
 * dialog that lacks it, and onCreateDialog wires it to the yes button.
 */
package code.id.caltenor.activitiy.createwantedproperty;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import code.id.caltenor.AppController;

public class DialogOfferingListingConfirmation extends DialogFragment {

    private DialogInterface.OnClickListener positionButtonListener;

    public static DialogOfferingListingConfirmation newInstance(DialogInterface.OnClickListener positionButtonListener) {
        DialogOfferingListingConfirmation dialog = new DialogOfferingListingConfirmation();
        dialog.positionButtonListener = positionButtonListener;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system, e.g. after a rotation, the dialog has lost
        // its listener, so it closes instead of showing.
        if (positionButtonListener == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Not cancelable, so back or an outside tap cannot close it; only the yes or cancel button
        // ends the dialog.
        setCancelable(false);
        // The yes button calls the stored listener directly; cancel only dismisses, reporting
        // nothing to the caller.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setMessage(getString("offeringWantedPropertyConfirmation"))
                .setPositiveButton(getString("yes"), positionButtonListener)
                .setNegativeButton(getString("cancel"), (dialog, which) -> dismiss());
        return builder.create();
    }
    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }
}
