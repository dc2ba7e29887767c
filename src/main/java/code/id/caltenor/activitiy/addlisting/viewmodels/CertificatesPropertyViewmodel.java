/*
 * Builds the certificate step's three photo-list pages, one per localized title, for an
 * AdapterFragmentPhoto pager. Instead of writing to the property, setTo copies each page's photo
 * list into TempData and picks the target list by the page's title. setEditView does nothing.
 */
package code.id.caltenor.activitiy.addlisting.viewmodels;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import code.id.caltenor.AppController;
import code.id.caltenor.TempData;
import code.id.caltenor.adapters.AdapterFragmentPhoto;
import code.id.caltenor.fragments.FragmentPhotoList;
import code.id.caltenor.models.ModelProperty;

import java.util.ArrayList;

public class CertificatesPropertyViewmodel implements ViewModel {
    private Context context;
    private ArrayList<FragmentPhotoList> fragments;
    private AdapterFragmentPhoto adapterCertificateFragment;

    public CertificatesPropertyViewmodel(FragmentManager fm, Context context) {
        // getCertificatesFragment also stores the context and the fragment list that setTo later
        // walks; a null context here makes setTo do nothing.
        adapterCertificateFragment = new AdapterFragmentPhoto(fm, getCertificatesFragment(context));
    }

    public AdapterFragmentPhoto getAdapterCertificateFragment() {
        return adapterCertificateFragment;
    }

    private ArrayList<FragmentPhotoList> getCertificatesFragment(Context context) {
        this.context = context;
        fragments = new ArrayList<>();
        fragments.add(FragmentPhotoList.newInstance(5, getString("certificate")));
        fragments.add(FragmentPhotoList.newInstance(1, getString("pbb_photo")));
        fragments.add(FragmentPhotoList.newInstance(2, getString("imb_photo")));
        return fragments;
    }

    private String getString(String key) {
        return AppController.getInstance().getString(key);
    }

    @Override
    public void setTo(ModelProperty property) {
        if (context == null) {
            return;
        }
        for (FragmentPhotoList fragment : fragments) {
            String title = fragment.getTitle();
            // Titles are matched case-insensitively against the same localized keys used to create
            // the pages, and any page matching neither of the first two goes to the IMB list. Each
            // list is copied into a new ArrayList before it is stored.
            if (title.equalsIgnoreCase(getString("certificate"))) {
                TempData.setListCertificate(new ArrayList<>(fragment.getList()));
            } else if (title.equalsIgnoreCase(getString("pbb_photo"))) {
                TempData.setListPBB(new ArrayList<>(fragment.getList()));
            } else {
                TempData.setListIMB(new ArrayList<>(fragment.getList()));
            }
        }
    }

    @Override
    public void setEditView(ModelProperty property, Context context) {

    }
}
