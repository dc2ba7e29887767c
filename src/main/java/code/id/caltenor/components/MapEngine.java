/*
 * Contract for a map screen that shows the user's position and property markers, loads properties
 * asynchronously, filters them by status and category, and follows the screen's pause and resume.
 * Results come back through the two nested callback interfaces.
 */
package code.id.caltenor.components;

import android.content.Context;

import code.id.caltenor.activitiy.home.ModelFilter;
import code.id.caltenor.activitiy.map.CBMAP_TYPE;
import code.id.caltenor.models.ModelProperty;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;

public interface MapEngine {

    void drawUser(LatLng location);
    void updateUser(LatLng location);
    void drawPropertiesMarker(OnSuccessGetProperties onSuccessGetProperties);
    void drawPropertiesMarker(ArrayList<ModelProperty> properties);
    void filterMarker(ArrayList<ModelFilter> status,
                      ArrayList<ModelFilter> residensial,
                      ArrayList<ModelFilter> komersial,
                      ArrayList<ModelFilter> industrial,
                      OnFilterProperties onFilterProperties);
    /**
     * CalteNorMap clears its context here, and onResume must supply the map and context again
     * before drawing works.
     */
    void onPause();
    void onResume(GoogleMap map, Context context);
    void moveCamera(LatLng location);
    ArrayList<ModelProperty> getPropertyInCameraBound();

    GoogleMap getGoogleMap();
    void setGoogleMap(GoogleMap googleMap);
    Context getContext();
    void setContext(Context context);
    ClusterManager getClusterManager();

    CBMAP_TYPE getMapType();
    void setMapType(CBMAP_TYPE mapType);


    interface OnFilterProperties {
        void onDone(ArrayList<ModelProperty> properties);
    }

    /**
     * CalteNorMap calls exactly one of these per load: onSuccess with the parsed list, or onFailed
     * with a message.
     */
    interface OnSuccessGetProperties {
        void onSuccess(ArrayList<ModelProperty> data);
        void onFailed(String message);
    }
}
