/*
 * Customises how property markers and clusters look on a map with the android-maps-utils
 * clustering renderer. Single properties get an icon built from their category before the marker
 * is added, except for the category at index 3 of the category list. For that category the icon is
 * set after rendering, once the first photo has loaded. Clusters get a drawable chosen by which of
 * category IDs 1, 2 and 3 they contain, plus a count rounded down to tens. Any group of two or
 * more properties is drawn as a cluster.
 */
package code.id.caltenor.activitiy.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.activitiy.AddListingActivity;
import code.id.caltenor.components.helpers.BitmapHelper;
import code.id.caltenor.models.ModelProperty;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public class MarkerClusterRenderer extends DefaultClusterRenderer<ModelProperty> {
    private Context context;

    public MarkerClusterRenderer(Context context, GoogleMap map, ClusterManager<ModelProperty> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
    }

    @Override
    protected void onBeforeClusterItemRendered(ModelProperty property, MarkerOptions markerOptions) {

        // getMarker returns the marker already on the map for this item, if any; hidden markers
        // are left untouched.
        Marker marker = getMarker(property);

        if(marker != null && !marker.isVisible()){
            return;
        }

        int category = property.getCategoryID();

        // IDs above zero become zero-based indexes into the category list (ID 2 gives index 1); an
        // ID of 0 also maps to index 0.
        String categoryText = AddListingActivity.getCategories(context).get(category > 0 ? category-1 : category);

        if(categoryText.equalsIgnoreCase(AddListingActivity.getCategories(context).get(3))){
            //the icon for this category is set once its photo has loaded, see onClusterItemRendered below
        }else{
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(new MarkerFromBitmapGenerator(context).fromPropertyCategory(property, null)));
        }

    }

    @Override
    protected void onBeforeClusterRendered(Cluster<ModelProperty> cluster, MarkerOptions markerOptions) {

        Marker marker = getMarker(cluster);

        if(marker != null && !marker.isVisible()){
            return;
        }

        // Flags record which of category IDs 1, 2 and 3 occur in the cluster; other IDs are
        // ignored.
        boolean[] containResidential = {false};
        boolean[] containKomersial = {false};
        boolean[] containIndustrial = {false};

        for(ModelProperty property : cluster.getItems()){

            if(property.getCategoryID() == 1){
                containResidential[0] = true;
            }else if(property.getCategoryID() == 2){
                containKomersial[0] = true;
            }else if(property.getCategoryID() == 3){
                containIndustrial[0] = true;
            }

        }

        // The residential drawable remains when no item in the cluster has ID 1, 2 or 3.
        int resID = R.drawable.ic_marker_listing_residential;

        if(containResidential[0] && containKomersial[0] && containIndustrial[0]){ //combinations are checked before single categories
            resID = R.drawable.ic_marker_listing_mix_nikko;
        }else if(containResidential[0] && containKomersial[0]){
            resID = R.drawable.ic_marker_listing_residential_komertial;
        }else if(containKomersial[0] && containIndustrial[0]){
            resID = R.drawable.ic_marker_listing_comertial_industrial;
        }else if(containResidential[0] && containIndustrial[0]){
            resID = R.drawable.ic_marker_listing_residential_industrial;
        }else if(containResidential[0]){
            resID = R.drawable.ic_marker_listing_residential;
        }else if(containKomersial[0]) {
            resID = R.drawable.ic_marker_listing_comertial;
        }else if(containIndustrial[0]){
            resID = R.drawable.ic_maker_listing_industrial;
        }


        // Counts above 10 are rounded down to a multiple of ten: 27 shows as 20, 30 stays 30, and
        // 8 stays 8.
        int clusterSize = cluster.getSize() > 10 && (cluster.getSize() % 10 != 0) ? cluster.getSize() - (cluster.getSize()%10) : cluster.getSize();

        try {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(new MarkerFromBitmapGenerator(context).toClusterMix(resID, clusterSize)));
        }catch (IllegalArgumentException e){
            // If the bitmap cannot be built, the error is logged and the marker keeps the
            // renderer's default icon.
            Log.wtf("cluster_render", e.toString());
        }
    }

    @Override
    protected void onClusterItemRendered(ModelProperty property, Marker marker) {

        if(!marker.isVisible()){
            return;
        }

        int category = property.getCategoryID();

        String categoryText = AddListingActivity.getCategories(context).get(category > 0 ? category-1 : category);

        // The first photo's URL is used, or null when the property has no photos.
        String imageURL = property.getListPhoto().size() > 0 ? property.getListPhoto().get(0).getURL() : null;

        if(categoryText.equalsIgnoreCase(AddListingActivity.getCategories(context).get(3))){
            //load the photo asynchronously and set the marker icon when it is done
            BitmapHelper.loadImageToBitmap(imageURL, new OnLoadImageListener() {
                @Override
                public void onDone(Bitmap bitmap) {
                    // A failure while building the icon is caught and logged, so the marker keeps
                    // the icon it already had.
                    try {
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(new MarkerFromBitmapGenerator(context).fromPropertyCategory(property, bitmap)));
                    }catch (IllegalArgumentException e){
                        Log.wtf("cluster_render", e.toString());
                    }
                }
            }, context);
        }

    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<ModelProperty> cluster) {
        // Even two properties at the same spot are grouped into one cluster marker.
        return cluster.getSize() > 1;
    }

    /**
     * Receives the loaded bitmap from BitmapHelper.loadImageToBitmap.
     */
    public interface OnLoadImageListener{
        void onDone(Bitmap bitmap);
    }
}
