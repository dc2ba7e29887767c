/*
 * Keeps the view binding of one wanted history row for an adapter to fill through getBinding;
 * unlike WantedViewHolder, which uses the same binding type, it handles no clicks.
 */
package code.id.caltenor.activitiy.home.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderWantedHistoryBinding;

public class HolderWantedHistory extends RecyclerView.ViewHolder {

    private HolderWantedHistoryBinding binding;

    public HolderWantedHistory(HolderWantedHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public HolderWantedHistoryBinding getBinding() {
        return binding;
    }
}
