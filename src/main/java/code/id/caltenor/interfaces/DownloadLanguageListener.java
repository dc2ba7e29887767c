/*
 * Two-outcome callback, onSuccess or onError, neither carrying any data.
 */
package code.id.caltenor.interfaces;

public interface DownloadLanguageListener {

    void onSuccess();

    void onError();
}
