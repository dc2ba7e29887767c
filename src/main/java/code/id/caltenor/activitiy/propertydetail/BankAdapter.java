/*
 * Shows a list of BankModel entries as bank logos in a RecyclerView and reports a tapped row's
 * model to the IRecyclerViewClick it was given. onCreateViewHolder wraps each inflated row in a
 * BankHolder whose listener gets back the row position, and the adapter looks that position up in
 * listBank. onBindViewHolder binds only the logo. setList replaces the list with a copy and
 * redraws every row.
 */
package code.id.caltenor.activitiy.propertydetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.HolderBankBinding;

import code.id.caltenor.adapters.ChatRoomsAdapter;
import code.id.caltenor.components.listeners.IRecyclerViewClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BankAdapter extends RecyclerView.Adapter<BankHolder> {

	private ArrayList<BankModel> listBank;
	private IRecyclerViewClick<BankModel> iRecyclerViewClick;

	public BankAdapter(ArrayList<BankModel> listBank, IRecyclerViewClick<BankModel> iRecyclerViewClick) {
		this.listBank = listBank;
		this.iRecyclerViewClick = iRecyclerViewClick;
	}

	@NonNull
	@Override
	public BankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		HolderBankBinding binding = HolderBankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new BankHolder(binding, new ChatRoomsAdapter.ClickListener() {
			@Override
			public void onClick(View view, int position) {
				// The position comes from BankHolder's getAdapterPosition, so the model passed on
				// is whatever listBank holds at that index when the tap happens.
				iRecyclerViewClick.onClick(listBank.get(position));
			}

			// Long presses do nothing here, because BankHolder registers only a plain click
			// listener.
			@Override
			public void onLongClick(View view, int position) {

			}
		});
	}

	@Override
	public void onBindViewHolder(@NonNull BankHolder holder, int position) {
		BankModel bankModel = listBank.get(position);
		loadImage(bankModel.getLogoUrl(), holder.getBinding().ivLogoBank);
	}

	@Override
	public int getItemCount() {
		return listBank.size();
	}

	private void loadImage(String imageURL, ImageView imageView) {
		// Without a target view there is nothing to load into, so the Glide request is skipped.
		if (imageView == null) return;
		Glide.with(imageView.getContext())
				.load(imageURL)
				.dontAnimate()
				.fitCenter()
				.placeholder(R.drawable.ic_place_holder_load)
				.into(imageView);
	}

	public void setList(ArrayList<BankModel> listBank) {
		// Clearing empties the list object held before this call, which after construction is the
		// caller's own list. The new contents are then copied, so later changes to the argument do
		// not reach the adapter.
		if (this.listBank != null) this.listBank.clear();
		this.listBank = new ArrayList<>(listBank);
		notifyDataSetChanged();
	}
}
