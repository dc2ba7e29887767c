/*
 * Stand-in for Google Play services' com.google.android.gms.maps.Projection (Google Play services
 * cannot run here; README: "Stand-ins"). Converts between screen pixels of the map view and the
 * earth with Web Mercator: at zoom z the world is 256 dp * 2^z wide, and the camera target sits at
 * the centre of the view less the map's padding. Bearing and tilt are not applied. A snapshot of
 * the camera and view size when GoogleMap.getProjection() was called, safe to use on any thread.
 */
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    static final double MAX_LATITUDE = 85.05112877980659;
    private final double worldSize;
    private final double targetX;
    private final double targetY;
    private final float centerX;
    private final float centerY;
    private final int width;
    private final int height;

    Projection(LatLng target, float zoom, float density, int width, int height, int[] padding) {
        this.worldSize = worldSize(zoom, density);
        this.targetX = x(target.longitude) * worldSize;
        this.targetY = y(target.latitude) * worldSize;
        this.width = width;
        this.height = height;
        // padding: left, top, right, bottom
        this.centerX = padding[0] + (width - padding[0] - padding[2]) / 2f;
        this.centerY = padding[1] + (height - padding[1] - padding[3]) / 2f;
    }

    /** Width of the whole world in pixels at a zoom level. */
    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    /** Longitude to the world's x, 0 at 180 W and 1 at 180 E. */
    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** Latitude to the world's y, 0 at the top (85.05 N) and 1 at the bottom. */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitude(double y) {
        return 90.0 - Math.toDegrees(2 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)));
    }

    public LatLng fromScreenLocation(Point point) {
        double worldY = Math.max(0, Math.min(worldSize, targetY + point.y - centerY));
        return new LatLng(latitude(worldY / worldSize), (targetX + point.x - centerX) / worldSize * 360.0 - 180.0);
    }

    public Point toScreenLocation(LatLng location) {
        double dx = x(location.longitude) * worldSize - targetX;
        // The nearer copy of the point when the world wraps round.
        dx -= Math.rint(dx / worldSize) * worldSize;
        double dy = y(location.latitude) * worldSize - targetY;
        return new Point((int) Math.round(centerX + dx), (int) Math.round(centerY + dy));
    }

    /** Meters on the ground per pixel at a latitude (earth radius as in android-maps-utils). */
    double metersPerPixel(double latitude) {
        return 2 * Math.PI * 6371009.0 * Math.cos(Math.toRadians(latitude)) / worldSize;
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        double west = farLeft.longitude;
        double east = farRight.longitude;
        if (width >= worldSize) {
            // The whole world is in view.
            west = -180.0;
            east = Math.nextDown(180.0);
        }
        LatLngBounds bounds = new LatLngBounds(new LatLng(nearLeft.latitude, west),
                new LatLng(farLeft.latitude, east));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }
}
