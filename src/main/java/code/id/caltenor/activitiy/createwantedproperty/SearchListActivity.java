/*
 * Lists the user's recent companies or job positions fetched from the server, and lets the user
 * type new text instead, returning it to the calling activity. onViewReady wires the command, an
 * empty SearchListAdapter and the toolbar, then starts the history request, whose response fills
 * the adapter and toggles the no-data view. The command opens DialogInputText; its text becomes a
 * RESULT_OK extra before the activity finishes.
 */
package code.id.caltenor.activitiy.createwantedproperty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivitySearchListBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.components.API;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.models.SearchListItem;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import id.code.commons.android.ExecutableCommand;
import id.code.commons.android.activity.BindingActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public class SearchListActivity extends BindingActivity<ActivitySearchListBinding> {
    private SearchListAdapter adapter;
    /**
     * Picks which history parser fills the list. Both handleIntent and onViewReady assign it, so
     * whichever of the two runs later decides which history is shown.
     */
    private SEARCH_TYPE type;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageHelper.onAttach(newBase));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    public void onViewReady(Bundle savedStateInstance) {
        super.onViewReady(savedStateInstance);
        getBinding().setCommand(command);
        type = SEARCH_TYPE.COMPANY;
        adapter = new SearchListAdapter(getDummy());
        RecyclerView recentRecyclerView = getBinding().recentList;
        recentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recentRecyclerView.setAdapter(adapter);
        setToolbar();
        getWantedPropertyHistory(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_list, menu);
        MenuItem searchMenu = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchMenu.getActionView();
        // Expands the search field and asks for focus at once, so the menu opens ready for typing
        // rather than as a collapsed icon.
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.setFocusable(true);
        searchView.requestFocusFromTouch();
        searchView.setQueryHint(getString("search"));
        return super.onCreateOptionsMenu(menu);
    }

    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            Bundle packet = intent.getExtras();
            if (packet != null) {
                // The extra is keyed by the enum's simple class name; a missing key yields null,
                // and a value of another type throws ClassCastException.
                type = (SEARCH_TYPE) packet.get(SEARCH_TYPE.class.getSimpleName());
            }
        }
    }

    private void setToolbar() {
        setSupportActionBar(getBinding().toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString("search_recent"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Starts the adapter with an empty list so it has a non-null list before the history request
     * completes.
     */
    private ArrayList<SearchListItem> getDummy() {
        ArrayList<SearchListItem> items = new ArrayList<>();
        return items;
    }

    private void getWantedPropertyHistory(Context context) {
        // The loading dialog is dismissed in both the success and the error callback, so it does
        // not outlive the request.
        final DialogLoading loading = DialogLoading.newInstance(getString("gettingRecentData"), false);
        loading.show(getSupportFragmentManager(), "");
        API.getUserPropertiesHistories(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                // Only an error code of 200 counts as success; any other code shows the response's
                // message as a toast and leaves the list unchanged.
                if (JSONParserHelper.errorCode(response) == 200) {
                    // COMPANY selects the company history parser; JOB_POSITION, or a null type,
                    // falls through to the job position parser.
                    adapter.setList(type == SEARCH_TYPE.COMPANY ? JSONParserHelper.parseCompanyHistory(response) : JSONParserHelper.parseJobPositionHistory(response));
                    showNoData();
                } else {
                    Toast.makeText(context, JSONParserHelper.message(response), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                Toast.makeText(context, API.getVolleyError(error, context), Toast.LENGTH_SHORT).show();
            }
        }, context);
    }

    private void showNoData(){
        // Uses INVISIBLE rather than GONE, so the no-data view keeps its space in the layout while
        // hidden.
        getBinding().noData.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    private ExecutableCommand command = new ExecutableCommand() {
        @Override
        public void onCommandExecuted(View sender) {
            DialogInputText.newInstance(new OnTextInputListener() {
                @Override
                public void onDone(String textInput) {
                    Intent resultIntent = new Intent();
                    // The caller reads the text under the key String.class.getSimpleName(), which
                    // is the literal "String".
                    resultIntent.putExtra(String.class.getSimpleName(), textInput);
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                }
            }).show(getSupportFragmentManager(), "");
        }
    };

    enum SEARCH_TYPE {
        COMPANY,
        JOB_POSITION
    }
}
