package id.code.commons.android.utility;

public class CollectionUtility {
    /**
     * True for a null or zero-length array.
     */
    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }
}
