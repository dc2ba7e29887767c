/*
 * Holds app-wide constants: flavor names, flags, database and shared-preference names, property
 * use codes, notification codes, a timeout, completion event names, timers and map values.
 */
package code.id.caltenor.components;

import code.id.caltenor.AppController;

public class Config {
    /** APP FLAVOR **/
    public static final String FLAVOR_PROD = "production";
    public static final String FLAVOR_DEV = "development";
    public static final String FLAVOR_SHOWCASE = "showcase";

    /** FLAG **/
    public static final boolean isDevelopment = false;
    public static final boolean isUseDummy = false;

    /** SETTING **/
    public static final int DATABASE_VERSION = 34;
    public static final String DATABASE_NAME = "cb_database";
    public static final int DEVICE_TYPE = 0;
    public static final String SP_NAME = "user_session";

    /** USING PROPERTY **/
    public static final int _RESIDENTIAL = 1;
    public static final int _COMMERCIAL = 2;
    public static final int _INDUSTRIAL = 3;

    /** PROJECT/LANGUAGE **/
    public static final String DEFAULT_UNIT_MEASUREMENT_JSON_KEY = "m2";
    public static final int LANG_VERSION = 1;

    /** NOTIFICATION CODE **/
    public static final int _FAVOURITE = 1;
    public static final int _NEW_NEWS = 3;
    public static final int _NEW_EVENT = 4;
    public static final int _CHAT = 5;
    public static final int _EXPIRED = 6;
    public static final int _BANK_SUPPORT_MORTGAGE = 7;
    public static final int _APPROVE_WANTED = 8;
    public static final int _REJECT_WANTED = 9;
    public static final int _WANTED_NEARBY = 10;
    public static final int _NEW_LISTING_NEARBY = 11;
    public static final int _NUP = 14;
    public static final int _APPROVE_REJECT_LISTING = 2;

    /** TIMEOUT CONST **/
    public static final int TIMEOUT = 30000;

    /** APP COMPLETION **/
    public static final String _COMPLETE_REGISTRATION = "Registration_Complete";
    public static final String _COMPLETE_CREATE_LISTING = "Create_Listing_Complete";

    /** APP INFO **/
    public static final String _GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=" + AppController.getInstance().getPackageName();
    /**
     * 7 × 60 × 1000 = 420000, so this value and the next are in milliseconds.
     */
    public static final int _JOIN_US_TIMER = 420000; // 7 min
    public static final int _RATE_US_TIMER = 420000; // 7 min

    /** MAP **/
    public static final int _USER_RADIUS = 3000;
    public static final int _USER_LOCATION_UPDATE = 10000;
    public static final int _USER_RADIUS_ZOOM = 4000;

    /** NOTIF MODULE **/
    public static final int _NOTIFICATION_MODULE = 12;
}
