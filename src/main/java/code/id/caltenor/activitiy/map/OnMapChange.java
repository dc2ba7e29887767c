/*
 * Callback telling the host which map page became visible.
 */
package code.id.caltenor.activitiy.map;

import code.id.caltenor.activitiy.map.custom.MapFragment;

public interface OnMapChange {
    void onChangeType(MapFragment mapFragment);
}
