/*
 * Runs the create or edit listing wizard. It owns the ordered form fragments (details, address,
 * pictures, certificates, then the PropertyDetailFragment summary), serves them through the inner
 * FormPageAdapter, and tracks the page index itself. nextPage moves forward only when the current
 * BaseFormFragment validates, and on reaching the summary it assembles a property from every
 * form's view model and hands it over with setData. uploadListing stores the assembled property as
 * JSON in TempData, and the admin fee is fetched separately and may stay null.
 */
package code.id.caltenor.activitiy.addlisting.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import code.id.caltenor.AppController;
import code.id.caltenor.TempData;
import code.id.caltenor.activitiy.addlisting.BaseFormFragment;
import code.id.caltenor.activitiy.addlisting.FormAddressPropertyFragment;
import code.id.caltenor.activitiy.addlisting.FormCertificatesPropertyFragment;
import code.id.caltenor.activitiy.addlisting.FormDetailPropertyFragment;
import code.id.caltenor.activitiy.addlisting.FormPicturePropertyFragment;
import code.id.caltenor.activitiy.addlisting.PropertyDetailFragment;
import code.id.caltenor.components.API;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.fragments.BaseFragment;
import code.id.caltenor.models.CountryModel;
import code.id.caltenor.models.ModelProperty;

import com.android.volley.NoConnectionError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateListingViewmodel {

    /**
     * Set only by the edit constructor and null when creating, so getPropertyData then builds a
     * property without an ID.
     */
    private ModelProperty property;
    private List<BaseFragment> forms;
    private FormPageAdapter formAdapter;
    private int currentPosition = 0;
    private boolean isEdit = false;
    /**
     * Null until a successful response with at least one fee arrives.
     */
    private Double adminFee;

    public CreateListingViewmodel(FragmentManager fm) {
        forms = new ArrayList<>();
        forms.add(new FormDetailPropertyFragment());
        forms.add(new FormAddressPropertyFragment());
        forms.add(new FormPicturePropertyFragment());
        forms.add(new FormCertificatesPropertyFragment());
        forms.add(new PropertyDetailFragment());
        formAdapter = new FormPageAdapter(fm);
    }

    public CreateListingViewmodel(ModelProperty property, FragmentManager fm) {
        isEdit = true;
        this.property = property;
        Bundle bundle = new Bundle();
        // One Bundle is shared as the arguments of all five fragments.
        bundle.putParcelable("property", property);
        forms = new ArrayList<>();
        forms.add(new FormDetailPropertyFragment());
        forms.add(new FormAddressPropertyFragment());
        forms.add(new FormPicturePropertyFragment());
        forms.add(new FormCertificatesPropertyFragment());
        forms.add(new PropertyDetailFragment());
        formAdapter = new FormPageAdapter(fm);
        for (Fragment fragment : forms) {
            fragment.setArguments(bundle);
        }
    }

    public void updateAdminFee(int categoryId, int transactionType, Context context) {
        updateAdminFee(categoryId, transactionType, context, true);
    }

    private void updateAdminFee(int categoryId, int transactionType, Context context, boolean retry) {
        API.getAdminFeeByID(categoryId, response -> {
            int status = JSONParserHelper.errorCode(response);
            if (status == 200) {
                // Only a status of 200 with a non-empty fee list is used, and then only its first
                // entry.
                ArrayList<Double> listAdminFee = JSONParserHelper.parseAdminFees(response, transactionType);
                if (listAdminFee.size() > 0) {
                    adminFee = listAdminFee.get(0);
                }
            }
        }, error -> {
            // Retry once if no fee is loaded, unless there is no connection
            if (retry && !(error instanceof NoConnectionError) && adminFee == null) {
                // The recursive call passes false, so each public call makes at most two requests.
                updateAdminFee(categoryId, transactionType, context, false);
            }
        }, context);
    }

    public boolean isEdit() {
        return isEdit;
    }

    private void next(ViewPager pager) {
        // The bound lets the index reach forms.size(), but nextPage returns on the last page
        // before calling this, so the index stays within the pages.
        if (currentPosition < forms.size()) {
            currentPosition++;
        }
        pager.setCurrentItem(currentPosition, true);
    }

    private boolean prev(ViewPager pager) {
        if (currentPosition > 0) {
            currentPosition--;
            pager.setCurrentItem(currentPosition, true);
            return true;
        }
        return false;
    }

    public void nextPage(ViewPager pager) {
        if (currentPosition == formAdapter.getCount() - 1) {
            return;
        }
        // Null until the pager has set a primary item. A fragment that is not a BaseFormFragment,
        // or a failed validation, leaves the page unchanged.
        Fragment currentFragment = formAdapter.getCurrentFragment();
        if (currentFragment instanceof BaseFormFragment) {
            BaseFormFragment fragment = (BaseFormFragment) currentFragment;
            if (fragment.isValid()) {
                next(pager);
            } else {
                fragment.showValidationError();
            }
        }
        // Re-read after a possible move so the summary branch runs once the adapter reports
        // PropertyDetailFragment as primary.
        currentFragment = formAdapter.getCurrentFragment();
        if (currentFragment instanceof PropertyDetailFragment) {
            ModelProperty property = getPropertyData();
            CountryModel countryModel = AppController.getInstance().getLoginData().getCountryModel();
            // The country's unit key and currency are applied after the forms have written their
            // values, overriding either if a form set it.
            property.setUnitOfMeasurementKey(countryModel.getUnitOfMeasurementKey());

            // Set default value for currency
            property.setCurrency(countryModel.getCurrency());

            ((PropertyDetailFragment) currentFragment).setData(property);
        }
    }

    public boolean prevPage(ViewPager pager) {
        return prev(pager);
    }

    public int formLength() {
        return forms.size();
    }

    /**
     * Builds a new object on each call, carrying over the ID and unit key only in edit mode. Forms
     * then write in list order, so a field set by more than one form keeps the last value.
     */
    public ModelProperty getPropertyData() {
        ModelProperty property = new ModelProperty();
        if (this.property != null) {
            property.setPropertyID(this.property.getPropertyID());
            CountryModel countryModel = AppController.getInstance().getLoginData().getCountryModel();
            if (countryModel != null) {
                property.setUnitOfMeasurementKey(countryModel.getUnitOfMeasurementKey());
            }
        }
        for (BaseFragment fragment : forms) {
            if (fragment instanceof BaseFormFragment) {
                ((BaseFormFragment) fragment).getViewModel().setTo(property);
            }
        }
        return property;
    }

    public ModelProperty getProperty() {
        return property;
    }

    public Double getAdminFee() {
        return adminFee;
    }

    public boolean isPreview() {
        // True only on the last page, the summary.
        return currentPosition == formAdapter.getCount() - 1;
    }

    public void uploadListing() throws JSONException {
        // Clearing TempData must come before getPropertyData because form view models may write
        // there during setTo, as CertificatesPropertyViewmodel does; clearing afterwards would
        // drop those lists.
        TempData.deleteTempData();
        ModelProperty property = getPropertyData();
        JSONObject json = property.toJson(isEdit);
        TempData.mJsonParam = json.toString();
    }

    public FormPageAdapter getFormAdapter() {
        return formAdapter;
    }

    public class FormPageAdapter extends FragmentPagerAdapter {
        /**
         * Tracks whichever fragment the pager last made primary; nextPage reads it to decide on
         * validation and on the summary step.
         */
        private Fragment currentFragment;

        FormPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return forms.get(position);
        }

        @Override
        public int getCount() {
            return forms.size();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            currentFragment = (Fragment) object;
            super.setPrimaryItem(container, position, object);
        }

        Fragment getCurrentFragment() {
            return currentFragment;
        }
    }
}
