/*
 * Stores chat rooms in the chat_rooms table, one row per server message id, which the UNIQUE
 * message_id column enforces, and keys nearly every update and delete on that column. Rooms are
 * written through create, which inserts and falls back to an update when the message id already
 * exists, so repeated syncs refresh rows rather than duplicate them. Read and local-delete state
 * live in is_read, is_delete_local and delete_date. Local deletion only sets a flag, which
 * restoreLocal clears again. deleteLocals reads DAOMessage so that each hidden room is stamped
 * with a message date.
 */
package code.id.caltenor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import code.id.caltenor.components.DateUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DAOChatRoom extends GeneralDAO {

    public static String _TABLE = "chat_rooms";
    private static final String _ID = "id";
    private static final String _MESSAGE_ID = "message_id";
    private static final String _NAME = "property_name";
    private static final String _SELLER_ID = "property_seller_id";
    private static final String _CREATED_DATE = "created_date";
    private static final String _LAST_MESSAGE = "last_message";
    private static final String _LAST_MOBILE_NUMBER_SENDER = "last_mobile_number_sender";
    private static final String _IS_READ = "is_read";
    private static final String _DELETE_DATE = "delete_date";
    private static final String _IS_DELETED = "is_delete_local";

    public DAOChatRoom(Context context) throws SQLException {
        super(context);
    }

    /**
     * message_id is UNIQUE, which is what lets create detect an existing room; the columns without
     * constants, such as property_ID and IsPersonal, are still used by the queries below.
     */
    public static String constructCreateTable() {
        String table_creation = "CREATE TABLE " + _TABLE
                + " ("
                + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + _MESSAGE_ID + " INTEGER UNIQUE,"
                + "property_ID INTEGER,"
                + "is_delete INTEGER,"
                + "IsPersonal INTEGER,"
                + _CREATED_DATE + " TEXT,"
                + "created_by TEXT,"
                + _NAME + " TEXT,"
                + _SELLER_ID + " INTEGER,"
                + "is_sell INTEGER,"
                + _LAST_MESSAGE + " TEXT,"
                + "property_photo TEXT,"
                + _LAST_MOBILE_NUMBER_SENDER + " TEXT,"
                + _DELETE_DATE + " TEXT,"
                + _IS_DELETED + " INTEGER,"
                + _IS_READ + " INTEGER,"
                + "LastSenderIsAdminFlag INTEGER,"
                + "modified_date TEXT"
                + ")";
        return table_creation;
    }


    public void create(final EntityChatRoom entityChatRoom) {
        // With CONFLICT_IGNORE, a row whose message_id already exists is not inserted and the call
        // returns -1, so a negative id is the signal to update the stored row instead.
        long id = database.insertWithOnConflict(_TABLE, null, entityChatRoom.toContentValues(), SQLiteDatabase.CONFLICT_IGNORE);
        if (id < 0) {
            updateChatRoom(entityChatRoom);
        }
    }

    /**
     * Inserts or updates each room in list order through create; each room is stored with whatever
     * read flag it already carries.
     */
    public void insertChatRooms(List<EntityChatRoom> chatRoomList, String loggedInUserPhoneNumber) {
        for (EntityChatRoom entityChatRoom : chatRoomList) {
            create(entityChatRoom);
        }
    }

    // create chat rooms, keeping the stored read flag of rooms that already exist
    public void createList(ArrayList<EntityChatRoom> listChatRoom, String username) {
        for (EntityChatRoom entityChatRoom : listChatRoom) {

            // Looks up the stored copy before writing so that its is_read value can be copied onto
            // the incoming entity.
            ArrayList<EntityChatRoom> chatRooms = getChatRoom(entityChatRoom.getMessageID());
            if (chatRooms.size() > 0) {
                EntityChatRoom room = chatRooms.get(0);
                if (room != null) entityChatRoom.setRead(room.isRead());
            } else {
                // A new room counts as already read when the logged-in user sent its last message;
                // the match ignores case and calls equalsIgnoreCase on username, so username must
                // not be null.
                entityChatRoom.setRead(isUserTheLastMessage(entityChatRoom.getLastMobileNumberSender(), username));
            }
            create(entityChatRoom);
        }
    }

    // read Room
    public void read(EntityChatRoom entityChatRoom) {
        ContentValues contentValues = new ContentValues();
        // ContentValues keeps the boolean, and SQLite stores it as 1 in the integer is_read
        // column.
        contentValues.put(_IS_READ, true);
        database.update(_TABLE, contentValues, String.format("%s=?", _MESSAGE_ID),  new String[]{String.valueOf(entityChatRoom.getMessageID())});
    }


    // read Room
    public void read(int entity_id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(_IS_READ, true);
        database.update(_TABLE, contentValues, String.format("%s=?", _MESSAGE_ID),  new String[]{String.valueOf(entity_id)});
    }

    // read Room
    public void setRead(boolean isRead, String entity_id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(_IS_READ, isRead);
        database.update(_TABLE, contentValues, String.format("%s=?", _MESSAGE_ID),  new String[]{entity_id});
    }

    public void setDeleteLocal(String entity_id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(_IS_DELETED, true);
        database.update(_TABLE, contentValues, String.format("%s=?", _MESSAGE_ID),  new String[]{entity_id});
    }

    public ArrayList<EntityChatRoom> getAllChatRoom() {
        String getAllChatRooms = String.format("SELECT * FROM %s", _TABLE);
        Cursor cursor = database.rawQuery(getAllChatRooms, null);
        ArrayList<EntityChatRoom> modelActivities = new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                modelActivities.add(new EntityChatRoom(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelActivities;
    }

    public ArrayList<EntityChatRoom> getChatRoom(int messageID) {
        // Returns every row with this message id, which the UNIQUE column limits to at most one.
        String query = String.format(Locale.getDefault(), "SELECT * FROM %s WHERE %s=%d", _TABLE, _MESSAGE_ID, messageID);
        Cursor cursor = database.rawQuery(query, null);
        ArrayList<EntityChatRoom> modelActivities = new ArrayList<>();
        if (cursor.moveToFirst()){
            do {

                modelActivities.add(new EntityChatRoom(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelActivities;
    }

    public EntityChatRoom getChatRoomByPropertyID(int propertyID) {

        String query = String.format(Locale.getDefault(), "SELECT * FROM %s WHERE %s=%d", _TABLE, "property_ID", propertyID);
        Cursor cursor = database.rawQuery(query, null);

        ArrayList<EntityChatRoom> rooms = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                rooms.add(new EntityChatRoom(cursor));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // Returns the first matching room, or null when none matches; property_ID is not unique,
        // so several rooms can share it.
        return rooms.isEmpty() ? null : rooms.get(0);
    }

    public ArrayList<EntityChatRoom> isPrivateChatWithAdminExist(int chatAdminID) {
        // Matches the id against property_ID, the same column getChatRoomByPropertyID uses, and
        // returns all matches; an empty list means none exist.
        String query = String.format(Locale.getDefault(), "SELECT * FROM %s WHERE %s=%d", _TABLE, "property_ID", chatAdminID);
        Cursor cursor = database.rawQuery(query, null);
        ArrayList<EntityChatRoom> modelActivities = new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                modelActivities.add(new EntityChatRoom(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelActivities;
    }

    public ArrayList<EntityChatRoom> isPropertyAdminChatExist(int propertyId) {
        // Narrows the property's rooms to those whose IsPersonal column is 1.
        String query = String.format(Locale.getDefault(), "SELECT * FROM %s WHERE %s=%d AND %s=%d", _TABLE, "property_ID", propertyId, "IsPersonal", 1);
        Cursor cursor = database.rawQuery(query, null);
        ArrayList<EntityChatRoom> modelActivities = new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                modelActivities.add(new EntityChatRoom(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelActivities;
    }

    // delete chat rooms
    public void delete(ArrayList<EntityChatRoom> activities){

        // Removes rows outright, unlike deleteLocal, which only flags them.
        for (EntityChatRoom activity : activities) {
            String whereClause = _MESSAGE_ID + "=?";
            database.delete(DAOChatRoom._TABLE, whereClause, new String[]{String.valueOf(activity.getMessageID())});
        }
    }

    // delete chat rooms by message id
    public void delete(int[] messageHistoryList){

        for (int id : messageHistoryList) {
            String whereClause = _MESSAGE_ID + "=?";
            database.delete(DAOChatRoom._TABLE, whereClause, new String[]{String.valueOf(id)});
        }
    }

    // delete all chat rooms
    public void deleteAll() {
        // Removes every row; AUTOINCREMENT still stops old id values from being handed out again.
        database.delete(_TABLE, null, null);
    }

    /**
     * Clears only the local-delete flag; is_read and delete_date keep the values that deleteLocal
     * wrote.
     */
    public void restoreLocal(int messageID) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(_IS_DELETED, false);
        database.update(_TABLE, contentValues, String.format("%s=?", _MESSAGE_ID),  new String[]{String.valueOf(messageID)});
    }

    // the delete date carries over to following rooms that have no stored messages
    public void deleteLocals(ArrayList<EntityChatRoom> activities, DAOMessage dao){
        // This start value holds until a room with stored messages is found. For example, if room
        // A's messages end at time T and room B has none, processing A then B gives both T, while
        // B processed first gets the current time.
        String deleteDate = DateUtil.parseMillis(System.currentTimeMillis());
        for (EntityChatRoom activity : activities) {

            ArrayList<EntityMessage> listMessage = dao.getAllMessage(activity.getMessageID());
            if(!listMessage.isEmpty()) {
                // Takes the created date of the last element in the list that getAllMessage
                // returned for this room.
                deleteDate = listMessage.get(listMessage.size() - 1).getCreatedDate();
            }
            deleteLocal(activity, deleteDate);
        }
    }


    /**
     * Marks each id read with one update per id; an id with no room is skipped without error.
     */
    public void updateChatRoomReadFlag(int[] messageHistoryList) {
        for (int id : messageHistoryList) {
            setRead(true, String.valueOf(id));
        }
    }

    /**
     * Hiding a room also marks it read, done as two separate updates per id.
     */
    public void updateChatRoomDeletedFlag(int[] messageHistoryList) {
        for (int id : messageHistoryList) {
            String msgID = String.valueOf(id);
            setRead(true, msgID);
            setDeleteLocal(msgID);
        }
    }

    // =================================  PRIVATES  ===============================================

    private boolean isUserTheLastMessage(String lastMobileNumberSender, String username) {
        return username.equalsIgnoreCase(lastMobileNumberSender);
    }


    /**
     * Writes toContentValuesUpdate rather than toContentValues, matched on message_id; create
     * reaches this only after its insert was ignored.
     */
    private void updateChatRoom(final EntityChatRoom entityChatRoom) {
        ContentValues contentValues = entityChatRoom.toContentValuesUpdate();
        database.update(_TABLE, contentValues, String.format("%s=?", _MESSAGE_ID),
                new String[]{String.valueOf(entityChatRoom.getMessageID())});
    }

    /**
     * Sets read, hidden and the delete date together in a single update.
     */
    private void deleteLocal(EntityChatRoom activity, String deleteDate) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(_IS_READ, true);
        contentValues.put(_IS_DELETED, true);
        contentValues.put(_DELETE_DATE, deleteDate);
        database.update(_TABLE, contentValues, String.format("%s=?", _MESSAGE_ID), new String[]{String.valueOf(activity.getMessageID())});
    }

}
