/*
 * Represents one attachment record that can be built from JSON, written back to JSON and passed
 * between Android components as a Parcelable. The string constants name the JSON keys and are
 * shared by the JSON constructor and toJsonObject, so a record that is read and then written keeps
 * the same keys. In each conversion BaseModel handles its own part first: super(json), super(in),
 * super.writeToParcel and super.toJsonObject.
 */
package code.id.caltenor.models;

import android.os.Parcel;
import android.os.Parcelable;

import id.code.commons.android.model.BaseModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ModelAttachment extends BaseModel implements Parcelable {

    /**
     * JSON key names; changing one changes both what the JSON constructor reads and what
     * toJsonObject writes.
     */
    public static final String _PRIMARY_PROJECT_NUP_ID                  = "PrimaryProjectNupID";
    public static final String _CREATED_BY                              = "CreatedBy";
    public static final String _PRIMARY_PROJECT_NUP_ATTACHMENT_TYPE_ID  = "PrimaryProjectNupAttachmentTypeID";
    public static final String _POSITION                                = "Position";
    public static final String _PRIMARY_PROJECT_NUP_ATTACHMENT_ID       = "PrimaryProjectNupAttachmentID";
    public static final String _IS_DELETE                               = "IsDelete";
    public static final String _CREATED_DATE                            = "CreatedDate";
    public static final String _PRIMARY_PROJECT_NUP_ATTACHMENT_TYPE_NAME= "PrimaryProjectNupAttachmentTypeName";
    public static final String _MODIFIED_DATE                           = "ModifiedDate";
    public static final String _MODIFIED_BY                             = "ModifiedBy";
    public static final String _URL                                     = "URL";

    private int primaryProjectNupId;
    private String createdBy;
    private int primaryProjectNupAttachmentTypeId;
    private int position;
    private int primaryProjectNupAttachmentId;
    /**
     * Kept as the raw int from IsDelete rather than a boolean, so any value, not only 0 or 1,
     * survives a round trip.
     */
    private int isDelete;
    private String createdDate;
    private String primaryProjectNupAttachmentTypeName;
    private String modifiedDate;
    private String modifiedBy;
    private String url;

    public int getPrimaryProjectNupId() {
        return primaryProjectNupId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public int getPrimaryProjectNupAttachmentTypeId() {
        return primaryProjectNupAttachmentTypeId;
    }

    public int getPosition() {
        return position;
    }

    public int getPrimaryProjectNupAttachmentId() {
        return primaryProjectNupAttachmentId;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getPrimaryProjectNupAttachmentTypeName() {
        return primaryProjectNupAttachmentTypeName;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getUrl() {
        return url;
    }

    public void setPrimaryProjectNupId(int primaryProjectNupId) {
        this.primaryProjectNupId = primaryProjectNupId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setPrimaryProjectNupAttachmentTypeId(int primaryProjectNupAttachmentTypeId) {
        this.primaryProjectNupAttachmentTypeId = primaryProjectNupAttachmentTypeId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrimaryProjectNupAttachmentId(int primaryProjectNupAttachmentId) {
        this.primaryProjectNupAttachmentId = primaryProjectNupAttachmentId;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setPrimaryProjectNupAttachmentTypeName(String primaryProjectNupAttachmentTypeName) {
        this.primaryProjectNupAttachmentTypeName = primaryProjectNupAttachmentTypeName;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves the ints at 0 and the strings null until setters fill them.
     */
    public ModelAttachment(){}

    /**
     * Integers use optInt, so a missing or non-numeric key gives 0; strings go through
     * BaseModel.optString.
     */
    public ModelAttachment(JSONObject json) {
        super(json);
        this.primaryProjectNupId = json.optInt(_PRIMARY_PROJECT_NUP_ID);
        this.createdBy = super.optString(json, _CREATED_BY);
        this.primaryProjectNupAttachmentTypeId = json.optInt(_PRIMARY_PROJECT_NUP_ATTACHMENT_TYPE_ID);
        this.position = json.optInt(_POSITION);
        this.primaryProjectNupAttachmentId = json.optInt(_PRIMARY_PROJECT_NUP_ATTACHMENT_ID);
        this.isDelete = json.optInt(_IS_DELETE);
        this.createdDate = super.optString(json, _CREATED_DATE);
        this.primaryProjectNupAttachmentTypeName = super.optString(json, _PRIMARY_PROJECT_NUP_ATTACHMENT_TYPE_NAME);
        this.modifiedDate = super.optString(json, _MODIFIED_DATE);
        this.modifiedBy = super.optString(json, _MODIFIED_BY);
        this.url = super.optString(json, _URL);
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them, after BaseModel's own
     * part: an int, a string, four ints, then five strings. A new field must go into the same slot
     * in both methods, or every later value is read from the wrong position.
     */
    protected ModelAttachment(Parcel in) {
        super(in);
        primaryProjectNupId = in.readInt();
        createdBy = in.readString();
        primaryProjectNupAttachmentTypeId = in.readInt();
        position = in.readInt();
        primaryProjectNupAttachmentId = in.readInt();
        isDelete = in.readInt();
        createdDate = in.readString();
        primaryProjectNupAttachmentTypeName = in.readString();
        modifiedDate = in.readString();
        modifiedBy = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first because the Parcel constructor calls super(in) before it
        // reads these fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(primaryProjectNupId);
        dest.writeString(createdBy);
        dest.writeInt(primaryProjectNupAttachmentTypeId);
        dest.writeInt(position);
        dest.writeInt(primaryProjectNupAttachmentId);
        dest.writeInt(isDelete);
        dest.writeString(createdDate);
        dest.writeString(primaryProjectNupAttachmentTypeName);
        dest.writeString(modifiedDate);
        dest.writeString(modifiedBy);
        dest.writeString(url);
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; createFromParcel routes
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ModelAttachment> CREATOR = new Parcelable.Creator<ModelAttachment>() {
        @Override
        public ModelAttachment createFromParcel(Parcel in) {
            return new ModelAttachment(in);
        }

        // Allocates an empty array of the requested size for unparcelling many records at once.
        @Override
        public ModelAttachment[] newArray(int size) {
            return new ModelAttachment[size];
        }
    };

    @Override
    public JSONObject toJsonObject() throws JSONException {
        // Starts from BaseModel's JSON, so its keys are kept and these keys are added on top.
        JSONObject json = super.toJsonObject();
        // Integer fields are always written, as 0 when never set.
        json.put(_PRIMARY_PROJECT_NUP_ID, primaryProjectNupId);
        // org.json's put removes the key when the value is null, so unset strings such as
        // createdBy are left out of the output rather than written as null.
        json.put(_CREATED_BY, createdBy);
        json.put(_PRIMARY_PROJECT_NUP_ATTACHMENT_TYPE_ID, primaryProjectNupAttachmentTypeId);
        json.put(_POSITION, position);
        json.put(_PRIMARY_PROJECT_NUP_ATTACHMENT_ID, primaryProjectNupAttachmentId);
        json.put(_IS_DELETE, isDelete);
        json.put(_CREATED_DATE, createdDate);
        json.put(_PRIMARY_PROJECT_NUP_ATTACHMENT_TYPE_NAME, primaryProjectNupAttachmentTypeName);
        json.put(_MODIFIED_DATE, modifiedDate);
        json.put(_MODIFIED_BY, modifiedBy);
        json.put(_URL, url);
        return json;
    }
}
