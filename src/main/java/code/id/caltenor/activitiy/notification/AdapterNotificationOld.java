/*
 * Shows EntityNotification records, building each row title from the notification type, and
 * reports a tapped row as its entity. "approve" and "reject" rows combine the property name with a
 * localized word; every other type shows its stored title. Each NotificationHolder forwards the
 * tapped position to an anonymous callback that looks up the entity and passes it to the
 * constructor's IRecyclerViewClick. Localized words come from AppController through the private
 * getString.
 */
package code.id.caltenor.activitiy.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.AdapterNotificationBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.components.listeners.ClickRecyclerViewItem;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.database.EntityNotification;

import java.util.ArrayList;

public class AdapterNotificationOld extends RecyclerView.Adapter<AdapterNotificationOld.NotificationHolder> {

    private ArrayList<EntityNotification> listNotification;
    private IRecyclerViewClick<EntityNotification> onClick;
    private Context context;

    public AdapterNotificationOld(Context context, ArrayList<EntityNotification> listNotification,
                                  IRecyclerViewClick<EntityNotification> onClick) {
        this.listNotification = listNotification;
        this.onClick = onClick;
        this.context = context;
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterNotificationBinding binding = AdapterNotificationBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        // The callback reads listNotification at tap time, so it follows the list's current
        // contents.
        return new NotificationHolder(binding, new ClickRecyclerViewItem() {
            @Override
            public void onClick(View view, int position) {
                onClick.onClick(listNotification.get(position));
            }
        });
    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, int position) {
        EntityNotification notification = listNotification.get(position);

        // Example: type "approve" with property name "P" gives "P " followed by
        // getString("approved"), through the "%s %s" format; an empty property name is replaced by
        // getString("unknown").
        if (notification.getNotificationType().equals("approve") || notification.getNotificationType().equals("reject")) {
            String propertyName;
            if (notification.getPropertyName().isEmpty()) {
                propertyName = getString("unknown");
            } else {
                propertyName = notification.getPropertyName();
            }

            String title = String.format("%s %s", propertyName, getString(notification.getNotificationType().equals("approve") ?
                    "approved" : "rejected"));
            holder.binding.title.setText(title);
            // Both branches show the stored body unchanged; only the title differs by type.
            holder.binding.body.setText(notification.getBody());
        } else {
            String title = notification.getTitle();
            holder.binding.title.setText(title);
            holder.binding.body.setText(notification.getBody());
        }
    }

    @Override
    public int getItemCount() {
        // There is no null guard here, so the list passed in must not be null.
        return listNotification.size();
    }

    class NotificationHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AdapterNotificationBinding binding;
        private ClickRecyclerViewItem onClick;

        NotificationHolder(AdapterNotificationBinding binding, ClickRecyclerViewItem onClick) {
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

    /**
     * Resolves keys through the AppController singleton rather than through a view's context.
     */
    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }
}
