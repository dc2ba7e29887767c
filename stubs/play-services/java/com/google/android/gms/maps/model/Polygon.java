/*
 * Stand-in for Google Play services' com.google.android.gms.maps.model.Polygon (Google Play services
 * cannot run here; README: "Stand-ins"). Made by GoogleMap.addPolygon for android-maps-utils' data
 * layers; kept by the map until removed.
 */
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Polygon extends MapShape {
    public Polygon(PolygonOptions options, Collection<? super Polygon> owner, Runnable redraw) {
        super(owner, redraw, options.isVisible(), options.getZIndex(), options.isClickable());
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
