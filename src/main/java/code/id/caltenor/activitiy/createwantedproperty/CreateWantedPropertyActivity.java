/*
 * Runs a three-page pager flow that builds a ModelPropertyWanted and then hands it to
 * UploadWantedPropertyService. onViewReady reads an optional model and detail type from the
 * intent, builds the three fragments and attaches them to the pager. Next validates the current
 * fragment, lets it write into the shared propertyWanted, moves one page forward and refreshes the
 * preview page. Back and the toolbar home arrow step one page back before leaving the screen. The
 * send button opens a confirmation dialog, and its onDone starts the upload service with the model
 * and a NEW or UPDATE type.
 */
package code.id.caltenor.activitiy.createwantedproperty;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityCreateInquiryBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.addlisting.NotSwipeableViewpager;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.components.Utility;
import code.id.caltenor.models.CountryModel;
import code.id.caltenor.models.LoginDataModel;
import code.id.caltenor.models.ModelPropertyWanted;
import code.id.caltenor.services.UploadWantedPropertyService;

import id.code.commons.android.ExecutableCommand;
import id.code.commons.android.activity.BindingActivity;

public class CreateWantedPropertyActivity extends BindingActivity<ActivityCreateInquiryBinding> {

    /**
     * Index of the last page, not a page count: indices 0 to 2 match the three entries of the
     * fragment array, and next() refuses to go past this value.
     */
    private final int MAX_PAGE = 2; //start from 0;
    /**
     * Kept in step with the pager by next() and back(), which are the only code here that changes
     * it.
     */
    private int currentPagePosition = 0;
    private Fragment[] fragment;
    private InquiryPagerAdapter pagerAdapter;
    /**
     * Shared model that the form fragments fill through setPropertyWanted and the preview page
     * reads through onInject; it stays null until handleIntent or onViewReady assigns it.
     */
    private ModelPropertyWanted propertyWanted;
    private WantedPropertyDetailType wantedDetailType;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageHelper.onAttach(newBase));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_create_inquiry;
    }

    @Override
    public void onViewReady(Bundle savedStateInstance) {
        super.onViewReady(savedStateInstance);
        getBinding().setCommand(onClick);
        handleIntent(getIntent());
        pagerAdapter = new InquiryPagerAdapter(getSupportFragmentManager());
        // These two fragments get the model as handleIntent left it, which is null when no model
        // was passed; only the third page receives the default model built below.
        Fragment fragment1 = CreateWantedProperty1Fragment.newInstance(propertyWanted);
        Fragment fragment2 = CreateWantedProperty2Fragment.newInstance(propertyWanted);
        if (propertyWanted == null) {
            LoginDataModel loginDataModel = AppController.getInstance().getLoginData();
            propertyWanted = new ModelPropertyWanted();
            // When a user is logged in, a new model starts with that user's country
            // unit-of-measurement key; otherwise the key is left unset.
            if (loginDataModel != null) {
                CountryModel countryModel = loginDataModel.getCountryModel();
                String unitMeasurement = countryModel.getUnitOfMeasurementKey();
                propertyWanted.setUnitOfMeasurementKey(unitMeasurement);
            }
        }
        // The order here sets the page order: two form pages, then the detail page, which always
        // uses ownership OTHER.
        fragment = new Fragment[]{fragment1, fragment2,
                DetailWantedPropertyFragment.newInstance(propertyWanted, wantedDetailType, WantedPropertyOwnership.OTHER)};
        setHeaderView();
        setupStepViewPager();
        setupButtonText(wantedDetailType);
    }

    @Override
    public void onBackPressed() {
        // On the first page back() returns false, so the default behaviour closes the activity;
        // the send button is hidden either way.
        if (!backAndUpdateButtonVisibility()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow behaves like the back key, and true is returned for every item, handled
        // or not.
        if (item.getItemId() == android.R.id.home) {
            if (!backAndUpdateButtonVisibility()) {
                super.onOptionsItemSelected(item);
            }
        }
        return true;
    }

    private void handleIntent(Intent intent) {
        // PREVIEW is the default when the intent carries no type.
        wantedDetailType = WantedPropertyDetailType.PREVIEW;
        Bundle bundle;
        if (intent != null && (bundle = intent.getExtras()) != null) {
            // Extras are keyed by simple class names, the same keys used for the extras sent to
            // the upload service.
            String key = ModelPropertyWanted.class.getSimpleName();
            String keyProperty = WantedPropertyDetailType.class.getSimpleName();
            if (intent.hasExtra(key)) {
                propertyWanted = (ModelPropertyWanted) bundle.get(key);
            }
            if (intent.hasExtra(keyProperty)) {
                wantedDetailType = (WantedPropertyDetailType) bundle.get(keyProperty);
            }
        }
    }

    private void setupButtonText(WantedPropertyDetailType type) {
        // Only EDIT relabels the send button; every other type keeps the label from the layout.
        if (type == WantedPropertyDetailType.EDIT) {
            getBinding().sendListing.setText(getString("updateWantedProperty"));
        }
    }

    /**
     * Resolves a text tag through AppController, so these lookups take string keys rather than
     * resource ids.
     */
    private String getString(String stringTag) {
        return AppController.getInstance().getString(stringTag);
    }

    //increment page position.
    private boolean next() {
        // Example: on page 2 the index becomes 3, which is above MAX_PAGE, so it is rolled back to
        // 2 and the pager is left where it is.
        currentPagePosition++;
        if (currentPagePosition > MAX_PAGE) {
            currentPagePosition--;
            return false;
        }
        getBinding().viewpager.setCurrentItem(currentPagePosition);
        return true;
    }

    private void nextAndUpdateData() {
        Fragment fragment = pagerAdapter.getCurrentFragment();
        // A fragment that does not implement OnFormValidating, or whose form is invalid, keeps the
        // user on the same page.
        if (fragment instanceof OnFormValidating && ((OnFormValidating) fragment).onFormValid()) {
            // Leaving the second form page leads to the last page, so the send button is shown
            // before the move.
            if (fragment instanceof CreateWantedProperty2Fragment) {
                showHideUploadButton(true);
            }
            // The fragment copies its fields into the shared model before the page changes, so the
            // preview can read them.
            if (fragment instanceof OnSetPropertyWanted) {
                ((OnSetPropertyWanted) fragment).setPropertyWanted(propertyWanted);
            }
            next();
        }
        // Runs whether or not validation passed.
        Utility.hideKeyboard(this);
    }

    //decrement page position.
    private boolean backAndUpdateButtonVisibility() {
        showHideUploadButton(false);
        return back();
    }

    private boolean back() {
        if (currentPagePosition == 0) {
            return false;
        }
        currentPagePosition--;
        getBinding().viewpager.setCurrentItem(currentPagePosition);

        return true;
    }

    private void setupStepViewPager() {
        NotSwipeableViewpager viewpager = getBinding().viewpager;
        viewpager.setAdapter(pagerAdapter);
        // The limit equals the page count, so the pager keeps all pages alive and entered values
        // survive moves between them.
        viewpager.setOffscreenPageLimit(fragment.length);
    }

    private void setHeaderView() {
        getBinding().header.setTitle(getString("create_wanted_property"));
        setToolbar();
    }

    private void setToolbar() {
        this.setSupportActionBar(getBinding().header.header.toolbar);
        if (getSupportActionBar() != null) {
            // The toolbar title is cleared, so only the header title set in setHeaderView shows;
            // the up arrow is handled in onOptionsItemSelected.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private ExecutableCommand onClick = new ExecutableCommand() {
        @Override
        public void onCommandExecuted(View view) {
            final UploadWantedType finalUploadWantedType;
            switch (view.getId()) {
                case R.id.next:
                    nextAndUpdateData();
                    // Runs after every Next press; it only acts when the page now current is the
                    // preview page.
                    updatePreviewFragment();
                    break;
                case R.id.send_listing:
                    String msg = getString("uploadWantedConfirmation");
                    UploadWantedType uploadWantedType = UploadWantedType.NEW;
                    if (wantedDetailType == WantedPropertyDetailType.EDIT) {
                        uploadWantedType = UploadWantedType.UPDATE;
                        msg = getString("updateWantedPropertyConfirmation");
                    }
                    // A final copy is needed because the anonymous listener below captures it.
                    finalUploadWantedType = uploadWantedType;
                    DialogUploadWantedConfirmation.newInstance(msg, new DialogUploadWantedConfirmation.WantedUploadConfirmationListener() {
                        @Override
                        public void onDone() {
                            Intent intent = new Intent(getContext(), UploadWantedPropertyService.class);
                            intent.putExtra(UploadWantedType.class.getSimpleName(), finalUploadWantedType);
                            intent.putExtra(ModelPropertyWanted.class.getSimpleName(), propertyWanted);
                            // The model and type go to the service as intent extras, and the
                            // screen closes straight away without waiting for the upload.
                            startService(intent);
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling the dialog also closes the screen, so nothing is uploaded
                            // and the entered data is dropped.
                            finish();
                        }
                    }).show(getSupportFragmentManager(), "");
                    break;
            }
        }
    };

    private void updatePreviewFragment() {
        Fragment create3Fragment = pagerAdapter.getCurrentFragment();
        if (create3Fragment instanceof DetailWantedPropertyFragment) {
            ((DetailWantedPropertyFragment) create3Fragment).onInject(propertyWanted);
        }
    }

    private void showHideUploadButton(final boolean show) {
        // Visibility changes first so the button's fade is visible; the Next button starts its
        // fade only when this one ends. Example with show true: send becomes visible, fades to 1,
        // then Next fades to 0 and is set to GONE.
        getBinding().sendListing.setVisibility(show ? View.VISIBLE : View.GONE);
        getBinding().sendListing.animate().alpha(show ? 1.0f : 0.0f).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                getBinding().next.animate().alpha(show ? 0.0f : 1.0f).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Next is set to GONE only once its fade finishes; when showing, it
                        // becomes VISIBLE only at that point.
                        getBinding().next.setVisibility(show ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private class InquiryPagerAdapter extends FragmentPagerAdapter {
        /**
         * Set from setPrimaryItem, so it stays null until the pager first picks a primary page.
         */
        Fragment currentFragment;

        InquiryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in onViewReady instead of creating new fragments for
            // each position.
            return fragment[position];
        }

        @Override
        public int getCount() {
            return fragment.length;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {

            if (object instanceof Fragment) {
                currentFragment = (Fragment) object;
            }
            super.setPrimaryItem(container, position, object);
        }

        Fragment getCurrentFragment() {
            return currentFragment;
        }
    }
}
