/*
 * Holds a fixed table of int ids, one per bindable property name, with _all as 0 and each other
 * name mapped to a distinct positive value.
 */
package id.code.commons.android;

/**
 * Every field is a public static final int, so the class is only a lookup of constants and is
 * never meant to hold state.
 */
public class BR {
    /**
     * Id 0 is reserved for the catch-all entry rather than any single property name, so no named
     * property below uses it.
     */
    public static final int _all = 0;
    public static final int address = 28;
    public static final int bathRoomVisibility = 20;
    public static final int bedRoomVisibility = 41;
    public static final int categoryID = 22;
    public static final int clickCommand = 26;
    public static final int code = 7;
    public static final int command = 33;
    public static final int desc = 44;
    public static final int description = 9;
    public static final int developerLogo = 42;
    public static final int drawerMenuModel = 10;
    public static final int empty = 5;
    public static final int enabled = 4;
    public static final int error = 3;
    public static final int facility = 43;
    public static final int favouriteVisibility = 30;
    public static final int icon = 8;
    public static final int imageResource = 16;
    public static final int imageurl = 37;
    public static final int isShowInbox = 32;
    public static final int item = 25;
    public static final int language = 11;
    public static final int luasBangunanVisibility = 34;
    public static final int name = 38;
    public static final int onClick = 6;
    public static final int onClickCommand = 24;
    public static final int preferredAddress = 15;
    public static final int primary = 45;
    public static final int primaryProperty = 36;
    public static final int property = 18;
    /**
     * Names are case-sensitive: propertyWanted here is 31 while propertywanted on the next line is
     * 19, so the two spellings are separate ids and must not be swapped.
     */
    public static final int propertyWanted = 31;
    public static final int propertywanted = 19;
    public static final int quantity = 27;
    public static final int radiusLocation = 35;
    public static final int requesterTypeID = 39;
    public static final int searchText = 1;
    public static final int selected = 23;
    public static final int setting = 14;
    public static final int text = 21;
    public static final int title = 12;
    public static final int type = 13;
    public static final int uniqueCode = 17;
    public static final int username = 46;
    public static final int viewmodel = 29;
    public static final int visible = 2;
}
