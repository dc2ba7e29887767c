/*
 * Shows a promo dialog with an image loaded from a URL, a description and a contact button.
 * newInstance puts the URL and description in the fragment arguments, and onCreate copies them
 * back into fields before onCreateDialog builds the view from them. The click listener is held
 * only in a field. Pressing contact closes the dialog and then passes the click on to that
 * listener.
 */
package code.id.caltenor.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import caltenor.code.id.caltenor.databinding.DialogContactDeveloperBinding;

import code.id.caltenor.components.Utility;

public class ContactDeveloperDialog extends DialogFragment {
    private String imageURL;
    private String promoDescription;
    private DialogContactDeveloperBinding binding;
    private View.OnClickListener onClickListener;

    public static ContactDeveloperDialog newInstance(String imageUrl, String promoDescription, View.OnClickListener onClickListener) {
        Bundle arg = new Bundle();
        arg.putString("imageURL", imageUrl);
        arg.putString("promoDescription", promoDescription);
        ContactDeveloperDialog dialog = new ContactDeveloperDialog();
        dialog.setArguments(arg);
        // The listener is not put in the bundle, so a dialog recreated by the system keeps its
        // image and text but has a null listener, which the click handler checks for.
        dialog.onClickListener = onClickListener;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleArgument(getArguments());
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogContactDeveloperBinding binding = DialogContactDeveloperBinding.inflate(LayoutInflater.from(getContext()));
        binding.detailPromo.setText(promoDescription);
        Utility.setImageFitCenterCalteNor(imageURL, binding.projectLogo, getContext());
        binding.contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null)
                    onClickListener.onClick(v);
            }
        });

        return new AlertDialog.Builder(getContext())
                .setView(binding.getRoot())
                .create();
    }

    /**
     * A null bundle leaves both fields null, so the description is set to null and the image is
     * loaded from a null URL.
     */
    private void handleArgument(Bundle arg) {
        if (arg == null) return;
        imageURL = arg.getString("imageURL");
        promoDescription = arg.getString("promoDescription");
    }

}
