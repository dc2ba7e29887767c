/*
 * Holds one filter row's view binding and reports taps on its filter icon, not the whole row, to a
 * shared listener together with the row's current adapter position.
 */
package code.id.caltenor.activitiy.home.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.AdapterFilterBinding;

import code.id.caltenor.components.listeners.ClickRecyclerViewItem;

public class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private AdapterFilterBinding binding;
    private ClickRecyclerViewItem clickRecyclerViewItem;

    public FilterViewHolder(AdapterFilterBinding binding, ClickRecyclerViewItem clickRecyclerViewItem) {
        super(binding.getRoot());
        this.clickRecyclerViewItem = clickRecyclerViewItem;
        this.binding = binding;
        this.binding.filterIcon.setOnClickListener(this);
    }

    public AdapterFilterBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View v) {
        // The position is read at tap time, so it follows moves in the list; a holder that is
        // being removed or not yet laid out reports NO_POSITION and the tap is dropped.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION)
            clickRecyclerViewItem.onClick(v, position);
    }
}
