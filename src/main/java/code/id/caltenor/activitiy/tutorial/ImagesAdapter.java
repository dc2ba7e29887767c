/*
 * Shows a list of drawable resource ids as images in a RecyclerView. Each row is an ImagesHolder
 * around an inflated HolderImageBinding, and onBindViewHolder loads the id at that position into
 * ivPhoto through Glide. setList swaps the backing list and redraws every row.
 */
package code.id.caltenor.activitiy.tutorial;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderImageBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesHolder> {

  private ArrayList<Integer> listImageResource;

  public ImagesAdapter(ArrayList<Integer> listImageResource) {
    this.listImageResource = listImageResource;
  }

  @Override
  public ImagesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    HolderImageBinding holderImageBinding = HolderImageBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false
    );

    return new ImagesHolder(holderImageBinding);
  }

  @Override
  public void onBindViewHolder(ImagesHolder holder, int position) {
    Glide.with(holder.getBinding().getRoot().getContext())
        .load(listImageResource.get(position))
        .into(holder.getBinding().ivPhoto);
  }

  @Override
  public int getItemCount() {
    return listImageResource.size();
  }

  public void setList(ArrayList<Integer> listImageResource) {
    // The old list is cleared only when it is a different object, so passing the current list back
    // does not empty it before it is stored.
    if (this.listImageResource != null && this.listImageResource != listImageResource) this.listImageResource.clear();
    this.listImageResource = listImageResource;
    notifyDataSetChanged();
  }
}
