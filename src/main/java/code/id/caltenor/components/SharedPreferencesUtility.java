/*
 * Opens one app-private SharedPreferences file named cb_prefs and returns either the preferences
 * themselves or a new editor for them. This file is separate from the user_session file that
 * UserSession opens.
 */
package code.id.caltenor.components;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class SharedPreferencesUtility {
    final static private String _NAME = "cb_prefs";

    /**
     *
     * @param context context used to open the preferences
     * @return Shared Preferences
     */
    public static SharedPreferences getSharedPreferences(@NonNull Context context) {
        return context.getSharedPreferences(_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a new editor, and its changes take effect only once the caller commits or
     * applies it.
     */
    public static SharedPreferences.Editor getSharedPreferencesEditor(@NonNull Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(_NAME, Context.MODE_PRIVATE);

        return sharedPreferences.edit();
    }
}
