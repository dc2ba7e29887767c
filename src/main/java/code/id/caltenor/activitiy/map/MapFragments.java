/*
 * Hosts a tabbed pager of map pages and a place search box. On each resume it checks Play Services
 * and GPS, and builds the pager once both are available. Page switches pause the hidden page's
 * map, resume the visible one and then notify the host through OnMapChange. Picking a search
 * result fetches that place's coordinates and hands them to whichever page is current, if that
 * page listens for search clicks. Zoom level and camera center are held here for other code to
 * read and write.
 */
package code.id.caltenor.activitiy.map;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.FragmentMapBinding;

import code.id.caltenor.activitiy.map.custom.MapFragment;
import code.id.caltenor.components.listeners.ListenerSearchLocationClick;
import code.id.caltenor.dialogs.DialogUtils;
import code.id.caltenor.fragments.BaseFragment;
import code.id.caltenor.placeautocomplete.PlaceAutocompleteAdapterNew;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Arrays;
import java.util.List;

public class MapFragments extends BaseFragment {

    /**
     * Request code sent with the location settings intent; onActivityResult only forwards to
     * super, so the return from settings is handled by onResume instead.
     */
    private static final int _REQUEST_GPS = 1212;
    private LatLng centerCameraPosition;

    private FragmentMapBinding binding;
    /**
     * True while the pager still needs building; it is cleared after setupViewpager and set again
     * whenever GPS is found off, so a later resume builds the pager again.
     */
    private boolean loadMap = true;
    /**
     * The enable-GPS prompt, kept so onPause can dismiss it.
     */
    private AlertDialog dialog;

    /**
     * Page whose map gets paused on the next selection; it starts at 0, the first page.
     */
    private int previousFragmentPosition;
    private MapPagerAdapter adapter;
    private OnMapChange onMapChange;
    private AdapterView.OnItemClickListener onSearchItemClickListener;
    private PlaceAutocompleteAdapterNew mAutoCompleteAdapterNew;
    private AutocompleteSessionToken autocompleteSessionToken;
    private PlacesClient placesClient;
    private float zoomLevel;
    ViewPager.OnPageChangeListener onMapPagerChange = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Pauses the map of the page being left, but only if that map is still resumed. It then
        // resumes the map of the fragment the adapter last marked primary and reports it to the
        // host; both steps are skipped if that fragment or the host is null. The new position is
        // recorded last, so the next switch pauses this page.
        @Override
        public void onPageSelected(int position) {

            // PAUSE LAST RESUMED FRAgMENT
            pauseHiddenMapFragment(previousFragmentPosition);

            // ON SELECT
            MapFragment mapFragment = adapter.getCurrentFragment();
            if (mapFragment != null && onMapChange != null) {
                resumeVisibleMapFragment(mapFragment);

                onMapChange.onChangeType(mapFragment);
            }
            previousFragmentPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public MapFragments() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement OnMapChange; otherwise this cast throws
        // ClassCastException.
        onMapChange = (OnMapChange) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Zoom and page position reset on every view creation, for example after returning from
        // the back stack.
        zoomLevel = 0.0f;
        previousFragmentPosition = 0;

        // Places is initialized only once per process, so later view creations reuse it; the
        // client and session token are new each time and are shared with the autocomplete adapter.
        if (!Places.isInitialized()) {
            Places.initialize(getContext(), getString(R.string.google_api_key));
        }
        placesClient = Places.createClient(getContext());
        autocompleteSessionToken = AutocompleteSessionToken.newInstance();
        mAutoCompleteAdapterNew = new PlaceAutocompleteAdapterNew(getContext(), placesClient, autocompleteSessionToken);

        onSearchItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AutocompletePrediction item = mAutoCompleteAdapterNew.getItem(position);

                if (item != null) {
                    String placeId = item.getPlaceId();

                    // Only these five fields are requested, though the success handler uses just
                    // the coordinates.
                    List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                            Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);

                    FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();

                    // Runs asynchronously; on success the coordinates go through
                    // onSearchLocationClick to the current page, and on failure a toast is shown.
                    placesClient.fetchPlace(request).addOnSuccessListener((response) -> {
                        Place place = response.getPlace();
                        LatLng myPos = place.getLatLng();
                        onSearchLocationClick.onClick(myPos);
                    }).addOnFailureListener((exception) -> {
                        showToast(getString("failed_get_location_detail"));
                    });
                }
            }
        };

        binding = FragmentMapBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Nothing is loaded while Play Services is unavailable. Trace: the first resume with GPS
        // off shows the prompt and keeps loadMap true. After the user enables GPS in settings and
        // returns, the next resume builds the pager once, and later resumes skip it.
        if (isUsingLatestPlayServices(getContext())) {
            boolean isGPSTurnOn = isGPSTurnOn();
            if (loadMap && isGPSTurnOn) {
                setupViewpager(getContext());
                loadMap = false;
            } else if (!isGPSTurnOn) {
                loadMap = true;
            }
        }
    }

    public void updateBounds(LatLngBounds latLngBounds) {
        // Before onCreateView the adapter is null and the bounds are dropped; afterwards they
        // restrict autocomplete predictions to the given rectangle.
        if (mAutoCompleteAdapterNew != null)
            mAutoCompleteAdapterNew.setBounds(RectangularBounds.newInstance(latLngBounds));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Dismissed so the prompt does not outlive the pause; if GPS is still off, the next resume
        // shows a fresh one.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checks for enabling gps.
     */
    private boolean isGPSTurnOn() {
        // Shows the enable-GPS prompt as a side effect when GPS is off, and its button opens the
        // system location settings; a null LocationManager counts as on.
        LocationManager locationManager = (LocationManager)
                getContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null)
            if (!isGPSEnabled(locationManager)) {
                dialog = DialogUtils.pleaseEnablingGPS(getContext(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, _REQUEST_GPS);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                return false;
            }
        return true;
    }

    private static boolean isGPSEnabled(LocationManager locationManager) {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean isUsingLatestPlayServices(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        // Any result other than SUCCESS blocks loading; the Play Services dialog is shown only for
        // user-resolvable errors while an activity is attached.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result) && getActivity() != null) {
                googleAPI.getErrorDialog(getActivity(), result, 1111).show();
            }
            return false;
        }

        return true;
    }

    /* LOAD ALL MAPs ON BACKGROUND */
    private void setupViewpager(Context context) {
        adapter = new MapPagerAdapter(getChildFragmentManager(), context);
        ViewPager viewPager = binding.viewpager;
        viewPager.setAdapter(adapter);
        // The limit equals the page count, three here, so every map page stays created while
        // hidden and switching never recreates a map.
        viewPager.setOffscreenPageLimit(adapter.getCount());

        binding.viewpagertab.setViewPager(viewPager);
        // Removing the listener first keeps it registered only once, even when the pager is
        // rebuilt after GPS was turned off and on again.
        viewPager.removeOnPageChangeListener(onMapPagerChange);
        viewPager.addOnPageChangeListener(onMapPagerChange);
    }

    /* GETTER SETTER */
    public MapPagerAdapter getAdapter() {
        return adapter;
    }

    public PlaceAutocompleteAdapterNew getmAutoCompleteAdapter() {
        return mAutoCompleteAdapterNew;
    }

    public AdapterView.OnItemClickListener getOnSearchItemClickListener() {
        return onSearchItemClickListener;
    }

    public LatLng getCenterCameraPosition() {
        return centerCameraPosition;
    }

    public void setCenterCameraPosition(LatLng centerCameraPosition) {
        this.centerCameraPosition = centerCameraPosition;
    }

    /**
     * Pause the last selected map fragment. Useful when trying to release a MapView.
     *
     * @param mapPosition previously selected page position
     */
    private void pauseHiddenMapFragment(int mapPosition) {
        // getItem returns the adapter's stored instance, so this is the same fragment that was
        // shown.
        MapFragment previousMapFragment = (MapFragment) adapter.getItem(mapPosition);
        if (previousMapFragment != null) {
            SupportMapFragment supportMapFragment = previousMapFragment.getMapFragment();
            // Only a resumed map is paused, which avoids a second onPause call.
            if (supportMapFragment != null && supportMapFragment.isResumed()) {
                supportMapFragment.onPause();
            }
        }
    }

    /**
     * Resume the current map fragment if it was paused before.
     *
     * @param mapFragment currently visible fragment
     */
    private void resumeVisibleMapFragment(MapFragment mapFragment) {
        // Resumed unconditionally, unlike the pause path, which checks first.
        mapFragment.onPageVisible();
        SupportMapFragment supportMapFragment = mapFragment.getMapFragment();
        if (supportMapFragment != null) {
            supportMapFragment.onResume();
        }
    }

    public ListenerSearchLocationClick onSearchLocationClick = new ListenerSearchLocationClick() {
        @Override
        public void onClick(LatLng myPos) {
            // Forwards to the current page only if it implements ListenerSearchLocationClick;
            // otherwise the position is dropped.
            ListenerSearchLocationClick listener = null;
            if (getAdapter().getCurrentFragment() instanceof ListenerSearchLocationClick) {
                listener = (ListenerSearchLocationClick) getAdapter().getCurrentFragment();
            }

            if(listener != null) {
                listener.onClick(myPos);
            }
        }
    };

    /**
     * Starts at 0 after each view creation and is otherwise only set through setZoomLevel.
     */
    public float getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }
}
