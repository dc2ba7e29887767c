package code.id.caltenor.components.serverconstants;

import androidx.databinding.ObservableField;

/**
 * One seller role (owner, agent, owner representative). The name is observable so a bound form
 * field follows it.
 */
public class ModelSeller {

    public final ObservableField<String> name = new ObservableField<>();
    private int id;

    public ModelSeller(int id, String name) {
        this.id = id;
        this.name.set(name);
    }

    public int getId() {
        return id;
    }
}
