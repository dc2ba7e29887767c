/*
 * Binds one search-location row and reports taps anywhere on it to the ClickRecyclerViewItem
 * listener, together with the row's adapter position.
 */
package code.id.caltenor.components.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderSearchLocationBinding;

import code.id.caltenor.components.listeners.ClickRecyclerViewItem;

public class HolderSearchLocation extends RecyclerView.ViewHolder implements View.OnClickListener {

    private HolderSearchLocationBinding binding;
    private ClickRecyclerViewItem clickRecyclerViewItem;

    public HolderSearchLocation(HolderSearchLocationBinding binding, ClickRecyclerViewItem clickRecyclerViewItem) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickRecyclerViewItem = clickRecyclerViewItem;
        // The listener sits on the root view, so a tap anywhere in the row counts.
        this.binding.getRoot().setOnClickListener(this);
    }

    public HolderSearchLocationBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View view) {
        // Forwards the tapped view and the value getAdapterPosition returns at tap time straight
        // to the listener.
        clickRecyclerViewItem.onClick(view, getAdapterPosition());
    }
}
