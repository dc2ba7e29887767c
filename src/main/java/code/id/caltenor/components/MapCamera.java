/*
 * Camera moves on a GoogleMap: zoom to a point with a bearing or a zoom level, or fit a bounds.
 */
package code.id.caltenor.components;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface MapCamera {
    GoogleMap getGoogleMap();
    void zoomCamera(LatLng location, float bearing);
    void zoomCamera(LatLng location, int zoom);
    void zoomCamera(LatLngBounds boundary);
}
