/*
 * Stand-in for Google Play services' com.google.android.gms.location.LocationSettingsStates (Google
 * Play services cannot run here; README: "Stand-ins"). Whether GPS, and any location provider at
 * all, is present and usable (present and switched on).
 */
package com.google.android.gms.location;

import android.content.Intent;

public final class LocationSettingsStates {
    private final boolean gpsPresent;
    private final boolean gpsUsable;
    private final boolean locationPresent;
    private final boolean locationUsable;

    LocationSettingsStates(boolean gpsPresent, boolean gpsUsable, boolean locationPresent, boolean locationUsable) {
        this.gpsPresent = gpsPresent;
        this.gpsUsable = gpsUsable;
        this.locationPresent = locationPresent;
        this.locationUsable = locationUsable;
    }

    /**
     * The states a resolution's result intent carries. The stand-in's resolution is the system
     * location settings screen, whose result carries none: nothing is known to be present or usable.
     */
    public static LocationSettingsStates fromIntent(Intent intent) {
        return new LocationSettingsStates(false, false, false, false);
    }

    public boolean isGpsPresent() {
        return gpsPresent;
    }

    public boolean isGpsUsable() {
        return gpsUsable;
    }

    public boolean isLocationPresent() {
        return locationPresent;
    }

    public boolean isLocationUsable() {
        return locationUsable;
    }
}
