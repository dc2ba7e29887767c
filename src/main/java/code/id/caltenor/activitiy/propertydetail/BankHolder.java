/*
 * View holder for a bank row. It keeps the inflated HolderBankBinding for the adapter to fill, and
 * sends taps anywhere on the row to the given ChatRoomsAdapter.ClickListener along with the row's
 * current adapter position.
 */
package code.id.caltenor.activitiy.propertydetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderBankBinding;

import code.id.caltenor.adapters.ChatRoomsAdapter;

public class BankHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	private HolderBankBinding binding;
	private ChatRoomsAdapter.ClickListener clickListener;

	public BankHolder(HolderBankBinding binding, ChatRoomsAdapter.ClickListener clickListener) {
		super(binding.getRoot());
		this.clickListener = clickListener;
		this.binding = binding;
		this.binding.getRoot().setOnClickListener(this);
	}

	public HolderBankBinding getBinding() {
		return binding;
	}

	@Override
	public void onClick(View v) {
		clickListener.onClick(v, getAdapterPosition());
	}


}
