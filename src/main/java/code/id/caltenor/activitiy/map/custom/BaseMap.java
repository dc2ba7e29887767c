/*
 * Contract for map pages: their visible data and map type.
 */
package code.id.caltenor.activitiy.map.custom;

import code.id.caltenor.activitiy.map.CBMAP_TYPE;

import java.util.ArrayList;

public interface BaseMap<T> {
    ArrayList<T> getVisibleDataList();

    CBMAP_TYPE getMapType();
}
