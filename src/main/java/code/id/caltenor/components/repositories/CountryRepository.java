/*
 * Loads country lists in two stages. First it reads the bundled raw JSON resource, parses it and
 * hands the result to onPreLoad. Then it queues a network request through API and passes the
 * parsed response to onLoad, or an error message to onLoadError. Both stages turn JSON into a list
 * through getCountryList, which delegates to JSONParserHelper. Callers reach the class through a
 * shared instance that is created lazily.
 */
package code.id.caltenor.components.repositories;

import android.content.Context;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppController;
import code.id.caltenor.components.API;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.models.CountryModel;

import com.android.volley.Response;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CountryRepository {

    private final String _COUNTRY_DATA_FILENAME = "country_data.json";

    /**
     * Shared instance, created by the first getInstance call and reused afterwards.
     */
    private static CountryRepository instance;

    public static CountryRepository getInstance() {
        if (instance == null) instance = new CountryRepository();
        return instance;
    }

    /**
     * Never returns null. A null JSON object or a null parse result both give an empty list, so
     * callbacks can iterate without checks.
     */
    private List<CountryModel> getCountryList(JSONObject jsonObject) {
        List<CountryModel> countryList = new ArrayList<>();
        if (jsonObject != null) {
            List<CountryModel> parsedCountryList = JSONParserHelper.parseCountries(jsonObject);
            if (parsedCountryList != null) {
                countryList.addAll(parsedCountryList);
            }
        }
        return countryList;
    }

    public interface OnPreLoad{
        void onPreLoad(List<CountryModel> countryModels);
    }

    /**
     * Callers get onPreLoad with the bundled data first, then onLoad or onLoadError once the
     * network request finishes.
     */
    public interface OnLoadCountry extends OnPreLoad{
        void onLoad(List<CountryModel> countryModels);
        void onLoadError(String message);
    }

    /**
     * If the bundled resource cannot be read or parsed, onPreLoad is not called at all, so callers
     * must not wait for it.
     */
    private void fetchFromLocalJSON(OnLoadCountry onLoadCountry){
        JSONObject jsonObject = rawCountryJSON();
        if (jsonObject != null) {
            onLoadCountry.onPreLoad(getCountryList(jsonObject));
        }
    }

    /**
     * The local data is delivered synchronously before the request is queued, so onPreLoad runs
     * before either network callback.
     */
    public void getCountryListData(OnLoadCountry onLoadCountry, Context context) {
        fetchFromLocalJSON(onLoadCountry);
        Response.Listener<JSONObject> responseListener = jsonObject -> {
            if (onLoadCountry != null) {
                onLoadCountry.onLoad(getCountryList(jsonObject));
            }
        };

        Response.ErrorListener errorListener = volleyError -> {
            onLoadCountry.onLoadError(API.getVolleyError(volleyError, context));
        };
        API.getCountryList(responseListener, errorListener, context);
    }

    /**
     * Lines are joined without separators. JSON treats line breaks between tokens as whitespace,
     * so parsing is unaffected. Any read or parse failure gives null instead of an exception.
     */
    private JSONObject rawCountryJSON() {
        try (InputStream is = AppController.getInstance().getResources().openRawResource(R.raw.country_data);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder stringBuilder = new StringBuilder();

            String line;

            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            return new JSONObject(stringBuilder.toString());
        } catch (IOException | JSONException ex) {
            return null;
        }
    }
}
