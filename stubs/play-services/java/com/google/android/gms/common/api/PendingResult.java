/*
 * Stand-in for Google Play services' com.google.android.gms.common.api.PendingResult (Google Play
 * services cannot run here; README: "Stand-ins"). The result of a call through a GoogleApiClient; the
 * stand-in works it out at once and hands it to the callback on the main looper, as the real one
 * calls back later.
 */
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
