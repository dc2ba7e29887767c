/*
 * Stand-in for Google Play services' com.google.android.gms.maps.model.CircleOptions (Google Play
 * services cannot run here; README: "Stand-ins"). What GoogleMap.addCircle makes a circle from: a
 * centre, a radius in metres, and colours; by default a black 10 px outline and no fill.
 */
package com.google.android.gms.maps.model;

import android.graphics.Color;

public final class CircleOptions {
    private LatLng center;
    private double radius;
    private int fillColor = Color.TRANSPARENT;
    private int strokeColor = Color.BLACK;
    private float strokeWidth = 10f;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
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
