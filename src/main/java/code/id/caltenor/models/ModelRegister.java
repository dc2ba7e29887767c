/*
 * Carries the seven values of the register form from one screen to another as an Android
 * Parcelable. The constructor fills the fields once and the getters only read them, so a copy
 * never changes after it is built. writeToParcel flattens the fields into a Parcel, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package code.id.caltenor.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the register form collected, carried to the terms screen that submits it.
 */
public class ModelRegister implements Parcelable {

    private String firstName;
    private String lastName;
    private String email;
    /**
     * The full number with its country code, e.g. "+628123456".
     */
    private String phone;
    private String password;
    /**
     * "" when the user has no licensed agent number.
     */
    private String licensedNumber;
    /**
     * Boxed so that no country can be carried as null; writeValue and readValue below keep that
     * null through the Parcel.
     */
    private Integer countryID;

    public ModelRegister(String firstName, String lastName, String email, String phone, String password, String licensedNumber, Integer countryID) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.password = password;
        this.licensedNumber = licensedNumber;
        this.countryID = countryID;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public String getLicensedNumber() {
        return licensedNumber;
    }

    public Integer getCountryID() {
        return countryID;
    }

    @Override
    public int describeContents() {
        // 0 says that none of the fields is a file descriptor or other special object that needs a
        // flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel keeps no field names, only order. These writes must match the reads in the
        // Parcel constructor one for one. If email and phone were swapped here only, the rebuilt
        // copy would hold the phone in email.
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(password);
        dest.writeString(licensedNumber);
        // writeValue writes a type tag before the value, so a null countryID comes back as null;
        // writeInt would need a non-null int.
        dest.writeValue(countryID);
    }

    /**
     * Runs only through CREATOR, on a Parcel positioned where writeToParcel began writing.
     */
    protected ModelRegister(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        phone = in.readString();
        password = in.readString();
        licensedNumber = in.readString();
        // readValue reads the tag that writeValue wrote, giving an Integer or null; the class
        // loader is the one used for any class the tag names.
        countryID = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this field by its exact name, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<ModelRegister> CREATOR = new Parcelable.Creator<ModelRegister>() {
        @Override
        public ModelRegister createFromParcel(Parcel source) {
            return new ModelRegister(source);
        }

        @Override
        public ModelRegister[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel then fills when it
            // reads a list or array of these objects.
            return new ModelRegister[size];
        }
    };
}
