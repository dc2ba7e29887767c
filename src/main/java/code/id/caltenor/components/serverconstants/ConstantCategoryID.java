/*
 * Maps property categories to ids and localized names: 1 residential, 2 commercial, 3 industrial,
 * rebuilt on every call from the language manager. The name list feeds a selection, and the name
 * lookups turn a chosen name back into a model or an id. The is* checks test raw ids only.
 * isNewProject tests id 4, which has no entry in the list, so the list-based lookups never return
 * it.
 */
package code.id.caltenor.components.serverconstants;

import android.content.Context;

import code.id.caltenor.AppController;
import code.id.caltenor.components.language.LocalLanguageManager;

import java.util.ArrayList;

public class ConstantCategoryID {

    /**
     * Entry order sets the order returned by getCategoryNameList.
     */
    private static ArrayList<ModelCategoryID> getCategoryIDs() {
        LocalLanguageManager languageManager = AppController.getInstance().getLocalLanguageManager();
        ArrayList<ModelCategoryID> ret = new ArrayList<>();
        ret.add(new ModelCategoryID(1, languageManager.getString("residential")));
        ret.add(new ModelCategoryID(2, languageManager.getString("commercial")));
        ret.add(new ModelCategoryID(3, languageManager.getString("industrial")));
        return ret;
    }

    public static ArrayList<String> getCategoryNameList() {
        ArrayList<String> catergoryNameList = new ArrayList<>();
        for (ModelCategoryID catergoryID : getCategoryIDs()) {
            catergoryNameList.add(catergoryID.value.get());
        }
        return catergoryNameList;
    }

    /**
     * Case-insensitive match on the localized name; returns null when nothing matches.
     */
    public static ModelCategoryID getCategoryByName(String name) {
        for (ModelCategoryID categoryID : getCategoryIDs()) {
            String categoryName = categoryID.value.get();
            if (categoryName != null && categoryName.equalsIgnoreCase(name)) {
                return categoryID;
            }
        }
        return null;
    }

    public static ModelCategoryID getCategoryById(int categoryID) {
        for (ModelCategoryID catergoryID : getCategoryIDs()) {
            if (catergoryID.getId() == categoryID) {
                return catergoryID;
            }
        }
        return null;
    }

    /**
     * This check and the next three compare the raw id only and do not consult the list.
     */
    public static boolean isResidential(int categoryId) {
        return categoryId == 1;
    }

    public static boolean isKomersial(int catergoryId) {
        return catergoryId == 2;
    }

    public static boolean isIndustrial(int catergoryId) {
        return catergoryId == 3;
    }

    public static boolean isNewProject(int categoryId) {
        return categoryId == 4;
    }

    /**
     * The loop does not stop at a match, but ids are unique, so the single match is what is
     * returned. Unknown ids give "".
     */
    public static String getCategoryNameById(int categoryID, Context context) {
        String categoryName = "";
        for (ModelCategoryID catergoryID : getCategoryIDs()) {
            if (catergoryID.getId() == categoryID) {
                categoryName = catergoryID.value.get();
            }
        }
        return categoryName;
    }


    /**
     * Returns -1 when no localized name matches, for example a name taken from another language.
     */
    public static int getCategoryIdByName(String categoryName, Context context) {
        int catId = -1;
        for (ModelCategoryID catergoryID : getCategoryIDs()) {
            String categoryTemp = catergoryID.value.get();
            if (categoryTemp != null && categoryTemp.equalsIgnoreCase(categoryName)) {
                catId = catergoryID.getId();
            }
        }
        return catId;
    }
}
