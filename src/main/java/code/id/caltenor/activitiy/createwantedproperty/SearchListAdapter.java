/*
 * Binds each SearchListItem to an inflated holder binding in a RecyclerView. setList replaces the
 * backing list with a copy and refreshes every row; holders just keep their binding for
 * onBindViewHolder.
 */
package code.id.caltenor.activitiy.createwantedproperty;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderSearchListBinding;

import code.id.caltenor.models.SearchListItem;

import java.util.ArrayList;
import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.SearchListHolder> {
    private List<SearchListItem> recentList;

    public SearchListAdapter(List<SearchListItem> list) {
        // Keeps the given list itself, not a copy, until setList replaces it.
        recentList = list;
    }

    @Override
    public SearchListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HolderSearchListBinding binding = HolderSearchListBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new SearchListHolder(binding);
    }

    @Override
    public void onBindViewHolder(SearchListHolder holder, int position) {
        holder.getBinding().setItem(recentList.get(position));
    }

    @Override
    public int getItemCount() {
        return recentList.size();
    }

    public void setList(ArrayList<SearchListItem> list) {
        if (recentList != null) {
            // Clears the current list before swapping; when that list came from the constructor,
            // the caller's list is emptied too.
            recentList.clear();
        }
        // Copies the input so later changes to the caller's list don't reach the adapter; a null
        // list throws NullPointerException.
        recentList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    class SearchListHolder extends RecyclerView.ViewHolder {
        private HolderSearchListBinding binding;

        public SearchListHolder(HolderSearchListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public HolderSearchListBinding getBinding() {
            return binding;
        }
    }
}
