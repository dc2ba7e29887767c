/*
 * Shows primary property projects as clustered markers on a Google map, loading them from the
 * server for whatever area the camera shows once it stops moving. Every response is added to
 * allPropertyList, while visiblePropertyList holds only what is drawn: the latest viewport's
 * response, or the filtered union of everything loaded after the filter dialog closes. The order
 * is: onCreateView resets filters and data, onActivityCreated requests the map, and mapReady
 * builds the cluster manager once and hooks camera and marker events to it. Load progress is
 * reported to a MainActivity host with the code 2, in each of the three calls made.
 */
package code.id.caltenor.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.FragmentMapViewBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.activitiy.home.ModelFilter;
import code.id.caltenor.activitiy.map.MapFragments;
import code.id.caltenor.activitiy.map.custom.MapFragment;
import code.id.caltenor.activitiy.primaryproperty.DetailPrimaryPropertyActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.ClusterEngine;
import code.id.caltenor.components.ClusterEngineV1;
import code.id.caltenor.components.CustomClusterManager;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.listeners.ListenerSearchLocationClick;
import code.id.caltenor.components.renderer.MarkerClusterPrimaryRenderer;
import code.id.caltenor.components.serverconstants.ConstantCategoryID;
import code.id.caltenor.dialogs.FilterPrimaryProjectDialog;
import code.id.caltenor.interfaces.OnFilterMap;
import code.id.caltenor.interfaces.ResponseResultListener;
import code.id.caltenor.models.BaseHistoryModel;
import code.id.caltenor.models.ModelPrimaryProperty;
import code.id.caltenor.placeautocomplete.PlaceAutocompleteAdapterNew;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import id.code.commons.android.ExecutableCommand;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * The map fragment for projects; it also receives place-search clicks through onClick.
 */
public class PrimaryMapFragment extends MapFragment<ModelPrimaryProperty> implements ListenerSearchLocationClick {

    /**
     * Set in onCreateView; isLoading, showLoading and configureSearchLocation read it, so they
     * need the view to exist.
     */
    private FragmentMapViewBinding binding;
    /**
     * Grows with each viewport response and is never trimmed here; duplicates collapse only as far
     * as ModelPrimaryProperty's equals and hashCode allow.
     */
    private Set<ModelPrimaryProperty> allPropertyList;
    /**
     * The set handed to the cluster engine; it stays null until the first camera-idle pass creates
     * it.
     */
    private Set<ModelPrimaryProperty> visiblePropertyList;
    /**
     * The host activity, cast in onAttach; a host that does not implement OnFilterMap throws
     * ClassCastException there.
     */
    private OnFilterMap onFilterMap;
    /**
     * Built once in initClusterEngine; while it is null, drawMarkers does nothing.
     */
    private ClusterEngine<ModelPrimaryProperty> clusterEngine;
    /**
     * Filled by setupFilterList on every onCreateView; status is left empty.
     */
    private ArrayList<ModelFilter> status;
    private ArrayList<ModelFilter> residential;
    private ArrayList<ModelFilter> industrial;
    private ArrayList<ModelFilter> commertial;

    public static PrimaryMapFragment newInstance() {
        return new PrimaryMapFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the activity so filter() can tell it whether any category is switched on.
        this.onFilterMap = (OnFilterMap) context;
    }

    /**
     * True from the start of a camera move until the next idle callback.
     */
    private boolean isLoading = false;

    @Override
    public boolean isLoading() {
        // Reports busy while either the spinner is showing or the camera is still moving.
        return binding.loading.getVisibility()== View.VISIBLE || isLoading;
    }

    private GoogleMap.OnCameraMoveStartedListener onCameraMoveStartedListener = new GoogleMap.OnCameraMoveStartedListener() {
        @Override
        public void onCameraMoveStarted(int i) {
            // Set for every move start, whatever the reason code i is.
            isLoading = true;
        }
    };

    /**
     * The load pipeline: it runs when the camera goes idle and when the refresh button is tapped.
     */
    private GoogleMap.OnCameraIdleListener onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
        @Override
        public void onCameraIdle() {
            isLoading = false;
            setBounds();
            // Created lazily because the refresh button can trigger this before any data exists.
            if (allPropertyList==null) {
                allPropertyList = new HashSet<>();
            }
            if (visiblePropertyList==null) {
                visiblePropertyList = new HashSet<>();
            }
            GoogleMap googleMap = getGoogleMap();
            // The refresh button can fire before the map is ready; the method returns here with no
            // request sent, though isLoading has already been cleared.
            if (googleMap==null) {
                return;
            }

            LatLngBounds latLngBounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
            // Turns the visible bounds into the request body; a null result shows a toast and
            // sends no request.
            JSONObject jsonObject = JSONParserHelper.createLATLNGBoundsParam(latLngBounds);
            if (jsonObject==null) {
                showToast(AppController.getInstance().getString("failed_create_json_param"));
                return;
            }

            // Redraws the current set first, so the old markers stay on screen while the request
            // runs.
            drawMarkers();
            showLoading(true);
            if (getActivity() instanceof MainActivity) {
                ((MainActivity)getActivity()).setLoading(2);
            }

            // Asynchronous; onDone and onError come back later, possibly after the user has panned
            // again.
            API.PRIMARY.getAllPrimaryByBounds(jsonObject, new ResponseResultListener<List<ModelPrimaryProperty>>() {
                @Override
                public void onDone(List<ModelPrimaryProperty> models) {
                    // A response that arrives once the fragment is no longer visible is dropped
                    // whole, so it is not added to allPropertyList either.
                    if (!isVisible()) {
                        return;
                    }
                    showLoading(false);

                    // Keeps every viewport's results so that filter() can work over all the data
                    // loaded so far.
                    allPropertyList.addAll(models);
                    // visiblePropertyList is replaced, not merged, so it only ever holds the
                    // latest viewport's response, only its filtered part while a filter is on.
                    visiblePropertyList = new HashSet<>(models);
                    // For example, with only residential switched on and a response of 5 projects,
                    // 2 of them residential, the visible set holds those 2.
                    if (getFilterState()) visiblePropertyList = new HashSet<>(filterPrimaryPropertyList(filterResidential, filterCommertial, filterIndustrial, new ArrayList<>(visiblePropertyList)));
                    if (getActivity() instanceof MainActivity) {
                        // Passes MainActivity only the projects that lie inside the current camera
                        // bounds.
                        List<BaseHistoryModel> marker = new ArrayList<>(getMarkerInsideCameraBound());
                        ((MainActivity)getActivity()).setLoadingDone(marker, 2);
                    }
                    drawMarkers();
                }

                @Override
                public void onError(String message) {
                    // On failure the markers drawn before the request stay, and nothing is added
                    // to either set.
                    showLoading(false);
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity)getActivity()).setLoadDataFailed(2);
                    }
                }
            }, getContext());
        }
    };

    /**
     * Click handler bound to the layout in onActivityCreated; it picks the action by view id.
     */
    private ExecutableCommand command = (result) -> {
        switch (result.getId()) {
            case R.id.iv_my_location:
                // The radius is updated before zooming, so the zoom uses the new circle.
                updateUserKMRadius(getContext());
                zoomToUserCircle();
                break;
            case R.id.refresh:
                if(onCameraIdleListener != null) {
                    // Refresh reruns the same pipeline as a camera idle, for the current bounds.
                    onCameraIdleListener.onCameraIdle();
                }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Every new view starts with no category filter and no loaded data, so the dialog opens
        // with nothing selected.
        filterResidential = false;
        filterCommertial = false;
        filterIndustrial = false;
        setupFilterList();
        allPropertyList = new HashSet<>();
        binding = FragmentMapViewBinding.inflate(inflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Wires the layout's clicks to command before the map is requested.
        binding.setOnClickCommand(command);
        supportMapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.f_close_buy_map));
        // Passing this as the callback leads to mapReady, which sets up clusters and camera
        // listeners.
        supportMapFragment.getMapAsync(this);
    }

    @Override
    public ArrayList<ModelPrimaryProperty> getMarkerInsideCameraBound() {
        LatLngBounds latLngBounds = getCameraBound();
        ArrayList<ModelPrimaryProperty> markerClicked = new ArrayList<>();
        if (visiblePropertyList !=null && latLngBounds!=null) {
            for (ModelPrimaryProperty property : visiblePropertyList) {
                if (latLngBounds.contains(property.getPosition()))
                    markerClicked.add(property);
            }
        } else if(visiblePropertyList !=null){ // no camera bound yet: return everything loaded
            markerClicked.addAll(visiblePropertyList);
        }
        return markerClicked;
    }

    @Override
    public PlaceAutocompleteAdapterNew getPlaceautocompleteAdapter() {
        // Search needs a MapFragments parent; without one the adapter and the click listener are
        // both null.
        MapFragments mapFragments = ((MapFragments)getParentFragment());
        if (mapFragments!=null) {
            return mapFragments.getmAutoCompleteAdapter();
        }
        return null;
    }

    @Override
    public AdapterView.OnItemClickListener getOnSearchLocationItemClick() {
        MapFragments mapFragments = ((MapFragments)getParentFragment());
        if (mapFragments!=null) {
            return mapFragments.getOnSearchItemClickListener();
        }
        return null;
    }

    @Override
    public void configureSearchLocation() {
        PlaceAutocompleteAdapterNew placeAutocompleteAdapterNew = getPlaceautocompleteAdapter();
        AdapterView.OnItemClickListener onItemClickListener = getOnSearchLocationItemClick();
        // Both parts are needed; if either is missing, the search box is left as it was.
        if (placeAutocompleteAdapterNew==null || onItemClickListener ==null) {
            return;
        }

        binding.searchAddress.setAdapter(placeAutocompleteAdapterNew);
        binding.searchAddress.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void mapReady() {
        // The cluster engine is built before the camera listener is set, so the manager exists
        // when camera events start.
        initClusterEngine();
        setCameraListener(getGoogleMap());
    }

    @Override
    public void showLoading(boolean isLoading) {
        // INVISIBLE keeps the spinner's layout space. The parameter hides the field of the same
        // name, so this changes only the view.
        binding.loading.setVisibility(isLoading? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void drawMarkers() {
        if (clusterEngine!=null) {
            // Copies the set into a new list for every draw; the engine gets the whole set again
            // each time.
            clusterEngine.drawClusters(new ArrayList<>(visiblePropertyList));
        }
    }

    @Override
    public String getTitle(Context context) {
        return getString("tabProject");
    }

    @Override
    public void onPageVisible() {
        // Copies the parent's shared camera center and zoom onto this map when it becomes visible.
        // With no stored center the camera stays where it was, but the radius is still refreshed.
        super.onPageVisible();
        MapFragments mapFragments = (MapFragments) getParentFragment();
        if (mapFragments!=null) {
            LatLng center = mapFragments.getCenterCameraPosition();
            if (center!=null) {
                moveCamera(center);
                updateCameraZoomLevel(center, mapFragments.getZoomLevel());
            }
        }
        updateUserKMRadius(getContext());
    }

    @Override
    public SupportMapFragment getMapFragment() {
        return supportMapFragment;
    }

    private void initClusterEngine() {
        // Guards against a second mapReady building another manager and registering its listeners
        // again.
        if (clusterEngine!=null) {
            return;
        }
        // The manager is given onCameraIdleListener, and the map's idle and marker-click events
        // are sent to the manager.
        ClusterManager<ModelPrimaryProperty> mClusterManager  = new CustomClusterManager<>(getContext(), getGoogleMap(), onCameraIdleListener);
        mClusterManager.setAnimation(false);
        mClusterManager.setRenderer(new MarkerClusterPrimaryRenderer(getContext(), getGoogleMap(), mClusterManager));
        getGoogleMap().setOnCameraIdleListener(mClusterManager);
        getGoogleMap().setOnCameraMoveStartedListener(onCameraMoveStartedListener);
        getGoogleMap().setOnMarkerClickListener(mClusterManager);
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<ModelPrimaryProperty>() {
            @Override
            public boolean onClusterClick(Cluster<ModelPrimaryProperty> cluster) {
                // At zoom 20 or more with a MainActivity host, a cluster tap swaps the view.
                // Otherwise it zooms in by 3, floored: at zoom 14.6 it goes to floor(17.6) = 17
                // over 300 ms.
                if (getGoogleMap().getCameraPosition().zoom >= 20 && getActivity() instanceof MainActivity){
                    ((MainActivity)getActivity()).swapView();
                }else {
                    getGoogleMap().animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), (float) Math.floor(getGoogleMap().getCameraPosition().zoom + 3)), 300, null);
                }
                // Returning true consumes the tap, so the map does nothing further with it.
                return true;
            }
        });
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<ModelPrimaryProperty>() {
            @Override
            public boolean onClusterItemClick(ModelPrimaryProperty modelPrimaryProperty) {
                // Opens the detail screen with the tapped project as an extra, keyed by the simple
                // class name.
                Intent intent = new Intent(getContext(), DetailPrimaryPropertyActivity.class);
                intent.putExtra(ModelPrimaryProperty.class.getSimpleName(), modelPrimaryProperty);
                startActivity(intent);
                return true;
            }
        });
        // The engine wraps the manager; drawMarkers goes through it.
        clusterEngine = new ClusterEngineV1<>(mClusterManager);
    }

    /**
     * Keeps a project if any switched-on category matches its category id, and keeps input order.
     * With every flag false the result is empty, and a project matching two categories is added
     * once.
     */
    private List<ModelPrimaryProperty> filterPrimaryPropertyList(boolean isViewResidential,
                                                boolean isViewCommertial,
                                                boolean isViewIndustrial,
                                                List<ModelPrimaryProperty> filterTolist) {
        List<ModelPrimaryProperty> primaryPropertyList = new ArrayList<>();
        for (ModelPrimaryProperty primaryProperty : filterTolist) {
            boolean isAddToResult = false;
            int categoryId = primaryProperty.getCategoryID();
            if (isViewResidential && ConstantCategoryID.isResidential(categoryId)) {
                isAddToResult = true;
            }

            if (isViewCommertial && ConstantCategoryID.isKomersial(categoryId)) {
                isAddToResult = true;
            }

            if (isViewIndustrial && ConstantCategoryID.isIndustrial(categoryId)) {
                isAddToResult = true;
            }
            if (isAddToResult) {
                primaryPropertyList.add(primaryProperty);
            }
        }

        return primaryPropertyList;
    }

    /**
     * The current selection; it is reset in onCreateView and changed only by the dialog callback.
     */
    private boolean filterResidential;
    private boolean filterCommertial;
    private boolean filterIndustrial;

    public void filter() {
        // The dialog opens with the current flags and hands back the new ones when the user
        // confirms.
        FilterPrimaryProjectDialog.newInstance(filterResidential, filterCommertial, filterIndustrial, (residential, commertial, industrial) -> {
            filterResidential = residential;
            filterCommertial = commertial;
            filterIndustrial = industrial;

            if (onFilterMap!=null) {
                // Tells the host whether any category is now on, so it can reflect that state.
                onFilterMap.onChangeState(getFilterState());
            }

            // The filter runs over everything loaded so far, not only the last viewport. Turning
            // every category off shows everything loaded.
            visiblePropertyList = new HashSet<>(filterPrimaryPropertyList(filterResidential, filterCommertial, filterIndustrial, new ArrayList<>(allPropertyList)));
            if (!getFilterState()) visiblePropertyList = new HashSet<>(allPropertyList);
            // Redraws right away from memory; no server request is made.
            drawMarkers();
        }).show(getChildFragmentManager(), "");
    }

    @Override
    public boolean getFilterState() {
        // True when at least one category is selected; false means no filter is applied.
        return filterResidential || filterCommertial || filterIndustrial;
    }

    /**
     * Builds the three option lists, each entry unselected and tagged with its category key;
     * getString needs the fragment to be attached.
     */
    public void setupFilterList() {
        status = new ArrayList<>();
        residential = new ArrayList<>();
        residential.add(new ModelFilter(R.drawable.ic_filter_residensial_rumah, getString("house"), false, "residensial"));
        residential.add(new ModelFilter(R.drawable.ic_filter_residensial_apartemen, getString("apartment"), false, "residensial"));
        residential.add(new ModelFilter(R.drawable.ic_filter_residensial_kavling, getString("kavling"), false, "residensial"));
        residential.add(new ModelFilter(R.drawable.ic_filter_residensial_villa_soft_launch, getString("vila"), false, "residensial"));

        commertial = new ArrayList<>();
        commertial.add(new ModelFilter(R.drawable.ic_filter_komersial_ruko, getString("ruko"), false, "komersial"));
        commertial.add(new ModelFilter(R.drawable.ic_filter_komersial_kios, getString("kios"), false, "komersial"));
        commertial.add(new ModelFilter(R.drawable.ic_filter_komersial_kavling, getString("kavling"), false, "komersial"));
        commertial.add(new ModelFilter(R.drawable.ic_filter_komersial_kantor_soft_launch, getString("office"), false, "komersial"));
        commertial.add(new ModelFilter(R.drawable.ic_filter_komersial_hotel_soft_launch, getString("hotel"), false, "komersial"));
        commertial.add(new ModelFilter(R.drawable.ic_filter_komersial_gedung_tunggal_soft_launch, getString("gedung_tunggal"), false, "komersial"));


        industrial = new ArrayList<>();
        industrial.add(new ModelFilter(R.drawable.ic_filter_industrial_pabrik, getString("pabrik"), false, "industrial"));
        industrial.add(new ModelFilter(R.drawable.ic_filter_industrial_gudang, getString("warehouse"), false, "industrial"));
        industrial.add(new ModelFilter(R.drawable.ic_filter_industrial_kavling, getString("kavling"), false, "industrial"));
        industrial.add(new ModelFilter(R.drawable.ic_filter_industrial_lainnya, getString("other"), false, "industrial"));

    }

    @Override
    public void onClick(LatLng latLng) {
        moveCamera(latLng);
    }
}
