package code.id.caltenor.activitiy.setting.languagesetting;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.json.JSONObject;

/**
 * One choice in the language list; setters don't notify, so views refresh only when the adapter
 * rebinds the row.
 */
public class Language extends BaseObservable {

    /**
     * The translation code
     */
    private String code;

    /**
     * Language name
     */
    private String name;

    /**
     * Represents true if selected else false
     */
    private boolean isSelected;

    /**
     * Create the instance of language item.
     */
    public Language(String code, String name, boolean isSelected) {
        this.code = code;
        this.name = name;
        this.isSelected = isSelected;
    }

    /**
     * optString gives "" for a missing key, so neither field is null here; a new entry always
     * starts unselected.
     */
    public Language(JSONObject languageConfig){
        this.code = languageConfig.optString("country_name");
        this.name = languageConfig.optString("language_name");
        this.isSelected = false;
    }

    /**
     * The getter of the code
     */
    @Bindable
    public String getCode() {
        return code;
    }

    /**
     * Set the code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The getter of the name
     */
    @Bindable
    public String getName() {
        return name;
    }

    /**
     * Set the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The getter of the isSelected
     */
    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * No change notice; the caller must rebind the row to show the check mark.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
