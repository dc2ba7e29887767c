/*
 * Receives push messages and device-token refreshes. For logged-in users only, a new token starts
 * PostDeviceTokenService, and each data message is turned into a JSONObject and passed to
 * handleData. handleData switches on the integer "type" field: for each handled type it builds an
 * Intent for the target screen, wraps it in a PendingIntent and shows it through
 * NotificationUtility, saving some types to the local notification table. Type 5, a chat message,
 * first masks contact details, then refreshes chat rooms and updates local chat records before
 * showing the notification. The notification channel is created before any message is handled.
 */
package code.id.caltenor.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Patterns;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.TaskStackBuilder;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.chatting.ActivityChatRoom;
import code.id.caltenor.activitiy.chatting.MessagingEngine;
import code.id.caltenor.activitiy.home.DetailPropertyWantedActivity;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.activitiy.login.PostDeviceTokenService;
import code.id.caltenor.activitiy.newsevents.ActivityNewsLetterDetail;
import code.id.caltenor.activitiy.notification.ActivityNotificationDetail;
import code.id.caltenor.activitiy.nup.DetailNUPActivity;
import code.id.caltenor.activitiy.propertydetail.DetailPropertyActivity;
import code.id.caltenor.components.NotificationUtility;
import code.id.caltenor.components.StringUtility;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.Utility;
import code.id.caltenor.components.file.JSONFileManager;
import code.id.caltenor.components.language.LocalLanguageManager;
import code.id.caltenor.components.language.LocalLanguageRepository;
import code.id.caltenor.database.DAOChatRoom;
import code.id.caltenor.database.DAOMessageHistory;
import code.id.caltenor.database.DAONotification;
import code.id.caltenor.database.EntityChatRoom;
import code.id.caltenor.database.EntityNotification;
import code.id.caltenor.fragments.MyListingActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.sql.SQLException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import caltenor.code.id.caltenor.R;

public class PushNotificationService extends FirebaseMessagingService {

    private LocalLanguageManager localLanguageManager;

    public PushNotificationService() {
    }

    @Override
    public void onNewToken(@NonNull String deviceToken) {
        super.onNewToken(deviceToken);

        UserSession userSession = new UserSession(this);

        // A token refresh while logged out is ignored, so nothing is posted until some other path
        // sends the token after login.
        if (!userSession.isLogin()) return;

        startService(new Intent(this, PostDeviceTokenService.class));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage == null)
            return;

        // Check if message contains data payload.
        if (remoteMessage.getData() == null) {
            return;
        }

        // On Android 8.0+ a notification needs an existing channel, so the channel is ensured
        // before any message is handled. Repeating the call for each message is allowed by the
        // platform.
        createNotificationChannel();

        UserSession userSession = new UserSession(this);
        // Messages arriving while logged out are dropped without any notification.
        if (userSession.isLogin()) {
            handleData(new JSONObject(remoteMessage.getData()), getApplicationContext());
        }
    }

    private void showNotificationReceivedToast() {
        Toast.makeText(getApplicationContext(), "Notification Received", Toast.LENGTH_LONG).show();
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Name, description and the channel id all come from
            // the caltenor R class.
            CharSequence name = getString(R.string.app_name);
            String description = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The channel id string used here must match the channel the NotificationUtility
            // builders post to, or on API 26+ those notifications have no channel.
            NotificationChannel channel = new NotificationChannel(getString(caltenor.code.id.caltenor.R.string.default_channel_id), name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }

    /**
     * @param jsonObject data from the notification service
     *                   JSONObject( data={"title": "Notification Title", "body": "Notification Body", "type": 1, "property": "1", "property_id": 1, "property_name": "Name Property"})
     * @param context    Context from the onMessageReceived method
     */
    public void handleData(JSONObject jsonObject, Context context) {
        // With no data, this shows a fallback notification whose title and body are looked up by
        // key through the local language manager, under a newly generated ID.
        if (jsonObject == null) {
            int notificationID = NotificationUtility.generateID();
            String title = getString("strNotificationDataInvalid");
            String body = getString("strInvalidNotificationData");
            NotificationUtility.SHOW.showNotification(
                    NotificationUtility.createNotification(title, body, context),
                    notificationID,
                    context);
            return;
        }

        String title = jsonObject.optString("title");
        String body = jsonObject.optString("body");
        // optInt yields 0 when "type" is absent or not numeric. Because no case handles 0, 13 or
        // values above 14, such messages show nothing.
        int type = jsonObject.optInt("type");
        PendingIntent resultPendingIntent;

        switch (type) {
            case 1: {
                // Weekly favourite property
                String property = jsonObject.optString("property");

                Intent resultIntent = new Intent(context, MainActivity.class);
                resultIntent.putExtra("property_ids", property);
                // Every PendingIntent here except the chat one uses request code 0. Intents for the same activity
                // therefore share one PendingIntent, and FLAG_UPDATE_CURRENT swaps in the newest
                // extras. For example, an older MainActivity notification opens with the extras of
                // the latest one.
                resultPendingIntent = PendingIntent.getActivity(
                        this,
                        0,
                        resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

                NotificationUtility.SHOW.weeklyFavourite(
                        title,
                        body,
                        resultPendingIntent,
                        context
                );
                try {
                    DAONotification daoNotification = new DAONotification(this);
                    // Saved with type "weekly", the property ids as data and an empty property
                    // name; a failed insert is only printed, and the notification is already
                    // shown.
                    daoNotification.create(new EntityNotification(0, title, body, property, "weekly", ""));
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                break;
            }
            case 2: {
                int propertyID = jsonObject.optInt("property_id");
                String propertyName = jsonObject.optString("property_name");

                Intent resultIntent = new Intent(context, DetailPropertyActivity.class);
                resultIntent.putExtra("property_id", propertyID);


                // Create the TaskStackBuilder and add the intent, which inflates the back stack
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                // Pass the Intent used to run this activity
                // or any other parent activity to the TaskStackBuilder
                stackBuilder.addParentStack(MyListingActivity.class);
                // Add the Intent that starts the Activity to the top of the stack
                stackBuilder.addNextIntent(resultIntent);

                resultPendingIntent = stackBuilder
                        .getPendingIntent(
                                0,
                                PendingIntent.FLAG_UPDATE_CURRENT
                        );

                NotificationUtility.SHOW.approveOrReject(
                        title,
                        body,
                        resultPendingIntent,
                        context
                );

                // Stored with type "approve" and the numeric property id as a string, together
                // with the property name.
                saveToNotificationDB(propertyName, title, body, String.valueOf(propertyID), "approve");

                break;
            }
            case 3: {
                Intent resultIntent = new Intent(context, ActivityNewsLetterDetail.class);
                resultIntent.putExtra("is_event", false);
                resultIntent.putExtra("news_id", jsonObject.optInt("news_id"));

                resultPendingIntent = PendingIntent
                        .getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationUtility.SHOW
                        .simpleNotification(title, body, resultPendingIntent, context);

                break;
            }

            case 4: {
                Intent resultIntent = new Intent(context, ActivityNewsLetterDetail.class);
                resultIntent.putExtra("is_event", true);
                resultIntent.putExtra("event_id", jsonObject.optInt("event_id"));

                resultPendingIntent = PendingIntent
                        .getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationUtility.SHOW
                        .simpleNotification(title, body, resultPendingIntent, context);

                break;
            }
            case 5: {

                int messageID = jsonObject.optInt("message_id");
                int propertyID = jsonObject.optInt("property_id");
                int lastSenderIsAdminFlag = jsonObject.optInt("LastSenderIsAdminFlag");


                // masking phone number and email from message, unless the last sender is an admin.
                String numberOnlyText = body.replaceAll("[^0-9]", "");
                int countNumberOnText = numberOnlyText.length();

                if (countNumberOnText >= 5) {
                    boolean isPhoneNumberOrEmail = Utility.validPhoneNumber(body) || Utility.validEmail(body);

                    // optInt gives 0 when "LastSenderIsAdminFlag" is missing, so a message without
                    // the flag is treated as not sent by an admin.
                    boolean isNotSentByAdmin = lastSenderIsAdminFlag == 0;

                    if (isPhoneNumberOrEmail && isNotSentByAdmin) {
                        // Every phone-pattern match is replaced by one mask sized to the total
                        // digit count of the whole body, and every email match by the fixed string
                        // "****@****".
                        String maskedNumber = StringUtility.createNumberMaskChar(countNumberOnText);
                        body = body.replaceAll(Patterns.PHONE.pattern(), maskedNumber);
                        body = body.replaceAll(Patterns.EMAIL_ADDRESS.pattern(), "****@****");
                    }
                }


                Intent resultIntent = new Intent(this, ActivityChatRoom.class);
                // NEW_TASK is set because the intent is built from the service context, which has
                // no activity task of its own.
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                resultIntent.putExtra("message_id", messageID);
                resultIntent.putExtra("property_id", propertyID);

                // Unlike the other cases, the request code here is the message id, so each chat
                // message keeps its own PendingIntent and extras.
                resultPendingIntent = PendingIntent
                        .getActivity(this, messageID, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                // Final copies are needed because body was reassigned above and the anonymous
                // listener can only capture effectively final locals.
                final String tempTitle = title;
                final String tempBody = body;
                final PendingIntent tempPendingIntent = resultPendingIntent;
                updateMessage(String.valueOf(messageID), context, new OnUpdateDatabaseMessageListener() {
                    @Override
                    public void onSuccess() {
                        // The same notification is shown on success and on failure, so a database
                        // error never suppresses the chat alert.
                        NotificationUtility.SHOW.newChatMessage(tempTitle, tempBody, tempPendingIntent, context);
                    }

                    @Override
                    public void onFailed() {
                        NotificationUtility.SHOW.newChatMessage(tempTitle, tempBody, tempPendingIntent, context);
                    }
                });
                // Sent once updateMessage returns, regardless of how its listener finishes; the
                // "cb.new.message" broadcast with the id comes from finishingUpdateMessageDB.
                sendBroadcast(new Intent("new.message"));


                break;
            }
            case 6: {
                String additionalData = jsonObject.optString("data");

                Intent resultIntent = new Intent(context, MainActivity.class);
                // The raw "data" string is passed unparsed under "ids".
                resultIntent.putExtra("ids", additionalData);
                resultPendingIntent = PendingIntent
                        .getActivity(this, 0,
                                resultIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationUtility.SHOW.expired(
                        title,
                        body,
                        resultPendingIntent,
                        context
                );

                break;
            }

            case 7: {
                // optInt also turns a numeric string such as "15" into 15. Non-numeric or missing
                // data gives 0.
                int propertyId = jsonObject.optInt("data");
                Intent resultIntent = new Intent(context, MainActivity.class);
                resultIntent.putExtra("id", propertyId);
                resultPendingIntent = PendingIntent
                        .getActivity(this, 0,
                                resultIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationUtility.SHOW.bankSupportMortgage(title, body, resultPendingIntent, context);
                break;
            }


            case 8: {

                JSONObject jsonData = null;
                try {
                    // "data" holds a nested JSON string such as {"wanted_id":7}, which yields 7.
                    // When it is missing, optString returns "", which fails to parse, so the id
                    // stays 0.
                    jsonData = new JSONObject(jsonObject.optString("data"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                int wantedIdApproved = 0;
                if (jsonData != null) {
                    wantedIdApproved = jsonData.optInt("wanted_id");
                }

                Intent intent = new Intent(context, DetailPropertyWantedActivity.class);
                intent.putExtra("wanted_id", wantedIdApproved);
                resultPendingIntent = PendingIntent
                        .getActivity(this, 0,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationUtility.SHOW.simpleNotification(title, body, resultPendingIntent, context);
                // Stored with type "wanted_approved", an empty property name and the wanted id,
                // which is 0 when parsing failed.
                saveToNotificationDB("", title, body, String.valueOf(wantedIdApproved), "wanted_approved");
                break;
            }
            case 9: {
                // Opens MainActivity with no extras; the notification only brings the app forward.
                Intent intent = new Intent(context, MainActivity.class);
                resultPendingIntent = PendingIntent
                        .getActivity(this, 0,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT);


                NotificationUtility.SHOW.simpleNotification(title, body, resultPendingIntent, context);
                break;
            }
            case 10: {
                int wantedId = jsonObject.optInt("data");
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("wanted_nearby", wantedId);
                resultPendingIntent = PendingIntent
                        .getActivity(this, 0,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT);


                NotificationUtility.SHOW.wantedNearby(title, body, resultPendingIntent, context);
                break;
            }

            case 11:{
                String data = jsonObject.optString("data");
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("id", data);
                // Unlike case 7, the "data" value is passed on as a string under the same "id"
                // extra.
                resultPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationUtility.SHOW.simpleNotification(title, body, resultPendingIntent, context);
                break;
            }

            case 12:{
                int notificationId = jsonObject.optInt("notification_id");
                Intent intent = new Intent(context, ActivityNotificationDetail.class);
                intent.putExtra("notificationId", notificationId);
                resultPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationUtility.SHOW.simpleNotification(title, body, resultPendingIntent, context);
                break;
            }

            case 14:{
                int projectNupId = jsonObject.optInt("primary_project_nup_id");
                Intent intent = new Intent(context, DetailNUPActivity.class);
                intent.putExtra("primaryProjectNupID", projectNupId);
                resultPendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationUtility.SHOW.simpleNotification(title, body, resultPendingIntent, context);
                break;
            }

        }
    }

    /**
     * Writes one row with id 0 and the data ids, type and property name given. An SQLException is
     * caught and ignored, so the caller cannot tell whether the row was stored.
     */
    private void saveToNotificationDB(String propertyName, String title,  String body, String dataIds, String type){
        try {
            DAONotification daoNotification = new DAONotification(this);
            daoNotification.create(new EntityNotification(0, title, body, dataIds, type, propertyName));
        } catch (SQLException e) {
        }

    }

    /**
     * Fetches chat rooms first and then updates the local rows for this message, whether or not
     * the fetch succeeded. The result is reported only through the listener.
     */
    public void updateMessage(String message_id, final Context context,
                              OnUpdateDatabaseMessageListener onUpdateDatabaseMessageListener) {

        MessagingEngine.FetchChatRoomListener listener = new MessagingEngine.FetchChatRoomListener() {
            @Override
            public void OnPreFetch(ArrayList<EntityChatRoom> models) {

            }

            @Override
            public void OnSuccess(ArrayList<EntityChatRoom> models) {
                finishingUpdateMessageDB(message_id, context, onUpdateDatabaseMessageListener);
            }

            @Override
            public void OnFailed(ArrayList<EntityChatRoom> offlineModels, String errorMessage) {
                finishingUpdateMessageDB(message_id, context, onUpdateDatabaseMessageListener);
            }
        };
        MessagingEngine.fetchChatRoom(listener, context);
    }

    /**
     * Marks the chat room and the message history for this id as unread, with the history scoped
     * to the logged-in mobile number. It then restores any locally deleted room and messages,
     * broadcasts "cb.new.message" with the id and reports success. An SQLException in any step
     * reports failure, but steps already done stay applied.
     */
    private void finishingUpdateMessageDB(String message_id, final Context context,
                                          OnUpdateDatabaseMessageListener onUpdateDatabaseMessageListener) {
        DAOChatRoom daoChatRoom;
        DAOMessageHistory daoMessageHistory;
        try {
            daoChatRoom = new DAOChatRoom(context);
            daoMessageHistory = new DAOMessageHistory(context);
            daoChatRoom.setRead(false, message_id);
            daoMessageHistory.setRead(false, message_id, AppController.getInstance().getLoginData().getMobileNumber());
            // message_id comes from String.valueOf of an int in handleData, so this parse returns
            // the original number.
            final Integer messageID = Integer.valueOf(message_id);

            daoChatRoom.restoreLocal(messageID);
            daoMessageHistory.restoreDeleteLocal(messageID);

            Intent intent = new Intent("cb.new.message");
            intent.putExtra("message_id", messageID);
            sendBroadcast(intent);
            onUpdateDatabaseMessageListener.onSuccess();

        } catch (SQLException e) {
            onUpdateDatabaseMessageListener.onFailed();
        }
    }

    /**
     * Built once per service instance from the "user_session" preferences and a JSON-file-backed
     * repository, then reused for every later lookup.
     */
    private LocalLanguageManager getLocalLanguageManager() {
        if (localLanguageManager == null) {
            SharedPreferences sharedPreferences = this.getSharedPreferences(
                    "user_session",
                    Context.MODE_PRIVATE
            );
            LocalLanguageRepository localLanguageRepository =
                    new LocalLanguageRepository(
                            new JSONFileManager(this)
                    );
            this.localLanguageManager =
                    new LocalLanguageManager(
                            sharedPreferences,
                            localLanguageRepository
                    );
        }
        return this.localLanguageManager;
    }

    /**
     * A String key selects this overload, which goes through the language manager; calls with an
     * int resource id, as in createNotificationChannel, still use Context.getString.
     */
    private String getString(String key) {
        return getLocalLanguageManager().getString(key);
    }

    private interface OnUpdateDatabaseMessageListener {
        void onSuccess();

        void onFailed();
    }

}
