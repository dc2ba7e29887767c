/*
 * Adds the listing's own fields on top of the shared history fields and moves them through four
 * paths: the JSON constructor for server data, the empty constructor plus setters for the forms,
 * toJson for the request body, and the Parcel pair for screen hand-offs. The Parcel layout is the
 * base's fields, then these scalars in declaration order, then the detail and photo lists. For the
 * map clustering library it supplies position, title (the name) and snippet (the address), and
 * equality by PropertyID lets sets drop a listing seen twice.
 */
package code.id.caltenor.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.models.gsons.ModelPropertyDetail;
import code.id.caltenor.models.gsons.ModelPropertyPhoto;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A listing for sale or rent. It is parsed from the server's JSON with its details and photos,
 * filled step by step by the create-listing forms, carried between screens as a Parcelable and
 * placed on the map as a cluster item at the base model's coordinates.
 */
public class ModelProperty extends BaseHistoryModel implements Parcelable, ClusterItem {

    /**
     * Sent as empty text in every create and update body, as the server's listing form expects
     * them.
     */
    private static final String[] UNUSED_FIELDS = {"CeilingHeight", "FloorWeightCapacity",
            "DockLeverer", "LoadingDock", "GasSupply", "ElectricityPower", "WaterSupply",
            "AdditionalInformation", "Coastline", "SeaDepth", "FrontWidth", "Allotment", "Grade",
            "YearBuilt", "FloorAmount", "Furnitures", "SpaceAvailable", "Facilities",
            "UnitAvailable", "ProjectName"};

    /**
     * 0 for a listing built in the forms until setPropertyID; toJson sends it only for an update,
     * and equals and hashCode compare nothing else.
     */
    private int propertyID;
    private String name;
    private String description;
    /**
     * Prices and sizes are plain numbers as text, without thousand separators.
     */
    private String askingPrice;
    private String landSize;
    private String buildingSize;
    private String unitSize;
    private String bedroom;
    private String bathroom;
    /**
     * Kept as an int but sent as text: toJson writes String.valueOf, so 3 goes out as "3".
     */
    private int roomSize;
    private int sellerID;
    private int ownershipID;
    private String ownership;
    private String ownershipAlternative;
    /**
     * The owner's mobile number; the detail screen compares it with the logged-in user.
     */
    private String phoneNumber;
    private String currency;
    private String unitOfMeasurementKey;
    /**
     * Raw int from IsFavourite; the setter lets a screen change it in place.
     */
    private int isFavourite;
    /**
     * 1 when the listing is sold or leased.
     */
    private int completed;
    /**
     * Read from the server but never sent back: toJson writes Facilities as empty text from
     * UNUSED_FIELDS.
     */
    private String facilities;
    /**
     * Has no getter or setter; only the JSON and Parcel constructors fill it, and writeToParcel
     * passes it on.
     */
    private ArrayList<ModelPropertyDetail> listDetail;
    private ArrayList<ModelPropertyPhoto> listPhoto;

    /**
     * Both lists start empty rather than null; every other field stays 0 or null until the forms
     * set it.
     */
    public ModelProperty() {
        listDetail = new ArrayList<>();
        listPhoto = new ArrayList<>();
    }

    /**
     * A missing int key gives 0 and a missing string key "". The lists are kept as given.
     */
    public ModelProperty(JSONObject object, ArrayList<ModelPropertyDetail> listDetail, ArrayList<ModelPropertyPhoto> listPhoto) {
        // The base constructor reads the shared keys from the same object first, so category,
        // coordinates and address come from it.
        super(object);
        propertyID = object.optInt("PropertyID");
        name = object.optString("Name");
        description = object.optString("Description");
        askingPrice = object.optString("AskingPrice");
        landSize = object.optString("LandSize");
        buildingSize = object.optString("BuildingSize");
        unitSize = object.optString("UnitSize");
        bedroom = object.optString("Bedroom");
        bathroom = object.optString("Bathroom");
        roomSize = object.optInt("RoomSize");
        sellerID = object.optInt("SellerID");
        ownershipID = object.optInt("OwnershipID");
        ownership = object.optString("Ownership");
        ownershipAlternative = object.optString("OwnershipAlternative");
        phoneNumber = object.optString("PhoneNumber");
        currency = object.optString("Currency");
        unitOfMeasurementKey = object.optString("UnitOfMeasurementKey");
        isFavourite = object.optInt("IsFavourite");
        completed = object.optInt("Completed");
        facilities = object.optString("Facilities");
        // The lists are stored by reference, so changes the caller makes to them afterwards show
        // here too; a null list stays null.
        this.listDetail = listDetail;
        this.listPhoto = listPhoto;
    }

    /**
     * The create (isEdit false) or update (isEdit true) body: {"property": {...}}. Only an update
     * carries the PropertyID. Photos are not part of it; they are uploaded afterwards.
     */
    public JSONObject toJson(boolean isEdit) throws JSONException {
        JSONObject property = new JSONObject();
        if (isEdit) {
            property.put("PropertyID", propertyID);
        }
        // putOpt skips a null value, so an unset name, description or address is left out of the
        // body instead of being sent as null; an empty string still goes out.
        property.putOpt("Name", name);
        property.putOpt("Description", description);
        property.putOpt("Address", getAddress());
        property.putOpt("AskingPrice", askingPrice);
        // The same price text goes out under both AskingPrice and PriceAmount.
        property.putOpt("PriceAmount", askingPrice);
        property.putOpt("LandSize", landSize);
        property.putOpt("BuildingSize", buildingSize);
        property.putOpt("UnitSize", unitSize);
        // put with a double throws JSONException for NaN or infinity; the exception leaves toJson
        // and no body is returned.
        property.put("Latitude", getLatitude());
        property.put("Longitude", getLongitude());
        property.put("CategoryID", getCategoryID());
        property.put("TypeID", getTypeID());
        property.put("TTypeID", getTTypeID());
        // PPID and TPID are sent as 1 whatever the listing holds.
        property.put("PPID", 1);
        property.put("TPID", 1);
        property.put("SellerID", sellerID);
        property.put("OwnershipID", ownershipID);
        property.putOpt("Bedroom", bedroom);
        property.putOpt("Bathroom", bathroom);
        property.put("RoomSize", String.valueOf(roomSize));
        // These keys are put after the real fields; a key listed here and also set above would end
        // up empty, since put replaces the earlier value.
        for (String field : UNUSED_FIELDS) {
            property.put(field, "");
        }
        JSONObject json = new JSONObject();
        json.put("property", property);
        return json;
    }

    public int getPropertyID() {
        return propertyID;
    }

    public void setPropertyID(int propertyID) {
        this.propertyID = propertyID;
    }

    /**
     * Also the cluster item's title, through getTitle.
     */
    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAskingPrice() {
        return askingPrice;
    }

    public void setAskingPrice(String askingPrice) {
        this.askingPrice = askingPrice;
    }

    public String getLandSize() {
        return landSize;
    }

    public void setLandSize(String landSize) {
        this.landSize = landSize;
    }

    public String getBuildingSize() {
        return buildingSize;
    }

    public void setBuildingSize(String buildingSize) {
        this.buildingSize = buildingSize;
    }

    public String getUnitSize() {
        return unitSize;
    }

    public void setUnitSize(String unitSize) {
        this.unitSize = unitSize;
    }

    public String getBedroom() {
        return bedroom;
    }

    public void setBedroom(String bedroom) {
        this.bedroom = bedroom;
    }

    public String getBathroom() {
        return bathroom;
    }

    public void setBathroom(String bathroom) {
        this.bathroom = bathroom;
    }

    public int getRoomSize() {
        return roomSize;
    }

    public void setRoomSize(int roomSize) {
        this.roomSize = roomSize;
    }

    public int getSellerID() {
        return sellerID;
    }

    public void setSellerID(int sellerID) {
        this.sellerID = sellerID;
    }

    public int getOwnershipID() {
        return ownershipID;
    }

    public void setOwnershipID(int ownershipID) {
        this.ownershipID = ownershipID;
    }

    public String getOwnership() {
        return ownership;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public String getOwnershipAlternative() {
        return ownershipAlternative;
    }

    public void setOwnershipAlternative(String ownershipAlternative) {
        this.ownershipAlternative = ownershipAlternative;
    }

    /**
     * No setter; only the JSON and Parcel constructors fill it, so a form-built listing has it
     * null.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getUnitOfMeasurementKey() {
        return unitOfMeasurementKey;
    }

    public void setUnitOfMeasurementKey(String unitOfMeasurementKey) {
        this.unitOfMeasurementKey = unitOfMeasurementKey;
    }

    public int getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(int isFavourite) {
        this.isFavourite = isFavourite;
    }

    /**
     * No setter here either; the value comes from the server's Completed key or from a Parcel.
     */
    public int getCompleted() {
        return completed;
    }

    public String getFacilities() {
        return facilities;
    }

    public ArrayList<ModelPropertyPhoto> getListPhoto() {
        return listPhoto;
    }

    /**
     * Replaces the list reference; the old list is not changed.
     */
    public void setListPhoto(ArrayList<ModelPropertyPhoto> listPhoto) {
        this.listPhoto = listPhoto;
    }

    /**
     * A new LatLng from the base coordinates on every call.
     */
    @Override
    public LatLng getPosition() {
        // Since coordinates default to 0.0, a listing without a location sits at latitude 0,
        // longitude 0 on the map.
        return new LatLng(getLatitude(), getLongitude());
    }

    /**
     * The clustering library's title and snippet come from the name and address, either of which
     * can be null for a form-built listing.
     */
    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public String getSnippet() {
        return getAddress();
    }

    /**
     * Two listings are equal when their PropertyID matches, so the map's sets hold each listing
     * once across bounds queries.
     */
    @Override
    public boolean equals(Object obj) {
        // Anything that is not a ModelProperty goes to the inherited equals. Two form-built
        // listings that both still have PropertyID 0 count as equal, so a set keeps only one of
        // them.
        if (obj instanceof ModelProperty) {
            return ((ModelProperty) obj).getPropertyID() == propertyID;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal IDs give equal hashes, e.g. PropertyID 42 hashes to 42.
        return propertyID;
    }

    /**
     * Category 1, 2 and 3 take the residential, commercial and industrial colors; any other
     * category, like a null model, leaves the text color as it is.
     */
    public static void setCategoryTextColor(TextView textView, ModelProperty property) {
        if (property == null) return;
        // 0 means no category matched; Android resource ids are never 0, so the check below tells
        // a match apart.
        int color = 0;
        // For example category 2 picks R.color.comertial, which ContextCompat resolves to a color
        // int before it is set.
        switch (property.getCategoryID()) {
            case 1:
                color = R.color.residential;
                break;
            case 2:
                color = R.color.comertial;
                break;
            case 3:
                color = R.color.industrial;
                break;
        }
        Context context = textView.getContext();
        if (color != 0) {
            textView.setTextColor(ContextCompat.getColor(context, color));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base fields first, then these in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base writes its sixteen fields first, matching super(in) running first in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(propertyID);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(askingPrice);
        dest.writeString(landSize);
        dest.writeString(buildingSize);
        dest.writeString(unitSize);
        dest.writeString(bedroom);
        dest.writeString(bathroom);
        dest.writeInt(roomSize);
        dest.writeInt(sellerID);
        dest.writeInt(ownershipID);
        dest.writeString(ownership);
        dest.writeString(ownershipAlternative);
        dest.writeString(phoneNumber);
        dest.writeString(currency);
        dest.writeString(unitOfMeasurementKey);
        dest.writeInt(isFavourite);
        dest.writeInt(completed);
        dest.writeString(facilities);
        // The lists go last as typed lists; a null list is written as a marker and reads back as
        // null rather than empty.
        dest.writeTypedList(listDetail);
        dest.writeTypedList(listPhoto);
    }

    protected ModelProperty(Parcel in) {
        super(in);
        propertyID = in.readInt();
        name = in.readString();
        description = in.readString();
        askingPrice = in.readString();
        landSize = in.readString();
        buildingSize = in.readString();
        unitSize = in.readString();
        bedroom = in.readString();
        bathroom = in.readString();
        roomSize = in.readInt();
        sellerID = in.readInt();
        ownershipID = in.readInt();
        ownership = in.readString();
        ownershipAlternative = in.readString();
        phoneNumber = in.readString();
        currency = in.readString();
        unitOfMeasurementKey = in.readString();
        isFavourite = in.readInt();
        completed = in.readInt();
        facilities = in.readString();
        // createTypedArrayList rebuilds each element through its class's CREATOR, so the detail
        // and photo classes must read what their own writeToParcel writes.
        listDetail = in.createTypedArrayList(ModelPropertyDetail.CREATOR);
        listPhoto = in.createTypedArrayList(ModelPropertyPhoto.CREATOR);
    }

    /**
     * Gives Parcel a way to rebuild a ModelProperty, including its base fields, through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<ModelProperty> CREATOR = new Parcelable.Creator<ModelProperty>() {
        @Override
        public ModelProperty createFromParcel(Parcel source) {
            return new ModelProperty(source);
        }

        @Override
        public ModelProperty[] newArray(int size) {
            return new ModelProperty[size];
        }
    };
}
