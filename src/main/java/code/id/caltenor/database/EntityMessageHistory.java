/*
 * Records one user's read and delete state for a message, copied from a chat room object together
 * with a phone number, and turns it into ContentValues for storage. The id field is never set by
 * the constructor and is left out of toContentValues.
 */
package code.id.caltenor.database;

import android.content.ContentValues;

public class EntityMessageHistory {

    public static final String _ID                  = "id";
    public static final String _USER_PHONENUMBER    = "user_phonenumber";
    public static final String _MESSAGE_ID          = "message_id";
    public static final String _IS_READ             = "is_read";
    public static final String _IS_DELETE           = "is_delete";

    private int     id;
    private String  userPhonenumber;
    private int     messageID;
    private boolean isRead;
    private boolean isDelete;

    /**
     * Copies the message id, read flag and local delete flag from the chat room once, at
     * construction; later changes to the chat room are not reflected, and a null chat room throws
     * NullPointerException.
     */
    public EntityMessageHistory(EntityChatRoom chatRoom, String userPhonenumber) {
        this.userPhonenumber    = userPhonenumber;
        this.messageID          = chatRoom.getMessageID();
        this.isRead             = chatRoom.isRead();
        this.isDelete           = chatRoom.isDeleteLocal();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserPhonenumber() {
        return userPhonenumber;
    }

    public void setUserPhonenumber(String userPhonenumber) {
        this.userPhonenumber = userPhonenumber;
    }

    public int getMessageID() {
        return messageID;
    }

    public void setMessageID(int messageID) {
        this.messageID = messageID;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(_USER_PHONENUMBER, this.userPhonenumber);
        values.put(_MESSAGE_ID, this.messageID);
        // Both flags are put as Booleans.
        values.put(_IS_READ, this.isRead);
        values.put(_IS_DELETE, this.isDelete);
        return values;
    }

}
