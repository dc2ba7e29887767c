/*
 * Holds one photo entry of a project, built from explicit values, from a JSON object, or from a
 * Parcel, and sent between Android components as a Parcel. The JSON keys are written inline as
 * string literals in the JSON constructor, and there is no method that writes JSON back out.
 * writeToParcel and the Parcel constructor must keep the same field order and types, since Parcel
 * data carries no field names.
 */
package code.id.caltenor.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * Implements Parcelable with no base class, so the Parcel holds only the eleven fields below.
 */
public class ModelPrimaryPhoto implements Parcelable {
    private int primaryProjectPhotoID;
    private int primaryProjectID;
    private int propertyPhotoTypeID;
    private String uRL;
    private int statusID;
    private int position;
    private int isDelete;
    private String createdDate;
    private String createdBy;
    private String modifiedDate;
    private String modifiedBy;

    /**
     * Stores every argument as given, with no checks. The parameter named url fills the field uRL.
     */
    public ModelPrimaryPhoto(int primaryProjectPhotoID, int primaryProjectID, int propertyPhotoTypeID, String url, int statusID,
                             int position, int isDelete, String createdDate, String createdBy, String modifiedDate, String modifiedBy) {
        this.primaryProjectPhotoID = primaryProjectPhotoID;
        this.primaryProjectID = primaryProjectID;
        this.propertyPhotoTypeID = propertyPhotoTypeID;
        this.uRL = url;
        this.statusID = statusID;
        this.position = position;
        this.isDelete = isDelete;
        this.createdDate = createdDate;
        this.createdBy = createdBy;
        this.modifiedDate = modifiedDate;
        this.modifiedBy = modifiedBy;
    }

    /**
     * optInt turns a missing or non-numeric value into 0, and optString turns a missing key into
     * an empty string. An object built from an empty JSON object therefore has all ints at 0 and
     * no null strings.
     */
    public ModelPrimaryPhoto(JSONObject jsonObject)
    {
        this.primaryProjectPhotoID = jsonObject.optInt("PrimaryProjectPhotoID");
        this.primaryProjectID = jsonObject.optInt("PrimaryProjectID");
        this.propertyPhotoTypeID = jsonObject.optInt("PropertyPhotoTypeID");
        // The key is the upper-case URL, while the field and its accessors keep the uRL spelling.
        this.uRL = jsonObject.optString("URL");
        this.statusID = jsonObject.optInt("StatusID");
        this.position = jsonObject.optInt("Position");
        this.isDelete = jsonObject.optInt("IsDelete");
        this.createdDate = jsonObject.optString("CreatedDate");
        this.createdBy =jsonObject.optString("CreatedBy");
        this.modifiedDate = jsonObject.optString("ModifiedDate");
        this.modifiedBy = jsonObject.optString("ModifiedBy");
    }

    public int getPrimaryProjectPhotoID() {
        return primaryProjectPhotoID;
    }

    public void setPrimaryProjectPhotoID(int primaryProjectPhotoID) {
        this.primaryProjectPhotoID = primaryProjectPhotoID;
    }

    public int getPrimaryProjectID() {
        return primaryProjectID;
    }

    public void setPrimaryProjectID(int primaryProjectID) {
        this.primaryProjectID = primaryProjectID;
    }

    public int getPropertyPhotoTypeID() {
        return propertyPhotoTypeID;
    }

    public void setPropertyPhotoTypeID(int propertyPhotoTypeID) {
        this.propertyPhotoTypeID = propertyPhotoTypeID;
    }

    public String getuRL() {
        return uRL;
    }

    public void setuRL(String uRL) {
        this.uRL = uRL;
    }

    public int getStatusID() {
        return statusID;
    }

    public void setStatusID(int statusID) {
        this.statusID = statusID;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    /**
     * Returning 0 declares that the Parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: three ints, one String, three ints, then four Strings.
     * The Parcel constructor must read the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.primaryProjectPhotoID);
        dest.writeInt(this.primaryProjectID);
        dest.writeInt(this.propertyPhotoTypeID);
        dest.writeString(this.uRL);
        dest.writeInt(this.statusID);
        dest.writeInt(this.position);
        dest.writeInt(this.isDelete);
        dest.writeString(this.createdDate);
        dest.writeString(this.createdBy);
        dest.writeString(this.modifiedDate);
        dest.writeString(this.modifiedBy);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. Reading a String where an int
     * was written, or skipping a read, would put wrong data into every field after that point.
     */
    protected ModelPrimaryPhoto(Parcel in) {
        this.primaryProjectPhotoID = in.readInt();
        this.primaryProjectID = in.readInt();
        this.propertyPhotoTypeID = in.readInt();
        this.uRL = in.readString();
        this.statusID = in.readInt();
        this.position = in.readInt();
        this.isDelete = in.readInt();
        this.createdDate = in.readString();
        this.createdBy = in.readString();
        this.modifiedDate = in.readString();
        this.modifiedBy = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR. createFromParcel hands the Parcel to the
     * protected constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<ModelPrimaryPhoto> CREATOR = new Parcelable.Creator<ModelPrimaryPhoto>() {
        @Override
        public ModelPrimaryPhoto createFromParcel(Parcel source) {
            return new ModelPrimaryPhoto(source);
        }

        @Override
        public ModelPrimaryPhoto[] newArray(int size) {
            return new ModelPrimaryPhoto[size];
        }
    };
}
