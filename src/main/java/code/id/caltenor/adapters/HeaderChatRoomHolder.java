/*
 * Wraps an inflated header binding as a RecyclerView row holder and keeps the binding so that
 * callers can reach its views through getmBinding.
 */
package code.id.caltenor.adapters;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.ViewholderHeaderBinding;

public class HeaderChatRoomHolder extends RecyclerView.ViewHolder {
    private ViewholderHeaderBinding mBinding;

    public HeaderChatRoomHolder(ViewholderHeaderBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public ViewholderHeaderBinding getmBinding() {
        return mBinding;
    }
}
