/*
 * Stand-in for Google Play services' com.google.android.gms.maps.model.Circle (Google Play services
 * cannot run here; README: "Stand-ins"). A circle on a GoogleMap, made by GoogleMap.addCircle and
 * drawn by the map view; remove() takes it off.
 */
package com.google.android.gms.maps.model;

import java.util.Collection;

public final class Circle {
    private final Collection<? super Circle> owner;
    private final Runnable redraw;
    private final LatLng center;
    private final double radius;
    private final int fillColor;
    private final int strokeColor;
    private final float strokeWidth;

    /** Made by the map: owner is its circle list, redraw repaints the map view. */
    public Circle(CircleOptions options, Collection<? super Circle> owner, Runnable redraw) {
        if (options.getCenter() == null) {
            throw new IllegalArgumentException("center cannot be null");
        }
        this.owner = owner;
        this.redraw = redraw;
        center = options.getCenter();
        radius = options.getRadius();
        fillColor = options.getFillColor();
        strokeColor = options.getStrokeColor();
        strokeWidth = options.getStrokeWidth();
    }

    public void remove() {
        owner.remove(this);
        redraw.run();
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
