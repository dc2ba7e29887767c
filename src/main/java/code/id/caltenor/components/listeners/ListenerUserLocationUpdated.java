/*
 * Callback that receives the user's new map position whenever it changes.
 */
package code.id.caltenor.components.listeners;

import com.google.android.gms.maps.model.LatLng;

public interface ListenerUserLocationUpdated {
    public void onUserLocationChanged(LatLng myPosition);
}
