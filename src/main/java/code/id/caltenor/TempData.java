/*
 * Process-wide static fields that let one screen hand request parameters and four photo lists to
 * another. Each setter empties the previously stored list before storing the new reference.
 * deleteTempData sets every field back to null, and the fields stay set until it is called.
 */
package code.id.caltenor;

import code.id.caltenor.models.ModelPhotoHolder;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

public class TempData {

    public static RequestParams mParams = null;
    public static String mJsonParam = null;

    public static ArrayList<ModelPhotoHolder> listPhoto;
    public static ArrayList<ModelPhotoHolder> listCertificate;
    public static ArrayList<ModelPhotoHolder> listIMB;
    public static ArrayList<ModelPhotoHolder> listPBB;

    public static void deleteTempData() {
        mJsonParam = null;
        mParams = null;
        listPhoto = null;
        listCertificate = null;
        listIMB = null;
        listPBB = null;
    }

    /**
     * Emptying the old list also empties it for any other holder of that list. Passing the list
     * that is already stored clears it before it is stored again.
     */
    public static void setListPhoto(ArrayList<ModelPhotoHolder> listPhoto) {
        if (TempData.listPhoto != null && !TempData.listPhoto.isEmpty()) {
            TempData.listPhoto.clear();
        }
        TempData.listPhoto = listPhoto;
    }

    public static void setListCertificate(ArrayList<ModelPhotoHolder> listCertificate) {
        if (TempData.listCertificate != null && !TempData.listCertificate.isEmpty()) {
            TempData.listCertificate.clear();
        }
        TempData.listCertificate = listCertificate;
    }

    public static void setListIMB(ArrayList<ModelPhotoHolder> listIMB) {
        if (TempData.listIMB != null && !TempData.listIMB.isEmpty()) {
            TempData.listIMB.clear();
        }
        TempData.listIMB = listIMB;
    }

    public static void setListPBB(ArrayList<ModelPhotoHolder> listPBB) {
        if (TempData.listPBB != null && !TempData.listPBB.isEmpty()) {
            TempData.listPBB.clear();
        }
        TempData.listPBB = listPBB;
    }

}
