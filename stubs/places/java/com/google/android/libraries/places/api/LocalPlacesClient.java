/*
 * Stand-in for the Places client that Google's servers answer (README: "Stand-ins"): autocomplete
 * and place details from the places file that Places loads.
 */
package com.google.android.libraries.places.api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class LocalPlacesClient implements PlacesClient {
    /** At most this many predictions per query. */
    private static final int MAX_PREDICTIONS = 5;

    static final class Entry {
        final String id;
        final String name;
        final String address;
        final LatLng latLng;

        Entry(String id, String name, String address, double latitude, double longitude) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.latLng = new LatLng(latitude, longitude);
        }

        String fullText() {
            return name + ", " + address;
        }
    }

    private final List<Entry> catalog;

    LocalPlacesClient(List<Entry> catalog) {
        this.catalog = catalog;
    }

    /**
     * A place matches when the query (case ignored) starts a word of its name or address. Places
     * inside the request's location bias come first, each group in file order.
     */
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> inside = new ArrayList<>();
        List<AutocompletePrediction> outside = new ArrayList<>();
        if (!query.isEmpty()) {
            for (Entry entry : catalog) {
                int match = wordStart(entry.fullText().toLowerCase(Locale.ROOT), query);
                if (match < 0) continue;
                AutocompletePrediction prediction = new AutocompletePrediction(entry.id, entry.name,
                        entry.address, match, query.length());
                RectangularBounds bias = request.getLocationBias();
                (bias == null || contains(bias, entry.latLng) ? inside : outside).add(prediction);
            }
        }
        inside.addAll(outside);
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(
                inside.subList(0, Math.min(MAX_PREDICTIONS, inside.size()))));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Entry entry : catalog) {
            if (entry.id.equals(request.getPlaceId())) {
                // Only LAT_LNG among the requested fields has any effect here: the Place gets no
                // id, name or address, unlike the real service, which fills each field that was
                // requested.
                boolean withLatLng = request.getPlaceFields().contains(Place.Field.LAT_LNG);
                return Tasks.forResult(FetchPlaceResponse.newInstance(new Place(withLatLng ? entry.latLng : null)));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR,
                "No place with id " + request.getPlaceId())));
    }

    private static int wordStart(String text, String query) {
        for (int i = text.indexOf(query); i >= 0; i = text.indexOf(query, i + 1)) {
            if (i == 0 || !Character.isLetterOrDigit(text.charAt(i - 1))) return i;
        }
        return -1;
    }

    private static boolean contains(RectangularBounds bounds, LatLng point) {
        return new LatLngBounds(bounds.getSouthwest(), bounds.getNortheast()).contains(point);
    }
}
