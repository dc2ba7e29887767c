/*
 * Wraps Play services location setup. It builds a GoogleApiClient with the location API and starts
 * connecting it, turns second-based intervals into a LocationRequest, and removes location
 * listeners before disconnecting the client. Teardown swallows IllegalStateException so that
 * exception doesn't reach the caller.
 */
package id.code.commons.android.utility;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class GoogleClientBuilder {
    /**
     * The client is already connecting when this returns, and results arrive through the given
     * callbacks.
     */
    public synchronized static GoogleApiClient create(
            @NonNull Context context,
            GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener onConnectionFailed) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(onConnectionFailed)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();
        return googleApiClient;
    }

    /**
     * Intervals are given in seconds and multiplied into milliseconds, so interval 10 gives 10000
     * ms; values over 2147483 overflow int. Displacement is in metres.
     */
    public static LocationRequest createLocationRequest(int priority, int interval, int fastestInterval, int smallestDisplacement) {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setFastestInterval(fastestInterval * 1000);
        locationRequest.setSmallestDisplacement(smallestDisplacement);
        locationRequest.setInterval(interval * 1000);
        locationRequest.setPriority(priority);
        return locationRequest;
    }

    public static void removeListeners(GoogleApiClient googleApiClient, LocationListener... locationListeners) {
        if (googleApiClient == null || locationListeners == null) {
            return;
        }

        // Null entries are skipped, and an IllegalStateException from one removal doesn't stop the
        // rest.
        for (LocationListener locationListener : locationListeners) {
            if (locationListener != null) {
                try {
                    LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationListener);
                } catch (IllegalStateException ignore) {
                }
            }
        }
    }

    public static void disconnect(GoogleApiClient googleApiClient, LocationListener... locationListeners) {
        if (googleApiClient != null) {
            try {
                // Listeners are removed while the client is still connected, before it is
                // disconnected.
                removeListeners(googleApiClient, locationListeners);
                googleApiClient.disconnect();
            } catch (IllegalStateException ignore) {
            }
        }
    }
}
