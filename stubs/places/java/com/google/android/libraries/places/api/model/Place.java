/*
 * Stand-in for Google Places' com.google.android.libraries.places.api.model.Place (README:
 * "Stand-ins"): a fetched place; its coordinate is there when LAT_LNG was requested.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field { ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG }

    private final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
