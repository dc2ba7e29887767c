/*
 * Maps property types to ids, parent category ids and localized names. Residential (category 1)
 * holds ids 1 to 4, plus 16 when the Singapore flag is set. Commercial (2) holds ids 5 to 9 and
 * 15, and industrial (3) holds ids 11 to 14. getCategoryNameList filters by category and includes
 * id 16 only for users that UserSession marks as from Singapore. All other lookups build the list
 * with the flag set, so id 16 always resolves. The "kavling" name appears under all three
 * categories, so name lookups need the category to tell those entries apart.
 */
package code.id.caltenor.components.serverconstants;

import android.content.Context;

import code.id.caltenor.AppController;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.language.LocalLanguageManager;
import code.id.caltenor.models.ModelProperty;

import java.util.ArrayList;
import java.util.List;

public class ConstantTypeID {

    /**
     * Type ids compared by the checks below and elsewhere; each matches an entry built in
     * getTypesIds.
     */
    public static final int _APARTMENT = 2;
    public static final int _KAVLING = 3;
    public static final int _VILLA = 4;
    public static final int _HDB = 16;

    /**
     * Entry order is the display order; when included, id 16 sits between apartment and kavling.
     * No entry uses id 10.
     */
    private static ArrayList<ModelTypeID> getTypesIds(boolean isSingapore) {
        LocalLanguageManager languageManager = AppController.getInstance().getLocalLanguageManager();
        ArrayList<ModelTypeID> ret = new ArrayList<>();

        //RESIDENCE
        ret.add(new ModelTypeID(1, 1, languageManager.getString("house")));
        ret.add(new ModelTypeID(2, 1, languageManager.getString("apartment")));
        if(isSingapore)
            ret.add(new ModelTypeID(_HDB,1,languageManager.getString("hdb")));
        ret.add(new ModelTypeID(3, 1, languageManager.getString("kavling")));
        ret.add(new ModelTypeID(4, 1, languageManager.getString("vila")));
        //COMMERCIAL
        ret.add(new ModelTypeID(5, 2, languageManager.getString("ruko")));
        ret.add(new ModelTypeID(6, 2, languageManager.getString("kios")));
        ret.add(new ModelTypeID(7, 2, languageManager.getString("kavling")));
        ret.add(new ModelTypeID(8, 2, languageManager.getString("office")));
        ret.add(new ModelTypeID(9, 2, languageManager.getString("hotel")));
        ret.add(new ModelTypeID(15, 2, languageManager.getString("gedung_tunggal")));
        //INDUSTRIAL
        ret.add(new ModelTypeID(11, 3, languageManager.getString("pabrik")));
        ret.add(new ModelTypeID(12, 3, languageManager.getString("warehouse")));
        ret.add(new ModelTypeID(13, 3, languageManager.getString("kavling")));
        ret.add(new ModelTypeID(14, 3, languageManager.getString("others_status")));
        return ret;
    }

    /**
     * Id 2 counts as an apartment only within category 1.
     */
    public static boolean isTypeApartment(ModelProperty modelProperty) {
        return (modelProperty.getTypeID() == _APARTMENT && modelProperty.getCategoryID() == 1);
    }

    public static boolean isHotel(int typeID) {
        return typeID == 9;
    }

    public static boolean isRuko(int typeID) {
        return typeID == 5;
    }

    /**
     * Example: for the commercial category (id 2) it returns the localized names of ids 5, 6, 7,
     * 8, 9 and 15, in that order. Residential gives four names, or five for a user from Singapore.
     */
    public static List<String> getCategoryNameList(ModelCategoryID id, Context context) {
        List<String> typeID = new ArrayList<>();
        boolean isUserFromSingapore = new UserSession(context).isUserFromSingapore();
        for (ModelTypeID entry : getTypesIds(isUserFromSingapore)) {
            if (entry.getCategoryId() == id.getId()) {
                typeID.add(entry.typeName.get());
            }
        }
        return typeID;
    }

    /**
     * The category is part of the match, so "kavling" with category 2 yields id 7 rather than 3 or
     * 13.
     */
    public static ModelTypeID getTypeByName(int categoryId, String name) {
        for (ModelTypeID modelTypeID : getTypesIds(true)) {
            String typeName = modelTypeID.typeName.get();
            if (typeName != null && typeName.equalsIgnoreCase(name) && modelTypeID.getCategoryId() == categoryId) {
                return modelTypeID;
            }
        }
        return null;
    }

    /**
     * Built with the Singapore entry included, so id 16 is found for any user.
     */
    public static ModelTypeID getTypeById(int typeId){
        for (ModelTypeID modelTypeID : getTypesIds(true)) {
            if(modelTypeID.getId() == typeId){
                return modelTypeID;
            }
        }
        return null;
    }

    /**
     * Returns an empty string for unknown ids, such as 10.
     */
    public static String getTypeNameById(int typeId) {
        String typeName = "";
        for (ModelTypeID modelTypeID : getTypesIds(true)) {
            if (modelTypeID.getId() == typeId) {
                typeName = modelTypeID.typeName.get();
            }
        }
        return typeName;
    }

    /**
     * Matches on the name alone and keeps the last match: "kavling" matches ids 3, 7 and 13, so 13
     * is returned. Returns -1 when nothing matches.
     */
    public static int getTypeIdByName(String typeName) {
        int typeId = -1;
        for (ModelTypeID modelTypeID : getTypesIds(true)) {
            String typeNameTemp = modelTypeID.typeName.get();
            if (typeNameTemp != null && typeNameTemp.equalsIgnoreCase(typeName)) {
                typeId = modelTypeID.getId();
            }
        }
        return typeId;
    }

}
