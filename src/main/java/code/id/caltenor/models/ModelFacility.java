package code.id.caltenor.models;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One facility cell of a listing's detail (size, bedrooms, certificate...): an icon and its text.
 */
public class ModelFacility extends BaseObservable {

    private int imageResource;
    private int quantity;
    private int type;
    private String desc;
    private boolean isVisible;

    public ModelFacility(int imageResource, int quantity, int type, String desc, boolean isVisible) {
        this.imageResource = imageResource;
        this.quantity = quantity;
        this.type = type;
        this.desc = desc;
        this.isVisible = isVisible;
    }

    @Bindable
    public int getImageResource() {
        return imageResource;
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    /**
     * Bound to the cell's icon. 0 (no facility) leaves the image as it is.
     */
    public static void setImage(ImageView imageView, int imageResource) {
        if (imageResource != 0) {
            imageView.setImageResource(imageResource);
        }
    }
}
