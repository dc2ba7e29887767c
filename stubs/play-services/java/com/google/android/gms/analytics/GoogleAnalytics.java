/*
 * Stand-in for Google Play services' com.google.android.gms.analytics.GoogleAnalytics (Google Play
 * services cannot run here; README: "Stand-ins"). Hands out trackers that record nothing.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** configResId names the tracker's XML configuration; nothing is read from it. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
