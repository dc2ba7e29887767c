/*
 * Holds user fields read from a JSON object, plus a nested CountryModel built from its Country
 * entry.
 */
package code.id.caltenor.models;

import org.json.JSONObject;

public class LoginDataModel {

    private String email;
    private String firstName;
    private String mobileNumber;
    private int chatIDWithAdmin;
    private CountryModel countryModel;

    public LoginDataModel(JSONObject jsonObject) {
        email = jsonObject.optString("Email");
        firstName = jsonObject.optString("FirstName");
        mobileNumber = jsonObject.optString("MobileNumber");
        // The PrivateChatWithAdminID key fills chatIDWithAdmin; an absent key gives 0.
        chatIDWithAdmin = jsonObject.optInt("PrivateChatWithAdminID");
        // optJSONObject yields null when Country is missing or is not an object, and CountryModel
        // reads directly from its argument, so the key must be present.
        JSONObject countryObj = jsonObject.optJSONObject("Country");
        countryModel = new CountryModel(countryObj);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public CountryModel getCountryModel() {
        return countryModel;
    }

    public void setCountryModel(CountryModel countryModel) {
        this.countryModel = countryModel;
    }

    public int getChatIDWithAdmin() {
        return chatIDWithAdmin;
    }

    public void setChatIDWithAdmin(int chatIDWithAdmin) {
        this.chatIDWithAdmin = chatIDWithAdmin;
    }

    /**
     * Requires countryModel to be non-null; the constructor always sets it, but setCountryModel
     * can replace it.
     */
    @Override
    public String toString() {
        return getEmail() + " " + getFirstName() + " " + getMobileNumber() + " " + countryModel.toString();
    }
}
