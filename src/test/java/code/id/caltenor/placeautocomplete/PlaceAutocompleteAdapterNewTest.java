/*
 * Drives PlaceAutocompleteAdapterNew through a real AutoCompleteTextView under Robolectric. Places
 * is initialized with the app's key, and the adapter gets a client, a session token and the map
 * bounds. Typed text then fills the drop-down, and picking a row fetches that place's coordinates.
 * The assertions rely on the answers the Places client returns here: three predictions for the
 * text, with the one inside the bounds listed first.
 */
package code.id.caltenor.placeautocomplete;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.AutoCompleteTextView;

import caltenor.code.id.caltenor.R;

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
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaceAutocompleteAdapterNewTest {

    /** The search box as MapFragments and AddressPickerByMapActivity set it up and handle a pick. */
    @Test
    public void typedTextListsPlacesInsideTheBoundsFirstAndThePickedOneIsFetched() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Places stays initialized once this has run, so the check stops a later test in the same
        // run from initializing it a second time.
        if (!Places.isInitialized()) {
            Places.initialize(activity, activity.getString(R.string.google_api_key));
        }
        PlacesClient placesClient = Places.createClient(activity);
        PlaceAutocompleteAdapterNew adapter = new PlaceAutocompleteAdapterNew(activity, placesClient,
                AutocompleteSessionToken.newInstance());
        // The camera's bounds over Malang, as MapFragments.updateBounds hands them on.
        adapter.setBounds(RectangularBounds.newInstance(
                new LatLngBounds(new LatLng(-8.1, 112.5), new LatLng(-7.9, 112.8))));

        AutoCompleteTextView searchBox = new AutoCompleteTextView(activity);
        activity.setContentView(searchBox);
        // Idling the main looper lets the activity finish setting up the search box before the
        // adapter is attached.
        shadowOf(Looper.getMainLooper()).idle();
        searchBox.setAdapter(adapter);
        AtomicReference<LatLng> picked = new AtomicReference<>();
        // The click handler takes the prediction at the clicked position and fetches its ID, name,
        // coordinates and address fields. It then stores the returned LatLng for the asserts at
        // the end.
        searchBox.setOnItemClickListener((parent, view, position, id) -> {
            AutocompletePrediction item = adapter.getItem(position);
            FetchPlaceRequest request = FetchPlaceRequest.builder(item.getPlaceId(), Arrays.asList(Place.Field.ID,
                    Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS)).build();
            placesClient.fetchPlace(request).addOnSuccessListener(response -> picked.set(response.getPlace().getLatLng()));
        });

        searchBox.setText("alun");
        // Setting the text starts filtering, and the filter's results are delivered on the main
        // looper, so the looper must be idled before getCount reflects them.
        shadowOf(Looper.getMainLooper()).idle();
        // Alun-Alun Bandung, Alun-Alun Kidul (Yogyakarta) and Alun-Alun Malang match; Malang is in the bounds.
        assertEquals(3, adapter.getCount());

        // The user picks the first row.
        searchBox.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting row 0 and then calling performCompletion acts like a tap on that row. The view
        // replaces its text with the row's string and calls the item click listener, which starts
        // fetchPlace.
        searchBox.setListSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        searchBox.performCompletion();
        shadowOf(Looper.getMainLooper()).idle();

        // The completed text is the full description of the row inside the bounds, which shows
        // that this row came first. The coordinates come from the fetch in the listener and are
        // checked to within 1e-9.
        assertEquals("Alun-Alun Malang, Klojen, Malang, Jawa Timur, Indonesia", searchBox.getText().toString());
        assertEquals(-7.9827, picked.get().latitude, 1e-9);
        assertEquals(112.6308, picked.get().longitude, 1e-9);
    }
}
