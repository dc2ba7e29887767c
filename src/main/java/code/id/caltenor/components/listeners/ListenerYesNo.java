/*
 * Callback for a yes/no choice, where a yes carries a type string.
 */
package code.id.caltenor.components.listeners;

public interface ListenerYesNo {
    void onYes(String type);
    void onNo();
}
