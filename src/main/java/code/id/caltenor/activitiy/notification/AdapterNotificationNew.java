/*
 * Shows each NotificationModel as its title plus its content rendered from HTML, and reports a
 * tapped row as its model. Each ViewHolder registers itself as the click listener on its row root
 * and passes the current adapter position to a callback built in onCreateViewHolder. That callback
 * looks up the model in the list and hands it to the IRecyclerViewClick given to the constructor.
 * The adapter keeps a reference to the caller's list.
 */
package code.id.caltenor.activitiy.notification;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.AdapterNotificationBinding;

import code.id.caltenor.components.listeners.ClickRecyclerViewItem;
import code.id.caltenor.components.listeners.IRecyclerViewClick;

import java.util.ArrayList;

public class AdapterNotificationNew extends RecyclerView.Adapter<AdapterNotificationNew.ViewHolder> {

    private ArrayList<NotificationModel> listNotification;
    private IRecyclerViewClick<NotificationModel> onClick;

    public AdapterNotificationNew(ArrayList<NotificationModel> listNotification, IRecyclerViewClick<NotificationModel> onClick) {
        this.listNotification = listNotification;
        this.onClick = onClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterNotificationBinding binding = AdapterNotificationBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // The position is looked up at tap time through getAdapterPosition, so the model matches
        // where the row sits now, not where it was when the holder was created.
        return new ViewHolder(binding, (v, position) -> onClick.onClick(listNotification.get(position)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NotificationModel model = listNotification.get(position);

        holder.binding.title.setText(model.getTitle());
        // Html.fromHtml turns the markup into styled text so tags do not appear as raw characters
        // in the row.
        holder.binding.body.setText(Html.fromHtml(model.getContent()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return listNotification == null ? 0 : listNotification.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AdapterNotificationBinding binding;
        private ClickRecyclerViewItem onClick;

        public ViewHolder(AdapterNotificationBinding binding, ClickRecyclerViewItem onClick) {
            super(binding.getRoot());
            this.binding = binding;
            this.onClick = onClick;

            this.binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onClick.onClick(v, getAdapterPosition());
        }
    }
}
