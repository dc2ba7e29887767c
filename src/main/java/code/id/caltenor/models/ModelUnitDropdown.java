/*
 * Holds one private int value, with no constructor arguments or accessors.
 */
package code.id.caltenor.models;

public class ModelUnitDropdown {
    private int value ;
}
