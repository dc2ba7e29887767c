/*
 * Holds the fields all history items share and moves them three ways: read from a server JSON
 * object, passed to the full constructor, or written to and read from a Parcel. Subclasses extend
 * both Parcel paths, so the base handles its sixteen fields first and the subclass continues at
 * the next position. Only the category id, unique code and address getters are marked @Bindable,
 * and no setter calls notifyPropertyChanged, so a bound view shows a changed value only when its
 * binding is evaluated again.
 */
package code.id.caltenor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.json.JSONObject;

/**
 * Fields shared by listings, wanted posts and primary projects: category, type, transaction type,
 * status, coordinates, address and audit data. The lists of the map, the list view and the
 * history hold these, and the screens tell the kinds apart with instanceof.
 */
public abstract class BaseHistoryModel extends BaseObservable implements Parcelable {

    /**
     * Ids of the category, property type and transaction type, read from the keys CategoryID,
     * TypeID and TTypeID; ModelProperty sends them back in its create and update body.
     */
    private int categoryID;
    private int typeID;
    private int tTypeID;
    private String typeName;
    private String categoryName;
    private String statusDesc;
    private String tTName;
    private int isDelete;
    /**
     * Coordinates in degrees; ModelProperty builds its map position from these two values and
     * sends them in its request body.
     */
    private double latitude;
    private double longitude;
    private String uniqueCode;
    private String address;
    private String createdDate;
    private String createdBy;
    private String modifiedDate;
    private String modifiedBy;

    /**
     * Leaves every field at 0 or null; ModelProperty's empty constructor runs this and its forms
     * fill the fields through the setters.
     */
    public BaseHistoryModel() {
    }

    /**
     * Takes every field in declaration order, the same order writeToParcel writes them.
     */
    public BaseHistoryModel(int categoryID, int typeID, int tTypeID, String typeName, String categoryName, String statusDesc, String tTName, int isDelete, double latitude, double longitude, String uniqueCode, String address, String createdDate, String createdBy, String modifiedDate, String modifiedBy) {
        this.categoryID = categoryID;
        this.typeID = typeID;
        this.tTypeID = tTypeID;
        this.typeName = typeName;
        this.categoryName = categoryName;
        this.statusDesc = statusDesc;
        this.tTName = tTName;
        this.isDelete = isDelete;
        this.latitude = latitude;
        this.longitude = longitude;
        this.uniqueCode = uniqueCode;
        this.address = address;
        this.createdDate = createdDate;
        this.createdBy = createdBy;
        this.modifiedDate = modifiedDate;
        this.modifiedBy = modifiedBy;
    }

    /**
     * A missing int key gives 0, a missing coordinate 0.0 and a missing string key "".
     */
    public BaseHistoryModel(JSONObject object) {
        this.categoryID = object.optInt("CategoryID");
        this.typeID = object.optInt("TypeID");
        this.tTypeID = object.optInt("TTypeID");
        this.typeName = object.optString("TypeName");
        this.categoryName = object.optString("CategoryName");
        this.statusDesc = object.optString("StatusDesc");
        this.tTName = object.optString("TTName");
        this.isDelete = object.optInt("IsDelete");
        // optDouble coerces a numeric string too, so "Latitude": "-6.2" gives -6.2; a missing key
        // or text that is not a number gives the fallback 0.
        this.latitude = object.optDouble("Latitude", 0);
        this.longitude = object.optDouble("Longitude", 0);
        this.uniqueCode = object.optString("UniqueCode");
        this.address = object.optString("Address");
        this.createdDate = object.optString("CreatedDate");
        this.createdBy = object.optString("CreatedBy");
        this.modifiedDate = object.optString("ModifiedDate");
        this.modifiedBy = object.optString("ModifiedBy");
    }

    /**
     * A bound layout reads the category through this getter; ModelProperty's category color
     * adapter reads it too.
     */
    @Bindable
    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public int getTypeID() {
        return typeID;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    public int getTTypeID() {
        return tTypeID;
    }

    public void setTTypeID(int tTypeID) {
        this.tTypeID = tTypeID;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getTTName() {
        return tTName;
    }

    public int getIsDelete() {
        return isDelete;
    }

    /**
     * ModelProperty.getPosition reads this on every call, so after setLatitude the next call
     * already returns the new point.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Bindable
    public String getUniqueCode() {
        return uniqueCode;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * The lists sort by this date, newest first.
     */
    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    /**
     * Subclasses call this first and then write their own fields; their Parcel constructors call
     * BaseHistoryModel(Parcel) first, so the order here must match the reads there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three ints, four strings, an int, two doubles, then six strings; each Parcel read must
        // take the same type at the same position, or every later field is read wrong.
        dest.writeInt(categoryID);
        dest.writeInt(typeID);
        dest.writeInt(tTypeID);
        dest.writeString(typeName);
        dest.writeString(categoryName);
        dest.writeString(statusDesc);
        dest.writeString(tTName);
        dest.writeInt(isDelete);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(uniqueCode);
        dest.writeString(address);
        dest.writeString(createdDate);
        dest.writeString(createdBy);
        dest.writeString(modifiedDate);
        dest.writeString(modifiedBy);
    }

    /**
     * Reads the sixteen base fields in writeToParcel's order; a string written as null reads back
     * as null, not as the empty text the JSON constructor gives.
     */
    protected BaseHistoryModel(Parcel in) {
        this.categoryID = in.readInt();
        this.typeID = in.readInt();
        this.tTypeID = in.readInt();
        this.typeName = in.readString();
        this.categoryName = in.readString();
        this.statusDesc = in.readString();
        this.tTName = in.readString();
        this.isDelete = in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.uniqueCode = in.readString();
        this.address = in.readString();
        this.createdDate = in.readString();
        this.createdBy = in.readString();
        this.modifiedDate = in.readString();
        this.modifiedBy = in.readString();
    }
}
