/*
 * Renders marker and cluster layouts off-screen into bitmaps for use as map icons. Each call
 * inflates a fresh layout with no parent and hands its root to BitmapHelper to draw it into a
 * Bitmap.
 */
package code.id.caltenor.components.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;

import caltenor.code.id.caltenor.databinding.IncludeClusterMixBinding;
import caltenor.code.id.caltenor.databinding.MarkerWantedResidentialBinding;

import code.id.caltenor.models.ModelPropertyWanted;

public class MarkerWantedFromLayout {

    private Context context;

    public MarkerWantedFromLayout(Context context) {
        this.context = context;
    }

    /**
     * Inflates the residential marker layout and draws it unchanged into a bitmap.
     */
    public Bitmap toResidential(ModelPropertyWanted modelPropertyWanted) {
        MarkerWantedResidentialBinding binding = MarkerWantedResidentialBinding.inflate(getLayoutInflater(), null);
        return BitmapHelper.createBitmapFromView(binding.getRoot());
    }

    /**
     * Takes a drawable resource id for the cluster background and the item count to print on it.
     */
    public Bitmap toClusterMix(int iconBackground, int count) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        IncludeClusterMixBinding binding = IncludeClusterMixBinding.inflate(inflater, null);
        binding.rlClusterBackground.setBackgroundResource(iconBackground);
        // Counts of ten or more get a plus sign after a space: 12 shows "12 +", while 5 shows "5 "
        // with a trailing space.
        binding.tvCount.setText(String.format("%d %s", count, count >= 10 ? "+" : ""));
        return BitmapHelper.createBitmapFromView(binding.getRoot());
    }

    public Context getContext() {
        return context;
    }

    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getContext());
    }
}
