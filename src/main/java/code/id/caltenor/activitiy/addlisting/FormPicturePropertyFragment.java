/*
 * Manages the listing's photos as a single horizontal row of slots supplied by
 * PicturePropertyViewmodel. Tapping a slot first requires camera and storage permission, then
 * opens DialogPickPhoto. A slot that already has an image goes into retake mode, and an empty one
 * gets a plain pick. The gallery or camera result reaches onActivityResult and is handed to
 * submitPicture. The chosen image then comes back through onImagesChosen, where it is compressed
 * in the background before being added and previewed. The camera's temporary output path is saved
 * in the instance state.
 */
package code.id.caltenor.activitiy.addlisting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.databinding.FragmentFormPicturePropertyBinding;

import code.id.caltenor.activitiy.addlisting.viewmodels.PicturePropertyViewmodel;
import code.id.caltenor.activitiy.addlisting.viewmodels.ViewModel;
import code.id.caltenor.components.Utility;
import code.id.caltenor.components.UtilityPermission;
import code.id.caltenor.components.dialogs.DialogPickPhoto;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.models.ModelPhotoHolder;
import code.id.caltenor.models.ModelProperty;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.IOException;
import java.util.List;

public class FormPicturePropertyFragment extends BaseFormFragment implements ImagePickerCallback, IRecyclerViewClick<ModelPhotoHolder> {
    private FragmentFormPicturePropertyBinding binding;
    private PicturePropertyViewmodel viewmodel;
    /**
     * This request code is used for the combined camera and storage permission request.
     */
    private final int requestStorageCamera = 1010;
    /**
     * Forwards the dialog's gallery or camera choice to the view model, and does nothing if the
     * view model is not built yet.
     */
    private DialogPickPhoto.OnPickListener imagePickerListener = new DialogPickPhoto.OnPickListener() {
        @Override
        public void onGallery() {
            if (viewmodel == null) {
                return;
            }
            viewmodel.selectPicture();
        }

        @Override
        public void onCamera() {
            if (viewmodel == null) {
                return;
            }
            viewmodel.takePicture();
        }

        @Override
        public void onDismiss() {}
    };
    public FormPicturePropertyFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFormPicturePropertyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewmodel = new PicturePropertyViewmodel(this);
        // The camera's output path is kept across a recreation while the camera app is open.
        if (savedInstanceState != null) {
            viewmodel.setTempImageCameraPath(savedInstanceState.getString("camera_path"));
        }
        RecyclerView rvPhotos = binding.rvPhotos;
        // A span count of 1 with horizontal orientation gives a single row that scrolls sideways.
        rvPhotos.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        rvPhotos.setAdapter(viewmodel.getAdapter());
        handleArguments(getArguments(), getContext());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewmodel != null) {
            // This pairs with the restore in onActivityCreated under the same "camera_path" key.
            outState.putString("camera_path", viewmodel.getTempImageCameraPath());
        }
    }

    private void handleArguments(Bundle bundle, Context context) {
        if (viewmodel == null) {
            return;
        }

        if (bundle != null && bundle.containsKey("property")) {
            ModelProperty propertyData = (ModelProperty) bundle.get("property");
            if (propertyData != null) {
                viewmodel.setEditView(propertyData, context);
            }
        }

        binding.setViewmodel(viewmodel);
    }

    @Override
    public void onImagesChosen(final List<ChosenImage> images) {
        // An empty list is ignored, and only the first chosen image is used.
        if (images.isEmpty()) {
            return;
        }
        if (viewmodel != null) {

            final String imagePath = images.get(0).getOriginalPath();

            // executeOnExecutor with THREAD_POOL_EXECUTOR lets this task run in parallel with
            // other AsyncTasks instead of queueing on the default serial executor.
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... voids) {
                    try {
                        // The compressed image replaces the file at imagePath, so the same path is
                        // added afterwards. An IOException or NullPointerException turns into a
                        // false result.
                        Utility.compressReplaceOriginal(imagePath, getContext());
                    }catch (IOException e) {
                        return false;
                    }catch (NullPointerException e) {
                        return false;
                    }

                    return true;
                }

                @Override
                protected void onPostExecute(Boolean aBoolean) {
                    super.onPostExecute(aBoolean);
                    // When compression failed, the image is dropped without a message.
                    if (!aBoolean) {
                        return;
                    }
                    viewmodel.addpPicture(imagePath);
                    viewmodel.previewImagePath.set(imagePath);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    }

    @Override
    public void onError(String s) {
        showToast(s);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewmodel == null) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            // Results other than RESULT_OK, such as a cancelled picker, are ignored.
            viewmodel.submitPicture(requestCode, data, this);
        }
    }

    @Override
    public void onClick(ModelPhotoHolder data) {
        if (getActivity() == null) {
            return;
        }

        if (viewmodel == null) {
            return;
        }

        // Both permissions are needed. After asking, the method returns, so the user must tap the
        // slot again once permission is granted.
        if (!isPermissionFulfilled(getContext())) {
            requestPermission(getActivity());
            return;
        }

        final String imagePath = data.getImagePath();
        // A slot with a non-empty path already holds a photo. That photo is shown in the preview
        // and its path is stored for retaking before the retake dialog opens.
        if (!imagePath.isEmpty()) {
            Utility.setImageCalteNor(imagePath, binding.ivPreview, getContext());
            viewmodel.setRetake(true);
            viewmodel.setRetakePicturePath(imagePath);
            DialogPickPhoto.newInstance(getString("retake_photo"), imagePickerListener).show(getChildFragmentManager(), "pick_photo");
            return;
        }

        // For an empty slot the retake flag is cleared and the plain pick dialog is shown.
        viewmodel.setRetake(false);
        DialogPickPhoto.newInstance(imagePickerListener).show(getChildFragmentManager(), "pick_photo");
    }

    private boolean isPermissionFulfilled(Context context) {
        return UtilityPermission.isStorageAllow(context) && UtilityPermission.isCameraAllow(context);
    }

    private void requestPermission(Activity activity) {
        String [] permissions = new String[]{ Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE };
        UtilityPermission.askMultiplePermission(activity, permissions, requestStorageCamera);
    }

    @Override
    public void showValidationError() {
        Toast.makeText(getContext(), getString("property_photo_min"), Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean isValid() {
        // The minimum photo count and the rule behind it belong to the view model, and the
        // matching message is the "property_photo_min" toast.
        return viewmodel.isValid();
    }

    @Override
    public ViewModel getViewModel() {
        return viewmodel;
    }

    public PicturePropertyViewmodel getViewmodel() {
        return viewmodel;
    }
}
