/*
 * Holds one inflated setting row and forwards taps anywhere on it, together with its current
 * position, to the callback supplied by the adapter.
 */
package code.id.caltenor.activitiy.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderSettingBinding;

import code.id.caltenor.components.listeners.ClickRecyclerViewItem;

public class SettingHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private HolderSettingBinding binding;

    private ClickRecyclerViewItem clickRecyclerViewItem;

    public SettingHolder(HolderSettingBinding itemView, ClickRecyclerViewItem clicks) {
        super(itemView.getRoot());
        binding = itemView;
        clickRecyclerViewItem = clicks;
        // The holder registers itself as the root's click listener, so a tap anywhere on the row
        // reaches onClick below.
        binding.getRoot().setOnClickListener(this);
    }

    public HolderSettingBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time rather than stored, so it follows moves and rebinds of
        // this holder.
        clickRecyclerViewItem.onClick(view, getAdapterPosition());
    }
}
