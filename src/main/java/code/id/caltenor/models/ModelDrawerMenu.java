package code.id.caltenor.models;

import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One row of the side drawer: an icon, its text, and whether the row is shown disabled.
 */
public class ModelDrawerMenu extends BaseObservable {

    private int icon;
    private String text;
    private boolean isDisabled;

    public ModelDrawerMenu(int icon, String text, boolean isDisabled) {
        this.icon = icon;
        this.text = text;
        this.isDisabled = isDisabled;
    }

    @Bindable
    public int getIcon() {
        return icon;
    }

    @Bindable
    public String getText() {
        return text;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    /**
     * Bound to the row's icon. 0 (no model) leaves the image as it is.
     */
    public static void setMenuIcon(ImageView imageView, int icon) {
        if (icon != 0) {
            imageView.setImageResource(icon);
        }
    }
}
