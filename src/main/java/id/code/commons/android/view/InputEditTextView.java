/*
 * Supplies an EditText as the content of the InputTextView base. The base's attribute holder is
 * extended to also read the input type and the maximum length. After applyContentView creates the
 * inner field, text, error, listener, enabled and read-only calls are all forwarded to it. Those
 * forwarding methods rely on applyContentView having run, since editText is null before that.
 */
package id.code.commons.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import id.code.commons.android.R;
import id.code.commons.android.utility.ViewUtility;

import java.util.Arrays;

public class InputEditTextView extends InputTextView {
	// sorted, as required by Arrays.binarySearch
	private static final int[] TEXT_INVARIANTS = new int[] {
			InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
			InputType.TYPE_TEXT_VARIATION_PASSWORD,
			InputType.TYPE_TEXT_FLAG_MULTI_LINE
	};

	/**
	 * Created in applyContentView; every override below forwards to it.
	 */
	private EditText editText;

	public InputEditTextView(Context context) {
		super(context);
	}

	public InputEditTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public InputEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public InputEditTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void applyContentView(Context context, LinearLayout container, StyledAttributes sa) {
		// The cast holds because getStyledAttributes below returns an EditTextStyledAttributes.
		EditTextStyledAttributes esa = (EditTextStyledAttributes) sa;
		editText = new AppCompatEditText(context) {
			@Override
			public boolean onKeyUp(int keyCode, KeyEvent event) {
				// An IllegalStateException thrown while handling a key release is logged and
				// reported as handled instead of propagating.
				try {
					return super.onKeyUp(keyCode, event);
				} catch (IllegalStateException e) {
					Log.e("onKeyUp", e.getMessage(), e);
					return true;
				}
			}
		};

		// A variation or flag given alone has no input class, so the text class is added to it; a
		// password variation alone therefore becomes a text password, while any other value,
		// including combined ones, is used unchanged.
		editText.setInputType(Arrays.binarySearch(TEXT_INVARIANTS, esa.textInputType) >= 0 ? esa.textInputType | InputType.TYPE_CLASS_TEXT : esa.textInputType);
		editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, esa.textSize);
		editText.setBackgroundResource(esa.contentBackground);
		editText.setAllCaps(esa.contentAllCaps);
		editText.setTextColor(esa.textColor);
		editText.setText(esa.text);
		editText.setHint(esa.hint);

		editText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Passes each touch to InputTextView's own touch handling, then returns false so
				// the EditText still handles the touch itself, for example to place the cursor.
				InputEditTextView.super.onTouchEvent(event);
				return false;
			}
		});

		// A value of 0 leaves the limit unset.
		if (esa.textMaxLine != 0) editText.setMaxLines(esa.textMaxLine);
		if (esa.textMaxLength != 0) editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(esa.textMaxLength) });
		// Masking applies only when the input type is exactly the password variation.
		if (esa.textInputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
		if (esa.hintTextColor != 0) editText.setHintTextColor(esa.hintTextColor);

		super.assignContentViewMargin(esa, editText);
		super.assignContentView(container, esa, editText, super.getIconView(context, esa));
	}

	@Override
	public void removeTextChangedListener(TextWatcher watcher) {
		editText.removeTextChangedListener(watcher);
	}

	@Override
	public void addTextChangedListener(TextWatcher watcher) {
		editText.addTextChangedListener(watcher);
	}

	@Override
	protected void onContentClicked() {
		super.onContentClicked();

		// Focus and the keyboard are given only while the field is editable.
		if (!isReadOnly()) {
			editText.requestFocus();
			ViewUtility.showKeyboard(editText);
		}
	}

	@Override
	public void setError(String error) {
		editText.setError(error);
	}

	@Override
	public void setText(String text) {
		try {
			editText.setText(text);
			// Moves the cursor to the end. If a length filter of 5 cuts "abcdefgh" to "abcde",
			// setSelection(8) throws, and the catch leaves the cut text in place.
			editText.setSelection(text == null ? 0 : text.length());
		} catch (IllegalArgumentException | IndexOutOfBoundsException e) { }
	}

	@Override
	protected StyledAttributes getStyledAttributes(Context context, AttributeSet attrs) {
		return new EditTextStyledAttributes(context, attrs);
	}

	@Override
	public String getError() {
		return super.toString(editText.getError());
	}

	@Override
	public String getText() {
		return super.toString(editText.getText());
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Changes only the inner field; the state of this outer view is left as it was.
		editText.setEnabled(enabled);
	}

	@Override
	public boolean isReadOnly() {
		// Read-only is derived from focusability, which setReadOnly toggles.
		return !editText.isFocusable();
	}

	@Override
	public void setReadOnly(boolean readOnly) {
		editText.setFocusableInTouchMode(!readOnly);
		editText.setCursorVisible(!readOnly);
		editText.setFocusable(!readOnly);
	}

	public void setTextMaxLength(int maxLength) {
		// Replaces all input filters on the field with this single length limit.
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
	}

	public void setTextMaxLine(int maxLine) {
		editText.setMaxLines(maxLine);
	}

	public EditText getEditText() {
		return editText;
	}

	protected static class EditTextStyledAttributes extends StyledAttributes {
		public int textInputType, textMaxLength;

		EditTextStyledAttributes(Context context, AttributeSet set) {
			super(context, set);
			TypedArray ta = context.obtainStyledAttributes(set, R.styleable.InputEditTextView);
			try {
				// Defaults to plain text; a max length of 0 means no length filter.
				textInputType = ta.getInteger(R.styleable.InputEditTextView_textInputType, InputType.TYPE_CLASS_TEXT);
				textMaxLength = ta.getInteger(R.styleable.InputEditTextView_textMaxLength, 0);
			} finally {
				ta.recycle();
			}
		}
	}
}
