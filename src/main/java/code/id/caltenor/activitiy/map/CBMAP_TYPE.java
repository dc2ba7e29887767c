package code.id.caltenor.activitiy.map;

/**
 * Enum Class to determine which data type that appear on map
 */
public enum CBMAP_TYPE {
    /**
     * The declaration order fixes the ordinal() values 0 to 2, so reordering changes them.
     */
    BUY,
    SELL,
    PRIMARY
}
