/*
 * Launches a camera capture or a gallery/content pick through the host activity, turns the
 * returned image or video into a local file, optionally downscales and re-encodes images, and
 * hands the file to an ImageCaptureListener. Two private subclasses, built by newCamera and
 * newGallery, supply onShow, which fires the intent through the listener, and parseActivityResult,
 * which handles the returned data. The host must forward onActivityResult and
 * onRequestPermissionsResult so the matching request codes reach this object. A missing permission
 * hands control to a PermissionUtility, and onPermissionGranted resumes the interrupted step.
 * Resizing runs on the AsyncTask thread pool and reports back on the main thread.
 */
package id.code.commons.android.utility;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.annotation.CallSuper;
import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import id.code.commons.android.ExecutableCommand;
import id.code.commons.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
public abstract class ImageCaptureUtility implements ExecutableCommand {
    /**
     * Capture modes are bit flags, so CAPTURE_MODE_VIDEO_AND_IMAGE is 0x03; the gallery subclass
     * compares the mode with == and so needs one of these three exact values.
     */
    public static final int CAPTURE_MODE_IMAGE = 0x01;
    public static final int CAPTURE_MODE_VIDEO = 0x02;
    public static final int CAPTURE_MODE_VIDEO_AND_IMAGE = CAPTURE_MODE_IMAGE | CAPTURE_MODE_VIDEO;
    /**
     * Default limit in pixels for the longer side of a resized image; images whose sides are both
     * at or below it are returned untouched.
     */
    public static final float IMAGE_SIZE = 1000;
    /**
     * Default JPEG quality, from 1 to 100, used when a resized image is re-encoded.
     */
    public static final int IMAGE_QUALITY = 90;

    /**
     * Lets the anonymous listeners and callbacks below pass the outer utility as the sender, where
     * a plain this would mean the inner object.
     */
    protected final ImageCaptureUtility _this = this;

    /**
     * Static and built lazily, so every instance shares the directory derived from the first
     * context passed to getTemporaryPath.
     */
    private static File tempPath;

    private Handler handler;

    /**
     * Request code of the capture or pick activity; onActivityResult only claims results carrying
     * this code or permissionRequestCode.
     */
    private final int requestCode;
    private final Activity activity;
    private ProgressDialog progressDialog;
    private ImageCaptureListener listener;
    private ProgressDialogListener progressDialogListener;
    /**
     * Set only while a permission request is in flight; cleared when the permission is granted.
     */
    private PermissionUtility permissionUtility;

    private Object tag;

    private int progressDialogMessage = R.string.loading;
    private int permissionDialogMessage;
    private int permissionDialogRationale;
    /**
     * -1 turns the permission flow off: onPermissionRequired then returns false and callers report
     * the error to the listener themselves.
     */
    private int permissionRequestCode = -1;
    /**
     * Read only by the gallery subclass to pick the intent MIME type.
     */
    private int captureMode = CAPTURE_MODE_IMAGE;
    private int imageMaximumQuality = IMAGE_QUALITY;
    /**
     * Compared against both decoded dimensions in resizeImage and used as the target length of the
     * longer side.
     */
    private float imageMaximumSize = IMAGE_SIZE;

    private boolean showProgressDialog = true;
    private boolean resizeImageResult = true;

    private PermissionUtility.RationaleListener permissionRationaleListener;

    /**
     * Private, so only the nested subclasses can extend it and the static factories are the way to
     * get an instance.
     */
    private ImageCaptureUtility(Activity activity, ImageCaptureListener listener, @IntRange(from = 1) int requestCode) {
        this.requestCode = requestCode;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * call this when receive onActivityResult callback, the callback will process by this class
     * use it like this:  utility.onActivityResult(requestCode, resultCode, data)
     */
    @CallSuper
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A result for the capture request is consumed even when cancelled; a non-OK result such
        // as a cancel just dismisses the progress dialog.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) parseActivityResult(intent);
            else dismissProgressDialog();
            return true;
        } else if (requestCode == permissionRequestCode) {
            // A permission result arriving as an activity result is forwarded only when it is OK
            // and carries data; any other outcome ends the operation by dismissing the dialog.
            if (resultCode == Activity.RESULT_OK && permissionUtility != null && intent != null) {
                permissionUtility.onActivityResult(requestCode, resultCode, intent);
                return true;
            }

            dismissProgressDialog();
            return true;
        } else {
            // Returning false tells the host this result belongs to someone else.
            return false;
        }
    }

    /**
     * call this when receive onRequestPermissionsResult callback, the callback will process by this class
     * use it like this: utility.onRequestPermissionResult(requestCode, permissions, grantResults)
     *
     * @param requestCode  The request code passed in {@link Activity#requestPermissions(String[], int)}
     * @param permissions  The requested permissions which is nerver null
     * @param grantResults The grant results for the corresponding permissions which is according
     *                     to {@link PackageManager#PERMISSION_GRANTED} or {@link PackageManager#PERMISSION_DENIED}. Never null.
     * @return boolean true if the request code is for this class; otherwise false
     */

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results are forwarded only while a PermissionUtility is pending, so a stale or
        // unconfigured request code is left to the host.
        if (requestCode == permissionRequestCode && permissionUtility != null) {
            permissionUtility.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Launching goes through the listener, so whichever component the host uses receives the
     * result with this request code.
     */
    protected void startActivityForResult(Intent intent) {
        listener.startActivityForResult(intent, requestCode);
    }

    @StringRes
    public int getProgressDialogMessage() {
        return progressDialogMessage;
    }

    public final boolean isShowProgressDialog() {
        return showProgressDialog;
    }

    public final boolean resizeImageResult() {
        return resizeImageResult;
    }

    public final ImageCaptureUtility setProgressDialogListener(ProgressDialogListener progressDialogListener) {
        this.progressDialogListener = progressDialogListener;
        return this;
    }

    public final ImageCaptureUtility setProgressDialogMessage(@StringRes int progressDialogMessage) {
        this.progressDialogMessage = progressDialogMessage;
        return this;
    }

    public final ImageCaptureUtility setResizeImageResult(boolean resizeImageResult) {
        this.resizeImageResult = resizeImageResult;
        return this;
    }

    public final ImageCaptureUtility setShowProgressDialog(boolean showProgressDialog) {
        this.showProgressDialog = showProgressDialog;
        return this;
    }

    public final ImageCaptureUtility setPermissionRequestCode(int permissionRequestCode) {
        this.permissionRequestCode = permissionRequestCode;
        return this;
    }

    public final ImageCaptureUtility setPermissionDialogMessage(@StringRes int permissionDialogMessage) {
        this.permissionDialogMessage = permissionDialogMessage;
        return this;
    }

    public final ImageCaptureUtility setPermissionDialogRationale(@StringRes int permissionDialogRationale) {
        this.permissionDialogRationale = permissionDialogRationale;
        return this;
    }

    public final ImageCaptureUtility setPermissionRationaleListener(PermissionUtility.RationaleListener permissionRationaleListener) {
        this.permissionRationaleListener = permissionRationaleListener;
        return this;
    }

    public final ImageCaptureUtility setCaptureMode(@CaptureModes int captureMode) {
        this.captureMode = captureMode;
        return this;
    }

    public final ImageCaptureUtility setImageMaximumQuality(@IntRange(from = 1, to = 100) int imageMaximumQuality) {
        this.imageMaximumQuality = imageMaximumQuality;
        return this;
    }

    public final ImageCaptureUtility setListener(ImageCaptureListener listener) {
        this.listener = listener;
        return this;
    }

    public final ImageCaptureUtility setImageMaximumSize(float size) {
        this.imageMaximumSize = size;
        return this;
    }

    public final ImageCaptureUtility setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Starts the subclass flow; the same path runs when the utility is executed as a command via
     * onCommandExecuted.
     */
    public final ImageCaptureUtility show() {
        onShow();
        return this;
    }

    public final ImageCaptureListener getListener() {
        return listener;
    }

    public final Activity getActivity() {
        return activity;
    }

    public final int getRequestCode() {
        return requestCode;
    }

    public Object getTag() {
        return tag;
    }

    protected Handler getHandler() {
        return handler;
    }

    /**
     * parse activity result, should all temporary file to app sandbox  and delete it after use it
     *
     * @param data contain result uri
     */
    protected abstract void parseActivityResult(Intent data);

    /**
     * No-op here; the gallery subclass overrides it to turn a content or file URI into a local
     * file.
     */
    public void parseUri(Uri uri) {
    }

    protected abstract void onShow();

    /**
     * Hook run after a requested permission is granted; the arguments are the values captured by
     * onPermissionRequired so the subclass can resume.
     */
    protected void onPermissionGranted(String permission, Intent data, Exception exception) {
    }

    public boolean isVideoMimeType(String path) {
        // Uses only the file extension: "clip.mp4" maps to "video/mp4" and returns true, while an
        // unknown or missing extension gives a null MIME type and returns false.
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return !StringUtility.isNullOrWhiteSpace(mimeType) && mimeType.toLowerCase().startsWith("video");
    }

    public boolean isVideoMimeType(Uri uri) {
        // Asks the content resolver for the URI's type; a null or blank type counts as not video.
        String mimeType = activity.getContentResolver().getType(uri);
        return !StringUtility.isNullOrWhiteSpace(mimeType) && mimeType.toLowerCase().startsWith("video");
    }

    static File createTempFile(Context context, String extension) throws IOException {
        // Files are named by the current time in milliseconds plus the extension, for example
        // <millis>.jpg, inside the shared capture directory.
        String filename = StorageUtility.combinePath(getTemporaryPath(context).getAbsolutePath(), System.currentTimeMillis() + extension).toString();
        return StorageUtility.createFile(new File(filename));
    }

    public static File getTemporaryPath(Context context) {
        // Computed once as a "capture" subfolder of StorageUtility's temp path; later calls ignore
        // their context.
        if (tempPath == null) tempPath = new File(StorageUtility.combinePath(StorageUtility.getTempPath(context).getAbsolutePath(), "capture").toString());
        return tempPath;
    }

    @Override
    public void onCommandExecuted(View view) {
        show();
    }

    protected void showProgressDialog() {
        // The dialog is created only when enabled and none is already up, so repeated calls do not
        // stack dialogs.
        if (isShowProgressDialog() && progressDialog == null)
            progressDialog = DialogUtility.showIndeterminateDialog(getActivity(), getProgressDialogMessage());

        // The external listener is notified on every call, even when the built-in dialog is
        // disabled.
        if (progressDialogListener != null) progressDialogListener.showProgressDialog();
    }

    public void dismissProgressDialog() {
        DialogUtility.dismiss(progressDialog);
        // Clearing the field lets the next showProgressDialog create a fresh dialog.
        progressDialog = null;
        // The external listener is notified even if no built-in dialog was shown.
        if (progressDialogListener != null) progressDialogListener.dismissProgressDialog();
    }

    @SuppressWarnings("UnusedReturnValue")
    protected boolean onPermissionRequired(final String permission, final Intent data, final Exception exception) {
        if (permissionRequestCode == -1) return false;
        // The anonymous listener captures permission, data and exception so a grant can resume
        // exactly where the failure happened.
        permissionUtility = new PermissionUtility(getActivity(), new PermissionUtility.Listener() {
            @Override
            public void onPermissionGranted(PermissionUtility utility) {
                // Resumes the interrupted step through the subclass hook, then drops the finished
                // PermissionUtility.
                _this.onPermissionGranted(permission, data, exception);
                _this.permissionUtility = null;
            }

            @Override
            public void onPermissionDenied(PermissionUtility utility) {
                // On denial the original exception that triggered the request is reported and the
                // operation ends.
                getListener().onImageCaptureError(_this, exception);
                dismissProgressDialog();
            }
        }, permissionRationaleListener, permission, permissionDialogRationale);
        // The outcome comes back through onRequestPermissionsResult or onActivityResult with
        // permissionRequestCode, which the host must forward.
        permissionUtility.checkPermission(permissionDialogMessage, permissionRequestCode);
        return true;
    }

    /**
     * The factories preset the permission rationale and message strings; permissionRequestCode
     * still has to be set for the permission flow to run.
     */
    public static ImageCaptureUtility newGallery(Activity activity, ImageCaptureListener listener, int requestCode) {
        return
                new ImageCaptureUtility.GalleryBrowseUtility(activity, listener, requestCode)
                        .setPermissionDialogRationale(R.string.permission_gallery_rationale)
                        .setPermissionDialogMessage(R.string.permission_gallery_required);
    }

    public static ImageCaptureUtility newCamera(Activity activity, ImageCaptureListener listener, int requestCode) {
        return
                new ImageCaptureUtility.CameraCaptureUtility(activity, listener, requestCode)
                        .setPermissionDialogRationale(R.string.permission_camera_rationale)
                        .setPermissionDialogMessage(R.string.permission_camera_required);
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees; normal, mirrored or missing orientations
     * give 0, and an unreadable file is logged and also gives 0.
     */
    public static int getImageRotation(String file) {
        int result = 0;
        try {
            ExifInterface exif = new ExifInterface(file);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    result = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    result = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    result = 270;
                    break;
            }
        } catch (IOException ioException) {
            Log.e("getImageRotation", ioException.getMessage(), ioException);
        }
        return result;
    }

    /**
     * Decodes, rotates, scales and re-encodes an image on the thread pool; the callback receives
     * the original and the result file, which is the original itself when no resize was needed or
     * decoding returned null.
     */
    protected void resizeImage(final File path, final ResizeImageCallback callback) {
        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... params) {
                FileOutputStream fileOutputStream = null;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only decode fills outWidth and outHeight without allocating pixels,
                    // so the size check costs no bitmap memory.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(path.getAbsolutePath(), options);
                    int imageHeight = options.outHeight;
                    int imageWidth = options.outWidth;
                    // With the default limit, a 4000x3000 photo enters this branch while an
                    // 800x600 one is returned as is, with no rotation or re-encoding.
                    if (imageHeight > imageMaximumSize || imageWidth > imageMaximumSize) {
                        // The same limit is passed for both sides, so the sample size is a power
                        // of two that keeps both sides above the limit.
                        options.inSampleSize = calculateInSampleSize(options, (int) imageMaximumSize, (int) imageMaximumSize);
                        options.inJustDecodeBounds = false;
                        Bitmap photo = BitmapFactory.decodeFile(path.getAbsolutePath(), options);
                        // A null bitmap is returned as the original path, so the caller sees a
                        // completed resize with an unchanged file.
                        if (photo == null) return path;

                        // The longer side becomes the maximum and the other follows the aspect
                        // ratio. A 4000x3000 photo decodes at sample size 2 to 2000x1500 and is
                        // scaled by 0.5 to 1000x750; a portrait 1500x2000 decode becomes
                        // 750x1000.
                        float aspectRatio = (float) photo.getWidth() / (float) photo.getHeight();
                        float height = aspectRatio >= 1 ? imageMaximumSize / aspectRatio : imageMaximumSize;
                        float width = aspectRatio >= 1 ? imageMaximumSize : imageMaximumSize * aspectRatio;
                        float scaleHeight = height / (float) photo.getHeight();
                        float scaleWidth = width / (float) photo.getWidth();
                        Matrix matrix = new Matrix();
                        // The EXIF rotation is baked into the pixels before scaling, since the new
                        // file is written with Bitmap.compress.
                        matrix.postRotate(getImageRotation(path.getAbsolutePath()));
                        matrix.postScale(scaleWidth, scaleHeight);
                        // The last argument turns bilinear filtering off for this transform.
                        photo = Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, false);

                        // The result goes to a new time-named .jpg in the capture directory,
                        // leaving the source file for the caller to delete.
                        File file = new File(StorageUtility.combinePath(getTemporaryPath(activity).getAbsolutePath(), System.currentTimeMillis() + ".jpg").toString());
                        fileOutputStream = new FileOutputStream(StorageUtility.createFile(file));
                        photo.compress(Bitmap.CompressFormat.JPEG, imageMaximumQuality, fileOutputStream);
                        fileOutputStream.flush();
                        return file;
                    } else {
                        return path;
                    }
                } catch (final Exception exception) {
                    // The error is posted to the main looper because the callback dismisses
                    // dialogs and calls the listener; returning null stops onPostExecute from also
                    // reporting completion.
                    new Handler(activity.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResizeImageError(path, exception);
                        }
                    });
                    return null;
                } finally {
                    // Closed in finally so the stream is released on both success and failure; it
                    // stays null when no resize was written.
                    StreamUtility.close(fileOutputStream);
                }
            }

            // Trace for 4000x3000 with 1000x1000 requested: halves are 2000x1500; at size 1 both
            // exceed 1000 so it doubles to 2; at size 2, 1000 is not above 1000, so 2 is returned
            // and the decode is 2000x1500.
            int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
                final int height = options.outHeight;
                final int width = options.outWidth;
                int inSampleSize = 1;

                if (height > reqHeight || width > reqWidth) {
                    final int halfHeight = height / 2;
                    final int halfWidth = width / 2;

                    // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                    // height and width larger than the requested height and width.
                    while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth)
                        inSampleSize *= 2;
                }
                return inSampleSize;
            }

            @Override
            protected void onPostExecute(File result) {
                // A null result means the error callback has already been posted.
                if (result != null) callback.onResizeImageCompleted(path, result);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private static void deleteOriginalFile(Context context, File original, File result) {
        // Nothing is deleted when the resize returned the same file; otherwise the original goes
        // to StorageUtility.deleteIfFileIsTemporary, including on error where result is null.
        if (original != result && !original.equals(result)) StorageUtility.deleteIfFileIsTemporary(context, original);
    }

    /**
     * flag = true lets the lint check accept combined values such as CAPTURE_MODE_IMAGE |
     * CAPTURE_MODE_VIDEO.
     */
    @IntDef(flag = true, value = {CAPTURE_MODE_IMAGE, CAPTURE_MODE_VIDEO, CAPTURE_MODE_VIDEO_AND_IMAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CaptureModes {
    }

    public interface ImageCaptureListener {
        void onImageCaptureCompleted(ImageCaptureUtility sender, File file);

        void onImageCaptureError(ImageCaptureUtility sender, Exception exception);

        /**
         * Called to launch the camera or picker, so the host decides which component receives the
         * activity result.
         */
        void startActivityForResult(Intent intent, int requestCode);
    }

    /**
     * Both methods are invoked on the main thread, one from onPostExecute and the other through a
     * posted Runnable.
     */
    protected interface ResizeImageCallback {
        void onResizeImageCompleted(File original, File result);

        void onResizeImageError(File original, Exception exception);
    }

    public interface ProgressDialogListener {
        void showProgressDialog();

        void dismissProgressDialog();
    }

    private static class CameraCaptureUtility extends ImageCaptureUtility {
        /**
         * Holds the file the camera app is told to write to, from onShow until the result has been
         * delivered.
         */
        private File tempImage;

        private CameraCaptureUtility(Activity activity, ImageCaptureListener listener, int requestCode) {
            super(activity, listener, requestCode);
        }

        @Override
        protected void onPermissionGranted(String permission, Intent data, Exception exception) {
            // After the permission is granted, the whole camera launch is simply retried.
            onShow();
        }

        @Override
        protected void onShow() {
            try {
                // The dialog goes up before the camera starts and stays until parseActivityResult
                // or a cancel ends the flow.
                super.showProgressDialog();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Context context = super.getActivity();
                tempImage = ImageCaptureUtility.createTempFile(context, ".jpg");
                // The grant flags let the camera app write into the URI passed as EXTRA_OUTPUT.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // API 19 and below get a plain file URI; later versions get a FileProvider URI
                // whose authority is the package name plus ".provider", which must match a
                // provider the app declares or getUriForFile throws.
                if (Build.VERSION.SDK_INT <= 19)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempImage));
                else
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", tempImage));
                super.startActivityForResult(intent);
            } catch (SecurityException ex) {
                // A SecurityException first tries the CAMERA permission flow; only when that is
                // not configured is the temp file deleted and the error reported.
                if (!super.onPermissionRequired(Manifest.permission.CAMERA, null, ex)) {
                    super.dismissProgressDialog();
                    StorageUtility.delete(tempImage);
                    super.getListener().onImageCaptureError(this, ex);
                }
            } catch (IOException ex) {
                // Raised when the temp file cannot be created; the dialog is closed and the
                // partial file removed before reporting.
                super.dismissProgressDialog();
                StorageUtility.delete(tempImage);
                super.getListener().onImageCaptureError(this, ex);
            }
        }

        @Override
        protected void parseActivityResult(Intent data) {
            // kalau ukuran file tambah besar salah satu penyebabnya karena di call di sini
            // kalau resize nya dimatikan maka filenya akan sama ukurannya dengan asli
            if (!resizeImageResult()) {
                dismissProgressDialog();
                super.getListener().onImageCaptureCompleted(_this, tempImage);
            } else {
                // Notifies any external dialog listener again; the built-in dialog is not
                // duplicated if it is still showing.
                super.showProgressDialog();
                super.resizeImage(tempImage, new ImageCaptureUtility.ResizeImageCallback() {
                    @Override
                    public void onResizeImageCompleted(File original, File result) {
                        // Removes the camera's full-size file when a resized copy was produced.
                        deleteOriginalFile(getActivity(), original, result);
                        dismissProgressDialog();
                        getListener().onImageCaptureCompleted(_this, result);
                        // Cleared so a finished capture does not keep a reference to a file that
                        // may have been deleted.
                        tempImage = null;
                    }

                    @Override
                    public void onResizeImageError(File original, Exception exception) {
                        // Passing null as the result makes the original always eligible for
                        // deletion after a failed resize.
                        deleteOriginalFile(getActivity(), original, null);
                        dismissProgressDialog();
                        getListener().onImageCaptureError(_this, exception);
                        tempImage = null;
                    }
                });
            }
        }
    }

    private static class GalleryBrowseUtility extends ImageCaptureUtility {
        /**
         * The DATA column is queried to get a direct file path behind a content URI.
         */
        private static final String[] FILE_PATH_COLUMNS = new String[]{MediaStore.MediaColumns.DATA};

        GalleryBrowseUtility(Activity activity, ImageCaptureListener listener, int requestCode) {
            super(activity, listener, requestCode);
        }

        @Override
        protected void onPermissionGranted(String permission, Intent data, Exception exception) {
            // Re-runs result parsing with the stored Intent, whose data is the URI that failed
            // before.
            parseActivityResult(data);
        }

        @Override
        protected void parseActivityResult(Intent data) {
            // A null Intent means nothing was picked, so the flow ends by dismissing the dialog.
            if (data == null) super.dismissProgressDialog();
            else parseUri(data.getData());
        }

        @Override
        protected void onShow() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Any captureMode value other than these three exact constants leaves the intent
            // without a type.
            if (super.captureMode == CAPTURE_MODE_IMAGE) intent.setType("image/*");
            else if (super.captureMode == CAPTURE_MODE_VIDEO) intent.setType("video/mp4");
            else if (super.captureMode == CAPTURE_MODE_VIDEO_AND_IMAGE)
                intent.setType("image/*|video/mp4");
            // No progress dialog is shown before the picker; parseUri shows it once a URI comes
            // back.
            super.startActivityForResult(intent);
        }

        @Override
        public void parseUri(Uri uri) {
            super.showProgressDialog();

            if (ActivityCompat.checkSelfPermission(super.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                // Without write external storage permission opening the file fails with EACCES, so request it first
                onPermissionRequired(Manifest.permission.WRITE_EXTERNAL_STORAGE, new Intent().setData(uri), new SecurityException("open failed: EACCES (Permission denied)"));
                // Returning here leaves the rest to onPermissionGranted, which re-enters parseUri
                // through parseActivityResult with the same URI.
                return;
            }

            String scheme = uri.getScheme();
            // Only a URI with no scheme or the file scheme, with a path, is treated as a direct
            // file; content URIs go to the resolver query.
            File file = (scheme == null || "file".equalsIgnoreCase(scheme)) && uri.getPath() != null ? new File(uri.getPath()) : null;
            // Files inside the app's own data directory are never handed over directly and are
            // copied through the resolver instead.
            if (file != null && file.exists() && !isPrivateAppFile(file)) downloadCompleted(file);
            else {
                Cursor cursor = null;
                try {
                    // Asks the provider for a real file path so the content can be used in place
                    // instead of copied.
                    cursor = super.getActivity().getContentResolver().query(uri, FILE_PATH_COLUMNS, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(FILE_PATH_COLUMNS[0]);
                        // A provider that does not expose the DATA column yields -1 and falls
                        // through to the copy.
                        if (columnIndex >= 0) {
                            String filePath = cursor.getString(columnIndex);
                            if (!StringUtility.isNullOrWhiteSpace(filePath)) {
                                file = new File(filePath);
                                if (file.exists() && file.canRead() && !isPrivateAppFile(file)) {
                                    downloadCompleted(file);
                                    return;
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Query failures are only logged; the copy below is the fallback.
                    Log.e("getImageData", ex.getMessage(), ex);
                } finally {
                    // Runs on every path, including the early return after a direct file was
                    // found.
                    StreamUtility.close(cursor);
                }

                // No readable file path available, copy the content into a temporary file
                new AsyncTask<Void, Void, File>() {
                    @Override
                    protected File doInBackground(Void... params) {
                        byte[] buffer = new byte[4096];
                        int totalRead;
                        File tempFile = null;
                        FileOutputStream outputStream = null;
                        InputStream inputStream = null;
                        try {
                            boolean isVideo = isVideoMimeType(uri);
                            // The extension follows the URI's MIME type so downloadCompleted's
                            // extension check treats the copy as video or image correctly.
                            tempFile = createTempFile(getActivity(), isVideo ? ".mp4" : ".jpg");
                            inputStream = getActivity().getContentResolver().openInputStream(uri);
                            outputStream = new FileOutputStream(tempFile);
                            // Copies in 4096-byte chunks until read returns no more bytes.
                            while (inputStream != null && (totalRead = inputStream.read(buffer)) > 0)
                                outputStream.write(buffer, 0, totalRead);

                            return tempFile;
                        } catch (Exception ex) {
                            // The failure is reported via the main thread and null is returned so
                            // onPostExecute skips completion.
                            downloadFailed(new Intent().setData(uri), ex, tempFile);
                            return null;
                        } finally {
                            StreamUtility.close(outputStream);
                            StreamUtility.close(inputStream);
                        }
                    }

                    @Override
                    protected void onPostExecute(File file) {
                        if (file != null) downloadCompleted(file);
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        /**
         * Canonical paths resolve symlinks and ".." before comparing; appending the separator
         * keeps a sibling such as <dataDir>2/a.jpg from matching <dataDir>.
         */
        private boolean isPrivateAppFile(File file) {
            try {
                String dataDir = new File(getActivity().getApplicationInfo().dataDir).getCanonicalPath();
                String path = file.getCanonicalPath();
                return path.equals(dataDir) || path.startsWith(dataDir + File.separator);
            } catch (IOException ex) {
                // A path that cannot be resolved is treated as private, which routes it to the
                // copy path.
                return true;
            }
        }

        private void downloadCompleted(File path) {
            // With resizing off, the picked or copied file is handed over unchanged.
            if (!super.resizeImageResult()) {
                dismissProgressDialog();
                super.getListener().onImageCaptureCompleted(_this, path);
            } else {
                // Videos are never resized; the check uses only the file's extension.
                if (super.isVideoMimeType(path.getAbsolutePath())) {
                    dismissProgressDialog();
                    super.getListener().onImageCaptureCompleted(_this, path);
                } else {
                    super.resizeImage(path, new ImageCaptureUtility.ResizeImageCallback() {
                        @Override
                        public void onResizeImageCompleted(File original, File result) {
                            // Hands the original to temporary-file deletion only when a new
                            // resized file was produced.
                            deleteOriginalFile(getActivity(), original, result);
                            dismissProgressDialog();
                            getListener().onImageCaptureCompleted(_this, result);
                        }

                        @Override
                        public void onResizeImageError(File original, Exception exception) {
                            deleteOriginalFile(getActivity(), original, null);
                            dismissProgressDialog();
                            getListener().onImageCaptureError(_this, exception);
                        }
                    });
                }

            }
        }

        private void downloadFailed(final Intent data, final Exception exception, File tempFile) {
            // Deletes any partial copy before reporting, since the failure may happen mid-copy.
            StorageUtility.delete(tempFile);
            // Posted to the main looper because this is called from the background copy task.
            new Handler(getActivity().getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // A SecurityException means the read permission is missing, so request it again
                    if (!(exception instanceof SecurityException && onPermissionRequired(Manifest.permission.READ_EXTERNAL_STORAGE, data, exception))) {
                        // Any other exception, or a SecurityException with no permission flow
                        // configured, ends the operation with an error.
                        dismissProgressDialog();
                        getListener().onImageCaptureError(_this, exception);
                    }
                }
            });
        }
    }
}
