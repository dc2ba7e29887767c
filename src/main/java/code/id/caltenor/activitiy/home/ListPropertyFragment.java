/*
 * Shows properties in a vertical RecyclerView, in one of two modes picked by the factory method
 * used. With an ID array, initView calls updateListProperties, which fetches every property from
 * the server and keeps only those whose IDs are in the array. Otherwise the list and loading flag
 * handed in are shown as they are, with either a loading indicator or an error text. The adapter
 * is created in onCreateView and attached in onActivityCreated, so initView and
 * updateListProperties need that order. Tapping a row opens a detail screen chosen by the item's
 * model type.
 */
package code.id.caltenor.activitiy.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.FragmentListPropertyBinding;

import code.id.caltenor.activitiy.createwantedproperty.WantedPropertyOwnership;
import code.id.caltenor.activitiy.home.adapter.AdapterProperty;
import code.id.caltenor.activitiy.primaryproperty.DetailPrimaryPropertyActivity;
import code.id.caltenor.activitiy.propertydetail.DetailPropertyActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.fragments.BaseFragment;
import code.id.caltenor.models.BaseHistoryModel;
import code.id.caltenor.models.ModelPrimaryProperty;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.ModelPropertyWanted;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListPropertyFragment extends BaseFragment {
    /**
     * When not null, this switches the fragment to fetch-and-filter mode in initView.
     */
    private JSONArray propertyIDJSONArray;
    private FragmentListPropertyBinding binding;
    /**
     * Holds the items to show; in ID mode it is replaced by the filtered server response.
     */
    protected List<BaseHistoryModel> dataList;
    protected boolean isLoading = false;
    protected AdapterProperty adapter;

    public static ListPropertyFragment newInstance(JSONArray propertyIDJSONArray) {
        ListPropertyFragment fragment = new ListPropertyFragment();
        fragment.propertyIDJSONArray = propertyIDJSONArray;
        return fragment;
    }

    public static ListPropertyFragment newInstance(List<BaseHistoryModel> dataList, boolean isLoading) {
        ListPropertyFragment propertyFragment = new ListPropertyFragment();
        propertyFragment.dataList = dataList;
        propertyFragment.isLoading = isLoading;
        return propertyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter starts empty and receives its data later through setList.
        adapter = new AdapterProperty(new ArrayList<>(), onListClick);
        return (binding = FragmentListPropertyBinding.inflate(inflater, container, false)).getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView historyRecView = binding.rvProperty;
        historyRecView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        historyRecView.setAdapter(adapter);
        // Runs only after the adapter is attached, so setList calls inside it reach the
        // RecyclerView.
        initView();
    }

    public void initView() {
        if(propertyIDJSONArray == null){
            adapter.setList(dataList);
            // While loading, the error text is hidden and the spinner shown; otherwise the error
            // text appears only when the adapter ended up with no items.
            if (isLoading) {
                binding.tvError.setVisibility(View.GONE);
                showLoading(true);
            } else {
                if (adapter.getItemCount() == 0) {
                    binding.tvError.setVisibility(View.VISIBLE);
                }
            }
        }else{
            updateListProperties(propertyIDJSONArray);
        }
    }


    public void updateListProperties(JSONArray propertyIDJSONArray){

        // For a logged-out session nothing is fetched and the list stays as it is.
        if(!new UserSession(getContext()).isLogin())
            return;

        // The IDs are turned into strings once and reused both here and inside the response
        // callback.
        final String[] splitPropertyIDs = getPropertiesId(propertyIDJSONArray);

        // Shows a filtered view of data already held before the network call returns; on first use
        // in ID mode dataList is still null, so this is skipped.
        if(adapter != null && dataList != null){
            List<BaseHistoryModel> filteredByRecommendationPropertyIDs = filterByPropertyIDs(splitPropertyIDs, dataList);
            adapter.setList(filteredByRecommendationPropertyIDs);
        }

        showLoading(true);
        API.getAllProperties(API.generateHeader(getContext()), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The response can arrive after the fragment is detached, when getContext returns
                // null; returning early avoids touching views that are gone.
                if(getContext() == null){
                    return;
                }
                // A code of 200 counts as success; any other code shows the server's message in a
                // snackbar.
                if (JSONParserHelper.errorCode(response) == 200) {
                    dataList = new ArrayList<>(JSONParserHelper.parseListProperties(response));
                    dataList = filterByPropertyIDs(splitPropertyIDs, dataList);
                    adapter.setList(filterByPropertyIDs(splitPropertyIDs, dataList));
                    showLoading(false);
                }
                else {
                    showSnackBar(JSONParserHelper.message(response), binding.getRoot());
                    showLoading(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures show a toast and hide the loading indicator, leaving the
                // current list in place.
                showToast(API.volleyErrorToString(error));
                showLoading(false);
            }
        });

    }

    /**
     * Output follows the order of propertyIDs, not of propertyList; each ID adds only the first
     * ModelProperty that matches, and items of other model types are dropped. Example: IDs
     * ["7","3"] and properties 3, 5, 7 give [7, 3].
     */
    public List<BaseHistoryModel> filterByPropertyIDs(String[] propertyIDs, List<BaseHistoryModel> propertyList){
        List<BaseHistoryModel> propertyOnRecommendationArray = new ArrayList<>();
        for(String listingID : propertyIDs){
            for(BaseHistoryModel baseModelProperty : propertyList){
                if(baseModelProperty instanceof ModelProperty){
                    // Compares as strings, so an ID stored in the JSON array as the number 7 or as
                    // the text "7" matches the same property.
                    if(listingID.equals(String.valueOf(((ModelProperty) baseModelProperty).getPropertyID()))){
                        propertyOnRecommendationArray.add(baseModelProperty);
                        break;
                    }
                }
            }
        }

        return propertyOnRecommendationArray;
    }

    private String[] getPropertiesId(JSONArray propertyIDJSONArray){
        String propertyIDs[] = new String[propertyIDJSONArray.length()];

        for(int i =0;i<propertyIDJSONArray.length();i++){
            // opt returns the raw element, so a number such as 12 becomes "12", and a missing
            // element becomes the text "null", which matches no property.
            propertyIDs[i] = String.valueOf(propertyIDJSONArray.opt(i));
        }

        return propertyIDs;
    }

    /**
     * Dispatches on the clicked item's runtime type; an item of any other type does nothing. Each
     * target screen reads the model under its own extra key.
     */
    private IRecyclerViewClick<BaseHistoryModel> onListClick = value -> {
        if (value instanceof ModelProperty) {
            Intent packet = new Intent(getContext(), DetailPropertyActivity.class);
            packet.putExtra("property", value);
            startActivity(packet);
        }
        else if(value instanceof ModelPropertyWanted) {
            Intent packet = new Intent(getContext(), DetailPropertyWantedActivity.class);
            packet.putExtra(ModelPropertyWanted.class.getSimpleName(), value);
            // Opens the wanted-property screen with the owner role.
            packet.putExtra(WantedPropertyOwnership.class.getSimpleName(), WantedPropertyOwnership.OWNER);
            startActivity(packet);
        }else if(value instanceof ModelPrimaryProperty){
            Intent packet = new Intent(getContext(), DetailPrimaryPropertyActivity.class);
            packet.putExtra(ModelPrimaryProperty.class.getSimpleName(), value);
            startActivity(packet);
        }
    };

    /**
     * The binding can be null before the view is created, so the resulting NullPointerException is
     * caught and logged. Hiding uses INVISIBLE, so the indicator keeps its layout space.
     */
    protected void showLoading(boolean isShow) {
        try{
            if(binding.loading != null) {
                binding.loading.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            }
        }catch (NullPointerException e){
            Log.e(ListPropertyFragment.class.getSimpleName(), e.getMessage());
        }
    }
}
