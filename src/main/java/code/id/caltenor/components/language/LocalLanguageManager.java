/*
 * Resolves UI strings for the user's chosen language from the language JSON stored by
 * LocalLanguageRepository. The chosen language name lives in SharedPreferences under "language"
 * and defaults to "English". The first getString call builds the word list for that language,
 * sorts it by key and caches it. Later lookups use a binary search on that cached list. The cache
 * is not rebuilt when the selection or the file changes; only setLanguageWordList replaces it, and
 * passing null forces a reload on the next lookup.
 */
package code.id.caltenor.components.language;

import android.content.SharedPreferences;

import code.id.caltenor.activitiy.setting.languagesetting.Language;
import code.id.caltenor.models.LanguageWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocalLanguageManager {

    private final String SP_SELECTED_LANGUAGE = "language";

    private LocalLanguageRepository localLanguageRepository;
    private SharedPreferences sharedPreferences;

    /**
     * Lazily built cache, sorted by key ignoring case. It stays null while no usable language data
     * exists.
     */
    private List<LanguageWord> languageWordList;

    public LocalLanguageManager(SharedPreferences sharedPreferences, LocalLanguageRepository localLanguageRepository) {
        this.sharedPreferences = sharedPreferences;
        this.localLanguageRepository = localLanguageRepository;
    }

    /**
     * Any stored name other than English, compared ignoring case, counts as an alternative
     * language.
     */
    public boolean isUsingAlternativeLanguage() {
        return !getSelectedLanguageCode().equalsIgnoreCase("English");
    }

    /**
     * Returns an empty string both when no word list can be loaded and when the key is not found,
     * so callers cannot tell the two cases apart.
     */
    public String getString(String languageKey) {
        List<LanguageWord> currentLanguageWordList = getSelectedLanguageWordList();
        if (currentLanguageWordList == null) {
            return "";
        }

        // Binary search is only correct because the list was sorted by key when it was built; a
        // negative result means the key is absent.
        int foundIndex = Collections.binarySearch(currentLanguageWordList, languageKey);
        if (foundIndex < 0) {
            return "";
        } else {
            return currentLanguageWordList.get(foundIndex).getValue();
        }
    }

    public void saveLanguageJSON(JSONObject languageJSON) {
        localLanguageRepository.saveLanguage(languageJSON);
    }

    public String getSelectedLanguageCode() {
        return sharedPreferences.getString(SP_SELECTED_LANGUAGE, "English");
    }

    public void deleteLanguageFile() {
        localLanguageRepository.deleteLanguage();
    }

    public void saveSelectedLanguageCode(String languageCode) {
        sharedPreferences.edit()
                .putString(SP_SELECTED_LANGUAGE, languageCode)
                .apply();
    }

    public void resetSelectedLanguage() {
        sharedPreferences.edit()
                .remove(SP_SELECTED_LANGUAGE)
                .apply();
    }

    /**
     * Reads the "message" array of the stored JSON and turns each entry into a Language. Only an
     * entry whose name matches the saved name, ignoring case, is marked selected. If there is no
     * file or no array, the result is an empty list.
     */
    public List<Language> getLanguageOptionList() {
        String currentSelectedLanguageCode = sharedPreferences.getString(SP_SELECTED_LANGUAGE, "English");

        List<Language> languageList = new ArrayList<>();
        JSONObject languageJSON = localLanguageRepository.getLanguage();
        if (languageJSON != null) {
            JSONArray languageArray = languageJSON.optJSONArray("message");
            if (languageArray != null) {
                for (int i = 0; i < languageArray.length(); i++) {
                    Language language = new Language(languageArray.optJSONObject(i));
                    language.setSelected(language.getName().equalsIgnoreCase(currentSelectedLanguageCode));
                    languageList.add(language);
                }
            }
        }
        return languageList;
    }

    /**
     * Finds the entry in "message" whose "language_name" matches the selected name. It then reads
     * that entry's "language" → "string" array into LanguageWord objects, and sorts them by key
     * for the binary search in getString.
     */
    private List<LanguageWord> getSelectedLanguageWordList() {
        // The JSON is parsed only while the cache is null, so later calls return the cached list
        // directly.
        if (languageWordList == null) {
            String currentSelectedLanguageName = getSelectedLanguageCode();
            JSONObject languageJSON = localLanguageRepository.getLanguage();
            if (languageJSON != null) {
                JSONArray languageArray = languageJSON.optJSONArray("message");
                if (languageArray != null) {
                    JSONObject currentLanguage = null;
                    for (int i = 0; i < languageArray.length(); i++) {
                        currentLanguage = languageArray.optJSONObject(i);
                        if (currentLanguage != null && currentLanguage.optString("language_name").equalsIgnoreCase(currentSelectedLanguageName)) {
                            break;
                        }
                    }

                    if (currentLanguage != null) {
                        JSONObject language = currentLanguage.optJSONObject("language");
                        if (language != null) {
                            JSONArray stringArray = language.optJSONArray("string");
                            if (stringArray != null) {
                                languageWordList = new ArrayList<>();
                                for (int i = 0; i < stringArray.length(); i++) {
                                    languageWordList.add(new LanguageWord(stringArray.optJSONObject(i)));
                                }
                            }
                        }
                    }
                }
            }

            if (languageWordList != null) {
                // The comparison ignores case, which the lookup in getString depends on.
                Collections.sort(languageWordList, (languageWord, languageWord2) -> {
                    String word1Key = languageWord.getKey();
                    String word2Key = languageWord2.getKey();
                    return word1Key.compareToIgnoreCase(word2Key);
                });
            }
        }
        return languageWordList;
    }

    /**
     * Any list passed in must already be sorted by key ignoring case, or getString lookups can
     * miss.
     */
    public void setLanguageWordList(List<LanguageWord> languageWordList) {
        this.languageWordList = languageWordList;
    }

    public boolean languageFileExist() {
        return localLanguageRepository.languageFileExist();
    }
}
