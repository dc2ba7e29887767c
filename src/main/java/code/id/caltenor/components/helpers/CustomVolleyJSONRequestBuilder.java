/*
 * Collects the URL, JSON body, HTTP method flags, listeners and headers in a fluent chain, then
 * build turns them into one Volley JSON request. Setters may be called in any order, but build
 * reads the fields at call time. Headers are the exception, since they are read each time Volley
 * asks for them.
 */
package code.id.caltenor.components.helpers;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CustomVolleyJSONRequestBuilder {
    private String url;
    private JSONObject params;
    /**
     * When true, this flag wins over isPut: both set gives GET, isPut alone gives PUT, and neither
     * gives POST.
     */
    private boolean isGet;
    private boolean isPut = false;
    private Response.Listener<JSONObject> successListener;
    private Response.ErrorListener errorListener;
    private HashMap<String, String> headers;

    public CustomVolleyJSONRequestBuilder() {
        // do nothing
    }

    /**
     * Headers given here are stored as passed, without the JSON content type that setHeader adds.
     */
    public CustomVolleyJSONRequestBuilder(JSONObject params, HashMap<String, String> headers) {
        this.params = params;
        this.headers = headers;
    }

    public CustomVolleyJSONRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public CustomVolleyJSONRequestBuilder setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public CustomVolleyJSONRequestBuilder setIsGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public CustomVolleyJSONRequestBuilder setIsPut(boolean val) {
        this.isPut = val;
        return this;
    }

    /**
     * Adds the JSON content type into the caller's own map, so the map passed in is changed and
     * must be mutable and non-null.
     */
    public CustomVolleyJSONRequestBuilder setHeader(HashMap<String, String> headers) {
        this.headers = headers;
        this.headers.put("Content-Type", "application/json");
        return this;
    }

    public CustomVolleyJSONRequestBuilder setSuccessListener(Response.Listener<JSONObject> successListener) {
        this.successListener = successListener;
        return this;
    }

    public CustomVolleyJSONRequestBuilder setErrorListener(Response.ErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public JsonObjectRequest build() {
        return new JsonObjectRequest(isGet ? Request.Method.GET : isPut ? Request.Method.PUT : Request.Method.POST,
                url, params, successListener, errorListener) {

            // Reads the builder's field when Volley asks, not when build ran, so a later setHeader
            // on this builder also changes requests already built.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return CustomVolleyJSONRequestBuilder.this.headers;
            }
        };
    }
}
