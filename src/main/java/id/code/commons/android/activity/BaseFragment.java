/*
 * Gives fragments a shared base. It offers an arguments bundle that is never null, action bar and
 * drawer toggle setup through the host activity, and receiver registration on the fragment's
 * context. It can also defer an onViewReady call through BaseActivity's layout/Handler scheduling.
 * Its isDestroyed treats a fragment with no context, no activity or a detached state as destroyed,
 * and that stops scheduled callbacks. The keyboard is hidden from the fragment's view when it is
 * destroyed.
 */
package id.code.commons.android.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import id.code.commons.android.ExecutableCommand;
import id.code.commons.android.R;
import id.code.commons.android.utility.ViewUtility;
import id.code.commons.android.volley.VolleyJsonRequest;

public class BaseFragment extends Fragment implements VolleyJsonRequest.DestroyableView, OnViewReadyCallback, ExecutableCommand {

    /**
     * Fallback bundle, created lazily. It is a plain field, so it exists only for this instance
     * and is not restored with the framework arguments.
     */
    private Bundle safeArgument;

    /**
     * syncState is called after the listener is added so the drawer indicator matches the drawer's
     * current open or closed state at once.
     */
    protected ActionBarDrawerToggle createDrawerToggle(DrawerLayout drawerLayout, Toolbar toolbar) {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(super.getActivity(), drawerLayout, toolbar, R.string.open_menu, R.string.close_menu);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        return toggle;
    }

    /**
     * Returns the framework arguments when they are set. Otherwise it creates one private Bundle
     * and returns that same Bundle on later calls, so values put into it stay visible to
     * getParcelable.
     */
    @NonNull
    protected Bundle getSafeArguments() {
        Bundle bundle = super.getArguments();
        if (bundle == null) {
            bundle = safeArgument;
        }
        if (bundle == null) {
            bundle = new Bundle();
            safeArgument = bundle;
        }
        return bundle;
    }

    @Nullable
    protected ActionBar setSupportActionBar(@Nullable Toolbar toolbar) {
        // The cast assumes the host is an AppCompatActivity. When the fragment has no activity,
        // nothing is set and null is returned.
        AppCompatActivity appCompatActivity = (AppCompatActivity) super.getActivity();
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(toolbar);
            return appCompatActivity.getSupportActionBar();
        }
        return null;
    }

    protected void registerReceiver(@NonNull BroadcastReceiver receiver, @NonNull IntentFilter intentFilter) {
        // Needs an attached fragment, because getContext() is null once detached.
        super.getContext().registerReceiver(receiver, intentFilter);
    }

    protected void unregisterReceiver(BroadcastReceiver receiver) {
        try {
            // A NullPointerException from a null context on a detached fragment is swallowed just
            // like a receiver that was never registered.
            super.getContext().unregisterReceiver(receiver);
        } catch (IllegalArgumentException | NullPointerException ex) {
            // receiver was not registered or the fragment is detached
        }
    }

    protected void setWorkaroundForBugInTranslucentStatusBar(View rootView) {
        ViewUtility.setWorkaroundForBugInTranslucentStatusBar(rootView);
    }

    /**
     * The int delay widens to long for BaseActivity.callOnViewReady.
     */
    protected void setCallOnViewReady(View view, Bundle savedStateInstance, int delayMillis) {
        BaseActivity.callOnViewReady(this, view, savedStateInstance, delayMillis);
    }

    /**
     * Skips waiting for layout and only posts to the Handler, so onViewReady may run before the
     * views are measured.
     */
    protected void setCallOnViewReady(Bundle savedStateInstance, int delayMillis) {
        BaseActivity.callOnViewReady(this, savedStateInstance, delayMillis);
    }

    public String getTitle(Context context) {
        return null;
    }

    @Override
    public boolean isDestroyed() {
        // Any one of the three conditions is enough to count as destroyed; for example, a fragment
        // removed while a delayed post is pending gets no onViewReady.
        return super.getContext() == null || super.getActivity() == null || super.isDetached();
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {

    }

    @Override
    public void onCommandExecuted(View view) {

    }

    /**
     * Returns true by default. Subclasses override it to give their own answer.
     */
    public boolean onBackPressed() {
        return true;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        ViewUtility.hideKeyboard(super.getView());
        super.onDestroy();
    }

    @Nullable
    protected <T extends Parcelable> T getParcelable(String key) {
        return this.getSafeArguments().getParcelable(key);
    }

    /**
     * A plain int that defaults to 0 and is not stored in the arguments bundle.
     */
    private int argumentId;

    public void setArgumentId(int argumentId) {
        this.argumentId = argumentId;
    }

    public int getArgumentId() {
        return argumentId;
    }
}
