/*
 * Declares drawing a property list as markers on a given map, using a context.
 */
package code.id.caltenor.rewrite;

import android.content.Context;

import code.id.caltenor.models.ModelProperty;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;

public interface ClusterAssistance {

    void drawMarkers(GoogleMap googleMap, ArrayList<ModelProperty> listModel, Context context);

}
