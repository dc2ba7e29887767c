package code.id.caltenor.components;

import android.content.Context;
import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Puts the language the user chose (its name, as the language file and LocalLanguageManager keep
 * it in the "user_session" preferences) on the contexts of screens and services, and keeps the
 * version of the language data this build expects.
 */
public class LanguageHelper {

    private static final String SP_SELECTED_LANGUAGE = "language";
    private static final String SP_LANGUAGE_VERSION = "language_version";

    /**
     * The ISO code of the chosen language: the locale whose language is called by the whole name
     * or, failing that, by one of its words, in English or in itself ("English" gives "en",
     * "Bahasa Indonesia" gives "id"). A name no locale is called by is returned in lower case, so
     * a change of language still shows.
     */
    public static String getLanguage(Context context) {
        String name = context.getSharedPreferences(Config.SP_NAME, Context.MODE_PRIVATE)
                .getString(SP_SELECTED_LANGUAGE, "English");
        List<String> candidates = new ArrayList<>();
        candidates.add(name);
        candidates.addAll(Arrays.asList(name.split("\\s+")));
        for (String candidate : candidates) {
            for (Locale locale : Locale.getAvailableLocales()) {
                if (candidate.equalsIgnoreCase(locale.getDisplayLanguage(Locale.ENGLISH))
                        || candidate.equalsIgnoreCase(locale.getDisplayLanguage(locale))) {
                    return locale.getLanguage();
                }
            }
        }
        return name.toLowerCase(Locale.ROOT);
    }

    /**
     * The context to attach: the given one when it already has the chosen language, else one
     * configured for it.
     */
    public static Context onAttach(Context context) {
        Locale locale = new Locale(getLanguage(context));
        Configuration current = context.getResources().getConfiguration();
        if (locale.getLanguage().equals(ConfigurationCompat.getLocales(current).get(0).getLanguage())) {
            return context;
        }
        Configuration configuration = new Configuration(current);
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * True while the language data stored on the device is older than Config.LANG_VERSION; the
     * caller then logs out (which drops the language file) and stores the new version.
     */
    public static boolean isRequireUpdate(Context context) {
        return SharedPreferencesUtility.getSharedPreferences(context)
                .getInt(SP_LANGUAGE_VERSION, 0) < Config.LANG_VERSION;
    }

    public static void setLanguageVersion(int version, Context context) {
        SharedPreferencesUtility.getSharedPreferencesEditor(context)
                .putInt(SP_LANGUAGE_VERSION, version)
                .apply();
    }
}
