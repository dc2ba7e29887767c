/*
 * Validates and locks InputView fields. The equality helpers mark mismatching fields with an
 * error. The isValid overloads check required fields in order and stop at the first failure,
 * showing its error in a Snackbar and optionally scrolling to it. showInputViewError scrolls a
 * RecyclerView to a row and shows that row holder's error after layout.
 */
package id.code.commons.android.utility;

import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import id.code.commons.android.adapter.RecyclerViewAdapter;
import id.code.commons.android.view.InputView;

import java.util.List;

public class InputValidationUtility {
    /**
     * Compares with String.equals, so the first field's text must not be null; on a mismatch both
     * fields show the same message.
     */
    public static boolean equals(InputView editText1, InputView editText2, int messageId) {
        String value = editText1.getText();
        String value2 = editText2.getText();
        if (!value.equals(value2)) {
            editText1.setError(messageId);
            editText2.setError(messageId);
            return false;
        }

        return true;
    }

    /**
     * Only the single field is marked, and a null value2 counts as a mismatch.
     */
    public static boolean equals(InputView editText1, String value2, int messageId) {
        String value = editText1.getText();
        if (!value.equals(value2)) {
            editText1.setError(messageId);
            editText1.setError(messageId);
            return false;
        }

        return true;
    }

    public static boolean isValid(final InputView[] inputViews, View rootView) {
        return isValid(inputViews, rootView, true);
    }

    /**
     * Only required fields are checked, in array order, and the first invalid one ends the loop,
     * so one error is reported; an empty array gives true. A null rootView skips the Snackbar, and
     * scrolling needs the InputView to be a View.
     */
    public static boolean isValid(final InputView[] inputViews, View rootView, boolean scrollToError) {
        for (InputView inputView : inputViews) {
            if (inputView.isRequired() && !inputView.isValid(true)) {
                if (rootView != null) {
                    Snackbar.make(rootView, inputView.getError(), Snackbar.LENGTH_SHORT).show();
                }

                if (inputView instanceof View && scrollToError) {
                    ViewUtility.scrollTo((View) inputView);
                }

                return false;
            }
        }
        return true;
    }

    public static boolean isValid(final List<InputView> inputViews, View rootView) {
        return isValid(inputViews, rootView, true);
    }

    /**
     * Same rules as the array version, applied in list order.
     */
    public static boolean isValid(final List<InputView> inputViews, View rootView, boolean scrollToError) {
        for (InputView inputView : inputViews) {
            if (inputView.isRequired() && !inputView.isValid(true)) {
                if (rootView != null) {
                    Snackbar.make(rootView, inputView.getError(), Snackbar.LENGTH_SHORT).show();
                }

                if (inputView instanceof View && scrollToError) {
                    ViewUtility.scrollTo((View) inputView);
                }

                return false;
            }
        }
        return true;
    }

    /**
     * Each field loses its icon and becomes read-only; nothing here makes the fields editable
     * again.
     */
    public static void setInputViewsReadOnly(List<InputView> inputViews) {
        for (InputView inputView : inputViews) {
            inputView.setIconVisible(false);
            inputView.setReadOnly(true);
        }
    }

    public static void setInputViewsReadOnly(InputView[] inputViews) {
        for (InputView inputView : inputViews) {
            inputView.setIconVisible(false);
            inputView.setReadOnly(true);
        }
    }

    public static void showInputViewError(View view, RecyclerView recyclerView, int position) {
        // scrollToPosition only requests a scroll; the target row's holder exists after the next
        // layout.
        recyclerView.scrollToPosition(position);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so it runs once, not on every later layout.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Posting defers the lookup until the current layout callback returns; Handler()
                // binds to this thread's looper.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The holder at position must be a ModelViewHolder. If the row isn't laid
                        // out, the lookup gives null and no Snackbar appears.
                        RecyclerViewAdapter.ModelViewHolder inputViewHolder = (RecyclerViewAdapter.ModelViewHolder) recyclerView.findViewHolderForAdapterPosition(position);

                        String message = null;
                        if (inputViewHolder != null) {
                            message = inputViewHolder.getError();
                        }

                        if (message != null) {
                            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}
