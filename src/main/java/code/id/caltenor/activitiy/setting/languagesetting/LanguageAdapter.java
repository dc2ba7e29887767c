/*
 * Shows language options with a check mark beside the selected ones, and tracks the index of the
 * last selected option. On a tap, the click callback first flips the previously selected option,
 * then lets the listener update the tapped one. It then refreshes both rows and remembers the new
 * index.
 */
package code.id.caltenor.activitiy.setting.languagesetting;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.HolderLanguageBinding;

import code.id.caltenor.components.listeners.ClickRecyclerViewItem;
import code.id.caltenor.components.listeners.IRecyclerViewClick;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageHolder> {

    private IRecyclerViewClick<Language> onClick;

    private ArrayList<Language> languages;

    /**
     * Index of the option last marked selected, or -1 when none; it starts from the value passed
     * by the activity.
     */
    private int previousSelected = -1;

    LanguageAdapter(ArrayList<Language> items, IRecyclerViewClick<Language> onClick, int previousSelection) {
        this.languages = items;
        this.onClick = onClick;
        this.previousSelected = previousSelection;
    }

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HolderLanguageBinding binding = HolderLanguageBinding.inflate(LayoutInflater.from(
                parent.getContext()), parent, false);

        ClickRecyclerViewItem clickRecyclerView = new ClickRecyclerViewItem() {
            @Override
            public void onClick(View view, int position) {
                // -1 means no language was selected before
                if (previousSelected >= 0) {
                    // Flips the previous option's flag and redraws that row so its check mark is
                    // updated.
                    languages.get(previousSelected).setSelected(!languages.get(previousSelected).isSelected());
                    notifyItemChanged(previousSelected);
                }

                // The listener, not the adapter, changes the tapped item's flag, so the row is
                // redrawn only after that call.
                onClick.onClick(languages.get(position));
                notifyItemChanged(position);
                previousSelected = position;
            }
        };

        return new LanguageHolder(binding, clickRecyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
        Language language = languages.get(position);
        holder.getBinding().setLanguage(language);

        // The check drawable goes in the end (right) slot only for selected options; passing null
        // clears a mark a recycled row may still show.
        Drawable checkDrawable = ContextCompat.getDrawable(holder.getBinding().getRoot().getContext(), R.drawable.ic_check_original);
        holder.getBinding().languageItem.setCompoundDrawablesWithIntrinsicBounds(null, null, !language.isSelected() ? null : checkDrawable, null);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }
}
