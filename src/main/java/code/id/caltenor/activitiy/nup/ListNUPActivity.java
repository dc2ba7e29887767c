/*
 * Loads the list of NUP entries from the API and shows them in a vertical RecyclerView. The first
 * load in onCreate and each pull-to-refresh both go through getAllNup, and a successful response
 * replaces the adapter's models. Tapping an entry opens DetailNUPActivity for that entry. The
 * swipe-refresh spinner is the only loading indicator.
 */
package code.id.caltenor.activitiy.nup;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityListNupBinding;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.adapters.AdapterNUP;
import code.id.caltenor.components.API;
import code.id.caltenor.components.Connectivity;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.models.ModelNUP;

import java.util.ArrayList;

public class ListNUPActivity extends BaseActivity {

    private ActivityListNupBinding binding;
    private AdapterNUP adapterNUP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_nup);
        binding.setTitle(getString("nup"));
        setToolbar(binding.header.header.toolbar, 0, true);
        // The adapter starts empty and is filled by getAllNup. The click callback receives the
        // tapped value and casts it to ModelNUP, so the adapter must pass ModelNUP items.
        adapterNUP = new AdapterNUP(new ArrayList<>(), value -> {
            Intent intent = new Intent(ListNUPActivity.this, DetailNUPActivity.class);
            // The detail screen receives only the entry's id, under the key primaryProjectNupID.
            intent.putExtra("primaryProjectNupID", ((ModelNUP) value).getPrimaryProjectNupId());
            startActivity(intent);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapterNUP);

        // Pull-to-refresh reruns the same full fetch as the first load.
        binding.swipeRefresh.setOnRefreshListener(this::getAllNup);
        getAllNup();
    }

    private void getAllNup() {
        // When offline no request is sent, and the spinner is turned off so a pull-to-refresh
        // gesture does not leave it spinning.
        if (Connectivity.isConnected(this)) {
            showLoading(true);
            API.getAllNup(response -> {
                showLoading(false);
                // Only code 200 replaces the list. Any other code keeps the current list and shows
                // the server's message.
                if (JSONParserHelper.errorCode(response) == 200) {
                    ArrayList<ModelNUP> models = JSONParserHelper.parseListNup(response);
                    adapterNUP.setModels(models);
                } else {
                    showToast(JSONParserHelper.message(response));
                }
            }, error -> {
                showLoading(false);
                // When the error has no message, the toast shows the error's class name instead.
                showToast(error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName());
            }, this);
        } else {
            showLoading(false);
            showToast(getString("no_connection_error"));
        }
    }

    private void showLoading(boolean isShow) {
        binding.swipeRefresh.setRefreshing(isShow);
    }
}
