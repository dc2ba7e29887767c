package id.code.commons.android.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The session the library's Volley request helpers send with each request. It reads the token
 * that the app's code.id.caltenor.components.UserSession keeps in the "user_session" preferences
 * after login, so both see the same login.
 */
public class UserSession {
    private static final String PREFERENCES_NAME = "user_session";
    private static final String _TOKEN = "token";

    private final SharedPreferences sharedPreferences;

    private UserSession(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public static UserSession getSession(Context context) {
        return new UserSession(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    /**
     * The token as stored, read on each call; "" before login.
     */
    public String getToken() {
        return sharedPreferences.getString(_TOKEN, "");
    }
}
