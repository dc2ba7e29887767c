/*
 * Builds a form input whose content is a spinner, with a small progress bar and an error holder
 * beside it, on top of InputTextView's label, row and divider layout. The base constructor calls
 * the overridden getStyledAttributes and then applyContentView, so every view here is created
 * while the superclass is still being constructed. Spinner selections pass through one internal
 * listener that forwards them to the caller's listener and clears the error. Validation compares
 * the selected position with a configured starting position.
 */
package id.code.commons.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import id.code.commons.android.R;

public class InputSpinnerView extends InputTextView {

    /**
     * These fields are assigned inside applyContentView while the superclass constructor runs.
     * They must stay without initializers: even "= null" would run after the super call and wipe
     * the views already built.
     */
    private AppCompatSpinner spinner;
    private ProgressBar progressBar;
    private TextView errorView;
    private AdapterView.OnItemSelectedListener proxyOnItemSelectedListener;

    public InputSpinnerView(Context context) {
        super(context);
    }

    public InputSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InputSpinnerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRer) {
        super(context, attrs, defStyleAttr, defStyleRer);
    }

    @Override
    protected void applyContentView(Context context, LinearLayout textViewContainer, StyledAttributes styledAttributes) {
        // The cast holds because getStyledAttributes below always returns a
        // SpinnerStyledAttributes, and the base passes that same object here.
        SpinnerStyledAttributes spinnerStyledAttributes = (SpinnerStyledAttributes) styledAttributes;
        spinner = new AppCompatSpinner(context);

        // R.drawable.blank is the default returned when the attribute is absent, so it works as
        // "not set" and the spinner keeps its own background.
        if (spinnerStyledAttributes.contentBackground != R.drawable.blank) {
            spinner.setBackgroundResource(spinnerStyledAttributes.contentBackground);
        }
        if (spinnerStyledAttributes.popupBackground != R.drawable.blank) {
            spinner.setPopupBackgroundResource(spinnerStyledAttributes.popupBackground);
        }

        // Let the container react to touches on the spinner as well.
        spinner.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This goes to the container's inherited onTouchEvent, not to the spinner.
                // Returning false leaves the event unconsumed, so the spinner still handles the
                // touch and opens its popup.
                InputSpinnerView.super.onTouchEvent(event);
                return false;
            }
        });

        // The spinner has no setError, so errors are shown on this text-less TextView. It is
        // focusable so that setError's requestFocus can land on it.
        errorView = new TextView(context);
        errorView.setFocusableInTouchMode(true);
        errorView.setFocusable(true);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(spinnerStyledAttributes.progressBarVisible ? View.VISIBLE : View.GONE);
        progressBar.setLayoutParams(layoutParams);

        // The row ends up as the icon and spinner (the icon before or after, depending on
        // iconPosition), then the progress bar, then the error view.
        super.assignContentViewMargin(spinnerStyledAttributes, spinner);
        super.assignContentView(textViewContainer, spinnerStyledAttributes, spinner, super.getIconView(context, spinnerStyledAttributes));
        textViewContainer.addView(progressBar);
        textViewContainer.addView(errorView);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (proxyOnItemSelectedListener != null) {
                    // The caller receives this whole input view as the view argument, not the item
                    // view the spinner selected.
                    proxyOnItemSelectedListener.onItemSelected(parent, InputSpinnerView.this, position, id);
                }
                // Any selection, including a repeat of the current one, clears the error. Because
                // setError also calls requestFocus, each selection moves focus to errorView.
                InputSpinnerView.this.setError(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (proxyOnItemSelectedListener != null) {
                    proxyOnItemSelectedListener.onNothingSelected(parent);
                }
                InputSpinnerView.this.setError(null);
            }
        });
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.proxyOnItemSelectedListener = onItemSelectedListener;
    }

    public void setAdapter(SpinnerAdapter spinnerAdapter) {
        this.spinner.setAdapter(spinnerAdapter);
    }

    public void setSelection(int position) {
        spinner.setSelection(position);
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    public AppCompatSpinner getSpinner() {
        return spinner;
    }

    @Override
    public boolean isReadOnly() {
        // Read-only is derived only from the spinner's enabled state. setReadOnly below changes
        // clickability instead, so the two settings do not affect each other.
        return !spinner.isEnabled();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the spinner is toggled. The base setEnabled is empty, and the container's own
        // enabled flag is left unchanged.
        spinner.setEnabled(enabled);
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        spinner.setClickable(!readOnly);
    }

    @Override
    public void setError(String error) {
        errorView.setError(error);
        errorView.requestFocus();
    }

    @Override
    protected StyledAttributes getStyledAttributes(Context context, AttributeSet attrs) {
        return new SpinnerStyledAttributes(context, attrs);
    }

    @Override
    public String getError() {
        // The error text is read back from errorView through the base class's null-safe
        // CharSequence-to-String helper.
        return super.toString(errorView.getError());
    }

    @Override
    protected void onContentClicked() {
        super.onContentClicked();
        // The base call clears the error first. The popup opens only when the spinner is enabled;
        // both conditions here test the spinner's enabled state.
        if (!this.isReadOnly() && spinner.isEnabled()) {
            spinner.performClick();
        }
    }

    @Override
    public boolean isValid(boolean showError) {
        SpinnerStyledAttributes styledAttributes = (SpinnerStyledAttributes) super.getStyledAttributes();
        // The spinner reports -1 when nothing is selected. With validSelectedPositionStart = 1 and
        // a placeholder item at 0, position 0 or -1 fails and position 2 passes. With the default
        // of 0, only -1 fails.
        if (this.getSelectedItemPosition() < styledAttributes.validSelectedPositionStart) {
            if (showError) {
                setError(styledAttributes.invalidSelectedPositionErrorMessage);
            }
            return false;
        }
        return true;
    }

    /**
     * This writes into the shared attributes object, so the new message is used from the next
     * isValid(true) call.
     */
    public void setInvalidSelectedPositionErrorMessage(String invalidSelectedPositionErrorMessage) {
        ((SpinnerStyledAttributes) super.getStyledAttributes()).invalidSelectedPositionErrorMessage = invalidSelectedPositionErrorMessage;
    }

    public int getSelectedItemPosition() {
        return spinner.getSelectedItemPosition();
    }

    public SpinnerAdapter getAdapter() {
        return spinner.getAdapter();
    }

    /**
     * Adds the spinner's settings to the base attributes. The super call reads the InputTextView
     * styleable before this constructor reads the InputSpinnerView one.
     */
    protected static class SpinnerStyledAttributes extends InputTextView.StyledAttributes {

        public boolean progressBarVisible;
        public int popupBackground;
        public int validSelectedPositionStart;
        public String invalidSelectedPositionErrorMessage;

        SpinnerStyledAttributes(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);

            final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.InputSpinnerView);
            try {
                // Defaults: the progress bar is shown, the popup background is the blank sentinel,
                // validation starts at position 0, and the error message is null if not declared.
                progressBarVisible = typedArray.getBoolean(R.styleable.InputSpinnerView_progressBarVisible, true);
                popupBackground = typedArray.getResourceId(R.styleable.InputSpinnerView_popupBackground, R.drawable.blank);
                validSelectedPositionStart = typedArray.getInteger(R.styleable.InputSpinnerView_validSelectedPositionStart, 0);
                invalidSelectedPositionErrorMessage = typedArray.getString(R.styleable.InputSpinnerView_errorMessageInvalidSelectedPosition);
            } finally {
                typedArray.recycle();
            }
        }

    }

}
