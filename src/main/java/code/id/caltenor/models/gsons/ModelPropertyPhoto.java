/*
 * Holds one property photo: ids, a URL, a status, audit dates and names, and a type label. It can
 * be built from a URL alone, from all fields, from a JSON object or from an Android Parcel. Which
 * constructor runs decides which fields are set; the Parcel path copies all ten fields, whatever
 * their state.
 */
package code.id.caltenor.models.gsons;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ModelPropertyPhoto implements Parcelable {

    private int propertyID;
    private int pPhotoID;
    private int propertyPhotoTypeID;
    /**
     * Set by all four constructors; the other strings can stay null, depending on the constructor
     * used.
     */
    private String uRL;
    private int statusID;
    private String createdDate;
    private String createdBy;
    private String modifiedDate;
    private String modifiedBy;
    private String propertyPhotoType;

    /**
     * Sets only the URL. The ints stay 0 and the other strings stay null, and they travel through
     * a Parcel with those values.
     */
    public ModelPropertyPhoto(String url) {
        uRL = url;
    }

    public ModelPropertyPhoto(int propertyID, int pPhotoID, int propertyPhotoTypeID, String uRL, int statusID, String createdDate, String createdBy, String modifiedDate, String modifiedBy, String propertyPhotoType) {
        this.propertyID = propertyID;
        this.pPhotoID = pPhotoID;
        this.propertyPhotoTypeID = propertyPhotoTypeID;
        this.uRL = uRL;
        this.statusID = statusID;
        this.createdDate = createdDate;
        this.createdBy = createdBy;
        this.modifiedDate = modifiedDate;
        this.modifiedBy = modifiedBy;
        this.propertyPhotoType = propertyPhotoType;
    }

    /**
     * Reads only five keys. createdDate, createdBy, modifiedDate, modifiedBy and propertyPhotoType
     * stay null even if the JSON contains them. A missing key gives 0, or "" for URL.
     */
    public ModelPropertyPhoto(JSONObject obj) {
        setPropertyID(obj.optInt("PropertyID"));
        setPPhotoID(obj.optInt("PPhotoID"));
        setPropertyPhotoTypeID(obj.optInt("PropertyPhotoTypeID"));
        setURL(obj.optString("URL"));
        setStatusID(obj.optInt("StatusID"));
    }

    public int getPPhotoID() {
        return pPhotoID;
    }

    public void setPPhotoID(int pPhotoID) {
        this.pPhotoID = pPhotoID;
    }

    public int getPropertyID() {
        return propertyID;
    }

    public void setPropertyID(int propertyID) {
        this.propertyID = propertyID;
    }

    public int getPropertyPhotoTypeID() {
        return propertyPhotoTypeID;
    }

    public void setPropertyPhotoTypeID(int propertyPhotoTypeID) {
        this.propertyPhotoTypeID = propertyPhotoTypeID;
    }

    public String getURL() {
        return uRL;
    }

    public void setURL(String uRL) {
        this.uRL = uRL;
    }

    public int getStatusID() {
        return statusID;
    }

    public void setStatusID(int statusID) {
        this.statusID = statusID;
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

    public String getPropertyPhotoType() {
        return propertyPhotoType;
    }

    public void setPropertyPhotoType(String propertyPhotoType) {
        this.propertyPhotoType = propertyPhotoType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.propertyID);
        dest.writeInt(this.pPhotoID);
        dest.writeInt(this.propertyPhotoTypeID);
        dest.writeString(this.uRL);
        dest.writeInt(this.statusID);
        dest.writeString(this.createdDate);
        dest.writeString(this.createdBy);
        dest.writeString(this.modifiedDate);
        dest.writeString(this.modifiedBy);
        dest.writeString(this.propertyPhotoType);
    }

    protected ModelPropertyPhoto(Parcel in) {
        // Must read the ten values in the same order and kind as writeToParcel wrote them, or
        // later fields receive the wrong data.
        this.propertyID = in.readInt();
        this.pPhotoID = in.readInt();
        this.propertyPhotoTypeID = in.readInt();
        this.uRL = in.readString();
        this.statusID = in.readInt();
        this.createdDate = in.readString();
        this.createdBy = in.readString();
        this.modifiedDate = in.readString();
        this.modifiedBy = in.readString();
        this.propertyPhotoType = in.readString();
    }

    /**
     * The platform uses this field, found by the name CREATOR, to call the Parcel constructor.
     */
    public static final Parcelable.Creator<ModelPropertyPhoto> CREATOR = new Parcelable.Creator<ModelPropertyPhoto>() {
        @Override
        public ModelPropertyPhoto createFromParcel(Parcel source) {
            return new ModelPropertyPhoto(source);
        }

        @Override
        public ModelPropertyPhoto[] newArray(int size) {
            return new ModelPropertyPhoto[size];
        }
    };
}
