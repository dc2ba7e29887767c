/*
 * Contract for saving, deleting and loading the downloaded language definitions as one JSON
 * object.
 */
package code.id.caltenor.components.language;

import org.json.JSONObject;

public interface LanguageRepository {
    void saveLanguage(JSONObject languageJSON);
    void deleteLanguage();
    JSONObject getLanguage();
}
