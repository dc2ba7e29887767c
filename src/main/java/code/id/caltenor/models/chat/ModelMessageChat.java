/*
 * Holds one chat message with its property, sender, receiver and flag fields, and moves it between
 * three forms: a JSON object, a field-by-field constructor and an Android Parcel. The JSON
 * constructor fills every field through the setters, so any check later added to a setter also
 * applies to parsed data. writeToParcel and the Parcel constructor must list all eighteen fields
 * in the same order and with the same int or string kind, because a Parcel carries no field names.
 * CREATOR is how the platform reaches the Parcel constructor when it rebuilds an instance.
 */
package code.id.caltenor.models.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ModelMessageChat implements Parcelable {

    private int messageID;
    private int propertyID;
    /**
     * isDelete, isAdmin and isSender are plain ints, and no code here checks their range, so any
     * integer the server sends is stored as it is.
     */
    private int isDelete;
    private String createdDate;
    private String createdBy;
    private String senderFirstName;
    private String receiverFirstName;
    /**
     * Filled from the JSON key "MessageDetailID", whose word order differs from this field's name,
     * so searching for the field name will not find the server key.
     */
    private int messageIdDetail;
    private int messageFrom;
    private int messageTo;
    private String message;
    private int isAdmin;
    private int isSender;
    private int propertySellerID;
    /**
     * senderPhotoUrl and receiverPhotoUrl are read from the keys "SenderPhoto" and
     * "ReceiverPhoto", without the Url suffix.
     */
    private String senderPhotoUrl;
    private String receiverPhotoUrl;
    private String senderName;
    private String receiverName;

    /**
     * Stores each argument as given with no checks. Strings may be null, and a null survives a
     * Parcel round trip because writeString and readString both carry null.
     */
    public ModelMessageChat(int messageID, int propertyID, int isDelete, String createdDate,
                            String createdBy, String senderFirstName, String receiverFirstName,
                            int messageIdDetail, int messageFrom, int messageTo, String message,
                            int isAdmin, int isSender, int propertySellerID, String senderPhotoUrl,
                            String receiverPhotoUrl, String senderName, String receiverName) {
        this.messageID = messageID;
        this.propertyID = propertyID;
        this.isDelete = isDelete;
        this.createdDate = createdDate;
        this.createdBy = createdBy;
        this.senderFirstName = senderFirstName;
        this.receiverFirstName = receiverFirstName;
        this.messageIdDetail = messageIdDetail;
        this.messageFrom = messageFrom;
        this.messageTo = messageTo;
        this.message = message;
        this.isAdmin = isAdmin;
        this.isSender = isSender;
        this.propertySellerID = propertySellerID;
        this.senderPhotoUrl = senderPhotoUrl;
        this.receiverPhotoUrl = receiverPhotoUrl;
        this.senderName = senderName;
        this.receiverName = receiverName;
    }

    /**
     * Each key is read with optInt or optString, so a missing key yields 0 or an empty string
     * instead of throwing. For example, {"MessageID":5} gives messageID 5, propertyID 0 and
     * message "". optInt also coerces a numeric string, so "7" becomes 7. obj itself must not be
     * null.
     */
    public ModelMessageChat(JSONObject obj) {
        setMessageID(obj.optInt("MessageID"));
        setPropertyID(obj.optInt("PropertyID"));
        setIsDelete(obj.optInt("IsDelete"));
        setCreatedDate(obj.optString("CreatedDate"));
        setCreatedBy(obj.optString("CreatedBy"));
        setSenderFirstName(obj.optString("SenderFirstName"));
        setReceiverFirstName(obj.optString("ReceiverFirstName"));
        setMessageIdDetail(obj.optInt("MessageDetailID"));
        setMessageFrom(obj.optInt("MessageFrom"));
        setMessageTo(obj.optInt("MessageTo"));
        setMessage(obj.optString("Message"));
        setIsAdmin(obj.optInt("IsAdmin"));
        setIsSender(obj.optInt("IsSender"));
        setPropertySellerID(obj.optInt("PropertySellerID"));
        setSenderPhotoUrl(obj.optString("SenderPhoto"));
        setReceiverPhotoUrl(obj.optString("ReceiverPhoto"));
        setSenderName(obj.optString("SenderName"));
        setReceiverName(obj.optString("ReceiverName"));
    }

    public int getMessageID() {
        return messageID;
    }

    public void setMessageID(int messageID) {
        this.messageID = messageID;
    }

    public int getPropertyID() {
        return propertyID;
    }

    public void setPropertyID(int propertyID) {
        this.propertyID = propertyID;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getSenderFirstName() {
        return senderFirstName;
    }

    public void setSenderFirstName(String senderFirstName) {
        this.senderFirstName = senderFirstName;
    }

    public String getReceiverFirstName() {
        return receiverFirstName;
    }

    public void setReceiverFirstName(String receiverFirstName) {
        this.receiverFirstName = receiverFirstName;
    }

    public int getMessageIdDetail() {
        return messageIdDetail;
    }

    public void setMessageIdDetail(int messageIdDetail) {
        this.messageIdDetail = messageIdDetail;
    }

    public int getMessageFrom() {
        return messageFrom;
    }

    public void setMessageFrom(int messageFrom) {
        this.messageFrom = messageFrom;
    }

    public int getMessageTo() {
        return messageTo;
    }

    public void setMessageTo(int messageTo) {
        this.messageTo = messageTo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getIsSender() {
        return isSender;
    }

    public void setIsSender(int isSender) {
        this.isSender = isSender;
    }

    public int getPropertySellerID() {
        return propertySellerID;
    }

    public void setPropertySellerID(int propertySellerID) {
        this.propertySellerID = propertySellerID;
    }

    public String getSenderPhotoUrl() {
        return senderPhotoUrl;
    }

    public void setSenderPhotoUrl(String senderPhotoUrl) {
        this.senderPhotoUrl = senderPhotoUrl;
    }

    public String getReceiverPhotoUrl() {
        return receiverPhotoUrl;
    }

    public void setReceiverPhotoUrl(String receiverPhotoUrl) {
        this.receiverPhotoUrl = receiverPhotoUrl;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special contents flag is needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the whole wire format read back by the Parcel constructor
        // below; flags is not used. A new field has to be added at the same position in both
        // places.
        dest.writeInt(this.messageID);
        dest.writeInt(this.propertyID);
        dest.writeInt(this.isDelete);
        dest.writeString(this.createdDate);
        dest.writeString(this.createdBy);
        dest.writeString(this.senderFirstName);
        dest.writeString(this.receiverFirstName);
        dest.writeInt(this.messageIdDetail);
        dest.writeInt(this.messageFrom);
        dest.writeInt(this.messageTo);
        dest.writeString(this.message);
        dest.writeInt(this.isAdmin);
        dest.writeInt(this.isSender);
        dest.writeInt(this.propertySellerID);
        dest.writeString(this.senderPhotoUrl);
        dest.writeString(this.receiverPhotoUrl);
        dest.writeString(this.senderName);
        dest.writeString(this.receiverName);
    }

    protected ModelMessageChat(Parcel in) {
        // Reads in exactly the order writeToParcel wrote. One mismatch shifts every later read
        // onto the wrong value, or onto a string where an int was written.
        this.messageID = in.readInt();
        this.propertyID = in.readInt();
        this.isDelete = in.readInt();
        this.createdDate = in.readString();
        this.createdBy = in.readString();
        this.senderFirstName = in.readString();
        this.receiverFirstName = in.readString();
        this.messageIdDetail = in.readInt();
        this.messageFrom = in.readInt();
        this.messageTo = in.readInt();
        this.message = in.readString();
        this.isAdmin = in.readInt();
        this.isSender = in.readInt();
        this.propertySellerID = in.readInt();
        this.senderPhotoUrl = in.readString();
        this.receiverPhotoUrl = in.readString();
        this.senderName = in.readString();
        this.receiverName = in.readString();
    }

    /**
     * The platform finds this public static field by the name CREATOR when unparceling, so both
     * the name and the Creator type must stay as they are.
     */
    public static final Parcelable.Creator<ModelMessageChat> CREATOR = new Parcelable.Creator<ModelMessageChat>() {
        @Override
        public ModelMessageChat createFromParcel(Parcel source) {
            return new ModelMessageChat(source);
        }

        @Override
        public ModelMessageChat[] newArray(int size) {
            // Only allocates an array of the requested size, with every slot null; the platform
            // fills it when it reads typed arrays.
            return new ModelMessageChat[size];
        }
    };
}
