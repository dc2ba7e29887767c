/*
 * Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderClient
 * (Google Play services cannot run here; README: "Stand-ins"). Fed from Android's LocationManager:
 * a request registers with the providers its priority picks (see LocationRequest) on the given
 * looper (null: the calling thread's), each fix becomes a LocationResult for the callback, and a
 * report closer than the fastest interval to the previous one is dropped. Without location
 * permission the tasks fail with the SecurityException.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, android.location.LocationListener> registrations = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** A second request with the same callback replaces the first. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        if (looper == null) {
            looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Can't create handler inside thread that has not called Looper.prepare()");
            }
        }
        removeLocationUpdates(callback);
        android.location.LocationListener listener = new android.location.LocationListener() {
            private long lastReport = Long.MIN_VALUE;

            @Override
            public void onLocationChanged(Location location) {
                long now = SystemClock.elapsedRealtime();
                if (lastReport != Long.MIN_VALUE && now - lastReport < request.getFastestInterval()) {
                    return;
                }
                lastReport = now;
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        };
        try {
            List<String> present = locationManager.getAllProviders();
            for (String provider : providers(request.getPriority())) {
                if (present.contains(provider)) {
                    locationManager.requestLocationUpdates(provider, request.getInterval(),
                            request.getSmallestDisplacement(), listener, looper);
                }
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(listener);
            return Tasks.forException(e);
        }
        registrations.put(callback, listener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        android.location.LocationListener listener = registrations.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    /** The newest last-known fix of the enabled providers; null when none has one. */
    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return Tasks.forResult(newest);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    private static List<String> providers(int priority) {
        List<String> providers = new ArrayList<>();
        if (priority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
            providers.add(LocationManager.GPS_PROVIDER);
            providers.add(LocationManager.NETWORK_PROVIDER);
        } else if (priority == LocationRequest.PRIORITY_NO_POWER) {
            providers.add(LocationManager.PASSIVE_PROVIDER);
        } else {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }
}
