/*
 * Shows a message with a positive button and, by default, a negative one, and reports to an
 * optional listener through onDone or onCancel. The newInstance overloads set fields directly on
 * the instance. onCreate closes an instance with no message, and onCreateDialog applies the
 * cancelable flag and builds the AlertDialog.
 */
package code.id.caltenor.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import code.id.caltenor.AppController;
import code.id.caltenor.components.listeners.ListenerDone;

public class DialogSimple extends DialogFragment {
    private String message;
    private ListenerDone listenerDone;
    private boolean cancelable;
    private boolean showNegativeButton;
    private String positiveButtonText;

    /**
     * By default the dialog is not cancelable and has a negative button. Each overload overrides
     * only what it takes.
     */
    public DialogSimple() {
        this.cancelable = false;
        this.showNegativeButton = true;
    }

    /**
     * The one overload that turns off the negative button without a parameter, leaving a single
     * "yes" button and no listener.
     */
    public static DialogSimple newInstance(String message) {
        DialogSimple dialogSimple = new DialogSimple();
        dialogSimple.message = message;
        dialogSimple.showNegativeButton = false;

        return dialogSimple;
    }

    public static DialogSimple newInstance(String message, ListenerDone listenerDone) {
        DialogSimple dialogSimple = new DialogSimple();
        dialogSimple.message = message;
        dialogSimple.listenerDone = listenerDone;

        return dialogSimple;
    }

    public static DialogSimple newInstance(String message, boolean cancelable, ListenerDone listenerDone) {
        DialogSimple dialogSimple = new DialogSimple();
        dialogSimple.message = message;
        dialogSimple.cancelable = cancelable;
        dialogSimple.listenerDone = listenerDone;

        return dialogSimple;
    }

    /**
     * The custom positive text replaces the "yes" label, and a null text keeps "yes".
     */
    public static DialogSimple newInstance(String message, String positiveButtonText, boolean cancelable, ListenerDone listenerDone) {
        DialogSimple dialogSimple = new DialogSimple();
        dialogSimple.message = message;
        dialogSimple.cancelable = cancelable;
        dialogSimple.listenerDone = listenerDone;
        dialogSimple.positiveButtonText = positiveButtonText;

        return dialogSimple;
    }

    /**
     * negativeAnswer decides whether the "no" button appears.
     */
    public static DialogSimple newInstance(String message, boolean cancelable, boolean negativeAnswer, ListenerDone listenerDone) {
        DialogSimple dialogSimple = new DialogSimple();
        dialogSimple.message = message;
        dialogSimple.cancelable = cancelable;
        dialogSimple.listenerDone = listenerDone;
        dialogSimple.showNegativeButton = negativeAnswer;

        return dialogSimple;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system, e.g. after a rotation, the dialog has lost
        // its message and listener, so it closes instead of showing.
        if (message == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // With false, the default, only the buttons close the dialog.
        this.setCancelable(cancelable);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(getPositiveButtonText(), (dialog, which) -> {
                    // Buttons close the dialog by themselves, so with no listener a press only
                    // closes it.
                    if (listenerDone != null)
                        listenerDone.onDone("");
                });

        if (showNegativeButton)
            alertDialog.setNegativeButton(getNegativeButtonText(), (dialog, which) -> {
                if (listenerDone != null)
                    listenerDone.onCancel();
            });

        return alertDialog.create();
    }

    private String getPositiveButtonText() {
        // Only a null text falls back to the "yes" lookup. An empty string is used as given.
        return positiveButtonText == null ? getString("yes") : positiveButtonText;
    }

    private String getNegativeButtonText() {
        return getString("no");
    }

    /**
     * Button texts come from AppController by key, for example "no" for the negative button.
     */
    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }
}
