/*
 * Callback that reports a change in whether something should be clickable.
 */
package code.id.caltenor.components.listeners;

public interface ListenerProgressBar {
    public void onChange(boolean clickable);
}
