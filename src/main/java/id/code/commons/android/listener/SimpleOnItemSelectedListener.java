/*
 * Implements AdapterView.OnItemSelectedListener by forwarding both callbacks to optional
 * single-method handlers, so a caller can set only onItemSelected with a lambda. An unset handler
 * makes the matching callback a no-op, and the chainable setters replace a handler or clear it
 * with null.
 */
package id.code.commons.android.listener;

import android.view.View;
import android.widget.AdapterView;

public class SimpleOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private OnNothingSelected onNothingSelected;
    private OnItemSelected onItemSelected;

    /**
     * Arguments pass through unchanged: position is the adapter index and id is the adapter's row
     * id for the selected item.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (onItemSelected != null) {
            onItemSelected.onItemSelected(parent, view, position, id);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (onNothingSelected != null) {
            onNothingSelected.onNothingSelected(parent);
        }
    }

    public SimpleOnItemSelectedListener setOnNothingSelected(OnNothingSelected onNothingSelected) {
        this.onNothingSelected = onNothingSelected;
        return this;
    }

    public SimpleOnItemSelectedListener setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
        return this;
    }

    public interface OnNothingSelected {
        void onNothingSelected(AdapterView<?> parent);
    }

    public interface OnItemSelected {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }
}
