package code.id.caltenor.components;

/**
 * Small text helpers for display and masking.
 */
public class StringUtility {

    /**
     * "budi" gives "Budi". Null and "" come back as they are.
     */
    public static String capitalizeFirstChar(String text) {
        if (isNullOrEmpty(text)) return text;
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /**
     * A mask of count asterisks, e.g. 4 gives "****".
     */
    public static String createNumberMaskChar(int count) {
        StringBuilder mask = new StringBuilder();
        for (int i = 0; i < count; i++) {
            mask.append('*');
        }
        return mask.toString();
    }

    /**
     * True for null, blank text, and any number equal to zero ("0", "0.00", "0,000"). Other text
     * that is not a number gives false.
     */
    public static boolean isEmptyOrZero(String value) {
        if (isNullOrWhiteSpace(value)) return true;
        try {
            return Double.parseDouble(value.replace(",", "").trim()) == 0;
        } catch (NumberFormatException notANumber) {
            return false;
        }
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNullOrWhiteSpace(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Hides every digit of the text behind an asterisk, so an address shows no house number:
     * "Jl. Melati 12" gives "Jl. Melati **". Null comes back as null.
     */
    public static String replaceContainedNumber(String text) {
        if (text == null) return null;
        return text.replaceAll("[0-9]", "*");
    }
}
