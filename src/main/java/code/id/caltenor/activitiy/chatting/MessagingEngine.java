/*
 * Loads chat rooms and their messages from the local database and keeps them in step with the
 * server. Each fetch reports the cached rows to the listener first, then calls the API. On a chat
 * room response it deletes local rooms the server no longer lists, inserts the server rooms with
 * per-user history rows, and reloads from the database. On a message response it saves the
 * messages and reloads them. The database is the single source the listeners read, so every
 * callback gets rows reloaded from it rather than the parsed response.
 */
package code.id.caltenor.activitiy.chatting;

import android.content.Context;
import android.os.AsyncTask;

import code.id.caltenor.AppController;
import code.id.caltenor.components.API;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.database.DAOChatRoom;
import code.id.caltenor.database.DAOMessage;
import code.id.caltenor.database.DAOMessageHistory;
import code.id.caltenor.database.EntityChatRoom;
import code.id.caltenor.database.EntityMessage;
import code.id.caltenor.database.EntityMessageHistory;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

/**
 * All messaging data manages by this
 */

@SuppressWarnings({"ConstantConditions", "unchecked"})
public class MessagingEngine {
    // Callbacks for fetchChatRoom: OnPreFetch gets the cached local list, then either OnSuccess
    // gets the list reloaded after saving, or OnFailed gets the local list and a message looked up
    // by key.
    public interface FetchChatRoomListener {
        void OnPreFetch(ArrayList<EntityChatRoom> listChatRoom);

        void OnSuccess(ArrayList<EntityChatRoom> listChatRoom);

        void OnFailed(ArrayList<EntityChatRoom> listChatRoom, String errorMessage);
    }


    // Callbacks for fetchMessage with the same order as FetchChatRoomListener: the cached messages
    // first, then the reloaded list on success or the local list with a message looked up by key
    // on failure.
    public interface FetchMessageListener {
        void OnPreFetch(ArrayList<EntityMessage> listMessage);

        void OnSuccess(ArrayList<EntityMessage> listMessage);

        void OnFailed(ArrayList<EntityMessage> listMessage, String messageError);
    }


    /* Chat Room Functions */
    private static ArrayList<EntityChatRoom> getListChatRoomDB(Context context, boolean asc) {
        // Starts as an empty list so a SQLException still returns an empty, sortable list.
        ArrayList<EntityChatRoom> listChatRoom = new ArrayList<>();
        try {
            DAOChatRoom daoChatRoom = new DAOChatRoom(context);
            listChatRoom = daoChatRoom.getAllChatRoom();
        } catch (SQLException ignored) {
        }
        // When asc is true the comparator compares o2 against o1, so rooms end up ordered by
        // message ID from highest to lowest, e.g. IDs 3, 9, 5 become 9, 5, 3.
        if (asc) {
            Collections.sort(listChatRoom, new Comparator<EntityChatRoom>() {
                @Override
                public int compare(EntityChatRoom o1, EntityChatRoom o2) {
                    return Integer.valueOf(o2.getMessageID()).compareTo(o1.getMessageID());
                }
            });
        }
        return listChatRoom;
    }


    private static void getListChatRoomServer(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener, Context context) {
        API.getAllMessage(successListener, errorListener, context);
    }

    /**
     * insert updated chat room from network to local database
     *
     * @param chatRoomServerList list of updated chat room from network to local
     * @param context            context
     * @return is insertion success
     */
    private static boolean insertChatRoom(ArrayList<EntityChatRoom> chatRoomServerList, Context context) {
        try {
            // The logged-in user's mobile number keys both the chat room insert and each history
            // row.
            String phoneNumber = AppController.getInstance().getLoginData().getMobileNumber();
            DAOChatRoom daoChatRoom = new DAOChatRoom(context);
            daoChatRoom.insertChatRooms(chatRoomServerList, phoneNumber);
            // Histories are written after the rooms, and the delete flag is synced after that, so
            // the flags are read from the histories just stored.
            List<EntityMessageHistory> messageHistoryList = convertChatRoomToMessageHistory(chatRoomServerList, phoneNumber);
            updateMessageHistoryDB(messageHistoryList, context);
            syncLocalMessageDeleteFlag(context);
            return true;
        } catch (SQLException e) {
            // Only a SQLException from the chat room DAO reaches here; failures in
            // updateMessageHistoryDB and syncLocalMessageDeleteFlag are caught inside them, so the
            // method still returns true in those cases.
            return false;
        }
    }

    /**
     * save message history to the local database
     *
     * @param messageHistoryList list of message history to store
     * @param context            context
     */
    private static void updateMessageHistoryDB(List<EntityMessageHistory> messageHistoryList, Context context) {
        try {
            DAOMessageHistory daoMessageHistory = new DAOMessageHistory(context);
            daoMessageHistory.create(messageHistoryList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    private static void syncLocalMessageReadFlag(Context context, String loggedInUserPhoneNumber) {
        try {
            DAOChatRoom daoChatRoom = new DAOChatRoom(context);
            // Asks the history DAO for the IDs whose read flag is true for this phone number and
            // hands them to the chat room DAO to update the rooms' read flag.
            int[] chatRoomReedMessageIds = new DAOMessageHistory(context).getChatRoomReadFlag(true, loggedInUserPhoneNumber);
            daoChatRoom.updateChatRoomReadFlag(chatRoomReedMessageIds);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private static void syncLocalMessageDeleteFlag(Context context) {
        try {
            DAOChatRoom daoChatRoom = new DAOChatRoom(context);
            DAOMessageHistory daoMessageHistory = new DAOMessageHistory(context);
            // Room IDs that the history table marks as deleted are copied onto the chat room
            // table's deleted flag.
            int[] chatRoomDeletedMessageIds = daoMessageHistory.getDeletedLocalChatRooomIds();
            daoChatRoom.updateChatRoomDeletedFlag(chatRoomDeletedMessageIds);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * sync chat room from local db and from server
     *
     * @param chatRoomServerList list chat room from server
     * @param context            context to open database helper
     */
    private static void syncChatRoom(ArrayList<EntityChatRoom> chatRoomServerList, Context context) {
        try {
            DAOMessage daoMessage = new DAOMessage(context);
            DAOChatRoom daoChatRoom = new DAOChatRoom(context);
            // Rooms that exist locally but are not in the server list are turned into their
            // message IDs, which key both the chat room and message deletes.
            int[] chatRoomToDeleteMessageIds = getChatRoomMessageIDs(getLocalChatRoomToDelete(chatRoomServerList, context));
            daoChatRoom.delete(chatRoomToDeleteMessageIds);
            // Messages are deleted by the same IDs so no messages remain for a removed room.
            daoMessage.delete(chatRoomToDeleteMessageIds);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    // Copies each room's message ID in list order, e.g. rooms with IDs 7 and 3 give [7, 3]; an
    // empty list gives an empty array, so nothing is deleted.
    private static int[] getChatRoomMessageIDs(List<EntityChatRoom> chatRoomList) {
        int[] messageIDs = new int[chatRoomList.size()];
        for (int i = 0; i < messageIDs.length; i++) {
            messageIDs[i] = chatRoomList.get(i).getMessageID();
        }
        return messageIDs;
    }


    /**
     * get list of local chat room to delete with sync from server,
     * i.e. local chat rooms that are missing from the server list
     *
     * @param chatRoomServerList list of server chat room
     * @param context            context to open database helper
     * @return list of local chat room to delete
     */
    private static List<EntityChatRoom> getLocalChatRoomToDelete(List<EntityChatRoom> chatRoomServerList, Context context) {
        List<EntityChatRoom> chatRoomToDeleteList = new ArrayList<>();
        try {
            DAOChatRoom daoChatRoom = new DAOChatRoom(context);
            List<EntityChatRoom> chatRoomsLocal = daoChatRoom.getAllChatRoom();
            for (EntityChatRoom localChatRoom : chatRoomsLocal) {
                // Membership uses List.contains, so the match depends on how EntityChatRoom
                // defines equals. Example: local A, B, C against server A, C gives [B].
                if (!chatRoomServerList.contains(localChatRoom)) {
                    chatRoomToDeleteList.add(localChatRoom);
                }
            }

        } catch (SQLException e) {
            // On a database error the list collected so far is returned, which may be empty and
            // then leads to no deletion.
            e.printStackTrace();
        }
        return chatRoomToDeleteList;
    }

    /**
     * fetching chat room. Firstly this will get chat room from the database. Secondly will get chat room from
     * the server and insert the result from server to the database and post to listener.
     *  @param fetchListener is thread listener
     * @param context context
     */
    public static void fetchChatRoom(final FetchChatRoomListener fetchListener, final Context context) {

        // first time try to fetch from local database
        ArrayList<EntityChatRoom> chatRoomArrayList = getListChatRoomDB(context, true);
        // Runs synchronously on the caller's thread before any network call, so the UI can show
        // cached rooms immediately.
        fetchListener.OnPreFetch(chatRoomArrayList);


        // try to get data from server and sync local and server data
        getListChatRoomServer(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                // Parsing, deleting and inserting run on the thread pool executor; onPostExecute
                // then calls the listener from the AsyncTask's result callback.
                new AsyncTask<Void, Void, Boolean>() {
                    @Override
                    protected Boolean doInBackground(Void... params) {
                        ArrayList<EntityChatRoom> listChatRoom = JSONParserHelper.parseChatRooms(response);
                        // Stale rooms are deleted before the server list is inserted. Because the
                        // delete set is computed before the insert, rooms that arrive with this
                        // response are never in it.
                        syncChatRoom(listChatRoom, context);
                        return insertChatRoom(listChatRoom, context);
                    }

                    @Override
                    protected void onPostExecute(Boolean success) {
                        super.onPostExecute(success);
                        if (success) {
                            // Both branches reload from the database instead of passing
                            // listChatRoom, so the listener sees the same sorted, flag-synced data
                            // that was stored.
                            fetchListener.OnSuccess(getListChatRoomDB(context, true));
                        } else {
                            fetchListener.OnFailed(getListChatRoomDB(context, true), getString("failed_save_to_database"));
                        }
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error no database write happens and the listener gets the current
                // local rooms.
                fetchListener.OnFailed(getListChatRoomDB(context, true), getString("failed_get_message"));
            }
        }, context);

    }

    public static int countUnreadMessage(Context context, String loggedInUserPhoneNumber) {
        try {
            DAOMessageHistory daoMessageHistory = new DAOMessageHistory(context);
            return daoMessageHistory.getUnreadCount(loggedInUserPhoneNumber);
        } catch (SQLException e) {
            // A database error is reported as 0, which cannot be told apart from having no unread
            // messages.
            return 0;
        }
    }

    /**
     * find local chat room by property
     *
     * @param propertyID property id
     * @param context    context
     * @return null if chat room not made yet otherwise chat room model
     */
    public static EntityChatRoom getChatRoomDB(int propertyID, Context context) {
        // The list is sorted by message ID from highest to lowest, so when several non-personal
        // rooms share the property, the one with the highest message ID is returned.
        ArrayList<EntityChatRoom> list = getListChatRoomDB(context, true);
        for (EntityChatRoom chatRoom : list) {
            if (chatRoom.getPropertyID() == (propertyID)) {
                // Only rooms whose isPersonal value is 0 count as this property's room.
                if (chatRoom.getIsPersonal() == 0) {
                    return chatRoom;
                }
            }
        }
        return null;
    }


    /* Message Functions */

    private static ArrayList<EntityMessage> getListMessageDB(int messageid, Context context, boolean asc) {
        ArrayList<EntityMessage> listMessage = new ArrayList<>();
        try {
            DAOMessage daoMessage = new DAOMessage(context);
            listMessage = daoMessage.getAllMessage(messageid);
        } catch (SQLException ignored) {
        }
        if (asc) {
            Collections.sort(listMessage, new Comparator<EntityMessage>() {
                @Override
                public int compare(EntityMessage o1, EntityMessage o2) {
                    // Same order as the chat room list: when asc is true, higher message IDs come
                    // first.
                    return Integer.valueOf(o2.getMessageID()).compareTo(o1.getMessageID());
                }
            });
        }
        return listMessage;
    }


    private static void getListMessageServer(int MessageID, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener, Context context) {
        API.getDetailMessage(MessageID, successListener, errorListener, context);
    }

    private static boolean saveMessageDB(ArrayList<EntityMessage> listMessage, Context context) {
        try {
            DAOMessage daoMessage = new DAOMessage(context);
            // Returns true unless the DAO throws SQLException.
            daoMessage.createList(listMessage);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    private static List<EntityMessageHistory> convertChatRoomToMessageHistory(List<EntityChatRoom> chatRoomList, String phonenumber) {
        List<EntityMessageHistory> messageHistorys = new ArrayList<>();
        for (EntityChatRoom chatRoom : chatRoomList) {
            // Builds one history entry per room, in list order, each tied to the given phone
            // number.
            messageHistorys.add(new EntityMessageHistory(chatRoom, phonenumber));
        }
        return messageHistorys;
    }

    public  static void fetchMessage(final int messageID, final FetchMessageListener fetchListener, final Context context) {

        // first time try find from local db
        ArrayList<EntityMessage> messageList = getListMessageDB(messageID, context, true);
        fetchListener.OnPreFetch(messageList);

        // try to find from server and sync local and server
        getListMessageServer(messageID, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Unlike fetchChatRoom, parsing and saving run directly in the response callback
                // rather than in an AsyncTask. Local messages are only added to, never deleted
                // here.
                ArrayList<EntityMessage> listMessage = JSONParserHelper.parseAllMessageChat(response, context);
                if (saveMessageDB(listMessage, context)) {
                    // The listener gets messages reloaded from the database for this message ID,
                    // not the parsed response.
                    fetchListener.OnSuccess(getListMessageDB(messageID, context, true));
                } else {
                    fetchListener.OnFailed(getListMessageDB(messageID, context, true), getString("failed_save_to_database"));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                fetchListener.OnFailed(getListMessageDB(messageID, context, true), getString("failed_get_message"));
            }
        }, context);
    }

    private static String getString(String key) {
        // Resolves a localized string by its key through the application instance.
        return AppController.getInstance().getString(key);
    }
}
