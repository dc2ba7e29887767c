/*
 * Carries the data one property marker needs, in a Parcelable form so it can travel in an Intent
 * or Bundle: ID, category, price and area text, and map position. writeToParcel and the protected
 * Parcel constructor move the fields in one fixed order. CREATOR calls that constructor when
 * Android rebuilds an instance.
 */
package code.id.caltenor.activitiy.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class PropertyMarkerModel implements Parcelable {

    private int propertyID;
    private int categoryID;
    private String price;
    private String area;
    private final LatLng position;

    public PropertyMarkerModel(int propertyID, int categoryID, String price, String area, LatLng position) {
        this.propertyID = propertyID;
        this.categoryID = categoryID;
        this.price = price;
        this.area = area;
        this.position = position;
    }

    public int getPropertyID() {
        return propertyID;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public String getPrice() {
        return price;
    }

    public String getArea() {
        return area;
    }

    public LatLng getPosition() {
        return position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must equal the read order in PropertyMarkerModel(Parcel);
        // reordering or adding a field on one side only shifts every later value.
        dest.writeInt(this.propertyID);
        dest.writeInt(this.categoryID);
        dest.writeString(this.price);
        dest.writeString(this.area);
        dest.writeParcelable(this.position, flags);
    }

    protected PropertyMarkerModel(Parcel in) {
        this.propertyID = in.readInt();
        this.categoryID = in.readInt();
        this.price = in.readString();
        this.area = in.readString();
        this.position = in.readParcelable(LatLng.class.getClassLoader());
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel instances, so it must
     * stay public static and keep that name.
     */
    public static final Creator<PropertyMarkerModel> CREATOR = new Creator<PropertyMarkerModel>() {
        @Override
        public PropertyMarkerModel createFromParcel(Parcel source) {
            return new PropertyMarkerModel(source);
        }

        @Override
        public PropertyMarkerModel[] newArray(int size) {
            return new PropertyMarkerModel[size];
        }
    };
}
