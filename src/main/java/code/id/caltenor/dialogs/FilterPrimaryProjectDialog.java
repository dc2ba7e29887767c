/*
 * A bottom sheet for switching three project-type filters (residential, commercial, industrial) on
 * and off and handing the final choice to a listener. newInstance sets the starting flags and the
 * listener on plain fields. onCreateDialog inflates the bound layout, connects the single command
 * object to it and paints the starting state. Each tap sent through that command flips or clears
 * flags, or on apply reports them and dismisses. After every tap the three circles and labels are
 * repainted from the flags.
 */
package code.id.caltenor.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.DialogFilterPrimaryProjectBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import id.code.commons.android.ExecutableCommand;

public class FilterPrimaryProjectDialog extends BottomSheetDialogFragment {
    private boolean residentialSelected;
    private boolean commertialSelected;
    private boolean industrialSelected;

    private DialogFilterPrimaryProjectBinding binding;
    private PrimaryProjectFilterListener listener;

    /**
     * The layout sends every tap to this one handler, which picks the action by view id. Ids not
     * listed here change nothing and only cause a repaint.
     */
    private ExecutableCommand executableCommand = new ExecutableCommand() {
        @Override
        public void onCommandExecuted(View updatedView) {
            switch (updatedView.getId()) {
                case R.id.residential:
                    residentialSelected = !residentialSelected;
                    break;
                case R.id.commercial:
                    commertialSelected = !commertialSelected;
                    break;
                case R.id.industrial:
                    industrialSelected = !industrialSelected;
                    break;
                case R.id.textview_clear_all:
                    // Clear all resets the flags but leaves the sheet open, so the listener hears
                    // about it only when apply is pressed.
                    residentialSelected = commertialSelected = industrialSelected = false;
                    break;
                case R.id.btn_apply:
                    if (listener != null) {
                        listener.onFilter(residentialSelected, commertialSelected, industrialSelected);
                    }
                    // The listener is optional, and apply dismisses the sheet whether or not one
                    // was set.
                    dismiss();
                    break;
            }
            // Runs for every id, apply included, so the views are redrawn even after dismiss has
            // been called.
            updateButtonBackgroundState();
        }
    };

    public static FilterPrimaryProjectDialog newInstance(boolean residential, boolean commertial, boolean industrial, PrimaryProjectFilterListener listener) {
        FilterPrimaryProjectDialog fragment = new FilterPrimaryProjectDialog();
        fragment.residentialSelected = residential;
        fragment.commertialSelected = commertial;
        fragment.industrialSelected = industrial;
        fragment.listener = listener;
        return fragment;
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The binding has to exist before updateButtonBackgroundState runs, because that method
        // reads the binding's views. It is inflated without a parent because setContentView makes
        // the dialog its container.
        binding = DialogFilterPrimaryProjectBinding.inflate(LayoutInflater.from(getContext()));
        binding.setCommand(executableCommand);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setContentView(binding.getRoot());
        updateButtonBackgroundState();
        return dialog;
    }

    private void updateButtonBackgroundState() {
        updateFilterState(binding.residential, binding.residentialText, residentialSelected, R.color.residential);
        updateFilterState(binding.commercial, binding.commercialText, commertialSelected, R.color.comertial);
        updateFilterState(binding.industrial, binding.industrialText, industrialSelected, R.color.industrial);
    }

    /**
     * The circle and the label take opposite colours. For example, when residential is selected
     * the circle shows R.color.residential and the text is white. When it is not selected the
     * circle is white and the text takes the residential colour.
     */
    private void updateFilterState(CircleImageView circleImageView, TextView textView, boolean selected, int resId) {
        circleImageView.setImageResource(selected ? resId : R.color.white);
        textView.setTextColor(ContextCompat.getColor(getContext(), !selected ? resId : R.color.white));
    }

    public interface PrimaryProjectFilterListener {
        void onFilter(boolean residentialSelected, boolean commertialSelected, boolean industrialSelected);
    }
}
