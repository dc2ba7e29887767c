/*
 * Wraps a HolderCountryBinding as a view holder, giving CountryAdapter access to the flag, code
 * and phone-code views of a newly inflated row.
 */
package code.id.caltenor.activitiy.register;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderCountryBinding;

public class CountryHolder extends RecyclerView.ViewHolder {

	private HolderCountryBinding binding;

	public CountryHolder(HolderCountryBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public HolderCountryBinding getBinding() {
		return binding;
	}
}
