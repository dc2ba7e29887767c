/*
 * Stand-in for Google Play services' com.google.android.gms.maps.MapFragment (Google Play services
 * cannot run here; README: "Stand-ins"): SupportMapFragment's counterpart on the platform's
 * android.app.Fragment. Its view shows one GoogleMap, handed to getMapAsync callbacks on the main
 * looper once the view has been laid out.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends Fragment {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;
    private View mapView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(inflater.getContext());
        }
        mapView = new StandInMapView(inflater.getContext(), map);
        map.setView(mapView);
        for (OnMapReadyCallback callback : waiting) {
            whenLaidOut(callback);
        }
        waiting.clear();
        return mapView;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (mapView == null) {
            waiting.add(callback);
        } else {
            whenLaidOut(callback);
        }
    }

    private void whenLaidOut(OnMapReadyCallback callback) {
        View view = mapView;
        if (view.isLaidOut()) {
            mainHandler.post(() -> callback.onMapReady(map));
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.isLaidOut()) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mainHandler.post(() -> callback.onMapReady(map));
                }
            }
        });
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
