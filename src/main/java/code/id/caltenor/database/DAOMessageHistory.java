/*
 * Tracks per-user read and local-delete flags for chat rooms in message_histories, keyed by the
 * room's message id and the user's phone number. Rows are inserted once and afterwards change only
 * through flag updates, since inserts skip any message id already present. getChatRoomReadFlag
 * returns a user's room ids by read state, leaving out rooms flagged deleted, and getUnreadCount
 * counts the unread ones. getDeletedLocalChatRooomIds returns the ids of rooms flagged deleted.
 */
package code.id.caltenor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

public class DAOMessageHistory extends GeneralDAO {

    private static final String _ID = "id";
    private static final String _MESG_ID = "message_id";
    private static final String _IS_READ = "is_read";
    private static final String _IS_DELETED = "is_delete";
    public static final String USER_PHONE_NUMBER = "user_phonenumber";

    public static final String _TABLE = "message_histories";

    public DAOMessageHistory(Context context) throws SQLException {
        super(context);
    }

    public static String constructCreateTable() {
        // message_id is UNIQUE on its own rather than together with user_phonenumber, so each room
        // has at most one row, whichever phone number it was stored under.
        String table_creation = "CREATE TABLE " + _TABLE
                + " ("
                + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + USER_PHONE_NUMBER + " TEXT,"
                + _MESG_ID + " INTEGER UNIQUE,"
                + _IS_READ + " INTEGER,"
                + _IS_DELETED + " INTEGER"
                + ")";
        return table_creation;
    }

    public void create(final EntityMessageHistory chatRoom){
        // CONFLICT_IGNORE leaves an existing row and its flags untouched, so syncing a room again
        // never resets is_read or is_delete.
        database.insertWithOnConflict(_TABLE, _ID, chatRoom.toContentValues(), SQLiteDatabase.CONFLICT_IGNORE);
    }


    public void create(List<EntityMessageHistory> messageHistoryList){

        for (EntityMessageHistory item : messageHistoryList) {
            create(item);
        }
    }

    public void setRead(boolean isRead, String roomID, String loggedInUserPhoneNumber) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(_IS_READ, isRead);
        // Both the room id and the phone number must match, so a row stored under another number
        // is left unchanged.
        database.update(_TABLE, contentValues, String.format("%s=? and %s=?", _MESG_ID, USER_PHONE_NUMBER),
                new String[]{roomID, loggedInUserPhoneNumber});
    }

    public int[] getChatRoomReadFlag(boolean isRead, String loggedInUserPhoneNumber) {
        // Booleans written through ContentValues are stored as 1 or 0, which is why the flag is
        // compared as an integer; rows flagged deleted are excluded.
        String query = String.format(Locale.getDefault(), "SELECT * FROM %s WHERE %s == %d AND %s == 0 AND %s == ?",
                _TABLE, _IS_READ, isRead? 1 : 0, _IS_DELETED, USER_PHONE_NUMBER);
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(loggedInUserPhoneNumber)});
        if (cursor.moveToFirst()){
            int currentPosition = 0;
            // The array is sized from the row count before the loop and filled in cursor order;
            // when no row matches, an empty array is returned instead.
            int[] messageIDList = new int[cursor.getCount()];
            do {
                int messageID = cursor.getInt(cursor.getColumnIndex(_MESG_ID));
                messageIDList[currentPosition] = messageID;
                currentPosition ++;
            } while (cursor.moveToNext());
            cursor.close();
            return messageIDList;
        }
        cursor.close();
        return new int[]{};
    }

    public int[] getDeletedLocalChatRooomIds() {
        // Unlike getChatRoomReadFlag, this does not filter by phone number.
        String query = String.format(Locale.getDefault(), "SELECT * FROM %s WHERE %s == 1", _TABLE, _IS_DELETED);
        Cursor cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()){
            int currentPosition = 0;
            int[] messageIDList = new int[cursor.getCount()];
            do {
                int messageID = cursor.getInt(cursor.getColumnIndex(_MESG_ID));
                messageIDList[currentPosition] = messageID;
                currentPosition ++;
            } while (cursor.moveToNext());
            cursor.close();
            return messageIDList;
        }
        cursor.close();
        return new int[]{};
    }


    public int getUnreadCount(String loggedInUserPhoneNumber) {
        // For example, two unread rooms plus one unread but deleted room for the user give 2.
        return getChatRoomReadFlag(false, loggedInUserPhoneNumber).length;
    }

    /**
     * Flags rows by room id only, whatever phone number they were stored under.
     */
    public void deleteLocal(List<EntityChatRoom> chatRoomList) {
        for (EntityChatRoom item : chatRoomList) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(_IS_DELETED, true);
            database.update(_TABLE, contentValues, String.format("%s=?", _MESG_ID),
                    new String[]{String.valueOf(item.getMessageID())});
        }
    }

    public void restoreDeleteLocal(int messageID) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(_IS_DELETED, false);
        database.update(_TABLE, contentValues, String.format("%s=?", _MESG_ID),
                new String[]{String.valueOf(messageID)});
    }
}
