/*
 * Lets the user pick a location and hands it back to the calling activity as an address with
 * latitude and longitude. The choice can come from three paths: a Places autocomplete suggestion,
 * a tap in the search-result list, or dragging the map so a fixed screen point in the marker
 * overlay lands on the spot, which is then reverse-geocoded on a background thread. Each path
 * writes the shared address, selectedLat and selectedLong fields and the location label, so
 * whichever ran last wins. The confirm button returns those fields as result extras and finishes.
 */
package code.id.caltenor.activitiy.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.adapters.AdapterSearchLocation;
import code.id.caltenor.components.MapWrapperLayout;
import code.id.caltenor.components.SimpleMapCamera;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.fragments.CustomMapPickerFragment;
import code.id.caltenor.placeautocomplete.PlaceAutocompleteAdapterNew;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AddressPickerByMapActivity extends BaseActivity implements MapWrapperLayout.OnDragListener, OnMapReadyCallback {

    private View mMarkerParentView;

    private ImageView mMarkerImageView;

    /**
     * Pixel sizes and the screen point sampled on drag release; all stay -1 until
     * onWindowFocusChanged measures the marker views, so they must be measured before onDrag can
     * turn a drag into a meaningful point.
     */
    private int imageParentWidth = -1;
    private int imageParentHeight = -1;
    private int imageHeight = -1;
    private int centerX = -1;
    private int centerY = -1;

    /**
     * The current choice, overwritten by whichever path set it last and returned by the confirm
     * button; the coordinates stay 0.0 until some path fills them.
     */
    private String address = "";
    private double selectedLat = 0.0;
    private double selectedLong = 0.0;
    /**
     * Counts reverse-geocode requests; each request keeps the number it was given, and only a
     * result whose number still equals this field may update the selection.
     */
    private int lookupGeneration = 0;
    private TextView mLocationTextView;
    private Button mConfirmButton;
    private GoogleMap googleMap;
    private CustomMapPickerFragment mCustomMapFragment;
    private ProgressBar loadingGettingLocation;
    private RecyclerView rvLocation;
    private AdapterSearchLocation adapterSearchLocation;

    private AutocompleteSessionToken autocompleteSessionToken;
    private PlacesClient placesClient;
    private PlaceAutocompleteAdapterNew mAutocompleteAdapterNew;
    private AutoCompleteTextView mAutoCompleteTextView;

    /**
     * When an autocomplete suggestion is picked, fetches the place's coordinates, centres the map
     * on them at zoom 15 and takes the label from the search box text rather than from the fetched
     * place address.
     */
    private AdapterView.OnItemClickListener mAutocompleteClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            final AutocompletePrediction item = mAutocompleteAdapterNew.getItem(i);
            if (item != null) {
                final String placeId = item.getPlaceId();
                final List<Place.Field> placeFields = Arrays.asList(
                        Place.Field.ID,
                        Place.Field.NAME,
                        Place.Field.LAT_LNG,
                        Place.Field.ADDRESS,
                        Place.Field.ADDRESS_COMPONENTS
                );
                FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();
                // The fetch finishes asynchronously; on failure the previous selection is kept and
                // only a toast is shown.
                placesClient.fetchPlace(request).addOnSuccessListener(response -> {
                    final Place place = response.getPlace();
                    LatLng myPos = place.getLatLng();
                    selectedLat = myPos.latitude;
                    selectedLong = myPos.longitude;

                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(selectedLat, selectedLong))
                            .zoom(15)
                            .bearing(0)
                            .tilt(0)
                         .build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    address = mAutoCompleteTextView.getText().toString();
                    mLocationTextView.setText(address);
                }).addOnFailureListener(exception -> {
                    showToast(getString("failed_get_location_detail"));
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_picker_by_map);

        // initializeUI must run first: it finds mAutoCompleteTextView, which
        // setupAutocompleteSearch then wires up, and it starts the map request whose onMapReady
        // sets bounds on the adapter created in the next call.
        initializeUI();
        setupAutocompleteSearch(this);

        if (!Places.isInitialized()) {
            Places.initialize(this, getString(R.string.google_api_key));
        }
        // This client is the one the suggestion click listener uses to fetch place details;
        // setupAutocompleteSearch gives the autocomplete adapter a separate client of its own.
        placesClient = Places.createClient(this);

    }

    /**
     * Creates a new session token and suggestion adapter for the search box and registers the
     * click listener that resolves a picked suggestion into coordinates.
     */
    private void setupAutocompleteSearch(Context context) {

        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.google_api_key));
        }
        PlacesClient placesClient = Places.createClient(this);

        autocompleteSessionToken = AutocompleteSessionToken.newInstance();

        mAutoCompleteTextView.setOnItemClickListener(mAutocompleteClickListener);
        mAutocompleteAdapterNew = new PlaceAutocompleteAdapterNew(context, placesClient, autocompleteSessionToken);
        mAutoCompleteTextView.setAdapter(mAutocompleteAdapterNew);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Method for initializing of all UI elements
     */
    private void initializeUI() {
        // Any exception during setup is caught here and printed, and the remaining setup steps
        // after the throwing one are skipped.
        try {
            initializeMap();
            // location text view
            mLocationTextView = findViewById(R.id.location_text_view);

            // marker overlay imageview
            mMarkerParentView = findViewById(R.id.marker_view_incl);
            mMarkerImageView = findViewById(R.id.marker_icon_view);

            mConfirmButton = findViewById(R.id.btn_confirm);


            loadingGettingLocation = findViewById(R.id.pb_get_location);
            rvLocation = findViewById(R.id.rv_result);
            mAutoCompleteTextView = findViewById(R.id.et_location_search);

            rvLocation.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            rvLocation.setHasFixedSize(true);
            // Handles a tap in the search-result list: empties the list, centres the map on the
            // chosen address at zoom 15 and joins all its address lines into the label.
            adapterSearchLocation = new AdapterSearchLocation(new ArrayList<>(), address -> {
                adapterSearchLocation.clearList();

                if (address != null) {
                    selectedLat = address.getLatitude();
                    selectedLong = address.getLongitude();

                    CameraPosition cameraPosition = new CameraPosition.Builder()
                            .target(new LatLng(selectedLat, selectedLong))
                            .zoom(15)
                            .bearing(0)
                            .tilt(0)
                            .build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                    StringBuilder stringBuilder = new StringBuilder();
                    // getMaxAddressLineIndex is -1 for an address with no lines, which leaves the
                    // label empty; with lines "A" and "B" (max index 1) the result is "A, B". The
                    // separator depends only on the index, so it is added even after a skipped
                    // line.
                    for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                        String addressAtLine = address.getAddressLine(i);
                        if (addressAtLine != null && !addressAtLine.equalsIgnoreCase("null")) {
                            stringBuilder.append(addressAtLine);
                        }
                        if (i < address.getMaxAddressLineIndex()) {
                            stringBuilder.append(", ");
                        }
                    }

                    // Qualified because the lambda parameter named address hides the field here.
                    AddressPickerByMapActivity.this.address = stringBuilder.toString();
                    mLocationTextView.setText(AddressPickerByMapActivity.this.address);
                }
            });

            rvLocation.setAdapter(adapterSearchLocation);



            // Confirm Button
            mConfirmButton.setText(getString("confirm"));
            // Confirming is refused while the label still shows the set_location prompt text;
            // otherwise the stored fields, not the label text, are returned as the address, lat
            // and lng extras with RESULT_OK.
            mConfirmButton.setOnClickListener(view -> {
                    String locationText = mLocationTextView.getText().toString();
                    if (locationText.equalsIgnoreCase(getString("set_location"))) {
                        showToast(getString("move_marker_to_select_location"));
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("address", address);
                        intent.putExtra("lat", selectedLat);
                        intent.putExtra("lng", selectedLong);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After the layout has been drawn, calculate specifications of UI elements
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // Runs on every focus gain or loss. The sample point is horizontally centred in the marker
        // overlay and one icon height down from its top; for example an overlay 1080 px wide with
        // a 96 px icon gives (540, 96).
        imageParentWidth = mMarkerParentView.getWidth();
        imageParentHeight = mMarkerParentView.getHeight();
        imageHeight = mMarkerImageView.getHeight();

        centerX = imageParentWidth / 2;
        centerY = imageHeight;
    }

    /**
     * Method to initialize map
     */
    private void initializeMap() {
        // Requests the map only once; onMapReady arrives later and stores googleMap, which the
        // drag, list and suggestion handlers all use.
        if (googleMap == null) {
            mCustomMapFragment = (CustomMapPickerFragment) getFragmentManager().findFragmentById(R.id.map);
            mCustomMapFragment.setOnDragListener(this);
            mCustomMapFragment.getMapAsync(this);
        }
    }

    /**
     * Implements {@link OnMapReadyCallback} method.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setMyLocationEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);

        // Move the camera to the user's current location
        LatLng currentLocation = new UserSession(this).getCurrentLocation();
        // This zoom-13 move is followed at the end of the method by a zoom-15 move to the same
        // point, which takes over from it.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 13));
        // Bottom padding of 200 px shifts the area in which the map centres its camera target
        // upward.
        googleMap.setPadding(0, 0, 0, 200);

        SimpleMapCamera simpleMapCamera = new SimpleMapCamera(googleMap);
        // The bounds built around the user's stored location are handed to the suggestion adapter
        // for its queries.
        LatLngBounds bounds = simpleMapCamera.createInvisibleBound(currentLocation, 4000);

        RectangularBounds rectangularBounds = RectangularBounds.newInstance(bounds);
        mAutocompleteAdapterNew.setBounds(rectangularBounds);

        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(currentLocation)
                .zoom(15)
                .bearing(0)
                .tilt(0)
                .build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Implements {@link MapWrapperLayout.OnDragListener} method
     */
    @Override
    public void onDrag(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            // Only lifting the finger triggers a lookup, so a drag costs one geocode rather than
            // one per move event; nothing happens until the map is ready.
            case MotionEvent.ACTION_UP:
                Projection proj = googleMap != null ? googleMap.getProjection() : null;
                if (proj != null) {
                    Point pointCenter = new Point(centerX, centerY);
                    // Get the center of activity view without markericon
                    LatLng centerLatLong = proj.fromScreenLocation(pointCenter);
                    updateLocationAsync(centerLatLong);
                }
                break;
            default:
                break;
        }
    }

    private void updateLocationAsync(LatLng centerLatLong) {
        loadingGettingLocation.setVisibility(View.VISIBLE);
        // For example, two quick drags get generations 1 and 2; if the first lookup returns last,
        // 1 no longer equals lookupGeneration and its result is discarded, leaving the second to
        // hide the spinner.
        final int generation = ++lookupGeneration;

        AsyncTask<LatLng, Void, String> latLngStringAsyncTask = new AsyncTask<LatLng, Void, String>() {
            @Override
            protected String doInBackground(LatLng... params) {
                // Runs off the main thread because a Geocoder lookup can block.
                return getAddress(params[0]);
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                if (generation != lookupGeneration) {
                    return;
                }
                // A null result means no address was found or the lookup failed, so the previous
                // selection is kept and only a toast is shown.
                if (result != null) {
                    address = result;
                    selectedLat = centerLatLong.latitude;
                    selectedLong = centerLatLong.longitude;
                    mLocationTextView.setText(result);
                } else {
                    showToast(getString("failed_retrieve_location"));
                }
                loadingGettingLocation.setVisibility(View.INVISIBLE);
            }
        };
        // On the thread pool, lookups from quick successive drags can finish out of order, and
        // only the latest one sets the label.
        latLngStringAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, centerLatLong);
    }

    /**
     * Returns the first geocoder match's first four address lines, skipping null and literal
     * "null" entries and joining them with a bare comma, e.g. "Main St" and "Springfield" give
     * "Main St,Springfield"; returns null for null input, no match or an IOException.
     */
    private String getAddress(LatLng centerLatLong) {
        if (centerLatLong != null) {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            try {
                // Asks for at most one result; lines beyond the address's last index come back as
                // null and are skipped below.
                List<Address> addressList = geocoder.getFromLocation(
                        centerLatLong.latitude, centerLatLong.longitude, 1);
                if (addressList != null && addressList.size() > 0) {
                    String addressIndex0 = addressList.get(0).getAddressLine(0);
                    String addressIndex1 = addressList.get(0).getAddressLine(1);
                    String addressIndex2 = addressList.get(0).getAddressLine(2);
                    String addressIndex3 = addressList.get(0).getAddressLine(3);

                    String result = "";

                    if (addressIndex0 != null && !addressIndex0.equalsIgnoreCase("null")) {
                        result += addressIndex0;
                    }

                    if (addressIndex1 != null && !addressIndex1.equalsIgnoreCase("null")) {
                        result += "," + addressIndex1;
                    }

                    if (addressIndex2 != null && !addressIndex2.equalsIgnoreCase("null")) {
                        result += "," + addressIndex2;
                    }

                    if (addressIndex3 != null && !addressIndex3.equalsIgnoreCase("null")) {
                        result += "," + addressIndex3;
                    }

                    return result;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public void showToast(String message) {
        // Overrides the base showToast so every message on this screen uses the long duration.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
