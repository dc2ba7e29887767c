package code.id.caltenor.activitiy.map.custom;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.widget.AdapterView;

import code.id.caltenor.activitiy.home.MapCircleRadius;
import code.id.caltenor.activitiy.home.ModelFilter;
import code.id.caltenor.activitiy.map.MapFragments;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.components.SimpleMapCamera;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.UtilityPermission;
import code.id.caltenor.fragments.BaseFragment;
import code.id.caltenor.placeautocomplete.PlaceAutocompleteAdapterNew;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for each map page. The parent fragment, when present, is cast to MapFragments.
 */
public abstract class MapFragment<T> extends BaseFragment implements OnMapReadyCallback {

    /**
     * These static flags are shared by all pages and live for the whole process: permission is
     * asked once and the auto-zoom happens only on the first location fix. Each page keeps its
     * own pending request guard.
     */
    private static boolean alreadyAskForPermission = false;
    private boolean alreadySetRequest = false;
    private static boolean shouldZoomToUserCircle = true;
    private final int _REQUEST_LOCATION_PERMISSION = 1010;
    private FusedLocationProviderClient locationProviderClient;
    private GoogleMap googleMap;
    protected SupportMapFragment supportMapFragment;
    private MapCircleRadius.CirclerRadiusMarker userKmRadius;
    private LocationCallback locationUpdateCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            super.onLocationResult(locationResult);

            // The location is saved first so that updateUserKMRadius reads the new position from
            // UserSession.
            saveUpdatedUserLocation(locationResult.getLastLocation(), getContext());
            updateUserKMRadius(getContext());

            if (shouldZoomToUserCircle) {
                zoomToUserCircle();
                shouldZoomToUserCircle = false;
            }

            // Cleared after each result, so a later requestLocationUpdates call registers again.
            alreadySetRequest = false;
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(LanguageHelper.onAttach(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        locationProviderClient = new FusedLocationProviderClient(getContext());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        configureSearchLocation();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asked at most once per process, even when the user refuses. Later resumes skip the
        // prompt.
        if (!UtilityPermission.isMapAllow(getContext()) && !alreadyAskForPermission) {
            alreadyAskForPermission = true;
            UtilityPermission.FRAGMENT.askMapPermission(this, _REQUEST_LOCATION_PERMISSION);
        }

        // Does nothing until the map is ready.
        setBounds();

        requestLocationUpdates();
    }

    protected void setBounds() {
        if(this.googleMap != null) {
            // Pushes this page's visible region to the parent as the autocomplete bias.
            LatLngBounds latLngBounds = this.googleMap.getProjection().getVisibleRegion().latLngBounds;

            if (getParentFragment() != null)
                ((MapFragments) getParentFragment()).updateBounds(latLngBounds);
        }
    }

    private void requestLocationUpdates() {
        if (alreadySetRequest)
            return;

        if (UtilityPermission.isMapAllow(getContext())) {
            // High accuracy, with an update about every 10 s and never faster than every 5 s.
            LocationRequest locationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(10000)
                    .setFastestInterval(5000);
            // A null looper delivers callbacks on the calling thread's looper, which here is the
            // main thread from onResume.
            locationProviderClient.requestLocationUpdates(locationRequest,
                    locationUpdateCallback,
                    null);

            alreadySetRequest = true;
        }
    }

    @Override
    public void onPause() {
        // Cleared before removal so the next resume registers again.
        alreadySetRequest = false;
        locationProviderClient.removeLocationUpdates(locationUpdateCallback);
        super.onPause();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The my-location layer is enabled only with permission; enabling it without permission
        // throws SecurityException.
        googleMap.setMyLocationEnabled(UtilityPermission.isMapAllow(getContext()));

        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(true);
        googleMap.setIndoorEnabled(false);

        // Stored before mapReady and the radius and zoom calls, which read it through the field or
        // the getter.
        this.googleMap = googleMap;

        mapReady();

        updateUserKMRadius(getContext());
        zoomToUserCircle();

        setCameraListener(googleMap);
    }

    public abstract void mapReady();
    public abstract void configureSearchLocation();
    public abstract String getTitle(Context context);
    public abstract SupportMapFragment getMapFragment();
    public abstract PlaceAutocompleteAdapterNew getPlaceautocompleteAdapter();
    public abstract AdapterView.OnItemClickListener getOnSearchLocationItemClick();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, as with a cancelled request, does nothing. On a grant, the layer
        // is enabled and updates start; on a denial, the permission is asked again.
        if (requestCode == _REQUEST_LOCATION_PERMISSION) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (getGoogleMap() != null)
                        getGoogleMap().setMyLocationEnabled(true);

                    requestLocationUpdates();
                } else {
                    UtilityPermission.askMapPermission(getActivity(), _REQUEST_LOCATION_PERMISSION);
                }
            }
        }
    }

    public void setCameraListener(GoogleMap googleMap) {
        // Copies the camera zoom and target into the parent on every move, so the parent holds the
        // last moved page's camera.
        googleMap.setOnCameraMoveListener(() -> {
            MapFragments mapFragments = (MapFragments) getParentFragment();

            if (mapFragments != null && getGoogleMap() != null) {
                mapFragments.setZoomLevel(getGoogleMap().getCameraPosition().zoom);
                mapFragments.setCenterCameraPosition(getGoogleMap().getCameraPosition().target);
            }
        });
    }

    public void onPageVisible() {

    }

    public abstract void drawMarkers();

    public void moveCamera(LatLng latLng) {
        if (getGoogleMap() == null) return;

        SimpleMapCamera camera = new SimpleMapCamera(googleMap);
        // Zooms to a bound built with a size of 4000 around the point.
        camera.zoomCamera(camera.createInvisibleBound(latLng, 4000));
    }

    public void updateCameraZoomLevel(LatLng latLng, float distance) {
        if (getGoogleMap() == null) return;

        SimpleMapCamera camera = new SimpleMapCamera(googleMap);
        camera.zoomCamera(latLng, distance);
    }

    /**
     * Null before the map is ready.
     */
    public LatLngBounds getCameraBound() {
        if (getGoogleMap() == null) return null;

        return getGoogleMap().getProjection().getVisibleRegion().latLngBounds;
    }

    public GoogleMap getGoogleMap() {
        return googleMap;
    }

    public abstract boolean isLoading();

    public abstract void showLoading(boolean show);

    /**
     * Centers on the stored user position using the same 4000 bound as moveCamera.
     */
    public void zoomToUserCircle() {
        LatLng latLng = new UserSession(getContext()).getUserPosition();
        SimpleMapCamera camera = new SimpleMapCamera(googleMap);
        camera.zoomCamera(camera.createInvisibleBound(latLng, 4000));
    }

    private void saveUpdatedUserLocation(Location location, Context context) {
        if (location != null) {
            UserSession userSession = new UserSession(context);
            userSession.saveCurrentLocation(location);
        }
    }

    public void updateUserKMRadius(Context context) {
        if (getGoogleMap() == null) return;

        UserSession userSession = new UserSession(getContext());
        LatLng userLocation = userSession.getUserPosition();
        // Circle of radius 3000 around the stored user position.
        MapCircleRadius userRadius = new MapCircleRadius(3000, userLocation, context);

        if (userKmRadius == null)
            userKmRadius = userRadius.draw(getGoogleMap());

        // The old circle is removed before drawing, so only one user circle stays on the map.
        userKmRadius.remove();
        userKmRadius = userRadius.draw(getGoogleMap());
    }

    public abstract ArrayList<T> getMarkerInsideCameraBound();
    
    /**
     * Returns false for an empty list.
     */
    protected boolean isAnyFilterSelected(List<ModelFilter> filterList) {
        for(ModelFilter filter : filterList) {
            if(filter.isSelected()) {
                return true;
            }
        }

        return false;
    }

    public abstract boolean getFilterState();
}
