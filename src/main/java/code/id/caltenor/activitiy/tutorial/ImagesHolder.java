/*
 * Keeps one row's HolderImageBinding so ImagesAdapter can reach ivPhoto when binding; the
 * binding's root view becomes the row view RecyclerView holds.
 */
package code.id.caltenor.activitiy.tutorial;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderImageBinding;

public class ImagesHolder extends RecyclerView.ViewHolder {

  private HolderImageBinding binding;

  public ImagesHolder(HolderImageBinding holderImageBinding) {
    super(holderImageBinding.getRoot());
    this.binding = holderImageBinding;
  }

  public HolderImageBinding getBinding() {
    return binding;
  }
}
