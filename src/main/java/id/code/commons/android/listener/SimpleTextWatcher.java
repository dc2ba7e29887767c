/*
 * Implements TextWatcher by forwarding each of its three callbacks to an optional single-method
 * handler, so a caller can react to one phase of an edit with a lambda. A missing handler makes
 * its callback a no-op, and the setters chain and replace earlier handlers.
 */
package id.code.commons.android.listener;

import android.text.Editable;
import android.text.TextWatcher;

public class SimpleTextWatcher implements TextWatcher {
    private BeforeTextChanged beforeTextChanged;
    private AfterTextChanged afterTextChanged;
    private OnTextChanged onTextChanged;

    /**
     * Per TextWatcher, count characters from start are about to be replaced by after new ones;
     * typing one letter at index 3 gives start 3, count 0, after 1.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (beforeTextChanged != null) {
            beforeTextChanged.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (onTextChanged != null) {
            onTextChanged.onTextChanged(s, start, before, count);
        }
    }

    /**
     * The Editable may be changed here, which calls this watcher again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (afterTextChanged != null) {
            afterTextChanged.afterTextChanged(s);
        }
    }

    public SimpleTextWatcher setBeforeTextChanged(BeforeTextChanged beforeTextChanged) {
        this.beforeTextChanged = beforeTextChanged;
        return this;
    }

    public SimpleTextWatcher setAfterTextChanged(AfterTextChanged afterTextChanged) {
        this.afterTextChanged = afterTextChanged;
        return this;
    }

    public SimpleTextWatcher setOnTextChanged(OnTextChanged onTextChanged) {
        this.onTextChanged = onTextChanged;
        return this;
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }
}
