package code.id.caltenor.models;

import code.id.caltenor.adapters.AdapterAddPhoto;

/**
 * One cell of a photo picker: a chosen photo (a local path, or a URL when editing) or the add
 * button.
 */
public class ModelPhotoHolder {

    private int id;
    private String imagePath;
    private AdapterAddPhoto.HOLDER_TYPE mHolderType;

    public ModelPhotoHolder(int id, String imagePath, AdapterAddPhoto.HOLDER_TYPE mHolderType) {
        this.id = id;
        this.imagePath = imagePath;
        this.mHolderType = mHolderType;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public AdapterAddPhoto.HOLDER_TYPE getmHolderType() {
        return mHolderType;
    }
}
