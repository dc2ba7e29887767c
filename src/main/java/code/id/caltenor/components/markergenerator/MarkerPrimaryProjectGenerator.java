/*
 * Builds map marker images for property projects by inflating a layout binding, styling it by
 * category and drawing the view into a Bitmap. Category IDs 1, 2 and 3 select the residential,
 * commercial and industrial styles. fromCategoryID picks the style, with or without a logo bitmap,
 * and returns null for any other category. Cluster markers get a background chosen from the mix of
 * categories in the cluster, and a count that is rounded down to tens when it is above 10.
 * fromWantedCategory instead returns fixed mipmap icons and falls back to residential. The Context
 * given to the constructor serves every inflation and drawable lookup.
 */
package code.id.caltenor.components.markergenerator;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.MarkerPrimaryProjectBinding;
import caltenor.code.id.caltenor.databinding.MarkerPrimaryProjectClusterBinding;

import code.id.caltenor.components.helpers.BitmapHelper;
import code.id.caltenor.models.ModelPrimaryProperty;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.maps.android.clustering.Cluster;

import java.util.Locale;

public class MarkerPrimaryProjectGenerator {

    /**
     * These are compile-time constants so that the switches can use them as case labels.
     * getBackgroundResID repeats the same values as the literals 1, 2 and 3, so the two must
     * change together.
     */
    private final int _RESIDENTIAL = 1;
    private final int COMMERTIAL = 2;
    private final int INDUSTRIAL = 3;

    /**
     * Used both to get the LayoutInflater and to resolve drawables, so it must stay valid for as
     * long as the generator is used.
     */
    private Context context;

    public MarkerPrimaryProjectGenerator(Context context) {
        this.context = context;
    }

    /**
     * Wraps the name and logo in the residential head, tail and triangle drawables. A null bitmap
     * leaves the logo empty, which gives the placeholder icon. Unlike the commercial and
     * industrial variants, it draws through createBitmapFromView2.
     */
    private Bitmap toResidential(Bitmap bitmap, String projectName) {
        // Inflated with a null parent, so the view stays detached and is only drawn into a bitmap.
        MarkerPrimaryProjectBinding binding = MarkerPrimaryProjectBinding.inflate(getLayoutInflater(),null);
        binding.triangle.setImageResource(R.drawable.ic_marker_residensial_triangle);
        binding.projectLogo.setBackground(ContextCompat.getDrawable(this.context, R.drawable.ic_marker_primary_residential_head));
        binding.projectName.setBackground(ContextCompat.getDrawable(this.context, R.drawable.ic_marker_primary_residential_tail));
        binding.projectName.setText(projectName);
        binding.projectLogo.setImageBitmap(bitmap);
        return BitmapHelper.createBitmapFromView2(binding.getRoot());
    }

    /**
     * Uses the same layout and steps as toResidential, but with the commercial drawables.
     */
    private Bitmap toCommercial(Bitmap bitmap, String projectName) {
        MarkerPrimaryProjectBinding binding = MarkerPrimaryProjectBinding.inflate(getLayoutInflater(),null);
        binding.triangle.setImageResource(R.drawable.ic_marker_komersial_triangle);
        binding.projectLogo.setBackground(ContextCompat.getDrawable(this.context, R.drawable.ic_marker_primary_commertial_head));
        binding.projectName.setBackground(ContextCompat.getDrawable(this.context, R.drawable.ic_marker_primary_commertial_tail));
        binding.projectName.setText(projectName);
        binding.projectLogo.setImageBitmap(bitmap);
        return BitmapHelper.createBitmapFromView(binding.getRoot());
    }

    /**
     * Uses the same layout and steps as toResidential, but with the industrial drawables.
     */
    private Bitmap toIndustrial(Bitmap bitmap, String projectName) {
        MarkerPrimaryProjectBinding binding = MarkerPrimaryProjectBinding.inflate(getLayoutInflater(),null);
        binding.triangle.setImageResource(R.drawable.ic_marker_industrial_triangle);
        binding.projectLogo.setBackground(ContextCompat.getDrawable(this.context, R.drawable.ic_marker_primary_industrial_head));
        binding.projectName.setBackground(ContextCompat.getDrawable(this.context, R.drawable.ic_marker_primary_industrial_tail));
        binding.projectName.setText(projectName);
        binding.projectLogo.setImageBitmap(bitmap);
        return BitmapHelper.createBitmapFromView(binding.getRoot());
    }

    /**
     * The "+" is added when the cluster held more than 10 items, so 11 to 19, shown as 10, read
     * "10 +".
     */
    private Bitmap toCluster(int background, int clusterSize, boolean plus) {
        MarkerPrimaryProjectClusterBinding binding = MarkerPrimaryProjectClusterBinding.inflate(getLayoutInflater(),null);
        binding.background.setBackgroundResource(background);
        // The "%d %s" pattern always puts a space after the count, so 7 shows as "7 " and 20 with
        // the plus shows as "20 +".
        binding.clusterCount.setText(String.format(Locale.getDefault(),"%d %s", clusterSize, (plus ? "+" : ""))) ;
        return BitmapHelper.createBitmapFromView(binding.getRoot());
    }

    /**
     * Builds the placeholder variant with no logo. For a category outside 1 to 3 it returns null,
     * which callers must check before using the result.
     */
    public Bitmap fromCategoryID(ModelPrimaryProperty wantedProperty) {
        int category = wantedProperty.getCategoryID();
        String projectName = wantedProperty.getName();
        switch (category) {
            case _RESIDENTIAL:
                return toResidential(null, projectName);
            case COMMERTIAL:
                return toCommercial(null, projectName);
            case INDUSTRIAL:
                return toIndustrial(null, projectName);
            default: return null;
        }
    }

    private BitmapDescriptor toResidentialDefaultMarker() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_residential);
    }

    private BitmapDescriptor toCommercialDefaultMarker() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_commercial);
    }

    private BitmapDescriptor toIndustrialDefaultMarker() {
        return BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_industrial);
    }

    /**
     * Unlike fromCategoryID, any unknown category falls back to the residential icon, so this
     * never returns null.
     */
    public BitmapDescriptor fromWantedCategory(int category) {
        switch (category) {
            case _RESIDENTIAL:
                return toResidentialDefaultMarker();
            case COMMERTIAL:
                return toCommercialDefaultMarker();
            case INDUSTRIAL:
                return toIndustrialDefaultMarker();
            default: return toResidentialDefaultMarker();
        }
    }


    /**
     * Uses the same dispatch as the one-argument overload, but puts the loaded logo bitmap into
     * the marker. It also returns null for an unknown category.
     */
    public Bitmap fromCategoryID(ModelPrimaryProperty wantedProperty, Bitmap bitmap) {
        int category = wantedProperty.getCategoryID();
        String projectName = wantedProperty.getName();
        switch (category) {
            case _RESIDENTIAL:
                return toResidential(bitmap, projectName);
            case COMMERTIAL:
                return toCommercial(bitmap, projectName);
            case INDUSTRIAL:
                return toIndustrial(bitmap, projectName);
            default: return null;
        }
    }

    /**
     * Worked examples: with 27 items, 27 % 10 = 7, so the count is 20 and the plus applies, giving
     * "20 +". With 30 items the result is "30 +". With 10 items the size is not above 10, so it
     * shows "10 " with no plus.
     */
    public Bitmap toCluster(Cluster<ModelPrimaryProperty> cluster) {
        int backgroundKomposisi = getBackgroundResID(cluster);
        int clusterSize = 0;
        // Sizes above 10 are rounded down to the nearest multiple of 10
        if (cluster.getSize() > 10) {
            if (cluster.getSize() % 10 == 0) clusterSize = cluster.getSize();
            else {
                int lastNumber = cluster.getSize() % 10;
                clusterSize = cluster.getSize()-lastNumber;
            }
        }
        else clusterSize = cluster.getSize();

        return toCluster(backgroundKomposisi, clusterSize, cluster.getSize() > 10);
    }

    /**
     * Walks every item once and sets one flag for each category found; any other category ID
     * leaves all flags unchanged.
     */
    private int getBackgroundResID(Cluster<ModelPrimaryProperty> cluster) {
        boolean containResidential = false;
        boolean containCommertial = false;
        boolean containIndustrial = false;

        for (ModelPrimaryProperty wantedProperty : cluster.getItems()) {
            switch (wantedProperty.getCategoryID()) {
                case 1: containResidential = true; break;
                case 2: containCommertial = true; break;
                case 3: containIndustrial = true;
            }
        }

        // This default is kept when no item has category 1, 2 or 3, for example an empty cluster.
        int resID = R.drawable.marker_primary_project_residential;
        // All three categories give the mixed drawable. Each pair of categories gets its combined
        // drawable, checked before the single-category cases so that a mix is never shown as one
        // type.
        if (containResidential && containCommertial && containIndustrial) {
            resID = R.drawable.ic_marker_listing_mix_nikko;
        } else if (containResidential && containCommertial) {
            resID = R.drawable.ic_marker_listing_residential_komertial;
        } else if (containResidential && containIndustrial) {
            resID = R.drawable.ic_marker_listing_residential_industrial;
        } else if (containCommertial && containIndustrial) {
            resID = R.drawable.ic_marker_listing_comertial_industrial;
        } else {
            if (containResidential) resID = R.drawable.ic_marker_listing_residential;
            else if (containCommertial) resID = R.drawable.ic_marker_listing_comertial;
            else if (containIndustrial) resID = R.drawable.ic_maker_listing_industrial;
        }
        return resID;
    }

    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getContext());
    }

    private Context getContext() {
        return this.context;
    }
}
