/*
 * Checks InputEditTextView validation driven by XML attributes, and the form-level
 * InputValidationUtility.isValid, which stops at the first required field that fails.
 */
package id.code.commons.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;

import id.code.commons.android.R;
import id.code.commons.android.utility.InputValidationUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputTextViewTest {
    /**
     * The application is wrapped in the library's AppTheme so that views built outside an activity
     * can resolve their theme attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void requiredFieldRejectsBlankAndShortTextWithTheMessagesFromItsAttributes() {
        InputEditTextView view = new InputEditTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.textMinLength, "3")
                .addAttribute(R.attr.errorMessageEmpty, "Fill in the name")
                .addAttribute(R.attr.errorMessageMinLengthInvalid, "The name is too short")
                .build());

        // A field is required unless it is set otherwise.
        assertTrue(view.isRequired());
        // Text made only of spaces counts as empty, so the empty-field message is shown.
        view.setText("   ");
        assertFalse(view.isValid(true));
        assertEquals("Fill in the name", view.getError());
        // Surrounding spaces are trimmed before the length check: "  ab  " leaves two characters,
        // below the minimum of 3.
        view.setText("  ab  ");
        assertFalse(view.isValid(true));
        assertEquals("The name is too short", view.getError());
        view.setText("abc");
        assertTrue(view.isValid(true));
    }

    @Test
    public void formStopsAtTheFirstRequiredFieldThatFails() {
        // The optional field is empty and still passes, while name is required and filled.
        InputEditTextView optional = new InputEditTextView(context);
        optional.setRequired(false);
        InputEditTextView name = new InputEditTextView(context);
        name.setText("Budi");
        InputEditTextView phone = new InputEditTextView(context);
        phone.setTextEmptyErrorMessage("Fill in the phone");
        InputEditTextView email = new InputEditTextView(context);
        email.setTextEmptyErrorMessage("Fill in the email");

        assertTrue(InputValidationUtility.isValid(new InputView[]{optional, name}, null, false));
        assertFalse(InputValidationUtility.isValid(new InputView[]{optional, name, phone, email}, null, false));
        // phone is the first field that fails, so it gets its message. email comes after it and is
        // left without an error, which shows that the check stops instead of marking every
        // failure.
        assertEquals("Fill in the phone", phone.getError());
        assertNull(email.getError());
    }
}
