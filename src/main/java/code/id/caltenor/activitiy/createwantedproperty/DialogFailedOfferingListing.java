/*
 * A dialog that cannot be cancelled and shows a message with two buttons. "no" only closes it, and
 * "create_listing" forwards the click to a listener supplied by the caller.
 */
package code.id.caltenor.activitiy.createwantedproperty;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import code.id.caltenor.AppController;

public class DialogFailedOfferingListing extends DialogFragment {

    /**
     * The message is stored both in this field and in the arguments, and onCreateDialog prefers
     * the arguments. The listener lives only in its field, so an instance the framework rebuilds
     * from arguments has none, and the null check below then skips the call.
     */
    private String message;
    private DialogInterface.OnClickListener onClickListener;

    public static DialogFailedOfferingListing newInstance(String message
            ,DialogInterface.OnClickListener onClickListener){
        DialogFailedOfferingListing dialogSimple = new DialogFailedOfferingListing();
        dialogSimple.message = message;
        Bundle args = new Bundle();
        args.putString("message", message);
        dialogSimple.setArguments(args);
        dialogSimple.onClickListener = onClickListener;
        return dialogSimple;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With cancelling turned off, back presses and outside taps do not close the dialog. Only
        // the two buttons do.
        setCancelable(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setMessage(getArguments() != null ? getArguments().getString("message") : message)
                .setNegativeButton(getString("no"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(getString("create_listing"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onClickListener != null) {
                            onClickListener.onClick(dialog,which);
                        }
                    }
                });
        return builder.create();
    }

    /**
     * Looks strings up by key name through AppController. Both button labels come from here.
     */
    private String getString(String key){
        return AppController.getInstance().getString(key);
    }
}
