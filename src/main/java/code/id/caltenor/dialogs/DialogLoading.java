/*
 * Builds a loading dialog whose message travels in the fragment's arguments bundle, which Android
 * keeps when it recreates the fragment; onCreateView reads the message back into the layout's text
 * view.
 */
package code.id.caltenor.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import caltenor.code.id.caltenor.R;

/**
 * A spinner with a message, shown while a request runs. The callers dismiss it when the answer
 * arrives.
 */
public class DialogLoading extends DialogFragment {

    private static final String _MESSAGE = "message";

    /**
     * Not cancelable: back and outside taps leave it on screen.
     */
    public static DialogLoading newInstance(String message) {
        return newInstance(message, false);
    }

    /**
     * Passing true lets back and outside taps dismiss the dialog; the flag is set on the fragment
     * before it is shown.
     */
    public static DialogLoading newInstance(String message, boolean isCancelable) {
        DialogLoading dialogLoading = new DialogLoading();
        Bundle arguments = new Bundle();
        arguments.putString(_MESSAGE, message);
        dialogLoading.setArguments(arguments);
        dialogLoading.setCancelable(isCancelable);
        return dialogLoading;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        TextView message = view.findViewById(R.id.tv_loading_message);
        // Without an arguments bundle, or without the key, the text view gets null and shows no
        // text.
        message.setText(getArguments() == null ? null : getArguments().getString(_MESSAGE));
        return view;
    }
}
