/*
 * Confirmation dialog asking whether to save profile changes. Its yes and no buttons forward to
 * listeners given through newInstance: ActivityMyProfile passes an upload action for yes and a
 * close action for no. Its title, message and button texts are looked up by key through
 * AppController.
 */
package code.id.caltenor.activitiy.myaccount;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import code.id.caltenor.AppController;

public class DialogMyProfile extends DialogFragment {

    private DialogInterface.OnClickListener yesClickListener;
    private DialogInterface.OnClickListener noClickListener;

    /**
     * Stores both listeners directly on the fragment rather than in its arguments; either may be
     * null.
     */
    public static DialogMyProfile newInstance(DialogInterface.OnClickListener yesClickListener, DialogInterface.OnClickListener noClickListener) {

        DialogMyProfile fragment = new DialogMyProfile();
        fragment.yesClickListener = yesClickListener;
        fragment.noClickListener = noClickListener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString("alert"));
        builder.setMessage(getString("you_has_change_profile"));
        builder.setPositiveButton(getString("yes"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null listener leaves the button with no action of its own; AlertDialog still
                // closes the dialog after any button click.
                if (yesClickListener != null) {
                    yesClickListener.onClick(dialog, which);
                }
            }
        });

        builder.setNegativeButton(getString("no"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (noClickListener != null) {
                    noClickListener.onClick(dialog, which);
                }
            }
        });

        return builder.create();
    }

    /**
     * Resolves text by key through the application's AppController rather than the fragment's own
     * resources.
     */
    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }
}
