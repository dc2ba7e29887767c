/*
 * Runs a multi-page listing form in a ViewPager, either for a new listing or, when the intent's
 * "property" extra holds a ModelProperty, for editing that property. The back key, the home arrow
 * and the next button move between pages through CreateListingViewmodel, and animateButton then
 * swaps the next and send buttons depending on whether the view model reports the preview page.
 * Sending needs an admin fee held by the view model and goes through UploadConfirmationDialog. Its
 * shared uploadListener either uploads and starts UploadListingService, or asks whether to abandon
 * the listing and reopens the confirmation if the user declines.
 */
package code.id.caltenor.activitiy.addlisting;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityCreateListingBinding;

import code.id.caltenor.activitiy.BaseActivity;
import code.id.caltenor.activitiy.addlisting.viewmodels.CreateListingViewmodel;
import code.id.caltenor.components.listeners.ExecutableCommand;
import code.id.caltenor.components.listeners.ListenerDone;
import code.id.caltenor.dialogs.DialogSimple;
import code.id.caltenor.dialogs.uploadconfirmation.UploadConfirmationDialog;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.services.UploadListingService;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;

/**
 * Listens for clicks of the layout's buttons through ExecutableCommand and keeps the view model
 * that every page and button reads.
 */
public class CreateListingActivity extends BaseActivity implements ExecutableCommand {
    private ActivityCreateListingBinding binding;
    /**
     * Stays null when the intent is null or its "property" extra maps to null, so the click
     * handler and setupViewpager guard against it.
     */
    private CreateListingViewmodel viewModel;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_listing);
        binding.setTitle(getString("new_listing"));
        // Bound views can now call onExecuteCommand, which handles only the send_listing and next
        // ids.
        binding.setClickCommand(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        setToolbar(binding.header.header.toolbar, "", true);

        // This must run after the binding exists, because handleIntent writes the button label and
        // sets the pager adapter.
        handleIntent(getIntent());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow acts like back: it steps one page back when possible and
        // otherwise closes the activity.
        if (item.getItemId() == android.R.id.home) {
            // prevPage returns true when it moved, and the buttons are then re-synced because the
            // new page may no longer be the preview.
            if (viewModel.prevPage(binding.viewpager)) {
                animateButton();
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (viewModel.prevPage(binding.viewpager)) {
            animateButton();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onExecuteCommand(View v) {
        // The view model can be missing when the intent carried no usable data, and every branch
        // below needs it.
        if (viewModel == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.send_listing:
                // Check if Admin fee already on athe memori
                Double adminFee = viewModel.getAdminFee();
                // In create mode handleIntent never requests the fee, so the first send usually
                // lands here. The fee is fetched for the current category and type, and the user
                // must press send again once it arrives.
                if (adminFee == null) {
                   showToast(getString("failed_to_get_admin_fee"));
                   viewModel.updateAdminFee(viewModel.getPropertyData().getCategoryID(), viewModel.getPropertyData().getTTypeID(), this);
                   return;
                }



                // The edit flag and the fee are shown to the user, and the result comes back
                // through uploadListener.
                UploadConfirmationDialog
                        .newInstance(viewModel.isEdit(), adminFee, uploadListener)
                        .show(getSupportFragmentManager(), "upload_confirmation");
                break;

            case R.id.next:
                viewModel.nextPage(binding.viewpager);
                // This runs after nextPage so the buttons reflect whether the page just reached is
                // the preview.
                animateButton();
                break;


        }
    }

    /*
     * Get firebase obejct
     */
    @Override
    public FirebaseAnalytics getFirebaseAnalytic() {
        return firebaseAnalytics;
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        // This label is used in create mode and is replaced by the update label in edit mode.
        String textButton = getString("send_listing"); // Defautl message

        Bundle extra;
        if ((extra = intent.getExtras()) != null && extra.containsKey("property")) {
            ModelProperty property = (ModelProperty) extra.get("property");
            if (property != null) {
                // In edit mode the view model starts from the existing property, and its admin fee
                // is requested right away for that category and type.
                viewModel = new CreateListingViewmodel(property, getSupportFragmentManager());
                viewModel.updateAdminFee(property.getCategoryID(), property.getTTypeID(), this);
            }
            textButton = getString("update_listing");
        } else {
            viewModel = new CreateListingViewmodel(getSupportFragmentManager());
        }

        binding.sendListing.setText(textButton);
        setupViewpager(viewModel);
    }

    private void setupViewpager(CreateListingViewmodel viewModel) {
        if (viewModel == null) {
            return;
        }
        ViewPager vpContent = binding.viewpager;
        // Setting the limit to the number of forms keeps every form page alive while paging, so
        // entered values are not rebuilt away.
        vpContent.setOffscreenPageLimit(viewModel.formLength()); // jumlah Fragment
        vpContent.setAdapter(viewModel.getFormAdapter());
    }

    /**
     * On the preview page, send is made visible and fades to 1.0, and then next fades to 0 and
     * becomes GONE. On any other page, send becomes GONE at once and fades to 0, and then next is
     * shown and fades back to 1.0.
     */
    private void animateButton() {
        boolean isShow = viewModel.isPreview();
        binding.sendListing.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.sendListing.animate().alpha(viewModel.isPreview() ? 1.0f : 0.0f).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // isPreview is read again when the first fade ends, so the branch follows the page
                // current at that moment rather than the value captured in isShow.
                if (viewModel.isPreview()) {
                    binding.next.animate().alpha(0.0f).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.next.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();
                } else {
                    binding.sendListing.setVisibility(View.GONE);
                    binding.next.setVisibility(View.VISIBLE);
                    binding.next.animate().alpha(1.0f).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();
    }

    public CreateListingViewmodel getViewModel() {
        return viewModel;
    }

    /**
     * This one listener serves both the send button's dialog and the dialog reopened after a
     * declined cancel.
     */
    private ListenerDone uploadListener = new ListenerDone() {
        @Override
        public void onDone(String callBack) {
            try {
                // The analytics event is sent before uploadListing, so it is logged even when
                // building the JSON fails.
                sendAnalyticEvent("Create_Listing_Complete");
                // A JSONException here skips the service and the finish, leaving the user on the
                // form with a toast.
                viewModel.uploadListing();

                showToast(getString(viewModel.isEdit() ? "update_listing" : "uploading_new_listing"));
                Intent service = new Intent(CreateListingActivity.this, UploadListingService.class);
                // The service intent carries only the isEdit flag.
                service.putExtra("isEdit", viewModel.isEdit());
                startService(service);

                setResult(Activity.RESULT_OK);
                finish();
            } catch (JSONException e) {
                showToast(getString("failed_create_json_param"));
            }
        }
        @Override
        public void onCancel() {
            // Show Dialog Ask user
            // Whether want to cancel action
            String message = getString("cancel_add_listing");
            DialogSimple.newInstance(message, new ListenerDone() {
                @Override
                public void onDone(String callBack) {
                    // Abandoning the listing also reports RESULT_OK, the same code as a completed
                    // upload.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                @Override
                public void onCancel() {
                    Double adminFee = viewModel.getAdminFee();
                    // A missing fee is shown as 0.0 here, while the send button refuses to open
                    // the dialog without a fee.
                    adminFee = (adminFee == null) ? 0.0 : adminFee;
                    UploadConfirmationDialog.newInstance(viewModel.isEdit(), adminFee, uploadListener).show(getSupportFragmentManager(), "upload_confirmation");
                }
            }).show(getSupportFragmentManager(), "ask");
        }
    };
}
