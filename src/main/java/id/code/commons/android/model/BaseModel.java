/*
 * Holds a numeric id for data-bound models and carries it through a Parcel and through JSON.
 */
package id.code.commons.android.model;

import android.os.Parcel;

import androidx.databinding.BaseObservable;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseModel extends BaseObservable {
    public static final String _ID_UPPER = "ID";
    public static final String _ID = "id";

    private long id;

    public long getId() {
        return id;
    }

    public BaseModel setId(long id) {
        this.id = id;
        return this;
    }

    public BaseModel() {
    }

    protected BaseModel(long id) {
        this.id = id;
    }

    /**
     * Reads the id first, so a subclass that writes its fields after the id in writeToParcel must
     * read them after it here.
     */
    protected BaseModel(Parcel parcel) {
        this.id = parcel.readLong();
    }

    protected BaseModel(JSONObject jsonObject) {
        // A null object gives 0. If "id" is missing or null, the "ID" key is read instead, so
        // {"ID":5} yields 5; with both keys absent the result is 0.
        this.id = jsonObject == null ? 0 : jsonObject.optLong(jsonObject.isNull(_ID) ? _ID_UPPER : _ID);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
    }

    protected String optString(JSONObject jsonObject, String string) {
        // Gives null for a missing or JSON-null key instead of optString's fallback text.
        return jsonObject.isNull(string) ? null : jsonObject.optString(string);
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(_ID, id);
        return jsonObject;
    }

    public int describeContents() {
        return 0;
    }
}
