/*
 * Shows geocoder Address results as RecyclerView rows of one-line text and passes a tapped row's
 * Address to the caller's listener. A null entry means "no results". setList inserts it when given
 * an empty list, and onBindViewHolder renders it as the localized "data_not_found" text, so the
 * click listener can also receive null.
 */
package code.id.caltenor.adapters;

import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderSearchLocationBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.components.listeners.ClickRecyclerViewItem;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.components.viewholders.HolderSearchLocation;

import java.util.ArrayList;

public class AdapterSearchLocation extends RecyclerView.Adapter<HolderSearchLocation> {
    private ArrayList<Address> listLocation;
    private IRecyclerViewClick<Address> clickListener;

    public AdapterSearchLocation(ArrayList<Address> listLocation,
                                 IRecyclerViewClick<Address> clickListener){
        this.listLocation = listLocation;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public HolderSearchLocation onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        HolderSearchLocationBinding binding = HolderSearchLocationBinding.inflate(inflater, parent, false);
        // The position from the holder indexes listLocation when the tap happens, so the listener
        // gets whatever Address is at that index at that moment.
        return new HolderSearchLocation(binding, new ClickRecyclerViewItem() {
            @Override
            public void onClick(View view, int position) {
                clickListener.onClick(listLocation.get(position));
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull HolderSearchLocation holder, int position) {
        Address address = listLocation.get(position);
        if (address != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // getMaxAddressLineIndex is inclusive, hence <=. Lines "A" and "B" give "A B " with a
            // trailing space, and an address with no lines (index -1) gives empty text.
            for (int i=0;i<=address.getMaxAddressLineIndex();i++) {
                stringBuilder.append(address.getAddressLine(i)).append(" ");
            }

            holder.getBinding().tvLocation.setText(stringBuilder.toString());
        }else {
            holder.getBinding().tvLocation.setText(AppController.getInstance().getString("data_not_found"));
        }
    }

    @Override
    public int getItemCount() {
        return listLocation.size();
    }

    public void setList(ArrayList<Address> listLocation){
        if (this.listLocation != null){
            this.listLocation.clear();
        }

        // The input is copied, so later changes to the caller's list do not reach the adapter; the
        // previous list was emptied in place just above.
        this.listLocation = new ArrayList<>(listLocation);
        if (this.listLocation.isEmpty()) {
            this.listLocation.add(null);
        }
        notifyDataSetChanged();
    }

    public void clearList(){
        // Unlike setList with an empty list, this adds no null placeholder, so no rows are shown
        // at all.
        if (listLocation != null)
            listLocation.clear();
        notifyDataSetChanged();
    }
}
