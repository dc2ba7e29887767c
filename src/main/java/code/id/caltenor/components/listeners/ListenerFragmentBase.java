/*
 * Callback that asks the implementer to load or build its view.
 */
package code.id.caltenor.components.listeners;

public interface ListenerFragmentBase {
    public void loadView();
}
