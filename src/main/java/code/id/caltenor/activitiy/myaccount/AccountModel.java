/*
 * Holds one user's profile: names, email, phone number, photo and KTP image locations, phone code,
 * and the number without that code. It is built either from explicit values or by parsing a
 * profile response. ActivityMyProfile builds two instances from the same response. It keeps one as
 * the loaded state and edits the other, then uses equals to decide whether anything changed. Photo
 * fields hold a server URL after parsing, but a picked image replaces the profile photo with a
 * local file path.
 */
package code.id.caltenor.activitiy.myaccount;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class provide user account profile data
 *
 * @see ActivityMyProfile
 */
public class AccountModel {

    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String photoProfileUrl;
    private String photoKtpUrl;
    private String phoneCode;
    private String croppedPhoneNumber;

    public String getCroppedPhoneNumber() {
        return croppedPhoneNumber;
    }

    public void setCroppedPhoneNumber(String croppedPhoneNumber) {
        this.croppedPhoneNumber = croppedPhoneNumber;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    /**
     * Sets only the six profile fields; phoneCode and croppedPhoneNumber stay null until their
     * setters are called.
     */
    public AccountModel(String email,
                        String firstName,
                        String lastName,
                        String phoneNumber,
                        String photoProfileUrl,
                        String photoKtpUrl) {
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.photoProfileUrl = photoProfileUrl;
        this.photoKtpUrl = photoKtpUrl;
    }

    /**
     * Reads only the first object of the "message" array. optString yields an empty string for an
     * absent key, so a missing field becomes "" rather than null.
     */
    public AccountModel(JSONObject body) {
        JSONObject message = body.optJSONArray("message").optJSONObject(0);
        setEmail(message.optString("Email"));
        setFirstName(message.optString("FirstName"));
        setLastName(message.optString("LastName"));
        setPhoneNumber(message.optString("MobileNumber"));
        JSONArray arrayDocument = message.optJSONArray("document");
        JSONObject document = arrayDocument.optJSONObject(0);
        // When the "document" array has no first object, optJSONObject returns null, so both photo
        // locations become "".
        setPhotoProfileUrl(document != null ? document.optString("URLPhoto") : "");
        setPhotoKtpUrl(document != null ? document.optString("URLKTP") : "");
        setPhoneCode(message.optString("PhoneCode"));
        setCroppedPhoneNumber(message.optString("MobileNumberWithoutPhoneCode"));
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

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhotoProfileUrl() {
        return photoProfileUrl;
    }

    public void setPhotoProfileUrl(String photoProfileUrl) {
        this.photoProfileUrl = photoProfileUrl;
    }

    public String getPhotoKtpUrl() {
        return photoKtpUrl;
    }

    public void setPhotoKtpUrl(String photoKtpUrl) {
        this.photoKtpUrl = photoKtpUrl;
    }

    /**
     * Compares the six profile fields ignoring case, so an email changed only in letter case
     * counts as unchanged; phone code and the cropped number are not compared. Every field is
     * checked even after a mismatch, and result only moves from true to false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj instanceof AccountModel) {
            AccountModel am = (AccountModel) obj;
            if (!am.getEmail().equalsIgnoreCase(getEmail())) {
                result = false;
            }
            if (!am.getFirstName().equalsIgnoreCase(getFirstName())) {
                result = false;
            }
            if (!am.getLastName().equalsIgnoreCase(getLastName())) {
                result = false;
            }
            if (!am.getPhoneNumber().equalsIgnoreCase(getPhoneNumber())) {
                result = false;
            }
            if (!am.getPhotoProfileUrl().equalsIgnoreCase(getPhotoProfileUrl())) {
                result = false;
            }
            if (!am.getPhotoKtpUrl().equalsIgnoreCase(getPhotoKtpUrl())) {
                result = false;
            }
        }

        return result;
    }
}
