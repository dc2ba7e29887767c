package code.id.caltenor.components.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderAddPhotoBinding;

import code.id.caltenor.components.listeners.ClickRecyclerViewItem;

public class HolderAddPhoto extends RecyclerView.ViewHolder implements View.OnClickListener {

    private HolderAddPhotoBinding binding;
    private ClickRecyclerViewItem clickRecyclerViewItem;

    public HolderAddPhoto(HolderAddPhotoBinding binding, ClickRecyclerViewItem clickRecyclerViewItem) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickRecyclerViewItem = clickRecyclerViewItem;
        // Only the photo view reacts to taps, not the rest of the row.
        this.binding.ivPhoto.setOnClickListener(this);
    }

    public HolderAddPhotoBinding getBinding() {
        return binding;
    }

    /**
     * Passes on the tapped view and the current adapter position. A tap while the position is
     * RecyclerView.NO_POSITION, when the item is no longer bound, is ignored.
     */
    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION)
            clickRecyclerViewItem.onClick(view, position);
    }
}
