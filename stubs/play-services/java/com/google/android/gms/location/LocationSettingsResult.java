/*
 * Stand-in for Google Play services' com.google.android.gms.location.LocationSettingsResult (Google
 * Play services cannot run here; README: "Stand-ins"). The answer of the settings check: a status
 * (LocationSettingsStatusCodes) and the states of the location providers.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class LocationSettingsResult implements Result {
    private final Status status;
    private final LocationSettingsStates states;

    LocationSettingsResult(Status status, LocationSettingsStates states) {
        this.status = status;
        this.states = states;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return states;
    }
}
