/*
 * Callback for a location picked from a search, given as map coordinates.
 */
package code.id.caltenor.components.listeners;

import com.google.android.gms.maps.model.LatLng;

public interface ListenerSearchLocationClick {
    public void onClick(LatLng latLng);
}
