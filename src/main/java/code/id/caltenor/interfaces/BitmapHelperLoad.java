/*
 * Callback contract that delivers a finished Bitmap through onDone.
 */
package code.id.caltenor.interfaces;

import android.graphics.Bitmap;

public interface BitmapHelperLoad {

    void onDone(Bitmap bitmap);
}
