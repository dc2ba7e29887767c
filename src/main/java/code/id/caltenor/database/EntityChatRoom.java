/*
 * Holds one chat room record and converts it between four forms: a server JSONObject, a SQLite
 * Cursor row, ContentValues for insert or update, and a Parcel. The string constants serve as
 * column names for both the Cursor constructor and the two ContentValues builders, so a column
 * rename stays consistent across reads and writes. The JSON constructor mostly uses its own
 * literal keys. The selection flag and the wanted-property flag never come from JSON or the
 * database; they survive only through the Parcel path or the setters. Equality and hashing rest on
 * the message id alone.
 */
package code.id.caltenor.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class EntityChatRoom implements Parcelable{
    /**
     * Column and key names. Every one read by the Cursor constructor must exist in the queried
     * row. _IS_PERSONAL and _IS_READ_STATUS also serve as JSON keys in the JSON constructor, so
     * changing either changes both the column and the key read from the payload.
     */
    public static final String _ID = "id";
    public static final String _MESSAGE_ID = "message_id";
    public static final String _PROPERTY_ID = "property_ID";
    public static final String _IS_DELETE = "is_delete";
    public static final String _IS_PERSONAL = "IsPersonal";
    public static final String _CREATED_DATE = "created_date";
    public static final String _CREATED_BY = "created_by";
    public static final String _PROPERTY_NAME = "property_name";
    public static final String _PROPERTY_SELLER_ID = "property_seller_id";
    public static final String _IS_SELL = "is_sell";
    public static final String _LAST_MESSAGE = "last_message";
    public static final String _PROPERTY_PHOTO = "property_photo";
    public static final String _IS_READ = "is_read";
    public static final String _LAST_SENDER_PHONENUMBER = "last_mobile_number_sender";
    public static final String _IS_DELETE_LOCAL = "is_delete_local";
    public static final String _DELETE_DATE = "delete_date";
    public static final String _MODIFIED_DATE = "modified_date";
    public static final String _LAST_SENDER_IS_ADMIN = "LastSenderIsAdminFlag";
    public static final String _IS_READ_STATUS = "IsReadStatus";

    /**
     * Int flags such as isDelete, isPersonal and isSell keep the raw number from their source
     * rather than a boolean, so a value other than 0 or 1 passes through unchanged.
     */
    private int messageID;
    private int propertyID;
    private int isDelete;
    private int isPersonal;
    private String createdDate;
    private String createdBy;
    private String propertyName;
    private int propertySellerID;
    private int isSell;
    private String lastMessage;
    private String propertyPhoto;
    private boolean isRead;
    /**
     * Every non-Parcel constructor leaves this false, and neither ContentValues builder writes it,
     * so it is never stored in the database.
     */
    private boolean isSelected;
    private String lastMobileNumberSender;
    private boolean isDeleteLocal;
    private String deleteDate;
    private boolean isLastMessageFromAdmin;
    private String modifiedDate;
    /**
     * Only the full constructor, the Parcel constructor or the setter set this; the JSON and
     * Cursor constructors leave it at the default false.
     */
    private boolean isWantedPropertyChat;

    /**
     * Builds a record from explicit values; selection always starts cleared because no parameter
     * supplies it.
     */
    public EntityChatRoom(int messageID, int propertyID, int isDelete, int isPersonal, String createdDate, String createdBy, String propertyName, int propertySellerID, int isSell, String lastMessage, String propertyPhoto, boolean isRead, String lastMobileNumberSender,boolean isDeleteLocal,String deleteDate, boolean isLastMessageFromAdmin, String modifiedDate, boolean isWantedPropertyChat) {
        this.messageID = messageID;
        this.propertyID = propertyID;
        this.isDelete = isDelete;
        this.isPersonal = isPersonal;
        this.createdDate = createdDate;
        this.createdBy = createdBy;
        this.propertyName = propertyName;
        this.propertySellerID = propertySellerID;
        this.isSell = isSell;
        this.lastMessage = lastMessage;
        this.propertyPhoto = propertyPhoto;
        this.isRead = isRead;
        this.isSelected = false;
        this.lastMobileNumberSender = lastMobileNumberSender;
        this.isDeleteLocal = isDeleteLocal;
        this.deleteDate = deleteDate;
        this.isLastMessageFromAdmin = isLastMessageFromAdmin;
        this.modifiedDate = modifiedDate;
        this.isWantedPropertyChat = isWantedPropertyChat;
    }

    /**
     * Reads a server object with opt getters, so a missing key yields 0 for ints and an empty
     * string for text instead of throwing. For example, an object without PropertyName gives
     * propertyName "", and one whose IsReadStatus is 2 gives isRead false because only exactly 1
     * counts as read.
     */
    public EntityChatRoom(JSONObject object){
        setMessageID(object.optInt("MessageID"));
        setPropertyID(object.optInt("PropertyID"));
        setIsDelete(object.optInt("IsDelete"));
        setIsPersonal(object.optInt(_IS_PERSONAL));
        setCreatedDate(object.optString("CreatedDate"));
        setCreatedBy(object.optString("CreatedBy"));
        setPropertyName(object.optString("PropertyName"));
        setPropertySellerID(object.optInt("PropertySellerID"));
        setIsSell(object.optInt("IsSell"));
        setLastMessage(object.optString("LastMessage"));
        setPropertyPhoto(object.optString("PropertyPhoto"));
        setRead(object.optInt(_IS_READ_STATUS) == 1);
        setLastMobileNumberSender(object.optString("LastMobileNumberSender"));
        // Local deletion state is not part of the server object, so a record built here starts
        // undeleted with an empty delete date.
        setDeleteLocal(false);
        setDeleteDate("");
        // The literal key has the same spelling as _LAST_SENDER_IS_ADMIN, and as with read state
        // only exactly 1 counts as true.
        setLastMessageFromAdmin(object.optInt("LastSenderIsAdminFlag") == 1);
        setModifiedDate(object.optString("ModifiedDate"));
    }

    /**
     * Maps one database row. The cursor must already sit on a row and must contain every column
     * named here, because getColumnIndex returns -1 for an absent column and reading index -1
     * fails.
     */
    public EntityChatRoom(Cursor cursor){
        setMessageID(cursor.getInt(cursor.getColumnIndex(_MESSAGE_ID)));
        setPropertyID(cursor.getInt(cursor.getColumnIndex(_PROPERTY_ID)));
        setIsDelete(cursor.getInt(cursor.getColumnIndex(_IS_DELETE)));
        setIsPersonal(cursor.getInt(cursor.getColumnIndex(_IS_PERSONAL)));
        setCreatedDate(cursor.getString(cursor.getColumnIndex(_CREATED_DATE)));
        setCreatedBy(cursor.getString(cursor.getColumnIndex(_CREATED_BY)));
        setPropertyName(cursor.getString(cursor.getColumnIndex(_PROPERTY_NAME)));
        setPropertySellerID(cursor.getInt(cursor.getColumnIndex(_PROPERTY_SELLER_ID)));
        setIsSell(cursor.getInt(cursor.getColumnIndex(_IS_SELL)));
        setLastMessage(cursor.getString(cursor.getColumnIndex(_LAST_MESSAGE)));
        setPropertyPhoto(cursor.getString(cursor.getColumnIndex(_PROPERTY_PHOTO)));
        // Read state accepts any positive stored value, while the two flags below require exactly
        // 1. A stored 2 reads as read here but would read as false in those columns.
        setRead(cursor.getInt(cursor.getColumnIndex(_IS_READ)) > 0);
        setLastMobileNumberSender(cursor.getString(cursor.getColumnIndex(_LAST_SENDER_PHONENUMBER)));
        setDeleteLocal(cursor.getInt(cursor.getColumnIndex(_IS_DELETE_LOCAL)) == 1);
        setDeleteDate(cursor.getString(cursor.getColumnIndex(_DELETE_DATE)));
        setLastMessageFromAdmin(cursor.getInt(cursor.getColumnIndex(_LAST_SENDER_IS_ADMIN)) == 1);
        setModifiedDate(cursor.getString(cursor.getColumnIndex(_MODIFIED_DATE)));
    }

    public int getIsPersonal() {
        return isPersonal;
    }

    public void setIsPersonal(int isPersonal) {
        this.isPersonal = isPersonal;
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

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getLastMobileNumberSender() {
        return lastMobileNumberSender;
    }

    public void setLastMobileNumberSender(String lastMobileNumberSender) {
        this.lastMobileNumberSender = lastMobileNumberSender;
    }

    public boolean isDeleteLocal() {
        return isDeleteLocal;
    }

    public void setDeleteLocal(boolean deleteLocal) {
        isDeleteLocal = deleteLocal;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }

    public boolean isLastMessageFromAdmin() {
        return isLastMessageFromAdmin;
    }

    public void setLastMessageFromAdmin(boolean lastMessageFromAdmin) {
        isLastMessageFromAdmin = lastMessageFromAdmin;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public boolean isWantedPropertyChat() {
        return isWantedPropertyChat;
    }

    public void setWantedPropertyChat(boolean wantedPropertyChat) {
        isWantedPropertyChat = wantedPropertyChat;
    }

    /**
     * Builds the full row for inserting. Booleans are put as Boolean values, which the Cursor
     * constructor reads back through getInt comparisons.
     */
    public ContentValues toContentValues(){
        ContentValues args = new ContentValues();
        args.put(_MESSAGE_ID, getMessageID());
        args.put(_PROPERTY_ID, getPropertyID());
        args.put(_IS_DELETE, getIsDelete());
        args.put(_IS_PERSONAL, getIsPersonal());
        args.put(_CREATED_DATE, getCreatedDate());
        args.put(_CREATED_BY, getCreatedBy());
        args.put(_PROPERTY_NAME, getPropertyName());
        args.put(_PROPERTY_SELLER_ID, getPropertySellerID());
        args.put(_IS_SELL, getIsSell());
        args.put(_LAST_MESSAGE, getLastMessage());
        args.put(_PROPERTY_PHOTO, getPropertyPhoto());
        args.put(_IS_READ, isRead());
        args.put(_LAST_SENDER_PHONENUMBER, getLastMobileNumberSender());
        args.put(_IS_DELETE_LOCAL, isDeleteLocal());
        args.put(_DELETE_DATE, getDeleteDate());
        args.put(_LAST_SENDER_IS_ADMIN, isLastMessageFromAdmin());
        args.put(_MODIFIED_DATE, getModifiedDate());
        return args;
    }

    /**
     * Builds the row for updating an existing record. It leaves out is_delete_local and
     * delete_date, so applying it does not overwrite local deletion state already stored in the
     * row. Read state is written explicitly as 1 or 0.
     */
    public ContentValues toContentValuesUpdate(){
        ContentValues args = new ContentValues();
        args.put(_MESSAGE_ID, getMessageID());
        args.put(_PROPERTY_ID, getPropertyID());
        args.put(_IS_DELETE, getIsDelete());
        args.put(_IS_PERSONAL, getIsPersonal());
        args.put(_IS_READ, isRead() ? 1 : 0);
        args.put(_CREATED_DATE, getCreatedDate());
        args.put(_CREATED_BY, getCreatedBy());
        args.put(_PROPERTY_NAME, getPropertyName());
        args.put(_PROPERTY_SELLER_ID, getPropertySellerID());
        args.put(_IS_SELL, getIsSell());
        args.put(_LAST_MESSAGE, getLastMessage());
        args.put(_PROPERTY_PHOTO, getPropertyPhoto());
        args.put(_LAST_SENDER_PHONENUMBER, getLastMobileNumberSender());
        args.put(_LAST_SENDER_IS_ADMIN, isLastMessageFromAdmin());
        args.put(_MODIFIED_DATE, getModifiedDate());
        return args;
    }

    /**
     * Two records are equal when their message ids match, even if every other field differs, so
     * list lookups such as contains or indexOf find a room by id. Any other type falls back to
     * identity comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof EntityChatRoom){
            return ((EntityChatRoom)obj).getMessageID() == this.getMessageID();
        }
        return super.equals(obj);
    }

    /**
     * Returns the message id so equal records share a hash code, which keeps hash-based
     * collections consistent with equals.
     */
    @Override
    public int hashCode() {
        return messageID;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field, including the selection and wanted-property flags that the database path
     * drops; each boolean goes out as one byte. This order is the wire format and must match the
     * Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.messageID);
        dest.writeInt(this.propertyID);
        dest.writeInt(this.isDelete);
        dest.writeInt(this.isPersonal);
        dest.writeString(this.createdDate);
        dest.writeString(this.createdBy);
        dest.writeString(this.propertyName);
        dest.writeInt(this.propertySellerID);
        dest.writeInt(this.isSell);
        dest.writeString(this.lastMessage);
        dest.writeString(this.propertyPhoto);
        dest.writeByte(this.isRead ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.lastMobileNumberSender);
        dest.writeByte(this.isDeleteLocal ? (byte) 1 : (byte) 0);
        dest.writeString(this.deleteDate);
        dest.writeByte(this.isLastMessageFromAdmin ? (byte) 1 : (byte) 0);
        dest.writeString(this.modifiedDate);
        dest.writeByte(this.isWantedPropertyChat ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field on one side without the other shifts every later read. Any nonzero byte reads as true.
     */
    protected EntityChatRoom(Parcel in) {
        this.messageID = in.readInt();
        this.propertyID = in.readInt();
        this.isDelete = in.readInt();
        this.isPersonal = in.readInt();
        this.createdDate = in.readString();
        this.createdBy = in.readString();
        this.propertyName = in.readString();
        this.propertySellerID = in.readInt();
        this.isSell = in.readInt();
        this.lastMessage = in.readString();
        this.propertyPhoto = in.readString();
        this.isRead = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
        this.lastMobileNumberSender = in.readString();
        this.isDeleteLocal = in.readByte() != 0;
        this.deleteDate = in.readString();
        this.isLastMessageFromAdmin = in.readByte() != 0;
        this.modifiedDate = in.readString();
        this.isWantedPropertyChat = in.readByte() != 0;
    }

    /**
     * Required by Parcelable so the platform can rebuild records, and arrays of them, from a
     * Parcel through the protected constructor.
     */
    public static final Creator<EntityChatRoom> CREATOR = new Creator<EntityChatRoom>() {
        @Override
        public EntityChatRoom createFromParcel(Parcel source) {
            return new EntityChatRoom(source);
        }

        @Override
        public EntityChatRoom[] newArray(int size) {
            return new EntityChatRoom[size];
        }
    };
}
