/*
 * The two content modes passed to CalteNorMap.switchFragmentContent.
 */
package code.id.caltenor.interfaces;

public enum FRAGMENT_TYPE {
    GLOBAL_MAP, LIST_VIEW
}
