/*
 * Writes a bitmap to a file as a JPEG at the highest quality setting, overwriting any existing
 * file.
 */
package code.id.caltenor.components.helpers;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class HelperFile {
    public static void saveToFile(File destination, Bitmap compressedBitmap) throws IOException {
        FileOutputStream fos = new FileOutputStream(destination);
        compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.close();
    }
}
