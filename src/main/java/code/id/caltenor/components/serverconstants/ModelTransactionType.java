package code.id.caltenor.components.serverconstants;

import androidx.databinding.ObservableField;

/**
 * One transaction type (sell, rent, or a wanted kind). The name is observable so a bound form
 * field follows it; getName hands out that same field.
 */
public class ModelTransactionType {

    public final ObservableField<String> name = new ObservableField<>();
    private int id;

    public ModelTransactionType(int id, String name) {
        this.id = id;
        this.name.set(name);
    }

    public int getId() {
        return id;
    }

    public ObservableField<String> getName() {
        return name;
    }
}
