/*
 * Null-tolerant string helpers plus a crash-report formatter that puts the app's version and
 * package above a stack trace.
 */
package id.code.commons.android.utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Xml;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringUtility {

    public static String EMPTY = "";

    public static String URLEncode(String value) {
        try {
            // Null or empty gives EMPTY; otherwise UTF-8 form encoding, so "a b&c" becomes
            // "a+b%26c".
            return TextUtils.isEmpty(value) ? EMPTY : URLEncoder.encode(value, Xml.Encoding.UTF_8.name());
        } catch (UnsupportedEncodingException ex) {
            // If the charset is rejected, the raw value is returned unencoded.
            return value;
        }
    }

    public static String trimOrNull(String value) {
        return value == null ? null : value.trim();
    }

    /**
     * Length after trimming, 0 for null; "  ab " gives 2.
     */
    public static int trimLength(String value) {
        return value == null ? 0 : value.trim().length();
    }

    public static boolean isNullOrWhiteSpace(String value) {
        return value == null ||
                value.length() == 0 ||
                (value.length() == 1 && value.equals(" ")) ||
                value.trim().length() == 0;
    }

    public static boolean startWith(String value, String prefix) {
        return value != null && prefix != null && value.startsWith(prefix);
    }

    /**
     * The length check keeps regionMatches within value; ("Hello", "he") is true, ("He", "hello")
     * false.
     */
    public static boolean startWithIgnoreCase(String value, String prefix) {
        return (value != null && prefix != null) &&
                value.length() >= prefix.length() &&
                value.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    /**
     * Output starts with "Version: <code>, <name>" and "Package: <name>" lines, then the stack
     * trace; if the package lookup fails the header is dropped and only the trace remains.
     */
    public static String toString(Context context, Throwable ex) {
        StringWriter result = new StringWriter();
        PrintWriter out = new PrintWriter(result);
        try {
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                out.write("Version: ");
                out.write(String.valueOf(pInfo.versionCode));
                out.write(", ");
                out.write(pInfo.versionName);
                out.write("\nPackage: ");
                out.write(pInfo.packageName);
                out.write('\n');
            } catch (PackageManager.NameNotFoundException ex1) {
            }
            ex.printStackTrace(out);
            out.flush();
            String stacktrace = result.toString();

            return stacktrace;
        } finally {
            StreamUtility.close(result);
            StreamUtility.close(out);
        }
    }
}
