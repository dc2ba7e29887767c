/*
 * Gives a ViewPager one fragment per Parcelable item. A caller-supplied factory builds each
 * fragment, and the adapter then puts the item into that fragment's arguments so the fragment can
 * read it back. Page titles come from String.valueOf of each item. The fragment the pager last
 * made primary is kept for getCurrentFragment.
 */
package id.code.commons.android.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class ViewPagerFragmentAdapter<T extends Parcelable> extends FragmentPagerAdapter {

    /**
     * Also used by ViewPagerFragmentStateAdapter; position is the item's index in the list.
     */
    public interface FragmentFactory<K> {
        Fragment onCreateFragment(K item, int position);
    }

    private ArrayList<T> items;
    private FragmentFactory<T> fragmentFactory;
    private Class<T> tClass;
    private Fragment currentFragment;

    public ViewPagerFragmentAdapter(FragmentManager fragmentManager, FragmentFactory<T> fragmentFactory, Class<T> tClass) {
        super(fragmentManager);
        this.fragmentFactory = fragmentFactory;
        this.tClass = tClass;
    }

    public ViewPagerFragmentAdapter(FragmentManager fragmentManager, FragmentFactory<T> fragmentFactory, Class<T> tClass, T[] items) {
        this(fragmentManager, fragmentFactory, tClass, new ArrayList<T>(Arrays.asList(items)));
    }

    public ViewPagerFragmentAdapter(FragmentManager fragmentManager, FragmentFactory<T> fragmentFactory, Class<T> tClass, ArrayList<T> items) {
        this(fragmentManager, fragmentFactory, tClass);
        this.items = items;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public ArrayList<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public T get(int position) {
        return items.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        T mode = items.get(position);
        Fragment fragment = fragmentFactory.onCreateFragment(mode, position);

        // Arguments the factory already set are kept and extended. The item goes under the simple
        // name of tClass, so for a class named Category the key is "Category", and the fragment
        // must read it back with that key.
        final Bundle bundle = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();

        bundle.putParcelable(tClass.getSimpleName(), mode);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the item's toString, or "null" for a null item.
        return String.valueOf(items.get(position));
    }

    public void setItems(ArrayList<T> items) {
        this.items = items;
        super.notifyDataSetChanged();
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Null until the pager first reports a primary item.
        currentFragment = (Fragment) object;
    }
}
