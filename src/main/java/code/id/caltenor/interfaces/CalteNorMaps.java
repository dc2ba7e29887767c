/*
 * Implementers render a list of Marker objects onto a given GoogleMap and draw a radius around a
 * LatLng origin.
 */
package code.id.caltenor.interfaces;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;

public interface CalteNorMaps {

    void renderMap(GoogleMap mGoogleMap, ArrayList<Marker> listMarker);

    void renderRadius(LatLng origin);
}
