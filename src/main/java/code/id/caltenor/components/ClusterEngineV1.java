/*
 * Replaces all items in a ClusterManager with the given list and re-clusters them. With a null
 * manager, drawClusters does nothing.
 */
package code.id.caltenor.components;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;

public class ClusterEngineV1<T extends ClusterItem> implements ClusterEngine<T> {

    private ClusterManager<T> clusterManager;

    public ClusterEngineV1(ClusterManager<T> clusterManager) {
        this.clusterManager = clusterManager;
    }

    @Override
    public void drawClusters(ArrayList<T> property) {
        if (clusterManager != null) {
            // Clearing first stops items from an earlier call staying on the map.
            clusterManager.clearItems();
            clusterManager.addItems(property);
            clusterManager.cluster();
        }
    }
}
