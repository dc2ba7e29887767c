package code.id.caltenor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import code.id.caltenor.components.MapWrapperLayout;

import com.google.android.gms.maps.MapFragment;

/**
 * The address picker's map: the map view wrapped in a MapWrapperLayout, so the picker hears every
 * touch on the map (it looks up the address under the marker when a drag ends).
 */
public class CustomMapPickerFragment extends MapFragment {

    private MapWrapperLayout mMapWrapperLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mapView = super.onCreateView(inflater, container, savedInstanceState);
        mMapWrapperLayout = new MapWrapperLayout(inflater.getContext());
        mMapWrapperLayout.addView(mapView);
        return mMapWrapperLayout;
    }

    public void setOnDragListener(MapWrapperLayout.OnDragListener onDragListener) {
        mMapWrapperLayout.setOnDragListener(onDragListener);
    }
}
