package code.id.caltenor.components.serverconstants;

import androidx.databinding.ObservableField;

/**
 * One property type and the category it belongs to. The name is observable so a bound form field
 * follows it.
 */
public class ModelTypeID {

    public final ObservableField<String> typeName = new ObservableField<>();
    private int id;
    private int categoryId;

    public ModelTypeID(int id, int categoryId, String typeName) {
        this.id = id;
        this.categoryId = categoryId;
        this.typeName.set(typeName);
    }

    public int getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }
}
