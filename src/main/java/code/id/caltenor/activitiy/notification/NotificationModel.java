/*
 * Holds one notification and can be built from a server JSON object, written to and rebuilt from a
 * Parcel, and turned back into JSON. The underscored constants are the JSON keys shared by the
 * JSON constructor and toJsonObject, so parsing and serialising use the same names. Parcel writing
 * and reading follow one field order after the BaseModel part. That order lets
 * ActivityNotifications pass a model to ActivityNotificationDetail as an intent extra. The content
 * field holds HTML, which the detail screen loads into a WebView and the list rows render with
 * Html.fromHtml.
 */
package code.id.caltenor.activitiy.notification;

import android.os.Parcel;
import android.os.Parcelable;

import id.code.commons.android.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationModel extends BaseModel implements Parcelable {

    /**
     * Changing any of these keys changes both what the JSON constructor reads and what
     * toJsonObject writes.
     */
    public static final String _COUNTRY_ID = "CountryID";
    public static final String _STATUS = "Status";
    public static final String _CREATED_BY = "CreatedBy";
    public static final String _NOTIFICATION_ID = "NotificationID";
    public static final String _CONTENT = "Content";
    public static final String _IS_DELETE = "IsDelete";
    public static final String _CREATED_DATE = "CreatedDate";
    public static final String _TITLE = "Title";
    public static final String _MODIFIED_DATE = "ModifiedDate";
    public static final String _MODIFIED_BY = "ModifiedBy";

    /**
     * Numeric fields default to 0 and string fields to null until a constructor or setter fills
     * them.
     */
    private int countryId;
    private int status;
    private String createdBy;
    private int notificationId;
    private String content;
    private int isDelete;
    private String createdDate;
    private String title;
    private String modifiedDate;
    private String modifiedBy;

    public int getCountryId() {
        return countryId;
    }

    public int getStatus() {
        return status;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getContent() {
        return content;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getTitle() {
        return title;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    /**
     * Leaves every field at its default; use the setters or the JSON constructor to fill it.
     */
    public NotificationModel() {
    }

    /**
     * super(json) runs first so BaseModel reads its own part; optInt gives 0 when a key is absent
     * or not numeric, so missing numbers read as 0, and string fields go through BaseModel's
     * optString helper.
     */
    public NotificationModel(JSONObject json) {
        super(json);

        this.countryId = json.optInt(_COUNTRY_ID);
        this.status = json.optInt(_STATUS);
        this.createdBy = super.optString(json, _CREATED_BY);
        this.notificationId = json.optInt(_NOTIFICATION_ID);
        this.content = super.optString(json, _CONTENT);
        this.isDelete = json.optInt(_IS_DELETE);
        this.createdDate = super.optString(json, _CREATED_DATE);
        this.title = super.optString(json, _TITLE);
        this.modifiedDate = super.optString(json, _MODIFIED_DATE);
        this.modifiedBy = super.optString(json, _MODIFIED_BY);
    }

    /**
     * Must read in exactly the order writeToParcel writes: the base part, then countryId, status,
     * createdBy, notificationId, content, isDelete, createdDate, title, modifiedDate, modifiedBy;
     * a single mismatch shifts every later field.
     */
    protected NotificationModel(Parcel in) {
        super(in);
        countryId = in.readInt();
        status = in.readInt();
        createdBy = in.readString();
        notificationId = in.readInt();
        content = in.readString();
        isDelete = in.readInt();
        createdDate = in.readString();
        title = in.readString();
        modifiedDate = in.readString();
        modifiedBy = in.readString();
    }

    /**
     * Android's Parcelable machinery looks up this static field to rebuild instances, for example
     * when the detail screen calls getParcelableExtra.
     */
    public static final Creator<NotificationModel> CREATOR = new Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel in) {
            return new NotificationModel(in);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };

    /**
     * The base class writes first so its fields come before these, matching the Parcel
     * constructor; adding a field means adding it at the same place in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(countryId);
        dest.writeInt(status);
        dest.writeString(createdBy);
        dest.writeInt(notificationId);
        dest.writeString(content);
        dest.writeInt(isDelete);
        dest.writeString(createdDate);
        dest.writeString(title);
        dest.writeString(modifiedDate);
        dest.writeString(modifiedBy);
    }

    /**
     * Starts from the base class's JSON and adds each field under its constant key, for example
     * countryId 3 becomes "CountryID": 3; org.json's put with a null value leaves that key out, so
     * unset strings are omitted.
     */
    @Override
    public JSONObject toJsonObject() throws JSONException {
        JSONObject json = super.toJsonObject();
        json.put(_COUNTRY_ID, countryId);
        json.put(_STATUS, status);
        json.put(_CREATED_BY, createdBy);
        json.put(_NOTIFICATION_ID, notificationId);
        json.put(_CONTENT, content);
        json.put(_IS_DELETE, isDelete);
        json.put(_CREATED_DATE, createdDate);
        json.put(_TITLE, title);
        json.put(_MODIFIED_DATE, modifiedDate);
        json.put(_MODIFIED_BY, modifiedBy);

        return json;
    }
}
