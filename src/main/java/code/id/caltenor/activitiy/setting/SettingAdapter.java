/*
 * Shows a list of setting entries in a RecyclerView, with one data-bound row per SettingItem. Each
 * row's holder gets a callback that turns the clicked adapter position back into the item at that
 * index. That item is passed to the listener given at construction. The adapter reads the list it
 * was given directly, so changes to that list appear only after the RecyclerView is told to
 * refresh.
 */
package code.id.caltenor.activitiy.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderSettingBinding;

import code.id.caltenor.components.listeners.ClickRecyclerViewItem;
import code.id.caltenor.components.listeners.IRecyclerViewClick;

import java.util.ArrayList;

public class SettingAdapter extends RecyclerView.Adapter<SettingHolder> {

    private IRecyclerViewClick<SettingItem> clickListener;

    private ArrayList<SettingItem> itemSettings;

    SettingAdapter(ArrayList<SettingItem> items, IRecyclerViewClick<SettingItem> clickListener) {
        this.itemSettings = items;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public SettingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HolderSettingBinding binding = HolderSettingBinding.inflate(LayoutInflater.from(
                parent.getContext()), parent, false);

        // Built once per holder, this callback looks the item up at click time, so a recycled
        // holder reports whichever item now sits at its position.
        ClickRecyclerViewItem onItemClickListener = new ClickRecyclerViewItem() {
            @Override
            public void onClick(View view, int position) {
                clickListener.onClick(itemSettings.get(position));
            }
        };

        return new SettingHolder(binding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingHolder holder, int position) {
        SettingItem item = itemSettings.get(position);
        // Only the binding variable is set here; the layout's binding expressions draw the row
        // from the item.
        holder.getBinding().setSetting(item);
    }

    @Override
    public int getItemCount() {
        return itemSettings.size();
    }
}
