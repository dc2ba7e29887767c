/*
 * Shows a nested ViewPager of certificate pages supplied by CertificatesPropertyViewmodel, with a
 * tab strip attached to it. isValid returns true in every case, so this page never stops the user
 * from moving on.
 */
package code.id.caltenor.activitiy.addlisting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import caltenor.code.id.caltenor.databinding.FragmentCertificatesPropertyFormBinding;

import code.id.caltenor.activitiy.addlisting.viewmodels.CertificatesPropertyViewmodel;
import code.id.caltenor.activitiy.addlisting.viewmodels.ViewModel;
import code.id.caltenor.components.ViewLogHelper;

public class FormCertificatesPropertyFragment extends BaseFormFragment {
    private FragmentCertificatesPropertyFormBinding binding;
    private CertificatesPropertyViewmodel viewmodel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCertificatesPropertyFormBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child fragment manager is used because the certificate pages are fragments nested
        // inside this one.
        viewmodel = new CertificatesPropertyViewmodel(getChildFragmentManager(), getContext());
        ViewPager vpCertificates = binding.viewpager;
        vpCertificates.setAdapter(viewmodel.getAdapterCertificateFragment());
        // The offscreen limit equals the page count, so all certificate pages stay alive while the
        // user switches tabs.
        vpCertificates.setOffscreenPageLimit(viewmodel.getAdapterCertificateFragment().getCount());
        // The tab strip is attached after the adapter is set, so it can read the pages.
        binding.viewpagertab.setViewPager(vpCertificates);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public ViewModel getViewModel() {
        return viewmodel;
    }

    @Override
    public void showValidationError() {
        ViewLogHelper.showToast(getString("please_fill_all_data"), getContext());
    }
}
