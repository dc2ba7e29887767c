/*
 * Wraps one property row's binding and sends taps on both the row and its favourite icon to the
 * same listener, with the adapter position looked up at tap time.
 */
package code.id.caltenor.activitiy.home.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.AdapterListPropertyBinding;

import code.id.caltenor.components.listeners.ClickRecyclerViewItem;

public class ListPropertyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private AdapterListPropertyBinding binding;
    private ClickRecyclerViewItem clickRecyclerViewItem;

    public ListPropertyHolder(AdapterListPropertyBinding binding, ClickRecyclerViewItem clickRecyclerViewItem) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickRecyclerViewItem = clickRecyclerViewItem;
        getBinding().getRoot().setOnClickListener(this);
        // Both views share this one handler, so the listener can tell a favourite tap from a row
        // tap only by the view it receives.
        getBinding().ivFavourite.setOnClickListener(this);
    }

    public AdapterListPropertyBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View v) {
        // A holder that is being removed or awaiting layout reports NO_POSITION, and the tap is
        // then not forwarded.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION)
            clickRecyclerViewItem.onClick(v, position);
    }
}
