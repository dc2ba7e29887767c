/*
 * Shows a list of filter options as toggleable icons with names. Tapping a row flips that row's
 * selected flag in place and rebinds it. The same list, with its changed flags, is returned by
 * getListFilter, so callers can read which filters are on.
 */
package code.id.caltenor.activitiy.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.AdapterFilterBinding;

import code.id.caltenor.activitiy.home.ModelFilter;
import code.id.caltenor.activitiy.home.viewholder.FilterViewHolder;
import code.id.caltenor.components.listeners.ClickRecyclerViewItem;

import java.util.ArrayList;

public class AdapterFilter extends RecyclerView.Adapter<FilterViewHolder> {

    private ArrayList<ModelFilter> listFilter;

    public AdapterFilter(ArrayList<ModelFilter> tempList) {
        listFilter = tempList;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterFilterBinding binding = AdapterFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FilterViewHolder(binding, new ClickRecyclerViewItem() {
            @Override
            public void onClick(View view, int position) {
                // The flag lives on the model in the shared list, so the change survives rebinding
                // and shows through getListFilter. notifyItemChanged makes onBindViewHolder run
                // again to swap the icon.
                ModelFilter modelFilter = listFilter.get(position);
                modelFilter.setSelected(!modelFilter.isSelected());
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        ModelFilter modelFilter = listFilter.get(position);
        // Selected rows show the selected icon resource, and other rows show the plain one.
        holder.getBinding().filterIcon.setImageResource(modelFilter.isSelected() ? modelFilter.getSelectedResId() : modelFilter.getResId());
        holder.getBinding().filterName.setText(modelFilter.getName());
    }

    public ArrayList<ModelFilter> getListFilter() {
        return listFilter;
    }

    @Override
    public int getItemCount() {
        return listFilter.size();
    }
}
