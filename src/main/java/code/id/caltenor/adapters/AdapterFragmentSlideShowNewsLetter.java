/*
 * Pages through a list of items of any type, making one FragmentSlideShowNewsLetter per position
 * and handing each the shared click callback. replaceList stores a copy of the given list, so
 * later changes to the caller's list do not reach the pager.
 */
package code.id.caltenor.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import code.id.caltenor.activitiy.newsevents.FragmentSlideShowNewsLetter;
import code.id.caltenor.components.listeners.IRecyclerViewClick;

import java.util.ArrayList;

public class AdapterFragmentSlideShowNewsLetter<T> extends FragmentPagerAdapter {

  private ArrayList<T> listData;
  private IRecyclerViewClick<T> clickListener;

  public AdapterFragmentSlideShowNewsLetter(FragmentManager fm, ArrayList<T> listData, IRecyclerViewClick<T> iRecyclerViewClick) {
    super(fm);
    this.listData = listData;
    this.clickListener = iRecyclerViewClick;
  }

  @Override
  public Fragment getItem(int position) {
    return FragmentSlideShowNewsLetter.newInstance(listData.get(position), clickListener);
  }

  @Override
  public int getCount() {
    return listData.size();
  }

  public void replaceList(ArrayList<T> listData) {
    // The old list is emptied before being replaced, which also empties it for any other holder of
    // that list, such as the list first passed in.
    if (this.listData != null) this.listData.clear();
    this.listData = new ArrayList<>(listData);
    notifyDataSetChanged();
  }
}
