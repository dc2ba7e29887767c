/*
 * Maps buyer kinds to numeric ids and localized names: id 1 for "buyer" and id 2 for "agent". Each
 * public lookup rebuilds the list through getBuyer, so names come from the language manager's
 * current strings. Name lookups therefore only match names produced in the same language.
 */
package code.id.caltenor.components.serverconstants;

import code.id.caltenor.AppController;
import code.id.caltenor.components.language.LocalLanguageManager;

import java.util.ArrayList;
import java.util.List;

public class ConstantBuyer {

    /**
     * List order sets the display order in getBuyerNameList; the ids are the values getBuyerById
     * compares.
     */
    private static ArrayList<ModelBuyer> getBuyer() {
        LocalLanguageManager languageManager = AppController.getInstance().getLocalLanguageManager();
        ArrayList<ModelBuyer> ret = new ArrayList<>();
        ret.add(new ModelBuyer(1, languageManager.getString("buyer")));
        ret.add(new ModelBuyer(2, languageManager.getString("agent")));
        return ret;
    }

    public static List<String> getBuyerNameList() {
        List<String> buyerNameList = new ArrayList<>();
        for (ModelBuyer modelBuyer : getBuyer()) {
            buyerNameList.add(modelBuyer.getName());
        }
        return buyerNameList;
    }

    /**
     * Matches ignoring case and returns null when nothing matches, including for a null argument,
     * since equalsIgnoreCase(null) is false.
     */
    public static ModelBuyer getBuyerByName(String name) {
        for (ModelBuyer modelBuyer : getBuyer()) {
            String transactionName = modelBuyer.getName();
            if (transactionName != null && transactionName.equalsIgnoreCase(name)) {
                return modelBuyer;
            }
        }
        return null;
    }

    public static ModelBuyer getBuyerById(int buyerId){
        for (ModelBuyer modelBuyer : getBuyer()) {
            if(modelBuyer.getId() == buyerId){
                return modelBuyer;
            }
        }
        return null;
    }

    /**
     * Returns an empty string, not null, for an unknown id; for example 3 gives "".
     */
    public static String getBuyerNameById(int buyerId) {
        String buyerName = "";
        for (ModelBuyer modelBuyer : getBuyer()) {
            if (modelBuyer.getId() == buyerId) {
                buyerName = modelBuyer.getName();
            }
        }
        return buyerName;
    }

}
