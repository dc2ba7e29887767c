/*
 * Lists notifications fetched from the server, with pull-to-refresh rerunning the same request.
 * setupAdapter clears the list, shows the refresh spinner and asks the API for all notifications.
 * On success it parses a fresh list and builds a new adapter whose row click opens
 * ActivityNotificationDetail with the tapped model parcelled as "notification". On failure it
 * shows a toast. Both paths end in setupList, which hides the RecyclerView when the list is empty
 * and attaches the adapter.
 */
package code.id.caltenor.activitiy.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityNotificationsBinding;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.helpers.JSONParserHelper;

import java.util.ArrayList;

public class ActivityNotifications extends BaseActivity {

    private ArrayList<NotificationModel> listNotification;
    private AdapterNotificationNew adapterNotification;
    private ActivityNotificationsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        binding.swipeRefresh.setOnRefreshListener(this::setupAdapter);

        setToolbar(binding.header.toolbar, "", true);

        setupAdapter();
    }

    private void setupAdapter() {
        // Cleared before the request so that on a failed request setupList sees an empty list and
        // hides the RecyclerView.
        listNotification = new ArrayList<>();

        showLoading(true);
        API.getAllNotification(response -> {
            showLoading(false);

            listNotification = JSONParserHelper.parseListNotification(response);
            // A new adapter is built on each successful load rather than updating the old one.
            adapterNotification = new AdapterNotificationNew(listNotification, value -> {
                Intent intent = new Intent(this, ActivityNotificationDetail.class);
                intent.putExtra("notification", value);
                startActivity(intent);
            });
            setupList();
        }, error -> {
            showLoading(false);
            showToast(getString("no_connection_error"));
            setupList();
        },this);
    }

    /**
     * The layout manager and adapter are set again on every call, including each refresh.
     */
    public void setupList() {
        if (listNotification.isEmpty()) {
            binding.rvNotifications.setVisibility(View.GONE);
        } else {
            binding.rvNotifications.setVisibility(View.VISIBLE);
        }

        binding.rvNotifications.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvNotifications.setAdapter(adapterNotification);
    }

    /**
     * The SwipeRefreshLayout spinner also serves as the loading indicator for the first load.
     */
    private void showLoading(boolean isShow) {
        binding.swipeRefresh.setRefreshing(isShow);
    }
}
