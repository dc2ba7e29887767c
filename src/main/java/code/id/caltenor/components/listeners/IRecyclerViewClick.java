/*
 * Callback for a list click that passes the clicked item of type T.
 */
package code.id.caltenor.components.listeners;

public interface IRecyclerViewClick<T>
{
    void onClick(T item);
}
