/*
 * Holds one inflated language row and reports taps on it, together with its current adapter
 * position, to the adapter's callback.
 */
package code.id.caltenor.activitiy.setting.languagesetting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.HolderLanguageBinding;

import code.id.caltenor.components.listeners.ClickRecyclerViewItem;

public class LanguageHolder  extends RecyclerView.ViewHolder implements View.OnClickListener {

    private HolderLanguageBinding binding;

    private ClickRecyclerViewItem onClick;

    public LanguageHolder(HolderLanguageBinding itemView, ClickRecyclerViewItem onClick) {
        super(itemView.getRoot());
        binding = itemView;
        this.onClick = onClick;
        // Registering itself on the root view makes the whole row respond to taps.
        binding.getRoot().setOnClickListener(this);
    }

    public HolderLanguageBinding getBinding() {
        return binding;
    }

    @Override
    public void onClick(View view) {
        // The position is looked up at tap time, so it matches the row's current place in the
        // list.
        onClick.onClick(view, getAdapterPosition());
    }
}
