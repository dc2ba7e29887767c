package code.id.caltenor.activitiy.setting;

import android.content.Context;

/**
 * One row of the settings list; the tap receives a context so the item can start screens without
 * keeping one.
 */
public interface SettingItem {

    /**
     * The getter of the item id.
     */
    int getId();

    /**
     * The getter of the title.
     */
    String getContent();

    /**
     * Check if item is selected or not
     */
    boolean isSelected();

    /**
     * Call this method to provide event click function
     * like add a click listener or something.
     */
    void onClick(Context context);

    /**
     * Get the type of the settings.
     *
     */
    SETTING_ITEM_TYPE getType();
}
