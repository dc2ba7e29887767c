package code.id.caltenor.components.serverconstants;

import androidx.databinding.ObservableField;

/**
 * One property category. The name is observable so a bound form field follows it.
 */
public class ModelCategoryID {

    public final ObservableField<String> value = new ObservableField<>();
    private int id;

    public ModelCategoryID(int id, String value) {
        this.id = id;
        this.value.set(value);
    }

    public int getId() {
        return id;
    }
}
