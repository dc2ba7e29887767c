/*
 * Lets the user collect up to maxPhoto photos in one horizontal row that begins with an add-button
 * holder. Tapping a holder checks the camera permission, then the storage permission, records
 * which path is being edited and opens DialogPickPhoto. The gallery and camera choices start the
 * picker library. Its result comes back through onActivityResult into the shared pickerCallback.
 * That callback compresses the image off the main thread, then shows the preview and either
 * replaces the edited holder's image or adds a new one. cameraPath goes into the saved state, so a
 * camera result can still be submitted after the fragment is recreated.
 */
package code.id.caltenor.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.FragmentPhotoListBinding;

import code.id.caltenor.adapters.AdapterAddPhoto;
import code.id.caltenor.components.Utility;
import code.id.caltenor.components.UtilityPermission;
import code.id.caltenor.components.dialogs.DialogPickPhoto;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.models.ModelPhotoHolder;

import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FragmentPhotoList extends BaseFragment {

    /**
     * Request codes passed to the camera and storage permission prompts.
     */
    private final int _REQUEST_CAMERA = 10101;
    private final int _REQUEST_STORAGE = 11111;
    /**
     * Default limit, replaced through newInstance. It is passed to addItems when a new photo is
     * added.
     */
    private int maxPhoto = 5;
    /**
     * Default heading. onActivityCreated compares it, ignoring case, with the localized
     * "certificate" text.
     */
    private String title = "Foto sertifikat";
    // The camera's output path, kept across a recreation while the camera app is open.
    private String cameraPath;
    private FragmentPhotoListBinding binding;
    private AdapterAddPhoto adapterAddPhoto;
    private CameraImagePicker cameraImagePicker;
    private ImagePicker imagePicker;
    private int randomPrevious = 0;
    /**
     * Path of the photo being retaken, or an empty string when a new photo is being added. The
     * callback reads it to choose between updating a holder and adding one.
     */
    private String mPreviousEditImagePath = "";
    private int currentPhotoId;
    /**
     * Shared by both pickers. Only the first chosen image is used.
     */
    private ImagePickerCallback pickerCallback = new ImagePickerCallback() {
        @Override
        public void onImagesChosen(List<ChosenImage> list) {
            final String imagePath = list.get(0).getOriginalPath();
            // Compression runs on the thread-pool executor to keep disk work off the main thread.
            // onPostExecute then runs on the main thread, where the views may be touched.
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... voids) {
                    try {

                        // If this throws IOException, the error is dropped and onPostExecute still
                        // uses the same path.
                        Utility.compressReplaceOriginal(imagePath, getContext());

                    } catch (IOException e) {

                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    Utility.setImageCalteNor(imagePath, binding.ivPreview, getContext());
                    // If the adapter finds a holder for the path recorded at tap time, that holder
                    // gets the new image. Otherwise a PHOTO holder with id 0 is added, with
                    // maxPhoto passed as the limit.
                    ModelPhotoHolder model = adapterAddPhoto.isContainImagePath(
                            getmPreviousEditImagePath()
                    );
                    if (model != null) {
                        adapterAddPhoto.updateItems(model, imagePath);
                    } else {
                        adapterAddPhoto.addItems(new ModelPhotoHolder(0, imagePath, AdapterAddPhoto.HOLDER_TYPE.PHOTO), maxPhoto);
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        @Override
        public void onError(String s) {

        }
    };
    private IRecyclerViewClick<ModelPhotoHolder> recyclerViewClickListener = new IRecyclerViewClick<ModelPhotoHolder>() {
        @Override
        public void onClick(ModelPhotoHolder value) {
            currentPhotoId = value.getId();
            // Camera is checked first, then storage. Each missing permission triggers a request
            // and returns, so the user must tap again after granting it.
            if (!UtilityPermission.isCameraAllow(getContext())) {
                UtilityPermission.askCameraPermission(getActivity(), _REQUEST_CAMERA);
                return;
            }
            if (!UtilityPermission.isStorageAllow(getContext())) {
                UtilityPermission.askStoragePermission(getActivity(), _REQUEST_STORAGE);
                return;
            }
            String imagePath = value.getImagePath();
            // A non-empty path means an existing photo: it is previewed and the dialog opens with
            // the "retake_photo" title. The add-button holder has an empty path and gets the
            // default dialog.
            if (!imagePath.isEmpty()) {
                ImageView iv = binding.ivPreview;
                Utility.setImageCalteNor(imagePath, iv, getContext());
                setmPreviousEditImagePath(imagePath);
                DialogPickPhoto.newInstance(getString("retake_photo"), mPickListener)
                        .show(getChildFragmentManager(), "pick_photo");
            } else {
                setmPreviousEditImagePath("");
                DialogPickPhoto.newInstance(mPickListener)
                        .show(getChildFragmentManager(), "pick_photo");
            }
        }
    };
    private DialogPickPhoto.OnPickListener mPickListener = new DialogPickPhoto.OnPickListener() {
        @Override
        public void onGallery() {
            imagePicker.pickImage();
        }

        @Override
        public void onCamera() {
            // The returned output path is kept so it can be saved and passed to reinitialize when
            // the result arrives.
            cameraPath = cameraImagePicker.pickImage();
        }

        @Override
        public void onDismiss() {

        }
    };

    public FragmentPhotoList() {
    }

    /**
     * The values are set straight on fields, not in an arguments Bundle. A fragment the framework
     * rebuilds through the empty constructor therefore starts with the defaults.
     */
    public static FragmentPhotoList newInstance(int maxPhoto, String title) {
        FragmentPhotoList fragment = new FragmentPhotoList();
        fragment.maxPhoto = maxPhoto;
        fragment.title = title;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhotoListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If the title equals the localized "certificate" text ignoring case, the localized
        // "certificate_photo" text is shown. Otherwise the title is shown as is.
        binding.tvPhotoTitle.setText(title.equalsIgnoreCase(getString("certificate")) ? getString("certificate_photo") : title);
        // For example, a maxPhoto of 5 shows "Maksimal 5".
        binding.tvPhotoMax.setText(String.format(Locale.getDefault(), "Maksimal %d", maxPhoto));

        ArrayList<ModelPhotoHolder> listPhotos = new ArrayList<>();
        // The list starts with a single ADD_BUTTON holder with id 1 and an empty path, so the
        // first tap takes the new-photo branch.
        listPhotos.add(new ModelPhotoHolder(1, "", AdapterAddPhoto.HOLDER_TYPE.ADD_BUTTON));
        adapterAddPhoto = new AdapterAddPhoto(listPhotos, recyclerViewClickListener);
        RecyclerView rv = binding.rvPhotos;
        // A span count of 1 with horizontal orientation gives one row that scrolls sideways.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false));
        rv.setAdapter(adapterAddPhoto);

        imagePicker = new ImagePicker(this);
        cameraImagePicker = new CameraImagePicker(this);

        imagePicker.setImagePickerCallback(pickerCallback);
        cameraImagePicker.setImagePickerCallback(pickerCallback);

        imagePicker.setCacheLocation(300);
        cameraImagePicker.setCacheLocation(300);
        // Restores the camera output path recorded before the fragment was recreated.
        if (savedInstanceState != null) cameraPath = savedInstanceState.getString("camera_path");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_path", cameraPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // gallery pick result
            if (requestCode == 3111) {
                // The picker is rebuilt here if it is absent, so the result can still be submitted
                // and still reaches pickerCallback.
                if (imagePicker == null) {
                    imagePicker = new ImagePicker(this);
                    imagePicker.setImagePickerCallback(pickerCallback);
                }
                imagePicker.submit(data);
            // camera capture result
            } else if (requestCode == 4222) {
                if (cameraImagePicker == null) {
                    cameraImagePicker = new CameraImagePicker(this);
                    cameraImagePicker.setImagePickerCallback(pickerCallback);
                }
                // Gives the rebuilt camera picker the saved output path before the result is
                // submitted.
                if (cameraPath != null) cameraImagePicker.reinitialize(cameraPath);
                cameraImagePicker.submit(data);
            }
        }
    }

    /**
     * Requires onActivityCreated to have run first, since that is where adapterAddPhoto is
     * created.
     */
    public ArrayList<ModelPhotoHolder> getList() {
        return adapterAddPhoto.getList();
    }

    public String getTitle() {
        return title;
    }

    public String getmPreviousEditImagePath() {
        return mPreviousEditImagePath;
    }

    public void setmPreviousEditImagePath(String mPreviousEditImagePath) {
        this.mPreviousEditImagePath = mPreviousEditImagePath;
    }

}
