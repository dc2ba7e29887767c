/*
 * Opens a writable database through a DatabaseHandler helper on construction, exposes it to
 * subclasses, and can close it or restart a table's AUTOINCREMENT counter.
 */
package code.id.caltenor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;

public class GeneralDAO {

    protected SQLiteDatabase database;
    private DatabaseHandler dbHelper;
    private Context mContext;

    public GeneralDAO(Context context) throws SQLException {
        mContext = context;
        open();
    }

    public void open() throws SQLException {
        if (dbHelper == null) dbHelper = DatabaseHandler.getHelper(mContext);
        database = dbHelper.getWritableDatabase();
    }

    public void closeConnection() {
        if (database != null) database.close();
    }

    /**
     * Deleting the table's SQLITE_SEQUENCE row makes SQLite restart AUTOINCREMENT numbering after
     * the largest existing id.
     */
    public void resetAutoIncrement(String TABLE_NAME) {
        database.execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = ?", new Object[]{TABLE_NAME});
    }

}
