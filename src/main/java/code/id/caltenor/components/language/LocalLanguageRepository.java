/*
 * Stores the language definitions as one JSON text file named "languages.json" through
 * JSONFileManager. Saving writes the object's text form, and loading parses the file back.
 * Deleting also removes the cached message file.
 */
package code.id.caltenor.components.language;

import code.id.caltenor.components.file.JSONFileManager;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalLanguageRepository implements LanguageRepository {

    private final String languageJSONFilename = "languages.json";

    private JSONFileManager jsonFileManager;

    public LocalLanguageRepository(JSONFileManager jsonFileManager) {
        this.jsonFileManager = jsonFileManager;
    }

    @Override
    public void saveLanguage(JSONObject languageJSON) {
        jsonFileManager.create(languageJSONFilename, languageJSON.toString());
    }

    @Override
    public void deleteLanguage() {
        jsonFileManager.delete(languageJSONFilename);
        jsonFileManager.deleteCacheMessageJSONFile();
    }

    @Override
    public JSONObject getLanguage() {
        try {
            return new JSONObject(jsonFileManager.read(languageJSONFilename));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Counts the file as present when reading it returns non-empty text; the content is not parsed
     * here.
     */
    public boolean languageFileExist() {
        return !jsonFileManager.read(languageJSONFilename).isEmpty();
    }
}
