package code.id.caltenor.activitiy.setting;

/**
 * Kind of row a SettingItem reports through getType.
 */
public enum SETTING_ITEM_TYPE {

    /**
     * use for indicate that item in recycler view
     * will open next activity
     */
    MORE,

    /**
     * use for indicate that item in recycler view
     * is a value item and don't have any event but
     * can be changed with more activity
     *
     * for example this item can be used for setting
     * app language selected.
     */
    VALUE
}
