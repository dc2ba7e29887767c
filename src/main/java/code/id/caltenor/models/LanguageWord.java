/*
 * Holds a key/value translation pair parsed from JSON, and offers static helpers that look up a
 * string by key through AppController and apply it to a view. Each helper treats a null lookup as
 * empty. Every helper except setAutocompleteHint leaves the view untouched when the result is
 * empty, so any text already set stays.
 */
package code.id.caltenor.models;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BaseObservable;

import code.id.caltenor.AppController;

import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

public class LanguageWord extends BaseObservable implements Comparable<String> {

    private String key;
    private String value;

    /**
     * The key comes from _name and the text from __text; missing entries become empty strings.
     */
    public LanguageWord(JSONObject object) {
        key = object.optString("_name");
        value = object.optString("__text");
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Compares this key with a plain string, ignoring case, so key "Title" against "title" returns
     * 0.
     */
    @Override
    public int compareTo(String s) {
        return key.compareToIgnoreCase(s);
    }

    /**
     * A Button is also a TextView, but a Button-typed argument binds to this overload, which skips
     * the backslash-n conversion.
     */
    public static void setText(Button view, String key) {
        String value = AppController.getInstance().getString(key);
        if (value == null)
            value = "";
        if (!value.isEmpty()) {
            view.setText(value);
        }
    }

    public static void setText(TextView view, String key) {
        String value = AppController.getInstance().getString(key);

        if (value == null)
            value = "";

        // Turns the two-character sequence backslash-n in the stored string into a real line
        // break.
        value = value.replace("\\n", "\n");

        if (!value.isEmpty()) {
            view.setText(value);
        }
    }

    public static void setAsterisk(TextView view, String key) {
        String value = AppController.getInstance().getString(key);

        if (value == null)
            value = "";

        value = value.replace("\\n", "\n");

        if (!value.isEmpty()) {
            // Appends a space and an asterisk, so "Email" becomes "Email *".
            view.setText(value + " *");
        }
    }

    public static void setHint(EditText view, String key) {
        String value = AppController.getInstance().getString(key);
        if (value == null)
            value = "";
        if (!value.isEmpty()) {
            view.setHint(value);
        }
    }

    public static void setHint(TextInputLayout view, String key) {
        String value = AppController.getInstance().getString(key);
        if (value == null)
            value = "";
        if (!value.isEmpty()) {
            view.setHint(value);
        }
    }

    /**
     * Same behaviour as setHint(TextInputLayout, String).
     */
    public static void setTextinputlayoutKey(TextInputLayout inputLayout, String key) {
        String value = AppController.getInstance().getString(key);
        if (value == null)
            value = "";
        if (!value.isEmpty()) {
            inputLayout.setHint(value);
        }
    }

    public static void setAutocompleteHint(AutoCompleteTextView view, String key) {
        String value = AppController.getInstance().getString(key);
        if (value == null)
            value = "";
        // Sets the hint even when it is empty, which clears any earlier hint.
        view.setHint(value);
    }
}
