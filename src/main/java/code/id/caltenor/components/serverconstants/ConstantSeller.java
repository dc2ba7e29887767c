/*
 * Maps seller kinds to ids and localized names: 1 owner, 2 agent, and 3 owner_represent only when
 * isSeller is true. The display list can hold two or three names. The lookups by name and id
 * always build the three-entry list, so id 3 resolves even for a caller that was shown only two
 * choices.
 */
package code.id.caltenor.components.serverconstants;

import code.id.caltenor.AppController;
import code.id.caltenor.components.language.LocalLanguageManager;

import java.util.ArrayList;
import java.util.List;

public class ConstantSeller {

    /**
     * isSeller only decides whether the third entry is appended; the order stays 1, 2, 3.
     */
    private static ArrayList<ModelSeller> getSeller(boolean isSeller) {
        LocalLanguageManager localLanguageManager = AppController.getInstance().getLocalLanguageManager();
        ArrayList<ModelSeller> ret = new ArrayList<>();
        ret.add(new ModelSeller(1, localLanguageManager.getString("owner")));
        ret.add(new ModelSeller(2, localLanguageManager.getString("agent")));
        if(isSeller)
            ret.add(new ModelSeller(3, localLanguageManager.getString("owner_represent")));
        return ret;
    }

    /**
     * false gives two names and true gives three.
     */
    public static List<String> getSellerNameList(boolean isSeller) {
        List<String> transactionNameList = new ArrayList<>();
        for (ModelSeller modelSeller : getSeller(isSeller)) {
            transactionNameList.add(modelSeller.name.get());
        }
        return transactionNameList;
    }

    public static ModelSeller getSellerByName(String name) {
        for (ModelSeller modelSeller : getSeller(true)) {
            String transactionName = modelSeller.name.get();
            if (transactionName != null && transactionName.equalsIgnoreCase(name)) {
                return modelSeller;
            }
        }
        return null;
    }

    public static ModelSeller getSellerById(int sellerId){
        for (ModelSeller modelSeller : getSeller(true)) {
            if(modelSeller.getId() == sellerId){
                return modelSeller;
            }
        }
        return null;
    }

    /**
     * Returns an empty string for ids outside 1 to 3.
     */
    public static String getSellerNameById(int sellerId) {
        String sellerName = "";
        for (ModelSeller modelSeller : getSeller(true)) {
            if (modelSeller.getId() == sellerId) {
                sellerName = modelSeller.name.get();
            }
        }
        return sellerName;
    }

    /**
     * Compares the id only; a null argument throws NullPointerException.
     */
    public static boolean isAgent(ModelSeller modelSeller){
        return modelSeller.getId() == 2;
    }

}
