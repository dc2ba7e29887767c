/*
 * Stand-in for Firebase's com.google.firebase.messaging.FirebaseMessagingService (Firebase needs
 * Google Play services and Google's servers; README: "Stand-ins"). The app's subclass is started
 * with the com.google.firebase.MESSAGING_EVENT action: an intent with a token extra (sent by
 * FirebaseInstanceId when it makes a new token) reaches onNewToken, any other intent is a push
 * message whose string extras are its data and reaches onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String EXTRA_TOKEN = "com.google.firebase.iid.TOKEN";

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
            if (extras.containsKey(EXTRA_TOKEN)) {
                onNewToken(extras.getString(EXTRA_TOKEN));
            } else {
                Map<String, String> data = new HashMap<>();
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof String) data.put(key, (String) value);
                }
                onMessageReceived(new RemoteMessage(data));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
