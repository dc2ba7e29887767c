/*
 * Holds one property-wanted request, fills it from a server JSON object or from a Parcel, and
 * exposes it to the map clustering library as a marker. The JSON constructor and the Parcel
 * constructor both call the base class first, then read this class's own fields. writeToParcel and
 * the Parcel constructor must handle the base part and then the same 27 fields in the same order.
 * The static helpers each take a view and a model and set that view's text, text colour or image;
 * a null model leaves the view as it was. Equality and hashing depend only on wantedID.
 */
package code.id.caltenor.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppController;
import code.id.caltenor.components.UnitMeasurementUtility;
import code.id.caltenor.components.Utility;
import code.id.caltenor.components.serverconstants.ConstantTypeID;
import code.id.caltenor.components.serverconstants.ConstantWantedBy;
import code.id.caltenor.components.serverconstants.ConstantWantedTransactionType;
import code.id.caltenor.components.serverconstants.ModelRequesterTypeID;
import code.id.caltenor.components.serverconstants.ModelTransactionType;
import code.id.caltenor.components.serverconstants.ModelTypeID;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import org.json.JSONObject;

/**
 * Implements ClusterItem, so a clustering manager reads getPosition, getTitle and getSnippet for
 * each item. Two instances with the same wantedID are equal and hash alike, whatever their other
 * fields hold.
 */
public class ModelPropertyWanted extends BaseHistoryModel implements ClusterItem {

    private int wantedID ;
    private int userID ;
    private int authUserID ;
    private String preferredAddress ;
    /**
     * Passed through meterToKM before display in setDetailTitle and setWantedRadiusText.
     */
    private int radiusLocation ;
    /**
     * The six size bounds are plain ints, with no shown check that a minimum is at most its
     * maximum. A key absent from the JSON leaves a bound at 0.
     */
    private int minLandSize ;
    private int maxLandSize ;
    private int minBuildingSize ;
    private int maxBuildingSize ;
    private int minUnitSize ;
    private int maxUnitSize ;
    /**
     * Looked up through ConstantWantedBy in setPropertyWantedBy to get a display name.
     */
    private int requesterTypeID ;
    private String companyName ;
    private String jobPosition ;
    private String companyPhoneNumber ;
    private int wantedPriorityID ;
    private int provinceID ;
    private String wantedDescription ;
    private int wantedStatusID ;
    private String wantedApprovedDate ;
    private String wantedApprovedRemarks ;
    private String renewalWantedAgreementDate ;
    private String expiredDate ;
    private String requesterUserName ;
    private String requesterUserMobileNumber ;
    private String adminUserName ;
    private String unitOfMeasurementKey ;

    public ModelPropertyWanted() {
    }

    /**
     * The JSON keys are case-sensitive and must match the server's names exactly. optInt gives 0
     * and optString gives an empty string when a key is absent, so a partial object still builds
     * without throwing.
     */
    public ModelPropertyWanted(JSONObject object){
        // The base constructor reads the inherited fields that this class uses later, such as the
        // coordinates, type, transaction type and category.
        super(object) ;
        wantedID = object.optInt("WantedID") ;
        userID = object.optInt("UserID") ;
        authUserID = object.optInt("AuthUserID") ;
        preferredAddress = object.optString("PreferredAddress") ;
        radiusLocation = object.optInt("RadiusLocation") ;
        minLandSize = object.optInt("MinLandSize") ;
        maxLandSize = object.optInt("MaxLandSize") ;
        minBuildingSize = object.optInt("MinBuildingSize") ;
        maxBuildingSize = object.optInt("MaxBuildingSize") ;
        minUnitSize = object.optInt("MinUnitSize") ;
        maxUnitSize = object.optInt("MaxUnitSize") ;
        requesterTypeID = object.optInt("RequesterTypeID") ;
        companyName = object.optString("CompanyName") ;
        jobPosition = object.optString("JobPosition") ;
        companyPhoneNumber = object.optString("CompanyPhoneNumber") ;
        wantedPriorityID = object.optInt("WantedPriorityID") ;
        provinceID = object.optInt("ProvinceID") ;
        wantedDescription = object.optString("WantedDescription") ;
        wantedStatusID = object.optInt("WantedStatusID") ;
        wantedApprovedDate = object.optString("WantedApprovedDate") ;
        wantedApprovedRemarks = object.optString("WantedApprovedRemarks") ;
        renewalWantedAgreementDate = object.optString("RenewalWantedAgreementDate") ;
        expiredDate = object.optString("ExpiredDate") ;
        requesterUserName = object.optString("RequesterUserName") ;
        requesterUserMobileNumber = object.optString("RequesterUserMobileNumber") ;
        adminUserName = object.optString("AdminUserName") ;
        unitOfMeasurementKey = object.optString("UnitOfMeasurementKey") ;
    }

    public int getWantedID() {
        return wantedID;
    }

    public void setWantedID(int wantedID) {
        this.wantedID = wantedID;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public int getAuthUserID() {
        return authUserID;
    }

    public void setAuthUserID(int authUserID) {
        this.authUserID = authUserID;
    }

    @Bindable
    public String getPreferredAddress() {
        return preferredAddress;
    }

    public void setPreferredAddress(String preferredAddress) {
        this.preferredAddress = preferredAddress;
    }

    @Bindable
    public int getRadiusLocation() {
        return radiusLocation;
    }

    public void setRadiusLocation(int radiusLocation) {
        this.radiusLocation = radiusLocation;
    }

    public int getMinLandSize() {
        return minLandSize;
    }

    public void setMinLandSize(int minLandSize) {
        this.minLandSize = minLandSize;
    }

    public int getMaxLandSize() {
        return maxLandSize;
    }

    public void setMaxLandSize(int maxLandSize) {
        this.maxLandSize = maxLandSize;
    }

    public int getMinBuildingSize() {
        return minBuildingSize;
    }

    public void setMinBuildingSize(int minBuildingSize) {
        this.minBuildingSize = minBuildingSize;
    }

    public int getMaxBuildingSize() {
        return maxBuildingSize;
    }

    public void setMaxBuildingSize(int maxBuildingSize) {
        this.maxBuildingSize = maxBuildingSize;
    }

    public int getMinUnitSize() {
        return minUnitSize;
    }

    public void setMinUnitSize(int minUnitSize) {
        this.minUnitSize = minUnitSize;
    }

    public int getMaxUnitSize() {
        return maxUnitSize;
    }

    public void setMaxUnitSize(int maxUnitSize) {
        this.maxUnitSize = maxUnitSize;
    }

    @Bindable
    public int getRequesterTypeID() {
        return requesterTypeID;
    }

    public void setRequesterTypeID(int requesterTypeID) {
        this.requesterTypeID = requesterTypeID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public String getCompanyPhoneNumber() {
        return companyPhoneNumber;
    }

    public void setCompanyPhoneNumber(String companyPhoneNumber) {
        this.companyPhoneNumber = companyPhoneNumber;
    }

    public int getWantedPriorityID() {
        return wantedPriorityID;
    }

    public void setWantedPriorityID(int wantedPriorityID) {
        this.wantedPriorityID = wantedPriorityID;
    }

    public int getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    @Bindable
    public String getWantedDescription() {
        return wantedDescription;
    }

    public void setWantedDescription(String wantedDescription) {
        this.wantedDescription = wantedDescription;
    }

    public int getWantedStatusID() {
        return wantedStatusID;
    }

    public void setWantedStatusID(int wantedStatusID) {
        this.wantedStatusID = wantedStatusID;
    }

    public String getWantedApprovedDate() {
        return wantedApprovedDate;
    }

    public void setWantedApprovedDate(String wantedApprovedDate) {
        this.wantedApprovedDate = wantedApprovedDate;
    }

    public String getWantedApprovedRemarks() {
        return wantedApprovedRemarks;
    }

    public void setWantedApprovedRemarks(String wantedApprovedRemarks) {
        this.wantedApprovedRemarks = wantedApprovedRemarks;
    }

    public String getRenewalWantedAgreementDate() {
        return renewalWantedAgreementDate;
    }

    public void setRenewalWantedAgreementDate(String renewalWantedAgreementDate) {
        this.renewalWantedAgreementDate = renewalWantedAgreementDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getRequesterUserName() {
        return requesterUserName;
    }

    public void setRequesterUserName(String requesterUserName) {
        this.requesterUserName = requesterUserName;
    }

    public String getRequesterUserMobileNumber() {
        return requesterUserMobileNumber;
    }

    public void setRequesterUserMobileNumber(String requesterUserMobileNumber) {
        this.requesterUserMobileNumber = requesterUserMobileNumber;
    }

    public String getAdminUserName() {
        return adminUserName;
    }

    public void setAdminUserName(String adminUserName) {
        this.adminUserName = adminUserName;
    }

    public String getUnitOfMeasurementKey() {
        return unitOfMeasurementKey;
    }

    public void setUnitOfMeasurementKey(String unitOfMeasurementKey) {
        this.unitOfMeasurementKey = unitOfMeasurementKey;
    }

    @Override
    public LatLng getPosition() {
        // Builds a new LatLng on each call from the inherited latitude and longitude, so it
        // reflects any later change to them.
        return new LatLng(getLatitude(),getLongitude()) ;
    }

    @Override
    public String getTitle() {
        // The marker title shows the company name and the snippet shows the company phone. Both
        // may be empty strings when the JSON lacked those keys.
        return getCompanyName();
    }

    @Override
    public String getSnippet() {
        return getCompanyPhoneNumber();
    }

    @Override
    public boolean equals(Object obj) {
        // Any other ModelPropertyWanted is compared by wantedID alone. For example, two objects
        // both parsed with WantedID 42 are equal even if their addresses differ.
        if (obj instanceof ModelPropertyWanted){
            return ((ModelPropertyWanted) obj).getWantedID() == wantedID ;
        }
        // Any object of another type falls back to the base class's equality.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Returning wantedID keeps hashCode consistent with equals, which hash-based collections
        // rely on. Objects with ID 42 land in the same bucket.
        return wantedID;
    }

    /**
     * Starts from the localized "around_the_ideal_point" string and uses it alone unless both the
     * property type and the wanted transaction type resolve from the inherited IDs.
     */
    public static void setDetailTitle(TextView textView, ModelPropertyWanted propertyWanted) {
        if (propertyWanted == null) return;
        Context context = textView.getContext();
        ModelTypeID modelPropertyType = ConstantTypeID.getTypeById(propertyWanted.getTypeID());
        ModelTransactionType modelTransactionType = ConstantWantedTransactionType.getTypeById(propertyWanted.getTTypeID(), context);
        String title = AppController.getInstance().getString("around_the_ideal_point");

        // The transaction type acts only as a gate here. Its value never appears in the text, but
        // an unknown transaction ID still drops the title back to the plain fallback.
        if (modelPropertyType != null && modelTransactionType != null){
            UnitMeasurementUtility utility = UnitMeasurementUtility.getInstance();
            // The stored radius is converted by meterToKM and then formatted by toKiloMeterFormat.
            // A RadiusLocation of 1500, for instance, goes through both calls before being placed
            // in the title.
            double radius = utility.meterToKM(propertyWanted.getRadiusLocation());
            String typeName = modelPropertyType.typeName.get();
            // Only the type whose id is 16 gets the localized "apartment" word appended to its
            // type name.
            if (modelPropertyType.getId() == 16){
                typeName = String.format("%s %s",
                        typeName,
                        AppController.getInstance().getString("apartment")
                );
            }
            // The parts are joined with single spaces in this order: type name, the fallback
            // phrase, formatted radius, and the localized "radius" word.
            title = String.format("%s %s %s %s",
                    typeName,
                    title,
                    utility.toKiloMeterFormat(radius),
                    AppController.getInstance().getString("radius")
            );
        }
        // Text is set whenever the model is non-null, either the full title or the bare fallback
        // phrase.
        textView.setText(title);
    }

    /**
     * Shows only the formatted radius, using the same meter-to-kilometre conversion and formatting
     * as setDetailTitle.
     */
    public static void setWantedRadiusText(TextView textView, ModelPropertyWanted propertyWanted) {
        if (propertyWanted == null) return;
        Context context = textView.getContext();

        UnitMeasurementUtility utility = UnitMeasurementUtility.getInstance();
        double radius = utility.meterToKM(propertyWanted.getRadiusLocation());
        textView.setText(utility.toKiloMeterFormat(radius));
    }

    /**
     * The text changes only when the requester type ID maps to a known type. Otherwise the view
     * keeps whatever text it already had.
     */
    public static void setPropertyWantedBy(TextView textView, ModelPropertyWanted propertyWanted) {
        if (propertyWanted == null) return;
        Context context = textView.getContext();

        ModelRequesterTypeID type =
                ConstantWantedBy.getRequesterByID(propertyWanted.getRequesterTypeID(), context);
        if (type != null){
            textView.setText(type.getName());
        }
    }

    /**
     * Takes a ModelPrimaryProperty rather than this class and loads only the first photo's URL
     * through Utility.setImageCalteNor.
     */
    public static void setPrimaryPhoto(ImageView imageView, ModelPrimaryProperty primaryProperty) {
        if (primaryProperty == null) return;
        // An empty photo list leaves the image view unchanged. The isEmpty check comes before
        // get(0) so that an empty list does not throw.
        if (!primaryProperty.getPhoto().isEmpty()){
            // The first element is cast to ModelPrimaryPhoto, so the list must hold that type at
            // index 0.
            ModelPrimaryPhoto primaryPhoto = (ModelPrimaryPhoto) primaryProperty.getPhoto().get(0);
            if (primaryPhoto != null){
                Context context = imageView.getContext();

                Utility.setImageCalteNor(primaryPhoto.getuRL(),imageView,context);
            }
        }

    }

    /**
     * Maps the inherited category ID to a colour resource. IDs 1, 2 and 3 each get their own
     * colour, and any other value leaves the text colour unchanged.
     */
    public static void setCategoryTextColor(TextView textView, ModelPropertyWanted wantedProperty) {
        if (wantedProperty == null) return;
        // 0 works as "no match" because Android resource IDs are never 0.
        int color = 0;
        switch (wantedProperty.getCategoryID()){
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

        if (color != 0){
            // ContextCompat resolves the resource ID to a colour value against the view's context
            // and theme.
            textView.setTextColor(ContextCompat.getColor(context, color));
        }
    }

    //parceller
    public static final Parcelable.Creator<ModelPropertyWanted> CREATOR = new Parcelable.Creator<ModelPropertyWanted>() {
        @Override
        public ModelPropertyWanted createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads fields in writeToParcel's
            // order.
            return new ModelPropertyWanted(in);
        }

        @Override
        public ModelPropertyWanted[] newArray(int size) {
            return new ModelPropertyWanted[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its part first, and the Parcel constructor reads it back first
        // through super(in). Adding a field means writing and reading it at the same position in
        // both methods. A mismatch shifts every later read and assigns wrong values.
        super.writeToParcel(dest, flags);
        // Ints and Strings alternate exactly as in the Parcel constructor below. Swapping the type
        // of one call would misread the rest of the parcel.
        dest.writeInt(this.wantedID);
        dest.writeInt(this.userID);
        dest.writeInt(this.authUserID);
        dest.writeString(this.preferredAddress);
        dest.writeInt(this.radiusLocation);
        dest.writeInt(this.minLandSize);
        dest.writeInt(this.maxLandSize);
        dest.writeInt(this.minBuildingSize);
        dest.writeInt(this.maxBuildingSize);
        dest.writeInt(this.minUnitSize);
        dest.writeInt(this.maxUnitSize);
        dest.writeInt(this.requesterTypeID);
        dest.writeString(this.companyName);
        dest.writeString(this.jobPosition);
        dest.writeString(this.companyPhoneNumber);
        dest.writeInt(this.wantedPriorityID);
        dest.writeInt(this.provinceID);
        dest.writeString(this.wantedDescription);
        dest.writeInt(this.wantedStatusID);
        dest.writeString(this.wantedApprovedDate);
        dest.writeString(this.wantedApprovedRemarks);
        dest.writeString(this.renewalWantedAgreementDate);
        dest.writeString(this.expiredDate);
        dest.writeString(this.requesterUserName);
        dest.writeString(this.requesterUserMobileNumber);
        dest.writeString(this.adminUserName);
        dest.writeString(this.unitOfMeasurementKey);
    }

    /**
     * Mirrors writeToParcel field by field. The order here is the only link between the written
     * and read values, since Parcel stores no names.
     */
    protected ModelPropertyWanted(Parcel in) {
        super(in);
        this.wantedID = in.readInt();
        this.userID = in.readInt();
        this.authUserID = in.readInt();
        this.preferredAddress = in.readString();
        this.radiusLocation = in.readInt();
        this.minLandSize = in.readInt();
        this.maxLandSize = in.readInt();
        this.minBuildingSize = in.readInt();
        this.maxBuildingSize = in.readInt();
        this.minUnitSize = in.readInt();
        this.maxUnitSize = in.readInt();
        this.requesterTypeID = in.readInt();
        this.companyName = in.readString();
        this.jobPosition = in.readString();
        this.companyPhoneNumber = in.readString();
        this.wantedPriorityID = in.readInt();
        this.provinceID = in.readInt();
        this.wantedDescription = in.readString();
        this.wantedStatusID = in.readInt();
        this.wantedApprovedDate = in.readString();
        this.wantedApprovedRemarks = in.readString();
        this.renewalWantedAgreementDate = in.readString();
        this.expiredDate = in.readString();
        this.requesterUserName = in.readString();
        this.requesterUserMobileNumber = in.readString();
        this.adminUserName = in.readString();
        this.unitOfMeasurementKey = in.readString();
    }
}
