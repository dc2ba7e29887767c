/*
 * Shows a non-cancelable message with one button, whose label the caller may supply, and reports
 * to a listener after the dialog closes. newInstance sets the message, label and listener directly
 * on the instance and makes the fragment non-cancelable. onCreateDialog builds the AlertDialog
 * from those fields.
 */
package code.id.caltenor.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import code.id.caltenor.AppController;
import code.id.caltenor.components.listeners.ListenerDone;

public class DialogResultText extends DialogFragment {
    private String message, positiveText;
    private ListenerDone listenerDone;

    public static DialogResultText newInstance(String positiveText, String message, ListenerDone listenerDone) {
        DialogResultText dialogResultText = new DialogResultText();
        dialogResultText.message = message;
        dialogResultText.positiveText = positiveText;
        dialogResultText.listenerDone = listenerDone;
        // Non-cancelable is set both here on the fragment and on the builder below, so neither
        // back press nor an outside touch closes the dialog.
        dialogResultText.setCancelable(false);
        return dialogResultText;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText == null ? AppController.getInstance().getString("ok") : positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                        // The listener runs after the dialog is dismissed. A dialog recreated by
                        // the system has none.
                        if (listenerDone != null) {
                            listenerDone.onDone("");
                        }
                    }
                })
                .create();
    }
}
