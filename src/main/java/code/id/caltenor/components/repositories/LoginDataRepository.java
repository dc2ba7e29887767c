/*
 * Stores the login response as one JSON string in the private "user_session" preferences under the
 * key "loginData", and reads it back as a LoginDataModel. A single shared instance holds the
 * preferences opened from the context passed to the first getInstance call.
 */
package code.id.caltenor.components.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import code.id.caltenor.models.LoginDataModel;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginDataRepository extends LocalRepository {
    private static LoginDataRepository instance;
    private SharedPreferences sharedPreferences;

    /**
     * Once the instance exists, later calls ignore their context argument.
     */
    public static LoginDataRepository getInstance(Context context) {
        if (instance == null) {
            instance = new LoginDataRepository(context);
        }
        return instance;
    }

    private LoginDataRepository(Context context) {
        sharedPreferences = context.getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    /**
     * Overwrites any earlier value. apply updates the in-memory preferences at once and writes to
     * disk in the background.
     */
    public void saveLoginData(JSONObject jsonData) {
        getSharedPreferences().edit().putString(getRepositoryName(), jsonData.toString()).apply();
    }

    /**
     * Returns null both when nothing is stored (the empty default) and when the stored text is not
     * valid JSON.
     */
    public LoginDataModel getLoginData() {
        String loginDataString = getSharedPreferences().getString(getRepositoryName(), "");
        if (loginDataString.isEmpty()) {
            return null;
        }
        try {
            return new LoginDataModel(new JSONObject(loginDataString));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    @Override
    String getRepositoryName() {
        return "loginData";
    }
}
