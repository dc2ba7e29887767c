/*
 * Stand-in for Google Play services' com.google.android.gms.maps.MapFragment (Google Play services
 * cannot run here; README: "Stand-ins"): SupportMapFragment's counterpart on the platform's
 * android.app.Fragment. Its view shows one GoogleMap, handed to getMapAsync callbacks on the main
 * looper once the view has been laid out.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends Fragment {
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;
    private StandInMapView mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(inflater.getContext());
        }
        mapView = new StandInMapView(inflater.getContext(), map);
        map.setView(mapView);
        for (OnMapReadyCallback callback : waiting) {
            mapView.whenLaidOut(callback);
        }
        waiting.clear();
        return mapView;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (mapView == null) {
            waiting.add(callback);
        } else {
            mapView.whenLaidOut(callback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        map.setResumed(true);
    }

    @Override
    public void onPause() {
        map.setResumed(false);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        map.setResumed(false);
        map.setView(null);
        mapView = null;
        super.onDestroyView();
    }
}
