/*
 * Writes through DAOChatRoom, DAOMessageHistory, DAOMessage and DAONotification on the application
 * context, and checks their queries return what was stored. Storing the same chat room twice
 * leaves one row holding the newer last message, unread counts follow the read flag per phone
 * number, a repeated message detail is stored once, and notifications keep their type and property
 * id.
 */
package code.id.caltenor.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import code.id.caltenor.AppRunner;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
@Config(application = Application.class)
public class DatabaseHandlerTest {

    /** The four tables take what the app's DAOs write and give it back to their queries. */
    @Test
    public void tablesTakeWhatTheDaosStore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The JSON mirrors a chat room entry; MessageID 41 and PropertyID 17 are the keys the
        // lookups below use.
        JSONObject room = new JSONObject().put("MessageID", 41).put("PropertyID", 17)
                .put("PropertyName", "Rumah Melati").put("LastMessage", "Masih ada?")
                .put("LastMobileNumberSender", "+628222").put("CreatedDate", "2024-01-02 10:00:00");
        DAOChatRoom rooms = new DAOChatRoom(context);
        rooms.createList(list(new EntityChatRoom(room)), "+628111");
        // room.put changes the same JSONObject and returns it, so the second entity differs only
        // in LastMessage; the list still holds one row afterwards.
        rooms.createList(list(new EntityChatRoom(room.put("LastMessage", "Sudah terjual"))), "+628111");
        ArrayList<EntityChatRoom> stored = rooms.getAllChatRoom();
        assertEquals(1, stored.size());
        assertEquals("Sudah terjual", stored.get(0).getLastMessage());
        // A stored room starts unread.
        assertFalse(stored.get(0).isRead());
        // Looking up by property 17 returns the room with message 41.
        assertEquals(41, rooms.getChatRoomByPropertyID(17).getMessageID());

        DAOMessageHistory histories = new DAOMessageHistory(context);
        // The history is built from the stored room and tied to +628111; unread counts are per
        // number.
        histories.create(new EntityMessageHistory(stored.get(0), "+628111"));
        assertEquals(1, histories.getUnreadCount("+628111"));
        // setRead takes the message id as the string "41" and the same number.
        histories.setRead(true, "41", "+628111");
        assertEquals(0, histories.getUnreadCount("+628111"));

        DAOMessage messages = new DAOMessage(context);
        JSONObject message = new JSONObject().put("MessageID", 41).put("MessageDetailID", 900)
                .put("Message", "Masih ada?").put("SenderName", "Budi").put("CreatedDate", "2024-01-02 10:00:00");
        messages.create(new EntityMessage(message));
        // A second create with the same MessageDetailID 900 leaves one message for room 41.
        messages.create(new EntityMessage(message));
        assertEquals(1, messages.getAllMessage(41).size());
        assertEquals("Budi", messages.getAllMessage(41).get(0).getSenderName());

        DAONotification notifications = new DAONotification(context);
        // Read back, the notification keeps its type "approve" and property id "17".
        notifications.create(new EntityNotification(0, "Approved", "Rumah Melati", "17", "approve", "Rumah Melati"));
        EntityNotification notification = notifications.getAllMessage().get(0);
        assertEquals("approve", notification.getNotificationType());
        assertEquals("17", notification.getPropertyId());
    }

    /**
     * Wraps one item in an ArrayList, the type createList takes.
     */
    private static <T> ArrayList<T> list(T item) {
        ArrayList<T> items = new ArrayList<>();
        items.add(item);
        return items;
    }
}
