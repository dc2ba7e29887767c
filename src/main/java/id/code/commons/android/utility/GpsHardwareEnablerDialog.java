/*
 * Asks the user to switch on device location through the Play services settings check and reports
 * the outcome through a Listener. If no client was given, requestTurnOnGPS first builds and
 * connects one and reruns itself from onConnected. With a client, it checks settings for a
 * high-accuracy request and opens the system dialog when the user must change a setting. The host
 * activity receives that dialog's answer and must pass it to onActivityResult here. The class also
 * saves and restores a map camera position in shared preferences.
 */
package id.code.commons.android.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import id.code.commons.android.activity.BaseActivity;

import java.util.Locale;

public class GpsHardwareEnablerDialog {
    private final BaseActivity activity;
    private final Listener listener;
    /**
     * Passed to startResolutionForResult and matched in onActivityResult, so it must differ from
     * the activity's other request codes.
     */
    private final int requestCode;
    /**
     * May start out null; requestTurnOnGPS then creates the client and keeps it for later calls.
     */
    private GoogleApiClient googleApiClient;
    /**
     * createLocationRequest treats this as seconds, so the default 1000 becomes 1,000,000 ms;
     * setFastestInterval and setInterval affect only settings checks made after them.
     */
    private int fastestInterval = 1000;
    /**
     * Computed once from the initial fastestInterval, giving 10000; a later setFastestInterval
     * doesn't change it.
     */
    private int interval = fastestInterval * 10;
    /**
     * Smallest displacement in metres for the location request used in the settings check.
     */
    private int displacement = 10;

    public GpsHardwareEnablerDialog(GoogleApiClient googleApiClient, @NonNull BaseActivity activity, int requestCode, Listener listener) {
        this.googleApiClient = googleApiClient;
        this.requestCode = requestCode;
        this.listener = listener;
        this.activity = activity;
    }

    public GpsHardwareEnablerDialog requestTurnOnGPS(
            final GoogleApiClient.ConnectionCallbacks callbacks,
            final GoogleApiClient.OnConnectionFailedListener failedListener) {
        if (googleApiClient == null) {
            // Once connected, the request is retried with the new client
            googleApiClient = GoogleClientBuilder.create(
                    activity,
                    new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            if (callbacks != null) {
                                callbacks.onConnected(bundle);
                            }
                            // By the time the client connects, the field holds it, so this call
                            // goes on to the settings check; each later onConnected repeats that
                            // check.
                            requestTurnOnGPS(callbacks, failedListener);
                        }

                        // A suspension is not passed on to the caller's callbacks.
                        @Override
                        public void onConnectionSuspended(int i) {
                        }
                    },
                    new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                            if (failedListener != null) {
                                failedListener.onConnectionFailed(connectionResult);
                            }
                        }
                    });
            googleApiClient.connect();
            return this;
        }

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(GoogleClientBuilder.createLocationRequest(LocationRequest.PRIORITY_HIGH_ACCURACY, interval, fastestInterval, displacement));
        // Asks Play services to always show the dialog without a never-ask option, and not to
        // require Bluetooth LE.
        builder.setAlwaysShow(true);
        builder.setNeedBle(false);

        // The check is asynchronous; onResult runs later with the device's location settings
        // status.
        PendingResult<LocationSettingsResult> locationSettingsResultPendingResult = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        locationSettingsResultPendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                Status status = locationSettingsResult.getStatus();
                // The user can change the settings: the system dialog opens, and its outcome comes
                // back through onActivityResult with requestCode.
                if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        locationSettingsResult
                                .getStatus()
                                .startResolutionForResult(
                                        GpsHardwareEnablerDialog.this.activity,
                                        GpsHardwareEnablerDialog.this.requestCode);
                    } catch (IntentSender.SendIntentException e) {
                        // If the dialog can't be launched, the failure is reported with the
                        // settings result and its states.
                        GpsHardwareEnablerDialog.this.listener.onRequestGpsHardwareFailed(
                                e, locationSettingsResult, locationSettingsResult.getLocationSettingsStates());
                    }
                } else if (status.getStatusCode() != LocationSettingsStatusCodes.SUCCESS
                        && status.getStatusCode() != LocationSettingsStatusCodes.SUCCESS_CACHE) {
                    // Any other non-success status becomes an Exception whose message reads
                    // "[code] statusMessage".
                    String message = String.format(Locale.getDefault(),
                            "[%d] %s",
                            status.getStatusCode(),
                            status.getStatusMessage());
                    GpsHardwareEnablerDialog.this.listener.onRequestGpsHardwareFailed(
                            new Exception(message),
                            locationSettingsResult,
                            locationSettingsResult.getLocationSettingsStates());
                } else {
                    // SUCCESS or SUCCESS_CACHE means the settings already satisfy the request, so
                    // no dialog is shown.
                    GpsHardwareEnablerDialog.this.listener.onRequestGpsHardwareCompleted();
                }
            }
        });
        return this;
    }

    public void disconnectGoogleApi(LocationListener... locationListeners) {
        // Does nothing while no client exists. The field keeps the disconnected client, so a later
        // requestTurnOnGPS reuses it instead of building a new one.
        GoogleClientBuilder.disconnect(googleApiClient, locationListeners);
    }

    public GpsHardwareEnablerDialog setFastestInterval(int fastestInterval) {
        this.fastestInterval = fastestInterval;
        return this;
    }

    public GpsHardwareEnablerDialog setDisplacement(int displacement) {
        this.displacement = displacement;
        return this;
    }

    public GpsHardwareEnablerDialog setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /**
     * Same as the two-argument version with no caller callbacks, so connection events only trigger
     * the retry.
     */
    public GpsHardwareEnablerDialog requestTurnOnGPS() {
        return requestTurnOnGPS(null, null);
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    /**
     * The host activity must forward its results here; other request codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                this.listener.onRequestGpsHardwareCompleted();
            } else {
                LocationSettingsStates locationSettingsStates = LocationSettingsStates.fromIntent(data);
                // Fails only if neither GPS nor general location is both present and usable, so a
                // declined dialog with network location usable still counts as completed.
                if ((!locationSettingsStates.isGpsPresent() || !locationSettingsStates.isGpsUsable()) &&
                        (!locationSettingsStates.isLocationPresent() || !locationSettingsStates.isLocationUsable())) {
                    this.listener.onRequestGpsHardwareFailed(null, null, locationSettingsStates);
                } else {
                    this.listener.onRequestGpsHardwareCompleted();
                }
            }
        }
    }

    public void saveCameraPosition(Context context, GoogleMap googleMap) {
        if (googleMap != null) {
            // Doubles are stored as raw long bits because SharedPreferences has no double type,
            // which keeps full precision. apply writes in the background, and a null map saves
            // nothing.
            SharedPreferences sharedPreferences = context.getSharedPreferences("savedGoogleMapCameraPosition", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("lat", Double.doubleToLongBits(googleMap.getCameraPosition().target.latitude))
                    .putLong("lng", Double.doubleToLongBits(googleMap.getCameraPosition().target.longitude))
                    .putFloat("zoom", googleMap.getCameraPosition().zoom)
                    .apply();
        }
    }

    public Pair<LatLng, Float> getSavedCameraPosition(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("savedGoogleMapCameraPosition", Context.MODE_PRIVATE);
        Double lat = sharedPreferences.contains("lat") ? Double.longBitsToDouble(sharedPreferences.getLong("lat", 0)) : null;
        Double lng = sharedPreferences.contains("lng") ? Double.longBitsToDouble(sharedPreferences.getLong("lng", 0)) : null;
        Float zoom = sharedPreferences.contains("zoom") ? sharedPreferences.getFloat("zoom", 0f) : null;
        // Returns null unless all three keys were saved.
        return lat != null && lng != null && zoom != null ? new Pair<>(new LatLng(lat, lng), zoom) : null;
    }

    public interface Listener {
        void onRequestGpsHardwareCompleted();

        /**
         * From the settings check, e, the result and the states are all given; from
         * onActivityResult only the states are, and the other two are null.
         */
        void onRequestGpsHardwareFailed(Exception e, LocationSettingsResult locationSettingsResult,
                                        LocationSettingsStates locationSettingsStates);
    }
}
