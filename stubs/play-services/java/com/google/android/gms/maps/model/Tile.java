/*
 * Stand-in for Google Play services' com.google.android.gms.maps.model.Tile (Google Play services
 * cannot run here; README: "Stand-ins"). One image tile (its size in pixels and encoded bytes), as
 * android-maps-utils' heatmap tile provider makes them; this stand-in's map fetches and draws no tiles.
 */
package com.google.android.gms.maps.model;

public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
