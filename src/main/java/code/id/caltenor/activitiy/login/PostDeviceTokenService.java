/*
 * Runs on the IntentService worker thread and blocks it until the device token has been fetched
 * and posted. The Firebase token task feeds sendDeviceToken, which posts the token through API,
 * and whichever callback ends the attempt releases the shared latch, so onHandleIntent returns
 * only afterwards.
 */
package code.id.caltenor.activitiy.login;

import android.app.IntentService;
import android.content.Intent;
import android.widget.Toast;

import code.id.caltenor.components.API;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.helpers.JSONParserHelper;

import com.android.volley.VolleyError;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Background service that fetches the Firebase instance token and registers it for the username
 * stored in the session.
 */
public class PostDeviceTokenService extends IntentService {

    /**
     * Written on the worker thread and read inside the callbacks, hence volatile; each intent
     * replaces it before any callback can fire.
     */
    private volatile CountDownLatch pending;

    public PostDeviceTokenService() {
        super(PostDeviceTokenService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // One count per intent, released by exactly one path: the response callback, the error
        // callback, or the fallback below.
        pending = new CountDownLatch(1);
        // Get token
        FirebaseInstanceId.getInstance().getInstanceId()
            .addOnCompleteListener(task -> {
                boolean posted = false;
                if (task.isSuccessful()) {
                    String token = task.getResult().getToken();
                    try {
                        sendDeviceToken(token);
                        posted = true;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The token fetch failed or building the request threw, so no response callback
                // will come and the latch is released here; without this, await would block
                // forever.
                if (!posted) {
                    pending.countDown();
                }
            });
        try {
            // Keeps onHandleIntent from returning, because the IntentService may stop itself as
            // soon as it returns.
            pending.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than swallowing it.
            Thread.currentThread().interrupt();
        }
    }

    private void sendDeviceToken(String fcmToken) throws JSONException {
        String userName = new UserSession(this).getString("username");

        JSONObject postParams = JSONParserHelper.postUserDeviceTokenToJsonObject(userName, fcmToken, 0);
        API.postUserDeviceToken(new HashMap<>(), postParams, (JSONObject response) -> {
            // Any code other than 200 in the response body shows the server message, even when the
            // HTTP request itself succeeded.
            if (JSONParserHelper.errorCode(response) != 200) {
                Toast.makeText(PostDeviceTokenService.this, JSONParserHelper.message(response), Toast.LENGTH_LONG).show();
            }
            pending.countDown();
        }, (VolleyError error) -> {
            Toast.makeText(PostDeviceTokenService.this, error.toString(), Toast.LENGTH_LONG).show();
            pending.countDown();
        });
    }
}
