/*
 * Shows property listings as clustered markers on a Google map, loads the listings for the visible
 * area each time the camera settles, and narrows them with transaction-status and property-type
 * filters chosen in a dialog. The view and its filter lists are built first. The child map is then
 * loaded asynchronously. When it is ready, `mapReady` builds the cluster engine once and wires the
 * map's camera and marker listeners. The camera-idle listener queries the server for the visible
 * bounds, adds the results to `allPropertyList`, filters them into `visiblePropertyList` and
 * redraws. `filter()` re-filters everything fetched so far. `drawMarkers` does nothing until the
 * cluster engine exists.
 */
package code.id.caltenor.activitiy.map.custom;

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
import code.id.caltenor.activitiy.home.FilterDialogFragment;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.activitiy.home.MarkerClusterRenderer;
import code.id.caltenor.activitiy.home.ModelFilter;
import code.id.caltenor.activitiy.map.MapFragments;
import code.id.caltenor.activitiy.propertydetail.DetailPropertyActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.ClusterEngine;
import code.id.caltenor.components.ClusterEngineV1;
import code.id.caltenor.components.CustomClusterManager;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.listeners.ListenerSearchLocationClick;
import code.id.caltenor.components.serverconstants.ConstantCategoryID;
import code.id.caltenor.components.serverconstants.ConstantTransactionType;
import code.id.caltenor.components.serverconstants.ConstantTypeID;
import code.id.caltenor.interfaces.OnFilterMap;
import code.id.caltenor.interfaces.ResponseResultListener;
import code.id.caltenor.models.BaseHistoryModel;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.placeautocomplete.PlaceAutocompleteAdapterNew;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.ClusterManager;

import id.code.commons.android.ExecutableCommand;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class SellMapFragment extends MapFragment<ModelProperty> implements ListenerSearchLocationClick {
    /**
     * `allPropertyList` is only ever added to by fetches, until the view is recreated.
     * `visiblePropertyList` holds what is currently drawn; it stays null until the first
     * camera-idle pass creates it.
     */
    private Set<ModelProperty> allPropertyList, visiblePropertyList;
    private ClusterEngine<ModelProperty> clusterEngine;
    /**
     * Each group lists `ModelFilter` entries with a selected flag; the filter dialog replaces
     * whole lists through the setters below.
     */
    private ArrayList<ModelFilter> status, residential, commercial, industrial;
    private FragmentMapViewBinding binding;
    /**
     * The host activity, cast in `onAttach`; it is told whether any filter is active after the
     * dialog applies a change.
     */
    private OnFilterMap onFilterMap;
    /**
     * True from the moment a camera move starts until the camera is idle again.
     */
    private boolean isLoading = false;

    public static SellMapFragment newInstance() {
        return new SellMapFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws `ClassCastException` if the hosting activity does not implement `OnFilterMap`.
        onFilterMap = (OnFilterMap) context;
    }

    @Override
    public boolean isLoading() {
        // Counts as loading while the spinner shows (a fetch in flight) or while the camera is
        // still moving.
        return binding.loading.getVisibility() == View.VISIBLE || isLoading;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        setupFilterList();
        // Recreating the view resets the filters to unselected and drops every listing collected
        // so far.
        allPropertyList = new HashSet<>();
        binding = FragmentMapViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setOnClickCommand(command);
        // The map must exist in the inflated layout under this id. `getMapAsync(this)` registers
        // this fragment as the ready callback, which runs on a later frame.
        supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.f_close_buy_map);
        supportMapFragment.getMapAsync(this);
    }

    @Override
    public ArrayList<ModelProperty> getMarkerInsideCameraBound() {
        // Returns an empty list when nothing has been fetched yet. Returns every visible listing
        // when no camera bound is available. Otherwise it keeps only positions inside the bound;
        // for example, with 3 visible listings and 1 inside the view, it returns 1.
        LatLngBounds cameraBound = getCameraBound();
        List<ModelProperty> propertyList = new ArrayList<>();

        if (visiblePropertyList != null && cameraBound != null) {
            for (ModelProperty property : visiblePropertyList) {
                LatLng position = property.getPosition();
                if (cameraBound.contains(position)) {
                    propertyList.add(property);
                }
            }
        } else if (visiblePropertyList != null) {
            propertyList.addAll(visiblePropertyList);
        }

        return new ArrayList<>(propertyList);
    }

    @Override
    public PlaceAutocompleteAdapterNew getPlaceautocompleteAdapter() {
        // Null when the fragment is not nested in another fragment; the cast fails if the parent
        // is not a `MapFragments`.
        MapFragments parentFragment = (MapFragments) getParentFragment();
        if (parentFragment != null) {
            return parentFragment.getmAutoCompleteAdapter();
        }
        return null;
    }

    @Override
    public AdapterView.OnItemClickListener getOnSearchLocationItemClick() {
        MapFragments parentFragment = (MapFragments) getParentFragment();
        if (parentFragment != null) {
            return parentFragment.getOnSearchItemClickListener();
        }
        return null;
    }

    @Override
    public void mapReady() {
        // `initClusterEngine` returns early once built, so a second ready callback does not create
        // a second cluster manager.
        initClusterEngine();
        setCameraListener(getGoogleMap());
    }

    @Override
    public void showLoading(boolean show) {
        // `INVISIBLE` keeps the spinner's layout space, so surrounding views do not shift.
        binding.loading.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void drawMarkers() {
        if (clusterEngine != null) {
            // The set is copied into a new list, so the cluster engine never holds the field that
            // later fetches replace.
            clusterEngine.drawClusters(
                    new ArrayList<>(visiblePropertyList)
            );
        }
    }

    @Override
    public String getTitle(Context context) {
        return getString("tabListing");
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();

        // The parent keeps the last camera centre and zoom shared across tabs; this page adopts
        // them when shown, if a centre has been stored.
        MapFragments parentFragment = (MapFragments) getParentFragment();
        if (parentFragment != null) {
            LatLng lastCenterPosition = parentFragment.getCenterCameraPosition();

            if (lastCenterPosition != null) {
                moveCamera(lastCenterPosition);
                updateCameraZoomLevel(lastCenterPosition, parentFragment.getZoomLevel());
            }
        }

        updateUserKMRadius(getContext());
    }

    @Override
    public SupportMapFragment getMapFragment() {
        return supportMapFragment;
    }

    @Override
    public boolean getFilterState() {
        // Stops checking once any group has a selected entry, so the result is true if at least
        // one filter in any of the four groups is on.
        boolean state = isAnyFilterSelected(status);

        if (!state)
            state = isAnyFilterSelected(residential);

        if (!state)
            state = isAnyFilterSelected(commercial);

        if (!state)
            state = isAnyFilterSelected(industrial);

        return state;
    }

    @Override
    public void configureSearchLocation() {
        PlaceAutocompleteAdapterNew autocompleteAdapterNew = getPlaceautocompleteAdapter();
        AdapterView.OnItemClickListener onSearchLocationItemClick = getOnSearchLocationItemClick();

        // Both the adapter and the click listener come from the parent fragment; without either
        // one, the search box is left unconfigured.
        if (autocompleteAdapterNew == null || onSearchLocationItemClick == null)
            return;

        binding.searchAddress.setAdapter(autocompleteAdapterNew);
        binding.searchAddress.setOnItemClickListener(onSearchLocationItemClick);
    }

    private void initClusterEngine() {
        if (clusterEngine != null)
            return;

        ClusterManager<ModelProperty> sellClusterManager = new CustomClusterManager<>(
                getContext(), getGoogleMap(), onCameraIdleListener
        );
        sellClusterManager.setAnimation(false);
        sellClusterManager.setRenderer(
                new MarkerClusterRenderer(getContext(), getGoogleMap(), sellClusterManager)
        );

        // Point the map's listeners at the listeners implemented by the cluster
        // manager.
        getGoogleMap().setOnCameraIdleListener(sellClusterManager);
        // The cluster manager receives camera-idle events, while move-start goes to this
        // fragment's own listener so `isLoading` becomes true during gestures.
        getGoogleMap().setOnCameraMoveStartedListener(onCameraMoveStartedListener);

        getGoogleMap().setOnMarkerClickListener(sellClusterManager);
        sellClusterManager.setOnClusterClickListener(cluster -> {
            // At zoom 20 or more, a cluster click on `MainActivity` swaps the view instead of
            // zooming. Otherwise the camera zooms in by 3 and rounds down, for example from 14.6
            // to floor(17.6) = 17, over 300 ms.
            if (getGoogleMap().getCameraPosition().zoom >= 20 && getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).swapView();
            } else {
                getGoogleMap().animateCamera(CameraUpdateFactory.newLatLngZoom(
                        cluster.getPosition(),
                        (float) Math.floor(getGoogleMap().getCameraPosition().zoom + 3)),
                        300,
                        null);
            }

            // Returning true marks the click as handled.
            return true;
        });

        sellClusterManager.setOnClusterItemClickListener(modelProperty -> {
            Intent startActivityNewsList = new Intent(getContext(), DetailPropertyActivity.class);
            // The whole listing is passed as an extra; this compiles only if `ModelProperty` is
            // Parcelable or Serializable.
            startActivityNewsList.putExtra("property", modelProperty);
            startActivity(startActivityNewsList);
            return true;
        });

        clusterEngine = new ClusterEngineV1<>(sellClusterManager);
    }

    private GoogleMap.OnCameraMoveStartedListener onCameraMoveStartedListener =
            new GoogleMap.OnCameraMoveStartedListener() {
                @Override
                public void onCameraMoveStarted(int reason) {
                    // Cleared again in `onCameraIdle`; `isLoading()` reads it together with the
                    // spinner.
                    isLoading = true;
                }
            };

    private GoogleMap.OnCameraIdleListener onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
        @Override
        public void onCameraIdle() {
            isLoading = false;
            setBounds();

            // Both sets are created lazily here, since the idle event can fire before any fetch
            // and the refresh button calls this listener directly.
            if (allPropertyList == null)
                allPropertyList = new HashSet<>();

            if (visiblePropertyList == null)
                visiblePropertyList = new HashSet<>();

            GoogleMap googleMap = getGoogleMap();
            if (googleMap != null) {
                // The currently visible region is what the server is asked about, so each fetch
                // covers only what is on screen.
                LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
                JSONObject param = JSONParserHelper.createLATLNGBoundsParam(bounds);

                // If the bounds cannot be turned into a request body, a toast is shown and no
                // fetch or redraw happens.
                if (param == null) {
                    showToast(AppController.getInstance().getString("failed_create_json_param"));
                    return;
                }

                // The current markers are drawn first, then the spinner is shown while the request
                // runs.
                drawMarkers();
                showLoading(true);

                // The same 0 argument goes to `setLoading`, `setLoadingDone` and
                // `setLoadDataFailed`, so these three calls refer to the same slot in the
                // activity.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setLoading(0);
                }

                API.LISTING.getAllListingByBounds(param, new ResponseResultListener<List<ModelProperty>>() {
                    @Override
                    public void onDone(List<ModelProperty> result) {
                        // A response that arrives while the fragment is not visible is dropped
                        // without being stored.
                        if (!isVisible())
                            return;

                        showLoading(false);
                        // Set membership decides duplicates through `ModelProperty`'s `equals` and
                        // `hashCode`, so refetching an area does not add copies if those methods
                        // compare listings by value.
                        allPropertyList.addAll(result);
                        // The visible set is replaced by this fetch alone and then narrowed by the
                        // current filters, so listings from earlier areas are not drawn.
                        visiblePropertyList = new HashSet<>(result);

                        List<ModelProperty> filteredResult = filterPropertyList(status, residential, commercial, industrial,
                                new ArrayList<>(visiblePropertyList));

                        visiblePropertyList = new HashSet<>(filteredResult);

                        if (getActivity() instanceof MainActivity) {
                            // The activity receives only the filtered listings inside the current
                            // camera bound.
                            List<BaseHistoryModel> models = new ArrayList<>(getMarkerInsideCameraBound());
                            ((MainActivity) getActivity()).setLoadingDone(models, 0);
                        }

                        drawMarkers();
                    }

                    @Override
                    public void onError(String message) {
                        // The spinner is hidden on failure, but the previously drawn markers stay.
                        showLoading(false);
                        if (getActivity() instanceof MainActivity)
                            ((MainActivity) getActivity()).setLoadDataFailed(0);
                    }
                }, getContext());
            }
        }
    };

    /**
     * The data-binding layout routes clicks here by view id. Ids that are not listed are ignored.
     */
    private ExecutableCommand command = view -> {
        switch (view.getId()) {
            case R.id.iv_my_location:
                updateUserKMRadius(getContext());
                zoomToUserCircle();
                break;
            case R.id.refresh:
                // this refresh all marker inside camera bounds.
                if (onCameraIdleListener != null) {
                    // Re-running the idle handler refetches and redraws the listings for the
                    // current view without moving the camera.
                    onCameraIdleListener.onCameraIdle();
                }
                break;
        }
    };

    /**
     * Filtering runs in two stages. The first keeps listings whose transaction name matches a
     * selected status. The second keeps listings whose type name matches a selected filter in the
     * group chosen by their category. A stage with nothing selected passes everything through. For
     * example, with only "rent" and "house" selected, a rented residential house passes, but a
     * rented shop fails because the commercial group has nothing selected. A listing is added once
     * per matching filter, and callers wrap the result in a `HashSet`.
     */
    private List<ModelProperty> filterPropertyList(ArrayList<ModelFilter> status, ArrayList<ModelFilter> residential,
                                                   ArrayList<ModelFilter> commercial, ArrayList<ModelFilter> industrial,
                                                   ArrayList<ModelProperty> listToFilter) {
        ArrayList<ModelProperty> displayList = new ArrayList<>(listToFilter);
        List<ModelProperty> tempDisplayList = new ArrayList<>();

        // iterate status and category filter
        if (isAnyFilterSelected(status)) {
            // check if any selected status on list
            for (ModelProperty property : displayList) {
                for (ModelFilter filter : status) {
                    if (!filter.isSelected())
                        continue;
                    // The listing's transaction id is mapped to a name and compared with the
                    // filter label ignoring case, so the labels built in `setupFilterList` must
                    // match those names.
                    String PropertyStatus = ConstantTransactionType.getTransactionIdById(property.getTTypeID());
                    if (PropertyStatus.equalsIgnoreCase(filter.getName()))
                        tempDisplayList.add(property);
                }
            }
        } else {
            // With no status selected, every listing goes on to the category stage.
            tempDisplayList.addAll(displayList);
        }

        // iterate residential, komersial and industrial filter
        if (isAnyFilterSelected(residential) || isAnyFilterSelected(commercial) || isAnyFilterSelected(industrial)) {
            List<ModelProperty> categoryFilterResult = new ArrayList<>();
            for (ModelProperty property : tempDisplayList) {
                // The type name is looked up once and compared against the filters of whichever
                // group the category selects.
                String propertyType = ConstantTypeID.getTypeNameById(property.getTypeID());
                if (ConstantCategoryID.isResidential(property.getCategoryID())) {
                    for (ModelFilter filter : residential) {
                        if (filter.isSelected() && propertyType.equalsIgnoreCase(filter.getName())) {
                            categoryFilterResult.add(property);
                        }
                    }
                } else if (ConstantCategoryID.isKomersial(property.getCategoryID())) {
                    for (ModelFilter filter : commercial) {
                        if (filter.isSelected() && propertyType.equalsIgnoreCase(filter.getName())) {
                            categoryFilterResult.add(property);
                        }
                    }
                } else {
                    for (ModelFilter filter : industrial) {
                        if (filter.isSelected() && propertyType.equalsIgnoreCase(filter.getName())) {
                            categoryFilterResult.add(property);
                        }
                    }
                }
            }
            // The category stage runs only if some type filter is selected; otherwise the status
            // result is returned as is.
            tempDisplayList = categoryFilterResult;
        }

        return tempDisplayList;
    }

    private void setStatus(ArrayList<ModelFilter> status) {
        this.status = status;
    }

    /**
     * All filters start unselected. "kavling" appears in three groups; the category stage picks
     * the group, so each entry only matches listings of its own category.
     */
    private void setupFilterList() {
        status = new ArrayList<>();
        status.add(new ModelFilter(R.drawable.ic_16buy, R.drawable.ic_16buy_i, getString("sell"), false, "status"));
        status.add(new ModelFilter(R.drawable.ic_15rent, R.drawable.ic_15rent_i, getString("rent"), false, "status"));

        residential = new ArrayList<>();
        residential.add(new ModelFilter(R.drawable.ic_01residential_house, R.drawable.ic_01residential_house_i, getString("house"), false, "residensial"));
        residential.add(new ModelFilter(R.drawable.ic_02residential_apartment, R.drawable.ic_02residential_apartment_i, getString("apartment"), false, "residensial"));
        residential.add(new ModelFilter(R.drawable.ic_03residential_landplot, R.drawable.ic_03residential_landplot_i, getString("kavling"), false, "residensial"));
        residential.add(new ModelFilter(R.drawable.ic_04residential_villa, R.drawable.ic_04residential_villa_i, getString("vila"), false, "residensial"));

        commercial = new ArrayList<>();
        commercial.add(new ModelFilter(R.drawable.ic_05commercial_shophouse, R.drawable.ic_05commercial_shophouse_i, getString("ruko"), false, "komersial"));
        commercial.add(new ModelFilter(R.drawable.ic_06commercial_stall, R.drawable.ic_06commercial_stall_i, getString("kios"), false, "komersial"));
        commercial.add(new ModelFilter(R.drawable.ic_07commercial_landplot, R.drawable.ic_07commercial_landplot_i, getString("kavling"), false, "komersial"));
        commercial.add(new ModelFilter(R.drawable.ic_08commercial_office, R.drawable.ic_08commercial_office_i, getString("office"), false, "komersial"));
        commercial.add(new ModelFilter(R.drawable.ic_09commercial_standalone, R.drawable.ic_09commercial_standalone_i, getString("gedung_tunggal"), false, "komersial"));
        commercial.add(new ModelFilter(R.drawable.ic_10commercial_hotel, R.drawable.ic_10commercial_hotel_isvg, getString("hotel"), false, "komersial"));

        industrial = new ArrayList<>();
        industrial.add(new ModelFilter(R.drawable.ic_11industrial_factory, R.drawable.ic_11industrial_factory_isvg, getString("pabrik"), false, "industrial"));
        industrial.add(new ModelFilter(R.drawable.ic_12industrial_warehouse, R.drawable.ic_12industrial_warehouse_i, getString("warehouse"), false, "industrial"));
        industrial.add(new ModelFilter(R.drawable.ic_13industrial_landplot, R.drawable.ic_13industrial_landplot_i, getString("kavling"), false, "industrial"));
        industrial.add(new ModelFilter(R.drawable.ic_14industrial_others, R.drawable.ic_14industrial_others_i, getString("other"), false, "industrial"));
    }

    /**
     * Opens the filter dialog with the current lists. On apply, it stores the new lists, reports
     * whether any filter is active, re-filters every listing fetched so far rather than only the
     * last fetch, and redraws.
     */
    public void filter() {
        FilterDialogFragment filterDialogFragment = FilterDialogFragment.newInstance((listFilterStatus, listFilterResidensial, listFilterKomersial, listFilterIndustrial) -> {
            setStatus(listFilterStatus);
            setResidential(listFilterResidensial);
            setCommercial(listFilterKomersial);
            setIndustrial(listFilterIndustrial);
            if (onFilterMap != null) onFilterMap.onChangeState(getFilterState());
            visiblePropertyList = new HashSet<>(filterPropertyList(
                    listFilterStatus,
                    listFilterResidensial,
                    listFilterKomersial,
                    listFilterIndustrial,
                    new ArrayList<>(allPropertyList)
            ));
            drawMarkers();
        }, status, residential, commercial, industrial);
        // Shown in the child fragment manager with an empty tag.
        filterDialogFragment.show(getChildFragmentManager(), "");
    }

    public void setResidential(ArrayList<ModelFilter> residential) {
        this.residential = residential;
    }

    public void setCommercial(ArrayList<ModelFilter> commercial) {
        this.commercial = commercial;
    }

    public void setIndustrial(ArrayList<ModelFilter> industrial) {
        this.industrial = industrial;
    }

    @Override
    public void onClick(LatLng position) {
        // A chosen search location only moves the camera here.
        moveCamera(position);
    }
}
