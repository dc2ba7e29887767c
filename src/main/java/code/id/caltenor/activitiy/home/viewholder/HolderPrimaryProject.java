/*
 * Wraps one primary project row's binding and makes the whole row clickable, forwarding each tap
 * with the clicked view and its adapter position to the listener given at construction.
 */
package code.id.caltenor.activitiy.home.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderPrimaryListViewBinding;

import code.id.caltenor.components.listeners.ClickRecyclerViewItem;

public class HolderPrimaryProject extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ClickRecyclerViewItem clickRecyclerViewItem;
    private HolderPrimaryListViewBinding binding;

    public HolderPrimaryProject(HolderPrimaryListViewBinding binding, ClickRecyclerViewItem clickRecyclerViewItem) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickRecyclerViewItem = clickRecyclerViewItem;
        this.binding.getRoot().setOnClickListener(this);
    }

    public HolderPrimaryListViewBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View v) {
        // Taps on a row that has been removed or is not yet bound to a position give NO_POSITION
        // and are ignored rather than forwarded.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION)
            clickRecyclerViewItem.onClick(v, position);
    }
}
