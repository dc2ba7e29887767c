/*
 * Supplies CountryModel rows to a spinner, showing each country's flag, its ISO3 code and its
 * "+phone code". The list lives in its own field and is not given to ArrayAdapter, so getCount and
 * both view methods read countryModelList directly. getView and getDropDownView build the same
 * row, inflating a new binding on every call instead of reusing convertView.
 */
package code.id.caltenor.activitiy.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.HolderCountryBinding;

import code.id.caltenor.models.CountryModel;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryAdapter extends ArrayAdapter<CountryModel> {

	private List<CountryModel> countryModelList;

	public CountryAdapter(Context context, int resource, List<CountryModel> countryModelList) {
		// No list is passed to super, so ArrayAdapter's own storage stays empty. The count
		// therefore comes from the overridden getCount.
		super(context, resource);
		this.countryModelList = countryModelList;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CountryModel countryModel = countryModelList.get(position);

		Context context = parent.getContext();

		CountryHolder holder = new CountryHolder(HolderCountryBinding.inflate(LayoutInflater.from(context)));

		if (countryModel != null) {
			String flagURL = countryModel.getFlagURL();
			String ISO = countryModel.getISO3();
			// An empty ISO3, or the literal text "null", is shown as "-".
			if (ISO.isEmpty() || ISO.equals("null"))
				ISO = "-";
			// The flag is fetched with Picasso only for a non-empty URL that is not the text
			// "null". Otherwise the image view keeps its layout default.
			if (!flagURL.isEmpty() && !flagURL.equals("null"))
				Picasso.get().load(flagURL).into(holder.getBinding().flag);
			holder.getBinding().countryCode.setText(ISO);
			// A phone code of 62 shows as "+62". The %d format needs an integer value.
			holder.getBinding().phoneCode.setText(String.format(Locale.getDefault(), "+%d", countryModel.getPhoneCode()));
		} else {
			// A null entry gets a white flag, and its text views are left as inflated.
			holder.getBinding().flag.setImageResource(R.color.white);
		}

		return holder.getBinding().getRoot();
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Builds the same row as getView. The spinner uses this method for the rows of its opened
		// list.
		CountryModel countryModel = countryModelList.get(position);

		Context context = parent.getContext();

		CountryHolder holder = new CountryHolder(HolderCountryBinding.inflate(LayoutInflater.from(context)));

		if (countryModel != null) {
			String flagURL = countryModel.getFlagURL();
			String ISO = countryModel.getISO3();
			if (ISO.isEmpty() || ISO.equals("null"))
				ISO = "-";
			if (!flagURL.isEmpty() && !flagURL.equals("null"))
				Picasso.get().load(flagURL).into(holder.getBinding().flag);
			holder.getBinding().countryCode.setText(ISO);
			holder.getBinding().phoneCode.setText(String.format(Locale.getDefault(), "+%d", countryModel.getPhoneCode()));
		} else {
			holder.getBinding().flag.setImageResource(R.color.white);
		}

		return holder.getBinding().getRoot();
	}

	@Override
	public int getCount() {
		return countryModelList.size();
	}

	public List<CountryModel> getCountryModelList() {
		return countryModelList;
	}

	public void setCountryModelList(List<CountryModel> countryModelList) {
		// The given list is copied before the views refresh, so the caller can change its own list
		// afterwards without affecting the adapter.
		this.countryModelList = new ArrayList<>(countryModelList);
		notifyDataSetChanged();
	}
}
