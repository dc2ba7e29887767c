/*
 * Stand-in for Google Play services' com.google.android.gms.maps.CameraUpdateFactory (Google Play
 * services cannot run here; README: "Stand-ins"). Makes camera moves; newLatLngBounds fits the bounds
 * into the map view (less padding) in Web Mercator, like the real one, and so needs the view laid out.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(map -> cameraPosition);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> {
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(latLng, zoom, now.tilt, now.bearing);
        });
    }

    /** Centre of the bounds and the highest zoom at which they fit inside padding pixels. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            int[] size = map.viewSize();
            if (size[0] == 0 || size[1] == 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): "
                        + "Map size can't be 0. Most likely, layout has not yet occured for the map view.");
            }
            int[] mapPadding = map.padding();
            double width = size[0] - mapPadding[0] - mapPadding[2] - 2.0 * padding;
            double height = size[1] - mapPadding[1] - mapPadding[3] - 2.0 * padding;
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan < 0) {
                lngSpan += 360.0;
            }
            double north = Projection.y(bounds.northeast.latitude);
            double south = Projection.y(bounds.southwest.latitude);
            // Share of the world's width and height the bounds take up.
            double spanX = lngSpan / 360.0;
            double spanY = south - north;
            double worldAtZoom0 = Projection.worldSize(0, map.density());
            double scale = Math.min(spanX > 0 ? width / (spanX * worldAtZoom0) : Double.POSITIVE_INFINITY,
                    spanY > 0 ? height / (spanY * worldAtZoom0) : Double.POSITIVE_INFINITY);
            float zoom = scale == Double.POSITIVE_INFINITY ? GoogleMap.MAX_ZOOM
                    : (float) (Math.log(Math.max(scale, Double.MIN_VALUE)) / Math.log(2));
            LatLng center = new LatLng(Projection.latitude((north + south) / 2),
                    bounds.southwest.longitude + lngSpan / 2);
            CameraPosition now = map.getCameraPosition();
            return new CameraPosition(center, zoom, now.tilt, now.bearing);
        });
    }
}
