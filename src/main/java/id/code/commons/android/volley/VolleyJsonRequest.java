/*
 * Sends a JSON request whose response body is expected to be a JSON object, and routes it through
 * a three-step Listener. The parsed object is converted to a TResult on Volley's worker thread.
 * That result, or any error, is then handed back only while the calling DestroyableView is not
 * destroyed. The request body may be a JSONArray, a JSONObject, a BaseModel serialised to JSON, or
 * nothing. Each request sends only an Authorization header built from the session token of the
 * view's Context. The static helpers parseTechnicalError and modelToJson are shared with
 * VolleyJsonArrayRequest.
 */
package id.code.commons.android.volley;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import id.code.commons.android.model.BaseModel;
import id.code.commons.android.model.UserSession;
import id.code.commons.android.utility.StringUtility;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VolleyJsonRequest<TResult> extends JsonRequest<TResult> {

    /**
     * Holds the response most recently parsed, so callers can read its status code and headers
     * after delivery. It is null before any response arrives.
     */
    private NetworkResponse networkResponse;
    /**
     * Each constructor replaces this default, and a null title disables logging in
     * parseNetworkResponse and deliverError.
     */
    private String logCatTitle = "VolleyJsonRequest";
    private DestroyableView destroyableView;
    private Listener<TResult> listener;

    public VolleyJsonRequest(DestroyableView caller, int method, String url, String logCatTitle, JSONArray jsonRequest, Listener<TResult> listener) {
        // Volley's listeners are null here; results and errors reach the caller only through the
        // overridden delivery methods and the Listener.
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), null, null);
        this.destroyableView = caller;
        this.logCatTitle = logCatTitle;
        this.listener = listener;
    }

    public VolleyJsonRequest(DestroyableView caller, int method, String url, String logCatTitle, JSONObject jsonRequest, Listener<TResult> listener) {
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), null, null);
        this.destroyableView = caller;
        this.logCatTitle = logCatTitle;
        this.listener = listener;
    }

    public VolleyJsonRequest(DestroyableView caller, int method, String url, String logCatTitle, Listener<TResult> listener) {
        // The cast is needed to choose between the JSONArray, JSONObject and BaseModel overloads
        // for a null body.
        this(caller, method, url, logCatTitle, (JSONObject)null, listener);
    }

    public VolleyJsonRequest(DestroyableView caller, int method, String url, String logCatTitle, BaseModel jsonRequest, Listener<TResult> listener) {
        // Serialisation failures of the model are rethrown unchecked from modelToJson, so they
        // escape this constructor.
        this(caller, method, url, logCatTitle, jsonRequest == null ? null : modelToJson(jsonRequest), listener);
    }

    @Override
    protected Response<TResult> parseNetworkResponse(NetworkResponse response) {
        try {
            this.networkResponse = response;
            String jsonString;
            if (response.data.length == 0) {
                jsonString = null;
            } else {
                jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)).trim();
            }
            if (logCatTitle != null && !StringUtility.isNullOrWhiteSpace(jsonString)) {
                Log.d(logCatTitle, jsonString);
            }

            // A zero-length or blank body gives the listener an empty JSONObject instead of
            // failing. Otherwise the untrimmed raw bytes are decoded with the platform default
            // charset and parsed.
            JSONObject asyncResponse = StringUtility.isNullOrWhiteSpace(jsonString) ? new JSONObject() : new JSONObject(new String(response.data));

            return Response.success(
                    this.listener.onVolleyResponseAsync(this, asyncResponse),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException | UnsupportedEncodingException e) {
            // Bad JSON or an unsupported charset is wrapped in a ParseError, which Volley routes
            // to deliverError.
            return Response.error(new ParseError(e));
        } catch (VolleyError e) {
            // Thrown by listener.onVolleyResponseAsync()
            return Response.error(e);
        }
    }

    @Override
    protected void deliverResponse(TResult response) {
        // Both checks run on delivery, so a result parsed before the view was destroyed or the
        // request cancelled is silently discarded.
        if(this.destroyableView.isDestroyed()) return;
        if(super.isCanceled()) return;
        listener.onVolleyResult(this, response);
    }

    @Override
    public void deliverError(VolleyError error) {
        if(this.logCatTitle != null) {
            Log.e(this.logCatTitle, parseTechnicalError(error), error);
        }
        // The error is logged first, so it appears in the log even when the destroyed view stops
        // delivery.
        if(this.destroyableView.isDestroyed()) return;
        listener.onVolleyError(this, error);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> mapString = new HashMap<>();
        // Only the Authorization header is sent; the token is read from the session on each call,
        // so it reflects the session at send time.
        mapString.put("Authorization", UserSession.getSession(destroyableView.getContext()).getToken());
        return mapString;
    }

    public String getLogCatTitle() {
        return logCatTitle;
    }

    public NetworkResponse getNetworkResponse() {
        return networkResponse;
    }

    public String technicalError(Throwable error) {
        return parseTechnicalError(error);
    }



    /**
     * Builds a readable log message. For a VolleyError with a non-empty response body it returns
     * that body, decoded with the platform default charset. Otherwise it returns the exception
     * message, or the class when the message is blank. Example: a VolleyError with no response and
     * a null message yields "class com.android.volley.VolleyError".
     */
    public static String parseTechnicalError(Throwable error) {
        if(error instanceof VolleyError) {
            VolleyError volleyError = (VolleyError)error;
            if (volleyError.networkResponse != null && volleyError.networkResponse.data != null && volleyError.networkResponse.data.length > 0) {
                return new String(volleyError.networkResponse.data);
            } else {
                return StringUtility.isNullOrWhiteSpace(error.getMessage()) ? error.getClass().toString() : error.getMessage();
            }
        } else {
            return StringUtility.isNullOrWhiteSpace(error.getMessage()) ? error.getClass().toString() : error.getMessage();
        }
    }

    // Wraps the checked JSONException so it can be used inside constructor calls
    static JSONObject modelToJson(BaseModel model) {
        try {
            return model.toJsonObject();
        } catch (JSONException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * onVolleyResponseAsync runs on Volley's worker thread and may throw a VolleyError, which is
     * passed on unchanged; the other two run at delivery time.
     */
    public interface Listener<T> {
        /**
         * Called when a response is received.
         */
        T onVolleyResponseAsync(VolleyJsonRequest<T> request, JSONObject asyncResponse) throws JSONException, VolleyError;

        /**
         * Called when {@link #onVolleyResponseAsync(VolleyJsonRequest request,JSONObject asyncResponse)} have returned an result
         * @param response the object returned by {@link #onVolleyResponseAsync(VolleyJsonRequest, JSONObject)}
         */
        void onVolleyResult(VolleyJsonRequest<T> request, T response);

        /**
         * Callback method that an error has been occurred with the
         * provided error code and optional user-readable message.
         */
        void onVolleyError(VolleyJsonRequest<T> request, VolleyError error);
    }

    /**
     * Owner of a request: isDestroyed gates every delivery, and getContext supplies the Context
     * used to look up the session token for the Authorization header.
     */
    public interface DestroyableView {
        boolean isDestroyed();
        Context getContext();
    }
}
