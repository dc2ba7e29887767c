/*
 * Checks that VolleyJsonRequest reads the login token from shared preferences each time its
 * headers are built, and that requests from the builder carry it too.
 */
package id.code.commons.android.volley;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.android.volley.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VolleyJsonRequestTest {

    @Test
    public void requestsCarryTheTokenTheAppSavedAtLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The caller is never destroyed and supplies the application context, from which the
        // request reads the preferences.
        VolleyJsonRequest.DestroyableView caller = new VolleyJsonRequest.DestroyableView() {
            @Override
            public boolean isDestroyed() {
                return false;
            }

            @Override
            public Context getContext() {
                return context;
            }
        };
        Request<?> request = new VolleyJsonRequest<Object>(caller, Request.Method.GET, "http://127.0.0.1/", null, null);
        // With no token saved yet, the Authorization header is an empty string rather than
        // missing.
        assertEquals("", request.getHeaders().get("Authorization"));

        // code.id.caltenor.components.UserSession keeps the login token here
        context.getSharedPreferences("user_session", Context.MODE_PRIVATE).edit().putString("token", "t-123").commit();
        // The same request object, built before the token was saved, now carries the token, so the
        // header is not fixed when the request is constructed.
        assertEquals("t-123", request.getHeaders().get("Authorization"));
        assertEquals("t-123", new VolleyJsonRequestBuilder<Object>(caller).setUrl("http://127.0.0.1/").get()
                .getHeaders().get("Authorization"));
    }
}
