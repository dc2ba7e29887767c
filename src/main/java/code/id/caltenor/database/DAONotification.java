/*
 * Persists notifications in the notification table, reads them back as EntityNotification objects,
 * and can clear them all. Each row holds a title, body, property, property name and weekly value
 * as text, plus an autoincrement id.
 */
package code.id.caltenor.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;
import java.util.ArrayList;

public class DAONotification extends GeneralDAO {

    public static String _TABLE = "notification";
    private static final String _ID = "id";


    public DAONotification(Context context) throws SQLException {
        super(context);
    }

    public static String constructCreateTable() {

        String table_creation = "CREATE TABLE " + _TABLE
                + " ("
                + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT," // 0
                + "title TEXT,"//1
                + "body TEXT,"//2
                + "property TEXT,"//3
                + "property_name TEXT," //4
                + "weekly TEXT"//5
                + ")";

        return table_creation;
    }


    public void create(final EntityNotification entityEventAccess){

        // CONFLICT_IGNORE skips an insert that clashes with an existing row instead of raising an
        // error; any other insert adds a new row.
        database.insertWithOnConflict(_TABLE, _ID, entityEventAccess.toContentValues(), SQLiteDatabase.CONFLICT_IGNORE);
    }


    public ArrayList<EntityNotification> getAllMessage() {
        // With no ORDER BY, rows come back in whatever order SQLite returns them; an empty table
        // gives an empty list.
        String getAllMessage = String.format("SELECT * FROM %s", _TABLE);
        Cursor cursor = database.rawQuery(getAllMessage, null);
        ArrayList<EntityNotification> modelActivities = new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                modelActivities.add(new EntityNotification(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelActivities;
    }

    public ArrayList<EntityNotification> getAllMessage(int messageID) {
        String query = String.format("SELECT * FROM %s WHERE %s=%d", _TABLE, "message_id", messageID);
        Cursor cursor = database.rawQuery(query, null);
        ArrayList<EntityNotification> modelActivities = new ArrayList<>();
        if (cursor.moveToFirst()){
            do {

                modelActivities.add(new EntityNotification(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelActivities;
    }


    // delete all notifications
    public void deleteAll() {
        // Removes every notification row in one statement.
        database.delete(_TABLE, null, null);
    }
}
