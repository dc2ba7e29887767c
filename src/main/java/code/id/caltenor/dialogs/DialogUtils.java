package code.id.caltenor.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import code.id.caltenor.AppController;

public class DialogUtils {
	/**
	 * Builds a non-cancelable dialog asking the user to turn on GPS.
	 */
	public static AlertDialog pleaseEnablingGPS(Context context, DialogInterface.OnClickListener positiveBtnListener) {
		// Setting Dialog Message
		return new AlertDialog.Builder(context)
				.setMessage(AppController.getInstance().getString("please_turn_on_gps"))
				.setCancelable(false)
				.setPositiveButton(AppController.getInstance().getString("ok"), positiveBtnListener)
				.create();
	}
}
