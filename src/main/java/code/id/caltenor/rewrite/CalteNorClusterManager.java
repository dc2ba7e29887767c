/*
 * Shows a list of properties on a Google map as clustered markers. The first drawMarkers call
 * builds a clustering manager and plugs it into the map's camera-idle and marker-click events.
 * That same call also installs a custom renderer and two tap handlers: tapping one property opens
 * its detail screen, and tapping a cluster zooms in on it. Every call, the first one included,
 * then swaps in the new property list.
 */
package code.id.caltenor.rewrite;

import android.content.Context;
import android.content.Intent;

import code.id.caltenor.activitiy.home.MarkerClusterRenderer;
import code.id.caltenor.activitiy.propertydetail.DetailPropertyActivity;
import code.id.caltenor.models.ModelProperty;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;

public class CalteNorClusterManager implements ClusterAssistance {

    /**
     * Created on the first drawMarkers call and reused afterwards, so its listeners keep the map
     * and context passed in that first call.
     */
    private ClusterManager<ModelProperty> clusterManager;

    @Override
    public void drawMarkers(final GoogleMap googleMap, ArrayList<ModelProperty> propertyList, final Context context) {
        if (clusterManager == null) {
            clusterManager = new ClusterManager<>(context, googleMap);
            clusterManager.setAnimation(false);
            // The map forwards camera-idle and marker-click events to the manager, which is how it
            // reclusters after the camera settles and routes taps to the item and cluster
            // listeners below.
            googleMap.setOnCameraIdleListener(clusterManager);
            googleMap.setOnMarkerClickListener(clusterManager);

            MarkerClusterRenderer customRenderer = new MarkerClusterRenderer(context, googleMap, clusterManager);
            customRenderer.setAnimation(false);
            clusterManager.setRenderer(customRenderer);

            clusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<ModelProperty>() {
                @Override
                public boolean onClusterItemClick(ModelProperty item) {

                    Intent intent = new Intent(context, DetailPropertyActivity.class);
                    intent.putExtra("property", item);
                    context.startActivity(intent);

                    return true;
                }
            });

            clusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<ModelProperty>() {
                @Override
                public boolean onClusterClick(Cluster<ModelProperty> cluster) {
                    // Zooms toward the cluster by three levels, rounded down. At zoom 13.1 the
                    // target is floor(16.1) = 16, animated over 300 ms.
                    googleMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                    cluster.getPosition(),
                                    (float) Math.floor(googleMap.getCameraPosition().zoom + 3)
                            ),
                            300,
                            null
                    );

                    return true;
                }
            });
        }

        // Clearing first makes each call replace the item set. Without it, repeated calls would
        // add the same properties again.
        clusterManager.clearItems();
        clusterManager.addItems(propertyList);
    }

}
