/*
 * Stand-in for Google Play services' com.google.android.gms.maps.model.PolylineOptions (Google Play
 * services cannot run here; README: "Stand-ins"). Only android-maps-utils' data layers (GeoJSON,
 * KML) use it; the app does not. A line through points, with colour, width and flags, kept as given.
 */
package com.google.android.gms.maps.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private List<?> pattern;
    private int color = Color.BLACK;
    private float width = 10f;
    private float zIndex;
    private boolean clickable;
    private boolean geodesic;
    private boolean visible = true;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    /** The dash pattern (PatternItem elements in the real library; null for a solid line). */
    public PolylineOptions pattern(List<?> pattern) {
        this.pattern = pattern;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public int getColor() {
        return color;
    }

    public List<?> getPattern() {
        return pattern;
    }

    public float getWidth() {
        return width;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public boolean isVisible() {
        return visible;
    }
}
