/*
 * Asks for confirmation before a listing is sent, with yes and no buttons wired straight to the
 * caller's listeners. newInstance stores the admin fee and both listeners on the instance.
 * setUpdate switches to a shorter update message and must be called before the dialog is built,
 * since onCreateDialog reads it.
 */
package code.id.caltenor.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import code.id.caltenor.AppController;

public class DialogSendListingAlert extends DialogFragment {
    private DialogInterface.OnClickListener sendListener;
    private DialogInterface.OnClickListener cancelListener;
    /**
     * The fee as a percentage, put into the message with String.valueOf, so 2.5 appears as "2.5".
     */
    private double mAdminFee;
    private boolean isUpdate;

    public DialogSendListingAlert() {
        isUpdate = false;
    }

    public static DialogSendListingAlert newInstance(double adminFee, DialogInterface.OnClickListener sendListener,
                                                     DialogInterface.OnClickListener cancelListener) {
        DialogSendListingAlert dialogSendListingAlert = new DialogSendListingAlert();

        dialogSendListingAlert.mAdminFee = adminFee;
        dialogSendListingAlert.sendListener = sendListener;
        dialogSendListingAlert.cancelListener = cancelListener;

        return dialogSendListingAlert;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Non-cancelable, so the dialog ends only through yes or no.
        this.setCancelable(false);

        // %s takes the fee text and each %% prints a literal percent sign, so a fee of 2.5 reads
        // "2.5% + 10% ppn".
        String message = String.format("Dengan ini Anda menyatakan bahwa semua informasi yang telah Anda isi adalah benar. Upload " +
                        "listing tidak dikenakan biaya, " +
                        "Anda akan dikenakan biaya jasa sebesar %s%% + 10%% ppn " +
                        "apabila terjadi transaksi melalui aplikasi ini dengan jumlah " +
                        "yang telah disepakati dalam aturan dan ketentuan. Pembayaran tanda jadi hanya " +
                        "melalui Rekening Escrow kami. Apakah Anda setuju?",
                String.valueOf(mAdminFee));
        String updateListingMessage = "Dengan ini saya menyatakan bahwa semua informasi ini adalah benar.";
        return new AlertDialog.Builder(getContext())
                .setTitle(getString("confirmation"))
                .setMessage(isUpdate ? updateListingMessage : message)
                .setPositiveButton(getString("yes"), sendListener)
                .setNegativeButton(getString("no"), cancelListener)
                .create();
    }

    /**
     * Labels are looked up by key in AppController, not in Android string resources.
     */
    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
