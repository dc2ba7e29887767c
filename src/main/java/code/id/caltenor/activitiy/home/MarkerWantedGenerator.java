/*
 * Draws the map markers for wanted listings. fromWantedCategoryID picks a layout by category ID (1
 * residential, 2 commercial, 3 industrial, anything else null), sets the type icon from
 * getMarkerIconResID and renders the view through BitmapHelper. toCluster(Cluster) rounds the
 * cluster size and asks getBackgroundResID for a background that reflects which categories the
 * cluster holds, then renders a count badge. fromWantedCategory instead returns a ready
 * BitmapDescriptor from a fixed mipmap per category, falling back to residential. The context
 * field is the only shared state, used for inflating layouts and loading drawables.
 */
package code.id.caltenor.activitiy.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.MarkerWantedClusterMixBinding;
import caltenor.code.id.caltenor.databinding.MarkerWantedCommertialBinding;
import caltenor.code.id.caltenor.databinding.MarkerWantedIndustrialBinding;
import caltenor.code.id.caltenor.databinding.MarkerWantedResidentialBinding;

import code.id.caltenor.components.helpers.BitmapHelper;
import code.id.caltenor.components.serverconstants.ConstantWantedBy;
import code.id.caltenor.components.serverconstants.ModelRequesterTypeID;
import code.id.caltenor.models.ModelPropertyWanted;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.maps.android.clustering.Cluster;

import java.util.Locale;

public class MarkerWantedGenerator {
    /**
     * Category IDs shared by both public category lookups and by getBackgroundResID; changing one
     * changes how all three read the model's category.
     */
    private final int _RESIDENTIAL = 1;
    private final int COMMERTIAL = 2;
    private final int INDUSTRIAL = 3;
    private Context context;

    public MarkerWantedGenerator(Context context) {
        this.context = context;
    }

    /***
     * Note to show wanted marker icon
     * <このメソッドは、マーカーのアイコンを表示する為に使用しています！>
     * @param modelPropertyWanted parameter is required. <必要なパラメータ>
     * @param context <必要なパラメータ>
     * @return returns a Drawable object. <Drawableオブジェクトを返す>
     */
    private Drawable getMarkerIconResID(ModelPropertyWanted modelPropertyWanted, Context context) {
        int resID;
        // Type IDs 3, 7 and 13 share the land plot icon, and 2 and 16 share the apartment icon;
        // 10, 14, 15 and any unlisted ID fall to the industrial others icon.
        switch (modelPropertyWanted.getTypeID()) {
            case 1: resID = R.drawable.ic_01residential_house_i_marker;break;
            case 2: resID = R.drawable.ic_02residential_apartment_i_marker;break;
            case 3: resID = R.drawable.ic_03residential_landplot_i_marker;break;
            case 16: resID = R.drawable.ic_02residential_apartment_i_marker;break;
            case 4: resID = R.drawable.ic_04residential_villa_i_marker;break;
            case 5: resID = R.drawable.ic_05commercial_shophouse_i_marker;break;
            case 6: resID = R.drawable.ic_06commercial_stall_i_marker;break;
            case 7: resID = R.drawable.ic_03residential_landplot_i_marker;break;
            case 8: resID = R.drawable.ic_08commercial_office_i_marker;break;
            case 9: resID = R.drawable.ic_10commercial_hotel_isvg_marker;break;
            case 11: resID = R.drawable.ic_11industrial_factory_isvg_marker;break;
            case 12: resID = R.drawable.ic_12industrial_warehouse_i_marker;break;
            case 13: resID = R.drawable.ic_03residential_landplot_i_marker;break;
            default:resID = R.drawable.ic_14industrial_others_i_marker;break;
        }

        return ContextCompat.getDrawable(context, resID);
    }


    private Bitmap toResidential(ModelPropertyWanted modelPropertyWanted) {
        MarkerWantedResidentialBinding binding = MarkerWantedResidentialBinding.inflate(getLayoutInflater(), null);

        // The resolved requester is only tested for null. When the requester type ID resolves to
        // nothing, the layout keeps its own icon and the type icon is never loaded.
        ModelRequesterTypeID type = ConstantWantedBy.getRequesterByID(modelPropertyWanted.getRequesterTypeID(), context);
        if (type != null) {
            binding.markerIcon.setImageDrawable(getMarkerIconResID(modelPropertyWanted, context));
        }

        // Residential markers and clusters render through createBitmapFromView2, while the
        // commercial and industrial markers use createBitmapFromView.
        return BitmapHelper.createBitmapFromView2(binding.getRoot());
    }

    private Bitmap toCommertial(ModelPropertyWanted modelPropertyWanted) {
        MarkerWantedCommertialBinding binding = MarkerWantedCommertialBinding.inflate(getLayoutInflater(), null);

        ModelRequesterTypeID type = ConstantWantedBy.getRequesterByID(modelPropertyWanted.getRequesterTypeID(), context);
        if (type != null) {
            binding.markerIcon.setImageDrawable(getMarkerIconResID(modelPropertyWanted, context));
        }

        return BitmapHelper.createBitmapFromView(binding.getRoot());
    }


    private Bitmap toIndustrial(ModelPropertyWanted modelPropertyWanted) {
        MarkerWantedIndustrialBinding binding = MarkerWantedIndustrialBinding.inflate(getLayoutInflater(), null);

        ModelRequesterTypeID type = ConstantWantedBy.getRequesterByID(modelPropertyWanted.getRequesterTypeID(), context);
        if (type != null) {
            binding.markerIcon.setImageDrawable(getMarkerIconResID(modelPropertyWanted, context));
        }

        return BitmapHelper.createBitmapFromView(binding.getRoot());
    }



    /**
     * The count arrives already rounded and the plus flag already decided by the caller; this
     * method only formats and renders them.
     */
    private Bitmap toCluster(int resBackground, int count, boolean plus) {
        MarkerWantedClusterMixBinding binding = MarkerWantedClusterMixBinding.inflate(getLayoutInflater(), null);

        binding.background.setBackgroundResource(resBackground);
        // "+" is shown when the cluster held more than 10 items. Counts come here rounded by
        // toCluster(Cluster), so 11 to 19 arrive as 10 and show "10 +", while 27 shows "20 +".
        binding.clusterCount.setText(String.format(Locale.getDefault(), "%d %s", count,  plus ? "+" : ""));

        return BitmapHelper.createBitmapFromView2(binding.getRoot());
    }

    /***
     * Default marker icon for the residential category
     * @return BitmapDescriptor from R.mipmap.ic_marker_residential
     */
    private BitmapDescriptor toResidentialDefaultMarker() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_residential);
    }
    private BitmapDescriptor toCommertialDefaultMarker() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_commercial);
    }
    private BitmapDescriptor toIndustialDefaultMarker() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_industrial);
    }

    /***
     * Default marker icon for a wanted category, residential when unknown
     * @param wantedCategoryID which is int type
     * @return BitmapDescriptor
     */

    public BitmapDescriptor fromWantedCategory(int wantedCategoryID) {
        switch (wantedCategoryID) {
            case _RESIDENTIAL : return toResidentialDefaultMarker();
            case COMMERTIAL : return toCommertialDefaultMarker();
            case INDUSTRIAL : return toIndustialDefaultMarker();
            default: return toResidentialDefaultMarker();
        }
    }


    /***
     * This method its use for Marker Wanted
     *
     * How to used
     * Bitmap bitmap = fromWantedCategoryID(modelPropertyWanted)
     *
     * @param modelPropertyWanted which is ModelPropertyWanted type
     * @return Bitmap, or null for an unknown category
     */
    public Bitmap fromWantedCategoryID(ModelPropertyWanted modelPropertyWanted) {

        int id = modelPropertyWanted.getCategoryID();
        // Unlike fromWantedCategory, an unknown category here gives null rather than a residential
        // default.
        switch (id) {
            case _RESIDENTIAL : return toResidential(modelPropertyWanted);
            case COMMERTIAL : return toCommertial(modelPropertyWanted);
            case INDUSTRIAL : return toIndustrial(modelPropertyWanted);
            default: return null;
        }
    }


    public Bitmap toCluster(Cluster<ModelPropertyWanted> cluster) {

        // The size is read once and used both for the rounded label and, unrounded, for the plus
        // flag.
        int count = cluster.getSize();
        int backgroundRes = getBackgroundResID(cluster);
        int clusterCount;

        // round counts above 10 down to a multiple of 10
        if (count > 10) {
            // A multiple of 10 above 10 is kept as is, so 30 shows "30 +". Exactly 10 takes the
            // else branch and shows "10 " with no plus.
            if (count % 10 == 0) {
                clusterCount = count;
            } else {
                clusterCount = count - count % 10;
            }
        } else {
            clusterCount = count;
        }

        return toCluster(backgroundRes, clusterCount, count > 10);
    }


    private int getBackgroundResID(Cluster<ModelPropertyWanted> cluster) {
        boolean residential = false;
        boolean commertial = false;
        boolean industrial = false;

        // Each item only sets the flag for its category, and IDs outside 1 to 3 are ignored. An
        // empty cluster, or one with only unknown categories, keeps the residential background set
        // below.
        for (ModelPropertyWanted modelPropertyWanted : cluster.getItems()) {
            switch (modelPropertyWanted.getCategoryID()) {
                case _RESIDENTIAL: {
                    residential = true;
                    break;
                }
                case COMMERTIAL: {
                    commertial = true;
                    break;
                }
                case INDUSTRIAL: {
                    industrial = true;
                    break;
                }
            }
        }

        int bgResID = R.drawable.marker_wanted_residential;
        // Checks run from all three categories, through each pair, to single ones, so the most
        // combined background wins. Items in categories 1 and 3 get the residential industrial
        // background however many of them are residential.
        if (residential && commertial && industrial) {
            bgResID = R.drawable.marker_wanted_cluster_full;
        } else if (residential && commertial) {
            bgResID = R.drawable.marker_wanted_cluster_residential_komertial;
        } else if (residential && industrial) {
            bgResID = R.drawable.marker_wanted_residential_industrial;
        } else if (commertial && industrial) {
            bgResID = R.drawable.marker_wanted_cluster_commertial_industrial;
        } else if (residential) {
            bgResID = R.drawable.marker_wanted_residential;
        } else if (commertial) {
            bgResID = R.drawable.marker_wanted_commertial;
        } else if (industrial) {
            bgResID = R.drawable.marker_wanted_industrial;
        }
        return bgResID;
    }

    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getContext());
    }

    private Context getContext() {
        return context;
    }
}
