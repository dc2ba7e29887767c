/*
 * A dialog that cannot be cancelled, asking the user to rate the app and offering three answers.
 * "No" and "yes" both mark the session as rated through UserSession.setRate(true), while "later"
 * only closes the dialog. "Yes" also opens the app's store page through a market: URI, and shows a
 * toast when no app can handle that URI.
 */
package code.id.caltenor.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import code.id.caltenor.AppController;
import code.id.caltenor.components.UserSession;

public class RateUsDialog extends DialogFragment {

    /**
     * The handler for the "no" button, which records the rated flag and nothing else.
     */
    private DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            new UserSession(getContext())
                    .setRate(true);
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setCancelable(false);
        String title = getString("rate_us");
        return new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(getString("rate_us_body"))
                .setNeutralButton(getString("later"), null)
                .setNegativeButton(getString("no"), onClickListener)
                .setPositiveButton(getString("yes"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The rated flag is stored before the store is opened, so it stays set
                        // even if the launch below fails.
                        new UserSession(getContext())
                                .setRate(true);

                        // The URI is built from the running app's own package name.
                        Uri marketUri = Uri.parse("market://details?id=" + getContext().getPackageName());
                        Intent intentToMarket = new Intent(Intent.ACTION_VIEW, marketUri);
                        // startActivity throws ActivityNotFoundException when nothing can handle
                        // market: links. The exception is caught and shown as a long toast instead
                        // of crashing the dialog.
                        try {
                            startActivity(intentToMarket);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getContext(),
                                    getString("google_store_not_found"),
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                })
                .create();
    }

    /**
     * Looks text up by key through AppController, the same way as the other dialogs.
     */
    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }
}
