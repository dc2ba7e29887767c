/*
 * Renders the clustered map markers for property projects through MarkerPrimaryProjectGenerator.
 * Any group of two or more items is drawn as a cluster with a count icon. A single item first gets
 * a category placeholder icon, which is replaced once the project logo has loaded asynchronously.
 * Markers that are hidden get no new icon on either path. Each render creates a new generator from
 * the stored Context.
 */
package code.id.caltenor.components.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import code.id.caltenor.components.helpers.BitmapHelper;
import code.id.caltenor.components.markergenerator.MarkerPrimaryProjectGenerator;
import code.id.caltenor.interfaces.BitmapHelperLoad;
import code.id.caltenor.models.ModelPrimaryProperty;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public class MarkerClusterPrimaryRenderer extends DefaultClusterRenderer<ModelPrimaryProperty> {

    private Context context;

    public MarkerClusterPrimaryRenderer(Context context, GoogleMap map, ClusterManager<ModelPrimaryProperty> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
    }

    /**
     * Leaves the options unchanged, because the item's icon is set after the marker exists, in
     * onClusterItemRendered.
     */
    @Override
    protected void onBeforeClusterItemRendered(ModelPrimaryProperty item, MarkerOptions markerOptions) {

    }

    @Override
    protected void onBeforeClusterRendered(Cluster<ModelPrimaryProperty> clusterPrimary, MarkerOptions markerOptions) {
        // getMarker returns the marker already shown for this cluster, or null if there is none
        // yet.
        Marker marker = getMarker(clusterPrimary);

        if (marker != null) {
            // An existing hidden marker returns before any bitmap is built, so its options keep
            // their defaults.
            if (!marker.isVisible()) return;
        }

        MarkerPrimaryProjectGenerator markerPrimaryProjectGenerator = new MarkerPrimaryProjectGenerator(context);
        // The anchor (.5, .5) centres the icon on the cluster's position rather than at its bottom
        // edge.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerPrimaryProjectGenerator.toCluster(clusterPrimary))).anchor(.5f, .5f);
    }

    @Override
    protected void onClusterItemRendered(ModelPrimaryProperty primaryProperty, final Marker marker) {
        if (marker == null) return;
        if (!marker.isVisible()) return;

        final MarkerPrimaryProjectGenerator markerGenerator = new MarkerPrimaryProjectGenerator(context);
        // A null result means the category is outside 1 to 3. The marker then keeps its current
        // icon and no logo is requested.
        Bitmap bitmapFromLayout = markerGenerator.fromCategoryID(primaryProperty);

        if (bitmapFromLayout != null) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmapFromLayout));
            marker.setAnchor(.5f, .5f);
            String imageURL = primaryProperty.getProjectLogo();
            // Replace the placeholder marker once the project logo has loaded
            BitmapHelper.loadImageBitmap(imageURL, new BitmapHelperLoad()
            {
                @Override
                public void onDone(Bitmap bitmap) {
                    try {
                        // The category was already shown to be valid above, so the generator gives
                        // a bitmap here. Any IllegalArgumentException from building or setting the
                        // icon is logged instead of escaping the callback.
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(markerGenerator.fromCategoryID(primaryProperty, bitmap)));
                    } catch (IllegalArgumentException e) {
                        Log.wtf("cluster_render", e.toString());
                    }
                }

            }, context);
        }
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<ModelPrimaryProperty> cluster) {
        // A group of two or more items becomes a cluster marker, so only lone items are drawn with
        // their own project marker.
        return cluster.getSize() > 1;
    }
}
