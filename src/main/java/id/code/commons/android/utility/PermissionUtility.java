/*
 * Drives a runtime request for one permission on behalf of an activity. checkPermission reports an
 * existing grant at once; otherwise it requests the permission, first showing a rationale when the
 * system asks for one. The activity must forward onRequestPermissionsResult and onActivityResult
 * here. A denial the system will no longer prompt for leads to a dialog that opens the app's
 * settings page, and returning from it re-runs checkPermission with the stored title and request
 * code. Outcomes reach the Listener.
 */
package id.code.commons.android.utility;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

public class PermissionUtility {

    private final Listener listener;
    private final String permission;
    private final int rationaleMessageResId;
    public int getRationaleMessageResId(){
        return this.rationaleMessageResId;
    }

    private int dialogTitleResId;
    public int getDialogTitleResId(){
        return this.dialogTitleResId;
    }

    public String getPermission() {
        return this.permission;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Stays 0 until checkPermission sets it; requestPermission and both result handlers use it to
     * match the activity's callbacks.
     */
    private int requestCode;

    public Context getContext() {
        return activity;
    }

    private final Activity activity;
    private final RationaleListener rationaleListener;

    public PermissionUtility(Activity activity,
                             Listener listener,
                             String permission,
                             int rationaleMessageResId) {
        this(activity, listener, null, permission, rationaleMessageResId);
    }

    public PermissionUtility(Activity activity,
                             Listener listener,
                             RationaleListener rationaleListener,
                             String permission,
                             int rationaleMessageResId) {
        // The default is a SimpleListener that returns false, so the built-in rationale dialog is
        // shown.
        this.rationaleListener = rationaleListener == null ? new SimpleListener() {} : rationaleListener;
        this.rationaleMessageResId = rationaleMessageResId;
        this.permission = permission;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Title and code are stored first because requestPermission and the later result handlers read
     * them.
     */
    public void checkPermission(int titleResId, int requestCode) {
        this.dialogTitleResId = titleResId;
        this.requestCode = requestCode;

        if (ActivityCompat.checkSelfPermission(this.activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(this);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, permission)) {
            // A RationaleListener returning true takes over the rationale and must call
            // requestPermission itself; false shows a non-cancelable dialog whose OK button makes
            // the request.
            if (!rationaleListener.onPermissionShowRationale(this)) {
                new AlertDialog.Builder(activity)
                        .setMessage(rationaleMessageResId)
                        .setTitle(titleResId)
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestPermission();
                            }
                        })
                        .show();
            }
        } else {
            requestPermission();
        }
    }

    public void requestPermission() {
        ActivityCompat.requestPermissions(this.activity,
                new String[]{permission},
                this.requestCode);
    }

    /**
     * Ignores other request codes and judges only the first grant result, since requestPermission
     * asks for a single permission; an empty array counts as denied.
     */
    public void onRequestPermissionsResult(final int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        if (requestCode == this.requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                listener.onPermissionGranted(this);
            } else {
                // After a denial, no rationale means the system will not prompt again, so the
                // route left is the settings screen; when a rationale is still due, the denial is
                // reported to the listener instead.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    new AlertDialog.Builder(activity)
                            .setTitle(this.dialogTitleResId)
                            .setMessage(rationaleMessageResId)
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                    i.setData(uri);
                                    // Started with the same request code so onActivityResult
                                    // recognises the return and checks again.
                                    activity.startActivityForResult(i, requestCode);
                                }
                            }).show();
                } else {
                    listener.onPermissionDenied(this);
                }
            }
        }
    }

    /**
     * Result code and data are not read; whatever the user did in settings, the permission state
     * is checked afresh.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.requestCode == requestCode) {
            this.checkPermission(this.dialogTitleResId, this.requestCode);
        }
    }

    public interface Listener {
        void onPermissionGranted(PermissionUtility permissionUtility);

        void onPermissionDenied(PermissionUtility permissionUtility);
    }

    public interface RationaleListener {

        boolean onPermissionShowRationale(PermissionUtility permissionUtility);

    }

    /**
     * No-op bases for every callback, so a subclass overrides only what it needs;
     * onPermissionShowRationale returns false to keep the built-in dialog.
     */
    public static abstract class SimpleListener implements Listener, RationaleListener {


        @Override
        public void onPermissionGranted(PermissionUtility permissionUtility) {

        }

        @Override
        public void onPermissionDenied(PermissionUtility permissionUtility) {

        }

        @Override
        public boolean onPermissionShowRationale(PermissionUtility permissionUtility) {
            return false;
        }
    }
}
