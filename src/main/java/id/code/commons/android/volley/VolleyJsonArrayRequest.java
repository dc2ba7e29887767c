/*
 * Sends a JSON request whose response body is expected to be a JSON array, and delivers the result
 * back only while the calling view is alive. Volley calls parseNetworkResponse on a worker thread,
 * which passes the parsed array to Listener.onVolleyResponseAsync to turn it into a TResult.
 * Volley then calls deliverResponse or deliverError, which forward to onVolleyResult or
 * onVolleyError. Each request carries only an Authorization header taken from the session of the
 * view's Context. Error formatting, model serialisation and the DestroyableView type come from
 * VolleyJsonRequest.
 */
package id.code.commons.android.volley;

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

public class VolleyJsonArrayRequest<TResult> extends JsonRequest<TResult>{

    /**
     * Holds the response most recently parsed, so callers can read its status code and headers
     * later. It is null until a response arrives and is written on Volley's worker thread.
     */
    private NetworkResponse networkResponse;
    /**
     * Every constructor overwrites this initial value, so a null title passed in turns off both
     * debug and error logging.
     */
    private String logCatTitle = "VolleyJsonRequest";
    private VolleyJsonRequest.DestroyableView destroyableView;
    private Listener<TResult> listener;

    public VolleyJsonArrayRequest(VolleyJsonRequest.DestroyableView caller, int method, String url, String logCatTitle, JSONArray jsonRequest, Listener<TResult> listener) {
        // Volley's own success and error listeners are null because delivery goes through the
        // overridden deliverResponse and deliverError; a null body sends no body.
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), null, null);
        this.destroyableView = caller;
        this.logCatTitle = logCatTitle;
        this.listener = listener;
    }

    public VolleyJsonArrayRequest(VolleyJsonRequest.DestroyableView caller, int method, String url, String logCatTitle, JSONObject jsonRequest, Listener<TResult> listener) {
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), null, null);
        this.destroyableView = caller;
        this.logCatTitle = logCatTitle;
        this.listener = listener;
    }

    public VolleyJsonArrayRequest(VolleyJsonRequest.DestroyableView caller, int method, String url, String logCatTitle, Listener<TResult> listener) {
        // The cast picks the JSONObject overload, since a bare null would match the JSONArray,
        // JSONObject and BaseModel constructors alike.
        this(caller, method, url, logCatTitle, (JSONObject)null, listener);
    }

    public VolleyJsonArrayRequest(VolleyJsonRequest.DestroyableView caller, int method, String url, String logCatTitle, BaseModel jsonRequest, Listener<TResult> listener) {
        // The model is serialised here, so a JSONException from toJsonObject surfaces as a
        // RuntimeException while the request is being constructed.
        this(caller, method, url, logCatTitle, jsonRequest == null ? null : VolleyJsonRequest.modelToJson(jsonRequest), listener);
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
            // Logs the trimmed body, decoded with the charset from the Content-Type header, or
            // utf-8 when none is given.
            if (logCatTitle != null && !StringUtility.isNullOrWhiteSpace(jsonString)) {
                Log.d(logCatTitle, jsonString);
            }

            // An empty or whitespace-only body yields an empty array, so the listener always gets
            // a non-null JSONArray. Otherwise the raw bytes are decoded again with the platform
            // default charset and parsed untrimmed.
            JSONArray asyncResponse = StringUtility.isNullOrWhiteSpace(jsonString) ? new JSONArray() : new JSONArray(new String(response.data));

            return Response.success(
                    this.listener.onVolleyResponseAsync(this, asyncResponse),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (JSONException | UnsupportedEncodingException e) {
            // Malformed JSON or an unknown charset becomes a ParseError, which Volley hands to
            // deliverError.
            return Response.error(new ParseError(e));
        } catch (VolleyError e) {
            // Thrown by listener.onVolleyResponseAsync()
            return Response.error(e);
        }
    }

    @Override
    protected void deliverResponse(TResult response) {
        // Drops the result if the caller was destroyed or the request was cancelled while it was
        // being parsed.
        if(this.destroyableView.isDestroyed()) return;
        if(super.isCanceled()) return;
        listener.onVolleyResult(this, response);
    }

    @Override
    public void deliverError(VolleyError error) {
        if(this.logCatTitle != null) {
            Log.e(this.logCatTitle, parseTechnicalError(error), error);
        }
        // Logging happens even for a destroyed view; only the listener call is skipped.
        if(this.destroyableView.isDestroyed()) return;
        listener.onVolleyError(this, error);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> mapString = new HashMap<>();
        // Replaces any default headers with the Authorization token alone; the content type comes
        // from JsonRequest's getBodyContentType, not from this map.
        mapString.put("Authorization", UserSession.getSession(destroyableView.getContext()).getToken());
        return mapString;
    }
    public static String parseTechnicalError(Throwable error) {
        return VolleyJsonRequest.parseTechnicalError(error);
    }
    public String technicalError(Throwable error) {
        return parseTechnicalError(error);
    }

    public NetworkResponse getNetworkResponse() {
        return networkResponse;
    }

    public String getLogCatTitle() {
        return logCatTitle;
    }


    /**
     * onVolleyResponseAsync runs on Volley's worker thread, while onVolleyResult and onVolleyError
     * run at delivery, after the destroyed check.
     */
    public interface Listener<T> {
        /**
         * Called when a response is received.
         */
        T onVolleyResponseAsync(VolleyJsonArrayRequest<T> request, JSONArray asyncResponse) throws JSONException, VolleyError;

        /**
         * Called when {@link #onVolleyResponseAsync(VolleyJsonArrayRequest request,JSONArray asyncResponse)} have returned an result
         * @param response the object returned by {@link #onVolleyResponseAsync(VolleyJsonArrayRequest, JSONArray)}
         */
        void onVolleyResult(VolleyJsonArrayRequest<T> request, T response);

        /**
         * Callback method that an error has been occurred with the
         * provided error code and optional user-readable message.
         */
        void onVolleyError(VolleyJsonArrayRequest<T> request, VolleyError error);
    }

}
