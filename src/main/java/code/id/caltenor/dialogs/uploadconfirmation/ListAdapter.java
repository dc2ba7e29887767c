/*
 * A RecyclerView adapter that shows a list of strings, one HolderSimpleItemBinding row for each
 * entry, with the text placed in tvLegend.
 */
package code.id.caltenor.dialogs.uploadconfirmation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderSimpleItemBinding;

import java.util.ArrayList;

public class ListAdapter extends RecyclerView.Adapter<ListHolder> {

    private ArrayList<String> mList;

    /**
     * Keeps the given list itself rather than a copy, so getItemCount and binding read straight
     * from it.
     */
    public ListAdapter(ArrayList<String> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        HolderSimpleItemBinding holderListkOptionBinding = HolderSimpleItemBinding.inflate(
                layoutInflater, parent, false);
        return new ListHolder(holderListkOptionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        // The position is used directly as an index into mList, so the list must not shrink
        // between notifications.
        holder.getmBinding().tvLegend.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setList(ArrayList<String> list) {
        // Empties the previously held list object in place before switching to the new one, then
        // redraws every row.
        if (mList != null) mList.clear();
        mList = list;
        notifyDataSetChanged();
    }
}
