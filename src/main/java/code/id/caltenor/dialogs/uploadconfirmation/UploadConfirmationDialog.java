/*
 * A yes/no confirmation that cannot be cancelled, shown before a listing is uploaded or updated,
 * with the answer passed to a ListenerDone. In update mode it shows one message. Otherwise it
 * shows a list of agreement lines through ListAdapter, and the last line depends on the admin fee.
 * The factory methods set the fee, the mode and the listener on fields. onCreate then closes any
 * instance without a listener before onCreateDialog can build the dialog.
 */
package code.id.caltenor.dialogs.uploadconfirmation;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.DialogAgreeConfirmationBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.components.listeners.ListenerDone;

import java.math.BigDecimal;
import java.util.ArrayList;

public class UploadConfirmationDialog extends DialogFragment {

    /**
     * The defaults mean upload mode and a fee of zero, which picks the free-of-fee line.
     */
    private boolean mIsUpdate = false;
    private double mAdminFee = 0;
    private ListenerDone mListener;


    public static UploadConfirmationDialog newInstance(boolean isUpdate, double adminFee, ListenerDone listener) {
        UploadConfirmationDialog fragment = new UploadConfirmationDialog();
        fragment.mIsUpdate = isUpdate;
        fragment.mAdminFee = adminFee;
        fragment.mListener = listener;
        return fragment;
    }

    /**
     * This factory leaves mIsUpdate false, so it always opens in upload mode.
     */
    public static UploadConfirmationDialog newInstance(double adminFee, ListenerDone listener) {
        UploadConfirmationDialog fragment = new UploadConfirmationDialog();
        fragment.mAdminFee = adminFee;
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system, e.g. after a rotation, the dialog has lost its fee, mode and
        // listener, so it closes instead of showing.
        if (mListener == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        setCancelable(false);
        // The binding is inflated in both modes, but its root is attached to the dialog only in
        // upload mode.
        DialogAgreeConfirmationBinding binding = DialogAgreeConfirmationBinding.inflate(LayoutInflater.from(getContext()),
                null, false);
        RecyclerView rvListWord = binding.rvList;
        rvListWord.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list, and its rows are filled later by setList.
        ListAdapter wordAdapter = new ListAdapter(new ArrayList<>());
        rvListWord.setAdapter(wordAdapter);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(getString("confirmation"))
                .setPositiveButton(getString("yes"), (dialog, which) -> {
                    if (mListener != null) {
                        // "Yes" reports completion with an empty string, and both buttons check
                        // the listener for null before calling it.
                        mListener.onDone("");
                    }
                })
                .setNegativeButton(getString("no"), (dialog, which) -> {
                    if (mListener != null) {
                        mListener.onCancel();
                    }

                });
        // Built in every case but used only for a positive fee. The fee is written in plain digits,
        // without exponent form or trailing zeros.
        String boldSubscribe = String.format(getString("upload_listing_fee_confirmation"),
                BigDecimal.valueOf(mAdminFee).stripTrailingZeros().toPlainString());
        String confirmationUpdate = getString("update_dialog_confirmation");

        // Update mode gives the dialog a message and no view, so the list built above goes unused.
        if (mIsUpdate) {
            builder.setMessage(confirmationUpdate);
        } else {
            ArrayList<String> list = new ArrayList<>();
            list.add(getString("confirm_information_correct"));
            list.add(getString("upload_listing_payment_agreement"));
            list.add(getString("upload_listing_chat_recording"));
            list.add(getString("down_payment_through_trust_account"));
            // A fee of zero or below picks the free-of-fee text. For a positive fee such as
            // 2500.50 the text is formatted with "2500.5", and for 1E7 it is formatted with
            // "10000000".
            list.add(mAdminFee <= 0 ? getString("upload_listing_free_of_fee") : boldSubscribe);
            // setList clears the empty starting list and then shows these five rows.
            wordAdapter.setList(list);
            builder.setView(binding.getRoot());
        }

        return builder.create();
    }

    /**
     * Looks text up by key through AppController rather than through Android resource ids.
     */
    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }
}
