/*
 * Stand-in for Google Play services' com.google.android.gms.maps.model.Marker (Google Play services
 * cannot run here; README: "Stand-ins"). A marker on a GoogleMap, made by GoogleMap.addMarker; every
 * change redraws the map, remove() takes it off. getIcon/getAnchorU/getAnchorV are the stand-in's
 * own, for the map view that draws it and hit-tests taps.
 */
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Marker {
    private final Collection<? super Marker> owner;
    private final Runnable redraw;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private final float alpha;
    private float zIndex;
    private boolean visible;

    /** Made by the map: owner is its marker list, redraw repaints the map view. */
    public Marker(MarkerOptions options, Collection<? super Marker> owner, Runnable redraw) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.owner = owner;
        this.redraw = redraw;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        alpha = options.getAlpha();
        zIndex = options.getZIndex();
        visible = options.isVisible();
    }

    public void remove() {
        owner.remove(this);
        redraw.run();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
        redraw.run();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        redraw.run();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        redraw.run();
    }

    public float getAlpha() {
        return alpha;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        redraw.run();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        redraw.run();
    }
}
