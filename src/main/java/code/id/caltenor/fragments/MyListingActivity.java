/*
 * Lists the user's property histories, which mix property listings and wanted-property entries, in
 * a swipe-to-refresh list, and opens each entry's detail screen in edit mode. onCreate builds the
 * adapter from the click listener field, sets up the layout and a toolbar whose title shows a
 * count of zero, then loads the list through handleIntent. onResume and swipes load it again. Each
 * successful load replaces the adapter's list and rewrites the count in the toolbar title.
 */
package code.id.caltenor.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityMyListingBinding;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.activitiy.createwantedproperty.WantedPropertyDetailType;
import code.id.caltenor.activitiy.createwantedproperty.WantedPropertyOwnership;
import code.id.caltenor.activitiy.home.DetailPropertyWantedActivity;
import code.id.caltenor.activitiy.home.adapter.AdapterProperty;
import code.id.caltenor.activitiy.propertydetail.DetailPropertyActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.models.BaseHistoryModel;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.ModelPropertyWanted;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class MyListingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bound view of the layout shared with the favourites screen; it is set first in onCreate.
     */
    private ActivityMyListingBinding binding;

    /**
     * Holds both ModelProperty and wanted-property entries as BaseHistoryModel items.
     */
    private AdapterProperty historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_listing);
        // onHistoryClickListener is a field initialiser, so it is already set when the adapter is
        // built here.
        historyAdapter = new AdapterProperty(new ArrayList<>(), onHistoryClickListener);
        setupView(this);
        binding.inHeader.header.ivIcon.setVisibility(View.GONE);
        // The count stays at zero until the first response calls updateActionbarHistoryCount.
        setToolbar(binding.inHeader.header.toolbar, String.format("%s (0)", getString("myHistory")), true);
        binding.rvListing.setAdapter(historyAdapter);
        binding.refresh.setOnRefreshListener(this);
        handleIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so a fresh launch fetches the list here as well
        // as from handleIntent.
        pullUploadHistories(this);
    }

    @Override
    public void onRefresh() {
        pullUploadHistories(this);
    }


    private void handleIntent(Intent intent) {
        // A null intent skips this load; onResume still loads the list afterwards.
        if (intent == null) return;

        pullUploadHistories(this);

    }


    public void setupView(Context context) {
        binding.setTitle(getString("navMyHistory"));
        binding.rvListing.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    IRecyclerViewClick<BaseHistoryModel> onHistoryClickListener = new IRecyclerViewClick<BaseHistoryModel>() {
        @Override
        public void onClick(BaseHistoryModel value) {
            Intent intent = new Intent();
            Class<?> destinationClass;
            // Any entry that is not a ModelProperty is treated as a wanted property and must then
            // be usable as an Intent extra.
            if (value instanceof ModelProperty) {
                destinationClass = DetailPropertyActivity.class;
                intent.putExtra("isEdit", true);
                intent.putExtra("property", value);
            } else {
                destinationClass = DetailPropertyWantedActivity.class;
                // The extra keys are the simple class names, so renaming any of these three
                // classes changes the keys the detail screen has to read.
                String propertyEnumKey = ModelPropertyWanted.class.getSimpleName();
                String viewEnumKey = WantedPropertyDetailType.class.getSimpleName();
                String ownershipEnumKey = WantedPropertyOwnership.class.getSimpleName();

                intent.putExtra(propertyEnumKey, value);
                // open the wanted property detail in edit mode
                intent.putExtra(viewEnumKey, WantedPropertyDetailType.EDIT);
                // the current user owns this wanted property
                intent.putExtra(ownershipEnumKey, WantedPropertyOwnership.OWNER);
            }

            // The target class is set only after the branch, because the destination depends on
            // the entry type.
            intent.setClass(MyListingActivity.this, destinationClass);
            startActivity(intent);
        }
    };

    private void pullUploadHistories(Context context) {
        // No connectivity check is made here, unlike on the favourites screen; offline failures
        // arrive through the error listener.
        showLoading(true);

        API.getUserPropertiesHistories(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                showLoading(false);
                // The parsed list replaces the adapter's contents in full, and its size becomes
                // the title count.
                List<BaseHistoryModel> historiesList = JSONParserHelper.MY_HISTORY.parseUserHistories(response);
                historyAdapter.setList(historiesList);
                updateActionbarHistoryCount(historiesList.size());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showLoading(false);
                // API.getVolleyError turns the failure into the toast text; the current list and
                // count stay as they were.
                showToast(API.getVolleyError(error, context));
            }
        }, context);
    }

    private void updateActionbarHistoryCount(int count) {
        // Without an action bar the title is left unchanged and no error is raised.
        if (getSupportActionBar() != null) {
            // Formats with the default locale, so for three entries the title reads the myHistory
            // string followed by (3), with the digits written in that locale.
            getSupportActionBar().setTitle(
                String.format(
                    Locale.getDefault(),
                    "%s (%d)",
                    getString("myHistory"),
                    count
                )
            );
        }
    }

    private void showLoading(boolean isLoading) {
        binding.refresh.setRefreshing(isLoading);
    }

}
