/*
 * Converts between Date objects and strings in the "yyyy-MM-dd HH:mm:ss" layout, and compares
 * dates. The parsers differ on bad input: parseString returns the current time, the one-argument
 * fromString returns a calendar built from whatever fields it reached, and the two-argument
 * fromString returns null. Formatting and parsing use the device's default locale.
 */
package code.id.caltenor.components;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Public and not final: reassigning it changes what parseString(String) and parseMillis use
     * everywhere.
     */
    public static String datePattern = "yyyy-MM-dd HH:mm:ss";
    public static String modifiedDateChatRoom = "yyyy-MM-dd HH:mm:ss";

    public static Date parseString(String textDate) {
        return parseString(textDate, datePattern);
    }

    /**
     * Unparseable text yields the current time rather than null.
     */
    public static Date parseString(String textDate, String datePattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.getDefault());
        try {
            return dateFormat.parse(textDate);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /**
     * Splits on whitespace, then on '-' and ':', and sets each field on a Calendar that starts at
     * now. Input with no time part fails at dateData[1] and returns the current time. A time with
     * only two parts sets year to minute and keeps the current seconds. Non-numeric parts throw
     * NumberFormatException, which is not caught here.
     */
    public static Date fromString(String date) {
        Calendar cal;
        cal = Calendar.getInstance();
        try {
            String[] dateData = date.split("\\s");
            String dates = dateData[0];
            String time = dateData[1];
            String[] dateParts = dates.split("-");
            String[] timeParts = time.split(":");
            cal.set(Calendar.YEAR, Integer.parseInt(dateParts[0]));
            // Calendar months are zero-based
            cal.set(Calendar.MONTH, Integer.parseInt(dateParts[1]) - 1);
            cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(dateParts[2]));
            cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeParts[0]));
            cal.set(Calendar.MINUTE, Integer.parseInt(timeParts[1]));
            cal.set(Calendar.SECOND, Integer.parseInt(timeParts[2]));
            cal.set(Calendar.MILLISECOND, 0);

        } catch (ArrayIndexOutOfBoundsException exception) {
            exception.printStackTrace();
        } catch (IndexOutOfBoundsException exception) {
            exception.printStackTrace();
        }
        return cal.getTime();
    }

    public static Date fromString(String date, String pattern) {
        SimpleDateFormat simpleDateFormat;
        simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Formats epoch milliseconds with datePattern in the default time zone.
     */
    public static String parseMillis(long millis) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, Locale.getDefault());
        Date date = new Date(millis);
        return dateFormat.format(date);
    }


    /**
     * True only once the current time is past one full calendar day after the given date, so a
     * date from earlier today is not yet past.
     */
    public static boolean isPast(Date eventDate) {
        Date eventDatePlusOne = dayAfter(eventDate);
        return eventDatePlusOne.before(new Date(System.currentTimeMillis()));
    }

    private static Date dayAfter(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        calendar.add(Calendar.DAY_OF_MONTH, 1);


        return calendar.getTime();
    }

    public static boolean isNewer(Date src, Date comparator) {
        // Strictly after: equal dates give false.
        return src.after(comparator);
    }

}
