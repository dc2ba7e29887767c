/*
 * Holds one chat message record and converts it between three forms: a server JSON object, a row
 * of a local SQLite cursor and a ContentValues map for inserts or updates. The string constants
 * name the table columns, and both the cursor constructor and toContentValues look columns up
 * through them, so a renamed constant changes reads and writes together. The JSON keys are
 * separate literals in the JSON constructors and differ from the column names. The read flag is
 * local state: the JSON constructors never read it from the object and instead take it from the
 * caller or default it to false.
 */
package code.id.caltenor.database;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONObject;

public class EntityMessage {

    /**
     * Column for the row id; neither the cursor constructor nor toContentValues uses it, so the
     * row id never travels through this class.
     */
    public static final String _ID                      = "id";
    /**
     * Server message id column; the cursor constructor fills messageID from it, separately from
     * the row id in _ID.
     */
    public static final String _MESSAGE_ID              = "message_id";
    public static final String _PROPERTY_ID             = "property_ID";
    public static final String _IS_DELETE               = "is_delete";
    public static final String _CREATED_DATE            = "created_date";
    public static final String _CREATED_BY              = "created_by";
    public static final String _SENDER_FIRSTNAME        = "sender_firstname";
    public static final String _RECEIVER_FIRSTNAME      = "receiver_firstname";
    public static final String _MESSAGE_ID_DETAIL       = "message_id_detail";
    public static final String _MESSAGE_FROM            = "message_from";
    public static final String _MESSAGE_TO              = "message_to";
    public static final String _MESSAGE                 = "message";
    public static final String _IS_ADMIN                = "is_admin";
    public static final String _IS_SENDER               = "is_sender";
    public static final String _PROPERTY_SELLER_ID      = "property_seller_id";
    public static final String _SENDER_PHOTO_URL        = "sender_photo_url";
    public static final String _RECEIVER_PHOTO_URL      = "receiver_photo_url";
    public static final String _SENDER_NAME             = "sender_name";
    public static final String _RECEIVER_NAME           = "receiver_name";
    /**
     * Read flag column; it is written from a boolean and read back as an int, where any value
     * above zero counts as read.
     */
    public static final String _IS_READ                 = "is_read";

    private int     messageID;
    private int     propertyID;
    /**
     * The delete, admin and sender flags are kept as raw ints, unlike isRead, so values other than
     * 0 and 1 pass through unchanged in every conversion.
     */
    private int     isDelete;
    private String  createdDate;
    private String  createdBy;
    private String  senderFirstName;
    private String  receiverFirstName;
    /**
     * Filled from the JSON key MessageDetailID, whose word order differs from the field and column
     * names.
     */
    private int     messageIdDetail;
    private int     messageFrom;
    private int     messageTo;
    private String  message;
    private int     isAdmin;
    private int     isSender;
    private int     propertySellerID;
    private String  senderPhotoUrl;
    private String  receiverPhotoUrl;
    private String  senderName;
    private String  receiverName;
    /**
     * Local read state; it is not taken from the server JSON and defaults to false in the
     * one-argument JSON constructor.
     */
    private boolean isRead;

    /**
     * Positional constructor with 19 parameters; several neighbours share a type, such as
     * messageFrom and messageTo, so swapped arguments compile without error and store values in
     * the wrong fields.
     */
    public EntityMessage(int messageID,
                         int propertyID,
                         int isDelete,
                         String createdDate,
                         String createdBy,
                         String senderFirstName,
                         String receiverFirstName,
                         int messageIdDetail,
                         int messageFrom,
                         int messageTo,
                         String message,
                         int isAdmin,
                         int isSender,
                         int propertySellerID,
                         String senderPhotoUrl,
                         String receiverPhotoUrl,
                         String senderName,
                         String receiverName,
                         boolean isRead) {
        this.messageID          = messageID;
        this.propertyID         = propertyID;
        this.isDelete           = isDelete;
        this.createdDate        = createdDate;
        this.createdBy          = createdBy;
        this.senderFirstName    = senderFirstName;
        this.receiverFirstName  = receiverFirstName;
        this.messageIdDetail    = messageIdDetail;
        this.messageFrom        = messageFrom;
        this.messageTo          = messageTo;
        this.message            = message;
        this.isAdmin            = isAdmin;
        this.isSender           = isSender;
        this.propertySellerID   = propertySellerID;
        this.senderPhotoUrl     = senderPhotoUrl;
        this.receiverPhotoUrl   = receiverPhotoUrl;
        this.senderName         = senderName;
        this.receiverName       = receiverName;
        this.isRead             = isRead;
    }

    /**
     * Builds a message from a server JSON object with isRead set to false. optInt yields 0 and
     * optString yields an empty string when a key is missing or cannot be converted, so a partial
     * object gives zeros and empty strings rather than an exception. For example, an object
     * holding only MessageID 42 gives messageID 42, every other int 0 and every string empty.
     */
    public EntityMessage(JSONObject obj) {
        // With a null object every field keeps its Java default, which means ints 0, strings null
        // and isRead false, unlike the empty strings that a missing key produces.
        if (obj == null) return;
        this.setMessageID(obj.optInt("MessageID"));
        this.setPropertyID(obj.optInt("PropertyID"));
        this.setIsDelete(obj.optInt("IsDelete"));
        // Dates stay as the server's strings; nothing parses them here, so whatever format arrives
        // is stored as given.
        this.setCreatedDate(obj.optString("CreatedDate"));
        this.setCreatedBy(obj.optString("CreatedBy"));
        this.setSenderFirstName(obj.optString("SenderFirstName"));
        this.setReceiverFirstName(obj.optString("ReceiverFirstName"));
        this.setMessageIdDetail(obj.optInt("MessageDetailID"));
        this.setMessageFrom(obj.optInt("MessageFrom"));
        this.setMessageTo(obj.optInt("MessageTo"));
        this.setMessage(obj.optString("Message"));
        this.setIsAdmin(obj.optInt("IsAdmin"));
        this.setIsSender(obj.optInt("IsSender"));
        this.setPropertySellerID(obj.optInt("PropertySellerID"));
        // The photo keys drop the Url suffix: SenderPhoto fills senderPhotoUrl and ReceiverPhoto
        // fills receiverPhotoUrl.
        this.setSenderPhotoUrl(obj.optString("SenderPhoto"));
        this.setReceiverPhotoUrl(obj.optString("ReceiverPhoto"));
        this.setSenderName(obj.optString("SenderName"));
        this.setReceiverName(obj.optString("ReceiverName"));
        this.setRead(false);
    }

    /**
     * Same key mapping as the one-argument JSON constructor, with the read flag taken from the
     * caller; a change to one key list has to be made in both.
     */
    public EntityMessage(JSONObject obj, boolean isRead) {
        if (obj == null) return;
        this.setMessageID(obj.optInt("MessageID"));
        this.setPropertyID(obj.optInt("PropertyID"));
        this.setIsDelete(obj.optInt("IsDelete"));
        this.setCreatedDate(obj.optString("CreatedDate"));
        this.setCreatedBy(obj.optString("CreatedBy"));
        this.setSenderFirstName(obj.optString("SenderFirstName"));
        this.setReceiverFirstName(obj.optString("ReceiverFirstName"));
        this.setMessageIdDetail(obj.optInt("MessageDetailID"));
        this.setMessageFrom(obj.optInt("MessageFrom"));
        this.setMessageTo(obj.optInt("MessageTo"));
        this.setMessage(obj.optString("Message"));
        this.setIsAdmin(obj.optInt("IsAdmin"));
        this.setIsSender(obj.optInt("IsSender"));
        this.setPropertySellerID(obj.optInt("PropertySellerID"));
        this.setSenderPhotoUrl(obj.optString("SenderPhoto"));
        this.setReceiverPhotoUrl(obj.optString("ReceiverPhoto"));
        this.setSenderName(obj.optString("SenderName"));
        this.setReceiverName(obj.optString("ReceiverName"));
        this.setRead(isRead);
    }

    /**
     * Reads the cursor's current row, so the caller must position the cursor first. Every column
     * named by the constants below, which is all of them except id, has to be in the query's
     * projection, because getColumnIndex returns -1 for an absent column.
     */
    public EntityMessage(Cursor cursor) {
        this.setMessageID(cursor.getInt(cursor.getColumnIndex(_MESSAGE_ID)));
        this.setPropertyID(cursor.getInt(cursor.getColumnIndex(_PROPERTY_ID)));
        this.setIsDelete(cursor.getInt(cursor.getColumnIndex(_IS_DELETE)));
        this.setCreatedDate(cursor.getString(cursor.getColumnIndex(_CREATED_DATE)));
        this.setCreatedBy(cursor.getString(cursor.getColumnIndex(_CREATED_BY)));
        this.setSenderFirstName(cursor.getString(cursor.getColumnIndex(_SENDER_FIRSTNAME)));
        this.setReceiverFirstName(cursor.getString(cursor.getColumnIndex(_RECEIVER_FIRSTNAME)));
        this.setMessageIdDetail(cursor.getInt(cursor.getColumnIndex(_MESSAGE_ID_DETAIL)));
        this.setMessageFrom(cursor.getInt(cursor.getColumnIndex(_MESSAGE_FROM)));
        this.setMessageTo(cursor.getInt(cursor.getColumnIndex(_MESSAGE_TO)));
        this.setMessage(cursor.getString(cursor.getColumnIndex(_MESSAGE)));
        this.setIsAdmin(cursor.getInt(cursor.getColumnIndex(_IS_ADMIN)));
        this.setIsSender(cursor.getInt(cursor.getColumnIndex(_IS_SENDER)));
        this.setPropertySellerID(cursor.getInt(cursor.getColumnIndex(_PROPERTY_SELLER_ID)));
        this.setSenderPhotoUrl(cursor.getString(cursor.getColumnIndex(_SENDER_PHOTO_URL)));
        this.setReceiverPhotoUrl(cursor.getString(cursor.getColumnIndex(_RECEIVER_PHOTO_URL)));
        this.setSenderName(cursor.getString(cursor.getColumnIndex(_SENDER_NAME)));
        this.setReceiverName(cursor.getString(cursor.getColumnIndex(_RECEIVER_NAME)));
        // The stored flag becomes true for any positive value, so 1 maps to read and 0 to unread.
        this.setRead(cursor.getInt(cursor.getColumnIndex(_IS_READ)) > 0);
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

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * Builds the values for an insert or update using the same column constants as the cursor
     * constructor, so a row written here can be read back by it. The id column is not included,
     * and isRead is put as a Boolean.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(EntityMessage._MESSAGE_ID, this.getMessageID());
        values.put(EntityMessage._PROPERTY_ID, this.getPropertyID());
        values.put(EntityMessage._IS_DELETE, this.getIsDelete());
        values.put(EntityMessage._CREATED_DATE, this.getCreatedDate());
        values.put(EntityMessage._CREATED_BY, this.getCreatedBy());
        values.put(EntityMessage._SENDER_FIRSTNAME, this.getSenderFirstName());
        values.put(EntityMessage._RECEIVER_FIRSTNAME, this.getReceiverFirstName());
        values.put(EntityMessage._MESSAGE_ID_DETAIL, this.getMessageIdDetail());
        values.put(EntityMessage._MESSAGE_FROM, this.getMessageFrom());
        values.put(EntityMessage._MESSAGE_TO, this.getMessageTo());
        values.put(EntityMessage._MESSAGE, this.getMessage());
        values.put(EntityMessage._IS_ADMIN, this.getIsAdmin());
        values.put(EntityMessage._IS_SENDER, this.getIsSender());
        values.put(EntityMessage._PROPERTY_SELLER_ID, this.getPropertySellerID());
        values.put(EntityMessage._SENDER_PHOTO_URL, this.getSenderPhotoUrl());
        values.put(EntityMessage._RECEIVER_PHOTO_URL, this.getReceiverPhotoUrl());
        values.put(EntityMessage._SENDER_NAME, this.getSenderName());
        values.put(EntityMessage._RECEIVER_NAME, this.getReceiverName());
        values.put(EntityMessage._IS_READ, this.isRead());
        return values;
    }

}
