/*
 * Stand-in for Google Play services' com.google.android.gms.location.SettingsApi (Google Play
 * services cannot run here; README: "Stand-ins"). Checks whether the device's location settings
 * satisfy some location requests, as LocationServices.SettingsApi.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface SettingsApi {
    PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request);
}
