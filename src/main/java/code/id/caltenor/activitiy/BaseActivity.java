/*
 * Base activity that connects screens to the app-wide rate and join timers. While the activity is
 * started it listens for the "cb.rate.us" and "cb.join.us" broadcasts and shows the matching
 * dialog. On resume it starts both timers in AppController and on pause it stops them, so only
 * foreground time is counted. It also fetches the shared analytics tracker, logs events, and
 * offers toolbar, toast and translated-string helpers.
 */
package code.id.caltenor.activitiy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.databinding.ActivityChatRoomBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.Utility;
import code.id.caltenor.dialogs.JoinUsDialog;
import code.id.caltenor.dialogs.RateUsDialog;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

public class BaseActivity extends AppCompatActivity {

    /**
     * Shows the rate dialog only for logged-in, non-guest users and only while the activity is not
     * finishing.
     */
    private BroadcastReceiver mRateUseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isFinishing() && new UserSession(context).isLogin() && !new UserSession(context).isGuest()) {
                new RateUsDialog().show(getSupportFragmentManager(), "rate_us");
            }
        }
    };

    /**
     * Shows the join dialog only for guest sessions and only while the activity is not finishing.
     */
    private BroadcastReceiver mJoinUsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isFinishing()) {
                if (new UserSession(context).isGuest()) {
                    new JoinUsDialog().show(getSupportFragmentManager(), "join_us");
                }
            }
        }
    };

    private Tracker tracker;

    /**
     * A home screen overrides this to return true, so the up button does not finish it.
     */
    protected boolean isHomeScreen() {
        return false;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tracker stays null when the application instance is not set.
        if (AppController.getInstance() != null) {
            tracker = AppController.getInstance().getDefaultTracker();
        }
    }


    protected Tracker getTracker() {
        return tracker;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation finishes non-home screens directly instead of going to a parent
                // activity.
                if (!isHomeScreen()) {
                    finish();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timers are touched only when the application is an AppController; otherwise pause
        // and resume leave them alone.
        if (getApplication() instanceof AppController) {
            ((AppController) getApplication()).startRateUsTimer(false, getApplicationContext());
            ((AppController) getApplication()).startJoinUsTimer(false, getApplicationContext());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so a dialog can only appear while the
        // activity is visible. These calls must stay paired, because unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        registerReceiver(mRateUseReceiver, new IntentFilter("cb.rate.us"));
        registerReceiver(mJoinUsReceiver, new IntentFilter("cb.join.us"));
    }

    @Override
    protected void onStop() {
        unregisterReceiver(mRateUseReceiver);
        unregisterReceiver(mJoinUsReceiver);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getApplication() instanceof AppController) {
            ((AppController) getApplication()).startRateUsTimer(true, getApplicationContext());
            ((AppController) getApplication()).startJoinUsTimer(true, getApplicationContext());
        }
    }

    /**
     * Returns null here, so sendAnalyticEvent logs only to the Facebook logger unless a subclass
     * overrides this.
     */
    public FirebaseAnalytics getFirebaseAnalytic() {
        return null;
    }

    public void sendAnalyticEvent(String event) {
        FirebaseAnalytics firebaseAnalytic = getFirebaseAnalytic();
        if (firebaseAnalytic != null) {
            firebaseAnalytic.logEvent(event, null);
        }
        // The Facebook event is logged in every case, without parameters.
        AppEventsLogger appEventsLogger = AppEventsLogger.newLogger(getApplicationContext());
        appEventsLogger.logEvent(event);
    }

    public void setToolbar(Toolbar toolbar, int title, boolean isHomeEnabled) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(isHomeEnabled);
        }
    }

    public void setToolbar(Toolbar toolbar, String title, boolean isHomeEnabled) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(isHomeEnabled);
        }
    }

    /**
     * The icon and title views are set only when the binding is an ActivityChatRoomBinding. For
     * other bindings only the up button is configured and no title is set.
     */
    public void setToolbarWithIcon(Toolbar toolbar, String title, boolean isHomeEnabled, ViewDataBinding binding, String iconUrl) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isHomeEnabled);
            if (binding instanceof ActivityChatRoomBinding) {
                ImageView toolbarIcon = ((ActivityChatRoomBinding) binding).propertyIcon;
                TextView tvTitle = ((ActivityChatRoomBinding) binding).actionbarTitle;
                toolbarIcon.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
                Utility.setImageCalteNorNoScaleType(iconUrl, toolbarIcon, getApplicationContext());
            }
        }
    }

    public void showToast(int stringResource) {
        Toast.makeText(this, stringResource, Toast.LENGTH_LONG).show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Looks up text by key in the app language manager; AppController must already exist.
     */
    public String getString(String key) {
        return AppController.getInstance().getString(key);
    }
}
