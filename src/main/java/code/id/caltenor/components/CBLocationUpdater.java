/*
 * Declares an empty public class with no fields or methods.
 */
package code.id.caltenor.components;

public class CBLocationUpdater {
}
