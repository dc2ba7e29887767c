/*
 * Shares text through an ACTION_SEND chooser and uses the app name as both the subject and the
 * chooser title.
 */
package code.id.caltenor.components;

import android.content.Context;
import android.content.Intent;

import caltenor.code.id.caltenor.R;

/**
 * Opens the system share chooser for a plain text.
 */
public class ShareUtility {

    public static void plainTextShare(String text, Context context) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser is started from the given context, so that context must be able to start
        // activities.
        context.startActivity(Intent.createChooser(share, context.getString(R.string.app_name)));
    }
}
