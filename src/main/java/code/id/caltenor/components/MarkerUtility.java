/*
 * Builds the price and size captions shown for a property listing. listingPrice joins the currency
 * with the formatted asking price, and adds the text under the key rent_postfix when
 * ConstantTransactionType.isSewa accepts the listing's transaction type id. listingSize shows the
 * land size, or the unit size when the land size is blank or zero, followed by a unit label looked
 * up through AppController.
 */
package code.id.caltenor.components;

import code.id.caltenor.AppController;
import code.id.caltenor.components.serverconstants.ConstantTransactionType;
import code.id.caltenor.models.ModelProperty;

public class MarkerUtility {
    public static String listingPrice(ModelProperty property) {
        String priceText = String.format("%s %s", property.getCurrency(), CurrencyFormatter.fromString(property.getAskingPrice()));

        if (ConstantTransactionType.isSewa(property.getTTypeID())) {
            priceText = String.format("%s %s", priceText, AppController.getInstance().getString("rent_postfix"));
        }

        return priceText;
    }

    public static String listingSize(ModelProperty property) {
        String landSize;
        String unitSize;

        // Empty sizes become "0" so that Double.parseDouble has a number to read.
        landSize = property.getLandSize().isEmpty() ? "0" : property.getLandSize();
        unitSize = property.getUnitSize().isEmpty() ? "0" : property.getUnitSize();

        double landSizeDouble = Double.parseDouble(String.format("%s", landSize));
        double unitSizeDouble = Double.parseDouble(String.format("%s", unitSize));

        String dfLandSize = CurrencyFormatter.fromString("" + landSizeDouble);
        String dfUnitSize = CurrencyFormatter.fromString("" + unitSizeDouble);
        String unitMeasurementFormat = property.getUnitOfMeasurementKey();

        unitMeasurementFormat = unitMeasurementFormat.isEmpty() ? "m2" : unitMeasurementFormat;

        // Land size wins unless its formatted form counts as empty or zero; for example, land ""
        // and unit "45" shows the formatted 45. The unit key falls back to m2 and is turned into
        // display text through AppController.getString.
        return String.format("%s %s", StringUtility.isEmptyOrZero(dfLandSize) ? dfUnitSize : dfLandSize, AppController.getInstance().getString(unitMeasurementFormat));
    }
}
