/*
 * Formats and reads price strings with US number grouping, where commas separate thousands and a
 * dot marks decimals. It also builds display prices with a currency prefix and, for rentals, a
 * suffix.
 */
package code.id.caltenor.components;

import code.id.caltenor.AppController;
import code.id.caltenor.components.serverconstants.ConstantTransactionType;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class CurrencyFormatter {

    /**
     * Commas are stripped, then the number is parsed and regrouped: "1500000" and "1,500,000" both
     * give "1,500,000". Text with no leading number comes back unchanged.
     */
    public static String fromString(String value) {
        NumberFormat format = getCalteNorNumberFormat();

        try {
            Number number = format.parse(value.replaceAll(",", ""));
            return format.format(number);
        } catch (ParseException e) {
            return value;
        }
    }

    /**
     * Returns the whole-number digits only, truncating decimals: "1,234.9" gives "1234".
     * Unparseable text gives "0".
     */
    public static String valueFromString(String value) {
        try {
            NumberFormat format = getCalteNorNumberFormat();
            return String.valueOf(format.parse(value.replaceAll(",", "")).longValue());
        } catch (ParseException e) {
            return "0";
        }
    }

    /**
     * Example: "USD" with "2500000" gives "USD 2,500,000". When isSewa accepts the transaction
     * type, the rent_postfix string follows after a space.
     */
    public static String formatPrice(String price, String currency, int transactionTypeId) {
        String currencyString = String.format("%s %s", currency, fromString(price));
        if (ConstantTransactionType.isSewa(transactionTypeId)) {
            currencyString = String.format("%s %s", currencyString, AppController.getInstance().getString("rent_postfix"));
        }
        return currencyString;
    }

    private static NumberFormat getCalteNorNumberFormat() {
        return NumberFormat.getNumberInstance(Locale.US);
    }
}
