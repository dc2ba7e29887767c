/*
 * Shows the signed-in user's profile, lets them edit name, email, phone number and profile photo,
 * and uploads the edits when they leave. On create it fetches the profile; a 200 response fills
 * the fields and yields two AccountModels. originAccountModel stays as loaded, while
 * copyAccountModel is kept in step with edits by the text watchers and the image picker. Leaving
 * goes through onBackPressed, which blocks empty fields, compares the two models and, if they
 * differ, asks for confirmation before changeProfile posts the copy as multipart data. Camera and
 * gallery results return through onActivityResult to the pickers, which report the image to
 * imagePickerCallback.
 */
package code.id.caltenor.activitiy.myaccount;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityMyProfileBinding;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.Connectivity;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.UtilityPermission;
import code.id.caltenor.components.dialogs.DialogPickPhoto;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.dialogs.DialogLoading;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import id.code.commons.android.ExecutableCommand;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityMyProfile extends BaseActivity {

    /**
     * Profile as loaded from the server; it is never edited and is the baseline isDataChanged
     * compares against.
     */
    private AccountModel originAccountModel;
    /**
     * Edited copy built from the same response. It is null until the profile loads, and every
     * watcher, the photo button and the back check skip their work while it is null.
     */
    private AccountModel copyAccountModel;
    private ActivityMyProfileBinding binding;
    private ImagePicker galleryPicker;
    private CameraImagePicker cameraPicker;
    // The camera's output path, kept across a recreation while the camera app is open.
    private String cameraPath;

    private final int _REQUEST_STORAGE = 1010;
    private final int _REQUEST_CAMERA = 1111;

    private ImagePickerCallback imagePickerCallback = new ImagePickerCallback() {
        @Override
        public void onImagesChosen(List<ChosenImage> list) {
            // Only the first chosen image is used. Its thumbnail path, a local file, replaces the
            // photo location, so the copy now differs from the loaded URL and changeProfile will
            // attach it as a file.
            String imagePath = list.get(0).getThumbnailPath();
            setProfilePhoto(imagePath, ActivityMyProfile.this);
            copyAccountModel.setPhotoProfileUrl(imagePath);
        }

        // Picker errors are ignored; the shown photo and the copy stay as they were.
        @Override
        public void onError(String s) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile);
        binding.setTitle(getString("my_profile"));
        setToolbar(binding.inHeader.header.toolbar, 0, true);
        binding.setOnClickCommand(executableCommand);

        galleryPicker = new ImagePicker(this);
        cameraPicker = new CameraImagePicker(this);
        galleryPicker.setImagePickerCallback(imagePickerCallback);
        cameraPicker.setImagePickerCallback(imagePickerCallback);
        // Restores the camera output path saved in onSaveInstanceState so onActivityResult can
        // reinitialize a freshly built camera picker.
        if (savedInstanceState != null) cameraPath = savedInstanceState.getString("camera_path");
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (copyAccountModel == null) return;

                copyAccountModel.setEmail(s.toString());
            }
        });

        binding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (copyAccountModel == null) return;

                // The text is trimmed and split at the last space. "Ann Marie Lee" gives first
                // name "Ann Marie" and last name "Lee"; a single word "Ann" gives first name "Ann"
                // and an empty last name.
                String following = s.toString().trim();
                if (following.contains(" ")) {
                    String firstName = following.substring(0, following.lastIndexOf(" "));
                    copyAccountModel.setFirstName(firstName);
                    String lastName = following.substring(firstName.length() + 1, following.length());
                    copyAccountModel.setLastName(lastName);
                } else {
                    copyAccountModel.setFirstName(following);
                    copyAccountModel.setLastName("");
                }
            }
        });

        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (copyAccountModel == null) return;

                copyAccountModel.setPhoneNumber(s.toString());

            }
        });

        // Offline, the profile is never fetched and copyAccountModel stays null. The fields are
        // disabled, and back navigation skips both the fill check and the save prompt.
        if (Connectivity.isConnected(this)) {
            getUserProfile(this);
        } else {
            binding.etEmail.setEnabled(false);
            binding.etUsername.setEnabled(false);
            binding.etPhoneNumber.setEnabled(false);
            showToast(getString("no_connection_error"));
        }
    }

    /**
     * The request carries email, first and last name, mobile number, plus any photos chosen on the
     * device.
     */
    private void changeProfile(AccountModel model, Context context) throws FileNotFoundException {

        RequestParams params = new RequestParams();
        params.put("Email", model.getEmail());
        params.put("FirstName", model.getFirstName());
        params.put("LastName", model.getLastName());
        params.put("MobileNumber", model.getPhoneNumber());

        String profilePhotoPath = model.getPhotoProfileUrl();
        if (profilePhotoPath != null && !profilePhotoPath.isEmpty() && !profilePhotoPath.contains("http://") && !profilePhotoPath.contains("https://")) {
            params.put("photo", new File(profilePhotoPath));
        }

        String ktpPhotoPath = model.getPhotoKtpUrl();
        if (ktpPhotoPath != null && !ktpPhotoPath.isEmpty() && !ktpPhotoPath.contains("http://") && !ktpPhotoPath.contains("https://")) {
            params.put("ktp", new File(ktpPhotoPath));
        }
        final Context finalContext = context;
        final DialogLoading dialogLoading = DialogLoading.newInstance("Memperbarui profil...", false);
        dialogLoading.show(getSupportFragmentManager(), "update_profil");
        API.changeProfile(params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // If the body does not parse, these defaults stay: the user sees "Success" and the
                // screen closes although no code was read.
                int errorCode = 400;
                String message = "Success";

                try {
                    JSONObject body = new JSONObject(new String(responseBody));
                    errorCode = JSONParserHelper.errorCode(body);
                    message = JSONParserHelper.message(body);
                    // 402 keeps the screen open so the user can correct the data. Any other code
                    // shows the server's message and closes the screen.
                    if (errorCode == 402) {
                        showToast(message);
                        dialogLoading.dismiss();
                        return;
                    }
                    // The session's number goes in the header of every later request, so it
                    // follows the saved one.
                    if (errorCode == 200) {
                        new UserSession(finalContext).saveString("username", model.getPhoneNumber());
                    }
                } catch (JSONException jsonError) {
                    jsonError.printStackTrace();
                }

                showToast(message);
                dialogLoading.dismiss();
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dialogLoading.dismiss();
                String message = getString("failed_update_profile");
                // no body when the request never reached the server
                if (responseBody != null) {
                    try {
                        JSONObject body = new JSONObject(new String(responseBody));
                        message = JSONParserHelper.message(body);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                showToast(message);
            }
        }, finalContext);
    }

    private ExecutableCommand executableCommand = new ExecutableCommand() {

        @Override
        public void onCommandExecuted(View v) {
            Context context = ActivityMyProfile.this;
            switch (v.getId()) {
                case R.id.take_photo:
                    // Storage is checked before camera, and a missing permission only triggers a
                    // request and returns, so the user taps again once access is granted. The
                    // chooser opens only after the profile has loaded.
                    if (!UtilityPermission.isStorageAllow(context)) {
                        UtilityPermission.askStoragePermission(ActivityMyProfile.this, _REQUEST_STORAGE);
                        return;
                    }

                    if (!UtilityPermission.isCameraAllow(context)) {
                        UtilityPermission.askCameraPermission(ActivityMyProfile.this, _REQUEST_CAMERA);
                        return;
                    }

                    if (copyAccountModel == null) return;

                    DialogPickPhoto dialog = DialogPickPhoto.newInstance(new DialogPickPhoto.OnPickListener() {
                        @Override
                        public void onGallery() {
                            galleryPicker.pickImage();
                        }

                        @Override
                        public void onCamera() {
                            // The camera picker returns the path it will write to. It is kept so
                            // that it survives a recreation while the camera app is in front.
                            cameraPath = cameraPicker.pickImage();
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "pick_image");
                    break;
                case R.id.btn_change_password:

                    startActivity(new Intent(ActivityMyProfile.this, ChangePasswordActivity.class));
                    break;
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts like back, so the same fill check and save prompt apply; false is returned in
        // every case.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // Once the profile has loaded, leaving is blocked while any of the three fields is empty.
        if (copyAccountModel != null && !isDataFilled()) {
            showToast(getString("please_fill_all_data"));
            return;
        }

        // Yes uploads the copy, and the upload's handlers decide whether the screen closes; no
        // discards the edits and closes without saving.
        if (isDataChanged()) {
            DialogMyProfile dialogMyProfile = DialogMyProfile.newInstance(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        changeProfile(copyAccountModel, ActivityMyProfile.this);
                    } catch (FileNotFoundException e) {
                        showToast(getString("file_not_found"));
                    }
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            dialogMyProfile.show(getSupportFragmentManager(), "profile");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reads the field texts, not the model, and does not trim them, so a field holding only spaces
     * counts as filled.
     */
    private boolean isDataFilled() {
        if (binding.etUsername.getText().toString().isEmpty()) {
            return false;
        }

        if (binding.etEmail.getText().toString().isEmpty()) {
            return false;
        }

        if (binding.etPhoneNumber.getText().toString().isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Shows a loading dialog until the request answers. Code 200 fills the views and builds both
     * models. Any other code shows the server's message and leaves copyAccountModel null, so edits
     * are not tracked and leaving never prompts. A transport error closes the screen.
     */
    private void getUserProfile(Context context) {

        final DialogLoading dialogLoading =
                DialogLoading.newInstance(getString("load_profile_photo"), false);
        dialogLoading.show(getSupportFragmentManager(), "load_data");
        final Context finalContext = context;
        API.getProfile(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                dialogLoading.dismiss();
                int errorCode = JSONParserHelper.errorCode(response);

                switch (errorCode) {
                    case 200:
                        originAccountModel = new AccountModel(response);

                        // setProfile runs before the copy exists, so the text watchers fired by
                        // its setText calls return early. Otherwise the name would be reparsed:
                        // first "Ann Marie" with an empty last name would come back as "Ann" and
                        // "Marie", and the copy would differ without any edit.
                        setProfile(originAccountModel, finalContext);
                        copyAccountModel = new AccountModel(response);
                        break;
                    default:
                        showToast(JSONParserHelper.message(response));
                        break;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialogLoading.dismiss();
                finish();
                showToast(getString("failed_get_user_profile"));
            }
        }, context);
    }

    private boolean isDataChanged() {
        // False before the profile loads; afterwards relies on AccountModel.equals, which ignores
        // letter case.
        return copyAccountModel != null && !copyAccountModel.equals(originAccountModel);
    }

    private void setProfile(AccountModel accountModel, Context context) {
        setProfilePhoto(accountModel.getPhotoProfileUrl(), context);
        // Joined with one space so the watcher's split at the last space recovers the two parts.
        // An empty last name leaves a trailing space that the watcher trims away.
        binding.etUsername.setText(String.format("%s %s", accountModel.getFirstName(), accountModel.getLastName()));
        binding.etEmail.setText(accountModel.getEmail());
        binding.etPhoneNumber.setText(accountModel.getPhoneNumber());

        Glide.with(context)
                .load(accountModel.getPhotoKtpUrl())
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_place_holder_load))
                .into(binding.ivKtp);
    }

    /**
     * Accepts either a URL or a local file path, so the same method shows both the loaded photo
     * and a newly picked one.
     */
    private void setProfilePhoto(String fileLocation, Context context) {
        Glide.with(context)
                .load(fileLocation)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_place_holder_load))
                .dontAnimate()
                .into(binding.profileImage);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the camera output path for recreation; it is null when the camera was never
        // opened.
        outState.putString("camera_path", cameraPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handed on, so a cancelled pick leaves the photo unchanged. A
        // missing picker is rebuilt. The camera picker is reinitialized with the saved path before
        // submit so it can locate the captured image.
        if (resultCode == Activity.RESULT_OK) {
            // camera picker request
            if (requestCode == 4222) {
                if (cameraPicker == null)
                    cameraPicker = new CameraImagePicker(this);

                if (cameraPath != null) cameraPicker.reinitialize(cameraPath);
                cameraPicker.submit(data);
            }

            // gallery picker request
            if (requestCode == 3111) {
                if (galleryPicker == null)
                    galleryPicker = new ImagePicker(this);

                galleryPicker.submit(data);
            }
        }
    }
}
