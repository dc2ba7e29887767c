/*
 * Builds the localized names "person", "company" and "appointed_agent", in that order, and picks
 * one by its position.
 */
package code.id.caltenor.components.serverconstants;

import android.content.Context;

import code.id.caltenor.AppController;
import code.id.caltenor.components.language.LocalLanguageManager;

import java.util.ArrayList;

public class ConstantFindBy {

    public static ArrayList<String> getFindBy(Context context) {
        LocalLanguageManager languageManager = AppController.getInstance().getLocalLanguageManager();
        ArrayList<String> aRequesterTypeId = new ArrayList<>();
        aRequesterTypeId.add(languageManager.getString("person"));
        aRequesterTypeId.add(languageManager.getString("company"));
        aRequesterTypeId.add(languageManager.getString("appointed_agent"));
        return aRequesterTypeId;
    }

    /**
     * ID is a zero-based list position: 0 gives the person name and 2 the appointed-agent name. A
     * value of 3 or more throws IndexOutOfBoundsException.
     */
    public static String getByID(int ID, Context context) {
        return getFindBy(context).get(ID);
    }

}
