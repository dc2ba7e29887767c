/*
 * Shows a bank's description and logo with one apply button that reports to a listener and then
 * closes. newInstance sets the bank, listener and button state directly on the instance, with no
 * arguments bundle. onCreate closes any instance that has no bank. onCreateDialog inflates the
 * layout, sets up the button and loads the logo with Glide.
 */
package code.id.caltenor.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.DialogBankBinding;

import code.id.caltenor.activitiy.propertydetail.BankModel;
import code.id.caltenor.components.listeners.ListenerDone;

import com.bumptech.glide.Glide;

public class DialogBank extends DialogFragment {
    private BankModel bank;
    private boolean applyButtonEnabled;
    private ListenerDone listenerDone;

    /**
     * The apply button is enabled unless newInstance is given false.
     */
    public DialogBank() {
        this.applyButtonEnabled = true;
    }

    public static DialogBank newInstance(boolean buttonEnabled, BankModel bank, ListenerDone listenerDone) {
        DialogBank dialogBank = new DialogBank();
        dialogBank.applyButtonEnabled = buttonEnabled;
        dialogBank.bank = bank;
        dialogBank.listenerDone = listenerDone;
        return dialogBank;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system, e.g. after a rotation, the dialog has neither bank nor listener,
        // so it closes instead of showing.
        if (bank == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogBankBinding binding = DialogBankBinding.inflate(LayoutInflater.from(getContext()), null, false);

        setupApplyButton(binding);

        binding.tvDesc.setText(bank.getDesc());
        Glide.with(getContext()).load(bank.getLogoUrl()).into(binding.ivLogoBank);

        return new AlertDialog.Builder(getContext())
                .setView(binding.getRoot())
                .create();
    }

    /**
     * A disabled button also gets the disabled background drawable, so its look matches its state.
     */
    private void setupApplyButton(DialogBankBinding binding) {
        binding.btnOk.setEnabled(applyButtonEnabled);
        if (!applyButtonEnabled)
            binding.btnOk.setBackgroundResource(R.drawable.btn_white_corner_disable);

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports done with an empty string, since this dialog has no value to return, and
                // then closes.
                listenerDone.onDone("");
                dismiss();
            }
        });
    }
}
