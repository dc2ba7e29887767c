/*
 * Stand-in for Google Play services' com.google.android.gms.maps.SupportMapFragment (Google Play
 * services cannot run here; README: "Stand-ins"). A fragment whose view shows one GoogleMap. The map
 * is handed to getMapAsync callbacks, on the main looper, once the view exists and has been laid out
 * (so that the camera can be fitted to its size); the my-location layer runs while it is resumed.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(inflater.getContext());
        }
        View view = new StandInMapView(inflater.getContext(), map);
        map.setView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : waiting) {
            ((StandInMapView) view).whenLaidOut(callback);
        }
        waiting.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        View view = getView();
        if (view == null) {
            waiting.add(callback);
        } else {
            ((StandInMapView) view).whenLaidOut(callback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (map != null) {
            map.setResumed(true);
        }
    }

    @Override
    public void onPause() {
        if (map != null) {
            map.setResumed(false);
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        map.setResumed(false);
        map.setView(null);
        super.onDestroyView();
    }
}
