/*
 * Wraps a REST backend in static calls that each send one request and return at once, with the
 * result reported later through the callbacks the caller passes in. Most methods follow one
 * pattern. The URL is getHost() plus a path constant, plus an id for some calls. The headers come
 * from generateHeader, a map the caller supplies, or generateJSONHeader. The request is built with
 * CustomVolleyJSONRequestBuilder and added to the queue that AppController holds. The success and
 * error listeners call the printResponse hook and then hand the result to the caller's listener.
 * Three multipart uploads use a fresh AsyncHttpClient instead, and the nested LISTING, PRIMARY and
 * WANTED classes parse map-area queries into model lists through JSONParserHelper. No session
 * state is cached, so UserSession is read again on every call that needs the token.
 */
package code.id.caltenor.components;

import android.content.Context;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppController;
import code.id.caltenor.components.helpers.CustomVolleyJSONRequestBuilder;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.interfaces.ResponseResultListener;
import code.id.caltenor.models.ModelPrimaryProperty;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.ModelPropertyWanted;
import code.id.caltenor.models.OwnershipStatus;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Every member is static and no instance is ever needed. The only state is the set of path strings
 * below, and the session values read from UserSession at call time.
 */
public class API {
    /**
     * Paths are relative with no leading slash and are appended straight to getHost(). A path is
     * sent as a GET or a non-GET depending on which setIsGet value the calling method passes. For
     * example, the value "property" here and in GET_PROPERTIES names the same route, used once to
     * post and once to fetch.
     */
    private static String LOGIN = "login";
    private static String FORGOT_PASSWORD = "user/forgotPassword";
    private static String REGISTER = "register";
    private static String ACTIVATE_USER = "user/activateUser";
    private static String POST_PROPERTY = "property";
    private static String POST_DEVICE_TOKEN = "user/postUserDeviceToken";
    private static String UPLOAD_PROPERTY_PHOTO = "property/uploadPhoto";
    private static String SEND_CHAT = "message/sendMessageChatUser";
    private static String REPLY_CHAT = "message/replyMessageChatUser";
    private static String GET_ALL_MESSAGE = "message/getAllMessageChatRoomsPerUser";
    private static String GET_PROPERTIES = "property";
    /**
     * The trailing slash lets callers append the id with no separator: conversationId 42 gives
     * "<host>message/getMessageChatRoomDetail/42".
     */
    private static String GET_CHAT_DETAIL = "message/getMessageChatRoomDetail/";
    private static String GET_NEWS = "news";
    private static String GET_PROFILE = "user/getProfile";
    private static String GET_UPLOAD_HISTORIES = "property/getMyHistory";
    /**
     * This path also ends in a slash, so getAdminFeeByID appends the numeric id directly, e.g. id
     * 3 gives "<host>adminFee/getAdminFeeByCategory/3".
     */
    private static String GET_FEE_BY_CATEGORY_ID = "adminFee/getAdminFeeByCategory/";
    private static String GET_ALL_EVENT = "event";
    /**
     * The trailing slash serves both branches of PRIMARY.getPrimaryProjects. With no id the URL
     * ends in "primary_project/", and with an id the number follows the slash directly.
     */
    private static String GET_PRIMARY_PROJECT = "primary_project/";
    /**
     * One path serves three calls: requestNup posts multipart data to it, getAllNup reads it as a
     * GET, and getNupById appends "/" and an id.
     */
    private static String PRIMARY_PROJECT_NUP = "primary_project_nup";
    private static String NOTIFICATION = "notification";
    private static String GET_COUNTRY_LIST = "user/getCountryList";
    private static String CHANGE_PASSWORD = "user/changePassword";
    private static String CHANGE_PROFILE = "user/changeProfile";
    private static String RESEND_ACTIVATION_TOKEN = "user/resendActivationToken";
    private static String SEND_MESSAGE_TO_ADMIN = "message/sendMessageChatUserToAdmin";
    private static String REPLY_MESSAGE_TO_ADMIN = "message/replyMessageChatUserAdmin";
    private static String SET_READ_MESSAGE_STATUS = "message/setReadMessageStatus";
    private static String DELETE_MESSAGES = "message/deleteMessageChatRoom";
    private static String SAVE_FAVORITE = "property/saveFavourite";
    private static String MY_FAVORITE = "property/getMyFavourite";
    private static String INQUIRY = "property/bankInquiryProcess";
    private static String START_PERSONAL_MESSAGE_ADMIN = "message/sendPersonalMessageChatToAdmin";
    private static String REPLY_PERSONAL_MESSAGE_ADMIN = "message/replyPersonalMessageChatToAdmin";
    private static String INSERT_RSVP = "event/insertRsvp";
    private static String CANCEL_RSVP = "event/cancelRsvp";
    private static String DELETE_PROPERTY = "property/delete";
    private static String UPDATE_PROPERTY = "property/update";
    /**
     * The insert path ends in a slash, but WANTED.getWantedByID builds its URL from the literal
     * "wanted" plus "/%d" rather than from this constant. A change to the route must be made in
     * both places.
     */
    private static String INSERT_PROPERTY_WANTED = "wanted/";
    private static String CHECK_USER_HAS_PROPERTY_MATCHED_WITH_CRITERIA = "wanted_message/checkPropertyMatchedWantedCriteriaMessage";
    private static String SEND_MESSAGE_WANTED = "wanted_message/sendMessageChatUser";
    private static String INQUIRING_PRIMARY_PROJECT = "primary_project/primaryProjectInquiryProcess";
    private static String INQUIRING_PRIMARY_PROJECT_BANK = "primary_project/bankInquiryProcess";
    private static String CHECK_USER_AUTH_IPN_MEMBER = "property/authorizeUserToInputListing";
    private static String DELETE_WANTED = "wanted/delete";
    private static String UPDATE_WANTED = "wanted/update";
    private static String UPLOAD_LICENSED_AGENT_NUMBER = "property/saveLicensedAgentNumber";
    private static String DOWNLOAD_USER_AVAILABLE_LANGUAGE = "user/getLanguageTemplateList";
    private static String GET_OWNERSHIP_STATUS = "property/getOwnershipStatusList";
    /**
     * The three bounds paths are used only by the nested LISTING, PRIMARY and WANTED classes. Each
     * sends a JSON object through setParams as a non-GET request, rather than using query
     * parameters.
     */
    private static String GET_PROPERTY_BY_BOUNDS = "property/getAllListing";
    private static String GET_WANTED_BY_BOUNDS = "wanted/getAllWanted";
    private static String GET_PRIMARY_BY_BOUNDS = "primary_project/getAllPrimaryProject";

    /**
     * Fetches one chat room's messages with a GET to GET_CHAT_DETAIL plus the conversation id. The
     * Authorization and MobileNumber headers come from the current session.
     */
    public static void getDetailMessage(final int conversationId, final Response.Listener<JSONObject> networkResponse,
                                        final Response.ErrorListener errorResponse,
                                        final Context context)
    {
        // Pattern shared by the Volley-based methods: the builder chain ends in build(), and the
        // resulting request is handed to the application-wide queue. The method then returns
        // without waiting, and the success or error listener runs once the queue finishes the
        // request.
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(true)
                        .setUrl(getHost() + GET_CHAT_DETAIL + conversationId)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            // The debug hook runs before the caller's listener. Anything the
                            // caller's listener does to the response object therefore happens
                            // after the hook has already been given it.
                            printResponse("get_detail_message", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("get_detail_message", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Sends a reply to an existing chat. The request is non-GET, goes to the REPLY_CHAT path, and
     * carries param through setParams. To open a new room, sendFirstMessageChat posts to SEND_CHAT
     * instead.
     */
    public static void sendMessageChat(final JSONObject param, final Response.Listener<JSONObject> networkResponse,
                                       final Response.ErrorListener errorResponse,
                                       final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setUrl(getHost() + REPLY_CHAT)
                        .setParams(param)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("reply_message", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("reply_message", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Opens a chat room with its first message. It is built the same way as sendMessageChat, but
     * targets SEND_CHAT and is logged under its own tag.
     */
    public static void sendFirstMessageChat(final JSONObject param, final Response.Listener<JSONObject> networkResponse,
                                            final Response.ErrorListener errorResponse,
                                            final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setUrl(getHost() + SEND_CHAT)
                        .setParams(param)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("first_send_message", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("first_send_message", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build());
    }

    /**
     * Lists the current user's chat rooms with an authenticated GET. The user is identified only
     * by the session headers, since no id is placed in the URL.
     */
    public static void getAllMessage(final Response.Listener<JSONObject> networkResponse,
                                     final Response.ErrorListener errorResponse,
                                     final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(true)
                        .setUrl(getHost() + GET_ALL_MESSAGE)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("get_all_message", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("get_all_message", error);
                            errorResponse.onErrorResponse(error);
                        }).build());
    }

    /**
     * Unlike most getters here, the header map is supplied by the caller and no Context is taken,
     * so whatever headers the caller builds are sent unchanged to the "property" path as a GET.
     */
    public static void getAllProperties(final HashMap<String,String> header,
                                        final Response.Listener<JSONObject> networkResponse,
                                        final Response.ErrorListener errorResponse)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(true)
                        .setUrl(getHost() + GET_PROPERTIES)
                        .setHeader(header)
                        .setSuccessListener(response -> {
                            // Only the literal "success" is passed to the hook, not the response,
                            // so no response string is built on this path.
                            printResponse("get_all_properties", "success");
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("get_all_properties", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Lists news with a GET. On failure the hook gets the readable text from volleyErrorToString.
     * That call is still evaluated here, and it reads AppController strings, before the original
     * error reaches the caller.
     */
    public static void getAllNews(Response.Listener<JSONObject> networkResponse,
                                  Response.ErrorListener errorResponse, Context context) {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setUrl(getHost() + GET_NEWS)
                        .setIsGet(true)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("getAllNews", response.toString());
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("getAllNews", volleyErrorToString(error));
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * The id is appended after an explicit "/", e.g. id "7" gives "<host>news/7". It is
     * concatenated as given with no encoding, and a null id becomes the text "null" by Java string
     * concatenation.
     */
    public static void getNewsById(Response.Listener<JSONObject> networkResponse,
                                   Response.ErrorListener errorResponse, Context context, String id) {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setUrl(getHost() + GET_NEWS + "/" + id)
                        .setIsGet(true)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("getNewsById", response.toString());
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("getNewsById", volleyErrorToString(error));
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Submits a bank inquiry for a listed property. It is a non-GET to INQUIRY with param passed
     * to setParams and session headers, and the raw response is forwarded as is.
     */
    public static void inquiryBank(JSONObject param, Response.Listener<JSONObject> networkResponse,
                                   Response.ErrorListener errorResponse, Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setUrl(getHost() + INQUIRY)
                        .setParams(param)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("inquiry_bank", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("inquiry_bank", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build());
    }

    /**
     * The primary-project counterpart of inquiryBank goes to its own path,
     * INQUIRING_PRIMARY_PROJECT_BANK. It is separate from PRIMARY.sendInquiryPrimaryProject, which
     * posts to INQUIRING_PRIMARY_PROJECT.
     */
    public static void inquiryBankPrimaryProject(JSONObject param, Response.Listener<JSONObject> networkResponse,
                                                 Response.ErrorListener errorResponse, Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setUrl(getHost() + INQUIRING_PRIMARY_PROJECT_BANK)
                        .setParams(param)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("inquiry_bank_primary_project", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("inquiry_bank_primary_project", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build());
    }

    /**
     * Reads the signed-in user's profile with a GET. The user is identified solely by the
     * Authorization and MobileNumber headers built from the session.
     */
    public static void getProfile(final Response.Listener<JSONObject> networkResponse,
                                  final Response.ErrorListener errorResponse,
                                  final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(true)
                        .setUrl(getHost() + GET_PROFILE)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("get_profile", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("get_profile", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Login takes its headers from the caller rather than from generateHeader, so this method
     * reads nothing from UserSession. The params object goes to setParams on a non-GET request.
     */
    public static void login(final HashMap<String, String> header,
                             final JSONObject params,
                             final Response.Listener<JSONObject> networkResponse,
                             final Response.ErrorListener errorResponse)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setUrl(getHost() + LOGIN)
                        .setParams(params)
                        .setHeader(header)
                        .setSuccessListener(response -> {
                            printResponse("login", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("login", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Registration follows the same shape as login: caller-built headers, params through
     * setParams, and a non-GET to the REGISTER path, with both listeners forwarded after the hook.
     */
    public static void register(final HashMap<String, String> header, final JSONObject params,
                                final Response.Listener<JSONObject> networkResponse,
                                final Response.ErrorListener errorResponse)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setUrl(getHost() + REGISTER)
                        .setParams(params)
                        .setHeader(header)
                        .setSuccessListener(response -> {
                            printResponse("register", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("register", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Uses generateJSONHeader, which sends only a Content-Type entry and no Authorization or
     * MobileNumber header, so this request carries no session identity.
     */
    public static void forgotPassword(final JSONObject params,
                                      final Response.Listener<JSONObject> networkResponse,
                                      final Response.ErrorListener errorResponse,
                                      final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setUrl(getHost() + FORGOT_PASSWORD)
                        .setParams(params)
                        .setHeader(generateJSONHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("forgot_password", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("forgot_password", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Creates a listing through a non-GET to "property" with headers from the caller. The success
     * wrapper also passes params to the hook. The lambda holds a reference to the same JSONObject,
     * so any change the caller makes to it before the response arrives is what the hook sees.
     */
    public static void postProperty(final HashMap<String, String> header, final JSONObject params,
                                    final Response.Listener<JSONObject> networkResponse,
                                    final Response.ErrorListener errorResponse)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setUrl(getHost() + POST_PROPERTY)
                        .setParams(params)
                        .setHeader(header)
                        .setSuccessListener(response -> {
                            printResponse("post property", response);
                            printResponse("post property body", params);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("post property", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Updates a listing at UPDATE_PROPERTY. Both setIsGet and setIsPut are given false here, and
     * the builder chooses the HTTP method from those flags. The log tags are shared with
     * postProperty.
     */
    public static void updateProperty(final HashMap<String, String> header, final JSONObject params,
                                    final Response.Listener<JSONObject> networkResponse,
                                    final Response.ErrorListener errorResponse)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setIsPut(false)
                        .setUrl(getHost() + UPDATE_PROPERTY)
                        .setParams(params)
                        .setHeader(header)
                        .setSuccessListener(response -> {
                            printResponse("post property", response);
                            printResponse("post property body", params);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("post property", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Activates an account with caller-supplied headers and params. It is a non-GET to
     * ACTIVATE_USER, and both outcomes pass through the hook before being forwarded.
     */
    public static void activateUser(final HashMap<String, String> header, final JSONObject params,
                                    final Response.Listener<JSONObject> networkResponse,
                                    final Response.ErrorListener errorResponse)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setUrl(getHost() + ACTIVATE_USER)
                        .setParams(params)
                        .setHeader(header)
                        .setSuccessListener(response -> {
                            printResponse("activate user", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("activate user", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Saves a favourite through a non-GET to SAVE_FAVORITE with session headers. The params
     * content is passed to setParams without being checked or changed.
     */
    public static void sendFavourite(final JSONObject params,
                                     final Response.Listener<JSONObject> networkResponse,
                                     final Response.ErrorListener errorResponse,
                                     final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setUrl(getHost() + SAVE_FAVORITE)
                        .setParams(params)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("send_favourite", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("send_favourite", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * The error listener here forwards straight to the caller without calling the hook, so only
     * successes go through printResponse.
     */
    public static void sendMessageToAdmin(final HashMap<String, String> header, final JSONObject params,
                                          final Response.Listener<JSONObject> networkResponse,
                                          final Response.ErrorListener errorResponse){
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setUrl(getHost() + SEND_MESSAGE_TO_ADMIN)
                        .setParams(params)
                        .setHeader(header)
                        .setSuccessListener(response -> {
                            printResponse("sendMessageAdmin", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> errorResponse.onErrorResponse(error))
                        .build()
        );
    }

    /**
     * Replies in an admin chat. It mirrors sendMessageToAdmin but targets REPLY_MESSAGE_TO_ADMIN;
     * headers come from the caller and errors skip the hook.
     */
    public static void replyMessageToAdmin(final HashMap<String, String> header, final JSONObject params,
                                           final Response.Listener<JSONObject> networkResponse,
                                           final Response.ErrorListener errorResponse) {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setUrl(getHost() + REPLY_MESSAGE_TO_ADMIN)
                        .setParams(params)
                        .setHeader(header)
                        .setSuccessListener(response -> {
                            printResponse("replyMessageAdmin", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> errorResponse.onErrorResponse(error))
                        .build()
        );
    }

    /**
     * Marks messages as read. Like updateProperty, it sets both setIsGet and setIsPut to false and
     * leaves the choice of method to the builder. Errors are forwarded directly.
     */
    public static void setReadMessageStatus(final HashMap<String, String> header, final JSONObject params,
                                            final Response.Listener<JSONObject> networkResponse,
                                            final Response.ErrorListener errorResponse) {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setIsPut(false)
                        .setUrl(getHost() + SET_READ_MESSAGE_STATUS)
                        .setParams(params)
                        .setHeader(header)
                        .setSuccessListener(response -> {
                            printResponse("setReadMessageStatus", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> errorResponse.onErrorResponse(error))
                        .build()
        );
    }

    /**
     * Uploads a listing photo as multipart RequestParams through AsyncHttpClient instead of the
     * Volley queue. A new client is created per call, and all results go to the caller's handler
     * rather than to Response listeners.
     */
    public static void uploadImage(final RequestParams param,
                                   final AsyncHttpResponseHandler handler,
                                   final Context context)
    {
        // The session is read at call time, so a token refreshed between two uploads is picked up
        // by the second one.
        final UserSession userSession = new UserSession(context);
        AsyncHttpClient client = new AsyncHttpClient();
        // These two headers repeat what generateHeader builds, but they are set on the client
        // separately. A change to the header scheme must also be made here, in requestNup and in
        // changeProfile.
        client.addHeader("Authorization", String.format("Bearer %s", userSession.getString("token")));
        client.addHeader("MobileNumber", userSession.getString("username"));
        // AsyncHttpClient takes milliseconds, so 30 * 1000 sets a 30 000 ms, or 30 second, timeout
        // for this single client.
        client.setTimeout(30 * 1000);
        client.post(getHost() + UPLOAD_PROPERTY_PHOTO, param, handler);
    }

    /**
     * Posts multipart RequestParams to PRIMARY_PROJECT_NUP with the same per-call client setup,
     * session headers and 30 second timeout as uploadImage.
     */
    public static void requestNup(final RequestParams param,
                                   final AsyncHttpResponseHandler handler,
                                   final Context context)
    {
        final UserSession userSession = new UserSession(context);
        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("Authorization", String.format("Bearer %s", userSession.getString("token")));
        client.addHeader("MobileNumber", userSession.getString("username"));
        client.setTimeout(30 * 1000);
        client.post(getHost() + PRIMARY_PROJECT_NUP, param, handler);
    }

    /**
     * Lists entries from the PRIMARY_PROJECT_NUP path with a GET. Here the caller's listener runs
     * first and the hook second, the reverse of most methods.
     */
    public static void getAllNup(final Response.Listener<JSONObject> networkResponse,
                                 final Response.ErrorListener errorResponse,
                                 final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(true)
                        .setUrl(getHost() + PRIMARY_PROJECT_NUP)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            networkResponse.onResponse(response);
                            printResponse("get_all_nup", response.toString());
                        })
                        .setErrorListener(error -> {
                            errorResponse.onErrorResponse(error);
                            // Some Volley errors carry no message, so the class name stands in: a
                            // TimeoutError with a null message is logged as "TimeoutError".
                            printResponse("get_all_nup", error.getMessage() != null
                                    ? error.getMessage() : error.getClass().getSimpleName());
                        })
                        .build()
        );
    }

    /**
     * Lists notifications with an authenticated GET. The caller is notified before the hook, and
     * the hook gets the message or the error class name.
     */
    public static void getAllNotification(final Response.Listener<JSONObject> networkResponse,
                                          final Response.ErrorListener errorResponse,
                                          final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(true)
                        .setUrl(getHost() + NOTIFICATION)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            networkResponse.onResponse(response);
                            printResponse("get_all_notifi", response.toString());
                        })
                        .setErrorListener(error -> {
                            errorResponse.onErrorResponse(error);
                            printResponse("get_all_notifi", error.getMessage() != null
                                    ? error.getMessage() : error.getClass().getSimpleName());
                        })
                        .build()
        );
    }

    /**
     * Fetches one notification: tenderID is appended after "/", e.g. 15 gives
     * "<host>notification/15". The log tag is shared with getAllNotification.
     */
    public static void getNotificationById(final int tenderID,
                                           final Response.Listener<JSONObject> networkResponse,
                                           final Response.ErrorListener errorResponse,
                                           final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(true)
                        .setUrl(getHost() + NOTIFICATION + "/" + tenderID)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            networkResponse.onResponse(response);
                            printResponse("get_all_notifi", response.toString());
                        })
                        .setErrorListener(error -> {
                            errorResponse.onErrorResponse(error);
                            printResponse("get_all_notifi", error.getMessage() != null
                                    ? error.getMessage() : error.getClass().getSimpleName());
                        })
                        .build()
        );
    }

    /**
     * Posts the profile form as multipart through its own AsyncHttpClient. No setTimeout is
     * called, so the library's default timeout applies rather than the 30 seconds the other two
     * uploads use.
     */
    public static void changeProfile(final RequestParams param,
                                     final AsyncHttpResponseHandler handler,
                                     final Context context) {
        UserSession userSession = new UserSession(context);
        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("Authorization", String.format("Bearer %s", userSession.getString("token")));
        client.addHeader("MobileNumber", userSession.getString("username"));
        // Formatting "%s%s" gives the same string as concatenating getHost() and CHANGE_PROFILE.
        client.post(String.format("%s%s", getHost(), CHANGE_PROFILE), param, handler);
    }

    /**
     * Changes the password with a non-GET to CHANGE_PASSWORD and session headers. Params are sent
     * as given through setParams, and the outcome is forwarded after the hook.
     */
    public static void changePassword(final JSONObject params, final Response.Listener<JSONObject> networkResponse,
                                      final Response.ErrorListener errorResponse, final Context context) {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setUrl(getHost() + CHANGE_PASSWORD)
                        .setIsGet(false)
                        .setParams(params)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("change_password", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("change_password", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Fetches one listing by id from the shared "property" path: propertyID 9 gives
     * "<host>property/9", with the same session headers as the other getters.
     */
    public static void getPropertyById(final int propertyID,
                                       final Response.Listener<JSONObject> networkResponse,
                                       final Response.ErrorListener errorResponse,
                                       final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setUrl(getHost() + GET_PROPERTIES + "/" + propertyID)
                        .setIsGet(true)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("property", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("property", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Fetches one entry from PRIMARY_PROJECT_NUP by id, with "/" inserted before the number, e.g.
     * 4 gives "<host>primary_project_nup/4".
     */
    public static void getNupById(final int primaryId,
                                  final Response.Listener<JSONObject> networkResponse,
                                  final Response.ErrorListener errorResponse,
                                  final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setUrl(getHost() + PRIMARY_PROJECT_NUP + "/" + primaryId)
                        .setIsGet(true)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("get_nup_by_id", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("get_nup_by_id", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Asks the server to resend an activation token. The caller supplies both headers and params,
     * so no session values are read.
     */
    public static void resendActivationToken(final HashMap<String, String> header, final JSONObject params,
                                             final Response.Listener<JSONObject> networkResponse,
                                             final Response.ErrorListener errorResponse)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setUrl(getHost() + RESEND_ACTIVATION_TOKEN)
                        .setParams(params)
                        .setHeader(header)
                        .setSuccessListener(response -> {
                            printResponse("resend activation token", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("resend activation token", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Registers the device token for the user. It is a non-GET to POST_DEVICE_TOKEN with
     * caller-built headers, forwarding both outcomes after the hook.
     */
    public static void postUserDeviceToken(final HashMap<String, String> header, final JSONObject params,
                                           final Response.Listener<JSONObject> networkResponse,
                                           final Response.ErrorListener errorResponse)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setUrl(getHost() + POST_DEVICE_TOKEN)
                        .setParams(params)
                        .setHeader(header)
                        .setSuccessListener(response -> {
                            printResponse("post user device token", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("post user device token", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Both listeners forward directly with no hook calls; the response and error reach the caller
     * unchanged.
     */
    public static void getMyFavourite(final Response.Listener<JSONObject> networkResponse,
                                      final Response.ErrorListener errorResponse,
                                      final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(true)
                        .setUrl(getHost() + MY_FAVORITE)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> networkResponse.onResponse(response))
                        .setErrorListener(error -> errorResponse.onErrorResponse(error))
                        .build()
        );
    }

    /**
     * Deletes chat rooms named in params. The caller supplies the headers, and the error text from
     * volleyErrorToString is computed for the hook before the error is forwarded.
     */
    public static void deleteMessages(final HashMap<String, String> header, final JSONObject params,
                                      final Response.Listener<JSONObject> networkResponse,
                                      final Response.ErrorListener errorResponse) {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setUrl(getHost() + DELETE_MESSAGES)
                        .setParams(params)
                        .setHeader(header)
                        .setSuccessListener(response -> {
                            printResponse("delete_messages", response.toString());
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("delete_messages", volleyErrorToString(error));
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Opens a personal chat with the admin. API.getHost() is the same private helper as getHost(),
     * and it is called qualified here only by form. error.getMessage() may be null, which the
     * Object parameter of printResponse accepts.
     */
    public static void startMessageWithAdmin(final JSONObject param,
                                             final Response.Listener<JSONObject> networkResponse,
                                             final Response.ErrorListener errorResponse,
                                             final Context context) {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setParams(param)
                        .setUrl(API.getHost() + START_PERSONAL_MESSAGE_ADMIN)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("start_chat_admin", response.toString());
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("start_chat_admin", error.getMessage());
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Replies in a personal admin chat at REPLY_PERSONAL_MESSAGE_ADMIN. It reuses the
     * "start_chat_admin" log tag of startMessageWithAdmin, so the two are not told apart by tag.
     */
    public static void replyMessageWithAdmin(final JSONObject param,
                                             final Response.Listener<JSONObject> networkResponse,
                                             final Response.ErrorListener errorResponse,
                                             final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setParams(param)
                        .setUrl(API.getHost() + REPLY_PERSONAL_MESSAGE_ADMIN)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("start_chat_admin", response.toString());
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("start_chat_admin", error.getMessage());
                            errorResponse.onErrorResponse(error);
                        })
                        .build());
    }

    /**
     * Fetches the fee for a category, with the id appended directly after the path's trailing
     * slash. On error, toString() on the VolleyError gives its class name plus any message.
     */
    public static void getAdminFeeByID(int admID, final Response.Listener<JSONObject> networkResponse,
                                       final Response.ErrorListener errorResponse, final Context context) {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(true)
                        .setUrl(getHost() + GET_FEE_BY_CATEGORY_ID + admID)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            networkResponse.onResponse(response);
                            printResponse("admin_fee", response.toString());
                        })
                        .setErrorListener(error -> {
                            errorResponse.onErrorResponse(error);
                            printResponse("admin_fee", error.toString());
                        })
                        .build());
    }

    /**
     * method for using get all event
     * @param networkResponse network response
     * @param errorResponse error response
     * @param context context
     */
    public static void getAllEvent(final Response.Listener<JSONObject> networkResponse,
                                   final Response.ErrorListener errorResponse,
                                   final Context context)
    {
        // An authenticated GET to the event list. The caller is notified before the hook, and a
        // missing error message falls back to the error's class name.
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(true)
                        .setUrl(getHost() + GET_ALL_EVENT)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            networkResponse.onResponse(response);
                            printResponse("get_all_event", response.toString());
                        })
                        .setErrorListener(error -> {
                            errorResponse.onErrorResponse(error);
                            printResponse("get_all_event", error.getMessage() != null
                                    ? error.getMessage() : error.getClass().getSimpleName());
                        })
                        .build()
        );
    }

    /**
     * The event id string is appended after "/", e.g. "12" gives "<host>event/12". It is passed
     * without encoding, so it must already be path-safe.
     */
    public static void getEventById(final Response.Listener<JSONObject> networkResponse,
                                    final Response.ErrorListener errorResponse,
                                    final Context context, String id)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(true)
                        .setUrl(getHost() + GET_ALL_EVENT + "/" + id)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            networkResponse.onResponse(response);
                            printResponse("get_event_by_id", response.toString());
                        })
                        .setErrorListener(error -> {
                            errorResponse.onErrorResponse(error);
                            printResponse("get_event_by_id",error.getMessage() != null
                                    ? error.getMessage() : error.getClass().getSimpleName());
                        })
                        .build()
        );
    }

    /**
     * Deletes a wanted entry through a non-GET to DELETE_WANTED. Which entry is deleted comes
     * solely from param, since no id is put in the URL.
     */
    public static void deleteWanted(final JSONObject param, final Response.Listener<JSONObject> networkResponse,
                                    final Response.ErrorListener errorResponse, final Context context) {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setParams(param)
                        .setUrl(getHost() + DELETE_WANTED)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("delete_wanted", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("delete_wanted", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build());
    }

    /**
     * Updates a wanted entry through a non-GET to UPDATE_WANTED. It logs under
     * "upload_property_wanted", the same tag used by uploadPropertyWanted.
     */
    public static void updateWanted(JSONObject param, final Response.Listener<JSONObject> networkResponse,
                                    final Response.ErrorListener errorResponse, final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setUrl(getHost() + UPDATE_WANTED)
                        .setIsGet(false)
                        .setParams(param)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("upload_property_wanted", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("upload_property_wanted", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Registers attendance for an event by sending param in a non-GET to INSERT_RSVP. The builder
     * calls are in a different order here, which does not change the request.
     */
    public static void insertEventRSVP(final JSONObject param,
                                       final Response.Listener<JSONObject> networkResponse,
                                       final Response.ErrorListener errorResponse,
                                       final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setParams(param)
                        .setHeader(generateHeader(context))
                        .setUrl(getHost() + INSERT_RSVP)
                        .setSuccessListener(response -> {
                            printResponse("insert_rsvp", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            // The error text falls back to the class name when getMessage() is
                            // null. The hook runs before the caller's error listener.
                            printResponse("insert_rsvp", error.getMessage() != null
                                    ? error.getMessage() : error.getClass().getSimpleName());
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Cancels attendance through a non-GET to CANCEL_RSVP, built the same way as insertEventRSVP
     * apart from the path and log tag.
     */
    public static void cancelEventRSVP(final JSONObject param,
                                       final Response.Listener<JSONObject> networkResponse,
                                       final Response.ErrorListener errorResponse,
                                       final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(false)
                        .setParams(param)
                        .setHeader(generateHeader(context))
                        .setUrl(getHost() + CANCEL_RSVP)
                        .setSuccessListener(response -> {
                            printResponse("cancel_rsvp", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("cancel_rsvp", error.getMessage() != null
                                    ? error.getMessage() : error.getClass().getSimpleName());
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Deletes a listing through a non-GET to DELETE_PROPERTY. The target is identified by param
     * and the session headers, not by the URL.
     */
    public static void deleteProperty(final JSONObject param,
                                      final Response.Listener<JSONObject> networkResponse,
                                      final Response.ErrorListener errorResponse,
                                      final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setUrl(getHost() + DELETE_PROPERTY)
                        .setIsGet(false)
                        .setParams(param)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("delete_property", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("delete_property", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Lists the current user's own uploaded listings with a GET. The caller's listeners are named
     * onSuccess and onError but are used the same way.
     */
    public static void getUserPropertiesHistories(final Response.Listener<JSONObject> onSuccess,
                                                  final Response.ErrorListener onError,
                                                  final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setIsGet(true)
                        .setUrl(getHost() + GET_UPLOAD_HISTORIES)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("get_histories", response);
                            onSuccess.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("get_histories", error);
                            onError.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Creates a wanted entry by posting requestBody to "wanted/"; the trailing slash is kept as
     * part of the URL.
     */
    public static void uploadPropertyWanted(final JSONObject requestBody,
                                            final Response.Listener<JSONObject> onSuccess,
                                            final Response.ErrorListener onError,
                                            final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setUrl(getHost() + INSERT_PROPERTY_WANTED)
                        .setIsGet(false)
                        .setParams(requestBody)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("upload_property_wanted", response);
                            onSuccess.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("upload_property_wanted", error);
                            onError.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Fetches the country list with only the JSON Content-Type header. No session values are sent,
     * so the request does not depend on a signed-in user.
     */
    public static void getCountryList(final Response.Listener<JSONObject> networkResponse,
                                      final Response.ErrorListener errorResponse, final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setUrl(getHost() + GET_COUNTRY_LIST)
                        .setIsGet(true)
                        .setHeader(generateJSONHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("country_list", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("country_list", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * An authenticated GET to CHECK_USER_AUTH_IPN_MEMBER. The raw JSON is forwarded for the caller
     * to interpret.
     */
    public static void checkUserRequiredIPNMember(final Response.Listener<JSONObject> networkResponse,
                                                  final Response.ErrorListener errorResponse,
                                                  final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setUrl(getHost() + CHECK_USER_AUTH_IPN_MEMBER)
                        .setIsGet(true)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("check_ipn", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("check_ipn", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * Sends param through a non-GET to UPLOAD_LICENSED_AGENT_NUMBER with session headers. Both
     * outcomes are forwarded after the hook.
     */
    public static void uploadLicensedAgentNumber(JSONObject param,
                                            final Response.Listener<JSONObject> networkResponse,
                                            final Response.ErrorListener errorResponse, final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setParams(param)
                        .setUrl(getHost() + UPLOAD_LICENSED_AGENT_NUMBER)
                        .setIsGet(false)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("upload_licensed", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("upload_licensed", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build()
        );
    }

    /**
     * An authenticated GET of the language template list, with the raw JSON response forwarded to
     * the caller.
     */
    public static void downloadUserAvailableLanguage(final Response.Listener<JSONObject> networkResponse,
                                                     final Response.ErrorListener errorResponse, final Context context)
    {
        AppController.getInstance().addToRequestQueue(
                new CustomVolleyJSONRequestBuilder()
                        .setUrl(getHost() + DOWNLOAD_USER_AVAILABLE_LANGUAGE)
                        .setIsGet(true)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("download_language", response);
                            networkResponse.onResponse(response);
                        })
                        .setErrorListener(error -> {
                            printResponse("download_language", error);
                            errorResponse.onErrorResponse(error);
                        })
                        .build());
    }

    /**
     * Unlike the raw-JSON methods, this one interprets the reply itself and reports through
     * ResponseResultListener. A null interfaceResult is allowed: the request is still sent and its
     * outcome is dropped.
     */
    public static void getOwnershipStatus(final ResponseResultListener<List<OwnershipStatus>> interfaceResult, final Context context) {
        AppController.getInstance()
                .addToRequestQueue(new CustomVolleyJSONRequestBuilder()
                        .setUrl(getHost() + GET_OWNERSHIP_STATUS)
                        .setIsGet(true)
                        .setHeader(generateHeader(context))
                        .setSuccessListener(response -> {
                            printResponse("ownership_status", response);
                            // The code checked is the one JSONParserHelper.errorCode reads from
                            // the JSON body. An HTTP success whose body carries, say, 401 still
                            // ends in onError with the body's message instead of onDone.
                            if (JSONParserHelper.errorCode(response) == 200) {
                                if (interfaceResult != null) {
                                    interfaceResult.onDone(JSONParserHelper.ownershipStatusList(response));
                                }
                            } else {
                                if (interfaceResult != null) {
                                    interfaceResult.onError(JSONParserHelper.message(response));
                                }
                            }
                        })
                        .setErrorListener(error -> {
                            printResponse("ownership_status", error);
                            if (interfaceResult != null) {
                                // Transport failures are reported with getVolleyError, so the
                                // caller may receive the server's raw response body. The bounds
                                // queries in the nested classes use volleyErrorToString instead.
                                interfaceResult.onError(getVolleyError(error, context));
                            }
                        })
                        .build());
    }

    /**
     * Every request wrapper in the class routes its debug output here. The body does nothing with
     * its arguments, but each call site still evaluates them, such as response.toString() or
     * volleyErrorToString(error).
     */
    private static void printResponse(String TAG, Object response) {
    }

    /**
     * Builds the two session headers sent by most calls. Token "abc" and username "0812" give
     * Authorization "Bearer abc" and MobileNumber "0812". If getString returns null, String.format
     * writes the text "Bearer null".
     */
    public static HashMap<String, String> generateHeader(Context context) {
        UserSession userSession = new UserSession(context);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", String.format("Bearer %s", userSession.getString("token")));
        header.put("MobileNumber", userSession.getString("username"));
        return header;
    }

    /**
     * Returns a new one-entry map with a JSON content type on each call; nothing is read from
     * context or from the session.
     */
    private static HashMap<String, String> generateJSONHeader(Context context) {
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json; charset=utf-8");
        return header;
    }

    /**
     * Turns a Volley failure into user-facing text for a type the code recognises. An
     * AppController string looked up by key is preferred, and the bundled resource is used when
     * that lookup returns an empty string.
     */
    public static String volleyErrorToString(VolleyError error) {
        AppController controller = AppController.getInstance();
        String message;
        // Each error class is tested separately. Volley's NoConnectionError is a subclass of
        // NetworkError, so it reaches the network branch rather than the final else.
        if (error instanceof TimeoutError) {
            message = controller.getString("connection_timeout");
            // An empty lookup result means the keyed string is not available, so the R.string
            // resource with the same meaning is used instead.
            if (message.isEmpty()) {
                message = controller.getString(R.string.connection_timeout);
            }
        } else if (error instanceof ParseError) {
            message = controller.getString("parse_error");
            if (message.isEmpty()) {
                message = controller.getString(R.string.parse_error);
            }
        } else if (error instanceof ServerError) {
            message = controller.getString("server_error");
            if (message.isEmpty()) {
                message = controller.getString(R.string.server_error);
            }
        } else if (error instanceof NetworkError) {
            message = controller.getString("network_error");
            if (message.isEmpty()) {
                message = controller.getString(R.string.network_error);
            }
        } else if (error instanceof AuthFailureError) {
            // This branch gets the controller again through getInstance() rather than using the
            // local variable. The fallback to R.string.auth_error works like the other branches.
            message = AppController.getInstance().getString("auth_error");
            if (message.isEmpty()) {
                message = controller.getString(R.string.auth_error);
            }
        } else {
            // Any other VolleyError subclass, and a plain VolleyError, gets this fixed English
            // text, which is not looked up through AppController.
            message = "Undefined error.";
        }
        return message;
    }

    /**
     * Prefers the server's own response body as the error text and falls back to other text when
     * there is no body. A null context makes every fallback an empty string.
     */
    public static String getVolleyError(VolleyError error, Context context) {
        if (error != null && error.networkResponse != null) {
            try {
                // The body bytes are decoded as UTF-8, so a JSON error body is returned to the
                // caller verbatim rather than as a summary.
                return new String(error.networkResponse.data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // The catch branch returns the "server_error" text when a context was given, and
                // an empty string otherwise.
                if (context != null) {
                    return AppController.getInstance().getString("server_error");
                } else {
                    return "";
                }
            }
        } else {
            // With no response body: a null context gives ""; an error with a cause gives the
            // cause's localized message, which may itself be null; anything else gives
            // AppController's "networkError" text.
            return context != null ? (error != null && error.getCause() != null) ? error.getCause().getLocalizedMessage() : AppController.getInstance().getString("networkError") : "";
        }
    }

    /**
     * The base URL comes from the api_host resource, and every path is appended to it directly.
     * Since no path starts with "/", the resource value must end with one for the URLs to be well
     * formed.
     */
    private static String getHost() {
        return AppController.getInstance().getString(R.string.api_host);
    }

    /**
     * Groups the listing map query, which parses the reply into ModelProperty objects and reports
     * through ResponseResultListener instead of raw JSON listeners.
     */
    public static class LISTING {

        public static void getAllListingByBounds(final JSONObject param,
                                                 final ResponseResultListener<List<ModelProperty>> interfaceResult,
                                                 final Context context) {
            // The map bounds go in param through setParams on a non-GET request, so the query
            // terms travel in the request content rather than in the URL.
            String url = String.format("%s%s", getHost(), GET_PROPERTY_BY_BOUNDS);
            AppController.getInstance()
                    .addToRequestQueue(new CustomVolleyJSONRequestBuilder()
                            .setUrl(url)
                            .setParams(param)
                            .setIsGet(false)
                            .setHeader(generateHeader(context))
                            .setSuccessListener(response -> {
                                printResponse("listings", response.toString());
                                if (interfaceResult != null) {
                                    // The body's own code decides the outcome: 200 passes the
                                    // parsed list to onDone, and any other code passes the body's
                                    // message to onError.
                                    if (JSONParserHelper.errorCode(response) == 200) {
                                        interfaceResult.onDone(JSONParserHelper.parseListProperties(response));
                                    } else {
                                        interfaceResult.onError(JSONParserHelper.message(response));
                                    }
                                }
                            })
                            .setErrorListener(error -> {
                                if (interfaceResult != null) {
                                    // Transport failures become readable text through
                                    // volleyErrorToString, so the caller never sees the raw server
                                    // body here, unlike in getOwnershipStatus.
                                    interfaceResult.onError(volleyErrorToString(error));
                                }
                            })
                            .build());
        }

    }

    /**
     * Groups the primary-project calls: a bounds query parsed into ModelPrimaryProperty objects,
     * plus two raw-JSON calls for fetching and inquiring.
     */
    public static class PRIMARY {

        public static void getAllPrimaryByBounds(final JSONObject param,
                                                 final ResponseResultListener<List<ModelPrimaryProperty>> interfaceResult,
                                                 final Context context) {
            String url = String.format("%s%s", getHost(), GET_PRIMARY_BY_BOUNDS);
            AppController.getInstance()
                    .addToRequestQueue(new CustomVolleyJSONRequestBuilder()
                            .setUrl(url)
                            .setParams(param)
                            .setIsGet(false)
                            .setHeader(generateHeader(context))
                            .setSuccessListener(response -> {
                                // This success path has no hook call. As in the other bounds
                                // queries, a null interfaceResult means the response is simply
                                // ignored.
                                if (interfaceResult != null) {
                                    if (JSONParserHelper.errorCode(response) == 200) {
                                        interfaceResult.onDone(JSONParserHelper
                                                .PRIMARY_PROJECT.parsePrimaryProjects(response));
                                    } else {
                                        interfaceResult.onError(JSONParserHelper.message(response));
                                    }
                                }
                            })
                            .setErrorListener(error -> {
                                if (interfaceResult != null) {
                                    interfaceResult.onError(volleyErrorToString(error));
                                }
                            })
                            .build());
        }

        /**
         * propertyID is an Integer so that null can ask for the whole collection instead of one
         * project.
         */
        public static void getPrimaryProjects(final Integer propertyID,
                                              final Response.Listener<JSONObject> networkResponse,
                                              final Response.ErrorListener errorResponse,
                                              final Context context)
        {
            String url;
            // Null gives "<host>primary_project/", and 5 gives "<host>primary_project/5"; the
            // slash in the constant serves both cases.
            if (propertyID == null) {
                url = getHost()+ GET_PRIMARY_PROJECT;
            } else {
                url = getHost()+ GET_PRIMARY_PROJECT + propertyID;
            }
            AppController.getInstance().addToRequestQueue(
                    new CustomVolleyJSONRequestBuilder()
                            .setUrl(url)
                            .setIsGet(true)
                            .setHeader(generateHeader(context))
                            .setSuccessListener(response -> {
                                printResponse("get_primary", response);
                                networkResponse.onResponse(response);
                            })
                            .setErrorListener(error -> {
                                printResponse("get_primary", error);
                                errorResponse.onErrorResponse(error);
                            })
                            .build()
            );
        }

        /**
         * Sends an inquiry about a primary project through a non-GET to INQUIRING_PRIMARY_PROJECT.
         * The raw JSON response is forwarded to the caller.
         */
        public static void sendInquiryPrimaryProject(final JSONObject param,
                                                     final Response.Listener<JSONObject> networkResponse,
                                                     final Response.ErrorListener errorResponse,
                                                     final Context context)
        {
            AppController.getInstance().addToRequestQueue(
                    new CustomVolleyJSONRequestBuilder()
                            .setUrl(getHost() + INQUIRING_PRIMARY_PROJECT)
                            .setIsGet(false)
                            .setParams(param)
                            .setHeader(generateHeader(context))
                            .setSuccessListener(response -> {
                                printResponse("inquiry_primary_project", response);
                                networkResponse.onResponse(response);
                            })
                            .setErrorListener(error -> {
                                printResponse("inquiry_primary_project", error);
                                errorResponse.onErrorResponse(error);
                            })
                            .build()
            );
        }

    }

    /**
     * Groups the wanted-entry calls: a bounds query parsed into ModelPropertyWanted objects, and
     * raw-JSON calls for a single entry, criteria matching and first messages.
     */
    public static class WANTED {

        public static void getAllWantedByBounds(final JSONObject param,
                                                final ResponseResultListener<List<ModelPropertyWanted>> interfaceResult,
                                                final Context context) {
            String url = String.format("%s%s", getHost(), GET_WANTED_BY_BOUNDS);
            AppController.getInstance()
                    .addToRequestQueue(new CustomVolleyJSONRequestBuilder()
                            .setUrl(url)
                            .setParams(param)
                            .setIsGet(false)
                            .setHeader(generateHeader(context))
                            .setSuccessListener(response -> {
                                printResponse("wanted_listing", response.toString());
                                if (interfaceResult != null) {
                                    if (JSONParserHelper.errorCode(response) == 200) {
                                        // A 200 code in the body gives the list from
                                        // parsePropertyWantedList; any other code sends the body's
                                        // message to onError.
                                        interfaceResult.onDone(JSONParserHelper.parsePropertyWantedList(response));
                                    } else {
                                        interfaceResult.onError(JSONParserHelper.message(response));
                                    }
                                }
                            })
                            .setErrorListener(error -> {
                                if (interfaceResult != null) {
                                    interfaceResult.onError(volleyErrorToString(error));
                                }
                            })
                            .build());
        }

        public static void getWantedByID(final int wantedID,
                                         final Response.Listener<JSONObject> networkResponse,
                                         final Response.ErrorListener errorResponse,
                                         final Context context)
        {
            // The literal "wanted" is used here instead of a constant. wantedID 8 gives
            // "<host>wanted/8", with the number formatted under the device's default locale.
            String url = String.format(Locale.getDefault(), "%s%s/%d", getHost(), "wanted", wantedID);
            AppController.getInstance().addToRequestQueue(
                    new CustomVolleyJSONRequestBuilder()
                            .setIsGet(true)
                            .setUrl(url)
                            .setHeader(generateHeader(context))
                            .setSuccessListener(response -> {
                                printResponse("wanted_by_id", response);
                                networkResponse.onResponse(response);
                            })
                            .setErrorListener(error -> {
                                printResponse("wanted_by_id", error);
                                errorResponse.onErrorResponse(error);
                            })
                            .build()
            );
        }

        /**
         * Asks the server whether the user has a listing that matches the criteria in param,
         * through a non-GET with session headers.
         */
        public static void checkUserHasPropertyMatchedWithCriteria(JSONObject param,
                                                                   final Response.Listener<JSONObject> networkResponse,
                                                                   final Response.ErrorListener errorResponse,
                                                                   final Context context)
        {
            AppController.getInstance().addToRequestQueue(
                    new CustomVolleyJSONRequestBuilder()
                            .setUrl(getHost() + CHECK_USER_HAS_PROPERTY_MATCHED_WITH_CRITERIA)
                            .setIsGet(false)
                            .setParams(param)
                            .setHeader(generateHeader(context))
                            .setSuccessListener(response -> {
                                printResponse("check_user_property", response);
                                networkResponse.onResponse(response);
                            })
                            .setErrorListener(error -> {
                                printResponse("check_user_property", error);
                                errorResponse.onErrorResponse(error);
                            })
                            .build()
            );
        }

        /**
         * Starts a chat about a wanted entry at SEND_MESSAGE_WANTED. It shares the
         * "first_send_message" log tag with sendFirstMessageChat, though the two post to different
         * paths.
         */
        public static void sendFirstMessage(final JSONObject param,
                                            final Response.Listener<JSONObject> networkResponse,
                                            final Response.ErrorListener errorResponse,
                                            final Context context) {
            AppController.getInstance().addToRequestQueue(
                    new CustomVolleyJSONRequestBuilder()
                            .setIsGet(false)
                            .setUrl(getHost() + SEND_MESSAGE_WANTED)
                            .setParams(param)
                            .setHeader(generateHeader(context))
                            .setSuccessListener(response -> {
                                printResponse("first_send_message", response);
                                networkResponse.onResponse(response);
                            })
                            .setErrorListener(error -> {
                                printResponse("first_send_message", error);
                                errorResponse.onErrorResponse(error);
                            })
                            .build());
        }

    }

}
