/*
 * Formats distances and sizes for display and builds stepped lists of size values, through a
 * single instance created on first use. Unit labels are looked up through AppController by key.
 */
package code.id.caltenor.components;

import code.id.caltenor.AppController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UnitMeasurementUtility {
    private static UnitMeasurementUtility instance;
    private UnitMeasurementUtility(){

    }
    public static UnitMeasurementUtility getInstance() {
        if(instance == null) instance = new UnitMeasurementUtility();

        return instance;
    }

    public double meterToKM(int meter) {
        // For example, 2500 m gives 2.5.
        return meter * 0.001;
    }

    public String appendUnitMeasurement(String textToAppend, String languageKey) {
        String unitMeasurement = AppController.getInstance().getString(languageKey);

        return String.format(Locale.getDefault() ,"%s %s", textToAppend, unitMeasurement) ;
    }

    public String toKiloMeterFormat(double value) {
        // Both branches choose the same pattern, so every value prints with one decimal in the
        // user's locale; for example, 2.0 becomes "2.0" and 12.34 becomes "12.3", each followed by
        // the km label.
        String valueFormat = value % 1.0 == 0 ? "%.1f %s" : "%.1f %s" ;

        return String.format(AppController.getInstance().getUserLocale(),
                valueFormat, value, AppController.getInstance().getString("km"));
    }

    public String toSpannedUnitFormat(int value, String unitMeasurement) {
        String formatTextM2 = Utility.formatM2Size(String.valueOf(value));

        return String.format("%s %s", formatTextM2, unitMeasurement);
    }

    public String toNumberFormat(Number number) {
        // intValue drops the fraction before formatting, so 99.9 is shown as 99.
        return String.format("%s", Utility.formatM2Size(String.valueOf(number.intValue())));
    }

    public List<Integer> createRangeList(int startValue, int endValue) {
        List<Integer> unitList = new ArrayList<>();

        // Steps by 100 from start up to and including end. When start is 50, one extra entry 50
        // above the last is added, so 50 to 300 gives 50, 150, 250 and then 300; this case needs
        // end to be at least 50 so that the list has a last entry.
        for (int i = startValue; i <= endValue ; i += 100) {
            unitList.add(i);
        }

        if(startValue == 50) {
            unitList.add(unitList.get(unitList.size() - 1) + 50) ;
        }

        return unitList;
    }
}
