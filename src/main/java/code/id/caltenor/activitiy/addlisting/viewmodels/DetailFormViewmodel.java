/*
 * Holds the add-listing detail form: five selections (transaction type, category, type, seller,
 * ownership status) kept as plain fields, and the typed price, sizes and counts kept as observable
 * strings bound to the view. loadOwnershipStatus fetches the ownership choices that both
 * getOwnershipNameList and the edit-mode lookup read, so it must finish before either is used.
 * setEditView fills the form from an existing ModelProperty, isFormValid decides whether the form
 * may be submitted, and setTo writes the values back into a ModelProperty. showLoading and
 * showToast carry request progress and error text to the view.
 */
package code.id.caltenor.activitiy.addlisting.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableField;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.setting.languagesetting.Language;
import code.id.caltenor.components.API;
import code.id.caltenor.components.CurrencyFormatter;
import code.id.caltenor.components.Utility;
import code.id.caltenor.components.serverconstants.ConstantCategoryID;
import code.id.caltenor.components.serverconstants.ConstantSeller;
import code.id.caltenor.components.serverconstants.ConstantTransactionType;
import code.id.caltenor.components.serverconstants.ConstantTypeID;
import code.id.caltenor.components.serverconstants.ModelCategoryID;
import code.id.caltenor.components.serverconstants.ModelSeller;
import code.id.caltenor.components.serverconstants.ModelTransactionType;
import code.id.caltenor.components.serverconstants.ModelTypeID;
import code.id.caltenor.interfaces.ResponseResultListener;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.OwnershipStatus;

import java.util.ArrayList;
import java.util.List;

public class DetailFormViewmodel implements ViewModel {

    /**
     * Each selection stays null until a setter or setEditView assigns it, and isFormValid rejects
     * the form while any of them is null.
     */
    private ModelTransactionType transactionType;
    private ModelCategoryID categories;
    private ModelTypeID types;
    private ModelSeller seller;
    private OwnershipStatus ownershipStatus;

    /**
     * Every text field starts as an empty string, which isFormValid treats as a missing value.
     */
    public final ObservableField<String> price = new ObservableField<>("");
    public final ObservableField<String> bedroom = new ObservableField<>("");
    public final ObservableField<String> unitSize = new ObservableField<>("");
    public final ObservableField<String> landSize = new ObservableField<>("");
    public final ObservableField<String> bathroom = new ObservableField<>("");
    public final ObservableField<String> roomCount = new ObservableField<>("");
    public final ObservableField<String> buildingSize = new ObservableField<>("");
    /**
     * Set to true for the ownership request and back to false when it either succeeds or fails.
     */
    public final ObservableField<Boolean> showLoading = new ObservableField<>(false);
    public final ObservableField<String> showToast = new ObservableField<>("");

    /**
     * Replaced wholesale by the server result. Its order fixes the order of getOwnershipNameList,
     * so an index picked from that name list points at the same entry here.
     */
    private List<OwnershipStatus> ownershipStatusList = new ArrayList<>();

    /**
     * Sets showLoading and requests the ownership list. On success it stores the list and calls
     * the optional listener with an empty string. On error it only clears loading and posts the
     * message to showToast, so the listener is not called on failure.
     */
    public void loadOwnershipStatus(final ResponseResultListener<String> responseResultListener) {
        showLoading.set(true);
        API.getOwnershipStatus(new ResponseResultListener<List<OwnershipStatus>>() {
            @Override
            public void onDone(List<OwnershipStatus> result) {
                showLoading.set(false);
                ownershipStatusList = result;
                if (responseResultListener != null) {
                    responseResultListener.onDone("");
                }
            }

            @Override
            public void onError(String error) {
                showLoading.set(false);
                showToast.set(error);
            }
        }, AppController.getInstance().getApplicationContext());
    }

    public ModelTransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(ModelTransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public ModelCategoryID getCategories() {
        return categories;
    }

    public void setCategories(ModelCategoryID categories) {
        this.categories = categories;
    }

    public ModelTypeID getTypes() {
        return types;
    }

    public void setTypes(ModelTypeID types) {
        this.types = types;
    }

    public ModelSeller getSeller() {
        return seller;
    }

    public void setSeller(ModelSeller seller) {
        this.seller = seller;
    }

    public List<OwnershipStatus> getOwnershipStatusList() {
        return ownershipStatusList;
    }

    public void setOwnershipStatusList(List<OwnershipStatus> ownershipStatusList) {
        this.ownershipStatusList = ownershipStatusList;
    }


    public OwnershipStatus getOwnershipStatus() {
        return ownershipStatus;
    }

    public void setOwnershipStatus(OwnershipStatus ownershipStatus) {
        this.ownershipStatus = ownershipStatus;
    }

    /**
     * Rejects the form unless all five selections exist with a non-empty display name and the
     * price is present and not exactly "0". The type id then decides which size and room fields
     * must also be filled. The null tests come first so that the name reads below them cannot hit
     * a missing selection.
     */
    public boolean isFormValid() {
        if (transactionType == null) {
            return false;
        }

        if (categories == null) {
            return false;
        }

        if (types == null) {
            return false;
        }

        if (ownershipStatus == null) {
            return false;
        }

        if (seller == null) {
            return false;
        }

        if (transactionType.name.get().isEmpty()) {
            return false;
        }
        if (categories.value.get().isEmpty()) {
            return false;
        }
        if (types.typeName.get().isEmpty()) {
            return false;
        }
        if (ownershipStatus.getName().isEmpty()) {
            return false;
        }
        if (seller.name.get().isEmpty()) {
            return false;
        }

        if (price.get().isEmpty()) {
            return false;
        }

        // Only the exact string "0" is refused here, so "00" or "0.0" pass this check.
        if (price.get().equalsIgnoreCase("0")) {
            return false;
        }

        String landSizeValue = landSize.get();
        String buildingSizeValue = buildingSize.get();
        String unitSizeValue = unitSize.get();
        String bedroomCount = bedroom.get();
        String bathroomCount = bathroom.get();
        String roomCounts = roomCount.get();

        // required size and room fields depend on the property type id
        switch (types.getId()) {
            case 1:
                //land size
                if (isEmptyOrZero(landSizeValue)) {
                    return false;
                }

                //Bulding size
                if (isEmptyOrZero(buildingSizeValue)) {
                    return false;
                }

                //bedroom
                if (isEmptyOrZero(bedroomCount)) {
                    return false;
                }

                //bathroom
                if (isEmptyOrZero(bathroomCount)) {
                    return false;
                }
                break;
            // Example: type id 2 requires unitSize, bedroom and bathroom but never reads landSize
            // or buildingSize, so an empty landSize still passes.
            case 2:
                //unit size
                if (isEmptyOrZero(unitSizeValue)) {
                    return false;
                }

                //bedroom
                if (isEmptyOrZero(bedroomCount)) {
                    return false;
                }

                //bathroom
                if (isEmptyOrZero(bathroomCount)) {
                    return false;
                }
                break;
            case 3:
            case 7:
            case 13:
            case 14:
                //land size
                if (isEmptyOrZero(landSizeValue)) {
                    return false;
                }
                break;
            // Requires the same four fields as case 1.
            case 4:
                //land size
                if (isEmptyOrZero(landSizeValue)) {
                    return false;
                }

                //Bulding size
                if (isEmptyOrZero(buildingSizeValue)) {
                    return false;
                }

                //bedroom
                if (isEmptyOrZero(bedroomCount)) {
                    return false;
                }

                //bathroom
                if (isEmptyOrZero(bathroomCount)) {
                    return false;
                }
                break;
            case 5:
                if (isEmptyOrZero(landSizeValue)) {
                    return false;
                }

                if (isEmptyOrZero(buildingSizeValue)) {
                    return false;
                }

                break;
            case 6:
                //unit size
                if (isEmptyOrZero(unitSizeValue)) {
                    return false;
                }
                break;
            case 8:
                //unit size
                if (isEmptyOrZero(unitSizeValue)) {
                    return false;
                }
                break;
            case 9:
                //room Count
                if (isEmptyOrZero(roomCounts)) {
                    return false;
                }

                //land size
                if (isEmptyOrZero(landSizeValue)) {
                    return false;
                }

                //Bulding size
                if (isEmptyOrZero(buildingSizeValue)) {
                    return false;
                }
                break;
            case 11:
            case 12:
                if (isEmptyOrZero(landSizeValue)) {
                    return false;
                }
                break;

            case 15:
                if (isEmptyOrZero(landSizeValue)) {
                    return false;
                }

                if (isEmptyOrZero(buildingSizeValue)) {
                    return false;
                }
                break;

            // Ids without a case, such as 10 or 16, require no size or room field, so price and
            // the five selections alone decide validity.
            default:
                break;
        }

        return true;
    }

    /**
     * True for "" and for exactly "0". A null value would throw here, so each bound field must
     * hold a string.
     */
    private boolean isEmptyOrZero(String value) {
        return value.isEmpty() || value.equals("0");
    }

    /**
     * Writes all seven text fields in one call. The parameter order differs from the field
     * declaration order, so callers must pass roomCount first and price second.
     */
    public void updateTheFromData(String roomCount, String price, String unitSize, String landSize, String buildingSize, String bedroom, String bathroom) {
        this.roomCount.set(roomCount);
        this.price.set(price);
        this.unitSize.set(unitSize);
        this.landSize.set(landSize);
        this.buildingSize.set(buildingSize);
        this.bedroom.set(bedroom);
        this.bathroom.set(bathroom);

    }

    /**
     * Builds display names in the same order as the ownership list, using getName under the
     * default language and getAlternativeName otherwise. The language check runs once before the
     * loop. The result is empty until loadOwnershipStatus succeeds or the list is set.
     */
    public List<String> getOwnershipNameList() {
        List<String> ownershipNameList = new ArrayList<>();
        boolean isUsingDefaultLanguage = isUsingDefaultLanguage();
        for (OwnershipStatus ownershipObject : getOwnershipStatusList()) {
            String ownershipName;
            if (isUsingDefaultLanguage) {
                ownershipName = ownershipObject.getName();
            } else {
                ownershipName = ownershipObject.getAlternativeName();
            }
            ownershipNameList.add(ownershipName);
        }
        return ownershipNameList;
    }

    /**
     * Looks at the first language option marked selected and reports whether its code equals
     * "default", ignoring case. If no option is selected it returns false, so alternative names
     * are used.
     */
    private boolean isUsingDefaultLanguage() {
        List<Language> languageOptionList = AppController.getInstance().getLocalLanguageManager().getLanguageOptionList();
        for (Language languageObject : languageOptionList) {
            if (languageObject.isSelected()) {
                return languageObject.getCode().equalsIgnoreCase("default");
            }
        }
        return false;
    }

    /**
     * Linear search by ownership id. Returns null when the list lacks the id, including while the
     * list has not been loaded yet.
     */
    private OwnershipStatus getOwnerShipById(int ownershipID) {
        for (OwnershipStatus ownershipStatus : getOwnershipStatusList()) {
            if (ownershipStatus.getOwnershipID() == ownershipID) {
                return ownershipStatus;
            }
        }
        return null;
    }

    /**
     * Fills the form from an existing listing and does nothing if either argument is null.
     * Ownership is resolved from ownershipStatusList, so loadOwnershipStatus must have delivered
     * first; otherwise ownershipStatus stays null and isFormValid fails. Sizes are formatted with
     * Utility.formatM2Size and the price with CurrencyFormatter.fromString; setTo parses them back
     * with CurrencyFormatter.valueFromString.
     */
    @Override
    public void setEditView(ModelProperty modelProperty, Context context) {
        if (modelProperty == null) {
            return;
        }

        if(context == null){
            return;
        }

        transactionType = ConstantTransactionType.getTypeById(modelProperty.getTTypeID());
        categories = ConstantCategoryID.getCategoryById(modelProperty.getCategoryID());
        types = ConstantTypeID.getTypeById(modelProperty.getTypeID());
        seller = ConstantSeller.getSellerById(modelProperty.getSellerID());
        ownershipStatus = getOwnerShipById(modelProperty.getOwnershipID());
        roomCount.set(String.valueOf(modelProperty.getRoomSize()));

        unitSize.set(Utility.formatM2Size(modelProperty.getUnitSize()));
        landSize.set(Utility.formatM2Size(modelProperty.getLandSize()));
        buildingSize.set(Utility.formatM2Size(modelProperty.getBuildingSize()));
        bedroom.set(modelProperty.getBedroom());
        bathroom.set(modelProperty.getBathroom());

        price.set(CurrencyFormatter.fromString(modelProperty.getAskingPrice()));
    }

    /**
     * Copies the form into the listing. The five selections are dereferenced without checks, so
     * this expects a form that has passed isFormValid. Ownership is written three ways: as the id,
     * the default name and the alternative name.
     */
    @Override
    public void setTo(ModelProperty modelProperty) {
        if (modelProperty == null) {
            return;
        }

        modelProperty.setTTypeID(transactionType.getId());
        modelProperty.setCategoryID(categories.getId());
        modelProperty.setTypeID(types.getId());
        modelProperty.setSellerID(seller.getId());
        modelProperty.setOwnershipID(ownershipStatus.getOwnershipID());
        modelProperty.setOwnership(ownershipStatus.getName());
        modelProperty.setOwnershipAlternative(ownershipStatus.getAlternativeName());
        // An empty room count is stored as 0. Any other text goes through Integer.valueOf, which
        // throws NumberFormatException on non-digit input.
        modelProperty.setRoomSize(Integer.valueOf(roomCount.get().isEmpty() ? "0" : roomCount.get()));
        modelProperty.setAskingPrice(CurrencyFormatter.valueFromString(price.get()));
        modelProperty.setUnitSize(CurrencyFormatter.valueFromString(unitSize.get()));
        modelProperty.setLandSize(CurrencyFormatter.valueFromString(landSize.get()));
        modelProperty.setBuildingSize(CurrencyFormatter.valueFromString(this.buildingSize.get()));
        modelProperty.setBedroom(bedroom.get());
        modelProperty.setBathroom(bathroom.get());
    }
}
