/*
 * Callback contract: isDestroyed is checked before onViewReady is invoked.
 */
package id.code.commons.android.activity;

import android.os.Bundle;

public interface OnViewReadyCallback {
    boolean isDestroyed();
    void onViewReady(Bundle savedInstanceState);
}
