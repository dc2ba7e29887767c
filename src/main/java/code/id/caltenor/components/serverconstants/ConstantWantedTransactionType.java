/*
 * Maps transaction types for wanted requests to ids 3 to 6 with localized names: buy, short term,
 * long term and cooperate. It reuses ModelTransactionType, but its ids start at 3 and so do not
 * overlap the 1 and 2 used by ConstantTransactionType. Every call rebuilds the list from the
 * language manager, and the other methods look entries up in that list.
 */
package code.id.caltenor.components.serverconstants;

import android.content.Context;

import code.id.caltenor.AppController;
import code.id.caltenor.components.language.LocalLanguageManager;

import java.util.ArrayList;

public class ConstantWantedTransactionType {

    /**
     * Entry order is the display order used by getTransactionTypesName.
     */
    public static ArrayList<ModelTransactionType> getTransactionTypes(Context context) {
        LocalLanguageManager localLanguageManager = AppController.getInstance().getLocalLanguageManager();
        ArrayList<ModelTransactionType> ret = new ArrayList<>();
        ret.add(new ModelTransactionType(3, localLanguageManager.getString("transactionTypeBuy")));
        ret.add(new ModelTransactionType(4, localLanguageManager.getString("transactionTypeShortTerm")));
        ret.add(new ModelTransactionType(5, localLanguageManager.getString("transactionTypeLongTerm")));
        ret.add(new ModelTransactionType(6, localLanguageManager.getString("transactionTypeCooperate")));
        return ret;
    }

    public static ArrayList<String> getTransactionTypesName(Context context) {
        ArrayList<String> ret = new ArrayList<>();
        for (ModelTransactionType modelTransactionType : getTransactionTypes(context)) {
            ret.add(modelTransactionType.name.get());
        }
        return ret;
    }

    /**
     * Returns null for ids outside 3 to 6, including 1 and 2.
     */
    public static ModelTransactionType getTypeById(int transactionId, Context context) {
        for (ModelTransactionType modelTransactionType : getTransactionTypes(context)) {
            if (modelTransactionType.getId() == transactionId) {
                return modelTransactionType;
            }
        }
        return null;
    }

    /**
     * Returns the localized name for the id, or "" when the id is unknown.
     */
    public static String getTransactionIdById(int transactionId, Context context) {
        String transactionTypeName = "";
        for (ModelTransactionType modelTransactionType : getTransactionTypes(context)) {
            if (modelTransactionType.getId() == transactionId) {
                transactionTypeName = modelTransactionType.name.get();
            }
        }
        return transactionTypeName;
    }

    /**
     * Calls equalsIgnoreCase on the stored name without a null check and keeps the last match.
     * Returns -1 when no name matches.
     */
    public static int getTransactionTypeIdByName(String transactionName, Context context) {
        int transactionTypeId = -1;
        for (ModelTransactionType modelTransactionType : getTransactionTypes(context)) {
            if (modelTransactionType.name.get().equalsIgnoreCase(transactionName)) {
                transactionTypeId = modelTransactionType.getId();
            }
        }
        return transactionTypeId;
    }

}
