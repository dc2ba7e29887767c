/*
 * Stand-in for Google Play services' com.google.android.gms.analytics.Tracker (Google Play services
 * cannot run here; README: "Stand-ins"). The app fetches a tracker and sends nothing through it; it
 * records nothing.
 */
package com.google.android.gms.analytics;

public class Tracker {
    Tracker() {
    }
}
