/*
 * Stand-in for Google Play services' com.google.android.gms.maps.model.TileProvider (Google Play
 * services cannot run here; README: "Stand-ins"). Implemented by android-maps-utils' heatmaps.
 */
package com.google.android.gms.maps.model;

public interface TileProvider {
    /** Answer for a tile position that has no tile. */
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
