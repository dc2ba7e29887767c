/*
 * Serves a given list of photo-list fragments to a pager. Each position indexes straight into that
 * list, so the item, the count and the title all come from the same entry.
 */
package code.id.caltenor.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import code.id.caltenor.fragments.FragmentPhotoList;

import java.util.ArrayList;

/**
 * Tabs of photo lists; each tab is titled with its page's title.
 */
public class AdapterFragmentPhoto extends FragmentPagerAdapter {

    private ArrayList<FragmentPhotoList> fragments;

    public AdapterFragmentPhoto(FragmentManager fm, ArrayList<FragmentPhotoList> fragments) {
        super(fm);
        // The list is kept by reference, not copied.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance; FragmentPagerAdapter calls this only when it has no
        // fragment yet for the position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }
}
