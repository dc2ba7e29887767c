/*
 * Stand-in for Firebase's com.google.firebase.iid.FirebaseInstanceId (Firebase needs Google Play
 * services and Google's servers; README: "Stand-ins"). The device token is made on the device the
 * first time it is asked for and kept in shared preferences; making it hands it to the app's
 * FirebaseMessagingService (the service that handles com.google.firebase.MESSAGING_EVENT), whose
 * onNewToken then runs.
 */
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final String PREFS = "com.google.firebase.iid.stand_in";
    private static final String KEY_TOKEN = "token";
    private static FirebaseInstanceId instance;

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    /** The instance of the running application (Firebase starts itself with the app). */
    public static synchronized FirebaseInstanceId getInstance() {
        Application application = currentApplication();
        if (instance == null || instance.context != application) instance = new FirebaseInstanceId(application);
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String token = getOrMakeToken();
        return Tasks.forResult(() -> token);
    }

    private synchronized String getOrMakeToken() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
            context.startService(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                    .setPackage(context.getPackageName())
                    .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token));
        }
        return token;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
