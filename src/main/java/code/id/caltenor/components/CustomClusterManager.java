/*
 * Extends ClusterManager so that each time the camera stops, the normal re-clustering runs first
 * and then an optional extra listener is told.
 */
package code.id.caltenor.components;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

public class CustomClusterManager<T extends ClusterItem> extends ClusterManager<T> {

    private GoogleMap.OnCameraIdleListener onCameraIdleListener;

    public CustomClusterManager(Context context, GoogleMap map, GoogleMap.OnCameraIdleListener onCameraIdleListener) {
        super(context, map);
        this.onCameraIdleListener = onCameraIdleListener;
    }

    @Override
    public void onCameraIdle() {
        // Calling super first means the listener sees clusters already updated. A null listener is
        // skipped.
        super.onCameraIdle();
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }
}
