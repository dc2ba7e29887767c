/*
 * Shows a message with a positive button and an optional negative one, and reports the choice to
 * an optional listener. Each static showInformation overload builds an instance, sets its fields
 * directly and shows it under the tag "information_dialog", with no arguments bundle. onCreate
 * closes an instance that has no message. onCreateDialog works out the button labels and builds
 * the AlertDialog, so anything it reads must be set before show().
 */
package code.id.caltenor.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppController;
import code.id.caltenor.components.StringUtility;
import code.id.caltenor.components.listeners.ListenerDone;

public class DialogInformation extends DialogFragment {
    private String message;
    private ListenerDone listenerDone;
    /**
     * When false, which is the default, only the positive button is built and the negative label
     * is not shown.
     */
    private boolean isNoButtonShowing;
    private String positiveLabel;
    private String negativeLabel;

    public DialogInformation() {
        isNoButtonShowing = false;
    }

    /**
     * Non-cancelable, with default labels and no listener, so the button only closes the dialog.
     */
    public static void showInformation(String message, FragmentManager fragmentManager) {
        DialogInformation dialogInformation = new DialogInformation();
        dialogInformation.message = message;
        dialogInformation.setCancelable(false);
        dialogInformation.show(fragmentManager, "information_dialog");
    }

    /**
     * Like the previous overload, but the caller chooses whether back press or an outside touch
     * closes the dialog.
     */
    public static void showInformation(String message, boolean isCancelable, FragmentManager fragmentManager) {
        DialogInformation dialogInformation = new DialogInformation();
        dialogInformation.message = message;
        dialogInformation.setCancelable(isCancelable);
        dialogInformation.show(fragmentManager, "information_dialog");
    }

    /**
     * This overload alone sets both custom labels, a listener and the visible negative button
     * together. Yes reports onDone and no reports onCancel.
     */
    public static void showInformation(String message, boolean isCancelable, String positiveButtonText, String negativeButtonText, FragmentManager fragmentManager, ListenerDone listenerDone) {
        DialogInformation dialogInformation = new DialogInformation();
        dialogInformation.message = message;
        dialogInformation.positiveLabel = positiveButtonText;
        dialogInformation.setNoButtonShowing(true);
        dialogInformation.negativeLabel = negativeButtonText;
        dialogInformation.listenerDone = listenerDone;
        dialogInformation.setCancelable(isCancelable);

        dialogInformation.show(fragmentManager, "information_dialog");
    }

    /**
     * The positive button gets the custom label and only closes the dialog, since no listener is
     * set.
     */
    public static void showInformation(String message, boolean isCancelable, String positiveButtonText, String negativeButtonText, FragmentManager fragmentManager) {
        DialogInformation dialogInformation = new DialogInformation();
        dialogInformation.message = message;
        dialogInformation.positiveLabel = positiveButtonText;
        dialogInformation.negativeLabel = negativeButtonText;
        dialogInformation.setCancelable(isCancelable);

        dialogInformation.show(fragmentManager, "information_dialog");
    }

    /**
     * Non-cancelable with default labels. The listener's onDone runs when the positive button is
     * pressed.
     */
    public static void showInformation(String message, ListenerDone listenerDone, FragmentManager fragmentManager) {
        DialogInformation dialogInformation = new DialogInformation();
        dialogInformation.message = message;
        dialogInformation.setCancelable(false);
        dialogInformation.setListenerDone(listenerDone);

        dialogInformation.show(fragmentManager, "information_dialog");
    }

    /**
     * Passing true for isNoButtonShowing adds a "no" button that calls the listener's onCancel.
     */
    public static void showInformation(String message, boolean isNoButtonShowing, ListenerDone listenerDone, FragmentManager fragmentManager) {
        DialogInformation dialogInformation = new DialogInformation();
        dialogInformation.message = message;
        dialogInformation.setNoButtonShowing(isNoButtonShowing);
        dialogInformation.setCancelable(false);
        dialogInformation.setListenerDone(listenerDone);

        dialogInformation.show(fragmentManager, "information_dialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system, e.g. after a rotation, the dialog has lost
        // its message, labels and listener, so it closes instead of showing.
        if (message == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A label is looked up in AppController by key only when the caller left it null or empty.
        // For example, a null positiveLabel becomes the text for key "yes".
        positiveLabel = StringUtility.isNullOrEmpty(positiveLabel) ? AppController.getInstance().getString("yes") : positiveLabel;
        negativeLabel = StringUtility.isNullOrEmpty(negativeLabel) ? AppController.getInstance().getString("no") : negativeLabel;

        // If that lookup itself returns an empty string, the packaged string resource is used
        // instead.
        if (positiveLabel.isEmpty())
            positiveLabel = getString(R.string.yes);

        if (negativeLabel.isEmpty())
            negativeLabel = getString(R.string.no);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes on its own after a button press, as AlertDialog
                        // buttons do, so the listener is optional.
                        if (listenerDone != null)
                            listenerDone.onDone("");
                    }
                });

        if (isNoButtonShowing)
            dialogBuilder.setNegativeButton(negativeLabel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listenerDone != null)
                        listenerDone.onCancel();
                }
            });

        return dialogBuilder.create();
    }

    /**
     * The field is read at click time, so setting it at any point before a button is pressed takes
     * effect.
     */
    public void setListenerDone(ListenerDone listenerDone) {
        this.listenerDone = listenerDone;
    }

    /**
     * This flag is read in onCreateDialog, so it has to be set before the dialog is built.
     */
    public void setNoButtonShowing(boolean noButtonShowing) {
        isNoButtonShowing = noButtonShowing;
    }
}
