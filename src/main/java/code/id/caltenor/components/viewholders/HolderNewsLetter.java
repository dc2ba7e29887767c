package code.id.caltenor.components.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderNewsLettersBinding;

import code.id.caltenor.components.listeners.ClickRecyclerViewItem;

public class HolderNewsLetter extends RecyclerView.ViewHolder implements View.OnClickListener {

    private HolderNewsLettersBinding binding;
    private ClickRecyclerViewItem clickRecyclerViewItem;

    public HolderNewsLetter(HolderNewsLettersBinding binding, ClickRecyclerViewItem clickRecyclerViewItem) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickRecyclerViewItem = clickRecyclerViewItem;
        // The whole row reacts to taps.
        this.binding.getRoot().setOnClickListener(this);
    }

    public HolderNewsLettersBinding getBinding() {
        return binding;
    }

    /**
     * Passes on the tapped view and the current adapter position. A tap while the position is
     * RecyclerView.NO_POSITION, when the item is no longer bound, is ignored.
     */
    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION)
            clickRecyclerViewItem.onClick(view, position);
    }
}
