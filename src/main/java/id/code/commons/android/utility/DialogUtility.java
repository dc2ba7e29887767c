/*
 * Static helpers that show error alerts and non-cancelable progress dialogs. showError and dismiss
 * post their work to the context's main looper, so they may be called from background threads. The
 * progress helpers show their dialog at once and return it for a later dismiss call.
 */
package id.code.commons.android.utility;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

import id.code.commons.android.R;

public class DialogUtility {
    public static void showError(final Context context, final String message) {
        new Handler(context.getMainLooper()).post(() -> new AlertDialog.Builder(context)

                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show());
    }

    /**
     * The message text is resolved on the calling thread before the post.
     */
    public static void showError(Context context, int messageId) {
        showError(context, context.getString(messageId));
    }

    public static ProgressDialog showIndeterminateDialog(Context context) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setIndeterminate(true);
        // Back presses and outside taps don't close the dialog, so the caller must call dismiss.
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    public static ProgressDialog showIndeterminateDialog(Context context, int messageId) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(messageId));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Shows a horizontal determinate bar; ProgressDialog's default maximum is 100, and the caller
     * moves the bar with setProgress.
     */
    public static ProgressDialog showProgressDialog(final Context context) {
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * A null dialog is ignored. Dismissal is posted to the main looper of the dialog's own
     * context.
     */
    public static void dismiss(Dialog dialog) {
        if (dialog != null) {
            new Handler(dialog.getContext().getMainLooper()).post(dialog::dismiss);
        }
    }
}
