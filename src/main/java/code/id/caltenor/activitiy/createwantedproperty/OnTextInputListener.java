package code.id.caltenor.activitiy.createwantedproperty;

/**
 * Receives the text a user entered, as DialogInputText delivers it.
 */
public interface OnTextInputListener {
    void onDone(String textInput);
}
