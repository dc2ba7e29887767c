/*
 * Keeps a GoogleMap's property markers and the user's position marker in step with server data and
 * user filters. drawPropertiesMarker loads the full list into properties. filterMarker narrows
 * that list in two stages, first by transaction status and then by type within each category, and
 * stores the result in visibleProperties. getPropertyInCameraBound then cuts visibleProperties
 * down to what the camera shows. drawUser and updateUser store the location in UserSession and
 * redraw a single radius circle, moving the camera to zoom 13.1. The context field also acts as a
 * pause flag: onPause clears it, onResume restores it, and several methods stop early while it is
 * null.
 */
package code.id.caltenor.components;

import android.content.Context;

import code.id.caltenor.activitiy.AddListingActivity;
import code.id.caltenor.activitiy.home.MapCircleRadius;
import code.id.caltenor.activitiy.home.MarkerClusterRenderer;
import code.id.caltenor.activitiy.home.MarkerClusterWantedRenderer;
import code.id.caltenor.activitiy.home.ModelFilter;
import code.id.caltenor.activitiy.map.CBMAP_TYPE;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.serverconstants.ConstantCategoryID;
import code.id.caltenor.components.serverconstants.ConstantTransactionType;
import code.id.caltenor.components.serverconstants.ConstantTypeID;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.ModelPropertyWanted;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;

import org.json.JSONObject;

public class CalteNorMap implements MapEngine {

    /**
     * Chooses the kind of cluster manager getClusterManager builds: BUY for wanted items, SELL for
     * listed properties, and null for any other type.
     */
    private CBMAP_TYPE mapType;
    private GoogleMap googleMap;
    private Context context;
    private ClusterEngine clusterEngine;

    /**
     * The one user circle on the map. It is null until the first draw; after that each redraw
     * removes the old circle first, so only one is ever shown.
     */
    private MapCircleRadius.CirclerRadiusMarker userMarker;

    /**
     * Every property from the last successful load. It is reassigned only in the load callback,
     * and filterMarker works on a copy, so filtering never shrinks it.
     */
    private ArrayList<ModelProperty> properties = new ArrayList<>();
    /**
     * The subset last drawn or filtered. After a load it is the same list object as properties.
     * When it is empty, getPropertyInCameraBound falls back to properties.
     */
    private ArrayList<ModelProperty> visibleProperties = new ArrayList<>();



    public CalteNorMap(Context context, CBMAP_TYPE mapType, GoogleMap googleMap) {
        this.context = context;
        this.mapType = mapType;
        this.googleMap = googleMap;
        clusterEngine = new ClusterEngineV1<ModelProperty>(null);
    }

    /**
     * The checks run in order: context, map permission, map, then whether the session knows the
     * position. Any failing check returns before the location is saved, so the stored location is
     * untouched.
     */
    @Override
    public void drawUser(LatLng location) {
        if (getContext() == null) return;
        if (!UtilityPermission.isMapAllow(getContext())) return;
        if (getGoogleMap() == null) return;

        UserSession userSession = new UserSession(getContext());
        if (userSession.isPositionUnknown(getContext())) return;

        userSession.saveCurrentLocation(location);
        MapCircleRadius mapCircleRadius = new MapCircleRadius(Config._USER_RADIUS, location, getContext());
        // Only the first draw, when no circle exists yet, moves the camera. Later calls just swap
        // the old circle for a new one.
        if (userMarker != null) {
            userMarker.remove();
        } else {
            moveCamera(location);
        }
        userMarker = mapCircleRadius.draw(getGoogleMap());

    }

    /**
     * Always saves the new location and redraws the circle. The camera animates when no circle
     * existed yet, and again whenever the location differs from the one stored before this call.
     */
    @Override
    public void updateUser(LatLng location) {
        if (getContext() == null) return;
        if (!UtilityPermission.isMapAllow(getContext())) return;

        UserSession userSession = new UserSession(getContext());
        // Read before saving, so the comparison below is against the previous position rather than
        // the one just stored.
        LatLng oldLocation = userSession.getCurrentLocation();
        userSession.saveCurrentLocation(location);

        MapCircleRadius mapCircleRadius = new MapCircleRadius(Config._USER_RADIUS, location, getContext());
        if (userMarker == null) {
            userMarker = mapCircleRadius.draw(getGoogleMap());
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(location)
                    .zoom(13.1F)
                    .bearing(0)
                    .tilt(0)
                    .build();
            getGoogleMap().animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }

        // LatLng equality compares exact coordinates, so even a tiny move re-centres the camera.
        if (!location.equals(oldLocation)) {
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(location)
                    .zoom(13.1F)
                    .bearing(0)
                    .tilt(0)
                    .build();
            getGoogleMap().animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }

        // Removing before drawing keeps a single circle on the map.
        userMarker.remove();
        userMarker = mapCircleRadius.draw(getGoogleMap());
    }

    /**
     * Fetches all properties asynchronously with the request headers built from the context. The
     * listener runs later, possibly after onPause.
     */
    @Override
    public void drawPropertiesMarker(final OnSuccessGetProperties onSuccessGetProperties) {
        if (getContext() == null) return;

        API.getAllProperties(API.generateHeader(context),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Only error code 200 counts as success; any other code sends the server's
                        // message to onFailed.
                        if (JSONParserHelper.errorCode(response) == 200) {
                            properties = JSONParserHelper.parseListProperties(response);
                            // make sure visible property contains result of all properties
                            visibleProperties = properties;
                            // If onPause cleared the context during the request, drawing is
                            // skipped, but the caller still receives the list through onSuccess.
                            if (getContext() != null) {
                                clusterEngine.drawClusters(properties);
                            }
                            onSuccessGetProperties.onSuccess(properties);
                        } else {
                            onSuccessGetProperties.onFailed(JSONParserHelper.message(response));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or HTTP failures reach the caller as a message built from the
                        // VolleyError.
                        onSuccessGetProperties.onFailed(API.getVolleyError(error, context));

                    }
                });

    }

    /**
     * A null list is stored and drawn as null. A non-empty list replaces visibleProperties and
     * leaves properties unchanged.
     */
    @Override
    public void drawPropertiesMarker(ArrayList<ModelProperty> properties) {
        // an empty list falls back to all loaded properties
        if (properties != null) {
            if (properties.isEmpty() && this.properties != null)
                properties = this.properties;
        }
        this.visibleProperties = properties;
        clusterEngine.drawClusters(properties);
    }

    @Override
    public void onPause() {
        // With context null, drawUser, updateUser and filterMarker return at once, and the load
        // callback skips drawing until onResume sets a context again.
        context = null;
    }

    /**
     * The map and context given here replace the old ones, so a recreated map view can be handed
     * in.
     */
    @Override
    public void onResume(GoogleMap map, Context context) {
        this.context = context;
        this.googleMap = map;
    }

    /**
     * Example: with only a residential filter named "House" selected, a residential property whose
     * type name is "house" is kept. Commercial and industrial properties are dropped, because none
     * of their filters are selected.
     */
    @Override
    public void filterMarker(ArrayList<ModelFilter> status, ArrayList<ModelFilter> residensial,
                             ArrayList<ModelFilter> komersial, ArrayList<ModelFilter> industrial,
                             MapEngine.OnFilterProperties onFilterProperties) {
        // While paused, returns without calling onFilterProperties.
        if (context == null) return;
        // Filtering a copy keeps the full loaded list intact for later filters.
        ArrayList<ModelProperty> tempList = new ArrayList<>(this.properties);
        ArrayList<ModelProperty> listFilterByStatus = new ArrayList<>();

        // A property is added once for each selected status filter whose name matches its
        // transaction type name, ignoring case. It is also added when the filter's name equals the
        // category label at index 3 and the property's category id is 4. A property that matches
        // several times is added that many times.
        if (isAnyFilterSelected(status)) {
            // first, filter by status
            for (ModelProperty modelProperty : tempList) {
                for (ModelFilter modelFilter : status) {
                    if (modelFilter.isSelected()) {

                        String statusProperty = ConstantTransactionType.getTransactionIdById(modelProperty.getTTypeID());
                        String statusFilter = modelFilter.getName();
                        if (statusProperty.equalsIgnoreCase(statusFilter)) {
                            listFilterByStatus.add(modelProperty);
                        }
                        // The category list is fetched again for every selected filter of every
                        // property.
                        String proyekStr = AddListingActivity.getCategories(context).get(3);

                        if (statusFilter.equalsIgnoreCase(proyekStr) && modelProperty.getCategoryID() == 4) {
                            listFilterByStatus.add(modelProperty);
                        }
                    }
                }
            }

        } else {
            // With no status filter selected, every property passes this stage.
            listFilterByStatus = tempList;
        }

        // second, filter by categories
        ArrayList<ModelProperty> listFilterByCategories = new ArrayList<>();
        // This stage runs if any category group has a selection. A property is then kept only if a
        // selected filter in its own category group matches its type name. A property in a group
        // with no selection is dropped.
        if (isAnyFilterSelected(residensial) || isAnyFilterSelected(komersial) || isAnyFilterSelected(industrial)) {

            for (ModelProperty property : listFilterByStatus) {


                // The type name, not the id, is compared case-insensitively with each filter's
                // name.
                String propertyType = ConstantTypeID.getTypeNameById(property.getTypeID());

                // residensial
                if (ConstantCategoryID.isResidential(property.getCategoryID())) {

                    for (ModelFilter modelFilter : residensial) {
                        String filterType = modelFilter.getName();
                        if (modelFilter.isSelected() && propertyType.equalsIgnoreCase(filterType)) {
                            listFilterByCategories.add(property);
                        }
                    }

                } else if  (ConstantCategoryID.isKomersial(property.getCategoryID())) {
                    // komersial categories
                    for (ModelFilter modelFilter : komersial) {
                        String filterType = modelFilter.getName();
                        if (modelFilter.isSelected() && propertyType.equalsIgnoreCase(filterType)) {
                            listFilterByCategories.add(property);
                        }
                    }

                } else  {
                    // industrial categories
                    for (ModelFilter modelFilter : industrial) {
                        String filterType = modelFilter.getName();
                        if (modelFilter.isSelected() && propertyType.equalsIgnoreCase(filterType)) {
                            listFilterByCategories.add(property);
                        }
                    }
                }
            }
        } else {
            // With no category filter selected, the status result passes through unchanged.
            listFilterByCategories = listFilterByStatus;
        }

        // An empty result leaves visibleProperties empty, and getPropertyInCameraBound then
        // searches all properties instead.
        visibleProperties = listFilterByCategories;
        onFilterProperties.onDone(listFilterByCategories);
    }

    /**
     * Stops at the first selected filter. An empty list gives false. A null list throws
     * NullPointerException in the for-each loop.
     */
    public boolean isAnyFilterSelected(ArrayList<ModelFilter> listFilter) {
        for (ModelFilter filter : listFilter) {
            if (filter.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing without a map. Otherwise it animates to the point at zoom 13.1, facing north
     * with no tilt, the same position updateUser builds.
     */
    @Override
    public void moveCamera(LatLng location) {
        if (getGoogleMap() == null) return;
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(location)
                .zoom(13.1F)
                .bearing(0)
                .tilt(0)
                .build();
        getGoogleMap().animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Keeps the properties whose position lies inside the bounds of the map's current visible
     * region.
     */
    @Override
    public ArrayList<ModelProperty> getPropertyInCameraBound() {
        LatLngBounds latLngBounds = getGoogleMap().getProjection().getVisibleRegion().latLngBounds;
        ArrayList<ModelProperty> result = new ArrayList<>();
        // An empty visibleProperties, whether from a load or a filter with no matches, falls back
        // to every loaded property.
        ArrayList<ModelProperty> tempList = visibleProperties.isEmpty() ? this.properties : visibleProperties;
        for (ModelProperty property : tempList) {
            if (latLngBounds.contains(property.getPosition())) {
                result.add(property);
            }
        }
        return result;
    }

    @Override
    public GoogleMap getGoogleMap() {
        return googleMap;
    }

    @Override
    public void setGoogleMap(GoogleMap googleMap) {
        this.googleMap = googleMap;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public CBMAP_TYPE getMapType() {
        return mapType;
    }

    @Override
    public void setMapType(CBMAP_TYPE mapType) {
        this.mapType = mapType;
    }

    /**
     * Builds a new manager on each call, with animation off and its renderer chosen by map type.
     * Both click listeners return false, so clicks are not consumed.
     */
    @Override
    public ClusterManager getClusterManager() {

        switch (getMapType()) {
            case BUY:
                ClusterManager<ModelPropertyWanted> clusterManagerWanted = new ClusterManager<>(getContext(), getGoogleMap());
                clusterManagerWanted.setAnimation(false);
                clusterManagerWanted.setRenderer(new MarkerClusterWantedRenderer(getContext(), getGoogleMap(), clusterManagerWanted));
                clusterManagerWanted.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<ModelPropertyWanted>() {
                    @Override
                    public boolean onClusterClick(Cluster<ModelPropertyWanted> cluster) {
                        return false;
                    }
                });
                clusterManagerWanted.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<ModelPropertyWanted>() {
                    @Override
                    public boolean onClusterItemClick(ModelPropertyWanted item) {
                        return false;
                    }
                });
                return clusterManagerWanted;

            case SELL:
                ClusterManager<ModelProperty> clusterManagerSell = new ClusterManager<>(getContext(), getGoogleMap());
                clusterManagerSell.setAnimation(false);
                clusterManagerSell.setRenderer(new MarkerClusterRenderer(getContext(), getGoogleMap(), clusterManagerSell));
                clusterManagerSell.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<ModelProperty>() {
                    @Override
                    public boolean onClusterClick(Cluster<ModelProperty> cluster) {
                        return false;
                    }
                });
                clusterManagerSell.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<ModelProperty>() {
                    @Override
                    public boolean onClusterItemClick(ModelProperty item) {
                        return false;
                    }
                });
                return clusterManagerSell;
            default:
                return null;
        }




    }
}
