/*
 * Uses the same listing history binding as HolderListingHistory but adds click handling: taps on
 * the row or its favourite icon reach the listener with the clicked view and current adapter
 * position, unless the position is NO_POSITION.
 */
package code.id.caltenor.activitiy.home.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderListingHistoryBinding;

import code.id.caltenor.components.listeners.ClickRecyclerViewItem;

public class ListingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private HolderListingHistoryBinding binding;
    private ClickRecyclerViewItem itemClick;

    public ListingViewHolder(HolderListingHistoryBinding binding, ClickRecyclerViewItem itemClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemClick = itemClick;
        this.binding.getRoot().setOnClickListener(this);
        // The favourite icon gets the same handler as the row, so the receiver must compare the
        // passed view to tell the two taps apart.
        this.binding.ivFavourite.setOnClickListener(this);
    }

    public HolderListingHistoryBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION)
            itemClick.onClick(v, position);
    }
}
