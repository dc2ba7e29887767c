/*
 * Callback for a database load, giving the list of results on success or a failure.
 */
package code.id.caltenor.components.listeners;

import java.util.ArrayList;

public interface ListenerLoadDatabase<T> {
    public void onSuccess(ArrayList<T> data);
    public void onFailed();
}
