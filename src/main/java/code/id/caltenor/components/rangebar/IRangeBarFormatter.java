package code.id.caltenor.components.rangebar;

/**
 * Has a single method, so an implementation can be passed as a lambda.
 */
public interface IRangeBarFormatter {
    /** Formats the given number string, e.g. as a currency. */
    String format(String number);
}
