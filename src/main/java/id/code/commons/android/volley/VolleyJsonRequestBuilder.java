/*
 * Collects a URL, an optional body, headers and callbacks through chained setters, then builds an
 * anonymous Volley Request for GET, PUT, POST or DELETE. The built request reads the builder's
 * fields when Volley calls it, so setter calls made after building change requests already built;
 * only the URL and method are fixed at creation. On a worker thread the body is parsed as a JSON
 * array or object and passed to the async listener. Its result then goes to the SuccessListener
 * and failures to the ErrorListener, both skipped once the view is destroyed.
 */
package id.code.commons.android.volley;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import id.code.commons.android.model.BaseModel;
import id.code.commons.android.model.UserSession;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VolleyJsonRequestBuilder<T>{
    /**
     * Fallback charset when decoding responses, and the charset named in the Content-Type header.
     */
    protected static final String PROTOCOL_CHARSET = "utf-8";
    /**
     * Evaluates to "application/json; charset=utf-8", returned by getBodyContentType.
     */
    private static final String PROTOCOL_CONTENT_TYPE =
            String.format("application/json; charset=%s", PROTOCOL_CHARSET);

    private final VolleyJsonRequest.DestroyableView destroyableView;
    private String logCatTitle, url;
    /**
     * After any setBody call at most one of these three fields is non-null, so the last call wins;
     * getBody checks them in this order.
     */
    private JSONObject jsonObject;
    private JSONArray jsonArray;
    private BaseModel model;
    private SuccessListener<T> listener;
    private ErrorListener errorListener;
    /**
     * If both async listeners are set, the object listener takes precedence and the array listener
     * is never consulted.
     */
    private AsyncJsonArrayListener<T> asyncJsonArrayListener;
    private AsyncJsonObjectListener<T> asyncJsonObjectListener;
    /**
     * Null until setHeaders or addHeader is called. setHeaders keeps the caller's map itself, so
     * later addHeader calls write into that map.
     */
    private Map<String, String> headers;

    public VolleyJsonRequestBuilder(VolleyJsonRequest.DestroyableView destroyableView) {
        this.destroyableView = destroyableView;
    }

    public VolleyJsonRequestBuilder<T> setUrl(String url) {
        this.url = url;
        return this;
    }

    public VolleyJsonRequestBuilder<T> setLogCatTitle(String logCatTitle) {
        this.logCatTitle = logCatTitle;
        return this;
    }

    public VolleyJsonRequestBuilder<T> setBody(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        this.jsonArray = null;
        this.model = null;
        return this;
    }

    public VolleyJsonRequestBuilder<T> setBody(JSONArray jsonArray) {
        this.jsonObject = null;
        this.jsonArray = jsonArray;
        this.model = null;
        return this;
    }

    public VolleyJsonRequestBuilder<T> setBody(BaseModel model) {
        this.jsonObject = null;
        this.jsonArray = null;
        this.model = model;
        return this;
    }

    public VolleyJsonRequestBuilder<T> setAsyncJsonArrayListener(AsyncJsonArrayListener<T> listener) {
        this.asyncJsonArrayListener = listener;
        return this;
    }
    public VolleyJsonRequestBuilder<T> setAsyncJsonObjectListener(AsyncJsonObjectListener<T> listener) {
        this.asyncJsonObjectListener = listener;
        return this;
    }


    public VolleyJsonRequestBuilder<T> setSuccessListener(SuccessListener<T> listener) {
        this.listener = listener;
        return this;
    }

    public VolleyJsonRequestBuilder<T> setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public VolleyJsonRequestBuilder<T> setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    public VolleyJsonRequestBuilder<T> addHeader(String key, String value) {
        if(this.headers == null) {
            this.headers = new HashMap<>();
        }

        this.headers.put(key, value);
        return this;
    }

    /**
     * Each verb method builds a fresh request, so one builder can produce several requests.
     */
    public Request<T> get() {
        return createRequest(Request.Method.GET);
    }

    public Request<T> put() {
        return createRequest(Request.Method.PUT);
    }

    public Request<T> post() {
        return createRequest(Request.Method.POST);
    }

    public Request<T> delete() {
        return createRequest(Request.Method.DELETE);
    }

    /**
     * The anonymous request keeps a reference to this builder. Volley's own error listener is null
     * because deliverError is overridden.
     */
    private Request<T> createRequest(int method) {
        return new Request<T>(method, VolleyJsonRequestBuilder.this.url, null) {

            @Override
            protected Response<T> parseNetworkResponse(NetworkResponse response) {
                try {
                    String jsonString;
                    if (response.data.length == 0) {
                        jsonString = null;
                    } else {
                        // Trimming removes all leading whitespace, so isJsonArray sees the first
                        // JSON character directly.
                        jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET)).trim();
                    }
                    // Parsing happens before the listener checks, so a body that is not valid JSON
                    // gives a ParseError even when no async listener is set. An empty body leaves
                    // jsonString null and is passed to the JSONObject constructor.
                    boolean isJsonArray = isJsonArray(jsonString);
                    JSONArray asyncJsonArray = isJsonArray ? new JSONArray(jsonString) : null;
                    JSONObject asyncJsonObject = !isJsonArray ? new JSONObject(jsonString) : null;

                    Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
                    if (asyncJsonObjectListener != null) {
                        // This VolleyError is caught below like any other exception in the try,
                        // including those thrown by a listener, and is wrapped in a ParseError.
                        if (isJsonArray) throw new VolleyError("Server response is JsonArray, but the listener expected JsonObject");
                        return Response.success(asyncJsonObjectListener.onAsync(asyncJsonObject), entry);
                    } else if (asyncJsonArrayListener != null) {
                        if (!isJsonArray) throw new VolleyError("Server response is JsonObject, but the listener expected JsonArray");
                        return Response.success(asyncJsonArrayListener.onAsync(asyncJsonArray), entry);
                    } else {
                        // With no async listener, the SuccessListener receives null.
                        return Response.success(null, entry);
                    }
                } catch (Exception e) {
                    return Response.error(new ParseError(e));
                }
            }

            @Override
            protected void deliverResponse(T response) {
                // Results are dropped for a destroyed view or a cancelled request, and a null
                // SuccessListener is allowed.
                if (destroyableView.isDestroyed()) return;
                if (this.isCanceled()) return;
                if (listener != null)
                    listener.onSuccess(response);
            }

            @Override
            public String getBodyContentType() {
                return PROTOCOL_CONTENT_TYPE;
            }

            @Override
            public void deliverError(VolleyError error) {
                // Logs every error under the tag "volley" when no title is set, even if the view
                // is already destroyed.
                Log.e(logCatTitle != null ? logCatTitle : "volley", VolleyJsonRequest.parseTechnicalError(error), error);

                if (destroyableView.isDestroyed()) return;
                if (errorListener != null)
                    errorListener.onError(error);
            }

            // True when the first character other than a space is '['
            boolean isJsonArray(String jsonString) {
                // Because the string was trimmed, in practice only the first character decides.
                // Null or empty input returns false. Example: "[1]" gives true, "{}" false.
                for (int i = 0, ii = jsonString == null ? 0 : jsonString.length(); i < ii; i++) {
                    char charAt = jsonString.charAt(i);
                    if (charAt == '[') return true;
                    if (charAt != ' ') return false;
                }
                return false;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    // Bytes come from String.getBytes with the platform default charset. A model
                    // that fails to serialise makes getBody throw an unchecked exception.
                    if (jsonObject != null) return jsonObject.toString().getBytes();
                    else if (jsonArray != null) return jsonArray.toString().getBytes();
                    else if (model != null) return model.toJsonObject().toString().getBytes();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

                // With no body set, Volley's default body is used.
                return super.getBody();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // A caller-supplied Authorization header wins. Otherwise the session token is
                // added to a copy, so the builder's map is left unchanged. Example: {X-Id: 1}
                // sends X-Id plus the session Authorization, while {Authorization: t} is sent as
                // given.
                if (headers != null) {
                    if (!headers.containsKey("Authorization")) {
                        Map<String, String> newHeaders = new HashMap<>(headers);
                        newHeaders.put("Authorization", UserSession.getSession(destroyableView.getContext()).getToken());
                        return newHeaders;
                    } else {
                        return headers;
                    }
                } else {
                    Map<String, String> newHeaders = new HashMap<>();
                    newHeaders.put("Authorization", UserSession.getSession(destroyableView.getContext()).getToken());
                    return newHeaders;
                }
            }
        };
    }

    public interface SuccessListener<T>{
        void onSuccess(T response);
    }
    /**
     * Receives each error after it is logged, including ParseErrors that wrap exceptions thrown by
     * the async listeners.
     */
    public interface ErrorListener{
        void onError(Throwable error);
    }
    /**
     * Runs on Volley's worker thread; any exception it throws reaches the ErrorListener as a
     * ParseError.
     */
    public interface AsyncJsonArrayListener<T>{
        T onAsync(JSONArray response) throws Exception;
    }
    public interface AsyncJsonObjectListener<T>{
        T onAsync(JSONObject response) throws Exception;
    }
}
