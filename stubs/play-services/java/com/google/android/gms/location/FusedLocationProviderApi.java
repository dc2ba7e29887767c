/*
 * Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderApi
 * (Google Play services cannot run here; README: "Stand-ins"). The API-client style of the fused
 * provider, as LocationServices.FusedLocationApi; only the removal is used.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface FusedLocationProviderApi {
    PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener);
}
