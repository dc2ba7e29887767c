/*
 * Lists favourite properties in a swipe-to-refresh list and opens the detail screen for a tapped
 * row. onCreate binds the layout, title, toolbar and adapter. The list is fetched in onResume and
 * again on each swipe, both through getMyFavourite. Each fetch replaces the adapter's whole list,
 * either with the response in reverse order or with an empty list on a non-200 code. The refresh
 * spinner is the only loading indicator.
 */
package code.id.caltenor.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityMyListingBinding;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.activitiy.home.adapter.AdapterListProperty;
import code.id.caltenor.activitiy.propertydetail.DetailPropertyActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.Connectivity;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.models.ModelProperty;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public class MyFavouriteActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bound view of the shared my-listing layout; it is assigned first in onCreate, so every other
     * method relies on onCreate having run.
     */
    private ActivityMyListingBinding binding;
    private AdapterListProperty adapterListProperty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_listing);
        // setupView reads binding, so it must follow the setContentView call above.
        setupView(this);
        setToolbar(binding.inHeader.header.toolbar, 0, true);
        // Keeps a reference to the activity, since inside the anonymous listener below this would
        // refer to the listener.
        MyFavouriteActivity activity = this;
        adapterListProperty = new AdapterListProperty(new ArrayList<>(), new IRecyclerViewClick<ModelProperty>() {
            @Override
            public void onClick(ModelProperty value) {
                Intent packet = new Intent(activity, DetailPropertyActivity.class);
                // The tapped property goes to the detail screen as an extra under the key
                // property, so ModelProperty must be storable in an Intent.
                packet.putExtra("property", value);
                startActivity(packet);
            }
        });
        // The adapter starts empty and is filled only by getMyFavourite.
        adapterListProperty.setMyFavourite(true);
        binding.rvListing.setAdapter(adapterListProperty);
        binding.refresh.setOnRefreshListener(this);

    }

    @Override
    protected void onResume() {
        // Reloads each time the screen becomes visible, including straight after onCreate on first
        // launch.
        super.onResume();
        getMyFavourite(this, adapterListProperty);
    }


    /**
     * setup title and list layout
     *
     * @param context is an instance of caller activity
     */
    public void setupView(Context context) {
        binding.setTitle(getString("nav_myFavourites"));
        binding.rvListing.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Get favourite properties
     * @param context is an instance of caller activity
     * @param adapterListProperty is an instance of home property list adapter
     */
    public void getMyFavourite(Context context, AdapterListProperty adapterListProperty) {
        // Without a connection no request is sent and the spinner is stopped, so a swipe that
        // started it does not keep spinning.
        if (Connectivity.isConnected(context)) {
            showLoading(true);
            API.getMyFavourite(new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Only a parsed code of 200 counts as success; any other code clears the list
                    // and shows the message from the response.
                    if (JSONParserHelper.errorCode(response) == 200) {
                        ArrayList<ModelProperty> listProperty = JSONParserHelper.parseListProperties(response);
                        // Reverses the order given by the response, e.g. items A, B, C are shown
                        // as C, B, A.
                        Collections.reverse(listProperty);
                        // Uses the parameter, not the field; in every call shown here both refer
                        // to the same adapter.
                        adapterListProperty.setList(listProperty);
                    } else {
                        adapterListProperty.setList(new ArrayList<>());
                        showToast(JSONParserHelper.message(response));
                    }
                    showLoading(false);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure leaves the current list as it is and shows the raw Volley
                    // error text.
                    showToast(error.toString());
                    showLoading(false);
                }
            }, context);
        } else {
            showToast(getString("no_connection_error"));
            showLoading(false);
        }

    }

    @Override
    public void onRefresh() {
        getMyFavourite(this, adapterListProperty);
    }

    private void showLoading(boolean show) {
        binding.refresh.setRefreshing(show);
    }

}
