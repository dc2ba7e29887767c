/*
 * Keeps the user's session state in the app-private user_session preferences. It holds the login,
 * guest, rating and first-chat flags, strings saved under any key such as the token or email, and
 * the last known position stored as latitude and longitude strings. Logout deletes the language
 * file and resets the selected language. It then restores the first-chat flag and clears stored
 * messages, chat rooms and notifications before it clears the login and guest flags. Country data
 * is read back from a JSON string saved under the CountryModel class name.
 */
package code.id.caltenor.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import androidx.annotation.Nullable;

import code.id.caltenor.AppController;
import code.id.caltenor.components.language.LocalLanguageManager;
import code.id.caltenor.database.DAOChatRoom;
import code.id.caltenor.database.DAOMessage;
import code.id.caltenor.database.DAONotification;
import code.id.caltenor.models.CountryModel;

import com.google.android.gms.maps.model.LatLng;

import java.sql.SQLException;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSession {
    final public static String _IS_RATE = "is_rate";
    final public static String _TOKEN = "token";
    final public static String _USERNAME = "username";
    final public static String _EMAIL = "email";
    final public static String _FNAME = "firstName";
    final public static String _IS_FIRST_TIME_CHAT = "is_firsttime_chat";
    final private static String _IS_LOGIN = "is_login";
    final private static String _IS_GUEST = "is_guest";
    final private String _LATITUDE = "latitude";
    final private String _LONGITUDE = "longitude";
    final public static String _DEVICE_TOKEN = "device_token";
    private SharedPreferences sharedPreferences;

    /**
     * A non-null context is needed for the other methods to work; only getCurrentLocation checks
     * for missing preferences, and it returns null in that case.
     */
    public UserSession(Context context) {
        if (sharedPreferences == null && context != null) {
            sharedPreferences = context.getSharedPreferences("user_session", Context.MODE_PRIVATE);
        }
    }

    public void setRate(boolean status) {
        sharedPreferences.edit().putBoolean(_IS_RATE, status).apply();
    }

    public boolean isRate() {
        return sharedPreferences.getBoolean(_IS_RATE, false);
    }

    public void doLogin() {
        sharedPreferences.edit().putBoolean(_IS_LOGIN, true).apply();
    }

    /**
     * The language file is deleted and the defaults are reset, including the local database
     * tables, before the login flag is cleared; the guest flag is cleared last.
     */
    public void doLogout(Context context) {
        AppController.getInstance().getLocalLanguageManager().deleteLanguageFile();
        resetDefaultValue(context);
        sharedPreferences.edit().putBoolean(_IS_LOGIN, false).apply();
        setGuest(false);
    }

    public boolean isLogin() {
        return sharedPreferences.getBoolean(_IS_LOGIN, false);
    }

    public void saveString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public boolean isGuest() {
        return sharedPreferences.getBoolean(_IS_GUEST, false);
    }

    public void setGuest(boolean status) {
        sharedPreferences.edit().putBoolean(_IS_GUEST, status).apply();
    }

    /**
     * A key that was never saved reads as an empty string.
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void saveCurrentLocation(Location location) {
        saveString(_LATITUDE, String.valueOf(location.getLatitude()));
        saveString(_LONGITUDE, String.valueOf(location.getLongitude()));
    }

    public void saveCurrentLocation(LatLng location) {
        saveString(_LATITUDE, String.valueOf(location.latitude));
        saveString(_LONGITUDE, String.valueOf(location.longitude));
    }

    public LatLng getUserPosition() {
        // Coordinates are stored as strings and parsed back here. A position that was never saved
        // reads as 0,0 because both default to "0".
        Double latitude = Double.valueOf(sharedPreferences.getString(_LATITUDE, "0"));
        Double longitude = Double.valueOf(sharedPreferences.getString(_LONGITUDE, "0"));

        return new LatLng(latitude, longitude);
    }

    @Nullable
    public LatLng getCurrentLocation() {
        if (sharedPreferences != null)
            return new LatLng(Double.valueOf(sharedPreferences.getString(_LATITUDE, "0")), Double.valueOf(sharedPreferences.getString(_LONGITUDE, "0")));

        return null;
    }

    /**
     * Defaults to true, so a new session counts as a first chat until it is set to false.
     */
    public boolean isFirsttimeChat() {
        return sharedPreferences.getBoolean(_IS_FIRST_TIME_CHAT, true);
    }

    public void setIsFirstTimeChat(boolean value) {
        sharedPreferences.edit().putBoolean(_IS_FIRST_TIME_CHAT, value).apply();
    }

    private void resetDefaultValue(Context context) {
        LocalLanguageManager localLanguageManager = AppController.getInstance().getLocalLanguageManager();

        localLanguageManager.resetSelectedLanguage();

        setIsFirstTimeChat(true);

        // All three deletes share one try block, so a SQLException in one skips the deletes after
        // it. The exception is swallowed and logout still goes on to clear the login flag.
        try {
            DAOMessage daoMessage = new DAOMessage(context);

            daoMessage.deleteAll();

            DAOChatRoom daoChatRoom = new DAOChatRoom(context);

            daoChatRoom.deleteAll();

            DAONotification daoNotification = new DAONotification(context);

            daoNotification.deleteAll();
        } catch (SQLException ignored) {
        }
    }

    /**
     * Reads through a new UserSession on the given context, which opens the same user_session
     * file. 0,0 is the default when no position was saved, and it counts as unknown.
     */
    public boolean isPositionUnknown(Context context) {
        LatLng userPosition = new UserSession(context).getCurrentLocation();

        return userPosition.latitude == 0 && userPosition.longitude == 0;
    }

    public boolean isUserFromSingapore() {
        try {
            // A missing entry gives empty text, which JSONObject rejects with JSONException, so
            // the result is false; otherwise the result is true only when the stored country id
            // equals 2.
            JSONObject countryObject = new JSONObject(sharedPreferences.getString(CountryModel.class.getSimpleName(), ""));
            CountryModel countryModel = new CountryModel(countryObject);

            return countryModel.getCountryID() == 2;
        }catch (JSONException e ) {
            return false;
        }
    }
}
