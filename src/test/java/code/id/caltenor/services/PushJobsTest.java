/*
 * Exercises PushNotificationService for a logged-in member: each push type must show a
 * notification whose tap opens the matching screen with the right extra. The device token must be
 * posted after login and on a new token, but nothing may show or be posted after logout. push
 * hands a data map straight to onMessageReceived and returns the first notification shown. started
 * drains the services the app started and keeps the last match, and open builds the screen that a
 * notification's intent names. AppHost.member sets up the logged-in MainActivity before each test.
 */
package code.id.caltenor.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppHost;
import code.id.caltenor.AppRunner;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.database.DAONotification;
import code.id.caltenor.activitiy.login.PostDeviceTokenService;
import code.id.caltenor.components.UserSession;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J36: push messages reach the member as notifications that open their screens; the device token is posted. */
@RunWith(AppRunner.class)
public class PushJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;

    @Before
    public void memberLoggedIn() throws Exception {
        main = AppHost.member();
    }

    @Test
    public void eachMessageTypeOpensItsScreen() throws Exception {
        // Each row holds the type, the extra key, the extra value, the expected activity relative
        // to the activity package, and the extra that the opened intent must carry, or null when
        // none is checked.
        String[][] messages = {
                {"1", "property", "[101,104]", "home.MainActivity", "property_ids"},
                {"2", "property_id", "101", "propertydetail.DetailPropertyActivity", "property_id"},
                {"3", "news_id", "2", "newsevents.ActivityNewsLetterDetail", "news_id"},
                {"4", "event_id", "2", "newsevents.ActivityNewsLetterDetail", "event_id"},
                {"5", "message_id", "1", "chatting.ActivityChatRoom", "message_id"},
                {"6", "data", "101", "home.MainActivity", "ids"},
                {"7", "data", "101", "home.MainActivity", "id"},
                {"8", "data", "{\"wanted_id\":201}", "home.DetailPropertyWantedActivity", "wanted_id"},
                {"9", "data", "", "home.MainActivity", null},
                {"10", "data", "201", "home.MainActivity", "wanted_nearby"},
                {"11", "data", "101", "home.MainActivity", "id"},
                {"12", "notification_id", "3", "notification.ActivityNotificationDetail", "notificationId"},
                {"14", "primary_project_nup_id", "1", "nup.DetailNUPActivity", "primaryProjectNupID"},
        };
        for (String[] m : messages) {
            // push clears earlier notifications first, so the one returned belongs to this
            // message, and its title is the "Title <type>" that push put in the data.
            Notification shown = push(m[0], m[1], m[2]);
            assertNotNull("type " + m[0] + " showed nothing", shown);
            assertEquals("Title " + m[0], shown.extras.getString(Notification.EXTRA_TITLE));
            shown.contentIntent.send();
            // Android replaces a reused PendingIntent's extras; Robolectric adds to them: start afresh
            shown.contentIntent.cancel();
            Intent opened = shadowOf(app).getNextStartedActivity();
            // The class name is compared in full; for example, type 2 must open
            // code.id.caltenor.activitiy.propertydetail.DetailPropertyActivity.
            assertEquals("type " + m[0], "code.id.caltenor.activitiy." + m[3], opened.getComponent().getClassName());
            if (m[4] != null) assertTrue("type " + m[0], opened.hasExtra(m[4]));
            // For the news, event and notification types, the screen is actually built from the
            // intent so that its content can be checked: the web page text or the attend button's
            // label.
            if (m[0].equals("3")) assertTrue(webContent(open(opened)).contains("new stations"));
            if (m[0].equals("4")) assertEquals("Attend", ((Button) open(opened).findViewById(R.id.btn_attend_event)).getText().toString());
            if (m[0].equals("12")) assertTrue(webContent(open(opened)).contains("Sunday"));
        }
    }

    @Test
    public void aWeeklyMessageIsStoredOnceAndAnOlderChatNotificationOpensItsOwnRoom() throws Exception {
        push("1", "property", "[101,104]");
        // After one type-1 push, the DAONotification store must hold exactly one message.
        assertEquals(1, new DAONotification(app).getAllMessage().size());

        // The first chat notification's intent must still open room 1 after the second push, which
        // holds only if each chat notification keeps an intent of its own.
        Notification first = push("5", "message_id", "1");
        push("5", "message_id", "2");
        // Clearing the started-activity queue means the next read returns only what the first
        // intent starts.
        shadowOf(app).clearNextStartedActivities();
        first.contentIntent.send();
        assertEquals(1, shadowOf(app).getNextStartedActivity().getIntExtra("message_id", 0));
    }

    @Test
    public void anUnknownTypeOrALoggedOutDeviceShowsNothing() throws Exception {
        // Type 13 has no row in the first test's table and must show nothing.
        assertNull(push("13", "data", "1"));
        // started drains the whole service queue, so the later check sees only what is started
        // after the logout.
        assertNotNull(started(PostDeviceTokenService.class.getName())); // by the login
        new UserSession(app).doLogout(app);
        assertNull(push("3", "news_id", "2"));
        // After logout, a new token reaches onNewToken directly, and no PostDeviceTokenService
        // start may follow it.
        Robolectric.buildService(PushNotificationService.class).create().get().onNewToken("token-after-logout");
        assertNull(started(PostDeviceTokenService.class.getName()));
    }

    @Test
    public void aLoggedInStartAndANewTokenPostTheDeviceToken() throws Exception {
        // the login started the token post; the token is made on its first use, which Firebase reports as new
        Intent post = started(PostDeviceTokenService.class.getName());
        Robolectric.buildService(PostDeviceTokenService.class, post).create().startCommand(0, 1);
        // getInstanceId returns the stored token or makes one. Making a token starts the messaging
        // service with the MESSAGING_EVENT action and the token as an extra, and the lookup below
        // picks up that start.
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // until waits for the post to print the device token for the member's number; the regex's
        // group captures that token, which must equal the one FirebaseInstanceId returns.
        assertTrue(AppHost.until(() -> token.equals(AppHost.printed("device token of \\+6281234567890: (\\w+)"))));

        Intent newToken = started(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        // The intent carries the token extra, so the service's onStartCommand routes it to
        // onNewToken, which must start a new token post.
        Robolectric.buildService(PushNotificationService.class, newToken).create().startCommand(0, 2);
        assertNotNull(started(PostDeviceTokenService.class.getName()));
    }

    /** The last service the app started with this class or action (others, e.g. the SDKs', are passed over). */
    private Intent started(String classOrAction) {
        Intent found = null;
        // The loop empties the started-service queue and keeps the last intent that matches either
        // by action or by component class name. The && binds first, so an intent without a
        // component is matched on its action only.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (classOrAction.equals(i.getAction()) || i.getComponent() != null && classOrAction.equals(i.getComponent().getClassName())) found = i;
        }
        return found;
    }

    /** Delivers a data message as Firebase does; the notification it shows, if any. */
    private Notification push(String type, String key, String value) throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Earlier notifications are cancelled so that the first one listed belongs to this
        // message; a null return means the message showed nothing.
        manager.cancelAll();
        Map<String, String> data = new HashMap<>();
        data.put("title", "Title " + type);
        data.put("body", "Body " + type);
        data.put("type", type);
        data.put(key, value);
        // A fresh service is created for each message and onMessageReceived is called directly,
        // skipping the intent path through onStartCommand.
        Robolectric.buildService(PushNotificationService.class).create().get().onMessageReceived(new RemoteMessage(data));
        AppHost.settle();
        // a chat message is shown once the chat rooms are stored, off the main thread
        if (type.equals("5")) AppHost.until(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        return shown.isEmpty() ? null : shown.get(0);
    }

    private static Activity open(Intent intent) throws Exception {
        // The class named in the intent is loaded by reflection and must be an Activity. setup
        // takes it through create, start and resume with that intent, then AppHost.settle is
        // called before the screen is read.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        AppHost.settle();
        return screen;
    }

    private static String webContent(Activity screen) {
        // The content is whatever the screen last passed to loadData, read through the Robolectric
        // shadow of its wv_content WebView.
        return shadowOf((WebView) screen.findViewById(R.id.wv_content)).getLastLoadData().data;
    }
}
