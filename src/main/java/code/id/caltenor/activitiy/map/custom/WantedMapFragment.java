/*
 * Shows "wanted" property requests as clustered markers on a Google map and reloads them from the
 * server for the visible region each time the camera comes to rest. The camera-idle listener
 * requests items inside the visible bounds and adds them to an accumulating set. It then replaces
 * the drawn set with the filtered response, reports the in-view items to a hosting MainActivity
 * and redraws the clusters. A filter dialog swaps in four ModelFilter lists (status, residential,
 * commercial, industrial) and refilters the whole accumulated set, not just the latest response.
 * Markers are drawn only after mapReady has built the cluster engine.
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
import code.id.caltenor.activitiy.home.DetailPropertyWantedActivity;
import code.id.caltenor.activitiy.home.FilterDialogFragment;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.activitiy.home.MarkerClusterWantedRenderer;
import code.id.caltenor.activitiy.home.ModelFilter;
import code.id.caltenor.activitiy.map.MapFragments;
import code.id.caltenor.components.API;
import code.id.caltenor.components.ClusterEngine;
import code.id.caltenor.components.ClusterEngineV1;
import code.id.caltenor.components.CustomClusterManager;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.listeners.ListenerSearchLocationClick;
import code.id.caltenor.components.serverconstants.ConstantCategoryID;
import code.id.caltenor.components.serverconstants.ConstantTypeID;
import code.id.caltenor.components.serverconstants.ConstantWantedTransactionType;
import code.id.caltenor.interfaces.OnFilterMap;
import code.id.caltenor.interfaces.ResponseResultListener;
import code.id.caltenor.models.BaseHistoryModel;
import code.id.caltenor.models.ModelPropertyWanted;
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

public class WantedMapFragment extends MapFragment<ModelPropertyWanted> implements ListenerSearchLocationClick
{
   /**
    * Every item returned by any bounds request since the view was created; being a HashSet,
    * repeats collapse according to ModelPropertyWanted's equals and hashCode.
    */
   private Set<ModelPropertyWanted> allPropertyWantedList;
   /**
    * The filtered subset currently drawn; replaced as a whole, never edited in place, after each
    * server response or filter change.
    */
   private Set<ModelPropertyWanted> visiblePropertyWantedList;
   /**
    * Stays null until initClusterEngine runs from mapReady, so drawMarkers does nothing before the
    * map is ready.
    */
   private ClusterEngine<ModelPropertyWanted> clusterEngine;

   /**
    * True from the start of a camera move until the camera goes idle; isLoading() also reports
    * true while the spinner is shown.
    */
   private boolean isLoading = false;

   private FragmentMapViewBinding binding;

   /**
    * The host context cast in onAttach; after a filter change it is told whether any filter is
    * selected.
    */
   private OnFilterMap onFilterMap;
   /**
    * Each filter list holds ModelFilter entries whose selected flag and display name decide which
    * items pass filterWantedList.
    */
   private ArrayList<ModelFilter> status;
   private ArrayList<ModelFilter> residential;
   private ArrayList<ModelFilter> commercial;
   private ArrayList<ModelFilter> industrial;

   /**
    * Marks the fragment as loading as soon as the user or an animation starts moving the camera.
    */
   private GoogleMap.OnCameraMoveStartedListener onCameraMoveStartedListener = new GoogleMap.OnCameraMoveStartedListener()
   {
      @Override
      public void onCameraMoveStarted(int i)
      {
         isLoading = true;
      }
   };

   private GoogleMap.OnCameraIdleListener onCameraIdleListener = new GoogleMap.OnCameraIdleListener()
   {
      @Override
      public void onCameraIdle()
      {
         isLoading = false;
         // The flag is cleared before the fetch starts, so only the spinner reports loading while
         // the request runs.
         setBounds();

         // The refresh button calls this handler directly, so both sets are created here if they
         // are still null.
         if (allPropertyWantedList == null)
            allPropertyWantedList = new HashSet<>();

         if (visiblePropertyWantedList == null)
            visiblePropertyWantedList = new HashSet<>();

         GoogleMap googleMap = getGoogleMap();

         if (googleMap != null)
         {
            LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

            JSONObject param = JSONParserHelper.createLATLNGBoundsParam(bounds);

            // If no request body can be built, a toast is shown and nothing is drawn or requested.
            if (param == null)
            {
               showToast(AppController.getInstance().getString("failed_create_json_param"));
               return;
            }

            // Redraws the current set at once so clusters match the new camera before the response
            // arrives.
            drawMarkers();

            showLoading(true);

            // START LOADING
            if (getActivity() instanceof MainActivity)
            {
               ((MainActivity) getActivity()).setLoading(1);
            }

            // The response fills the sets; the earlier drawMarkers call has already run with the
            // old data.
            API.WANTED.getAllWantedByBounds(param, new ResponseResultListener<List<ModelPropertyWanted>>()
            {
               @Override
               public void onDone(List<ModelPropertyWanted> result)
               {
                  // A response that arrives after the fragment is hidden is dropped entirely: it
                  // is not added to allPropertyWantedList and the spinner is left as it was.
                  if (!isVisible())
                     return;

                  showLoading(false);
                  // Kept so a later filter change can also show items from areas the user visited
                  // before.
                  allPropertyWantedList.addAll(result);

                  // Refresh visiblePropertyList with new result
                  visiblePropertyWantedList = new HashSet<>(result);

                  // The fresh response is filtered with the current lists; items from earlier
                  // responses are dropped from view but stay in allPropertyWantedList.
                  List<ModelPropertyWanted> filteredResult = filterWantedList(
                      status, residential, commercial, industrial,
                      new ArrayList<>(visiblePropertyWantedList));

                  visiblePropertyWantedList = new HashSet<>(filteredResult);

                  // GET CAMERA BOUNDS ONLY
                  if (getActivity() instanceof MainActivity)
                  {
                     // Only items inside the camera bounds go to the activity's list view; the 1
                     // matches the value passed to setLoading and setLoadDataFailed.
                     List<BaseHistoryModel> models
                         = new ArrayList<BaseHistoryModel>(getMarkerInsideCameraBound());
                     ((MainActivity) getActivity()).setLoadingDone(models, 1); // Refresh List
                  }

                  drawMarkers();
               }

               @Override
               public void onError(String response)
               {
                  // On failure the visible set keeps its previous contents and only the spinner
                  // and the activity's loading state change.
                  showLoading(false);

                  if (getActivity() instanceof MainActivity)
                     ((MainActivity) getActivity()).setLoadDataFailed(1);
               }
            }, getContext());
         }
      }
   };

   /**
    * Handles clicks from the data-bound layout by view id; ids other than the two below are
    * ignored.
    */
   private ExecutableCommand command = new ExecutableCommand()
   {
      @Override
      public void onCommandExecuted(View v)
      {
         switch (v.getId())
         {
            case R.id.iv_my_location:
               // Refreshes the user's radius before zooming so the zoom targets the current
               // circle.
               updateUserKMRadius(getContext());
               zoomToUserCircle();
               break;
            case R.id.refresh:
               // Running the idle handler by hand fetches the current bounds again without moving
               // the camera.
               if (onCameraIdleListener != null)
                  onCameraIdleListener.onCameraIdle();
               break;
         }
      }
   };

   public static WantedMapFragment newInstance()
   {
      return new WantedMapFragment();
   }

   @Override
   public void onAttach(Context context)
   {
      super.onAttach(context);
      // The host must implement OnFilterMap, or this cast throws ClassCastException when the
      // fragment attaches.
      this.onFilterMap = (OnFilterMap) context;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      // The filter lists are rebuilt each time the view is created, so selections made before go
      // back to unselected.
      setupFilterList();
      // Each new view starts with an empty accumulated set, so filters see only data fetched since
      // then.
      allPropertyWantedList = new HashSet<>();
      binding = FragmentMapViewBinding.inflate(inflater, container, false);
      return binding.getRoot();
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState)
   {
      super.onActivityCreated(savedInstanceState);
      binding.setOnClickCommand(command);
      // The child map fragment must exist in the layout under this id; getMapAsync registers this
      // fragment as its callback.
      supportMapFragment = (SupportMapFragment) getChildFragmentManager()
          .findFragmentById(R.id.f_close_buy_map);

      supportMapFragment.getMapAsync(this);
   }

   @Override
   public void onPageVisible()
   {
      super.onPageVisible();
      // Copies the parent's shared camera position and zoom so this tab opens on the same area as
      // the other map tabs; it is skipped when the parent has no position yet.
      MapFragments mapFragments = (MapFragments) getParentFragment();

      if (mapFragments != null)
      {
         LatLng position = mapFragments.getCenterCameraPosition();

         if (position != null)
         {
            moveCamera(position);
            updateCameraZoomLevel(position, mapFragments.getZoomLevel());
         }
      }

      updateUserKMRadius(getContext());
   }

   @Override
   public void mapReady()
   {
      // The cluster engine is built before the camera listeners are set up by the base class.
      initClusterEngine();
      setCameraListener(getGoogleMap());
   }

   @Override
   public boolean isLoading()
   {
      // The loading state is reported while the spinner shows or while the camera is moving.
      return binding.loading.getVisibility() == View.VISIBLE || isLoading;
   }

   @Override
   public void showLoading(boolean show)
   {
      // INVISIBLE rather than GONE keeps the layout space, so the views around it do not shift
      // when the spinner toggles.
      binding.loading.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
   }

   @Override
   public void drawMarkers()
   {
      // Copies the set into a list on each call; it does nothing until the cluster engine exists.
      if (clusterEngine != null)
         clusterEngine.drawClusters(new ArrayList<>(visiblePropertyWantedList));
   }

   @Override
   public String getTitle(Context context)
   {
      return getString("tabWanted");
   }

   @Override
   public ArrayList<ModelPropertyWanted> getMarkerInsideCameraBound()
   {
      // When no camera bound is available, every visible item is returned without a position
      // check.
      LatLngBounds bound = getCameraBound();
      ArrayList<ModelPropertyWanted> wantedProperties = new ArrayList<>();

      // Filter out marker which is out of camera view
      if (visiblePropertyWantedList != null && bound != null)
      {
         for (ModelPropertyWanted wantedProperty : visiblePropertyWantedList)
         {
            if (bound.contains(wantedProperty.getPosition()))
               wantedProperties.add(wantedProperty);
         }
      }
      else if (visiblePropertyWantedList != null)
         wantedProperties.addAll(visiblePropertyWantedList);

      return wantedProperties;
   }

   @Override
   public PlaceAutocompleteAdapterNew getPlaceautocompleteAdapter()
   {
      // Borrows the parent's shared autocomplete adapter and returns null when there is no parent
      // fragment.
      MapFragments mapFragments = (MapFragments) getParentFragment();
      PlaceAutocompleteAdapterNew adapter = null;

      if (mapFragments != null)
         adapter = mapFragments.getmAutoCompleteAdapter();

      return adapter;
   }

   @Override
   public AdapterView.OnItemClickListener getOnSearchLocationItemClick()
   {
      // Like the adapter, the click listener comes from the parent, so all tabs handle search
      // picks the same way.
      MapFragments mapFragments = (MapFragments) getParentFragment();
      AdapterView.OnItemClickListener listener = null;

      if (mapFragments != null)
         listener = mapFragments.getOnSearchItemClickListener();

      return listener;
   }

   @Override
   public void configureSearchLocation()
   {
      PlaceAutocompleteAdapterNew autocompleteAdapterNew = getPlaceautocompleteAdapter();
      AdapterView.OnItemClickListener itemClickListener = getOnSearchLocationItemClick();

      // The search box is wired only when both the adapter and the listener exist; otherwise it
      // keeps its previous setup.
      if (autocompleteAdapterNew != null && itemClickListener != null)
      {
         binding.searchAddress.setAdapter(autocompleteAdapterNew);
         binding.searchAddress.setOnItemClickListener(itemClickListener);
      }
   }

   @Override
   public boolean getFilterState()
   {
      // Checks status, residential, commercial and industrial in turn and stops at the first list
      // that has a selected entry.
      boolean filterON = isAnyFilterSelected(status);

      if (!filterON)
         filterON = (isAnyFilterSelected(residential));

      if (!filterON)
         filterON = (isAnyFilterSelected(commercial));

      if (!filterON)
         filterON = (isAnyFilterSelected(industrial));

      return filterON;
   }

   @Override
   public SupportMapFragment getMapFragment()
   {
      return supportMapFragment;
   }

   /**
    * Filters in two stages: first by transaction status, then by category-specific type. A list
    * with nothing selected lets every item through its stage. Once any category filter is
    * selected, items whose category has no matching selected type are dropped. For example, with
    * only "house" selected, a residential house passes but a commercial shophouse fails, because
    * the commercial list has nothing selected.
    */
   private List<ModelPropertyWanted> filterWantedList(
       ArrayList<ModelFilter> filterStatus,
       ArrayList<ModelFilter> filterResidential,
       ArrayList<ModelFilter> filterCommercial,
       ArrayList<ModelFilter> filterIndustrial,
       ArrayList<ModelPropertyWanted> list2Filter)
   {
      // Works on a copy, so the caller's list is never changed.
      ArrayList<ModelPropertyWanted> wantedPropertyList = new ArrayList<>(list2Filter);
      ArrayList<ModelPropertyWanted> wantedPropertyFilteredListAll = new ArrayList<>();

      if (isAnyFilterSelected(filterStatus))
      {
         for (ModelPropertyWanted propertyWanted : wantedPropertyList)
         {
            // Turns the item's transaction type id into its localized name so it can be compared
            // with the filter names case-insensitively.
            String propertyStatus
                = ConstantWantedTransactionType.getTransactionIdById(
                propertyWanted.getTTypeID(), getContext());

            for (ModelFilter modelFilter : filterStatus)
            {
               if (modelFilter.isSelected() &&
                   propertyStatus.equalsIgnoreCase(modelFilter.getName()))
               {
                  // An item is added once for each selected filter whose name matches, so filters
                  // that share a name would add it more than once.
                  wantedPropertyFilteredListAll.add(propertyWanted);
               }
            }
         }
      }
      else
      {
         // This aliases the copy rather than copying it again; neither list is changed after this
         // point.
         wantedPropertyFilteredListAll = wantedPropertyList;
      }

      // FILTERED KATEGORI
      ArrayList<ModelPropertyWanted> wantedPropertyFilteredListSpecific = new ArrayList<>();

      if (!isAnyFilterSelected(filterResidential) &&
          !isAnyFilterSelected(filterCommercial) &&
          !isAnyFilterSelected(filterIndustrial))
      {
         wantedPropertyFilteredListSpecific = wantedPropertyFilteredListAll;
      }
      else
      {
         for (ModelPropertyWanted wantedProperty : wantedPropertyFilteredListAll)
         {
            // The same type name, such as "kavling", exists in all three category lists, so the
            // category check below decides which list is searched.
            String propertyTypeName
                = ConstantTypeID.getTypeNameById(wantedProperty.getTypeID());

            // Items that are neither residential nor commercial fall through to the industrial
            // branch.
            if (ConstantCategoryID.isResidential(wantedProperty.getCategoryID()))
            {
               for (ModelFilter modelFilter : filterResidential)
               {
                  if (modelFilter.isSelected() &&
                      propertyTypeName.equalsIgnoreCase(modelFilter.getName()))
                  {
                     wantedPropertyFilteredListSpecific.add(wantedProperty);
                  }
               }
            }
            else if (ConstantCategoryID.isKomersial(wantedProperty.getCategoryID()))
            {
               for (ModelFilter modelFilter : filterCommercial)
               {
                  if (modelFilter.isSelected()
                      && propertyTypeName.equalsIgnoreCase(modelFilter.getName()))
                  {
                     wantedPropertyFilteredListSpecific.add(wantedProperty);
                  }
               }
            }
            else
            {
               for (ModelFilter modelFilter : filterIndustrial)
               {
                  if (modelFilter.isSelected()
                      && propertyTypeName.equalsIgnoreCase(modelFilter.getName()))
                  {
                     wantedPropertyFilteredListSpecific.add(wantedProperty);
                  }
               }
            }
         }
      }

      return wantedPropertyFilteredListSpecific;
   }

   /**
    * Opens the filter dialog with the current lists; when it is applied, the callback stores the
    * new lists, tells the host whether any filter is on and redraws.
    */
   public void filter()
   {
      FilterDialogFragment filterDialogFragment
          = FilterDialogFragment.newInstance(
          (listFilterStatus, listFilterResidential, listFilterKomersial, listFilterIndustrial)
              -> {
             setStatus(listFilterStatus);
             setResidential(listFilterResidential);
             setCommercial(listFilterKomersial);
             setIndustrial(listFilterIndustrial);

             if (onFilterMap != null)
                onFilterMap.onChangeState(getFilterState());

             // Start Filter with selected criteria
             visiblePropertyWantedList = new HashSet<>(filterWantedList(
                 listFilterStatus,
                 listFilterResidential,
                 listFilterKomersial,
                 listFilterIndustrial,
                 new ArrayList<>(allPropertyWantedList)));

             drawMarkers();
          }, status, residential, commercial, industrial);

      // Shown with an empty tag, so no other code finds this dialog by tag.
      filterDialogFragment.show(getChildFragmentManager(), "");
   }

   private void initClusterEngine()
   {
      // Runs once per fragment instance; if mapReady is called again, the existing cluster engine
      // is kept.
      if (clusterEngine != null)
         return;

      // The custom manager receives the fragment's idle listener and is then installed as the
      // map's camera-idle listener.
      ClusterManager<ModelPropertyWanted> sellClusterManager =
          new CustomClusterManager<>(getContext(), getGoogleMap(), onCameraIdleListener);

      // With animation off, clusters are redrawn without transitions.
      sellClusterManager.setAnimation(false);

      sellClusterManager.setRenderer(
          new MarkerClusterWantedRenderer(getContext(),
              getGoogleMap(), sellClusterManager));

      //set google map click listener on cluster manager
      getGoogleMap().setOnCameraIdleListener(sellClusterManager);
      // Move-start events go straight to the fragment's own listener rather than through the
      // cluster manager.
      getGoogleMap().setOnCameraMoveStartedListener(onCameraMoveStartedListener);
      getGoogleMap().setOnMarkerClickListener(sellClusterManager);

      sellClusterManager.setOnClusterClickListener(
          new ClusterManager.OnClusterClickListener<ModelPropertyWanted>()
          {
             @Override
             public boolean onClusterClick(Cluster<ModelPropertyWanted> cluster)
             {
                // Below zoom 20, a cluster tap zooms in by three levels, rounded down, over 300
                // ms; for example, zoom 12.4 becomes floor(15.4) = 15. At 20 or more, a
                // MainActivity host swaps to the list view instead.
                float zoom = getGoogleMap().getCameraPosition().zoom;

                // At maximum zoom switch to the list view, otherwise zoom in on the cluster
                if (zoom >= 20 && getActivity() instanceof MainActivity)
                    ((MainActivity) getActivity()).swapView();
                else
                    getGoogleMap().animateCamera(CameraUpdateFactory.newLatLngZoom(
                        cluster.getPosition(), (float) Math
                            .floor(getGoogleMap().getCameraPosition().zoom + 3)), 300, null);

                // Returning true consumes the tap, so the map's default marker handling does not
                // run.
                return true;
             }
          });

      sellClusterManager.setOnClusterItemClickListener(
          new ClusterManager.OnClusterItemClickListener<ModelPropertyWanted>()
          {
             @Override
             public boolean onClusterItemClick(ModelPropertyWanted wantedProperties)
             {
                // The tapped item is passed under its class's simple name as the key, which
                // requires the model to be Parcelable or Serializable for putExtra.
                Intent intent = new Intent(getContext(),
                    DetailPropertyWantedActivity.class);

                intent.putExtra(ModelPropertyWanted.class.getSimpleName(), wantedProperties);
                startActivity(intent);
                return true;
             }
          });

      // Only after this assignment do drawMarkers calls reach the map.
      clusterEngine = new ClusterEngineV1<>(sellClusterManager);
   }

   /**
    * Builds the default filter lists with every entry unselected, each carrying active and
    * inactive icons, a localized name and a category tag; filterWantedList matches by name only,
    * not by the tag.
    */
   public void setupFilterList()
   {
      // Filter Status
      this.status = new ArrayList<>();
      status.add(new ModelFilter(
          R.drawable.ic_16buy,
          R.drawable.ic_16buy_i,
          getString("transactionTypeBuy"),
          false,
          "status"));

      status.add(new ModelFilter(
          R.drawable.ic_15rent,
          R.drawable.ic_15rent_i,
          getString("transactionTypeRent"),
          false,
          "status"));
      // ResidentialList
      this.residential = new ArrayList<>();
      residential.add(new ModelFilter(
          R.drawable.ic_01residential_house,
          R.drawable.ic_01residential_house_i,
          getString("house"),
          false,
          "residensial"));

      residential.add(new ModelFilter(R.drawable.ic_02residential_apartment,
          R.drawable.ic_02residential_apartment_i,
          getString("apartment"),
          false,
          "residensial"));

      residential.add(new ModelFilter(R.drawable.ic_03residential_landplot,
          R.drawable.ic_03residential_landplot_i, getString("kavling"),
          false,
          "residensial"));

      residential.add(new ModelFilter(R.drawable.ic_04residential_villa,
          R.drawable.ic_04residential_villa_i, getString("vila"),
          false,
          "residensial"));

      // KomersialList
      this.commercial = new ArrayList<>();
      commercial.add(new ModelFilter(R.drawable.ic_05commercial_shophouse,
          R.drawable.ic_05commercial_shophouse_i, getString("ruko"),
          false,
          "komersial"));

      commercial.add(new ModelFilter(R.drawable.ic_06commercial_stall,
          R.drawable.ic_06commercial_stall_i, getString("kios"),
          false,
          "komersial"));

      commercial.add(new ModelFilter(R.drawable.ic_07commercial_landplot,
          R.drawable.ic_07commercial_landplot_i, getString("kavling"),
          false,
          "komersial"));

      commercial.add(new ModelFilter(
          R.drawable.ic_08commercial_office,
          R.drawable.ic_08commercial_office_i,
          getString("office"),
          false,
          "komersial"));

      commercial.add(new ModelFilter(
          R.drawable.ic_09commercial_standalone,
          R.drawable.ic_09commercial_standalone_i,
          getString("gedung_tunggal"),
          false,
          "komersial"));

      // IndustrialList
      this.industrial = new ArrayList<>();
      industrial.add(new ModelFilter(
          R.drawable.ic_11industrial_factory,
          R.drawable.ic_11industrial_factory_isvg,
          getString("pabrik"),
          false,
          "industrial"));
      industrial.add(new ModelFilter(
          R.drawable.ic_12industrial_warehouse,
          R.drawable.ic_12industrial_warehouse_i,
          getString("warehouse"),
          false,
          "industrial"));
      industrial.add(new ModelFilter(
          R.drawable.ic_13industrial_landplot,
          R.drawable.ic_13industrial_landplot_i,
          getString("kavling"),
          false,
          "industrial"));
      industrial.add(new ModelFilter(
          R.drawable.ic_14industrial_others,
          R.drawable.ic_14industrial_others_i,
          getString("other"),
          false,
          "industrial"));
   }

   /**
    * These setters only replace the list reference; filter() calls drawMarkers after it has set
    * all four.
    */
   public void setStatus(ArrayList<ModelFilter> status)
   {
      this.status = status;
   }

   public void setResidential(ArrayList<ModelFilter> residential)
   {
      this.residential = residential;
   }

   public void setCommercial(ArrayList<ModelFilter> commercial)
   {
      this.commercial = commercial;
   }

   public void setIndustrial(ArrayList<ModelFilter> industrial)
   {
      this.industrial = industrial;
   }


   @Override
   public void onClick(LatLng item)
   {
      // Moves the camera to the place picked from the location search.
      moveCamera(item);
   }
}
