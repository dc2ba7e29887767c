/*
 * Application subclass that holds app-wide state. It keeps one static instance for getInstance, a
 * Volley request queue and an analytics tracker that are both built on first use, a language
 * manager that can be dropped and rebuilt, and two countdown timers that broadcast "cb.rate.us"
 * and "cb.join.us". onCreate sets up the instance, database helper, timers and language manager,
 * logs out a logged-in user when the language file is absent, and registers a notification
 * channel. Activities start and stop the timers on resume and pause, and the remaining
 * milliseconds carry over between those calls.
 */
package code.id.caltenor;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.file.JSONFileManager;
import code.id.caltenor.components.language.LocalLanguageManager;
import code.id.caltenor.components.language.LocalLanguageRepository;
import code.id.caltenor.components.repositories.LoginDataRepository;
import code.id.caltenor.database.DatabaseHandler;
import code.id.caltenor.models.LoginDataModel;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.Locale;

import caltenor.code.id.caltenor.R;

public class AppController extends MultiDexApplication {
    private static final String TAG = AppController.class
            .getSimpleName();
    private RequestQueue mRequestQueue;
    private static AppController mInstance;
    private LocalLanguageManager localLanguageManager;

    private static Locale userLocale;

    private CountDownTimer rateUsTimer;
    /**
     * Remaining milliseconds of the rate timer, updated on each tick; zero means it has fired, and
     * after that startRateUsTimer never starts it again.
     */
    private long millisRate;

    private CountDownTimer joinUsTimer;
    /**
     * Remaining milliseconds of the join timer; it is reset to seven minutes each time the timer
     * fires, so the join prompt repeats.
     */
    private long millisJoin;

    private Tracker sTracker;
    private GoogleAnalytics sAnalytics;

    static {
        // Runs once when the class loads, before any activity inflates vector drawables from
        // resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first, so the code later in onCreate and any caller of getInstance see this
        // instance.
        mInstance = this;
        sAnalytics = GoogleAnalytics.getInstance(this);
        AppEventsLogger.activateApp(this);

        DatabaseHandler.getHelper(this);
        setupRateDialogTimer();
        setupJoinUsDialogTimer();
        initLocalLanguageManager();

        UserSession userSession = new UserSession(this);

        // Logs the user out when a session is logged in but the language manager reports no
        // language file.
        if (userSession.isLogin() && !getLocalLanguageManager().languageFileExist()) {
            userSession.doLogout(this);
        }

        createNotificationChannel();
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26 on; on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            CharSequence name = getString(R.string.app_name);
            String description = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            // The channel id comes from a string resource, so notifications built elsewhere must
            // use the same resource to use this channel.
            NotificationChannel channel = new NotificationChannel(getString(caltenor.code.id.caltenor.R.string.default_channel_id), name, importance);
            channel.setDescription(description);

            NotificationManager notificationManager = getSystemService(
                    NotificationManager.class);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }

        }
    }

    private void setupRateDialogTimer() {
        // 1000 * 60 * 7 = 420000 ms, which is seven minutes; the int product fits before it is
        // widened to long.
        millisRate = 1000 * 60 * 7;

        // Built here but not started; startRateUsTimer replaces it with a new timer that starts
        // from the remaining millisRate.
        rateUsTimer = new CountDownTimer(millisRate, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisRate = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Setting zero makes startRateUsTimer return early from now on, so the rate prompt
                // is broadcast at most once per process.
                millisRate = 0;
                sendBroadcast(new Intent("cb.rate.us"));
                rateUsTimer.cancel();
            }
        };
    }

    /**
     * Built here but not started; startJoinUsTimer replaces it with a new timer that starts from
     * the remaining millisJoin.
     */
    private void setupJoinUsDialogTimer() {
        millisJoin = 1000 * 60 * 7;

        joinUsTimer = new CountDownTimer(millisJoin, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisJoin = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Restores the full 420000 ms before restarting, so the join broadcast repeats
                // after every seven minutes of foreground time.
                millisJoin = 1000 * 60 * 7;
                sendBroadcast(new Intent("cb.join.us"));
                startJoinUsTimer(true, AppController.this);
            }
        };

    }

    /**
     * Builds the manager over a JSON file repository and the "user_session" preferences.
     */
    private void initLocalLanguageManager() {
        JSONFileManager jsonFileManager = new JSONFileManager(getApplicationContext());
        SharedPreferences sharedPreferences = getSharedPreferences("user_session", MODE_PRIVATE);
        localLanguageManager = new LocalLanguageManager(sharedPreferences, new LocalLanguageRepository(jsonFileManager));
    }

    /**
     * Rebuilds the manager on demand after resetLocalLanguageManager has set it to null.
     */
    public LocalLanguageManager getLocalLanguageManager() {
        if (localLanguageManager == null) {
            initLocalLanguageManager();
        }
        return localLanguageManager;
    }

    /**
     * Dereferences the field directly, so a manager must exist when this is called; the next
     * getLocalLanguageManager call builds a fresh one.
     */
    public void resetLocalLanguageManager() {
        localLanguageManager.setLanguageWordList(null);
        localLanguageManager = null;
    }

    /**
     * Looks up translated text by key in the language manager, not in Android string resources.
     */
    public String getString(String key) {
        return getLocalLanguageManager().getString(key);
    }

    /**
     * true replaces the join timer with a new one that runs from millisJoin, and false cancels it.
     * It returns early for non-guest sessions, when millisJoin is zero, or when no timer was ever
     * built. Example: pausing with 120000 ms left and then resuming starts a 120000 ms timer.
     */
    public void startJoinUsTimer(boolean startStop, final Context context) {
        String appTarget = "production";
        if (appTarget.equals("showcase")) return;

        UserSession userSession = new UserSession(context);

        if (!userSession.isGuest()) return;

        if (millisJoin == 0) return;

        if (joinUsTimer == null) return;

        if (startStop) {
            joinUsTimer = new CountDownTimer(millisJoin, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    millisJoin = millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    millisJoin = 1000 * 60 * 7;
                    sendBroadcast(new Intent("cb.join.us"));
                    startJoinUsTimer(true, context);
                }
            };
            joinUsTimer.start();
        } else {
            joinUsTimer.cancel();
        }
    }

    /**
     * Same pattern for the rate prompt, which runs only for a logged-in, non-guest user who has
     * not rated yet. After it fires, millisRate stays zero and the prompt is not restarted.
     */
    public void startRateUsTimer(boolean startStop, Context context) {
        UserSession userSession = new UserSession(context);

        if (userSession.isRate()) return;

        if (!userSession.isLogin()) return;

        if (userSession.isGuest()) return;

        if (millisRate == 0) return;

        if (rateUsTimer == null) return;

        if (startStop) {
            rateUsTimer = new CountDownTimer(millisRate, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    millisRate = millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    millisRate = 0;
                    sendBroadcast(new Intent("cb.rate.us"));
                    rateUsTimer.cancel();
                }
            };
            rateUsTimer.start();
        } else {
            rateUsTimer.cancel();
        }
    }

    public Locale getUserLocale() {
        if (userLocale == null) {
            userLocale = Locale.getDefault();
        }
        return userLocale;
    }

    public LoginDataModel getLoginData() {
        return LoginDataRepository.getInstance(this).getLoginData();
    }

    /**
     * Returns null until onCreate has assigned mInstance.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /**
     * Created once with the application context, so it is not tied to any activity.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return mRequestQueue;
    }

    /**
     * Each request gets a 30000 ms timeout with Volley's default retry count and backoff
     * multiplier, and every request is tagged with the class name.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        req.setRetryPolicy(retryPolicy);
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    /**
     * Synchronized so that concurrent callers build only one tracker; returns null when the
     * analytics instance is absent.
     */
    synchronized public Tracker getDefaultTracker() {
        if (sTracker == null) {
            if (sAnalytics != null) {
                sTracker = sAnalytics.newTracker(caltenor.code.id.caltenor.R.xml.global_tracker);
            }
        }

        return sTracker;
    }
}
