/*
 * Stand-in for Google Play services' com.google.android.gms.maps.OnMapReadyCallback (Google Play
 * services cannot run here; README: "Stand-ins"). Called by SupportMapFragment.getMapAsync.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
