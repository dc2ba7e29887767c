/*
 * Wraps one wanted history row's binding and makes the whole row clickable, passing the tapped
 * view and its adapter position to the listener given at construction.
 */
package code.id.caltenor.activitiy.home.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderWantedHistoryBinding;

import code.id.caltenor.components.listeners.ClickRecyclerViewItem;

public class WantedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private HolderWantedHistoryBinding binding;
    private ClickRecyclerViewItem itemClick;

    public WantedViewHolder(HolderWantedHistoryBinding binding, ClickRecyclerViewItem itemClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemClick = itemClick;
        this.binding.getRoot().setOnClickListener(this);
    }


    public HolderWantedHistoryBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View v) {
        // Reading the position on each tap keeps it correct after items shift; NO_POSITION, for a
        // holder being removed or awaiting layout, skips the callback.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION)
            itemClick.onClick(v, position);
    }
}
