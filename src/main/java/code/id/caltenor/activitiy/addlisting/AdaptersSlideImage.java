package code.id.caltenor.activitiy.addlisting;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import code.id.caltenor.components.Utility;

import java.util.ArrayList;

/**
 * Slideshow pages: one image per photo path or URL, in list order.
 */
public class AdaptersSlideImage extends PagerAdapter {

    private ArrayList<String> listImage;

    public AdaptersSlideImage(ArrayList<String> listImage) {
        this.listImage = listImage;
    }

    public void setList(ArrayList<String> listImage) {
        this.listImage = listImage;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listImage.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Utility.setImageCalteNor(listImage.get(position), image, container.getContext());
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // The list may be replaced, so every page is rebuilt on notifyDataSetChanged.
        return POSITION_NONE;
    }
}
