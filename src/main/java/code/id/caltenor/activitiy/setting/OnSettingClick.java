package code.id.caltenor.activitiy.setting;

import android.content.Context;

/**
 * Callback a settings row delegates its tap to; the context is the screen that received the tap.
 */
public interface OnSettingClick {

    /**
     * Method use for passing click event
     * @param context is object where the call is executed
     */
    void onClick(Context context);
}
