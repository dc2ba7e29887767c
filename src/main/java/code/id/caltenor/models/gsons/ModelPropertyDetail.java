/*
 * Holds one detail entry attached to a property: three ids, a type, a count, a description and a
 * detail name. It can be built from all fields, from a JSON object or from an Android Parcel. The
 * Parcel write and read lists must keep the same seven fields in the same order.
 */
package code.id.caltenor.models.gsons;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ModelPropertyDetail implements Parcelable {

    private int pDID;
    private int propertyID;
    private int detailID;
    private String type;
    /**
     * An int, so a fractional JSON value is cut down by optInt; for example, 2.7 becomes 2.
     */
    private int count;
    private String description;
    private String detailName;

    public ModelPropertyDetail(int pDID, int propertyID, int detailID,
                               String type, int count, String description, String detailName) {
        this.pDID = pDID;
        this.propertyID = propertyID;
        this.detailID = detailID;
        this.type = type;
        this.count = count;
        this.description = description;
        this.detailName = detailName;
    }

    /**
     * optInt and optString return 0 or "" when a key is missing, so {"DetailName":"X"} yields pDID
     * 0, count 0 and type "". obj must not be null.
     */
    public ModelPropertyDetail(JSONObject obj) {
        setPDID(obj.optInt("PDID"));
        setPropertyID(obj.optInt("PropertyID"));
        setDetailID(obj.optInt("DetailID"));
        setType(obj.optString("Type"));
        setCount(obj.optInt("Count"));
        setDescription(obj.optString("Description"));
        setDetailName(obj.optString("DetailName"));
    }

    public int getPDID() {
        return pDID;
    }

    public void setPDID(int pDID) {
        this.pDID = pDID;
    }

    public int getPropertyID() {
        return propertyID;
    }

    public void setPropertyID(int propertyID) {
        this.propertyID = propertyID;
    }

    public int getDetailID() {
        return detailID;
    }

    public void setDetailID(int detailID) {
        this.detailID = detailID;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor depends on: an int, two ints, a
        // string, an int and then two strings.
        dest.writeInt(this.pDID);
        dest.writeInt(this.propertyID);
        dest.writeInt(this.detailID);
        dest.writeString(this.type);
        dest.writeInt(this.count);
        dest.writeString(this.description);
        dest.writeString(this.detailName);
    }

    protected ModelPropertyDetail(Parcel in) {
        // Reads in exactly the write order above; reordering either side misaligns every later
        // field.
        this.pDID = in.readInt();
        this.propertyID = in.readInt();
        this.detailID = in.readInt();
        this.type = in.readString();
        this.count = in.readInt();
        this.description = in.readString();
        this.detailName = in.readString();
    }

    /**
     * Looked up by the name CREATOR when a Parcel is turned back into this type.
     */
    public static final Parcelable.Creator<ModelPropertyDetail> CREATOR = new Parcelable.Creator<ModelPropertyDetail>() {
        @Override
        public ModelPropertyDetail createFromParcel(Parcel source) {
            return new ModelPropertyDetail(source);
        }

        @Override
        public ModelPropertyDetail[] newArray(int size) {
            return new ModelPropertyDetail[size];
        }
    };
}
