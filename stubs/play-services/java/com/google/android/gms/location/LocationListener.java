/*
 * Stand-in for Google Play services' com.google.android.gms.location.LocationListener (Google Play
 * services cannot run here; README: "Stand-ins"). The listener the API-client style
 * FusedLocationApi takes.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
