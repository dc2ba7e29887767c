/*
 * Holds one stored notification with a title, body, property id and name, and a type string, and
 * moves it between a SQLite cursor row and ContentValues. Reads go through the cursor constructor
 * and writes through toContentValues, both using the column constants. The row id is read back
 * from the cursor but never written, and a null property name is turned into an empty string on
 * the way out.
 */
package code.id.caltenor.database;

import android.content.ContentValues;
import android.database.Cursor;

public class EntityNotification {

    public static final String _ID          = "id";
    public static final String _TITLE       = "title";
    public static final String _BODY        = "body";
    public static final String _PROPERTIES_ID = "property";
    public static final String _NOTIFICATION_TYPE = "weekly";
    public static final String _PROPERTY_NAME = "property_name";

    /**
     * Values naming kinds of notification; none of them is referenced inside this class.
     */
    public static final String _REJECT_NOTIFICATION = "reject";
    public static final String _APPROVE_NOTIFICATION = "approve";
    public static final String _WANTED_REJECTED_NOTIFICATION = "wanted_rejected";
    public static final String _WANTED_APPROVED_NOTIFICATION = "wanted_approved";
    public static final String _WEEKLY_NOTIFICATION = "weekly";

    private int     id;
    private String  title;
    private String  body;
    private String  propertyId;
    private String  propertyName;
    private String  notificationType;

    /**
     * Leaves notificationType null, so toContentValues writes a null type for notifications built
     * this way.
     */
    public EntityNotification(int id, String title, String body, String propertyId, String propertyName) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.propertyId = propertyId;
        this.propertyName = propertyName;
    }

    /**
     * The type comes before the property name; both are Strings, so swapping them compiles and
     * stores each in the other's field.
     */
    public EntityNotification(int id, String title, String body, String propertyId, String notificationType, String propertyName) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.propertyId = propertyId;
        this.notificationType = notificationType;
        this.propertyName = propertyName;
    }

    /**
     * Reads the current row; the cursor must be positioned and expose all six columns, including
     * id.
     */
    public EntityNotification(Cursor cursor) {
        this.setId(cursor.getInt(cursor.getColumnIndex(_ID)));
        this.setTitle(cursor.getString(cursor.getColumnIndex(_TITLE)));
        this.setBody(cursor.getString(cursor.getColumnIndex(_BODY)));
        this.setPropertyId(cursor.getString(cursor.getColumnIndex(_PROPERTIES_ID)));
        this.setNotificationType(cursor.getString(cursor.getColumnIndex(_NOTIFICATION_TYPE)));
        this.setPropertyName(cursor.getString(cursor.getColumnIndex(_PROPERTY_NAME)));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * Returns an empty string instead of null, so toContentValues never writes a null property
     * name, even when the cursor held one.
     */
    public String getPropertyName() {
        return propertyName == null ? "" : propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(_TITLE, this.getTitle());
        values.put(_BODY, this.getBody());
        values.put(_PROPERTIES_ID, this.getPropertyId());
        values.put(_NOTIFICATION_TYPE, this.getNotificationType());
        values.put(_PROPERTY_NAME, this.getPropertyName());
        return values;
    }

}
