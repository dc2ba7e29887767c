/*
 * Callback that gets the filtered property list, or a signal to restore the full list.
 */
package code.id.caltenor;

import code.id.caltenor.models.ModelProperty;

import java.util.ArrayList;

public interface FilterListener {
    void onFiltered(ArrayList<ModelProperty> list);

    void onResetList();
}
