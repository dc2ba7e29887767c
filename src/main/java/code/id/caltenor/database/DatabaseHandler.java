package code.id.caltenor.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import code.id.caltenor.components.Config;

/**
 * The app's one SQLite database: chat rooms, their messages, per-room read and delete flags, and
 * the notifications kept from push messages. Each table's layout comes from its DAO.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static DatabaseHandler instance;

    private DatabaseHandler(Context context) {
        super(context, Config.DATABASE_NAME, null, Config.DATABASE_VERSION);
    }

    /**
     * One helper for the whole app, made on the first call from the application context.
     */
    public static synchronized DatabaseHandler getHelper(Context context) {
        if (instance == null) {
            instance = new DatabaseHandler(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DAOChatRoom.constructCreateTable());
        db.execSQL(DAOMessage.constructCreateTable());
        db.execSQL(DAOMessageHistory.constructCreateTable());
        db.execSQL(DAONotification.constructCreateTable());
    }

    /**
     * The tables only cache what the server holds, so a new version drops and rebuilds them.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + DAOChatRoom._TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + DAOMessage._TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + DAOMessageHistory._TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + DAONotification._TABLE);
        onCreate(db);
    }
}
