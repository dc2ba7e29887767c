package code.id.caltenor.activitiy.map;

import code.id.caltenor.models.ModelProperty;

import java.util.ArrayList;

/**
 * Interface Class for fragment on Map page Such as List View and Map View
 */
public interface MapFragmentBehavior {
    /**
     * Method to return visible property searched
     *
     * @return the visible properties
     */
    ArrayList<ModelProperty> getVisibleProperty();
}
