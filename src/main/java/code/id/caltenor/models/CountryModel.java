/*
 * Holds one country record parsed from a JSON object, with a getter and setter for each field.
 * Missing keys fall back to org.json defaults: 0 for numbers and an empty string for text.
 * Equality and hashing use only phoneCode, so in a set or map two records with the same phoneCode
 * count as one.
 */
package code.id.caltenor.models;

import id.code.commons.android.model.BaseModel;

import org.json.JSONObject;

public class CountryModel extends BaseModel {

    /**
     * Boxed Integer, but the constructor stores a number through optInt, so it is null only after
     * setCountryID(null).
     */
    private Integer countryID;
    private int defaultLanguageID;
    private int alternativeLanguageID;
    private String name;
    private String code;
    private String currency;
    private int phoneCode;
    private boolean IsLicensedAgentNumberRequired;
    private String unitOfMeasurementKey;
    private String ISO3;
    private String flagURL;

    /**
     * Requires a non-null jsonObject, since every field is read from it directly after the super
     * call.
     */
    public CountryModel(JSONObject jsonObject) {
        super(jsonObject);

        countryID = jsonObject.optInt("CountryID");
        defaultLanguageID = jsonObject.optInt("DefaultLanguageID");
        alternativeLanguageID = jsonObject.optInt("AlternativeLanguageID");
        name = jsonObject.optString("Name");
        code = jsonObject.optString("Code");
        currency = jsonObject.optString("Currency");
        phoneCode = jsonObject.optInt("PhoneCode");
        // True only when the value is exactly 1; 0, 2 or an absent key all give false.
        IsLicensedAgentNumberRequired = jsonObject.optInt("IsLicensedAgentNumberRequired") == 1;
        // The UnitOfMeasurementValue key fills the field named unitOfMeasurementKey.
        unitOfMeasurementKey = jsonObject.optString("UnitOfMeasurementValue");
        ISO3 = jsonObject.optString("ISO3");
        // The Icon key supplies flagURL.
        flagURL = jsonObject.optString("Icon");
    }

    public Integer getCountryID() {
        return countryID;
    }

    public void setCountryID(Integer countryID) {
        this.countryID = countryID;
    }

    public int getDefaultLanguageID() {
        return defaultLanguageID;
    }

    public void setDefaultLanguageID(int defaultLanguageID) {
        this.defaultLanguageID = defaultLanguageID;
    }

    public int getAlternativeLanguageID() {
        return alternativeLanguageID;
    }

    public void setAlternativeLanguageID(int alternativeLanguageID) {
        this.alternativeLanguageID = alternativeLanguageID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(int phoneCode) {
        this.phoneCode = phoneCode;
    }

    public boolean isLicensedAgentNumberRequired() {
        return IsLicensedAgentNumberRequired;
    }

    public void setLicensedAgentNumberRequired(boolean licensedAgentNumberRequired) {
        IsLicensedAgentNumberRequired = licensedAgentNumberRequired;
    }

    public String getUnitOfMeasurementKey() {
        return unitOfMeasurementKey;
    }

    public void setUnitOfMeasurementKey(String unitOfMeasurementKey) {
        this.unitOfMeasurementKey = unitOfMeasurementKey;
    }

    public String getISO3() {
        return ISO3;
    }

    public void setISO3(String ISO3) {
        this.ISO3 = ISO3;
    }

    public String getFlagURL() {
        return flagURL;
    }

    public void setFlagURL(String flagURL) {
        this.flagURL = flagURL;
    }

    /**
     * Joins countryID, name and code with single spaces; a null countryID prints as "null".
     */
    public String toString() {
        return countryID + " " + name + " " + code;
    }

    /**
     * Consistent with equals: records with the same phoneCode get the same hash.
     */
    @Override
    public int hashCode() {
        return phoneCode;
    }

    @Override
    public boolean equals(Object obj) {
        // Two CountryModel instances with equal phoneCode are equal even if their name or
        // countryID differ; any other type is handed to BaseModel.equals.
        if (obj instanceof CountryModel) {
            return ((CountryModel) obj).phoneCode == phoneCode;
        } else {
            return super.equals(obj);
        }
    }
}
