/*
 * Declares an empty public class with no fields or methods.
 */
package caltenor.code.id.caltenor;

public class DataBindingInfo {
}
