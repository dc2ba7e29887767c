/*
 * Maps listing transaction types to ids and localized names: 1 for sell and 2 for rent, rebuilt
 * from the language manager on every call. The name list feeds a selection, and the lookups
 * convert between a chosen name, its model and its id. isSewa tests the raw id without consulting
 * the list.
 */
package code.id.caltenor.components.serverconstants;

import code.id.caltenor.AppController;
import code.id.caltenor.components.language.LocalLanguageManager;

import java.util.ArrayList;
import java.util.List;

public class ConstantTransactionType {

    /**
     * Entry order sets the order of getTransactionNameList.
     */
    private static ArrayList<ModelTransactionType> getTransactionTypes() {
        LocalLanguageManager localLanguageManager = AppController.getInstance().getLocalLanguageManager();
        ArrayList<ModelTransactionType> ret = new ArrayList<>();
        ret.add(new ModelTransactionType(1, localLanguageManager.getString("sell")));
        ret.add(new ModelTransactionType(2, localLanguageManager.getString("rent")));
        return ret;
    }

    public static List<String> getTransactionNameList() {
        List<String> transactionNameList = new ArrayList<>();
        for (ModelTransactionType modelTransactionType : getTransactionTypes()) {
            transactionNameList.add(modelTransactionType.name.get());
        }
        return transactionNameList;
    }

    /**
     * Matches the localized name ignoring case; returns null when nothing matches.
     */
    public static ModelTransactionType getTypeByName(String name) {
        for (ModelTransactionType modelTransactionType : getTransactionTypes()) {
            String transactionName = modelTransactionType.name.get();
            if (transactionName != null && transactionName.equalsIgnoreCase(name)) {
                return modelTransactionType;
            }
        }
        return null;
    }

    /**
     * Returns null for ids other than 1 and 2.
     */
    public static ModelTransactionType getTypeById(int transactionId){
        for (ModelTransactionType modelTransactionType : getTransactionTypes()) {
            if(modelTransactionType.getId() == transactionId){
                return modelTransactionType;
            }
        }
        return null;
    }

    /**
     * Returns the localized name for the id, or "" when the id is unknown.
     */
    public static String getTransactionIdById(int transactionId) {
        String transactionTypeName = "";
        for (ModelTransactionType modelTransactionType : getTransactionTypes()) {
            if (modelTransactionType.getId() == transactionId) {
                transactionTypeName = modelTransactionType.name.get();
            }
        }
        return transactionTypeName;
    }


    /**
     * Returns -1 when no name matches. The loop keeps the last match, but with two distinct names
     * at most one can match.
     */
    public static int getTransactionTypeIdByName(String transactionName) {
        int transactionTypeId = -1;
        for (ModelTransactionType modelTransactionType : getTransactionTypes()) {
            String transactionNameTemp = modelTransactionType.name.get();
            if (transactionNameTemp != null && transactionNameTemp.equalsIgnoreCase(transactionName)) {
                transactionTypeId = modelTransactionType.getId();
            }
        }
        return transactionTypeId;
    }

    /**
     * True only for id 2, the rent entry.
     */
    public static boolean isSewa(int transactionTypeId){
        return transactionTypeId == 2;
    }

}
