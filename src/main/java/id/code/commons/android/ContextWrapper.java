/*
 * Applies a chosen language to an app's resources and returns the context wrapped in this
 * subclass. The static wrap reads the current locale and, only when a non-blank language code
 * differs from it, changes the process default locale and writes the new locale into the
 * resources' configuration. The four static helpers pick between the API 24+ locale list and the
 * older single locale field.
 */
package id.code.commons.android;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import id.code.commons.android.utility.StringUtility;

import java.util.Locale;

public class ContextWrapper extends android.content.ContextWrapper {

    public ContextWrapper(Context base) {
        super(base);
    }

    /**
     * Changes the configuration returned by getResources() in place and then pushes it back with
     * updateConfiguration. For example, with locale "in" on an "en" device, both the default
     * Locale and the resources switch. With "en" on an "en" device, or with null or blank input,
     * nothing is changed and the original context is just wrapped.
     */
    public static ContextWrapper wrap(Context context, String locale) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale sysLocale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getSystemLocale(configuration) : getSystemLocaleLegacy(configuration);

        // Only the language part of the system locale is compared, so a differing country alone
        // never triggers an update.
        if (!StringUtility.isNullOrWhiteSpace(locale) && !sysLocale.getLanguage().equals(locale)) {
            Locale customLocale = new Locale(locale);
            Locale.setDefault(customLocale);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setSystemLocale(configuration, customLocale);
            } else {
                setSystemLocaleLegacy(configuration, customLocale);
            }

            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }

        return new ContextWrapper(context);
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    @SuppressWarnings("deprecation")
    public static void setSystemLocaleLegacy(Configuration config, Locale locale) {
        config.locale = locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static void setSystemLocale(Configuration config, Locale locale) {
        config.setLocale(locale);
    }
}
