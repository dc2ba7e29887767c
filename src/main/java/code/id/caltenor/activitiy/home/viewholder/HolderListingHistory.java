/*
 * Keeps the view binding of one listing history row so an adapter can fill its views through
 * getBinding; it registers no click handling of its own.
 */
package code.id.caltenor.activitiy.home.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderListingHistoryBinding;

public class HolderListingHistory extends RecyclerView.ViewHolder {
    private HolderListingHistoryBinding binding;

    public HolderListingHistory(HolderListingHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public HolderListingHistoryBinding getBinding() {
        return binding;
    }
}
