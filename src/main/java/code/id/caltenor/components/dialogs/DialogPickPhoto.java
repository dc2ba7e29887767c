/*
 * Shows a small photo-source dialog whose message text is set by the caller or falls back to a
 * localized default, and reports the user's choice through OnPickListener. The message is kept
 * both in a field and in the fragment arguments, so a recreated fragment can restore it in
 * onCreateDialog. The listener is only held in a field and is not saved in the arguments, so after
 * recreation it is null and every callback is skipped by the null checks. Any pick dismisses the
 * dialog first, and every dismissal also reaches the onDismiss override, which notifies the
 * listener.
 */
package code.id.caltenor.components.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.DialogPhotoOrGalleryBinding;

import code.id.caltenor.AppController;

import id.code.commons.android.ExecutableCommand;

public class DialogPickPhoto extends DialogFragment {

    private OnPickListener onPickListener;
    private String message;

    public interface OnPickListener {

        void onCamera();

        void onGallery();

        void onDismiss();
    }

    /**
     * Builds the dialog without a message, so onCreateDialog shows the localized default text.
     */
    public static DialogPickPhoto newInstance(OnPickListener onPickListener) {
        DialogPickPhoto dialogPickPhoto = new DialogPickPhoto();
        dialogPickPhoto.onPickListener = onPickListener;
        return dialogPickPhoto;
    }

    /**
     * Stores the message in the arguments as well as the field, because after the system recreates
     * the fragment only the arguments come back.
     */
    public static DialogPickPhoto newInstance(String message, OnPickListener onPickListener) {
        DialogPickPhoto dialogPickPhoto = new DialogPickPhoto();
        dialogPickPhoto.onPickListener = onPickListener;
        dialogPickPhoto.message = message;
        Bundle args = new Bundle();
        args.putString("message", message);
        dialogPickPhoto.setArguments(args);
        return dialogPickPhoto;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogPhotoOrGalleryBinding binding = DialogPhotoOrGalleryBinding.inflate(LayoutInflater.from(getContext()), null);
        TextView tvDialogMessage = binding.tvDialogMessage;
        // The field is empty after recreation, so the message is read back from the arguments.
        if (message == null && getArguments() != null) message = getArguments().getString("message");
        tvDialogMessage.setText(message == null ? AppController.getInstance().getString("photo_or_gallery") : message);
        binding.setOnClickCommand(new ExecutableCommand() {
            @Override
            public void onCommandExecuted(View view) {
                // Only the gallery button is checked; a click from any other view in the layout is
                // treated as the camera choice.
                if (view.getId() == R.id.btn_gallery) {
                    dismiss();
                    if (onPickListener != null) onPickListener.onGallery();
                } else {
                    dismiss();
                    if (onPickListener != null) onPickListener.onCamera();
                }
            }
        });
        return new AlertDialog.Builder(getContext())
                .setView(binding.getRoot())
                .create();
    }

    /**
     * Runs for every dismissal, including the one inside the click handler, so onDismiss reaches
     * the listener after a pick as well as after a cancel.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onPickListener != null) onPickListener.onDismiss();
    }
}
