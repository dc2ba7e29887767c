/*
 * Contract for form inputs: text, error message, read-only and required state, icon visibility, an
 * id, and isValid, which checks the value and may show the error.
 */
package id.code.commons.android.view;

public interface InputView {

    String getError();

    void setError(int resId);

    void setError(String errorMessage);

    String getText();

    void setText(int resId);

    void setText(String text);

    void setReadOnly(boolean readOnly);

    boolean isReadOnly();

    void setRequired(boolean required);

    boolean isRequired();

    boolean isValid(boolean showError);

    boolean isIconVisible();

    void setIconVisible(boolean visible);

    int getId();
}
