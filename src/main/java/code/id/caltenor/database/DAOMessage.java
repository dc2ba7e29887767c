/*
 * Stores individual chat messages in the message table. There, message_id groups the messages of
 * one chat room, and message_id_detail, which is UNIQUE, identifies a single message. Inserts
 * replace any existing row with the same detail id, so a message synced again is overwritten
 * rather than duplicated. Reads and deletes work per room through message_id, and
 * DAOChatRoom.deleteLocals uses getAllMessage(int) to date a room's local deletion.
 */
package code.id.caltenor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;
import java.util.ArrayList;

public class DAOMessage extends GeneralDAO {

    public static String _TABLE = "message";
    private static final String _ID = "id";
    private static final String _MESSAGE_ID = "message_id";
    private static final String _MESSAGE_DETAIL_ID = "message_id_detail";
    private static final String _MESSAGE_FROM = "message_from";
    private static final String _MESSAGE_TO = "message_to";
    private static final String _MESSSAGE = "message";
    private static final String _IS_ADMIN = "is_admin";
    private static final String _IS_SENDER = "is_sender";
    private static final String _SELLER_ID = "property_seller_id";
    private static final String _PHOTO_URL_SENDER = "sender_photo_url";
    private static final String _PHOTO_URL_RECEIVER = "receiver_photo_url";
    private static final String _SENDER_NAME = "sender_name";
    private static final String _RECEIVER_NAME = "receiver_name";
    private static final String _IS_READ = "is_read";

    public DAOMessage(Context context) throws SQLException {
        super(context);
    }

    /**
     * sender_name is NOT NULL, so every stored message needs a sender name; message_id is not
     * unique because many messages share one room.
     */
    public static String constructCreateTable() {
        String table_creation = "CREATE TABLE " + _TABLE
                + " ("
                + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + _MESSAGE_ID + " INTEGER,"
                + "property_ID INTEGER,"
                + "is_delete INTEGER,"
                + "created_date TEXT,"
                + "created_by TEXT,"
                + "sender_firstname TEXT,"
                + "receiver_firstname TEXT,"
                + _MESSAGE_DETAIL_ID + " INTEGER UNIQUE,"
                + _MESSAGE_FROM + " INTEGER,"
                + _MESSAGE_TO + " INTEGER,"
                + _MESSSAGE +" TEXT,"
                + _IS_ADMIN + " INTEGER,"
                + _IS_SENDER + " INTEGER,"
                + _SELLER_ID + " INTEGER,"
                + _PHOTO_URL_SENDER + " TEXT,"
                + _PHOTO_URL_RECEIVER +" TEXT,"
                + _SENDER_NAME + " TEXT NOT NULL,"
                + _RECEIVER_NAME + " TEXT,"
                + _IS_READ + " INTEGER"
                + ")";
        return table_creation;
    }

    public void create(final EntityMessage entityMessage){
        // CONFLICT_REPLACE deletes the clashing row and inserts the new one, so a replaced message
        // gets a new id value; the _ID argument is the null-column hack, used only when the values
        // are empty.
        database.insertWithOnConflict(_TABLE, _ID, entityMessage.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    // create Message
    public void createList(ArrayList<EntityMessage> listMessage){
        for (EntityMessage entityMessage : listMessage) {
            create(entityMessage);
        }
    }

    // read Message
    public void read(EntityMessage entityMessage) {
        ContentValues contentValues = entityMessage.toContentValues();
        database.update(_TABLE, contentValues, String.format("%s=?", _MESSAGE_ID),  new String[]{String.valueOf(entityMessage.getMessageID())});
    }

    // delete messages
    public void delete(ArrayList<EntityMessage> activities){

        // Each entity's room id is used, so all messages of that room are deleted, not only the
        // given message.
        for (EntityMessage activity : activities) {
            String whereClause = _MESSAGE_ID + "=?";
            database.delete(DAOMessage._TABLE, whereClause, new String[]{String.valueOf(activity.getMessageID())});
        }
    }

    // delete messages by message id
    public void delete(int[] messageHistoryList){

        for (int id : messageHistoryList) {
            String whereClause = _MESSAGE_ID + "=?";
            database.delete(DAOMessage._TABLE, whereClause, new String[]{String.valueOf(id)});
        }
    }

    /**
     * Deletes every message stored under this room's message_id.
     */
    public void delete(int messageId){
        String whereClause = _MESSAGE_ID + "=?";
        database.delete(DAOMessage._TABLE, whereClause, new String[]{String.valueOf(messageId)});
    }

    // delete all messages
    public void deleteAll() {
        // Empties the whole table.
        database.delete(_TABLE, null, null);
    }

    public ArrayList<EntityMessage> getAllMessage() {
        String getAllMessage = String.format("SELECT * FROM %s", _TABLE);
        Cursor cursor = database.rawQuery(getAllMessage, null);
        ArrayList<EntityMessage> modelActivities = new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                modelActivities.add(new EntityMessage(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelActivities;
    }

    public ArrayList<EntityMessage> getAllMessage(int messageID) {
        // Returns the room's messages, or an empty list for an unknown id.
        String query = String.format("SELECT * FROM %s WHERE %s=%d", _TABLE, _MESSAGE_ID, messageID);
        Cursor cursor = database.rawQuery(query, null);
        ArrayList<EntityMessage> modelActivities = new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                modelActivities.add(new EntityMessage(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelActivities;
    }

}
