/*
 * Stand-in for Google Play services' com.google.android.gms.maps.CameraUpdate (Google Play services
 * cannot run here; README: "Stand-ins"). A camera move made by CameraUpdateFactory, worked out
 * against the map (its camera and view size) when GoogleMap.moveCamera/animateCamera applies it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition from(GoogleMap map);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
