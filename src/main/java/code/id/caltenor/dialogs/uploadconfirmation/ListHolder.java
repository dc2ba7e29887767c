/*
 * A row holder that keeps the inflated binding so the adapter can reach the row's views through
 * it. The binding's root becomes the holder's itemView.
 */
package code.id.caltenor.dialogs.uploadconfirmation;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderSimpleItemBinding;

public class ListHolder extends RecyclerView.ViewHolder {

    private HolderSimpleItemBinding mBinding;

    public ListHolder(HolderSimpleItemBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public HolderSimpleItemBinding getmBinding() {
        return mBinding;
    }
}
