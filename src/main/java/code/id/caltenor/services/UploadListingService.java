/*
 * Sends a property listing held in TempData to the server, then uploads its photos and documents,
 * and reports progress and outcome as notifications. onStartCommand reads the isEdit extra to
 * choose the create call or the update call. On an errorCode of 200, either call stores the
 * returned property_id and starts an image upload built with it. The two AsyncHttpResponseHandler
 * fields handle that upload and retry it on failure, sharing retryCounter and propertyID with the
 * rest of the service. The paths that end a request call stopSelf, and onDestroy then clears
 * TempData and removes the progress notification.
 */
package code.id.caltenor.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;

import code.id.caltenor.TempData;
import code.id.caltenor.components.API;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.components.NotificationUtility;
import code.id.caltenor.components.file.JSONFileManager;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.language.LocalLanguageManager;
import code.id.caltenor.components.language.LocalLanguageRepository;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.FileNotFoundException;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadListingService extends Service {

    /**
     * Counts photo upload attempts, starting at 1. Both photo listeners increment it and give up
     * once it reaches 3, so at most three uploads are tried.
     */
    private int retryCounter = 1;
    /**
     * Random id of the progress notification, kept so the callbacks and onDestroy can close that
     * same notification.
     */
    private int notificationID;
    /**
     * Id returned by the create or update call. It must be set before any photo upload, including
     * retries, because each upload is built with it.
     */
    private int propertyID;
    private String notificationTitle;
    private LocalLanguageManager localLanguageManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageHelper.onAttach(newBase));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // nextInt(10000) gives an id from 0 to 9999.
        notificationID = new Random().nextInt(10000);

        if (intent != null && intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            notificationTitle = isEdit(extras) ? getString("updating_listing") : getString("uploading_your_listing");
            String notificationDesc = getString("sending");

            NotificationUtility.SHOW.progress(notificationID, notificationTitle, notificationDesc, this);

            String errorMessage = null;

            // Only a JSONException raised while building the request is caught here. Server and
            // network failures arrive later through the callbacks.
            if (isEdit(extras)) {
                try {
                    updateListing(this);
                } catch (JSONException e) {
                    errorMessage = getString("failedToUpdateListing");
                }
            } else {
                try {
                    uploadListing(this);
                } catch (JSONException e) {
                    errorMessage = getString("failedToUploadListing");
                }
            }


            if (errorMessage != null) {
                NotificationUtility.SHOW.simpleNotification(notificationTitle, errorMessage, this);
            }

        } else {
            NotificationUtility.SHOW.simpleNotification(notificationTitle, getString("failedUploadingListing"), this);
            stopSelf();
        }
        // With START_NOT_STICKY, Android does not recreate the service after killing it unless new
        // start intents are pending, so an interrupted upload is not resumed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Runs after stopSelf, so the cached listing data and the progress notification are
        // dropped once the service finishes.
        TempData.deleteTempData();
        NotificationUtility.SHOW.closeNotification(notificationID, this);
        super.onDestroy();
    }

    private void uploadListing(final Context context) throws JSONException {
        API.postProperty(
                API.generateHeader(context),
                getJsonParam(),
                response -> {
                    // A reply whose errorCode is not 200 counts as a rejection, and its message is
                    // shown in place of any photo upload.
                    int errorCode = JSONParserHelper.errorCode(response);
                    if (errorCode == 200) {
                        // optInt returns 0 when property_id is missing, and that 0 is then used
                        // for the photo upload.
                        propertyID = response.optInt("property_id");
                        RequestParams requestParams = buildPhotoParams();
                        // When buildPhotoParams returns null, it has already shown the failure
                        // notification and stopped the service.
                        if (requestParams == null) return;
                        RequestParams photoParam = JSONParserHelper.createUploadPhotoParam(requestParams, propertyID);
                        // mUploadPhotoListingListener handles the result and may resend this same
                        // upload.
                        API.uploadImage(photoParam, mUploadPhotoListingListener, context);
                    } else {
                        NotificationUtility.SHOW.closeNotification(notificationID, context);
                        String message = JSONParserHelper.message(response);
                        NotificationUtility.SHOW.simpleNotification(notificationTitle, message, context);
                        stopSelf();
                    }
                }, error -> {
                    NotificationUtility.SHOW.closeNotification(notificationID, context);
                    NotificationUtility.SHOW.simpleNotification(notificationTitle, API.volleyErrorToString(error), context);
                    stopSelf();
                }
        );

    }

    /**
     * Handles the photo upload that follows a new listing. Success closes the progress
     * notification and reports completion; failure reports it and resends the photos until three
     * attempts have been made.
     */
    private AsyncHttpResponseHandler mUploadPhotoListingListener = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int i, Header[] headers, byte[] bytes) {

            // Success Listing
            Context context = UploadListingService.this;
            NotificationUtility.SHOW.closeNotification(notificationID, context);
            NotificationUtility.SHOW.simpleNotification(getString("upload_listing"), getString("success_upload_listing"), context);
            stopSelf();
        }

        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            Context context = UploadListingService.this.getApplicationContext();
            NotificationUtility.SHOW.closeNotification(notificationID, context);
            NotificationUtility.SHOW.simpleNotification(getString("upload_listing"), getString("uploading_listing_photo_fail"), context);

            RequestParams requestParams;
            // Trace: attempt 1 fails, the counter becomes 2 and a retry is sent; attempt 2 fails,
            // it becomes 3 and another retry is sent; attempt 3 fails and the service stops.
            if (retryCounter == 3) {
                stopSelf();
            } else {
                ++retryCounter;
                // The params are rebuilt from TempData on each retry, so a file that has gone
                // missing since the last attempt ends the service through buildPhotoParams.
                requestParams = buildPhotoParams();
                if (requestParams == null) return;
                RequestParams photoParam = JSONParserHelper.createUploadPhotoParam(requestParams, propertyID);
                // Passing this registers the same handler again, keeping every retry on the one
                // counter.
                API.uploadImage(photoParam, this, context);
            }

        }
    };

    /**
     * Follows the same flow as uploadListing but calls the update endpoint, and
     * mUpdatePhotoListingListener handles the photos.
     */
    private void updateListing(final Context context) throws JSONException {
        API.updateProperty(
                API.generateHeader(context),
                getJsonParam(),
                response -> {
                    Integer errorCode = JSONParserHelper.errorCode(response);
                    if (errorCode == 200) {
                        propertyID = response.optInt("property_id");
                        RequestParams requestParams = buildPhotoParams();
                        if (requestParams == null) return;
                        RequestParams photoParam = JSONParserHelper.createUploadPhotoParam(requestParams, propertyID);
                        API.uploadImage(photoParam, mUpdatePhotoListingListener, context);
                    } else {
                        NotificationUtility.SHOW.closeNotification(notificationID, context);
                        String message = JSONParserHelper.message(response);
                        NotificationUtility.SHOW.simpleNotification(notificationTitle, message, context);
                        stopSelf();
                    }
                }, error -> {
                    NotificationUtility.SHOW.closeNotification(notificationID, context);
                    NotificationUtility.SHOW.simpleNotification(notificationTitle, API.volleyErrorToString(error), context);
                    stopSelf();
                }
        );
    }

    /**
     * Update counterpart of mUploadPhotoListingListener, with update wording and the same
     * three-attempt retry on retryCounter.
     */
    private AsyncHttpResponseHandler mUpdatePhotoListingListener = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            Context context = UploadListingService.this;
            NotificationUtility.SHOW.closeNotification(notificationID, context);
            String successNotification = getString("thanks_update_text_notification");
            NotificationUtility.SHOW.simpleNotification(getString("update_listing"), successNotification, context);
            stopSelf();
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Context context = UploadListingService.this.getApplicationContext();
            NotificationUtility.SHOW.closeNotification(notificationID, context);
            String errorUploadImageNotification = getString("failed_update_listing");
            NotificationUtility.SHOW.simpleNotification(getString("update_listing"), errorUploadImageNotification, context);

            RequestParams requestParams;
            if (retryCounter == 3) {
                stopSelf();
                TempData.deleteTempData();
            } else {
                ++retryCounter;
                requestParams = buildPhotoParams();
                if (requestParams == null) return;
                RequestParams photoParam = JSONParserHelper.createUploadPhotoParam(requestParams, propertyID);
                API.uploadImage(photoParam, this, context);
            }
        }
    };

    /**
     * A missing isEdit extra reads as false, which selects the create path.
     */
    private boolean isEdit(Bundle packet) {
        return packet.getBoolean("isEdit");
    }

    /**
     * Parses the cached string into a new JSONObject on each call; malformed text raises
     * JSONException.
     */
    private JSONObject getJsonParam() throws JSONException {
        return new JSONObject(TempData.mJsonParam);
    }

    /**
     * Adds the photo, certificate, IMB and PBB lists from TempData to new RequestParams. A missing
     * file ends the service with a failure notification and yields null, so callers must return on
     * null.
     */
    private RequestParams buildPhotoParams() {
        RequestParams requestParams;
        try {
            requestParams = JSONParserHelper.createPhotoDocParam(TempData.listPhoto, TempData.listCertificate,
                    TempData.listIMB, TempData.listPBB, new RequestParams());
        } catch (FileNotFoundException missingFile) {
            NotificationUtility.SHOW.closeNotification(notificationID, this);
            NotificationUtility.SHOW.simpleNotification(notificationTitle, getString("uploading_listing_photo_fail"), this);
            stopSelf();
            return null;
        }
        return requestParams;
    }

    /**
     * Built on first use, since getSharedPreferences and the file manager need the base context
     * that attachBaseContext supplies.
     */
    private LocalLanguageManager getLocalLanguageManager() {
        if (this.localLanguageManager == null) {
            SharedPreferences sharedPreferences = getSharedPreferences("user_session", Context.MODE_PRIVATE);
            LocalLanguageRepository localLanguageRepository = new LocalLanguageRepository(new JSONFileManager(this));
            this.localLanguageManager = new LocalLanguageManager(sharedPreferences, localLanguageRepository);
        }
        return this.localLanguageManager;
    }

    /**
     * Looks up text by key through LocalLanguageManager rather than Android string resources. This
     * String overload sits beside Context.getString(int).
     */
    private String getString(String key) {
        return getLocalLanguageManager().getString(key);
    }
}
