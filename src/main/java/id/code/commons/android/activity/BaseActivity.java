/*
 * Gives activities a shared base. It keeps the window title and the support action bar title in
 * step, and it maps the toolbar home button to back navigation. It can defer a one-time
 * onViewReady call until a view has been laid out and then posted to a Handler, checking
 * isDestroyed before each step. Unregistering a receiver that was never registered is ignored, and
 * the keyboard is hidden before the activity is destroyed.
 */
package id.code.commons.android.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import id.code.commons.android.ExecutableCommand;
import id.code.commons.android.utility.ViewUtility;
import id.code.commons.android.volley.VolleyJsonRequest;

public class BaseActivity extends AppCompatActivity implements OnViewReadyCallback, ExecutableCommand, VolleyJsonRequest.DestroyableView {
    protected void setDisplayHomeAsUpEnabled(boolean displayHomeAsUpEnabled) {
        ActionBar actionBar = super.getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled);
    }

    protected void setDisplayHomeAsUpEnabled(boolean displayHomeAsUpEnabled, String title) {
        ActionBar actionBar = super.getSupportActionBar();
        super.setTitle(title);
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled);
            actionBar.setTitle(title);
        }
    }

    /**
     * The toolbar is installed first so that getSupportActionBar returns the action bar backed by
     * this toolbar.
     */
    protected void setDisplayHomeAsUpEnabled(boolean displayHomeAsUpEnabled, @NonNull Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        ActionBar actionBar = super.getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(displayHomeAsUpEnabled);
    }

    /**
     * Sets the window title through super and also sets it on the action bar when there is one.
     * Without the second step, a toolbar-backed action bar could show a stale title.
     */
    @Override
    public void setTitle(CharSequence title) {
        ActionBar actionBar = super.getSupportActionBar();
        super.setTitle(title);
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        ActionBar actionBar = super.getSupportActionBar();
        super.setTitle(titleId);
        if (actionBar != null) {
            actionBar.setTitle(titleId);
        }
    }

    /**
     * Runs at most once per call: the listener removes itself on the first global layout pass. It
     * then goes to the Handler-based overload, so onViewReady runs after measurement, when view
     * sizes are known.
     */
    public static void callOnViewReady(final OnViewReadyCallback callback, @NonNull final View view, final Bundle savedStateInstance, final long delayMillis) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The first of two destroy checks: the host may have gone away before layout
                // finished.
                if (!callback.isDestroyed()) {
                    callOnViewReady(callback, savedStateInstance, delayMillis);
                }
            }
        });
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called from a thread
     * that has one, in practice the main thread. A delay of 0 or less posts at once; for example,
     * 300 runs the callback about 300 ms later, if the host still isn't destroyed then.
     */
    public static void callOnViewReady(final OnViewReadyCallback callback, final Bundle savedStateInstance, final long delayMillis) {
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The second check covers a host destroyed while the runnable waited in the queue.
                if (!callback.isDestroyed()) {
                    callback.onViewReady(savedStateInstance);
                }
            }
        };

        if (delayMillis <= 0)
            handler.post(runnable);
        else
            handler.postDelayed(runnable, delayMillis);
    }

    /**
     * Calling unregister twice, or before registering, is safe because the framework's
     * IllegalArgumentException is swallowed.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        try {
            super.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // receiver was not registered
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up button acts as back. The item is still passed to super, whose return value
        // is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void setWorkaroundForBugInTranslucentStatusBar(View rootView) {
        ViewUtility.setWorkaroundForBugInTranslucentStatusBar(rootView);
    }

    protected void setCallOnViewReady(View view, Bundle savedStateInstance, long delayMillis) {
        callOnViewReady(this, view, savedStateInstance, delayMillis);
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy while the content view is still attached, so the keyboard
        // can be hidden from its window.
        ViewUtility.hideKeyboard(super.findViewById(android.R.id.content));
        super.onDestroy();
    }

    /**
     * Returns the activity itself to meet the context accessor required by the implemented
     * interfaces.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {

    }

    @Override
    public void onCommandExecuted(View view) {

    }
}
