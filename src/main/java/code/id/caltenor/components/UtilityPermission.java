/*
 * Checks and requests runtime permissions for location, storage, and camera, plus any list of
 * permissions. Each check has a Context form that asks the system for the current state and an int
 * form that reads one entry from a request result. askMultiplePermission stores its list in a
 * static field that isMultiplePermission later reads, so the two must be called in that order.
 */
package code.id.caltenor.components;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class UtilityPermission {

  /**
   * Holds the last list passed to askMultiplePermission; isMultiplePermission uses its length to
   * know how many results to read.
   */
  private static String[] permissions;

  public static boolean isMapAllow(Context context) {
    int permissionCheck = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION);
    return permissionCheck == android.content.pm.PackageManager.PERMISSION_GRANTED;
  }

  /**
   * For use in a permission result callback: true only when the given grant result is
   * PERMISSION_GRANTED.
   */
  public static boolean isMapAllow(int grantsResult) {
    return (grantsResult == android.content.pm.PackageManager.PERMISSION_GRANTED);
  }

  public static void askMapPermission(Activity mActivity, int requestID) {
    ActivityCompat.requestPermissions(mActivity,
        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, requestID);
  }

  public static boolean isStorageAllow(Context mActivity) {
    int permissionCheck =
        ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    return permissionCheck == android.content.pm.PackageManager.PERMISSION_GRANTED;
  }

  public static boolean isStorageAllow(int grantsResult) {
    return (grantsResult == android.content.pm.PackageManager.PERMISSION_GRANTED);
  }

  public static void askStoragePermission(Activity mActivity, int requestID) {
    ActivityCompat.requestPermissions(mActivity,
        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestID);
  }

  public static boolean isCameraAllow(Context context) {
    int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
    return permissionCheck == android.content.pm.PackageManager.PERMISSION_GRANTED;
  }

  public static boolean isCameraAllow(int grantsResult) {
    return (grantsResult == android.content.pm.PackageManager.PERMISSION_GRANTED);
  }

  public static void askCameraPermission(Activity mActivity, int requestID) {
    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA},
        requestID);
  }

  /**
   * Stores the list before requesting it so that the result can later be checked against the same
   * length.
   */
  public static void askMultiplePermission(Activity activity, String[] permissionList,
                                           int requestCode) {
    UtilityPermission.permissions = permissionList;
    ActivityCompat.requestPermissions(activity, permissions, requestCode);
  }

  /**
   * False if any result for the stored list is PERMISSION_DENIED; grantResults must have at least
   * as many entries as that list.
   */
  public static boolean isMultiplePermission(int[] grantResults) {
    boolean isSuccess = true;
    for (int i = 0; i < UtilityPermission.permissions.length; i++) {
      if (grantResults[i] == PackageManager.PERMISSION_DENIED)
        isSuccess = false;
    }
    return isSuccess;
  }

  /**
   * Requests through the Fragment, so the result is delivered to that fragment's own
   * onRequestPermissionsResult.
   */
  public static class FRAGMENT {
    public static void askMapPermission(Fragment mActivity, int requestID) {
      mActivity.requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, requestID);
    }
  }

}
