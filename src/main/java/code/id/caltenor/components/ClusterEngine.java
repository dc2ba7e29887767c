/*
 * Contract for drawing a list of items onto the map as clusters.
 */
package code.id.caltenor.components;

import java.util.ArrayList;

public interface ClusterEngine<T> {
    void drawClusters(ArrayList<T> property);
}
