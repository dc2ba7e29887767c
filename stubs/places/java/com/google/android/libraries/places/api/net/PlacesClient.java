/*
 * Stand-in for Google Places' com.google.android.libraries.places.api.net.PlacesClient (README:
 * "Stand-ins"). Places.createClient gives one.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
