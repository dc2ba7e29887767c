/*
 * Lists the user's own properties so that one can be offered against a wanted listing. The wanted
 * id and the property list come from the launching intent. Tapping a property sends a first chat
 * message through the API. When the reply succeeds, or reports that the conversation already
 * exists, the screen opens the chat room and closes itself.
 */
package code.id.caltenor.activitiy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityListUserPropertyBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.chatting.ActivityChatRoom;
import code.id.caltenor.activitiy.home.adapter.AdapterProperty;
import code.id.caltenor.components.API;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.components.ViewLogHelper;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.database.DAOChatRoom;
import code.id.caltenor.database.EntityChatRoom;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.models.BaseHistoryModel;
import code.id.caltenor.models.ModelProperty;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import id.code.commons.android.activity.BindingActivity;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ListUserPropertyActivity extends BindingActivity<ActivityListUserPropertyBinding> {

    private AdapterProperty adapterProperty;
    private int wantedID;

    /**
     * Casts the clicked item to ModelProperty; a null item only shows a toast.
     */
    private IRecyclerViewClick<BaseHistoryModel> propertyClickListener = new IRecyclerViewClick<BaseHistoryModel>() {
        @Override
        public void onClick(BaseHistoryModel value) {
            ModelProperty property = (ModelProperty) value;
            if (property != null) {
                sendStartingMessage(property.getPropertyID(), getContext());
            } else {
                ViewLogHelper.showToast("Failed to chat", getContext());
            }
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with LanguageHelper before the activity uses it.
        super.attachBaseContext(LanguageHelper.onAttach(newBase));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_list_user_property;
    }

    @Override
    public void onViewReady(Bundle savedStateInstance) {
        super.onViewReady(savedStateInstance);
        // The adapter is created empty before handleIntent runs, so the intent's list can be
        // placed into it.
        adapterProperty = new AdapterProperty(new ArrayList<>(), propertyClickListener);

        setSupportActionBar(getBinding().header.header.toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getBinding().header.setTitle(getString("selectYourPropertyToOffer"));
        setupRecyclerView();
        getBinding().listProperty.setAdapter(adapterProperty);
        handleIntent(getIntent());

    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().listProperty;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Reads "WantedID", which is 0 when absent, and a parcelable list stored under
     * BaseHistoryModel's simple class name. With no extras, the list stays empty and wantedID
     * stays 0.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) return;
        Bundle packet = intent.getExtras();
        if (packet != null) {
            wantedID = packet.getInt("WantedID");
            List<BaseHistoryModel> userPropertyList = packet.getParcelableArrayList(BaseHistoryModel.class.getSimpleName());

            if (userPropertyList != null && adapterProperty != null){
                adapterProperty.setList(userPropertyList);
            }
        }
    }

    /**
     * A reply of 200 parses a message id and opens that room. A reply of 402 first looks for a
     * local chat room for the property and opens it when found; otherwise it shows the server
     * message and then opens the room using the id parsed from the reply. Any other code shows the
     * message and stops. For example, a 500 reply shows a toast and opens nothing.
     */
    private synchronized void sendStartingMessage(final int propertyID, final Context context) {

        String message = getString("firstMessageWantedProperty");
        JSONObject messageParam = JSONParserHelper.WANTED.createUserWantedPropertyMessageParam(wantedID, propertyID, message);

        // A null parameter stops the method before any dialog is shown or request is sent.
        if (messageParam == null) {
            ViewLogHelper.showToast(getString("failedToCreateParameter"), context);
            return;
        }

        final DialogLoading loading = DialogLoading.newInstance(getString("startingChatting"), false);
        loading.show(getSupportFragmentManager(), "");

        API.WANTED.sendFirstMessage(messageParam, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loading.dismiss();
                // If the local lookup throws SQLException or finds no room, the code falls through
                // to the reply-code checks below.
                if (JSONParserHelper.errorCode(response) == 402) {
                    try {
                        DAOChatRoom daoChatRoom = new DAOChatRoom(getApplicationContext());
                        EntityChatRoom chatRoom = daoChatRoom.getChatRoomByPropertyID(propertyID);
                        if (chatRoom != null) {
                            goToChatRoom(chatRoom.getPropertyID(), chatRoom.getMessageID());
                            return;
                        }
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }

                if (JSONParserHelper.errorCode(response) != 200) {
                    ViewLogHelper.showToast(JSONParserHelper.message(response), context);
                    // A 402 reply carries the message_id of the conversation that already exists.
                    if (JSONParserHelper.errorCode(response) != 402) {
                        return;
                    }
                }

                int messageID = JSONParserHelper.WANTED.parseMessageID(response);
                goToChatRoom(propertyID, messageID);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loading.dismiss();
                ViewLogHelper.showToast(API.getVolleyError(error, context), context);
            }
        }, context);
    }

    /**
     * Passes both ids as extras and finishes this screen, so pressing back in the chat does not
     * return here.
     */
    private void goToChatRoom(int propertyID, int messageID) {
        Intent intent = new Intent(ListUserPropertyActivity.this, ActivityChatRoom.class);
        intent.putExtra("message_id", messageID);
        intent.putExtra("property_id", propertyID);
        startActivity(intent);
        finish();
    }

    private String getString(String str) {
        return AppController.getInstance().getString(str);
    }
}
