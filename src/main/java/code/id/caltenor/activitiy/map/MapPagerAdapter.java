/*
 * Supplies the three map pages to the pager and tracks which one the pager made primary. The pages
 * are created once in the constructor, so getItem always returns the same instances.
 */
package code.id.caltenor.activitiy.map;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import code.id.caltenor.activitiy.map.custom.MapFragment;
import code.id.caltenor.activitiy.map.custom.SellMapFragment;
import code.id.caltenor.activitiy.map.custom.WantedMapFragment;
import code.id.caltenor.fragments.PrimaryMapFragment;

public class MapPagerAdapter extends FragmentPagerAdapter {

    /**
     * List of {@link MapFragment}
     */
    private MapFragment[] mapsFragment;
    private Context context;

    /**
     * Null until the pager first calls setPrimaryItem; after that it is the page the pager made
     * primary.
     */
    private MapFragment currentMapFragment;

    MapPagerAdapter(FragmentManager fm, Context context) {
        super(fm);

        this.context = context;
        this.mapsFragment = new MapFragment[]{
                SellMapFragment.newInstance()
                , WantedMapFragment.newInstance()
                , PrimaryMapFragment.newInstance()
        };
    }

    @Override
    public Fragment getItem(int position) {
        return mapsFragment[position];
    }

    @Override
    public int getCount() {
        return mapsFragment.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Tab titles come from each page's own getTitle.
        return mapsFragment[position].getTitle(context);
    }

    public MapFragment getCurrentFragment() {
        return currentMapFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Updated before the superclass call, so getCurrentFragment reflects the new page once
        // this returns.
        if (currentMapFragment != object) {
            currentMapFragment = ((MapFragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }
}
