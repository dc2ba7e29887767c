/*
 * Renders a property listing as a map marker bitmap. fromPropertyCategory is the entry point: it
 * looks up the listing's category name in the list from AddListingActivity.getCategories. The
 * first three names there pick the green, red or black layout, each filled with a type icon plus
 * the price and size text from MarkerUtility. Any other category falls to the project layout,
 * which needs a supplied image. Each builder inflates a fresh binding with no parent and hands its
 * root to BitmapHelper to draw, and the context is the only shared state, used for inflating and
 * for the category list.
 */
package code.id.caltenor.activitiy.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.IncludeClusterMixBinding;
import caltenor.code.id.caltenor.databinding.MarkerApartmentLayoutBinding;
import caltenor.code.id.caltenor.databinding.MarkerHouseLayoutBinding;
import caltenor.code.id.caltenor.databinding.MarkerNewProjectBinding;
import caltenor.code.id.caltenor.databinding.MarkerWarehouseLayoutBinding;

import code.id.caltenor.activitiy.AddListingActivity;
import code.id.caltenor.components.MarkerUtility;
import code.id.caltenor.components.helpers.BitmapHelper;
import code.id.caltenor.components.serverconstants.ConstantTypeID;
import code.id.caltenor.models.ModelProperty;

import java.util.Locale;

public class MarkerFromBitmapGenerator {
    private Context context;

    public MarkerFromBitmapGenerator(Context context) {
        this.context = context;
    }

    private Bitmap toGreenMarker(ModelProperty property) {
        MarkerHouseLayoutBinding binding = MarkerHouseLayoutBinding.inflate(getLayoutInflater(), null);

        // Starts at the house icon, so any type ID outside 1, 2, 3, 4 and 16 keeps it; ID 16
        // reuses the apartment icon.
        int resIcon = R.drawable.ic_01residential_house_i_marker;
        switch (property.getTypeID()) {
            case 1:
                resIcon = R.drawable.ic_01residential_house_i_marker;
                break;
            case 2:
                resIcon = R.drawable.ic_02residential_apartment_i_marker;
                break;
            case 3:
                resIcon = R.drawable.ic_03residential_landplot_i_marker;
                break;
            case 4:
                resIcon = R.drawable.ic_04residential_villa_i_marker;
                break;
            case 16:
                resIcon = R.drawable.ic_02residential_apartment_i_marker;
                break;
        }

        binding.ivIcon.setImageResource(resIcon);
        binding.tvPrice.setText(MarkerUtility.listingPrice(property));
        binding.tvArea.setText(MarkerUtility.listingSize(property));
        return BitmapHelper.createBitmapFromView(binding.getRoot());
    }

    private Bitmap toRedMarker(ModelProperty property) {
        MarkerApartmentLayoutBinding binding = MarkerApartmentLayoutBinding.inflate(getLayoutInflater(), null);

        // Matches by type name rather than ID. It compares, ignoring case, with the names
        // ConstantTypeID gives for IDs 5 to 9 and 15, so any ID whose name equals one of those
        // gets that icon. ID 7 reuses the land plot icon, and a name matching none of them gets
        // the industrial others icon.
        String type = ConstantTypeID.getTypeNameById(property.getTypeID());
        int resIcon;
        if (type.equalsIgnoreCase(ConstantTypeID.getTypeNameById(5))) {
            resIcon = R.drawable.ic_05commercial_shophouse_i_marker;
        } else if (type.equalsIgnoreCase(ConstantTypeID.getTypeNameById(6))) {
            resIcon = R.drawable.ic_06commercial_stall_i_marker;
        } else if (type.equalsIgnoreCase(ConstantTypeID.getTypeNameById(7))) {
            resIcon = R.drawable.ic_03residential_landplot_i_marker;
        } else if (type.equalsIgnoreCase(ConstantTypeID.getTypeNameById(8))) {
            resIcon = R.drawable.ic_08commercial_office_i_marker;
        } else if (type.equalsIgnoreCase(ConstantTypeID.getTypeNameById(9))) {
            resIcon = R.drawable.ic_10commercial_hotel_isvg_marker;
        } else if (type.equalsIgnoreCase(ConstantTypeID.getTypeNameById(15))) {
            resIcon = R.drawable.ic_09commercial_standalone_i_marker;
        } else {
            resIcon = R.drawable.ic_14industrial_others_i_marker;
        }

        binding.ivIcon.setImageResource(resIcon);
        binding.tvPrice.setText(MarkerUtility.listingPrice(property));
        binding.tvArea.setText(MarkerUtility.listingSize(property));
        return BitmapHelper.createBitmapFromView(binding.getRoot());
    }

    private Bitmap toBlackMarker(ModelProperty property) {
        MarkerWarehouseLayoutBinding binding = MarkerWarehouseLayoutBinding.inflate(getLayoutInflater(), null);

        // The factory icon is the fallback when the type name matches none of the names for IDs
        // 12, 13 and 14; ID 13 reuses the land plot icon.
        int resIcon = R.drawable.ic_11industrial_factory_isvg_marker;
        String type = ConstantTypeID.getTypeNameById(property.getTypeID());
        if (type.equalsIgnoreCase(ConstantTypeID.getTypeNameById(12))) {
            resIcon = R.drawable.ic_12industrial_warehouse_i_marker;
        } else if (type.equalsIgnoreCase(ConstantTypeID.getTypeNameById(13))) {
            resIcon = R.drawable.ic_03residential_landplot_i_marker;
        } else if (type.equalsIgnoreCase(ConstantTypeID.getTypeNameById(14))) {
            resIcon = R.drawable.ic_14industrial_others_i_marker;
        }

        binding.ivIcon.setImageResource(resIcon);
        binding.tvPrice.setText(MarkerUtility.listingPrice(property));
        binding.tvArea.setText(MarkerUtility.listingSize(property));
        return BitmapHelper.createBitmapFromView(binding.getRoot());
    }

    public Bitmap toClusterMix(int background, int count) {
        IncludeClusterMixBinding binding = IncludeClusterMixBinding.inflate(getLayoutInflater(), null);

        binding.rlClusterBackground.setBackgroundResource(background);
        // The label is the count, a space, then "+" from 10 upward: 10 shows "10 +" while 9 shows
        // "9 " with a trailing space, since the second slot is empty. The background argument is a
        // drawable resource ID.
        binding.tvCount.setText(String.format(Locale.getDefault(), "%d %s", count, count >= 10 ? "+" : ""));

        return BitmapHelper.createBitmapFromView(binding.getRoot());
    }

    /**
     * style cluster project
     * @param property this param use for get data property getName setImageBitmap
     * @param bitmap image shown in the marker, may be null
     * @return return from model to bitmap
     */
    private Bitmap toClusterNewProject(ModelProperty property, Bitmap bitmap) {
        MarkerNewProjectBinding binding = MarkerNewProjectBinding.inflate(getLayoutInflater(), null);

        binding.tvArea.setText(property.getName());
        // With a null image the layout keeps whatever image it declares.
        if (bitmap != null) {
            binding.newProjectImage.setImageBitmap(bitmap);
        }

        return BitmapHelper.createBitmapFromView(binding.getRoot());
    }



    public Bitmap fromPropertyCategory(ModelProperty property, Bitmap bitmap) {

        // Category IDs are 1-based, so ID 2 reads index 1. An ID of 0 or below is used as the
        // index unchanged, so 0 reads index 0 and gets the same category as ID 1.
        String category = (String) AddListingActivity.getCategories(context).get(property.getCategoryID() > 0 ? property.getCategoryID() - 1 : property.getCategoryID());

        // Only the first name is compared ignoring case; the second and third must match exactly.
        // The category list is fetched again for each comparison.
        if (category.equalsIgnoreCase((String) AddListingActivity.getCategories(context).get(0))) {
            return toGreenMarker(property);
        } else if (category.equals(AddListingActivity.getCategories(context).get(1))) {
            return toRedMarker(property);
        } else if (category.equals(AddListingActivity.getCategories(context).get(2))) {
            return toBlackMarker(property);
        } else {
            // Listings outside the first three categories return null when no image is supplied,
            // so callers must handle a null marker.
            if (bitmap != null) {
                return toClusterNewProject(property, bitmap);
            }

            return null;
        }
    }

    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }
}
