/*
 * Serves the chat routes from in-memory Store tables. register maps each request line to a
 * handler, and start finds or creates the room for a pair of users, a property and a kind. post
 * then appends the message, stamps the room's ModifiedDate, resets ReadBy to the sender and clears
 * DeletedBy, so a new message brings a deleted room back into the caller's list. rooms and
 * messages build their reply rows on each call from the rooms, messages, users and listings
 * tables. Each handler that takes a room id goes through room, which answers 404 unless the caller
 * is one of that room's two users.
 */
package stubserver;

import static stubserver.Store.ok;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;

/**
 * Backend stand-in, chat: rooms between two users about a listing (IsPersonal 0), between a user
 * and the administrator about a listing (IsPersonal 1) or in private (filed under
 * Store.ADMIN_CHAT_ID), their messages, and read and deleted state per user.
 */
final class ChatApi {

    static void register(Map<String, Handler> routes) {
        routes.put("GET message/getAllMessageChatRoomsPerUser", ChatApi::rooms);
        routes.put("GET message/getMessageChatRoomDetail/{id}", ChatApi::messages);
        routes.put("POST message/sendMessageChatUser", ChatApi::contactSeller);
        routes.put("POST wanted_message/sendMessageChatUser", ChatApi::offerListing);
        routes.put("POST message/sendMessageChatUserToAdmin",
                c -> start(c, listing(c, c.integer("PropertyID")).optInt("PropertyID"), 1, c.store.admin()));
        routes.put("POST message/sendPersonalMessageChatToAdmin", c -> start(c, Store.ADMIN_CHAT_ID, 0, c.store.admin()));
        routes.put("POST message/replyMessageChatUser", ChatApi::reply);
        routes.put("POST message/replyMessageChatUserAdmin", ChatApi::reply);
        routes.put("POST message/replyPersonalMessageChatToAdmin", ChatApi::reply);
        routes.put("POST message/setReadMessageStatus", c -> {
            mark(room(c, c.integer("MessageID")), "ReadBy", c.user());
            return ok("The conversation is marked as read.");
        });
        routes.put("POST message/deleteMessageChatRoom", ChatApi::delete);
    }

    private static JSONObject listing(Call c, int propertyId) {
        return c.store.need("listings", "PropertyID", propertyId, "This listing does not exist.");
    }

    /** The room of these two users about this property and of this kind, or null. */
    private static JSONObject find(Store s, int propertyId, int personal, JSONObject a, JSONObject b) {
        List<Integer> pair = List.of(a.optInt("UserID"), b.optInt("UserID"));
        for (JSONObject room : s.table("rooms")) {
            if (room.optInt("PropertyID") == propertyId && room.optInt("IsPersonal") == personal
                    && pair.contains(room.optInt("UserA")) && pair.contains(room.optInt("UserB"))) {
                return room;
            }
        }
        return null;
    }

    /** Opens (or reuses) the caller's room with the other user and posts the first message. */
    private static JSONObject start(Call c, int propertyId, int personal, JSONObject other) throws JSONException {
        JSONObject user = c.user();
        String text = c.need("Message", "The message");
        if (user.optInt("UserID") == other.optInt("UserID")) throw new Fail(400, "This is your own listing.");
        JSONObject room = find(c.store, propertyId, personal, user, other);
        if (room == null) {
            room = new JSONObject().put("MessageID", c.store.next("MessageID")).put("PropertyID", propertyId)
                    .put("IsPersonal", personal).put("UserA", user.optInt("UserID")).put("UserB", other.optInt("UserID"))
                    .put("CreatedDate", Store.now()).put("CreatedBy", user.optString("MobileNumber"))
                    .put("ReadBy", new JSONArray()).put("DeletedBy", new JSONArray());
            c.store.table("rooms").add(room);
        }
        post(c.store, room, user, text);
        return ok("Your message has been sent.").put("message_id", room.optInt("MessageID"));
    }

    private static JSONObject contactSeller(Call c) throws JSONException {
        JSONObject listing = listing(c, c.integer("PropertyID"));
        return start(c, listing.optInt("PropertyID"), 0, c.store.user(listing.optInt("UserID")));
    }

    /** The caller offers his listing to a wanted post's requester; 402 when they already talk about it. */
    private static JSONObject offerListing(Call c) throws JSONException {
        JSONObject user = c.user();
        JSONObject wanted = c.store.need("wanted", "WantedID", c.integer("WantedID"), "This wanted post does not exist.");
        JSONObject listing = listing(c, c.integer("PropertyID"));
        if (listing.optInt("UserID") != user.optInt("UserID")) throw new Fail(403, "You can only offer your own listing.");
        JSONObject requester = c.store.user(wanted.optInt("UserID"));
        JSONObject room = find(c.store, listing.optInt("PropertyID"), 0, user, requester);
        if (room != null) {
            return new JSONObject().put("code", 402).put("message", "You already have a conversation about this listing.")
                    .put("message_id", room.optInt("MessageID"));
        }
        return start(c, listing.optInt("PropertyID"), 0, requester);
    }

    private static JSONObject room(Call c, int messageId) {
        JSONObject room = c.store.find("rooms", "MessageID", messageId);
        int userId = c.user().optInt("UserID");
        if (room == null || room.optInt("UserA") != userId && room.optInt("UserB") != userId) {
            throw new Fail(404, "This conversation does not exist.");
        }
        return room;
    }

    private static JSONObject reply(Call c) throws JSONException {
        JSONObject room = room(c, c.integer("MessageID"));
        post(c.store, room, c.user(), c.need("Message", "The message"));
        return ok("Your message has been sent.").put("message_id", room.optInt("MessageID"));
    }

    private static void post(Store s, JSONObject room, JSONObject sender, String text) throws JSONException {
        int from = sender.optInt("UserID");
        int to = room.optInt("UserA") == from ? room.optInt("UserB") : room.optInt("UserA");
        s.table("messages").add(new JSONObject().put("MessageDetailID", s.next("MessageDetailID"))
                .put("MessageID", room.optInt("MessageID")).put("MessageFrom", from).put("MessageTo", to)
                .put("Message", text).put("CreatedDate", Store.now()));
        room.put("ModifiedDate", Store.now()).put("ReadBy", new JSONArray().put(from)).put("DeletedBy", new JSONArray());
    }

    private static void mark(JSONObject room, String list, JSONObject user) throws JSONException {
        if (!marked(room, list, user)) room.getJSONArray(list).put(user.optInt("UserID"));
    }

    private static boolean marked(JSONObject room, String list, JSONObject user) {
        JSONArray ids = room.optJSONArray(list);
        for (int i = 0; i < ids.length(); i++) if (ids.optInt(i) == user.optInt("UserID")) return true;
        return false;
    }

    private static JSONObject delete(Call c) throws JSONException {
        JSONArray rooms = c.body.optJSONArray("message");
        for (int i = 0; rooms != null && i < rooms.length(); i++) {
            mark(room(c, rooms.getJSONObject(i).optInt("MessageID")), "DeletedBy", c.user());
        }
        return ok("The conversations have been deleted.");
    }

    /** The caller's rooms, newest first, without those he deleted since their last message. */
    private static JSONObject rooms(Call c) throws JSONException {
        JSONObject user = c.user();
        int userId = user.optInt("UserID");
        List<JSONObject> mine = c.store.rows("rooms", r -> (r.optInt("UserA") == userId || r.optInt("UserB") == userId)
                && !marked(r, "DeletedBy", user));
        mine.sort((a, b) -> b.optString("ModifiedDate").compareTo(a.optString("ModifiedDate")));
        JSONArray list = new JSONArray();
        for (JSONObject room : mine) {
            int roomId = room.optInt("MessageID");
            List<JSONObject> messages = c.store.rows("messages", m -> m.optInt("MessageID") == roomId);
            JSONObject last = messages.get(messages.size() - 1);
            JSONObject sender = c.store.user(last.optInt("MessageFrom"));
            JSONObject listing = c.store.find("listings", "PropertyID", room.optInt("PropertyID"));
            JSONArray photos = listing == null ? new JSONArray() : listing.optJSONArray("photo");
            list.put(new JSONObject().put("MessageID", roomId).put("PropertyID", room.optInt("PropertyID"))
                    .put("IsDelete", 0).put("IsPersonal", room.optInt("IsPersonal"))
                    .put("CreatedDate", room.optString("CreatedDate")).put("CreatedBy", room.optString("CreatedBy"))
                    .put("PropertyName", listing == null ? "Administrator" : listing.optString("Name"))
                    .put("PropertySellerID", listing == null ? 0 : listing.optInt("SellerID"))
                    .put("IsSell", listing != null && listing.optInt("TTypeID") == 1 ? 1 : 0)
                    .put("LastMessage", last.optString("Message"))
                    .put("PropertyPhoto", photos.length() > 0 ? photos.getJSONObject(0).optString("URL") : "")
                    .put("IsReadStatus", marked(room, "ReadBy", user) ? 1 : 0)
                    .put("LastMobileNumberSender", sender.optString("MobileNumber"))
                    .put("LastSenderIsAdminFlag", sender.optInt("IsAdmin"))
                    .put("ModifiedDate", room.optString("ModifiedDate")));
        }
        return ok(list);
    }

    private static JSONObject messages(Call c) throws JSONException {
        JSONObject user = c.user();
        JSONObject room = room(c, c.id);
        JSONObject listing = c.store.find("listings", "PropertyID", room.optInt("PropertyID"));
        JSONArray list = new JSONArray();
        for (JSONObject m : c.store.rows("messages", m -> m.optInt("MessageID") == c.id)) {
            JSONObject from = c.store.user(m.optInt("MessageFrom")), to = c.store.user(m.optInt("MessageTo"));
            list.put(Store.copy(m).put("PropertyID", room.optInt("PropertyID")).put("IsDelete", 0)
                    .put("CreatedBy", from.optString("MobileNumber"))
                    .put("SenderFirstName", from.optString("FirstName")).put("ReceiverFirstName", to.optString("FirstName"))
                    .put("SenderName", Store.fullName(from)).put("ReceiverName", Store.fullName(to))
                    .put("SenderPhoto", from.optString("URLPhoto")).put("ReceiverPhoto", to.optString("URLPhoto"))
                    .put("IsAdmin", from.optInt("IsAdmin"))
                    .put("IsSender", from.optInt("UserID") == user.optInt("UserID") ? 1 : 0)
                    .put("PropertySellerID", listing == null ? 0 : listing.optInt("SellerID")));
        }
        return ok(list);
    }
}
