/*
 * Pages items to fragments in the same way as ViewPagerFragmentAdapter, but is built on
 * FragmentStatePagerAdapter. That base removes fragments that leave the retained range, saves
 * their state and calls getItem again when they come back. The shared FragmentFactory creates each
 * fragment, and the item is added to its arguments under tClass's simple name. Titles come from
 * String.valueOf(item), and the current primary fragment is tracked.
 */
package id.code.commons.android.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class ViewPagerFragmentStateAdapter<T extends Parcelable> extends FragmentStatePagerAdapter {

    private ArrayList<T> items;
    private ViewPagerFragmentAdapter.FragmentFactory<T> fragmentFactory;
    private Class<T> tClass;
    private Fragment currentFragment;

    public ViewPagerFragmentStateAdapter(FragmentManager fragmentManager, ViewPagerFragmentAdapter.FragmentFactory<T> fragmentFactory, Class<T> tClass) {
        super(fragmentManager);
        this.fragmentFactory = fragmentFactory;
        this.tClass = tClass;
    }

    public ViewPagerFragmentStateAdapter(FragmentManager fragmentManager, ViewPagerFragmentAdapter.FragmentFactory<T> fragmentFactory, Class<T> tClass, T[] items) {
        this(fragmentManager, fragmentFactory, tClass, new ArrayList<T>(Arrays.asList(items)));
    }

    public ViewPagerFragmentStateAdapter(FragmentManager fragmentManager, ViewPagerFragmentAdapter.FragmentFactory<T> fragmentFactory, Class<T> tClass, ArrayList<T> items) {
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

        // Keeps any arguments the factory set and adds the item under the simple class name, for
        // example "Category" for a class of that name. getItem can run more than once for a
        // position, and each call asks the factory for a fragment and sets its arguments again.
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
        // Null until the pager first reports a primary item; afterwards it holds whatever object
        // the pager passed, cast to Fragment.
        currentFragment = (Fragment) object;
    }
}
