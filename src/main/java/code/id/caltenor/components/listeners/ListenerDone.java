/*
 * Callback pair that reports the entered text on completion, or a cancellation.
 */
package code.id.caltenor.components.listeners;

public interface ListenerDone {
    public void onDone(String text);
    public void onCancel();
}
