/*
 * Stand-in for Google Play services' com.google.android.gms.location.LocationCallback (Google Play
 * services cannot run here; README: "Stand-ins"). Receives the fused provider's reports.
 */
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
