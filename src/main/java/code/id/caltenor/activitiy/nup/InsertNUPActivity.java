/*
 * Collects and submits a new NUP request. onCreate reads the project id, remarks and title from
 * the intent and wires one shared callback into the gallery and camera pickers. loadUserData then
 * fetches the profile to prefill the user's own details, and after that loads the country list for
 * the two phone-code spinners. All clicks go through onExecuteCommand: the seller picker toggles
 * the second person block, the KTP and NPWP taps open the photo picker, and submit validates, asks
 * for confirmation and posts a multipart request. selectedPicker and isHold are shared by the
 * click handler, the picker callback and onActivityResult. They track which image is being picked
 * and block a second pick while one is in progress.
 */
package code.id.caltenor.activitiy.nup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityInsertNupBinding;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.activitiy.myaccount.AccountModel;
import code.id.caltenor.activitiy.register.CountryAdapter;
import code.id.caltenor.components.API;
import code.id.caltenor.components.Utility;
import code.id.caltenor.components.UtilityPermission;
import code.id.caltenor.components.ViewLogHelper;
import code.id.caltenor.components.dialogs.DialogPickPhoto;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.helpers.PickerHelper;
import code.id.caltenor.components.listeners.ExecutableCommand;
import code.id.caltenor.components.repositories.CountryRepository;
import code.id.caltenor.components.serverconstants.ConstantBuyer;
import code.id.caltenor.components.serverconstants.ModelBuyer;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.models.CountryModel;

import com.bumptech.glide.Glide;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InsertNUPActivity extends BaseActivity implements ExecutableCommand {
    private ActivityInsertNupBinding binding;
    /**
     * Stays null until the profile request succeeds. setPhoneCodeAdapter checks for null before
     * reading the phone code.
     */
    private AccountModel account;
    /**
     * Set only by setPhoneCodeAdapter and its spinner listeners. submit reads both to build the
     * phone numbers, so they must be set before a submit.
     */
    private CountryModel countryModel,buyerCountryModel;
    private final int _REQUEST_STORAGE = 1010, _REQUEST_CAMERA = 1111;
    private ImagePicker galleryPicker;
    private CameraImagePicker cameraPicker;
    // The camera's output path, kept across a recreation while the camera app is open.
    private String cameraPath;
    /**
     * Local thumbnail paths of the chosen images, empty until a pick succeeds. validate requires
     * urlKtp but never urlNpwp.
     */
    private String urlKtp = "";
    private String urlNpwp = "";
    /**
     * 0 targets the KTP image and 1 the NPWP image. It is set before takePhoto and read when the
     * picker callback fires.
     */
    private int selectedPicker = 0;
    /**
     * True while a pick is in progress, so further image taps are ignored until the callback, an
     * error, a cancel or the dialog dismissal clears it.
     */
    private boolean isHold = false;
    private int primaryProjectId;
    private String nupRemarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_insert_nup);
        primaryProjectId = getIntent().getIntExtra("primaryProjectID",-1);
        nupRemarks = getIntent().getStringExtra("nupRemarks");
        galleryPicker = new ImagePicker(this);
        cameraPicker = new CameraImagePicker(this);
        galleryPicker.setImagePickerCallback(imagePickerCallback);
        cameraPicker.setImagePickerCallback(imagePickerCallback);
        // Restored here so that onActivityResult can hand the path to reinitialize if the activity
        // was recreated while the camera was open.
        if (savedInstanceState != null) cameraPath = savedInstanceState.getString("camera_path");
        binding.setTitle(getIntent().getStringExtra("nupTitle"));
        binding.setClickCommand(this);
        setToolbar(binding.header.header.toolbar,0,true);
        // The seller field starts with the name for id 1. submit sends that choice as IsAgent 0,
        // and validate does not require the second person's fields for it.
        binding.etSeller.setText(ConstantBuyer.getBuyerNameById(1));
        loadUserData();
    }

    /**
     * Only the first chosen image is used. Its thumbnail path serves both as the preview and as
     * the file uploaded by submit.
     */
    private ImagePickerCallback imagePickerCallback = new ImagePickerCallback() {
        @Override
        public void onImagesChosen(List<ChosenImage> chosenImages) {
            String thumbnailPath = chosenImages.get(0).getThumbnailPath();
            if (selectedPicker == 0) {
                setImage(thumbnailPath,InsertNUPActivity.this,binding.ivKtp);
                urlKtp = thumbnailPath;
                isHold = false;
            } else {
                setImage(thumbnailPath,InsertNUPActivity.this,binding.ivNpwp);
                urlNpwp = thumbnailPath;
                isHold = false;
            }
        }

        @Override
        public void onError(String s) {
            isHold = false;
            showToast(s);
        }
    };

    private void setImage(String imagePath, Context context, ImageView ivThumb) {
        Glide.with(context).load(imagePath)
                .placeholder(ContextCompat.getDrawable(context,R.drawable.ic_place_holder_load))
                .fitCenter()
                .dontAnimate()
                .into(ivThumb);
    }

    @SuppressLint("StringFormatInvalid")
    private void loadUserData() {
        // Each hint ends with the asterisk string, marking the fields that validate requires.
        binding.tilEmail.setHint(getString("email") + " " + getString(R.string.asterisks));
        binding.tilEmailBuyer.setHint(getString("email") + " " + getString(R.string.asterisks));
        binding.tilFirstname.setHint(getString("full_name") + " " + getString(R.string.asterisks));
        binding.tilFirstnameBuyer.setHint(getString("full_name") + " " + getString(R.string.asterisks));
        binding.tilPhone.setHint(getString("phone") + " " + getString(R.string.asterisks));
        binding.tilPhoneBuyer.setHint(getString("phone") + " " + getString(R.string.asterisks));
        binding.remark.setText(nupRemarks);
        String message = getString("loadingData");
        DialogLoading dialogLoading = DialogLoading.newInstance(message,false);
        dialogLoading.show(getSupportFragmentManager(),"load_data");
        // The country list is loaded only after the profile request finishes, because
        // setPhoneCodeAdapter reads the account's phone code when there is one.
        API.getProfile(process -> {
            dialogLoading.dismiss();
            account = new AccountModel(process);
            binding.fullname.setText(String.format("%s %s",account.getFirstName(),account.getLastName()));
            binding.email.setText(account.getEmail());
            binding.phone.setText(account.getCroppedPhoneNumber());
            // The country list is loaded on both the success and the error path. On error, account
            // stays null, so the user's spinner falls back to index 0.
            setupCountryList();
        },error -> {dialogLoading.dismiss(); setupCountryList();},this);

    }

    /**
     * The repository may call onPreLoad before onLoad, and the adapter is rebuilt on each call.
     * Only onLoad and onLoadError dismiss the dialog, and only while the activity still exists,
     * because dismissing after destruction would act on a dead fragment manager.
     */
    private void setupCountryList() {
        DialogLoading dialogLoading = DialogLoading.newInstance(getString(R.string.loadCountryList),false);
        dialogLoading.show(getSupportFragmentManager(),"");
        CountryRepository.getInstance().getCountryListData(new CountryRepository.OnLoadCountry() {
            @Override
            public void onPreLoad(List<CountryModel> countryModels) {
                setPhoneCodeAdapter(countryModels);
            }

            @Override
            public void onLoad(List<CountryModel> countryModelList) {
                if (!isDestroyed()) dialogLoading.dismiss();
                setPhoneCodeAdapter(countryModelList);
            }

            @Override
            public void onLoadError(String error) {
                if (!isDestroyed()) dialogLoading.dismiss();
                ViewLogHelper.showToast(error,InsertNUPActivity.this);
            }
        },this);
    }

    private void setPhoneCodeAdapter(List<CountryModel> countryModels) {
        // Set phone code adapter
        CountryAdapter adapter = new CountryAdapter(this,R.layout.holder_country,countryModels);
        binding.phoneCodes.setAdapter(adapter);
        // Selects the entry matching the account's phone code, or index 0 when there is no account
        // or no match.
        binding.phoneCodes.setSelection(findCountryModelIndex(account != null ? account.getPhoneCode() : null,countryModels));
        binding.phoneCodes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                countryModel = countryModels.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });
        // Spinner selection listeners are not called synchronously by setSelection, so the model
        // is read back here to have it set right away. Reading position 2 for the buyer spinner
        // requires the list to hold at least three entries.
        countryModel = countryModels.get(binding.phoneCodes.getSelectedItemPosition());

        binding.phoneCodesBuyer.setAdapter(adapter);
        binding.phoneCodesBuyer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                buyerCountryModel = countryModels.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });
        binding.phoneCodesBuyer.setSelection(2);
        buyerCountryModel = countryModels.get(binding.phoneCodesBuyer.getSelectedItemPosition());
    }

    /**
     * Builds "+" plus each model's code and compares it with the account's code. For example, a
     * model code of "62" gives "+62", which matches an account code of "+62". The index of the
     * first match is returned; a null code or no match returns 0.
     */
    private int findCountryModelIndex(String phoneCode, List<CountryModel> countryModels) {
        for (CountryModel model : countryModels) {
            String phone = "+" + model.getPhoneCode();
            if (phone.equals(phoneCode)) {
                return countryModels.indexOf(model);
            }
        }
        return 0;
    }


    @Override
    public void onExecuteCommand(View view) {
        // The keyboard is hidden before any action, so dialogs and pickers are not covered by it.
        Utility.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.btn_submit: {
                if (!validate()) {
                    showToast(getString("please_fill_all_data"));
                    return;
                }
                // The request is only sent after the user confirms. A FileNotFoundException from
                // attaching a missing image file is turned into a toast.
                AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(getString("nup_confirm")).setPositiveButton(getString("ok"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            submit();
                        } catch (FileNotFoundException e) {
                            showToast(getString("file_not_found"));
                        }
                    }
                }).setNegativeButton(getString("cancel"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
            break;
            case R.id.et_seller: {
                // If the field's text matches no known name, the picker is not opened at all.
                if (ConstantBuyer.getBuyerByName(binding.etSeller.getText().toString()) == null) {
                    return;
                }
                // Converts the 1-based id to a picker index; for example, id 2 preselects index 1.
                int selectedPos = ConstantBuyer.getBuyerByName(binding.etSeller.getText().toString()).getId() -1;
                PickerHelper.createPicker(getBuyer(), (options1, option2, options3) -> {
                    ModelBuyer buyerSelected = ConstantBuyer.getBuyerByName(getBuyer().get(options1));
                    if (buyerSelected != null) binding.etSeller.setText(buyerSelected.getName());
                    // Choosing the first option hides the second person block and titles it buyer.
                    // Any other option shows the block and titles it agent.
                    if (options1 == 0) {
                        binding.llBuyer.setVisibility(View.GONE);
                        binding.tvTitleBuyer.setText(getString(R.string.buyer));
                    } else {
                        binding.llBuyer.setVisibility(View.VISIBLE);
                        binding.tvTitleBuyer.setText(getString(R.string.agent));
                    }
                },selectedPos, this).show();
            }
            break;
            case R.id.iv_ktp:
                if (!isHold) {
                    selectedPicker = 0;
                    takePhoto();
                }
                break;
            case R.id.iv_npwp:
                if (!isHold) {
                    selectedPicker = 1;
                    takePhoto();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Returns false at the first empty required field. The second person's fields are required
     * only when the seller text equals the name for id 2, and the NPWP image is never required.
     */
    private boolean validate() {
        if (binding.email.getText().toString().isEmpty()) {
            return false;
        }

        if (binding.fullname.getText().toString().isEmpty()) {
            return false;
        }

        if (binding.phone.getText().toString().isEmpty()) {
            return false;
        }

        if (urlKtp.isEmpty()) {
            return false;
        }

        if (binding.etSeller.getText().toString().equals(ConstantBuyer.getBuyerNameById(2))) {
            if (binding.emailBuyer.getText().toString().isEmpty()) {
                return false;
            }

            if (binding.fullnameBuyer.getText().toString().isEmpty()) {
                return false;
            }

            if (binding.phoneBuyer.getText().toString().isEmpty()) {
                return false;
            }
        }

        return true;
    }

    public void submit() throws FileNotFoundException {
        RequestParams parameters = new RequestParams();
        parameters.put("PrimaryProjectID",primaryProjectId);
        parameters.put("Email",binding.email.getText().toString());
        // The name is split at its last space. "Ana Maria Lopez" gives first name "Ana Maria" and
        // last name "Lopez", while a name with no space goes entirely into the first name with an
        // empty last name. Trimming first keeps a trailing space from producing an empty last
        // name.
        String fullname = binding.fullname.getText().toString().trim();

        if (fullname.contains(" ")) {
            String firstName = fullname.substring(0,fullname.lastIndexOf(" "));
            String lastName = fullname.substring(firstName.length() + 1);
            parameters.put("FirstName",firstName);
            parameters.put("LastName",lastName);
        } else {
            parameters.put("FirstName",fullname);
            parameters.put("LastName","");
        }

        // The number is prefixed with "+" and the selected country code. For example, code "62"
        // and phone "8123" give "+628123".
        parameters.put("MobileNumber",String.format("+%s%s",countryModel.getPhoneCode(),binding.phone.getText().toString()));

        // Only local paths are attached as files. Values containing an http or https scheme are
        // left out of the request.
        if (!urlKtp.isEmpty() && !urlKtp.contains("http://") && !urlKtp.contains("https://")) {
            File file = new File(urlKtp);
            parameters.put("ktp",file);
        }

        if (!urlNpwp.isEmpty() && !urlNpwp.contains("http://") && !urlNpwp.contains("https://")) {
            File file = new File(urlNpwp);
            parameters.put("npwp",file);
        }


        // 0 : Buyer, 1 : Agent
        if (binding.etSeller.getText().toString().equals(ConstantBuyer.getBuyerNameById(1))) {
            parameters.put("IsAgent", 0);
        } else {
            // Any seller name other than the one for id 1 is sent as an agent request, together
            // with the second person's details.
            parameters.put("IsAgent", 1);
            parameters.put("BuyerEmail",binding.emailBuyer.getText().toString());
            String fullnameBuyer = binding.fullnameBuyer.getText().toString().trim();
            if (fullnameBuyer.contains(" ")) {
                String firstNameBuyer = fullnameBuyer.substring(0,fullnameBuyer.lastIndexOf(" "));
                String lastNameBuyer = fullnameBuyer.substring(firstNameBuyer.length() + 1);
                parameters.put("BuyerFirstName",firstNameBuyer);
                parameters.put("BuyerLastName",lastNameBuyer);
            } else {
                parameters.put("BuyerFirstName",fullnameBuyer);
                parameters.put("BuyerLastName","");
            }
            parameters.put("BuyerMobileNumber",String.format("+%s%s",buyerCountryModel.getPhoneCode(),binding.phoneBuyer.getText().toString()));
        }

        String message = "Requesting...";
        DialogLoading dialogLoading = DialogLoading.newInstance(message,false);
        dialogLoading.show(getSupportFragmentManager(),"request_nup");
        // The message defaults to "Success" and is replaced by the server's message when the body
        // parses. Code 402 shows the nup_info_after_submit text and keeps the form open. Every
        // other outcome, including a body that is not JSON, shows the message and closes the
        // screen.
        AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                dialogLoading.dismiss();
                String message = "Success";
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    message = JSONParserHelper.message(jsonObject);
                    if (JSONParserHelper.errorCode(jsonObject) == 402) {
                        showToast(getString("nup_info_after_submit"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showToast(message);
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                dialogLoading.dismiss();
                // No body when the request failed before a response arrived
                if (responseBody == null) {
                    return;
                }
                // A failure body that is not JSON is only logged, so the user sees no message.
                try {
                    JSONObject jsonObject = new JSONObject(new String(responseBody));
                    String message = JSONParserHelper.message(jsonObject);
                    showToast(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        API.requestNup(parameters,responseHandler,this);

    }

    /**
     * isHold is set first so that repeated taps are ignored. Each permission branch clears it
     * again so the user can retry after granting. Storage is checked before camera, so at most one
     * permission is requested per tap.
     */
    private void takePhoto() {
        isHold = true;
        if (!UtilityPermission.isStorageAllow(this)) {
            isHold = false;
            UtilityPermission.askStoragePermission(this, _REQUEST_STORAGE);
            return;
        }

        if (!UtilityPermission.isCameraAllow(this)) {
            isHold = false;
            UtilityPermission.askCameraPermission(this, _REQUEST_CAMERA);
            return;
        }

        DialogPickPhoto pickPhoto = DialogPickPhoto.newInstance(new DialogPickPhoto.OnPickListener() {
            @Override
            public void onGallery() {
                galleryPicker.pickImage();
            }

            @Override
            public void onCamera() {
                // The returned output path is kept so it can be saved and later given to
                // reinitialize.
                cameraPath = cameraPicker.pickImage();
            }

            @Override
            public void onDismiss() {
                // Clears the hold when the dialog closes. onActivityResult sets it again while a
                // returned image is being processed.
                isHold = false;
            }
        });
        pickPhoto.show(getSupportFragmentManager(),"pick_image");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_path", cameraPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker whose request code matches is recreated if needed and given the result.
        // isHold stays true until the shared callback or onError clears it. The camera picker is
        // first reinitialized with the saved output path, which is what lets it find the photo
        // after a recreation.
        if (resultCode == RESULT_OK) {
            // camera picker result
            if (requestCode == 4222) {
                if (cameraPicker == null) {
                    cameraPicker = new CameraImagePicker(this);
                }
                isHold = true;
                if (cameraPath != null) cameraPicker.reinitialize(cameraPath);
                cameraPicker.submit(data);
            }
            // gallery picker result
            if (requestCode == 3111) {
                if (galleryPicker == null) {
                    galleryPicker = new ImagePicker(this);
                }
                isHold = true;
                galleryPicker.submit(data);
            }
        }

        // A cancelled pick releases the hold; result codes other than OK or cancelled leave isHold
        // unchanged.
        if (resultCode == RESULT_CANCELED) {
            isHold = false;
        }
    }

    /**
     * Returns a new list on each call. The picker callback calls it again to map the chosen index
     * back to a name.
     */
    private ArrayList<String> getBuyer() {
        return new ArrayList<>(ConstantBuyer.getBuyerNameList());
    }

}
