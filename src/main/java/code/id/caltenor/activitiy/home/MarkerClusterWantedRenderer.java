/*
 * Renders wanted-property markers and clusters, building every icon with MarkerWantedGenerator. A
 * cluster's icon is set before its marker is added. A single item keeps the default icon until
 * onClusterItemRendered replaces it on the marker already shown, and any group of two or more is
 * drawn as a cluster.
 */
package code.id.caltenor.activitiy.home;

import android.content.Context;
import android.graphics.Bitmap;

import code.id.caltenor.models.ModelPropertyWanted;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public class MarkerClusterWantedRenderer extends DefaultClusterRenderer<ModelPropertyWanted> {
    private Context context;

    public MarkerClusterWantedRenderer(Context context, GoogleMap map, ClusterManager<ModelPropertyWanted> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
    }

    @Override
    protected void onBeforeClusterItemRendered(ModelPropertyWanted modelPropertyWanted, MarkerOptions markerOptions) {}

    @Override
    protected void onBeforeClusterRendered(Cluster<ModelPropertyWanted> cluster, MarkerOptions markerOptions) {

        // getMarker returns the existing marker for this cluster, if any; hidden ones are skipped.
        Marker marker = getMarker(cluster);

        if(marker != null && !marker.isVisible()){
            return;
        }

        MarkerWantedGenerator markerWantedGenerator = new MarkerWantedGenerator(context);

        // The cluster bitmap is centred on the cluster position.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerWantedGenerator.toCluster(cluster)))
                .anchor(0.5f, 0.5f);
    }

    @Override
    protected void onClusterItemRendered(ModelPropertyWanted wantedProperty, Marker marker) {

        if(!marker.isVisible()){
            return;
        }

        MarkerWantedGenerator markerWantedGenerator = new MarkerWantedGenerator(context);
        Bitmap bitmap = markerWantedGenerator.fromWantedCategoryID(wantedProperty);

        // When no bitmap is produced for the item's category, the marker keeps its default icon
        // and anchor.
        if(bitmap != null){
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            marker.setAnchor(0.5f, 0.5f);
        }

    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<ModelPropertyWanted> cluster) {
        // Two or more items, even at the same spot, render as one cluster.
        return cluster.getSize() > 1;
    }
}
