/*
 * Stand-in for Google Play services' com.google.android.gms.maps.model.GroundOverlayOptions (Google
 * Play services cannot run here; README: "Stand-ins"). Only android-maps-utils' KML layer uses it;
 * the app does not. An image laid on a rectangle of the earth, kept as given.
 */
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {
    private BitmapDescriptor image;
    private LatLngBounds bounds;
    private float bearing;
    private float zIndex;
    private boolean visible = true;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public GroundOverlayOptions bearing(float bearing) {
        this.bearing = bearing;
        return this;
    }

    public GroundOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public GroundOverlayOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    boolean isVisible() {
        return visible;
    }

    float getZIndex() {
        return zIndex;
    }
}
