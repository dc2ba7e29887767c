/*
 * Runs one chat conversation tied to a property listing: it works out which chat room to show from
 * the launching intent, loads that room's messages into a RecyclerView and sends replies through
 * one of three API endpoints depending on the chat type. handleIntent either starts a new chat or
 * sets messageId and propertyId, and fetchData then pulls messages through MessagingEngine and
 * hands them to updateListMessageView, which refreshes the list and the toolbar. The two admin
 * flags, set while the intent is resolved, decide the reply endpoint, whether the overflow menu
 * appears and how the adapter renders messages. A broadcast receiver, registered in onResume and
 * removed in onPause, reloads the thread when a new message for this room arrives. Overflow menu
 * actions either post a canned help text into the chat or contact an administrator and finish with
 * a result.
 */
package code.id.caltenor.activitiy.chatting;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityChatRoomBinding;
import caltenor.code.id.caltenor.databinding.MenuListCustomBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.activitiy.propertydetail.DetailPropertyActivity;
import code.id.caltenor.adapters.ChatRoomThreadAdapter;
import code.id.caltenor.components.API;
import code.id.caltenor.components.Connectivity;
import code.id.caltenor.components.DateUtil;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.ViewLogHelper;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.listeners.ListenerDone;
import code.id.caltenor.database.DAOChatRoom;
import code.id.caltenor.database.EntityChatRoom;
import code.id.caltenor.database.EntityMessage;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.dialogs.DialogSimple;
import code.id.caltenor.models.MenuItemModel;
import code.id.caltenor.models.ModelProperty;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityChatRoom extends BaseActivity {
    private ActivityChatRoomBinding binding;
    private ChatRoomThreadAdapter adapterMessage;
    /**
     * Positions of the overflow popup entries. They must match the order in which
     * onOptionsItemSelected adds the items, because the selected index is compared against them
     * both in the confirmation prompt and in menuChatHelperListener.
     */
    private final int _PROPERTY_SURVEY  = 0;
    private final int _NEGOTIATION = 1;
    private final int _MOU = 2;
    private final int _DOWN_PAYMENT_ASSISTANCE = 3;
    private final int _CONTACTING_CALTENOR = 4;
    private final int _REPORT_LISTING = 5;
    /**
     * Kept as a field so the menu select listener, which runs after build() returns, can dismiss
     * the popup it belongs to.
     */
    private PopupWindow popupWindow;

    /**
     * -1 means no room is known yet; fetchData, the send button and handleIntent all reject
     * negative ids.
     */
    private int messageId = -1;
    /**
     * -1 means no property is known; menuChatHelperListener and the toolbar click refuse to act
     * while it is negative.
     */
    private int propertyId = -1;
    /**
     * Set when the local chat room row has isPersonal equal to 1; such chats reply through
     * replyMessageWithAdmin, hide the overflow menu and disable toolbar navigation.
     */
    private boolean isAdminPropertyChat = false;
    /**
     * Set when propertyId equals the logged-in user's chat id with the admin; such chats reply
     * through replyMessageToAdmin with a MobileNumber header.
     */
    private boolean isAdminPrivateChat = false;
    /**
     * Stored because the confirmation dialog's listener runs later than the popup selection and
     * needs to know which entry was chosen.
     */
    private int selectedMenuPosition = 0;
    /**
     * Empty means not yet looked up. fetchData fills it once per activity with the room's delete
     * date, or with the text "null", which filterNewMessage treats as no cutoff.
     */
    private String deleteDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_room);
        // The adapter has to exist before setupView attaches it to the RecyclerView.
        adapterMessage = new ChatRoomThreadAdapter(new ArrayList<>());
        setupView();
        binding.toolbar.setOnClickListener(onClickListener);
        // The swipe gesture is off; the refresh layout is only used as a loading spinner through
        // showLoading.
        binding.inChatRoom.rlRefresh.setEnabled(false);
        binding.inChatRoom.btnSend.setEnabled(true);
        binding.inChatRoom.btnSend.setOnClickListener(onClickListener);
        // Called last, after the binding, adapter and listeners are in place, because it may call
        // fetchData at once, which updates the list and the toolbar.
        handleIntent(getIntent());
    }

    private void setupView(){
        RecyclerView recyclerView = binding.inChatRoom.recyclerView;
        // Keep the last message visible when the layout shrinks (e.g. keyboard shown)
        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // A smaller bottom than before means the list view got shorter, as when the soft
            // keyboard opens.
            if (bottom < oldBottom) {
                recyclerView.postDelayed(() -> {
                    // After a 100 ms delay the list scrolls to its last item: with five messages
                    // that is position 4, and an empty adapter gives -1, which is clamped to 0.
                    int toPosition = recyclerView.getAdapter().getItemCount() - 1;
                    toPosition = toPosition < 0 ? 0 : toPosition;
                    recyclerView.smoothScrollToPosition(toPosition);
                }, 100);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterMessage);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only for ordinary property chats. setupActionBar calls
        // invalidateOptionsMenu, so this check runs again once the admin flags have been set.
        if (!isAdminPrivateChat() && !isAdminPropertyChat()) {
            getMenuInflater().inflate(R.menu.menu_chat_room, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_more) {
            // Items are added in the order of the position constants, so index 0 is the survey
            // entry and index 5 the report entry.
            ArrayList<MenuItemModel> listMenu = new ArrayList<>();
            listMenu.add(new MenuItemModel(R.drawable.ic_menu_lihat_property, getString("survey_property")));
            listMenu.add(new MenuItemModel(R.drawable.ic_menu_negosiasi, getString("help_negotiate")));
            listMenu.add(new MenuItemModel(R.drawable.ic_menu_mou, getString("help_mou")));
            listMenu.add(new MenuItemModel(R.drawable.ic_menu_cari_bank, getString("down_payment")));
            listMenu.add(new MenuItemModel(R.drawable.ic_menu_admin, getString("contact_caltenor")));
            listMenu.add(new MenuItemModel(R.drawable.ic_menu_report, getString("report_listing_menu")));
            MenuListCustomBinding bindingMenu = MenuListCustomBinding.inflate(getLayoutInflater(), null, false);
            popupWindow = new CalteNorPopupMenu(this)
                    .setBinding(bindingMenu)
                    .setBindingParent(binding)
                    .setMenuSelectListener((position) -> {
                        popupWindow.dismiss();
                        // Saved for menuChatHelperListener, which reads it only after the user
                        // confirms the dialog.
                        selectedMenuPosition = position;
                        String message = "";
                        switch (position){
                            case _PROPERTY_SURVEY:
                                message = getString("property_viewing_?");
                                break;
                            case _NEGOTIATION:
                                message = getString("facilitated_an_offer_?");
                                break;
                            case _MOU:
                                message = getString("preparing_transaction_?");
                                break;
                            case _DOWN_PAYMENT_ASSISTANCE:
                                message = getString("down_payment_assistance_?");
                                break;
                            case _CONTACTING_CALTENOR:
                                message = getString("contact_caltenor_?");
                                break;
                            case _REPORT_LISTING:
                                message = getString("report_listing_?");
                                break;
                        }

                        // The prompt joins the doYouWantTo text with the chosen entry's question;
                        // confirming it calls menuChatHelperListener.onDone.
                        String dialogMessage = String.format("%s %s", getString("doYouWantTo"), message);
                        DialogSimple.newInstance(dialogMessage, true, menuChatHelperListener).show(getSupportFragmentManager(), "");
                    })
                    .setupList(listMenu)
                    .build();

            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.baseColor));
            popupWindow.setFocusable(true);

            // showAsDropDown with a gravity argument needs API 19, so on older devices the popup
            // is built but never shown.
            if(Build.VERSION.SDK_INT >= 19) {
                popupWindow.showAsDropDown(binding.toolbar, 0, 0, Gravity.END);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after the user confirms a popup choice. Positions 0 to 3 only choose a canned help
     * text, which is posted into this chat through sendMessage. Positions 4 and 5 leave message
     * empty and instead contact the administrator or report the listing, and both of those finish
     * the activity on success.
     */
    private ListenerDone menuChatHelperListener = new ListenerDone() {
        @Override
        public void onDone(String val) {
            int propertyID = getPropertyId();
            // A negative id means the intent never supplied a property, so nothing is sent.
            if(propertyID < 0){
                showToast(getString("unknown_property_id"));
                return;
            }

            String message = "";
            switch (selectedMenuPosition){
                case _PROPERTY_SURVEY:
                    message = getString("help_survey_property_message");
                    break;
                case _NEGOTIATION:
                    message = getString("help_negotiate_message");
                    break;
                case _MOU:
                    message = getString("help_mou_message");
                    break;
                case _DOWN_PAYMENT_ASSISTANCE:
                    message = getString("help_escrow_message");
                    break;
                case _CONTACTING_CALTENOR:
                    contactCalteNor(propertyID);
                    break;
                case _REPORT_LISTING:
                    reportListing(propertyID);
                    break;
            }

            if(!message.isEmpty()){
                sendMessage(message);
            }
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so the receiver is active only while the screen
        // is in the foreground. The two calls must stay paired, because unregistering a receiver
        // that is not registered throws.
        registerReceiver(mNewMessageReceiver, new IntentFilter("cb.new.message"));
        // The room is marked read again on every return to the foreground.
        setReadMessageStatus();
    }

    /**
     * Tells the server the current room has been read. It sends messageId with a MobileNumber
     * header taken from the session's username, and it marks the local row read only after a
     * successful response. It uses messageId as it stands at call time; in the new-chat path that
     * value is set only when the server answers.
     */
    public void setReadMessageStatus() {
        try {
            JSONObject jsonObject = JSONParserHelper.createMessageId(messageId);
            String phoneNumber = new UserSession(getContext()).getString("username");
            HashMap<String, String> headers = API.generateHeader(getContext());
            headers.put("MobileNumber", phoneNumber);
            API.setReadMessageStatus(headers, jsonObject, response -> {
                try {
                    DAOChatRoom daoChatRoom = new DAOChatRoom(getContext());
                    daoChatRoom.setRead(true, String.valueOf(messageId));
                } catch (SQLException ex) {
                    Log.e("setReadMessageStatus: ", "update database error");
                }
            }, error -> {
                Log.e("SetReadMessageStatus : ", "error");
            });
        } catch (JSONException e) {
            showToast(getString("failed_create_json_param"));
        }
    }

    /**
     * Reacts to the cb.new.message broadcast. A broadcast for another room is ignored, apart from
     * the notification cancel. For this room it marks the message read locally and on the server,
     * then reloads the thread if the room is stored locally.
     */
    private BroadcastReceiver mNewMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                // The notification is cancelled using the current messageId as its id, whichever
                // room the broadcast concerns.
                mNotificationManager.cancel(getMessageId());
            }
            try {
                if(intent != null){
                    Bundle extras = intent.getExtras();
                    if(extras != null) {
                        // Bundle.getInt gives 0 when the key is missing, so a broadcast without
                        // message_id is dropped unless this room's id is 0.
                        int messageId = extras.getInt("message_id");
                        if (messageId != getMessageId()) {
                            return;
                        }
                        DAOChatRoom daoChatRoom = new DAOChatRoom(context);
                        // The local row is updated first, then setReadMessageStatus reports the
                        // read to the server.
                        daoChatRoom.setRead(true, messageId + "");
                        setReadMessageStatus();

                        List<EntityChatRoom> listChatRoom = daoChatRoom.getChatRoom(messageId);
                        // The thread is reloaded only when the room exists in the local database.
                        if (listChatRoom != null && !listChatRoom.isEmpty()) {
                            fetchData(getMessageId());
                        }
                    }
                }
            } catch (SQLException e) {
                showToast(getString("failed_to_read_database"));
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        unregisterReceiver(mNewMessageReceiver);
    }

    private Context getContext() {
        return ActivityChatRoom.this;
    }

    /**
     * Reuses the locally stored chat room for the current property if there is one; otherwise it
     * asks the server to create a chat for the listing.
     */
    private void handleContactLister(ModelProperty property) {
        EntityChatRoom chatRoom = MessagingEngine.getChatRoomDB(getPropertyId(), getContext());
        if(chatRoom != null) {
            setMessageId(chatRoom.getMessageID());
            fetchData(getMessageId());
        }else {
            startNewChat(property.getPropertyID());
        }
    }

    /**
     * Resolves which room to open. A contact_user extra comes with a ModelProperty and leads to an
     * existing or new chat for that property. Otherwise message_id and property_id extras select
     * the room, and its type flags come from the local database or, if the room is missing
     * locally, from a fresh sync with the server.
     */
    private void handleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            Bundle packet = intent.getExtras();
            if (packet.containsKey("contact_user")) {
                // When contact_user is present but false, nothing is loaded.
                boolean isContactListing = packet.getBoolean("contact_user");
                if (isContactListing) {
                    ModelProperty property = (ModelProperty) packet.get("property");
                    if (property != null) {
                        setPropertyId(property.getPropertyID());
                        handleContactLister(property);
                    }
                }
            }else {
                // getInt returns 0 for missing keys, so absent extras give 0 rather than a
                // negative id and pass the checks below.
                int messageId = packet.getInt("message_id");
                int propertyId = packet.getInt("property_id");
                if (messageId < 0) {
                    showToast(getString("unknown_message_id"));
                    return;
                }

                if (propertyId < 0) {
                    showToast(getString("unknown_property_id"));
                    return;
                }

                // A property id of 0 together with a real message id is looked up in the local
                // chat room; for example, message 42 stored with property 7 goes on as property 7.
                // An unknown message closes the screen.
                if (propertyId == 0 && messageId > 0) {
                    try {
                        DAOChatRoom daoChatRoom = new DAOChatRoom(getContext());
                        ArrayList<EntityChatRoom> list = daoChatRoom.getChatRoom(messageId);
                        if (list.isEmpty()) {
                            showToast(getString("message_not_valid"));
                            finish();
                            return;
                        }
                        propertyId = list.get(0).getPropertyID();
                    }catch (SQLException ex){
                        showToast(getString("message_not_valid"));
                        finish();
                        return;
                    }
                }

                int adminPropertyID = AppController.getInstance().getLoginData().getChatIDWithAdmin();
                setMessageId(messageId);
                setPropertyId(propertyId);
                // A room whose property id equals the user's admin chat id is the private admin
                // conversation.
                setAdminPrivateChat(propertyId == adminPropertyID);

                try {
                    DAOChatRoom daoChatRoom = new DAOChatRoom(getApplicationContext());
                    // The room is marked read locally before its messages are loaded.
                    daoChatRoom.setRead(true, String.valueOf(getMessageId()));
                    ArrayList<EntityChatRoom> chatRooms = daoChatRoom.getChatRoom(getMessageId());
                    if (!chatRooms.isEmpty()) {
                        EntityChatRoom chatRoom = chatRooms.get(0);
                        if (chatRoom != null) {
                            // isPersonal equal to 1 marks an admin property chat; any other value
                            // leaves the flag false.
                            setAdminPropertyChat(chatRoom.getIsPersonal() == 1);
                        }
                        fetchData(getMessageId());
                    } else {
                        // The room is not stored locally, so all chat rooms are synced from the
                        // server behind a loading dialog, and the room's flag is then taken from
                        // the fresh list.
                        DialogLoading updateLoading = DialogLoading.newInstance(getString("gettingAllMessage"), true);
                        updateLoading.show(getSupportFragmentManager(), "get_all");
                        MessagingEngine.fetchChatRoom(new MessagingEngine.FetchChatRoomListener() {
                            @Override
                            public void OnPreFetch(ArrayList<EntityChatRoom> listChatRoom) {

                            }

                            @Override
                            public void OnSuccess(ArrayList<EntityChatRoom> listChatRoom) {
                                for (EntityChatRoom chatRoom : listChatRoom) {
                                    if (chatRoom.getMessageID() == getMessageId()) {
                                        int isPersonal = chatRoom.getIsPersonal();
                                        setAdminPropertyChat(isPersonal == 1);
                                    }
                                }
                                fetchData(getMessageId());
                                updateLoading.dismiss();
                            }

                            @Override
                            public void OnFailed(ArrayList<EntityChatRoom> listChatRoom, String remark) {
                                updateLoading.dismiss();
                                // If the sync fails, the screen closes and the failure remark is
                                // shown.
                                finish();
                                showToast(remark);
                            }
                        }, getContext());
                    }
                } catch (SQLException e) {
                    ViewLogHelper.showToast(getString("failedToLoadMessage"), getContext());
                }
            }
        }
    }

    /**
     * Creates a chat for a property by sending the starting_message text. On a 200 response it
     * takes the new room id, re-syncs the chat rooms and loads the thread. The loading dialog is
     * dismissed on every outcome, including a JSON build failure.
     */
    private void startNewChat(int propertyId) {
        DialogLoading startLoading = DialogLoading.newInstance(getString("preparingChatroom"), false);
        startLoading.show(getSupportFragmentManager(), "sending");

        try {
            JSONObject params = JSONParserHelper.sendFirstMessage(propertyId, getString("starting_message"));
            API.sendFirstMessageChat(params, response -> {
                if (JSONParserHelper.errorCode(response) == 200) {
                    // optInt yields 0 if message_id is missing from the response.
                    int messageId = response.optInt("message_id");
                    setMessageId(messageId);
                    // Chat rooms are re-synced so the new room is stored locally before fetchData
                    // reads it; the messages are fetched even if the sync fails.
                    MessagingEngine.fetchChatRoom(new MessagingEngine.FetchChatRoomListener() {
                        @Override
                        public void OnPreFetch(ArrayList<EntityChatRoom> listChatRoom) {

                        }

                        @Override
                        public void OnSuccess(ArrayList<EntityChatRoom> listChatRoom) {
                            fetchData(messageId);
                        }

                        @Override
                        public void OnFailed(ArrayList<EntityChatRoom> listChatRoom, String remark) {
                            fetchData(messageId);
                            showToast(remark);
                        }
                    }, getContext());
                } else {
                    showToast(JSONParserHelper.message(response));
                }
                startLoading.dismiss();
            }, error -> {
                showToast(API.volleyErrorToString(error));
                startLoading.dismiss();
            }, getContext());
        } catch (JSONException e) {
            showToast(getString("failed_create_json_param"));
            startLoading.dismiss();
        }
    }

    /**
     * Sends a reply only when the device is online and the text is not empty. The endpoint depends
     * on the chat type: admin property chats use replyMessageWithAdmin, ordinary chats use
     * sendMessageChat, and private admin chats use replyMessageToAdmin with a MobileNumber header.
     * Each branch reloads the thread on a 200 response and dismisses the loading dialog on every
     * response.
     */
    private void sendMessage(final String message) {
        if(Connectivity.isConnected(getContext())){
            if (!message.isEmpty()) {
                try {
                    DialogLoading sendLoading = DialogLoading.newInstance(getString("sendingMessage"), false);
                    sendLoading.show(getSupportFragmentManager(), "sending");

                    // These parameters are used by the second and third branches; the admin
                    // property branch builds its own.
                    JSONObject params = JSONParserHelper.replyMessage(getMessageId(), getPropertyId(), message);
                    if(isAdminPropertyChat()) {
                        // This endpoint takes only the room id, as text, and the message, without
                        // the property id.
                        JSONObject param = JSONParserHelper.replyMessageToAdminParam(String.valueOf(getMessageId()), message);
                        API.replyMessageWithAdmin(param, response -> {
                            if (JSONParserHelper.errorCode(response) == 200) {
                                // The input box is cleared only on success, so a message that
                                // failed to send stays in place for another try.
                                binding.inChatRoom.message.setText("");
                                fetchData(getMessageId());
                            } else {
                                showToast(JSONParserHelper.message(response));
                            }
                            sendLoading.dismiss();
                        }, error -> {
                            showToast(API.volleyErrorToString(error));
                            sendLoading.dismiss();
                        }, getContext());
                    }else if (!isAdminPrivateChat()) {
                        API.sendMessageChat(params, response -> {
                            if (JSONParserHelper.errorCode(response) == 200) {
                                binding.inChatRoom.message.setText("");
                                fetchData(getMessageId());
                            } else {
                                showToast(JSONParserHelper.message(response));
                            }
                            sendLoading.dismiss();
                        }, error -> {
                            showToast(API.volleyErrorToString(error));
                            sendLoading.dismiss();
                        }, getContext());
                    } else {
                        // The private admin branch adds the user's phone number, read from the
                        // session's username, as a header.
                        String phoneNumber = new UserSession(getContext()).getString("username");
                        HashMap<String, String> headers = API.generateHeader(getContext());
                        headers.put("MobileNumber", phoneNumber);
                        API.replyMessageToAdmin(headers, params, response -> {
                            if (JSONParserHelper.errorCode(response) == 200) {
                                binding.inChatRoom.message.setText("");
                                fetchData(getMessageId());
                            } else {
                                showToast(JSONParserHelper.message(response));
                            }
                            sendLoading.dismiss();
                        }, error -> {
                            showToast(API.volleyErrorToString(error));
                            sendLoading.dismiss();
                        });
                    }
                } catch (JSONException e) {
                    showToast(getString("failed_create_json_param"));
                }
            } else {
                showToast(getString("message_cannot_empty"));
            }
        }else{
            showToast(getString("no_connection_error"));
        }
    }

    /**
     * Loads the property by id and opens its detail screen with the first property in the
     * response. An empty list does nothing, and a non-200 response shows property_not_found.
     */
    private void goToPropertyDetail(int propertyId) {
        API.getPropertyById(propertyId, response -> {
            if (JSONParserHelper.errorCode(response) == 200) {
                ArrayList<ModelProperty> listProperties = JSONParserHelper.parseListProperties(response);
                if (listProperties.isEmpty()) {
                    return;
                }
                ModelProperty modelProperty = listProperties.get(0);
                Intent intent = new Intent(getContext(), DetailPropertyActivity.class);
                intent.putExtra("property", modelProperty);
                startActivity(intent);
            } else {
                showToast(getString("property_not_found"));
            }
        }, error -> showToast(API.volleyErrorToString(error)), getContext());
    }

    /**
     * Builds the toolbar from the locally stored room. Personal rooms get an administrator prefix
     * before the property name, and a title containing "admin" or "Admin" gets a plain toolbar,
     * while any other title shows the property photo. Database errors are ignored, and a missing
     * room only shows a toast.
     */
    private void setupActionBar(int messageId) {
        try {
            DAOChatRoom daoChatRoom = new DAOChatRoom(getContext());
            ArrayList<EntityChatRoom> listChatRoom = daoChatRoom.getChatRoom(messageId);
            EntityChatRoom chatRoom = null;
            if (!listChatRoom.isEmpty()) {
                chatRoom = listChatRoom.get(0);
            }
            if (chatRoom != null) {
                String chatTitle;
                if (chatRoom.getIsPersonal() != 0) {
                    chatTitle = String.format("[%s] %s ", getString("administrator"), chatRoom.getPropertyName());
                } else {
                    chatTitle = chatRoom.getPropertyName();
                }
                if (chatTitle.contains("admin") || chatTitle.contains("Admin")) {
                    setToolbar(binding.toolbar, chatTitle, true);
                } else {
                    setToolbarWithIcon(binding.toolbar, chatTitle, true, binding, chatRoom.getPropertyPhoto());
                }
                // The menu is rebuilt here because the admin flags may have changed since it was
                // first created.
                invalidateOptionsMenu();
            } else {
                showToast(getString("failed_setting_title"));
            }
        } catch (SQLException ignored) { }
    }

    /**
     * Loads the messages of a room through MessagingEngine. Each callback passes its list through
     * filterNewMessage before showing it, and the loading spinner is switched on at the pre-fetch
     * stage and off on success or failure.
     */
    final void fetchData(final int messageId) {
        if(messageId < 0) {
            showToast(getString("unknown_message_id"));
            return;
        }

        // The delete date is looked up only once per activity, and it is set to "null" before the
        // query, so a query that throws or finds no room is not retried on later fetches.
        if(deleteDate.isEmpty()) {
            try {
                DAOChatRoom daoChatRoom = new DAOChatRoom(getContext());
                deleteDate = "null";

                ArrayList<EntityChatRoom> listChat = daoChatRoom.getChatRoom(messageId);
                if(!listChat.isEmpty()){
                    EntityChatRoom chatRoom = listChat.get(0);
                    deleteDate = chatRoom.getDeleteDate();
                }
            } catch (SQLException ex) {
                ViewLogHelper.showToast(getString("failedToLoadMessage"), getContext());
            }
        }

        MessagingEngine.fetchMessage(messageId, new MessagingEngine.FetchMessageListener() {
            @Override
            public void OnPreFetch(ArrayList<EntityMessage> listMessage) {
                // The list that OnPreFetch supplies is shown at once while the spinner runs.
                updateListMessageView(messageId, filterNewMessage(listMessage));
                showLoading(true);
            }

            @Override
            public void OnSuccess(ArrayList<EntityMessage> listMessage) {
                updateListMessageView(messageId, filterNewMessage(listMessage));
                showLoading(false);
                if (listMessage.isEmpty()) {
                    showToast(getString("there_is_message_data"));
                }
            }

            @Override
            public void OnFailed(ArrayList<EntityMessage> listMessage, String remark) {
                updateListMessageView(messageId, filterNewMessage(listMessage));
                showToast(remark);
                showLoading(false);
            }
        }, getContext());
    }

    private void showLoading(boolean isLoading) {
        binding.inChatRoom.rlRefresh.setRefreshing(isLoading);
    }

    /**
     * Passes the messages to the adapter with a flag that is true only for ordinary property
     * chats, scrolls to the newest one and then rebuilds the toolbar, so every list update also
     * refreshes the title.
     */
    private void updateListMessageView(int messageId, ArrayList<EntityMessage> listMessage) {
        adapterMessage.addChatMessage(listMessage, !isAdminPrivateChat() && !isAdminPropertyChat());
        if (adapterMessage.getItemCount() > 0) {
            // The newest message is last in the adapter, so the list jumps straight to the bottom.
            binding.inChatRoom.recyclerView.getLayoutManager().scrollToPosition(adapterMessage.getItemCount() - 1);
        }
        setupActionBar(messageId);
    }

    // Keeps only messages created after the chat room's delete date, if one is set
    private ArrayList<EntityMessage> filterNewMessage(ArrayList<EntityMessage> listMessage) {
        // An empty value or the text "null" means the room has no cutoff, so a copy of the whole
        // list is returned.
        if(getDeleteDate().isEmpty() || getDeleteDate().equalsIgnoreCase("null")) return new ArrayList<>(listMessage);
        ArrayList<EntityMessage> listFiltered = new ArrayList<>();
        Date deleteDate = DateUtil.parseString(getDeleteDate());
        for(EntityMessage message : listMessage) {
            Date messageDate = DateUtil.parseString(message.getCreatedDate());
            // A message is kept only when both dates parse and isNewer reports the message date as
            // later; a message whose date does not parse is dropped.
            if(deleteDate != null && messageDate != null && DateUtil.isNewer(messageDate, deleteDate)) {
                listFiltered.add(message);
            }
        }
        return listFiltered;
    }

    /**
     * Starts or continues a conversation with the administrator about this property. If a local
     * admin chat for the property exists, it replies there; otherwise it sends a first message
     * that opens a new one. On a 200 response the activity returns the room and property ids with
     * RESULT_OK and finishes.
     */
    private void contactCalteNor(int propertyID) {
        try {
            DAOChatRoom daoChatRoom = new DAOChatRoom(getContext());
            DialogLoading contactLoading = DialogLoading.newInstance(getString("contactingAdmin"), false);
            contactLoading.show(getSupportFragmentManager(), "contact_admin");

            // The lookup uses the property field, which is the same value menuChatHelperListener
            // passes in as propertyID.
            List<EntityChatRoom> listChatRoom = daoChatRoom.isPropertyAdminChatExist(getPropertyId());
            if (!listChatRoom.isEmpty()) {
                JSONObject params = JSONParserHelper.replyMessage(listChatRoom.get(0).getMessageID(), listChatRoom.get(0).getPropertyID(), getString("contact_admin_first_message"));
                API.replyMessageToAdmin(API.generateHeader(getContext()), params, response -> {
                    contactLoading.dismiss();
                    if (JSONParserHelper.errorCode(response) == 200) {
                        Intent packet = new Intent();
                        packet.putExtra("message_id", listChatRoom.get(0).getMessageID());
                        packet.putExtra("property_id", listChatRoom.get(0).getPropertyID());
                        // An existing admin chat is returned with is_report true, a newly opened
                        // one with is_report false.
                        packet.putExtra("is_report", true);
                        setResult(Activity.RESULT_OK, packet);
                        finish();
                    } else {
                        showToast(JSONParserHelper.message(response));
                    }
                }, error -> {
                    showToast(API.volleyErrorToString(error));
                    contactLoading.dismiss();
                });
            } else {
                String contactAdminMessage = getString("contact_admin_first_message");
                JSONObject params = JSONParserHelper.sendMessageToAdmin(propertyID + "", contactAdminMessage);
                API.sendMessageToAdmin(API.generateHeader(getContext()), params, response -> {
                    if (JSONParserHelper.errorCode(response) == 200) {
                        Intent packet = new Intent();
                        // The new room's id is read from the send response.
                        packet.putExtra("message_id", JSONParserHelper.getMessageId(response));
                        packet.putExtra("property_id", getPropertyId());
                        packet.putExtra("is_report", false);
                        setResult(Activity.RESULT_OK, packet);
                        finish();
                    } else {
                        showToast(JSONParserHelper.message(response));
                    }
                    contactLoading.dismiss();
                }, error -> {
                    showToast(API.volleyErrorToString(error));
                    contactLoading.dismiss();
                });
            }
        } catch (JSONException e) {
            showToast(getString("failed_create_json_param"));
        } catch (SQLException es) {
            showToast(getString("failed_report_listing"));
        }
    }

    /**
     * Posts the report_listing text into an existing admin chat, then returns its message and
     * property ids with is_report true and finishes on a 200 response. A JSON build failure only
     * prints the stack trace.
     */
    private void sendMessageToAdmin(EntityChatRoom entityChatRoom) {
        int messageID = entityChatRoom.getMessageID();
        int propertyID = entityChatRoom.getPropertyID();
        try {
            JSONObject params = JSONParserHelper.replyMessage(messageID, propertyID, getString("report_listing"));
            DialogLoading sendLoading = DialogLoading.newInstance(getString("sendingMessage"), false);
            sendLoading.show(getSupportFragmentManager(), "sending");
            API.replyMessageToAdmin(API.generateHeader(getContext()), params, response -> {
                sendLoading.dismiss();
                if (JSONParserHelper.errorCode(response) == 200) {
                    Intent packet = new Intent();
                    packet.putExtra("message_id", messageID);
                    packet.putExtra("property_id", propertyID);
                    packet.putExtra("is_report", true);
                    setResult(Activity.RESULT_OK, packet);
                    finish();
                } else {
                    showToast(JSONParserHelper.message(response));
                }
            }, error -> {
                showToast(API.volleyErrorToString(error));
                sendLoading.dismiss();
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a new admin chat with the report_listing text and, on a 200 response, returns the new
     * room id and the current property id with is_report true, then finishes.
     */
    private void startingChatWithAdmin(int propertyID) {
        try {
            JSONObject paramSendMessage = JSONParserHelper.sendMessageToAdmin(propertyID + "", getString("report_listing"));
            DialogLoading contactLoading = DialogLoading.newInstance(getString("contactingAdmin"), false);
            contactLoading.show(getSupportFragmentManager(), "contact_admin");
            API.sendMessageToAdmin(API.generateHeader(getContext()), paramSendMessage, response -> {
                if (JSONParserHelper.errorCode(response) == 200) {
                    Intent packet = new Intent();
                    packet.putExtra("message_id", JSONParserHelper.getMessageId(response));
                    packet.putExtra("property_id", getPropertyId());
                    packet.putExtra("is_report", true);
                    setResult(Activity.RESULT_OK, packet);
                    finish();
                } else {
                    showToast(JSONParserHelper.message(response));
                }
                contactLoading.dismiss();
            }, error -> {
                showToast(API.volleyErrorToString(error));
                contactLoading.dismiss();
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first local admin chat for the property, or null when there is none or the
     * database query throws.
     */
    private EntityChatRoom getChatRoomWithAdmin(int propertyID) {
        EntityChatRoom entityChatRoom = null;
        try {
            DAOChatRoom daoChatRoom = new DAOChatRoom(getContext());
            List<EntityChatRoom> localChatRoomList = daoChatRoom.isPropertyAdminChatExist(propertyID);
            if (!localChatRoomList.isEmpty()) {
                entityChatRoom = localChatRoomList.get(0);
            }
        } catch (SQLException ignored) { }
        return entityChatRoom;
    }

    /**
     * Reuses an existing admin chat for the report when one is stored, otherwise opens a new one;
     * both paths finish the activity on success.
     */
    private void reportListing(int propertyID) {
        final EntityChatRoom chatRoomWithAdmin = getChatRoomWithAdmin(propertyID);
        if (chatRoomWithAdmin != null) {
            sendMessageToAdmin(chatRoomWithAdmin);
        } else {
            startingChatWithAdmin(propertyID);
        }
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public boolean isAdminPropertyChat() {
        return isAdminPropertyChat;
    }

    public void setAdminPropertyChat(boolean adminPropertyChat) {
        isAdminPropertyChat = adminPropertyChat;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    public boolean isAdminPrivateChat() {
        return isAdminPrivateChat;
    }

    public void setAdminPrivateChat(boolean adminPrivateChat) {
        isAdminPrivateChat = adminPrivateChat;
    }

    /**
     * Handles the send button and taps on the toolbar title.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_send:
                    // Sending needs a known room; this guard matters in the new-chat path, where
                    // messageId is set only after the server answers.
                    if(getMessageId() < 0) {
                        showToast(getString("unknown_message_id"));
                        return;
                    }
                    sendMessage(binding.inChatRoom.message.getText().toString());
                    break;
                case R.id.toolbar:
                    // Toolbar navigation is skipped for admin property chats and when propertyId
                    // equals the user's admin chat id; in all other cases it opens the property
                    // detail screen.
                    if(!isAdminPropertyChat()) {
                        if(getPropertyId() < 0) {
                            showToast(getString("unknown_property_id"));
                            return;
                        }

                        int adminChatID = AppController.getInstance().getLoginData().getChatIDWithAdmin();
                        if(getPropertyId() != adminChatID){
                            goToPropertyDetail(getPropertyId());
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Read by filterNewMessage; it stays empty until fetchData has run once.
     */
    public String getDeleteDate() {
        return deleteDate;
    }
}
