/*
 * Callback receiving four ModelFilter lists: categories, listing types, commercial options and
 * industrial options.
 */
package code.id.caltenor.activitiy.home;

import java.util.ArrayList;

public interface OnFilterSelected {
    void onFilter(ArrayList<ModelFilter> category,
                  ArrayList<ModelFilter> listType,
                  ArrayList<ModelFilter> commercialList,
                  ArrayList<ModelFilter> industrialList);
}
