/*
 * Defines requester kinds with ids person 1, company 2 and appointed agent 3, and looks them up by
 * id or by localized name. The two is* checks resolve a selected display name to its entry and
 * compare its id. They return false when the name is unknown.
 */
package code.id.caltenor.components.serverconstants;

import android.content.Context;

import code.id.caltenor.AppController;
import code.id.caltenor.components.language.LocalLanguageManager;

import java.util.ArrayList;
import java.util.List;

public class ConstantWantedBy {

    /**
     * These ids are used both in the list entries and as the values the is* checks compare
     * against.
     */
    private static final int _PERSONAL = 1;
    private static final int _COMPANY = 2;
    private static final int _APPOINTED_AGENT = 3;

    public static List<ModelRequesterTypeID> getRequesterIDs(Context context) {
        LocalLanguageManager localLanguageManager = AppController.getInstance().getLocalLanguageManager();
        List<ModelRequesterTypeID> aRequesterTypeId = new ArrayList<>();
        aRequesterTypeId.add(new ModelRequesterTypeID(_PERSONAL, localLanguageManager.getString("person")));
        aRequesterTypeId.add(new ModelRequesterTypeID(_COMPANY, localLanguageManager.getString("company")));
        aRequesterTypeId.add(new ModelRequesterTypeID(_APPOINTED_AGENT, localLanguageManager.getString("appointed_agent")));
        return aRequesterTypeId;
    }

    /**
     * Returns null for ids outside 1 to 3.
     */
    public static ModelRequesterTypeID getRequesterByID(int requesterID, Context context) {
        for (ModelRequesterTypeID modelRequesterTypeID : getRequesterIDs(context)) {
            if (modelRequesterTypeID.getId() == requesterID) {
                return modelRequesterTypeID;
            }
        }
        return null;
    }

    /**
     * Calls equalsIgnoreCase on the stored name without a null check, so it assumes the language
     * manager returns non-null strings. Returns null when nothing matches.
     */
    public static ModelRequesterTypeID getRequesterByName(String requesterName, Context context) {
        for (ModelRequesterTypeID modelRequesterTypeID : getRequesterIDs(context)) {
            if (modelRequesterTypeID.getName().equalsIgnoreCase(requesterName)) {
                return modelRequesterTypeID;
            }
        }
        return null;
    }

    /**
     * Example: the localized company name gives true; a name that matches nothing gives false
     * rather than an error.
     */
    public static boolean isRequesterCompany(String selectedRequester, Context context){
        ModelRequesterTypeID requesterTypeID = getRequesterByName(selectedRequester, context);
        if(requesterTypeID != null)
            return requesterTypeID.getId() == _COMPANY;
        else
            return false;
    }

    /**
     * Same pattern as isRequesterCompany, but compares against id 3.
     */
    public static boolean isRequesterAppointedAgent(String selectedRequester, Context context){
        ModelRequesterTypeID requesterTypeID = getRequesterByName(selectedRequester, context);
        if(requesterTypeID != null)
            return requesterTypeID.getId() == _APPOINTED_AGENT;
        else
            return false;
    }

}
