/*
 * Holds an ownership entry's id, description and bindable name, with the name set through the
 * ObservableField so bound views see it.
 */
package code.id.caltenor.components.serverconstants;

import androidx.databinding.ObservableField;

public class ModelOwnershipID {

    public ModelOwnershipID(int id, String name, String desc) {
        this.id = id;
        this.name.set(name);
        this.desc = desc;

    }

    public final ObservableField<String> name = new ObservableField<>();
    public String desc;
    public int id;
}
