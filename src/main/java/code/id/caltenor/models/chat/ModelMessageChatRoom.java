/*
 * Holds one chat-room summary: the property it concerns, its seller, a sell flag, the last message
 * and a property photo. It can be built empty, from all fields, from a JSON object or from an
 * Android Parcel. The Parcel write and read lists must keep the same ten fields in the same order.
 */
package code.id.caltenor.models.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ModelMessageChatRoom implements Parcelable {

    private int messageID;
    private int propertyID;
    private int isDelete;
    private String createdDate;
    private String createdBy;
    private String propertyName;
    private int propertySellerID;
    private int isSell;
    private String lastMessage;
    private String propertyPhoto;

    /**
     * Leaves every int at 0 and every string at null until setters run. The JSON constructor
     * differs, because optString yields "" for a missing key.
     */
    public ModelMessageChatRoom() {
    }

    public ModelMessageChatRoom(int messageID, int propertyID, int isDelete, String createdDate, String createdBy, String propertyName, int propertySellerID, int isSell, String lastMessage, String propertyPhoto) {
        this.messageID = messageID;
        this.propertyID = propertyID;
        this.isDelete = isDelete;
        this.createdDate = createdDate;
        this.createdBy = createdBy;
        this.propertyName = propertyName;
        this.propertySellerID = propertySellerID;
        this.isSell = isSell;
        this.lastMessage = lastMessage;
        this.propertyPhoto = propertyPhoto;
    }
    /**
     * A missing or non-numeric key gives 0 for int fields and "" for strings, so
     * {"PropertyName":"A"} yields messageID 0 and lastMessage "". obj must not be null.
     */
    public ModelMessageChatRoom(JSONObject obj) {
        setMessageID(obj.optInt("MessageID"));
        setPropertyID(obj.optInt("PropertyID"));
        setIsDelete(obj.optInt("IsDelete"));
        setCreatedDate(obj.optString("CreatedDate"));
        setCreatedBy(obj.optString("CreatedBy"));
        setPropertyName(obj.optString("PropertyName"));
        setPropertySellerID(obj.optInt("PropertySellerID"));
        setIsSell(obj.optInt("IsSell"));
        setLastMessage(obj.optString("LastMessage"));
        setPropertyPhoto(obj.optString("PropertyPhoto"));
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

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public int getPropertySellerID() {
        return propertySellerID;
    }

    public void setPropertySellerID(int propertySellerID) {
        this.propertySellerID = propertySellerID;
    }

    public int getIsSell() {
        return isSell;
    }

    public void setIsSell(int isSell) {
        this.isSell = isSell;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getPropertyPhoto() {
        return propertyPhoto;
    }

    public void setPropertyPhoto(String propertyPhoto) {
        this.propertyPhoto = propertyPhoto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings alternate in this order, and the Parcel constructor must read them in
        // the same order and kind; swapping two writes silently corrupts every later field.
        dest.writeInt(this.messageID);
        dest.writeInt(this.propertyID);
        dest.writeInt(this.isDelete);
        dest.writeString(this.createdDate);
        dest.writeString(this.createdBy);
        dest.writeString(this.propertyName);
        dest.writeInt(this.propertySellerID);
        dest.writeInt(this.isSell);
        dest.writeString(this.lastMessage);
        dest.writeString(this.propertyPhoto);
    }

    protected ModelMessageChatRoom(Parcel in) {
        // Mirrors writeToParcel line for line, so a field added there has to be read at the same
        // position here.
        this.messageID = in.readInt();
        this.propertyID = in.readInt();
        this.isDelete = in.readInt();
        this.createdDate = in.readString();
        this.createdBy = in.readString();
        this.propertyName = in.readString();
        this.propertySellerID = in.readInt();
        this.isSell = in.readInt();
        this.lastMessage = in.readString();
        this.propertyPhoto = in.readString();
    }

    /**
     * Must keep the name CREATOR, which the platform looks up when it recreates instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<ModelMessageChatRoom> CREATOR = new Parcelable.Creator<ModelMessageChatRoom>() {
        @Override
        public ModelMessageChatRoom createFromParcel(Parcel source) {
            return new ModelMessageChatRoom(source);
        }

        @Override
        public ModelMessageChatRoom[] newArray(int size) {
            return new ModelMessageChatRoom[size];
        }
    };
}
