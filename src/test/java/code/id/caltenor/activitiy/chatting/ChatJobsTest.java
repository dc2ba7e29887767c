/*
 * Robolectric tests for the chat features, run from the home screen of a signed-in member: the
 * inbox of chat rooms, a single chat room with its help menu, the seller contact on a property
 * page, and the contact-us form. Each test drives the screens through AppHost, which hands over
 * each newly started activity and waits on conditions. It then checks what the screen shows and
 * what the local test server stores, reading that server over HTTP. The home controller in main is
 * rebuilt before every test. inbox() must run before open(), and confirm() accepts whichever alert
 * a step raises.
 */
package code.id.caltenor.activitiy.chatting;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppController;
import code.id.caltenor.AppHost;
import code.id.caltenor.AppRunner;
import code.id.caltenor.activitiy.contactus.ActivityContactUs;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.activitiy.propertydetail.DetailPropertyActivity;
import code.id.caltenor.database.DAOChatRoom;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J30-J32 from the launcher as the seed's member: chat list, chat room, contact us. */
@RunWith(AppRunner.class)
public class ChatJobsTest {
    /**
     * Phone numbers the backend helpers log in with. Each is paired with its password at every
     * call.
     */
    private static final String SELLER = "+6281298765432", ADMIN = "+6280000000001";

    /**
     * Home-screen controller of the member session. Every path into the inbox starts from it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void start() throws Exception {
        main = AppHost.member();
        // Without this, the queued guide start would be the next started activity, so AppHost.next
        // and the empty-queue check in emptyMessagesAreNotSent would see it instead of the screens
        // the test opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the user guide
    }

    @Test
    public void inboxListsTheSyncedRoomsAndReadingOneClearsTheBadge() throws Exception {
        // A pause and resume cycle runs before the badge is read, so the count checked is the one
        // home shows after resuming.
        main.pause().resume();
        TextView badge = main.get().findViewById(R.id.tv_unread);
        // One of the two synced rooms is unread, so the badge reads 1.
        assertTrue(AppHost.until(() -> badge.getVisibility() == View.VISIBLE));
        assertEquals("1", badge.getText().toString());
        // rebuilt by a turn of the device, home closes the chat rules that lost their text and listener
        main.get().findViewById(R.id.inbox_btn).performClick();
        // This first tap raises the chat rules but leaves them unconfirmed, so recreate() destroys
        // home while the dialog is still up.
        AppHost.settle();
        main.recreate();
        AppHost.settle();
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("information_dialog"));

        // Tapping the inbox again brings up the rules once more; inbox() accepts them through
        // confirm().
        ActivityController<ActivityListChat> list = inbox();
        assertEquals(2, new DAOChatRoom(list.get()).getAllChatRoom().size());
        TextView newest = rooms(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name);
        assertEquals("Office floor at Kuningan", newest.getText().toString());
        // The newest room is the unread one, so its name is bold, matching the badge count of 1.
        assertEquals(Typeface.BOLD, bold(list, 0));

        ActivityController<ActivityChatRoom> room = open(list, 0);
        assertTrue(shows(room, "Can I see the office at Kuningan this Saturday?"));
        DAOChatRoom local = new DAOChatRoom(room.get());
        // Room 2 is marked unread by hand, then a new-message broadcast names it while the room at
        // row 0 is open. The assertion shows that the broadcast does not mark room 2 as read.
        local.setRead(false, "2");
        room.get().sendBroadcast(new Intent("cb.new.message").putExtra("message_id", 2)); // news in the other room
        AppHost.settle();
        assertFalse(local.getChatRoom(2).get(0).isRead()); // stays unread while this room is open
        room.get().finish();
        AppHost.back(room, list);
        // After returning, row 0's name goes from bold to normal.
        assertTrue(AppHost.until(() -> bold(list, 0) == Typeface.NORMAL)); // read now
        list.get().finish();
        AppHost.back(list, main);
        // With nothing unread left, home hides the badge rather than showing 0.
        assertTrue(AppHost.until(() -> main.get().findViewById(R.id.tv_unread).getVisibility() == View.INVISIBLE));
    }

    @Test
    public void deletedRoomLeavesTheServerListAndTheLocalTable() throws Exception {
        ActivityController<ActivityListChat> list = inbox();
        rooms(list).findViewHolderForAdapterPosition(1).itemView.performLongClick(); // the Gatot Subroto room, ticked
        // Lets the action-mode menu appear before the delete item is clicked.
        ShadowLooper.idleMainLooper();
        shadowOf(list.get()).clickMenuItem(R.id.action_delete);

        assertTrue(AppHost.until(() -> rooms(list).getAdapter().getItemCount() == 1));
        assertTrue(new DAOChatRoom(list.get()).getChatRoom(2).isEmpty());
        // The member account now lists one room on the server, down from two.
        assertEquals(1, backendRooms("+6281234567890", "member123").length());
    }

    @Test
    public void contactingTheSellerFromTheDetailSendsTheFirstMessageThenAReply() throws Exception {
        // Property 103 is the one whose room is later looked up on the server under the seller's
        // account, with IsPersonal 0.
        main.get().startActivity(new Intent(main.get(), DetailPropertyActivity.class).putExtra("property_id", 103));
        ActivityController<DetailPropertyActivity> detail = AppHost.next(main, DetailPropertyActivity.class);
        detail.get().findViewById(R.id.btn_contact).performClick();
        assertEquals("Do you want to start a chat with the Owner?", confirm());
        ActivityController<ActivityChatRoom> room = AppHost.next(detail, ActivityChatRoom.class);
        // The opening text comes from the starting_message string, not from the test.
        String first = text("starting_message");
        assertTrue(shows(room, first));

        send(room, "Is the plot in Cilandak flat?");

        assertTrue(shows(room, "Is the plot in Cilandak flat?"));
        // The server keeps the messages in send order: the automatic opener first, then the typed
        // reply.
        assertEquals(List.of(first, "Is the plot in Cilandak flat?"), backendMessages(SELLER, "seller123", 103, 0));
    }

    @Test
    public void helpMenuSendsItsMessageAndContactAdminOpensTheAdminRoomFromTheList() throws Exception {
        ActivityController<ActivityListChat> list = inbox();
        ActivityController<ActivityChatRoom> room = open(list, 1);
        help(room, 0); // survey the property
        // Only the last text is compared, because room 110 already holds earlier messages.
        assertEquals(text("help_survey_property_message"), last(backendMessages(SELLER, "seller123", 110, 0)));

        help(room, 4); // contact the administrator: the room hands the admin room back to the list
        AppHost.back(room, list);
        ActivityController<ActivityChatRoom> admin = AppHost.next(list, ActivityChatRoom.class);
        assertTrue(shows(admin, text("contact_admin_first_message")));

        admin.get().finish();
        AppHost.back(admin, list);
        room = open(list, 1);
        // help() returns the confirmed question, so the report option's prompt is checked here.
        assertEquals("Do you want to report this listing to the administrator?", help(room, 5)); // to the same admin room
        AppHost.back(room, list);
        AppHost.next(list, ActivityChatRoom.class);
        // Both admin messages sit in one room, for property 110 with IsPersonal 1. This shows that
        // the report went to the admin room that already existed.
        assertEquals(List.of(text("contact_admin_first_message"), text("report_listing")), backendMessages(ADMIN, "admin123", 110, 1));
    }

    @Test
    public void contactUsFromTheDrawerReachesTheAdministrator() throws Exception {
        AppHost.pick(main, "Contact us");
        ActivityController<ActivityContactUs> us = AppHost.next(main, ActivityContactUs.class);
        ((EditText) us.get().findViewById(R.id.message)).setText("Please call me about a listing.");
        us.get().findViewById(R.id.btn_send).performClick();
        AppHost.settle();

        // The form closes itself once the message is sent.
        assertTrue(us.get().isFinishing());
        ActivityController<ActivityChatRoom> room = AppHost.next(us, ActivityChatRoom.class);
        assertTrue(shows(room, "Please call me about a listing."));
        // The contact-us room is filed under property 99999 with IsPersonal 0.
        assertEquals(List.of("Please call me about a listing."), backendMessages(ADMIN, "admin123", 99999, 0));
    }

    @Test
    public void emptyMessagesAreNotSent() throws Exception {
        main.get().startActivity(new Intent(main.get(), ActivityContactUs.class));
        ActivityController<ActivityContactUs> us = AppHost.next(main, ActivityContactUs.class);
        us.get().findViewById(R.id.btn_send).performClick();
        AppHost.settle();
        // String.valueOf turns a missing error into the text "null", so the assertion fails with a
        // readable mismatch instead of a NullPointerException.
        assertEquals(text("message_cannot_empty"), String.valueOf(((EditText) us.get().findViewById(R.id.message)).getError()));
        // No activity was queued to start, so no room was opened for the empty form.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        us.get().finish();
        AppHost.back(us, main);

        ActivityController<ActivityChatRoom> room = open(inbox(), 1);
        send(room, "");
        assertEquals(text("message_cannot_empty"), ShadowToast.getTextOfLatestToast());
        // The count stays at 2, so the empty message never reached the server.
        assertEquals(2, backendMessages(SELLER, "seller123", 110, 0).size());
    }

    private ActivityController<ActivityListChat> inbox() throws Exception {
        main.get().findViewById(R.id.inbox_btn).performClick();
        confirm(); // the chat rules, the first time
        ActivityController<ActivityListChat> list = AppHost.next(main, ActivityListChat.class);
        // The test only continues once the list shows both synced rooms.
        assertTrue(AppHost.until(() -> rooms(list).getAdapter().getItemCount() == 2));
        return list;
    }

    /** Whether the chat room shows this message (its rooms and messages may still be syncing). */
    private static boolean shows(ActivityController<ActivityChatRoom> room, String message) throws Exception {
        boolean shown = AppHost.until(() -> AppHost.withText(room.get().findViewById(R.id.recycler_view), message) != null);
        // Lets pending main-thread work finish after the message appears, before the caller goes
        // on.
        AppHost.settle();
        return shown;
    }

    /** The style of this row's room name: bold while unread. */
    private static int bold(ActivityController<ActivityListChat> list, int row) {
        Typeface face = ((TextView) rooms(list).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.name)).getTypeface();
        // A TextView with no typeface set returns null, which is counted as normal style.
        return face == null ? Typeface.NORMAL : face.getStyle();
    }

    private static RecyclerView rooms(ActivityController<ActivityListChat> list) {
        return list.get().findViewById(R.id.rv_chat_rooms);
    }

    private static ActivityController<ActivityChatRoom> open(ActivityController<ActivityListChat> list, int position) throws Exception {
        // Row positions follow the adapter order, where row 0 is the newest room.
        rooms(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        return AppHost.next(list, ActivityChatRoom.class);
    }

    private static void send(ActivityController<ActivityChatRoom> room, String message) throws Exception {
        View control = room.get().findViewById(R.id.control);
        ((EditText) control.findViewById(R.id.message)).setText(message);
        // The message field and send button are looked up inside the room's control view.
        control.findViewById(R.id.btn_send).performClick();
        AppHost.settle();
    }

    /** Picks this row of the chat room's help menu and confirms. */
    /** Taps this row of the room's help menu and confirms; the question that was confirmed. */
    private static String help(ActivityController<ActivityChatRoom> room, int row) throws Exception {
        shadowOf(room.get()).clickMenuItem(R.id.action_more);
        // Lets the popup menu open before its latest window is read.
        ShadowLooper.idleMainLooper();
        RecyclerView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_menu_list);
        // Row numbers index the menu list: 0 is the property survey, 4 contacts the admin, 5
        // reports the listing.
        menu.findViewHolderForAdapterPosition(row).itemView.performClick();
        String question = confirm();
        AppHost.settle();
        return question;
    }

    /** Confirms the question on screen (the last alert shown; a loading dialog may be above it); its text. */
    private static String confirm() {
        ShadowLooper.idleMainLooper();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The search walks back from the newest shown dialog to the newest AlertDialog. If none
        // was shown, the index drops to -1 and get() throws, failing the test.
        int i = shown.size() - 1;
        while (!(shown.get(i) instanceof AlertDialog)) i--;
        String question = ((TextView) shown.get(i).findViewById(android.R.id.message)).getText().toString();
        ((AlertDialog) shown.get(i)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return question;
    }

    private static String text(String key) {
        // Looks up the app's string by its resource name, so expected texts follow the app's own
        // strings.
        return AppController.getInstance().getString(key);
    }

    private static String last(List<String> list) {
        // An empty list makes get(-1) throw.
        return list.get(list.size() - 1);
    }

    /** The rooms the backend stand-in lists for this account. */
    private static JSONArray backendRooms(String mobile, String password) throws Exception {
        // Logs in and takes the bearer token from message.Token in the response.
        String token = call("login", null, null, new JSONObject().put("MobileNumber", mobile).put("Password", password))
                .getJSONObject("message").getString("Token");
        JSONArray rooms = call("message/getAllMessageChatRoomsPerUser", token, mobile, null).getJSONArray("message");
        // The token is kept on each room object so backendMessages can fetch details without
        // logging in again.
        for (int i = 0; i < rooms.length(); i++) rooms.getJSONObject(i).put("token", token);
        return rooms;
    }

    /** The texts of this account's room about this property (of this kind) on the backend stand-in. */
    private static List<String> backendMessages(String mobile, String password, int propertyId, int personal) throws Exception {
        JSONArray rooms = backendRooms(mobile, password);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rooms.length(); i++) {
            JSONObject room = rooms.getJSONObject(i);
            // Keeps only the rooms for the given property and IsPersonal value; texts from every
            // room that matches are joined in list order.
            if (room.getInt("PropertyID") != propertyId || room.getInt("IsPersonal") != personal) continue;
            JSONArray messages = call("message/getMessageChatRoomDetail/" + room.getInt("MessageID"),
                    room.getString("token"), mobile, null).getJSONArray("message");
            for (int j = 0; j < messages.length(); j++) texts.add(messages.getJSONObject(j).getString("Message"));
        }
        return texts;
    }

    private static JSONObject call(String path, String token, String mobile, JSONObject body) throws Exception {
        // Every call goes to the local test server's api path.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:8089/api/" + path).openConnection();
        // Only calls that have a token send the auth headers, so the login call goes out with
        // none.
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
            http.setRequestProperty("MobileNumber", mobile);
        }
        if (body != null) {
            // Enabling output makes HttpURLConnection send a POST; calls without a body stay GET.
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            http.getOutputStream().write(body.toString().getBytes(UTF_8));
        }
        // Reads the whole reply as UTF-8 JSON. An error status makes getInputStream throw, which
        // fails the test.
        return new JSONObject(new String(http.getInputStream().readAllBytes(), UTF_8));
    }
}
