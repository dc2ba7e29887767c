/*
 * Shows one notification's HTML content in a WebView, taking it either from a parcelled model in
 * the intent extras or by fetching it from the server by id. onCreate first closes the screen when
 * the intent carries nothing usable. It then installs a WebView client that routes link taps
 * through MiscHelper, and lets handleDeepLink turn the last path segment of a data URI into a
 * "notificationId" extra. Because that extra is written back into the same intent before the
 * extras are read, a deep link reaches the same fetch branch as an explicit id. A parcelled model
 * wins over an id when both are present.
 */
package code.id.caltenor.activitiy.notification;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityNotificationDetailBinding;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.helpers.MiscHelper;
import code.id.caltenor.dialogs.DialogLoading;

public class ActivityNotificationDetail extends BaseActivity {
    private ActivityNotificationDetailBinding binding;
    /**
     * Holds the notification being shown, set either from the "notification" extra or from a
     * successful fetch.
     */
    private NotificationModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_detail);

        setToolbar(binding.header.header.toolbar, 0, true);
        binding.setTitle(getString("nav_notifications"));
        binding.header.header.inboxBtn.setVisibility(View.GONE);

        // This check runs before the deep link is read, so an intent with neither extras nor a
        // link URI closes the screen.
        if (getIntent() == null || (getIntent().getExtras() == null && getIntent().getData() == null)) {
            // finish() only schedules the close, so the return is what stops the rest of onCreate
            // from running on an empty intent.
            finish();
            return;
        }

        setWebViewClient(binding.wvContent);
        // Must run before the extras are checked below, because it is what writes "notificationId"
        // for deep links; its boolean result is ignored here.
        handleDeepLink(getIntent().getData());

        if (getIntent().getParcelableExtra("notification") != null) {
            model = getIntent().getParcelableExtra("notification");
            binding.wvContent.loadData(model.getContent(), "", "");
        } else if (getIntent().getIntExtra("notificationId", -1) != -1) {
            String loadingMessage = getString("loadingData");
            final DialogLoading dialogLoading = DialogLoading.newInstance(loadingMessage, false);
            dialogLoading.show(getSupportFragmentManager(), "load_notification_module");

            // The dialog is dismissed first on every path; any code other than 200 shows the
            // server message and closes, and a network error shows its message, or the exception
            // class name when the message is null, then closes.
            API.getNotificationById(getIntent().getIntExtra("notificationId", -1), response -> {
                dialogLoading.dismiss();

                if (JSONParserHelper.errorCode(response) == 200) {
                    model = JSONParserHelper.parseSingeNotification(response);
                    binding.wvContent.loadData(model.getContent(), "", "");
                } else {
                    showToast(JSONParserHelper.message(response));
                    finish();
                }
            }, error -> {
                dialogLoading.dismiss();

                showToast(error.getMessage() != null ? error.getMessage() : error.getClass()
                        .getSimpleName());
                finish();
            }, this);
        }
    }

    private void setWebViewClient(WebView wvContent) {
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return MiscHelper.handleUrlDeepLink(ActivityNotificationDetail.this, url);
            }
        });
    }

    /**
     * Example: path "/notification/42" yields "42", stored as extra 42, returns true; a trailing
     * "/" yields an empty segment and nothing is stored; "abc" throws NumberFormatException, which
     * is caught and gives false.
     */
    private boolean handleDeepLink(Uri uri) {
        boolean isSuccess = false;
        if (uri != null) {
            String path = uri.getPath();
            String notificationId = path.substring(path.lastIndexOf("/") + 1);
            if (!notificationId.isEmpty()) {
                try {
                    getIntent().putExtra("notificationId", Integer.valueOf(notificationId));
                    isSuccess = true;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    isSuccess = false;
                }
            }
        }
        return isSuccess;
    }

    /**
     * Falls back to the bundled string resources for these two keys only when the base lookup
     * returns an empty string; the inner calls use the int overload, so they do not recurse into
     * this method.
     */
    @Override
    public String getString(String key) {
        if (super.getString(key).isEmpty()) {
            switch (key) {
                case "nav_notifications":
                    return getString(R.string.nav_notifications);
                case "loadingData":
                    return getString(R.string.loadingData);
            }
        }
        return super.getString(key);
    }
}
