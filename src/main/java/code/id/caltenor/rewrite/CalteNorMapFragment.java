/*
 * Shows all properties on a Google map together with a circle around the user's location. Once the
 * activity is created, the fragment asks its child map fragment for the map asynchronously.
 * onMapReady is then the single entry point: it stores and configures the map, creates the
 * location client, and centres the camera on the last known location when permission is granted.
 * It also requests every property from the API; on a 200 code it draws the clustered markers and
 * then the user circle from the location held in UserSession. Location updates are requested in
 * onResume and removed in onPause, but only once onMapReady has created the client.
 */
package code.id.caltenor.rewrite;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.FragmentCaltenorMapBinding;

import code.id.caltenor.activitiy.home.MapCircleRadius;
import code.id.caltenor.components.API;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.UtilityPermission;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.fragments.BaseFragment;
import code.id.caltenor.models.ModelProperty;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;

import org.json.JSONObject;

public class CalteNorMapFragment extends BaseFragment implements CalteNorMap, OnMapReadyCallback {

    /**
     * Google Map which called in this class
     */
    private GoogleMap googleMap;

    /**
     * Location client to get user current location
     */
    FusedLocationProviderClient requestLocationClient;

    /**
     * User current location marker
     */
    MapCircleRadius.CirclerRadiusMarker userMarker;

    /**
     * Layout binding class
     */
    FragmentCaltenorMapBinding binding;

    /**
     * Handling close buy user cluster manager
     */
    CalteNorClusterManager calteNorClusterManager;

    /**
     * Request code used when asking for the map permission
     */
    private static final int _MAP_PERMISSION = 1010;

    /**
     * Inflates the binding and keeps it in a field so the layout stays reachable after creation.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentCaltenorMapBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The map lives in a child fragment of this layout, so it is looked up through the child
        // fragment manager. onMapReady is called back once the map is available.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.f_close_buy_map);
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The client is null until onMapReady runs, so a resume that happens before the map is
        // ready requests no updates.
        if (requestLocationClient != null) {
            requestLocationClient.requestLocationUpdates(createLocationRequest(), locationCallback, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (requestLocationClient != null) {
            requestLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestLocationClient != null) {
            requestLocationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void draw(ArrayList<ModelProperty> listModel) {
        // Built lazily and kept, so each response reuses one cluster manager and its listeners.
        // This needs getGoogleMap() to be set already, which holds because draw is reached only
        // from onMapReady.
        if (calteNorClusterManager == null) {
            calteNorClusterManager = new CalteNorClusterManager();
        }
        calteNorClusterManager.drawMarkers(getGoogleMap(), listModel, getContext());
    }

    @Override
    public void drawPosition(LatLng position) {
        // Without map permission, this asks for it with request code 1010 and draws nothing. The
        // circle appears again only on a later call, such as the next location change or the next
        // API response.
        if (!UtilityPermission.isMapAllow(getContext())) {
            UtilityPermission.askMapPermission(getActivity(), _MAP_PERMISSION);
            return;
        }

        getGoogleMap().setMyLocationEnabled(true);

        // Removing the old circle first keeps a single user marker on the map; otherwise every
        // location change would leave another circle behind.
        if (userMarker != null) {
            userMarker.remove();
        }

        userMarker = new MapCircleRadius(3000, position, getContext())
                .draw(getGoogleMap());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        setGoogleMap(googleMap);

        if (requestLocationClient == null) {
            requestLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
        }

        // The camera move only happens with permission. The property request below runs either
        // way.
        if (UtilityPermission.isMapAllow(getContext())) {
            requestLocationClient.getLastLocation()
                    .addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            UserSession userSession = new UserSession(getContext());
                            userSession.saveCurrentLocation(location);

                            // The target is read back from UserSession after saving, so the camera
                            // uses the stored location rather than the raw Location object. The
                            // view is at zoom 13.1, facing north and flat.
                            CameraPosition googlePlex = new CameraPosition.Builder()
                                    .target(userSession.getCurrentLocation())
                                    .zoom(13.1f)
                                    .bearing(0)
                                    .tilt(0)
                                    .build();

                            getGoogleMap()
                                    .animateCamera(CameraUpdateFactory.newCameraPosition(googlePlex));
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            showToast("Failed to get user last location.");
                        }
                    });
        }

        getAllProperties(getContext(), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Any code other than 200 shows the response message and skips drawing entirely.
                if (JSONParserHelper.errorCode(response) != 200) {
                    showToast(JSONParserHelper.message(response));
                    return;
                }

                ArrayList<ModelProperty> listModel = JSONParserHelper
                        .parseListProperties(response);

                draw(listModel);

                // Runs after the markers are drawn. It uses the location UserSession currently
                // holds, which may be older than the fix just requested, because getLastLocation
                // completes on its own schedule.
                drawPosition(new UserSession(getContext()).getCurrentLocation());
            }
        });
    }

    /**
     * Requesting data to API
     */
    private void getAllProperties(
            Context context,
            @Nullable Response.Listener<JSONObject> listener
    ) {
        // A null context, for example once the fragment is detached, drops the request without
        // notifying the listener.
        if (context == null) return;

        API.getAllProperties(API.generateHeader(context),
                listener,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showToast(API.volleyErrorToString(error));
                    }
                });
    }

    /**
     * Getter for {@link #googleMap}
     */
    private GoogleMap getGoogleMap() {
        return this.googleMap;
    }

    /**
     * Assign google map for handling user current location and draw user marker
     */
    private void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Each reported location is saved to UserSession and then redrawn through drawPosition,
        // which in turn checks permission again.
        this.googleMap
                .setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                    @Override
                    public void onMyLocationChange(Location location) {
                        UserSession userSession = new UserSession(getContext());
                        userSession.saveCurrentLocation(location);
                        drawPosition(userSession.getCurrentLocation());
                    }
                });

        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setZoomControlsEnabled(false);
        this.googleMap.getUiSettings().setRotateGesturesEnabled(true);
        this.googleMap.setIndoorEnabled(false);
    }

    /**
     * Creates the location settings used for location updates
     *
     * @return LocationRequest
     */
    private LocationRequest createLocationRequest() {
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 60 × 60 × 1000 = 3,600,000 ms, so both the normal and the fastest interval are one hour.
        mLocationRequest.setInterval(60 * 60 * 1000);
        mLocationRequest.setFastestInterval(60 * 60 * 1000);
        return mLocationRequest;
    }

    /**
     * The same instance is passed to requestLocationUpdates and removeLocationUpdates; removal
     * matches by this object, so it is kept as one field rather than created per call.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);
        }
    };

}
