/*
 * Holds the address step's name, description and address as observable text plus a map position.
 * It checks that all four are present, copies them onto a ModelProperty, and loads them back from
 * one when editing.
 */
package code.id.caltenor.activitiy.addlisting.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableField;

import code.id.caltenor.models.ModelProperty;

import com.google.android.gms.maps.model.LatLng;

public class AddressPropertyViewmodel implements ViewModel {
    private LatLng position;

    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> desc = new ObservableField<>("");
    public final ObservableField<String> address = new ObservableField<>("");

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public boolean isDataValid() {
        // All three texts must be non-empty and a position must have been set.
        return !name.get().isEmpty() && !desc.get().isEmpty() && !address.get().isEmpty() && position != null;
    }

    @Override
    public void setTo(ModelProperty property) {
        if (property == null) {
            return;
        }
        property.setName(name.get());
        property.setDescription(desc.get());
        property.setAddress(address.get());
        // Reads position directly, so setPosition or setEditView must have run first.
        property.setLatitude(position.latitude);
        property.setLongitude(position.longitude);
    }

    @Override
    public void setEditView(ModelProperty property, Context context) {
        name.set(property.getName());
        desc.set(property.getDescription());
        address.set(property.getAddress());
        setPosition(property.getPosition());
    }
}
