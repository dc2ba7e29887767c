/*
 * Shows picked photos followed by an add-photo button, the button being a ModelPhotoHolder row of
 * type ADD_BUTTON. A click on any row goes through HolderAddPhoto's ClickRecyclerViewItem to the
 * IRecyclerViewClick callback with that row's model. addItems keeps the button as the last row and
 * drops it once the list passes maxSize. The update, lookup and path methods all read or change
 * the same list, and each change redraws every row.
 */
package code.id.caltenor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.HolderAddPhotoBinding;

import code.id.caltenor.components.listeners.ClickRecyclerViewItem;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.components.viewholders.HolderAddPhoto;
import code.id.caltenor.models.ModelPhotoHolder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AdapterAddPhoto extends RecyclerView.Adapter<HolderAddPhoto> {

  /**
   * Row kinds: PHOTO rows show their image path, ADD_BUTTON rows show the add icon.
   */
  public enum HOLDER_TYPE {
    PHOTO,
    ADD_BUTTON
  }

  private ArrayList<ModelPhotoHolder> listPhotoHolder;
  private IRecyclerViewClick<ModelPhotoHolder> iRecyclerViewClick;

  public AdapterAddPhoto(ArrayList<ModelPhotoHolder> listPhotoHolder, IRecyclerViewClick<ModelPhotoHolder> iRecyclerViewClick) {
    this.listPhotoHolder = listPhotoHolder;
    this.iRecyclerViewClick = iRecyclerViewClick;
  }

  @Override
  public HolderAddPhoto onCreateViewHolder(ViewGroup parent, int viewType) {
    HolderAddPhotoBinding holderAddPhotoBinding = HolderAddPhotoBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false
    );

    return new HolderAddPhoto(holderAddPhotoBinding, new ClickRecyclerViewItem() {
      @Override
      public void onClick(View view, int position) {
        // The position is read from the holder at click time, so it indexes the list as it stands
        // when clicked.
        iRecyclerViewClick.onClick(listPhotoHolder.get(position));
      }
    });
  }

  @Override
  public void onBindViewHolder(HolderAddPhoto holder, int position) {
    ModelPhotoHolder modelPhotoHolder = listPhotoHolder.get(position);
    Context context = holder.getBinding().getRoot().getContext();
    ImageView ivPhoto = holder.getBinding().ivPhoto;
    if (modelPhotoHolder.getmHolderType() == HOLDER_TYPE.PHOTO) {
      // Padding is reset on both branches because a recycled holder may last have shown the other
      // row kind.
      ivPhoto.setPadding(0, 0, 0, 0);
      Glide.with(context)
          .load(modelPhotoHolder.getImagePath())
          .into(ivPhoto);
    } else {
      int dimenPadding = (int) context.getResources().getDimension(R.dimen.add_photo_padding);
      ivPhoto.setPadding(dimenPadding, dimenPadding, dimenPadding, dimenPadding);
      // Clearing any pending Glide load on the view keeps an earlier photo request from replacing
      // the add icon on a recycled view.
      Glide.clear(ivPhoto);
      holder.getBinding().ivPhoto.setImageResource(R.drawable.ic_add_circle);
    }
  }

  @Override
  public int getItemCount() {
    return listPhotoHolder.size();
  }

  public void setList(ArrayList<ModelPhotoHolder> listPhotoHolder) {
    if (this.listPhotoHolder.size() > 0)
      this.listPhotoHolder.getClass();

    this.listPhotoHolder = listPhotoHolder;
    notifyDataSetChanged();
  }

  public void addItems(ModelPhotoHolder modelPhotoHolder, int maxSize) {
    if (listPhotoHolder != null) {
      // Expects a non-empty list with the button last: the button is removed, the photo appended,
      // then a new button added; an empty list fails here on index -1. Example with maxSize 3: [A,
      // B, button] becomes [A, B, C, button], size 4 is over 3, so the button is dropped, leaving
      // three photos.
      listPhotoHolder.remove(listPhotoHolder.size() - 1);
      listPhotoHolder.add(modelPhotoHolder);
      // The new button always gets id 1 and an empty path, so getListPath leaves it out.
      listPhotoHolder.add(new ModelPhotoHolder(1, "", HOLDER_TYPE.ADD_BUTTON));
      if (listPhotoHolder.size() > maxSize)
        listPhotoHolder.remove(listPhotoHolder.size() - 1);
      notifyDataSetChanged();
    }
  }

  public void updateItems(ModelPhotoHolder modelPhotoHolder, String imagePath) {
    // Changes the given model in place, whether or not it is in this list, then redraws every row.
    modelPhotoHolder.setImagePath(imagePath);
    notifyDataSetChanged();
  }

  public ModelPhotoHolder getItemById(int id){
    for(ModelPhotoHolder modelPhotoHolder : listPhotoHolder){
      if (modelPhotoHolder.getId() == id)
        return modelPhotoHolder;
    }
    return null;
  }

  public void updateItemById(int id, String imagePath) {
    // getItemById returns null when no row has this id, so an unknown id throws a
    // NullPointerException here.
    getItemById(id).setImagePath(imagePath);
    notifyDataSetChanged();
  }

  public ArrayList<ModelPhotoHolder> getList() {
    return listPhotoHolder;
  }

  public ArrayList<String> getListPath() {
    ArrayList<String> path = new ArrayList<>();
    for (ModelPhotoHolder modelPhotoHolder : getList()) {
      // Empty paths, such as the add button's, are skipped, so the result holds only photo paths
      // in list order.
      if (!modelPhotoHolder.getImagePath().isEmpty())
        path.add(modelPhotoHolder.getImagePath());
    }

    return path;
  }

  public ModelPhotoHolder isContainImagePath(String imagePath) {
    // An empty path returns null at once, so the button row is never matched; otherwise the first
    // row whose path equals imagePath ignoring case is returned.
    if (imagePath.equalsIgnoreCase(""))
      return null;
    for (ModelPhotoHolder modelPhotoHolder : listPhotoHolder) {
      if (modelPhotoHolder.getImagePath().equalsIgnoreCase(imagePath)) {
        return modelPhotoHolder;
      }
    }

    return null;
  }
}
