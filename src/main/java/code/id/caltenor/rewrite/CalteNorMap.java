/*
 * Declares map drawing: property markers from a list, and a marker at one position.
 */
package code.id.caltenor.rewrite;

import code.id.caltenor.models.ModelProperty;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public interface CalteNorMap {

    void draw(ArrayList<ModelProperty> listModel);

    void drawPosition(LatLng position);

}
