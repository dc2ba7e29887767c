/*
 * Maps ownership statuses to ids 1 to 7 with localized names, rebuilt from the language manager on
 * every call. getOwnershipNames supplies the display list. The lookups turn a chosen name or a
 * stored id back into a ModelOwnershipID or a name. All lookups read only the entries' id and name
 * fields.
 */
package code.id.caltenor.components.serverconstants;

import code.id.caltenor.AppController;
import code.id.caltenor.components.language.LocalLanguageManager;

import java.util.ArrayList;
import java.util.List;

public class ConstantOwnershipID {

    /**
     * Each entry passes the same localized string twice to ModelOwnershipID. Entry order, 1 to 7,
     * is the display order.
     */
    private static ArrayList<ModelOwnershipID> getOwnershipIds() {
        LocalLanguageManager languageManager = AppController.getInstance().getLocalLanguageManager();
        ArrayList<ModelOwnershipID> modelOwnershipIDS = new ArrayList<>();
        modelOwnershipIDS.add(new ModelOwnershipID(1, languageManager.getString("right_to_build"), languageManager.getString("right_to_build")));
        modelOwnershipIDS.add(new ModelOwnershipID(2, languageManager.getString("freehold"), languageManager.getString("freehold")));
        modelOwnershipIDS.add(new ModelOwnershipID(3, languageManager.getString("strata_title"), languageManager.getString("strata_title")));
        modelOwnershipIDS.add(new ModelOwnershipID(4, languageManager.getString("right_to_use"), languageManager.getString("right_to_use")));
        modelOwnershipIDS.add(new ModelOwnershipID(5, languageManager.getString("leasehold"), languageManager.getString("leasehold")));
        modelOwnershipIDS.add(new ModelOwnershipID(6, languageManager.getString("girik"), languageManager.getString("girik")));
        modelOwnershipIDS.add(new ModelOwnershipID(7, languageManager.getString("others_status"), languageManager.getString("others_status")));
        return modelOwnershipIDS;
    }

    public static List<String> getOwnershipNames() {
        List<String> listOwnership = new ArrayList<>();
        for (ModelOwnershipID modelOwnershipID : getOwnershipIds()) {
            listOwnership.add(modelOwnershipID.name.get());
        }
        return listOwnership;
    }

    /**
     * Returns the first entry whose name matches ignoring case, or null when none does.
     */
    public static ModelOwnershipID getOwnershipByName(String name) {
        for (ModelOwnershipID modelOwnershipID : getOwnershipIds()) {
            String ownerShipName = modelOwnershipID.name.get();
            if (ownerShipName != null && ownerShipName.equalsIgnoreCase(name)) {
                return modelOwnershipID;
            }
        }
        return null;
    }

    /**
     * Compares the id field directly; returns null for ids outside 1 to 7.
     */
    public static ModelOwnershipID getOwnershipById(int id) {
        for (ModelOwnershipID modelOwnershipID : getOwnershipIds()) {
            if (modelOwnershipID.id == id) {
                return modelOwnershipID;
            }
        }
        return null;
    }

    /**
     * Returns an empty string for ids outside 1 to 7, such as 0 or 8.
     */
    public static String getOwnershipIdNameById(int ownershipId) {
        String categoryName = "";
        for (ModelOwnershipID modelOwnershipID : getOwnershipIds()) {
            if (modelOwnershipID.id == ownershipId) {
                categoryName = modelOwnershipID.name.get();
            }
        }
        return categoryName;
    }

}
