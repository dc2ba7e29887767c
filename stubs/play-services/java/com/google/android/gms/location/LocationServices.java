/*
 * Stand-in for Google Play services' com.google.android.gms.location.LocationServices (Google Play
 * services cannot run here; README: "Stand-ins"). The location API for a GoogleApiClient, its
 * FusedLocationApi and SettingsApi, and the fused provider client. The settings check reads
 * Android's LocationManager: a high-accuracy request needs GPS on, any other network or GPS on (a
 * no-power one nothing); when a provider is present but off, the answer is RESOLUTION_REQUIRED with
 * the system's location settings screen as the resolution.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.List;

public final class LocationServices {
    public static final Api API = new Api("LocationServices.API");

    /**
     * Nothing in the stand-in registers a LocationListener through a client, so a removal only
     * checks, as the real one does, that the client is connected.
     */
    public static final FusedLocationProviderApi FusedLocationApi = (client, listener) -> {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        return new PendingResult<>(Status.RESULT_SUCCESS);
    };

    public static final SettingsApi SettingsApi = LocationServices::checkLocationSettings;

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    private static PendingResult<LocationSettingsResult> checkLocationSettings(
            GoogleApiClient client, LocationSettingsRequest request) {
        Context context = client.getContext();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> present = manager.getAllProviders();
        boolean gpsPresent = present.contains(LocationManager.GPS_PROVIDER);
        boolean networkPresent = present.contains(LocationManager.NETWORK_PROVIDER);
        boolean gpsUsable = gpsPresent && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkUsable = networkPresent && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        boolean satisfied = true;
        for (LocationRequest locationRequest : request.getLocationRequests()) {
            int priority = locationRequest.getPriority();
            if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
                satisfied &= gpsUsable;
            } else if (priority != LocationRequest.PRIORITY_NO_POWER) {
                satisfied &= gpsUsable || networkUsable;
            }
        }

        Status status;
        if (satisfied) {
            status = new Status(LocationSettingsStatusCodes.SUCCESS);
        } else if (gpsPresent || networkPresent) {
            Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            status = new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location settings are off",
                    PendingIntent.getActivity(context, 0, settings, PendingIntent.FLAG_IMMUTABLE));
        } else {
            status = new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, "No location provider");
        }
        LocationSettingsStates states = new LocationSettingsStates(gpsPresent, gpsUsable,
                gpsPresent || networkPresent, gpsUsable || networkUsable);
        return new PendingResult<>(new LocationSettingsResult(status, states));
    }
}
