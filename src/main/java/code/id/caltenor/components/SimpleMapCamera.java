/*
 * Moves a GoogleMap camera with animation, implementing MapCamera for three kinds of target: a
 * point with an int zoom, a point with a float zoom, and a bounds box. Each move does nothing
 * while the map passed to the constructor is null. createInvisibleBound builds a bounds box around
 * a point that callers can hand to the bounds variant.
 */
package code.id.caltenor.components;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;

public class SimpleMapCamera implements MapCamera{
    private GoogleMap googleMap;

    public SimpleMapCamera(GoogleMap googleMap){
        this.googleMap = googleMap;
    }

    @Override
    public void zoomCamera(LatLng latLng, int meter) {
        if(getGoogleMap() == null) return;

        // The meter argument is used directly as the zoom level. Bearing and tilt are set to 0, so
        // the view faces north and is flat.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .bearing(0)
                .zoom(meter)
                .tilt(0)
                .build();

        getGoogleMap().animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    public void zoomCamera(LatLngBounds bounds) {
        if(getGoogleMap() == null) return;

        // Padding 0 lets the bounds reach the edges of the map view.
        getGoogleMap().animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
    }

    @Override
    public void zoomCamera(LatLng currentLatLng, float zoomValue) {
        if(getGoogleMap() == null) return;

        getGoogleMap().animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, zoomValue));
    }

    @Override
    public GoogleMap getGoogleMap() {
        return googleMap;
    }

    public LatLngBounds createInvisibleBound(LatLng latLng, int radiusInMeter) {
        // The box is spanned by two points, radiusInMeter due north (heading 0) and due south
        // (heading 180) of the centre, so it has height but no longitude width; for example, 1000
        // m gives a box about 2 km tall.
        final LatLng top_circle = SphericalUtil.computeOffset(latLng, radiusInMeter, 0);
        final LatLng bottom_circle = SphericalUtil.computeOffset(latLng, radiusInMeter, 180);

        return new LatLngBounds.Builder().include(top_circle).include(bottom_circle).build();
    }
}
