/*
 * Shows one wanted-property inquiry inside DetailWantedPropertyFragment. onViewReady first needs a
 * logged-in session, and without one it sends the user to MainActivity. It then reads the intent:
 * either a VIEW link whose last path segment is the id, or extras that carry the id, the view
 * type, the ownership and optionally the whole model. A model in the extras is shown directly;
 * otherwise the id is fetched with API.WANTED.getWantedByID and the first parsed item is shown.
 */
package code.id.caltenor.activitiy.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityDetailPropertyWantedBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.createwantedproperty.DetailWantedPropertyFragment;
import code.id.caltenor.activitiy.createwantedproperty.WantedPropertyDetailType;
import code.id.caltenor.activitiy.createwantedproperty.WantedPropertyOwnership;
import code.id.caltenor.components.API;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.ViewLogHelper;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.models.ModelPropertyWanted;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import id.code.commons.android.activity.BindingActivity;

import java.util.List;

import org.json.JSONObject;

public class DetailPropertyWantedActivity extends BindingActivity<ActivityDetailPropertyWantedBinding> {

    /**
     * Set from the extras or from the first item of a successful fetch.
     */
    private ModelPropertyWanted propertyWanted;
    /**
     * Kept as a nullable Integer so that null can mean no usable id was found.
     */
    private Integer wantedID;

    private WantedPropertyDetailType wantedViewType;
    private WantedPropertyOwnership propertyOwnership;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_detail_property_wanted;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageHelper.onAttach(newBase));
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
        getBinding().header.setTitle(getString("inquiry_detail"));
        // These defaults are set before handleIntent so that extras can override them.
        wantedViewType = WantedPropertyDetailType.VIEW;
        propertyOwnership = WantedPropertyOwnership.OTHER;
        setSupportActionBar(getBinding().header.header.toolbar);
        setupActionBar(getSupportActionBar());

        // The login check runs before the intent is read, so a logged-out session never starts the
        // network request.
        if (!new UserSession(this).isLogin()) {
            ViewLogHelper.showToast(R.string.youMustLogin, this);
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }

        handleIntent(getIntent());
        // A model passed in the extras takes priority over the id, so no request is made when the
        // model is already there.
        if (propertyWanted != null) {
            setupContentFragment(propertyWanted);
        } else if (wantedID != null) {
            pullWantedPropety(wantedID);
        } else {
            ViewLogHelper.showToast(getString("invalidData"), this);
        }
    }

    /**
     * Looks up text by string key through AppController, unlike the Activity.getString overload
     * that takes a resource id.
     */
    public String getString(String key) {
        return AppController.getInstance().getString(key);
    }

    private void handleIntent(Intent intent) {
        if (intent == null)
            return;

        String action = intent.getAction();
        if (action != null && action.equals(Intent.ACTION_VIEW)) {
            Uri uri = intent.getData();
            if (uri != null) {
                // The id is the last path segment. For example, "/wanted/42" gives 42. A segment
                // that is not numeric leaves wantedID null.
                try {
                    wantedID = Integer.valueOf(uri.getPath().substring(uri.getPath().lastIndexOf("/") + 1));
                } catch (NumberFormatException e) {
                    wantedID = null;
                }
            } else {
                // finish() does not stop this method. onViewReady goes on with wantedID still null
                // and shows the invalidData toast.
                finish();
            }

            return;
        }

        // An intent without extras returns here, after its action is checked.
        Bundle bundle = intent.getExtras();
        if (bundle == null)
            return;

        // getInt returns 0 when the key is missing, so wantedID is never null once there are
        // extras. For example, extras holding only the model give wantedID 0, but the model is
        // still used first.
        wantedID = bundle.getInt("wanted_id");
        if (bundle.containsKey(WantedPropertyDetailType.class.getSimpleName())) {
            // bundle.get returns an Object, so each enum or model is cast back to the type it was
            // stored as.
            wantedViewType = (WantedPropertyDetailType) bundle.get(WantedPropertyDetailType.class.getSimpleName());
        }

        if(bundle.containsKey(WantedPropertyOwnership.class.getSimpleName())){
            propertyOwnership = (WantedPropertyOwnership) bundle.get(WantedPropertyOwnership.class.getSimpleName());
        }

        if (bundle.containsKey(ModelPropertyWanted.class.getSimpleName())) {
            propertyWanted = (ModelPropertyWanted) bundle.get(ModelPropertyWanted.class.getSimpleName());
        }
    }

    private void setupActionBar(ActionBar actionBar) {
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void pullWantedPropety(int propertyWantedID) {
        DialogLoading loading = DialogLoading.newInstance(getString("loading"), false);
        loading.show(getSupportFragmentManager(), "");

        API.WANTED.getWantedByID(propertyWantedID,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        loading.dismiss();
                        // Only code 200 is parsed. Any other code shows the server's message and
                        // leaves the fragment container empty.
                        if(JSONParserHelper.errorCode(response) == 200){
                            parseJSONResponse(response);
                            setupContentFragment(propertyWanted);
                        }else{
                            ViewLogHelper.showToast(JSONParserHelper.message(response), getContext());
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        ViewLogHelper.showToast(API.getVolleyError(error, getContext()), getContext());
                    }
                }, getContext()
        );
    }

    private void parseJSONResponse(JSONObject response){
        List<ModelPropertyWanted> propertyWantedList = JSONParserHelper.parsePropertyWantedList(response);
        // Only the first parsed item is used; any further items are ignored.
        if(!propertyWantedList.isEmpty()){
            this.propertyWanted = propertyWantedList.get(0);
        }else{
            ViewLogHelper.showToast(getString("parse_error"), getContext());
        }
    }

    private void setupContentFragment(ModelPropertyWanted propertyWanted){
        // replace swaps out any fragment already in the container instead of stacking a new one on
        // top.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.fragment_container,
                        DetailWantedPropertyFragment.newInstance(propertyWanted, wantedViewType, propertyOwnership)
                )
                .commit();
    }
}
