/*
 * Shows an alert with a title, a message parsed as HTML and an OK button that closes it.
 * newInstance sets the title and message directly on the instance, and onCreate closes the dialog
 * when the message is missing.
 */
package code.id.caltenor.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import code.id.caltenor.AppController;

public class DialogInfo extends DialogFragment {
    private String message;
    private String title;

    public static DialogInfo newInstance(String title, String message) {
        DialogInfo dialogInfo = new DialogInfo();

        dialogInfo.title = title;
        dialogInfo.message = message;

        return dialogInfo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system, e.g. after a rotation, the dialog has lost
        // its title and message, so it closes instead of showing.
        if (message == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The message goes through Html.fromHtml, so tags such as <b> are rendered rather than
        // shown as text. The OK label is looked up in AppController by key.
        return new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(Html.fromHtml(message))
                .setPositiveButton(AppController.getInstance().getString("ok"),
                        (dialog, which) -> dismiss())
                .create();
    }
}
