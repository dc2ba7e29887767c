/*
 * Generic result callback: onDone delivers a T, onError a message string.
 */
package code.id.caltenor.interfaces;

public interface ResponseResultListener<T> {

    void onDone(T t);

    void onError(String message);
}
