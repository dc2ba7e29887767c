/*
 * Holds one primary-project property listing: its identifiers, prices, sizes, seller, developer,
 * promo and NUP text fields, on top of the location and audit fields kept by BaseHistoryModel,
 * plus a list of ModelPrimaryPhoto. Instances come from a JSON object (with the photos parsed
 * elsewhere and passed in), from full argument lists, or from a Parcel. Writing to a Parcel and
 * reading back follow one strict order: the base class first, then each field of this class in the
 * same sequence, so both sides must change together. As a ClusterItem it gives map clustering its
 * coordinates and name. Two instances count as equal whenever their primaryProjectID matches.
 */
package code.id.caltenor.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.Bindable;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import java.util.List;

import org.json.JSONObject;

/**
 * Parcelable lets instances travel through Bundles and Intents using writeToParcel and CREATOR.
 * ClusterItem lets a clustering map place them through getPosition, getTitle and getSnippet. The
 * coordinates those methods use live in BaseHistoryModel, not here.
 */
public class ModelPrimaryProperty extends BaseHistoryModel implements Parcelable, ClusterItem {
    /**
     * Sole identity of the record: equals compares only this value and hashCode returns it
     * unchanged, so every other field may differ between two equal instances.
     */
    private int primaryProjectID;
    private int developerID;
    private int userID;
    private int authUserID;
    private String name;
    private String description;
    private String information;
    /**
     * Prices and sizes are kept as strings exactly as received, so any numeric formatting or
     * arithmetic has to parse them first.
     */
    private String askingPrice;
    private String landSize;
    private String otherTypeName;
    private String pPID;
    private String tPID;
    private String priceAmount;
    private String ownershipID;
    private String sellerID;
    private int statusID;
    private String propertyApprovedDate;
    private String propertyApprovedRemarks;
    private int primaryProjectStatusID;
    private int isExclusive;
    private String buildingSize;
    private String additionalInformation;
    private String unitSize;
    private String bathroom;
    private String bedroom;
    private String facilities;
    private String projectName;
    private String provinceID;
    private int partnerBUID;
    private int isDeveloperPromoTemplate;
    private int developerPromoID;
    private String developerPromoDescription;
    private String pPName;
    private String ownershipName;
    private String ownershipDesc;
    private String primaryProjectStatusDesc;
    private String sellerName;
    private String adminUserName;
    private String developerName;
    private String developerLogo;
    /**
     * Not parsed in this class from JSON; every constructor takes the list from its caller. It is
     * parcelled as a typed list of ModelPrimaryPhoto.
     */
    private List<ModelPrimaryPhoto> photo;
    private String calteNorPromo;
    private String projectLogo;
    private int projectIsAlreadyInquired;

    /**
     * Declared after the rest but parcelled last as well. nupRemarks is set by the JSON
     * constructor, the Parcel-argument constructor, the Parcel reader and its setter, but not by
     * the two plain argument constructors.
     */
    private int nupActive;
    private String nupTitle;
    private String nupRemarks;

    /**
     * Returns null for an instance built by either plain argument constructor unless setNupRemarks
     * was called afterwards, because neither of those constructors assigns it.
     */
    public String getNupRemarks() {
        return nupRemarks;
    }

    public void setNupRemarks(String nupRemarks) {
        this.nupRemarks = nupRemarks;
    }

    public int getPrimaryProjectID() {
        return primaryProjectID;
    }

    public void setPrimaryProjectID(int primaryProjectID) {
        this.primaryProjectID = primaryProjectID;
    }

    public int getDeveloperID() {
        return developerID;
    }

    public void setDeveloperID(int developerID) {
        this.developerID = developerID;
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

    /**
     * Marked for data binding so layouts can bind to the name. getTitle and getSnippet also read
     * the name through this getter. setName below only assigns the field and raises no change
     * notification itself.
     */
    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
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

    public String getNupTitle() {
        return nupTitle;
    }

    public void setNupTitle(String nupTitle) {
        this.nupTitle = nupTitle;
    }

    public void setLandSize(String landSize) {
        this.landSize = landSize;
    }

    public String getOtherTypeName() {
        return otherTypeName;
    }

    public void setOtherTypeName(String otherTypeName) {
        this.otherTypeName = otherTypeName;
    }

    /**
     * The lowercase p after get keeps the prefixed field name pPID as it stands, and settPID,
     * gettPID and getpPName follow the same pattern.
     */
    public String getpPID() {
        return pPID;
    }

    public void setpPID(String pPID) {
        this.pPID = pPID;
    }

    public String gettPID() {
        return tPID;
    }

    public void settPID(String tPID) {
        this.tPID = tPID;
    }

    public String getPriceAmount() {
        return priceAmount;
    }

    public void setPriceAmount(String priceAmount) {
        this.priceAmount = priceAmount;
    }

    public String getOwnershipID() {
        return ownershipID;
    }

    public void setOwnershipID(String ownershipID) {
        this.ownershipID = ownershipID;
    }

    public String getSellerID() {
        return sellerID;
    }

    public void setSellerID(String sellerID) {
        this.sellerID = sellerID;
    }

    public int getStatusID() {
        return statusID;
    }

    public void setStatusID(int statusID) {
        this.statusID = statusID;
    }

    public String getPropertyApprovedDate() {
        return propertyApprovedDate;
    }

    public void setPropertyApprovedDate(String propertyApprovedDate) {
        this.propertyApprovedDate = propertyApprovedDate;
    }

    public String getPropertyApprovedRemarks() {
        return propertyApprovedRemarks;
    }

    public void setPropertyApprovedRemarks(String propertyApprovedRemarks) {
        this.propertyApprovedRemarks = propertyApprovedRemarks;
    }

    public int getPrimaryProjectStatusID() {
        return primaryProjectStatusID;
    }

    public void setPrimaryProjectStatusID(int primaryProjectStatusID) {
        this.primaryProjectStatusID = primaryProjectStatusID;
    }

    public int getIsExclusive() {
        return isExclusive;
    }

    public void setIsExclusive(int isExclusive) {
        this.isExclusive = isExclusive;
    }

    public String getBuildingSize() {
        return buildingSize;
    }

    public void setBuildingSize(String buildingSize) {
        this.buildingSize = buildingSize;
    }

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public String getUnitSize() {
        return unitSize;
    }

    public void setUnitSize(String unitSize) {
        this.unitSize = unitSize;
    }

    public String getBathroom() {
        return bathroom;
    }

    public void setBathroom(String bathroom) {
        this.bathroom = bathroom;
    }

    public String getBedroom() {
        return bedroom;
    }

    public void setBedroom(String bedroom) {
        this.bedroom = bedroom;
    }

    public String getFacilities() {
        return facilities;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(String provinceID) {
        this.provinceID = provinceID;
    }

    public int getPartnerBUID() {
        return partnerBUID;
    }

    public void setPartnerBUID(int partnerBUID) {
        this.partnerBUID = partnerBUID;
    }

    public int getIsDeveloperPromoTemplate() {
        return isDeveloperPromoTemplate;
    }

    public void setIsDeveloperPromoTemplate(int isDeveloperPromoTemplate) {
        this.isDeveloperPromoTemplate = isDeveloperPromoTemplate;
    }

    public int getDeveloperPromoID() {
        return developerPromoID;
    }

    public void setDeveloperPromoID(int developerPromoID) {
        this.developerPromoID = developerPromoID;
    }

    public String getDeveloperPromoDescription() {
        return developerPromoDescription;
    }

    public void setDeveloperPromoDescription(String developerPromoDescription) {
        this.developerPromoDescription = developerPromoDescription;
    }

    public String getpPName() {
        return pPName;
    }

    public void setpPName(String pPName) {
        this.pPName = pPName;
    }

    public String getOwnershipName() {
        return ownershipName;
    }

    public void setOwnershipName(String ownershipName) {
        this.ownershipName = ownershipName;
    }

    public String getOwnershipDesc() {
        return ownershipDesc;
    }

    public void setOwnershipDesc(String ownershipDesc) {
        this.ownershipDesc = ownershipDesc;
    }

    public String getPrimaryProjectStatusDesc() {
        return primaryProjectStatusDesc;
    }

    public void setPrimaryProjectStatusDesc(String primaryProjectStatusDesc) {
        this.primaryProjectStatusDesc = primaryProjectStatusDesc;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getAdminUserName() {
        return adminUserName;
    }

    public void setAdminUserName(String adminUserName) {
        this.adminUserName = adminUserName;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public void setDeveloperName(String developerName) {
        this.developerName = developerName;
    }

    /**
     * Filled from the JSON key Logo, from the Parcel, or from the constructors that take it. The
     * first long constructor has no parameter for it, so it stays null there.
     */
    public String getProjectLogo() {
        return projectLogo;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }


    /**
     * Bindable, like getName, so a layout can bind the developer logo string directly; the setter
     * below does not notify bound views of changes.
     */
    @Bindable
    public String getDeveloperLogo() {
        return developerLogo;
    }

    public void setDeveloperLogo(String developerLogo) {
        this.developerLogo = developerLogo;
    }

    /**
     * Returns the stored list reference itself, so changes made through the returned list also
     * change this object and what writeToParcel writes.
     */
    public List<ModelPrimaryPhoto> getPhoto() {
        return photo;
    }

    /**
     * Keeps the caller's list reference rather than a copy; a null list is allowed and is
     * parcelled as null.
     */
    public void setPhoto(List<ModelPrimaryPhoto> photo) {
        this.photo = photo;
    }

    public String getCalteNorPromo() {
        return calteNorPromo;
    }

    public void setCalteNorPromo(String calteNorPromo) {
        this.calteNorPromo = calteNorPromo;
    }

    public int getProjectIsAlreadyInquired() {
        return projectIsAlreadyInquired;
    }

    public void setProjectIsAlreadyInquired(int projectIsAlreadyInquired) {
        this.projectIsAlreadyInquired = projectIsAlreadyInquired;
    }

    /**
     * Passes the sixteen base fields, including latitude and longitude, to BaseHistoryModel, then
     * assigns the fields of this class. It has no projectLogo or nupRemarks parameter, so both
     * remain null until their setters are used.
     */
    public ModelPrimaryProperty(int categoryID, int typeID, int tTypeID, String typeName, String categoryName, String statusDesc, String tTName, int isDelete, double latitude, double longitude, String uniqueCode, String address, String createdDate, String createdBy, String modifiedDate, String modifiedBy, int primaryProjectID, int developerID, int userID, int authUserID, String name, String description, String information, String askingPrice, String landSize, String otherTypeName, String pPID, String tPID, String priceAmount, String ownershipID, String sellerID, int statusID, String propertyApprovedDate, String propertyApprovedRemarks, int primaryProjectStatusID, int isExclusive, String buildingSize, String additionalInformation, String unitSize, String bathroom, String bedroom, String facilities, String projectName, String provinceID, int partnerBUID, int isDeveloperPromoTemplate, int developerPromoID, String developerPromoDescription, String pPName, String ownershipName, String ownershipDesc, String primaryProjectStatusDesc, String sellerName, String adminUserName, String developerName, String developerLogo, List<ModelPrimaryPhoto> photo, String calteNorPromo, int projectIsAlreadyInquired, int nupActive, String nupTitle) {
        super(categoryID, typeID, tTypeID, typeName, categoryName, statusDesc, tTName, isDelete, latitude, longitude, uniqueCode, address, createdDate, createdBy, modifiedDate, modifiedBy);
        this.primaryProjectID = primaryProjectID;
        this.developerID = developerID;
        this.userID = userID;
        this.authUserID = authUserID;
        this.name = name;
        this.description = description;
        this.information = information;
        this.askingPrice = askingPrice;
        this.landSize = landSize;
        this.otherTypeName = otherTypeName;
        this.pPID = pPID;
        this.tPID = tPID;
        this.priceAmount = priceAmount;
        this.ownershipID = ownershipID;
        this.sellerID = sellerID;
        this.statusID = statusID;
        this.propertyApprovedDate = propertyApprovedDate;
        this.propertyApprovedRemarks = propertyApprovedRemarks;
        this.primaryProjectStatusID = primaryProjectStatusID;
        this.isExclusive = isExclusive;
        this.buildingSize = buildingSize;
        this.additionalInformation = additionalInformation;
        this.unitSize = unitSize;
        this.bathroom = bathroom;
        this.bedroom = bedroom;
        this.facilities = facilities;
        this.projectName = projectName;
        this.provinceID = provinceID;
        this.partnerBUID = partnerBUID;
        this.isDeveloperPromoTemplate = isDeveloperPromoTemplate;
        this.developerPromoID = developerPromoID;
        this.developerPromoDescription = developerPromoDescription;
        this.pPName = pPName;
        this.ownershipName = ownershipName;
        this.ownershipDesc = ownershipDesc;
        this.primaryProjectStatusDesc = primaryProjectStatusDesc;
        this.sellerName = sellerName;
        this.adminUserName = adminUserName;
        this.developerName = developerName;
        this.developerLogo = developerLogo;
        this.photo = photo;
        this.calteNorPromo = calteNorPromo;
        this.projectIsAlreadyInquired = projectIsAlreadyInquired;
        this.nupActive = nupActive;
        this.nupTitle = nupTitle;
    }

    /**
     * Has no explicit super call, so BaseHistoryModel's no-argument constructor runs and the base
     * fields, including the coordinates that getPosition reads, are not set from arguments here.
     * nupRemarks is not a parameter and remains null.
     */
    public ModelPrimaryProperty(int primaryProjectID, int developerID, int userID, int authUserID, String name, String description, String information, String askingPrice, String landSize, String otherTypeName, String pPID, String tPID, String priceAmount, String ownershipID, String sellerID, int statusID, String propertyApprovedDate, String propertyApprovedRemarks, int primaryProjectStatusID, int isExclusive, String buildingSize, String additionalInformation, String unitSize, String bathroom, String bedroom, String facilities, String projectName, String provinceID, int partnerBUID, int isDeveloperPromoTemplate, int developerPromoID, String developerPromoDescription, String pPName, String ownershipName, String ownershipDesc, String primaryProjectStatusDesc, String sellerName, String adminUserName, String developerName, String developerLogo, List<ModelPrimaryPhoto> photo, String calteNorPromo, String projectLogo, int projectIsAlreadyInquired, int nupActive, String nupTitle) {
        this.primaryProjectID = primaryProjectID;
        this.developerID = developerID;
        this.userID = userID;
        this.authUserID = authUserID;
        this.name = name;
        this.description = description;
        this.information = information;
        this.askingPrice = askingPrice;
        this.landSize = landSize;
        this.otherTypeName = otherTypeName;
        this.pPID = pPID;
        this.tPID = tPID;
        this.priceAmount = priceAmount;
        this.ownershipID = ownershipID;
        this.sellerID = sellerID;
        this.statusID = statusID;
        this.propertyApprovedDate = propertyApprovedDate;
        this.propertyApprovedRemarks = propertyApprovedRemarks;
        this.primaryProjectStatusID = primaryProjectStatusID;
        this.isExclusive = isExclusive;
        this.buildingSize = buildingSize;
        this.additionalInformation = additionalInformation;
        this.unitSize = unitSize;
        this.bathroom = bathroom;
        this.bedroom = bedroom;
        this.facilities = facilities;
        this.projectName = projectName;
        this.provinceID = provinceID;
        this.partnerBUID = partnerBUID;
        this.isDeveloperPromoTemplate = isDeveloperPromoTemplate;
        this.developerPromoID = developerPromoID;
        this.developerPromoDescription = developerPromoDescription;
        this.pPName = pPName;
        this.ownershipName = ownershipName;
        this.ownershipDesc = ownershipDesc;
        this.primaryProjectStatusDesc = primaryProjectStatusDesc;
        this.sellerName = sellerName;
        this.adminUserName = adminUserName;
        this.developerName = developerName;
        this.developerLogo = developerLogo;
        this.photo = photo;
        this.calteNorPromo = calteNorPromo;
        this.projectLogo = projectLogo;
        this.projectIsAlreadyInquired = projectIsAlreadyInquired;
        this.nupActive = nupActive;
        this.nupTitle = nupTitle;
    }

    /**
     * Lets BaseHistoryModel read its own keys from the same object first, then reads each field by
     * its key. optInt gives 0 and optString gives an empty string when a key is missing, so no
     * read throws. For example, "PrimaryProjectID": "12" yields 12, while a missing key or "abc"
     * yields 0. The photo list is not taken from the JSON but from the argument.
     */
    public ModelPrimaryProperty(JSONObject jsonObject, List<ModelPrimaryPhoto> photo) {
        super(jsonObject);
        this.primaryProjectID = jsonObject.optInt("PrimaryProjectID");
        this.developerID = jsonObject.optInt("DeveloperID");
        this.userID = jsonObject.optInt("UserID");
        this.authUserID = jsonObject.optInt("AuthUserID");
        this.name = jsonObject.optString("Name");
        this.description = jsonObject.optString("Description");
        this.information = jsonObject.optString("Information");
        this.askingPrice = jsonObject.optString("AskingPrice");
        this.landSize = jsonObject.optString("LandSize");
        this.otherTypeName = jsonObject.optString("OtherTypeName");
        this.pPID = jsonObject.optString("PPID");
        this.tPID = jsonObject.optString("TPID");
        this.priceAmount = jsonObject.optString("PriceAmount");
        // The key read here is written as OnwershipID, and that exact spelling is what must appear
        // in the JSON for the value to be picked up; otherwise the field becomes an empty string.
        this.ownershipID = jsonObject.optString("OnwershipID");
        this.sellerID = jsonObject.optString("SellerID");
        this.statusID = jsonObject.optInt("StatusID");
        this.propertyApprovedDate = jsonObject.optString("PropertyApprovedDate");
        this.propertyApprovedRemarks = jsonObject.optString("PropertyApprovedRemarks");
        this.primaryProjectStatusID = jsonObject.optInt("PrimaryProjectStatusID");
        this.isExclusive = jsonObject.optInt("IsExclusive");
        this.buildingSize = jsonObject.optString("BuildingSize");
        this.additionalInformation = jsonObject.optString("AdditionalInformation");
        this.unitSize = jsonObject.optString("UnitSize");
        this.bathroom = jsonObject.optString("Bathroom");
        this.bedroom = jsonObject.optString("Bedroom");
        this.facilities = jsonObject.optString("Facilities");
        this.projectName = jsonObject.optString("ProjectName");
        this.provinceID = jsonObject.optString("ProvinceID");
        this.partnerBUID = jsonObject.optInt("PartnerBUID");
        this.isDeveloperPromoTemplate = jsonObject.optInt("IsDeveloperPromoTemplate");
        this.developerPromoID = jsonObject.optInt("DeveloperPromoID");
        this.developerPromoDescription = jsonObject.optString("DeveloperPromoDescription");
        this.pPName = jsonObject.optString("PPName");
        this.ownershipName = jsonObject.optString("OwnershipName");
        this.ownershipDesc = jsonObject.optString("OwnershipDesc");
        this.primaryProjectStatusDesc = jsonObject.optString("PrimaryProjectStatusDesc");
        this.sellerName = jsonObject.optString("SellerName");
        this.adminUserName = jsonObject.optString("AdminUserName");
        this.developerName = jsonObject.optString("DeveloperName");
        this.developerLogo = jsonObject.optString("DeveloperLogo");
        // Stored as given, so a caller that passes null leaves photo null even when the JSON
        // itself carries photo data.
        this.photo = photo;
        this.calteNorPromo = jsonObject.optString("CalteNorPromo");
        // The project logo comes from the plain key Logo, unlike developerLogo, which uses
        // DeveloperLogo.
        this.projectLogo = jsonObject.optString("Logo");
        this.projectIsAlreadyInquired = jsonObject.optInt("ProjectIsAlreadyInquired");
        this.nupActive = jsonObject.optInt("NupActive");
        this.nupTitle = jsonObject.optString("NupTitle");
        this.nupRemarks = jsonObject.optString("NupRemarks");
    }

    /**
     * Only the base part is read from the Parcel via super(in); every field of this class comes
     * from the arguments. The caller must pass a Parcel positioned at the start of the base data,
     * because the base constructor consumes it in its own order.
     */
    public ModelPrimaryProperty(Parcel in, int primaryProjectID, int developerID, int userID, int authUserID, String name, String description, String information, String askingPrice, String landSize, String otherTypeName, String pPID, String tPID, String priceAmount, String ownershipID, String sellerID, int statusID, String propertyApprovedDate, String propertyApprovedRemarks, int primaryProjectStatusID, int isExclusive, String buildingSize, String additionalInformation, String unitSize, String bathroom, String bedroom, String facilities, String projectName, String provinceID, int partnerBUID, int isDeveloperPromoTemplate, int developerPromoID, String developerPromoDescription, String pPName, String ownershipName, String ownershipDesc, String primaryProjectStatusDesc, String sellerName, String adminUserName, String developerName, String developerLogo, List<ModelPrimaryPhoto> photo, String calteNorPromo, String projectLogo, int projectIsAlreadyInquired, int nupActive, String nupTitle, String nupRemarks) {
        super(in);
        this.primaryProjectID = primaryProjectID;
        this.developerID = developerID;
        this.userID = userID;
        this.authUserID = authUserID;
        this.name = name;
        this.description = description;
        this.information = information;
        this.askingPrice = askingPrice;
        this.landSize = landSize;
        this.otherTypeName = otherTypeName;
        this.pPID = pPID;
        this.tPID = tPID;
        this.priceAmount = priceAmount;
        this.ownershipID = ownershipID;
        this.sellerID = sellerID;
        this.statusID = statusID;
        this.propertyApprovedDate = propertyApprovedDate;
        this.propertyApprovedRemarks = propertyApprovedRemarks;
        this.primaryProjectStatusID = primaryProjectStatusID;
        this.isExclusive = isExclusive;
        this.buildingSize = buildingSize;
        this.additionalInformation = additionalInformation;
        this.unitSize = unitSize;
        this.bathroom = bathroom;
        this.bedroom = bedroom;
        this.facilities = facilities;
        this.projectName = projectName;
        this.provinceID = provinceID;
        this.partnerBUID = partnerBUID;
        this.isDeveloperPromoTemplate = isDeveloperPromoTemplate;
        this.developerPromoID = developerPromoID;
        this.developerPromoDescription = developerPromoDescription;
        this.pPName = pPName;
        this.ownershipName = ownershipName;
        this.ownershipDesc = ownershipDesc;
        this.primaryProjectStatusDesc = primaryProjectStatusDesc;
        this.sellerName = sellerName;
        this.adminUserName = adminUserName;
        this.developerName = developerName;
        this.developerLogo = developerLogo;
        this.photo = photo;
        this.calteNorPromo = calteNorPromo;
        this.projectLogo = projectLogo;
        this.projectIsAlreadyInquired = projectIsAlreadyInquired;
        this.nupActive = nupActive;
        this.nupTitle = nupTitle;
        this.nupRemarks = nupRemarks;
    }

    public int getNupActive() {
        return nupActive;
    }

    public void setNupActive(int nupActive) {
        this.nupActive = nupActive;
    }

    /**
     * Builds a new LatLng from the base latitude and longitude on every call, so moving the item
     * only needs the base fields changed. LatLng clamps latitude to the range -90 to 90 and wraps
     * longitude into -180 to 180, so a longitude of 190 is placed at -170.
     */
    @Override
    public LatLng getPosition() {
        return new LatLng(getLatitude(),getLongitude());
    }

    /**
     * Both the marker title and the snippet show the name, so a null name gives a null title and
     * snippet.
     */
    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public String getSnippet() {
        return getName();
    }

    /**
     * Any ModelPrimaryProperty with the same primaryProjectID is equal, even if it was parsed from
     * different JSON. For example, two instances with ID 42 and different names are equal. Objects
     * of any other type fall back to the superclass comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ModelPrimaryProperty){
            return ((ModelPrimaryProperty) obj).getPrimaryProjectID()==primaryProjectID;
        }
        return super.equals(obj);
    }

    /**
     * Returns the ID itself so that instances equal under equals share a hash, which lets
     * hash-based sets and maps collapse duplicates by ID. For example, ID 42 hashes to 42.
     */
    @Override
    public int hashCode() {
        return primaryProjectID;
    }

    /**
     * Zero declares that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The base class writes its fields first, so the protected Parcel constructor must call
     * super(in) before reading. Each write below is matched by a read of the same type at the same
     * position. Inserting, removing or reordering a line on only one side shifts every later value
     * and corrupts the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(primaryProjectID);
        dest.writeInt(developerID);
        dest.writeInt(userID);
        dest.writeInt(authUserID);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(information);
        dest.writeString(askingPrice);
        dest.writeString(landSize);
        dest.writeString(otherTypeName);
        dest.writeString(pPID);
        dest.writeString(tPID);
        dest.writeString(priceAmount);
        dest.writeString(ownershipID);
        dest.writeString(sellerID);
        dest.writeInt(statusID);
        dest.writeString(propertyApprovedDate);
        dest.writeString(propertyApprovedRemarks);
        dest.writeInt(primaryProjectStatusID);
        dest.writeInt(isExclusive);
        dest.writeString(buildingSize);
        dest.writeString(additionalInformation);
        dest.writeString(unitSize);
        dest.writeString(bathroom);
        dest.writeString(bedroom);
        dest.writeString(facilities);
        dest.writeString(projectName);
        dest.writeString(provinceID);
        dest.writeInt(partnerBUID);
        dest.writeInt(isDeveloperPromoTemplate);
        dest.writeInt(developerPromoID);
        dest.writeString(developerPromoDescription);
        dest.writeString(pPName);
        dest.writeString(ownershipName);
        dest.writeString(ownershipDesc);
        dest.writeString(primaryProjectStatusDesc);
        dest.writeString(sellerName);
        dest.writeString(adminUserName);
        dest.writeString(developerName);
        dest.writeString(developerLogo);
        // writeTypedList records the element count and then each photo's own parcel data; a null
        // list is written as a count of -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(photo);
        dest.writeString(calteNorPromo);
        dest.writeString(projectLogo);
        dest.writeInt(projectIsAlreadyInquired);
        dest.writeInt(nupActive);
        dest.writeString(nupTitle);
        dest.writeString(nupRemarks);
    }

    /**
     * Android looks this static field up by name to rebuild instances. createFromParcel hands the
     * parcel to the protected constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<ModelPrimaryProperty> CREATOR = new Parcelable.Creator<ModelPrimaryProperty>() {
        @Override
        public ModelPrimaryProperty createFromParcel(Parcel source) {
            return new ModelPrimaryProperty(source);
        }

        @Override
        public ModelPrimaryProperty[] newArray(int size) {
            return new ModelPrimaryProperty[size];
        }
    };

    /**
     * Mirrors writeToParcel exactly: the base fields are read by super(in), then each field of
     * this class in the order and type it was written. The photo list is rebuilt through
     * ModelPrimaryPhoto.CREATOR, so that class must write and read its own data symmetrically too.
     */
    protected ModelPrimaryProperty(Parcel in) {
        super(in);
        this.primaryProjectID = in.readInt();
        this.developerID = in.readInt();
        this.userID = in.readInt();
        this.authUserID = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.information = in.readString();
        this.askingPrice = in.readString();
        this.landSize = in.readString();
        this.otherTypeName = in.readString();
        this.pPID = in.readString();
        this.tPID = in.readString();
        this.priceAmount = in.readString();
        this.ownershipID = in.readString();
        this.sellerID = in.readString();
        this.statusID = in.readInt();
        this.propertyApprovedDate = in.readString();
        this.propertyApprovedRemarks = in.readString();
        this.primaryProjectStatusID = in.readInt();
        this.isExclusive = in.readInt();
        this.buildingSize = in.readString();
        this.additionalInformation = in.readString();
        this.unitSize = in.readString();
        this.bathroom = in.readString();
        this.bedroom = in.readString();
        this.facilities = in.readString();
        this.projectName = in.readString();
        this.provinceID = in.readString();
        this.partnerBUID = in.readInt();
        this.isDeveloperPromoTemplate = in.readInt();
        this.developerPromoID = in.readInt();
        this.developerPromoDescription = in.readString();
        this.pPName = in.readString();
        this.ownershipName = in.readString();
        this.ownershipDesc = in.readString();
        this.primaryProjectStatusDesc = in.readString();
        this.sellerName = in.readString();
        this.adminUserName = in.readString();
        this.developerName = in.readString();
        this.developerLogo = in.readString();
        // Reads the count written by writeTypedList and builds a fresh ArrayList of that many
        // photos, or null if the count was negative.
        this.photo = in.createTypedArrayList(ModelPrimaryPhoto.CREATOR);
        this.calteNorPromo = in.readString();
        this.projectLogo = in.readString();
        this.projectIsAlreadyInquired = in.readInt();
        this.nupActive = in.readInt();
        this.nupTitle = in.readString();
        this.nupRemarks = in.readString();
    }
}
