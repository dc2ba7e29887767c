/*
 * Manages the listing photos. A gallery picker and a camera picker report back through the hosting
 * fragment, picked images are added to an AdapterAddPhoto through addpPicture, and a retake
 * replaces one existing photo instead of adding another. The fragment must implement both
 * ImagePickerCallback and IRecyclerViewClick, because the constructor and the init methods cast it
 * to each. submitPicture routes activity results to the matching picker. setTo and setEditView
 * convert between the adapter's holders and the listing's photo list.
 */
package code.id.caltenor.activitiy.addlisting.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import code.id.caltenor.TempData;
import code.id.caltenor.adapters.AdapterAddPhoto;
import code.id.caltenor.components.Utility;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.models.ModelPhotoHolder;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.gsons.ModelPropertyPhoto;

import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;

import java.util.ArrayList;

public class PicturePropertyViewmodel implements ViewModel {

    /**
     * The adapter receives this cap on every add, both for new picks and for photos restored in
     * edit mode.
     */
    private final int _MAX_PHOTO = 7;
    private ImagePicker imagePicker;
    private CameraImagePicker cameraImagePicker;
    private AdapterAddPhoto adapterPictures;
    private String tempImageCameraPath;
    private String retakePicturePath;
    boolean isRetake = false;

    public final ObservableField<String> previewImagePath = new ObservableField<>("");

    public PicturePropertyViewmodel(Fragment fragment) {
        initImagePicker(fragment);
        initCameraImagePicker(fragment);

        // The adapter starts with one add-button holder whose image path is empty. convertFrom
        // relies on that empty path to leave the button out of the saved photos.
        ArrayList<ModelPhotoHolder> defaultPicture = new ArrayList<>(1);
        defaultPicture.add(new ModelPhotoHolder(1, "", AdapterAddPhoto.HOLDER_TYPE.ADD_BUTTON));
        adapterPictures = new AdapterAddPhoto(defaultPicture, (IRecyclerViewClick) fragment);
    }

    //image picker---------
    public void initImagePicker(Fragment fragment) {
        imagePicker = new ImagePicker(fragment);
        imagePicker.setImagePickerCallback((ImagePickerCallback) fragment);
        imagePicker.setCacheLocation(300);

        imagePicker.shouldGenerateMetadata(false);
        imagePicker.shouldGenerateThumbnails(false);
    }

    //camera image picker---------
    public void initCameraImagePicker(Fragment fragment) {
        cameraImagePicker = new CameraImagePicker(fragment);
        cameraImagePicker.setImagePickerCallback((ImagePickerCallback) fragment);
        cameraImagePicker.setCacheLocation(300);

        cameraImagePicker.shouldGenerateMetadata(false);
        cameraImagePicker.shouldGenerateThumbnails(false);
    }


    public void selectPicture() {
        imagePicker.pickImage();
    }

    /**
     * pickImage returns the path the camera will write to. The path is kept so that submitPicture
     * can hand it back to the picker.
     */
    public void takePicture() {
        String tempImagePath = cameraImagePicker.pickImage();
        setTempImageCameraPath(tempImagePath);
    }

    public void setTempImageCameraPath(String tempImageCameraPath) {
        this.tempImageCameraPath = tempImageCameraPath;
    }

    public String getTempImageCameraPath() {
        return tempImageCameraPath;
    }

    public String getRetakePicturePath() {
        return retakePicturePath;
    }

    public void setRetakePicturePath(String retakePicturePath) {
        this.retakePicturePath = retakePicturePath;
    }

    public boolean isRetake() {
        return isRetake;
    }

    public void setRetake(boolean retake) {
        isRetake = retake;
    }

    /**
     * In retake mode, finds the holder whose path equals retakePicturePath and swaps in the new
     * path. It then clears the retake path and flag even if no holder matched, so the next pick is
     * a normal add. Otherwise it appends a new photo holder under the _MAX_PHOTO cap.
     */
    public void addpPicture(String path) {
        if (isRetake()) {
            ModelPhotoHolder selectedPhotoHolder = adapterPictures.isContainImagePath(getRetakePicturePath());
            if (selectedPhotoHolder != null) {
                adapterPictures.updateItems(selectedPhotoHolder, path);
            }

            setRetakePicturePath("");
            setRetake(false);
        } else {
            adapterPictures.addItems(new ModelPhotoHolder(0, path, AdapterAddPhoto.HOLDER_TYPE.PHOTO), _MAX_PHOTO);
        }
    }

    /**
     * Each picker is rebuilt if it is missing before its submit call. Request codes other than
     * these two are ignored.
     */
    public void submitPicture(int requestCode, Intent data, Fragment fragment) {
        // 4222: camera result, 3111: device gallery result
        switch (requestCode) {
            case 4222:
                if (cameraImagePicker == null) {
                    initCameraImagePicker(fragment);
                }
                // Gives the saved camera output path back to the picker before submit, which
                // matters when the picker was just rebuilt above.
                if (tempImageCameraPath != null) {
                    cameraImagePicker.reinitialize(tempImageCameraPath);
                }
                cameraImagePicker.submit(data);
                break;
            case 3111:
                if (imagePicker == null) {
                    initImagePicker(fragment);
                }
                imagePicker.submit(data);
                break;
        }
    }

    public AdapterAddPhoto getAdapter() {
        return adapterPictures;
    }

    /**
     * Writes the non-empty paths to the listing. TempData gets its own copy of the full holder
     * list, with the add button included.
     */
    @Override
    public void setTo(ModelProperty modelProperty) {
        if (modelProperty == null) {
            return;
        }
        modelProperty.setListPhoto(convertFrom(adapterPictures.getList()));
        TempData.setListPhoto(new ArrayList<>(adapterPictures.getList()));
    }

    public boolean isValid() {

        return adapterPictures != null
                && adapterPictures.getItemCount() >= 3;
    }

    /**
     * Example: holders ["" add button, "a.jpg", "b.jpg"] become two photos, because entries with
     * an empty path are dropped.
     */
    private ArrayList<ModelPropertyPhoto> convertFrom(ArrayList<ModelPhotoHolder> model) {
        ArrayList<ModelPropertyPhoto> listHolder = new ArrayList<>();
        for (ModelPhotoHolder mph : model) {
            String path = mph.getImagePath();
            if (!path.isEmpty()) {
                listHolder.add(new ModelPropertyPhoto(mph.getImagePath()));
            }

        }
        return listHolder;
    }

    private ArrayList<ModelPhotoHolder> convertFromModelProperty(ArrayList<ModelPropertyPhoto> model) {
        ArrayList<ModelPhotoHolder> listHolder = new ArrayList<>();
        for (ModelPropertyPhoto mph : model) {
            String path = mph.getURL();
            if (!path.isEmpty()) {
                listHolder.add(new ModelPhotoHolder(0, path, AdapterAddPhoto.HOLDER_TYPE.PHOTO));
            }
        }
        return listHolder;
    }

    /**
     * Rebuilds holders from the listing's photo URLs, skipping empty ones. It shows the first one
     * as the preview and adds each to the adapter under the same cap as new picks.
     */
    @Override
    public void setEditView(ModelProperty modelProperty, Context context) {
        ArrayList<ModelPhotoHolder> list = convertFromModelProperty(modelProperty.getListPhoto());

        if (!list.isEmpty()) {
            previewImagePath.set(list.get(0).getImagePath());
        }

        for (ModelPhotoHolder holder : list) {
            getAdapter().addItems(holder, _MAX_PHOTO);
        }
    }

    /**
     * An empty path returns early, so the view keeps whatever image it already shows.
     */
    @BindingAdapter({"previewImagePath"})
    public static void setPreviewImage(ImageView imgPhoto, String imagePath) {
        Context context = imgPhoto.getContext();
        if (imagePath.isEmpty()) {
            return;
        }

        Utility.setImageCalteNor(imagePath, imgPhoto, context);
    }
}
