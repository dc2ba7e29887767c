/*
 * A setting entry that hands its clicks to an injected OnSettingClick and carries its id, label
 * and selection flag. It also declares a data-binding adapter that writes a bound string into a
 * TextView.
 */
package code.id.caltenor.activitiy.setting;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;

public class SettingItemLanguage extends BaseObservable implements SettingItem {

    /**
     * Item id
     */
    private int id;

    /**
     * Item content
     */
    private String content;

    /**
     * Item selection status
     */
    private boolean isSelected;

    /**
     * Item click listener
     */
    private OnSettingClick onSettingClick;

    /**
     * The click listener is stored as given, and onClick calls it directly, so it must be
     * non-null.
     */
    SettingItemLanguage(int id, String content, boolean isSelected, OnSettingClick onSettingClick) {
        this.id = id;
        this.content = content;
        this.isSelected = isSelected;
        this.onSettingClick = onSettingClick;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void onClick(Context context) {
        onSettingClick.onClick(context);
    }

    @Override
    public SETTING_ITEM_TYPE getType() {
        return null;
    }

    /**
     * Data binding calls this for any TextView whose layout sets the "model" attribute, and it
     * writes the bound string as that view's text.
     */
    @BindingAdapter({"model"})
    public static void setText(TextView target, String content){
        target.setText(content);
    }
}
