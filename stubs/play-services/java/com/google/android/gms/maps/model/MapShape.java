/*
 * Part of the stand-in for Google Play services' maps (README: "Stand-ins"): what the stand-in's
 * Polygon, Polyline and GroundOverlay share. android-maps-utils' data layers add, hide and remove
 * them; the stand-in's map keeps them but its plain view draws only circles and markers.
 */
package com.google.android.gms.maps.model;

import java.util.Collection;

abstract class MapShape {
    private final Collection<?> owner;
    private final Runnable redraw;
    boolean visible;
    float zIndex;
    boolean clickable;

    MapShape(Collection<?> owner, Runnable redraw, boolean visible, float zIndex, boolean clickable) {
        this.owner = owner;
        this.redraw = redraw;
        this.visible = visible;
        this.zIndex = zIndex;
        this.clickable = clickable;
    }

    public void remove() {
        owner.remove(this);
        redraw.run();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        redraw.run();
    }
}
