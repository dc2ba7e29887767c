package code.id.caltenor.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import caltenor.code.id.caltenor.BR;

/**
 * One earlier entry (company name or job position) offered in the wanted form's search list.
 */
public class SearchListItem extends BaseObservable {

    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }
}
