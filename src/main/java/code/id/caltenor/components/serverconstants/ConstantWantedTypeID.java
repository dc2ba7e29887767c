/*
 * Builds the fixed list of wanted property types and offers lookups over it. Each type pairs a
 * numeric id with a category number (1, 2 or 3) and a name localized through the app's language
 * manager. Every lookup calls getTypesIds again, so the list is rebuilt, relocalized and the
 * Singapore check rerun on each call. Name lookups compare against the localized text, so a name
 * must be given in the current language.
 */
package code.id.caltenor.components.serverconstants;

import android.content.Context;

import code.id.caltenor.AppController;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.language.LocalLanguageManager;

import java.util.ArrayList;

public class ConstantWantedTypeID {

    public static ArrayList<ModelTypeID> getTypesIds(Context context){
        LocalLanguageManager langManager = AppController.getInstance().getLocalLanguageManager();
        final ArrayList<ModelTypeID> types = new ArrayList<>();
        types.add(new ModelTypeID(1, 1, langManager.getString("house")));
        types.add(new ModelTypeID(2, 1, langManager.getString("apartment")));
        // Id 16 is added only when the session reports a Singapore user, so category 1 holds five
        // entries there and four elsewhere.
        if (new UserSession(context).isUserFromSingapore()) {
            types.add(new ModelTypeID(16, 1, langManager.getString("hdb")));
        }
        types.add(new ModelTypeID(3, 1, langManager.getString("kavling")));
        types.add(new ModelTypeID(4, 1,langManager.getString("vila")));
        types.add(new ModelTypeID(5, 2, langManager.getString("ruko")));
        types.add(new ModelTypeID(6, 2, langManager.getString("kios")));
        // The "kavling" name appears under ids 3, 7 and 13, one in each category, which is why the
        // name lookups also take a category id.
        types.add(new ModelTypeID(7, 2, langManager.getString("kavling")));
        types.add(new ModelTypeID(8, 2, langManager.getString("office")));
        types.add(new ModelTypeID(15, 2, langManager.getString("gedung_tunggal")));
        types.add(new ModelTypeID(11, 3, langManager.getString("pabrik")));
        types.add(new ModelTypeID(12, 3, langManager.getString("warehouse")));
        types.add(new ModelTypeID(13, 3, langManager.getString("kavling")));

        types.add(new ModelTypeID(14, 3, langManager.getString("others_status")));

        return types;
    }

    public static ArrayList<String> getByCategoryId(int catergoryID, Context context) {
        final ArrayList<String> types = new ArrayList<>();
        for (ModelTypeID type : getTypesIds(context)) {
            if (type.getCategoryId() == catergoryID) types.add(type.typeName.get());
        }
        return types;
    }

    public static ModelTypeID getTypeByName(int categoryId, String name, Context context) {
        for (ModelTypeID typeID : getTypesIds(context)) {
            if (typeID.typeName.get().equalsIgnoreCase(name) && typeID.getCategoryId() == categoryId )
                return typeID;
        }
        return null;
    }

    /**
     * Scans the whole list and keeps the last match, and returns an empty string when no type has
     * the id.
     */
    public static String getTypeNameById(int id, Context context) {
        String typeName = "";
        for (ModelTypeID typeID : getTypesIds(context)) {
            if (typeID.getId() == id)
                typeName = typeID.typeName.get();
        }
        return typeName;
    }

    /**
     * Returns -1 when no type in that category has the name; for example, category 2 with the
     * localized "kavling" gives 7, while category 3 with the same name gives 13.
     */
    public static int getTypeIdByName( int categoryID, String name, Context context) {
        int id = -1;
        for (ModelTypeID typeID : getTypesIds(context)) {
            if (typeID.typeName.get().equalsIgnoreCase(name) && typeID.getCategoryId() == categoryID )
                id = typeID.getId();
        }
        return id;
    }
}
