/*
 * Sends a wanted-property request to the server on the IntentService worker thread and reports
 * progress and the result as notifications. onHandleIntent reads the model and the upload type
 * from the intent extras through handleIntent, turns them into JSON, and calls the create or
 * update endpoint according to the type. When errorCode is not 200, both response listeners show
 * the server's message in place of the success text. Either way they close the progress
 * notification and stop the service.
 */
package code.id.caltenor.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import code.id.caltenor.activitiy.createwantedproperty.UploadWantedType;
import code.id.caltenor.components.API;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.components.NotificationUtility;
import code.id.caltenor.components.file.JSONFileManager;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.language.LocalLanguageManager;
import code.id.caltenor.components.language.LocalLanguageRepository;
import code.id.caltenor.models.ModelPropertyWanted;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class UploadWantedPropertyService extends IntentService {

	private LocalLanguageManager localLanguageManager;

	public UploadWantedPropertyService() {
		super(UploadWantedPropertyService.class.getSimpleName());
	}

	/**
	 * Fixed id, so each request's progress notification takes the place of the one before it.
	 */
	private final int _NOTIFICATION_ID = 1010;
	private ModelPropertyWanted propertyWanted;
	private UploadWantedType uploadWantedType;
	private String notificationTitle;

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(LanguageHelper.onAttach(newBase));
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// NEW is the default only until handleIntent overwrites it from the extras.
		uploadWantedType = UploadWantedType.NEW;
		notificationTitle = getString("upload_wanted_property");
		String notificationText = getString("uploading_wanted_property");

		if (handleIntent(intent)) {
			final UploadWantedPropertyService service = UploadWantedPropertyService.this;
			JSONObject jsonObject = JSONParserHelper.createPropertyWantedParam(propertyWanted, uploadWantedType);
			// A null JSON result ends the request before any progress notification is shown, so
			// there is nothing to close.
			if (jsonObject == null) {
				String notificationTextFailure = getString("failed_to_upload_property_wanted");
				NotificationUtility.SHOW.simpleNotification(notificationTitle, notificationTextFailure, UploadWantedPropertyService.this);
				return;
			}

			NotificationUtility.SHOW.progress(_NOTIFICATION_ID, notificationTitle, notificationText, service);


			if (uploadWantedType == UploadWantedType.NEW) {
				API.uploadPropertyWanted(jsonObject, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						String finishedText = getString("uploadWantedPropertySuccess");
						// A reply with an errorCode other than 200 still arrives here, and its
						// message replaces the success text.
						if (JSONParserHelper.errorCode(response) != 200) {
							finishedText = JSONParserHelper.message(response);
						}
						NotificationUtility.SHOW.closeNotification(_NOTIFICATION_ID, service);
						NotificationUtility.SHOW.simpleNotification(notificationTitle, finishedText, service);
						stopSelf();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						NotificationUtility.SHOW.closeNotification(_NOTIFICATION_ID, service);
						NotificationUtility.SHOW.simpleNotification(notificationTitle, API.getVolleyError(error, service), service);
						stopSelf();
					}
				}, service);

			} else if (uploadWantedType == UploadWantedType.UPDATE) {
				API.updateWanted(jsonObject, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						String finishedText = getString("updateWantedPropertySuccess");
						if (JSONParserHelper.errorCode(response) != 200) {
							finishedText = JSONParserHelper.message(response);
						}
						NotificationUtility.SHOW.closeNotification(_NOTIFICATION_ID, service);
						NotificationUtility.SHOW.simpleNotification(notificationTitle, finishedText, service);
						stopSelf();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						NotificationUtility.SHOW.closeNotification(_NOTIFICATION_ID, service);
						NotificationUtility.SHOW.simpleNotification(notificationTitle, API.getVolleyError(error, service), service);
						stopSelf();
					}
				}, service);
			} else {
				// Any other type value sends nothing and only removes the progress notification,
				// with no result message.
				NotificationUtility.SHOW.closeNotification(_NOTIFICATION_ID, service);
			}
		} else {
			String notificationTextFailure = getString("failedToUploadWanted");
			NotificationUtility.SHOW.simpleNotification(notificationTitle, notificationTextFailure, UploadWantedPropertyService.this);
		}
	}

	/**
	 * Returns true whenever the intent carries extras, even if a key is absent; in that case
	 * bundle.get leaves the field null.
	 */
	private boolean handleIntent(Intent intent) {
		Bundle bundle;
		if (intent != null && intent.getExtras() != null) {
			bundle = intent.getExtras();
			// Each extra is keyed by the simple class name of its type, so the sender must use the
			// same keys.
			propertyWanted = (ModelPropertyWanted) bundle.get(ModelPropertyWanted.class.getSimpleName());
			uploadWantedType = (UploadWantedType) bundle.get(UploadWantedType.class.getSimpleName());
			return true;
		}
		return false;
	}

	/**
	 * Built on first use, since getSharedPreferences and the file manager need the attached base
	 * context.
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
	 * Looks up text by key through LocalLanguageManager rather than Android string resources.
	 */
	private String getString(String key) {
		return getLocalLanguageManager().getString(key);
	}
}
