/*
 * Implementers switch content between FRAGMENT_TYPE values, render a LatLng origin and
 * ModelProperty lists, and return property lists from search and filterMap.
 */
package code.id.caltenor.interfaces;

import code.id.caltenor.models.ModelProperty;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public interface CalteNorMap {

    void switchFragmentContent(FRAGMENT_TYPE type);

    void renderUserPosition(LatLng origin);

    void renderMap(ArrayList<ModelProperty> models);

    ArrayList<ModelProperty> search();

    ArrayList<ModelProperty> filterMap();
}
