package code.id.caltenor.fragments;

import code.id.caltenor.interfaces.CalteNorMap;
import code.id.caltenor.interfaces.FRAGMENT_TYPE;
import code.id.caltenor.models.ModelProperty;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

/**
 * Placeholder CalteNorMap. search returns an empty list, filterMap returns null, and the render
 * and switch methods do nothing.
 */
public class CalteNorMapFragment extends BaseFragment implements CalteNorMap {

    @Override
    public ArrayList<ModelProperty> search() {
        return new ArrayList<>();
    }

    @Override
    public ArrayList<ModelProperty> filterMap() {
        // Callers get null here, not an empty list as from search().
        return null;
    }

    @Override
    public void renderMap(ArrayList<ModelProperty> list) {

    }

    @Override
    public void renderUserPosition(LatLng latLng) {

    }

    @Override
    public void switchFragmentContent(FRAGMENT_TYPE type) {

    }
}
