/*
 * Builds and posts Android notifications. The nested CREATE class assembles each Notification from
 * one shared base builder, and the public SHOW class posts them through the system
 * NotificationManager. Most SHOW methods take a fresh id from the shared atomic counter, so each
 * call adds a separate notification. progress instead takes an id from the caller, which
 * closeNotification can later cancel. generateID hands out ids from the same counter, so a caller
 * can reserve an id for a progress notification that the numbered ones will not reuse.
 */
package code.id.caltenor.components;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.home.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationUtility {
    /**
     * Incremented before each use, so the first id handed out is 1. Being a static in-memory
     * field, the numbering starts again when the process restarts.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(0);

    /**
     * Package-private factory; its methods build notifications but never post them.
     */
    static class CREATE {
        /**
         * Indeterminate progress (max 0, progress 0, indeterminate true) marked ongoing, so the
         * user cannot swipe it away and it stays until it is cancelled by its id.
         */
        private static Notification progress(String title, String message, Context context) {
            return createBuilderNotification(title, message, context).setProgress(0, 0, true)
                    .setOngoing(true)
                    .setSmallIcon(R.mipmap.notification_icon)
                    .build();
        }

        private static Notification expired(String title, String body, PendingIntent intent, Context context) {
            return createBuilderNotification(title, body, context).setContentIntent(intent)
                    .build();
        }

        private static Notification weeklyFavourite(String title, String body, PendingIntent intent, Context context) {
            return createBuilderNotification(title, body, context).setContentIntent(intent)
                    .build();
        }

        private static Notification wantedNearby(String title, String body, PendingIntent pendingIntent, Context context) {
            return createBuilderNotification(title, body, context)
                    .setContentIntent(pendingIntent).build();
        }

        private static Notification newChatMessage(String title, String body, PendingIntent intent, Context context) {
            // The only CREATE method that sets an explicit sound, the device's default
            // notification ringtone.
            final Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            return createBuilderNotification(title, body, context)
                    .setContentIntent(intent)
                    .setSound(defaultSound)
                    .build();
        }

        private static Notification approvedOrRejectNotification(String title, String body, PendingIntent pendingIntent, Context context) {
            return createBuilderNotification(title, body, context).setContentIntent(pendingIntent)
                    .build();
        }

        private static Notification bankSupportMortgage(String title, String body, PendingIntent pendingIntent, Context context) {
            return createBuilderNotification(title, body, context).setContentIntent(pendingIntent)
                    .build();
        }

        private static Notification simpleNotification(String title, String body, Context context) {
            Intent resultIntent = new Intent(context, MainActivity.class);
            // Request code 0 with FLAG_UPDATE_CURRENT makes every simple notification share one
            // PendingIntent that opens MainActivity, updated in place rather than created anew.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            return createBuilderNotification(title, body, context)
                    .setContentIntent(pendingIntent)
                    .build();
        }

        /**
         * Common base for every notification here. It reads the channel id from the
         * default_channel_id string and also puts the body into big-text style so a long body can
         * expand. It sets high priority, and auto-cancel so that tapping the notification
         * dismisses it.
         */
        private static NotificationCompat.Builder createBuilderNotification(String title, String body, Context context) {
            return new NotificationCompat.Builder(context, AppController.getInstance().getString(R.string.default_channel_id))
                    .setContentTitle(title)
                    .setContentText(body)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                    .setSmallIcon(R.mipmap.notification_icon)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true);
        }
    }

    public static class SHOW {

        /**
         * Uses the caller's id instead of the counter, so the same id can later be passed to
         * closeNotification or used to replace this progress notification.
         */
        public static void progress(int id, String title, String message, Context context) {
            showNotification(CREATE.progress(title, message, context), id, context);
        }

        public static void bankSupportMortgage(String title, String body, PendingIntent pendingIntent, Context context) {
            showNotification(CREATE.bankSupportMortgage(title, body, pendingIntent, context), idCounter.incrementAndGet(), context);
        }

        public static void expired(String title, String body, PendingIntent pendingIntent, Context context) {
            showNotification(CREATE.expired(title, body, pendingIntent, context), idCounter.incrementAndGet(), context);
        }

        public static void wantedNearby(String title, String body, PendingIntent pendingIntent, Context context) {
            showNotification(CREATE.wantedNearby(title, body, pendingIntent, context), idCounter.incrementAndGet(), context);
        }

        public static void approveOrReject(String title, String body, PendingIntent pendingIntent, Context context) {
            showNotification(CREATE.approvedOrRejectNotification(title, body, pendingIntent, context), idCounter.incrementAndGet(), context);
        }

        public static void simpleNotification(String title, String body, Context context) {
            showNotification(CREATE.simpleNotification(title, body, context), idCounter.incrementAndGet(), context);
        }

        /**
         * Overload for callers that supply their own tap action; it builds straight from the base
         * builder without a CREATE method.
         */
        public static void simpleNotification(String title, String body, PendingIntent pendingIntent, Context context) {
            showNotification(CREATE.createBuilderNotification(title, body, context)
                    .setContentIntent(pendingIntent)
                    .build(), idCounter.incrementAndGet(), context);
        }

        public static void newChatMessage(String title, String body, PendingIntent intent, Context context) {
            showNotification(CREATE.newChatMessage(title, body, intent, context), idCounter.incrementAndGet(), context);
        }

        public static void weeklyFavourite(String title, String body, PendingIntent pendingIntent, Context context) {
            showNotification(CREATE.weeklyFavourite(title, body, pendingIntent, context), idCounter.incrementAndGet(), context);

        }

        /**
         * Cancels by id; when the NotificationManager service is unavailable, nothing happens.
         */
        public static void closeNotification(int id, Context context) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (manager != null) {
                manager.cancel(id);
            }
        }

        /**
         * Posting with an id that is already showing replaces that notification; when the
         * NotificationManager is unavailable, the call does nothing.
         */
        public static void showNotification(Notification notification, int id, Context context) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                notificationManager.notify(id, notification);
            }
        }
    }

    /**
     * Returns a notification that has not been posted and has no tap action, leaving the caller to
     * post or use it.
     */
    public static Notification createNotification(String title, String body, Context context) {
        return CREATE.createBuilderNotification(title, body, context)
                .build();
    }

    /**
     * Reserves the next counter value; for example, after three auto-numbered notifications this
     * returns 4, and later SHOW calls will not reuse it.
     */
    public static int generateID() {
        return idCounter.incrementAndGet();
    }
}
