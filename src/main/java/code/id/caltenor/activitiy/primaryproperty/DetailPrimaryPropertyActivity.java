/*
 * Shows the detail screen of a primary property project to logged-in users. The project comes from
 * the launching intent, either as an id at the end of a view link or as a whole model in the
 * extras. It is rendered (text, slideshow, HTML section, static mini map) and then fetched again
 * by id from the API, which re-renders it and adds bank partners and the inquiry state. The field
 * primaryProperty holds the current project. The share, NUP and contact-developer handlers, and
 * both inquiry requests, read it, so they assume a project is already loaded. Developer and bank
 * inquiries each open a confirmation dialog, post a request, and on success update the inquired
 * flag held in memory.
 */
package code.id.caltenor.activitiy.primaryproperty;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import caltenor.code.id.caltenor.R;
import caltenor.code.id.caltenor.databinding.ActivityDetailPrimaryPropertyBinding;

import code.id.caltenor.AppController;
import code.id.caltenor.activitiy.addlisting.AdaptersSlideImage;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.activitiy.nup.InsertNUPActivity;
import code.id.caltenor.activitiy.propertydetail.BankAdapter;
import code.id.caltenor.activitiy.propertydetail.BankModel;
import code.id.caltenor.components.API;
import code.id.caltenor.components.LanguageHelper;
import code.id.caltenor.components.ShareUtility;
import code.id.caltenor.components.UserSession;
import code.id.caltenor.components.ViewLogHelper;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.components.listeners.IRecyclerViewClick;
import code.id.caltenor.components.listeners.ListenerDone;
import code.id.caltenor.components.markergenerator.MarkerPrimaryProjectGenerator;
import code.id.caltenor.dialogs.ContactDeveloperDialog;
import code.id.caltenor.dialogs.DialogBank;
import code.id.caltenor.dialogs.DialogInquiry;
import code.id.caltenor.dialogs.DialogLoading;
import code.id.caltenor.dialogs.DialogSimple;
import code.id.caltenor.models.ModelPrimaryPhoto;
import code.id.caltenor.models.ModelPrimaryProperty;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;

import id.code.commons.android.ExecutableCommand;
import id.code.commons.android.activity.BindingActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DetailPrimaryPropertyActivity extends BindingActivity<ActivityDetailPrimaryPropertyBinding> {

    private ModelPrimaryProperty primaryProperty;
    private Integer primaryProjectID;
    /**
     * Handed to BankAdapter in setupBanks, so tapping a bank card opens the bank dialog flow.
     */
    private IRecyclerViewClick<BankModel> onBankSelectedListener = this::handleBankInquiry;
    /**
     * The layout receives this command through setCommand. Each click is routed by view id, and
     * any other id is ignored.
     */
    private ExecutableCommand clickCommand = view -> {
        switch (view.getId()) {
            case R.id.share:
                share();
                break;
            case R.id.nup:
                openNup();
                break;
            case R.id.contact_developer:
                contactDeveloper();
                break;
            default:
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by LanguageHelper.onAttach, not the raw one, becomes the activity's
        // base context.
        super.attachBaseContext(newBase = LanguageHelper.onAttach(newBase));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_detail_primary_property;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewReady(Bundle savedStateInstance) {
        super.onViewReady(savedStateInstance);
        // Users who are not logged in are sent to MainActivity. The return stops the remaining
        // setup from running on a finishing activity.
        if (!new UserSession(this).isLogin()) {
            ViewLogHelper.showToast(R.string.youMustLogin, this);
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }

        setSupportActionBar(getBinding().header.header.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Must run before the checks below, because it fills primaryProjectID and primaryProperty.
        handleIntent(getIntent());
        getBinding().setCommand(clickCommand);

        // Only a model extra with no link id renders at once and takes its id, so the fetch below
        // still refreshes it. With a link such as /primary/42, the id is 42, nothing is drawn
        // here, and the screen fills when the response arrives.
        if (primaryProjectID == null && primaryProperty != null) {
            primaryProjectID = primaryProperty.getPrimaryProjectID();
            setupView(primaryProperty);
            // The indicator is attached only here, after setupView has set the slideshow adapter
            // on the pager.
            getBinding().vpIndicator.setupViewPager(getBinding().vpSlideshow);
        }

        // A null id means no fetch. This happens with no link, a non-numeric link, or no model
        // extra.
        if (primaryProjectID != null)
            getPrimaryProjectByID(primaryProjectID);

        // Guests get a grey, disabled contact button. setupContactDeveloperButton only ever
        // disables it further and never re-enables it.
        if (new UserSession(this).isGuest()) {
            getBinding().contactDeveloper.setBackgroundColor(Color.GRAY);
            getBinding().contactDeveloper.setEnabled(false);
        }
    }


    /**
     * Can run twice, once from the intent model and once from the API response. Each run rebuilds
     * the slideshow and reloads the HTML and the map.
     */
    private void setupView(ModelPrimaryProperty primaryPropertyList) {
        getBinding().setPrimaryProperty(primaryPropertyList);
        getBinding().header.setTitle(getString("titleDetailDeveloper"));
        getBinding().projectName.setText(primaryPropertyList.getName());
        getBinding().projectTagline.setText(primaryPropertyList.getDescription());
        getBinding().nup.setText(primaryPropertyList.getNupTitle());
        // The NUP button bar appears only when getNupActive() is exactly 1 and the user is not a
        // guest.
        getBinding().bottomButtons2.setVisibility(
                primaryPropertyList.getNupActive() == 1 && !new UserSession(this).isGuest() ? View.VISIBLE : View.GONE
        );
        setupMiniMap(primaryPropertyList, getContext());
        setupHTMLContent(primaryPropertyList.getAdditionalInformation());
        setupSlideShowImages(primaryPropertyList);
    }

    /**
     * Resolves text by string key through AppController, alongside the inherited resource-id
     * overload.
     */
    private String getString (String key) {
        return AppController.getInstance().getString(key);
    }

    private void getPrimaryProjectByID(int primaryID) {
        API.PRIMARY.getPrimaryProjects(primaryID, response -> {
            // Stays empty on code 200. Any other code sets it to the server message, which the
            // check below then shows as a toast.
            String errorMessage = "";
            if (JSONParserHelper.errorCode(response) == 200) {
                primaryProperty = JSONParserHelper.PRIMARY_PROJECT.parseSinglePrimaryProject(response);
                // When parsing fails the method stops after a toast, and whatever the intent model
                // already rendered stays on screen.
                if (primaryProperty == null) {
                    ViewLogHelper.showToast(getString("parse_error"), this);
                    return;
                }

                setupView(primaryProperty);
                setupContactDeveloperButton(primaryProperty.getProjectIsAlreadyInquired());
                // Bank partners are parsed from the same response as the project.
                List<BankModel> listBank = JSONParserHelper.parseDetailPrimaryProjectBank(response);
                setupBanks(listBank);
            } else {
                errorMessage = JSONParserHelper.message(response);
            }

            if (!errorMessage.isEmpty()) {
                ViewLogHelper.showToast(JSONParserHelper.message(response), this);
            }
        }, error -> {
            // Network and server failures show the text built by API.getVolleyError.
            ViewLogHelper.showToast(API.getVolleyError(error, this), this);
        }, this);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        // A view link's id is the last path segment. Path /primary/42 gives "42" and so 42.
        // /primary/abc, or a trailing slash that leaves an empty segment, throws
        // NumberFormatException and leaves the id null.
        if (action != null && action.equals(Intent.ACTION_VIEW)) {
            Uri uri = intent.getData();
            if (uri == null) {
                finish();
                return;
            }
            try {
                primaryProjectID = Integer.valueOf(uri.getPath().substring(uri.getPath().lastIndexOf("/") + 1));
            } catch (NumberFormatException e) {
                primaryProjectID = null;
            }
        }
        // Extras are read for every action, so a link may also carry a model. The model is stored
        // under the key ModelPrimaryProperty, the class's simple name.
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;

        primaryProperty = (ModelPrimaryProperty) bundle.get(ModelPrimaryProperty.class.getSimpleName());
    }

    private void setupSlideShowImages(ModelPrimaryProperty primaryPropertyList) {
        List<String> photoPaths = new ArrayList<>();
        // The loop needs getPhoto() to return a list; each photo adds one URL, in order.
        for (ModelPrimaryPhoto primaryPhoto : primaryPropertyList.getPhoto()) {
            photoPaths.add(primaryPhoto.getuRL());
        }
        final AdaptersSlideImage adapterSlideImage = new AdaptersSlideImage(new ArrayList<>(photoPaths));
        ViewPager slideShowViewpager = getBinding().vpSlideshow;
        slideShowViewpager.setAdapter(adapterSlideImage);
    }

    private void setupHTMLContent(String html) {
        // Enables JavaScript and zoom controls. The content is wrapped in a page with a white
        // background that caps images at the view's width, and relative references resolve against
        // the fixed base URL given in the load call.
        getBinding().htmlContent.getSettings().setJavaScriptEnabled (true);
        getBinding().htmlContent.getSettings().setBuiltInZoomControls(true);
        getBinding().htmlContent.loadDataWithBaseURL("some://ur/l/that/does/not/work", "<html><style>img {max-width: 100%; text-align:center; margin: auto; display: block;}</style><body style='max-width:100%;background:#ffffff;'>" + html + "</body></html>", "text/html; charset=utf-8", "UTF-8", null);
    }

    private void setupMiniMap(ModelPrimaryProperty primaryPropertyList, Context context) {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment == null) return;
        // All gestures are disabled, so the map is a static preview centred on the project at zoom
        // level 12. Only the map toolbar stays enabled.
        mapFragment.getMapAsync(googleMap -> {
            googleMap.getUiSettings().setRotateGesturesEnabled(false);
            googleMap.getUiSettings().setScrollGesturesEnabled(false);
            googleMap.getUiSettings().setZoomControlsEnabled(false);
            googleMap.getUiSettings().setAllGesturesEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(true);
            googleMap.setIndoorEnabled(false);
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(primaryPropertyList.getPosition(), 12));
            MarkerPrimaryProjectGenerator generator = new MarkerPrimaryProjectGenerator(context);
            // A marker is drawn only when the project has at least one photo. Its icon depends on
            // the category id.
            if (primaryPropertyList.getPhoto() != null &&
                    !primaryPropertyList.getPhoto().isEmpty()) {
                BitmapDescriptor bitmapDescriptor = generator.fromWantedCategory(primaryPropertyList.getCategoryID());
                googleMap.addMarker(new MarkerOptions()
                        .icon(bitmapDescriptor)
                        .position(primaryPropertyList.getPosition()));
            }
        });
    }

    private void sendInquiry() {
        JSONObject param = JSONParserHelper.PRIMARY_PROJECT.createInquiryParam(primaryProperty.getPrimaryProjectID());
        // A null parameter sends no request and only shows a toast.
        if (param == null) {
            ViewLogHelper.showToast(getString("failedToCreateParameter"), getContext());
            return;
        }

        DialogLoading loadingBar = DialogLoading.newInstance(getString("sendInquiry"), false);
        loadingBar.show(getSupportFragmentManager(), "");
        API.PRIMARY.sendInquiryPrimaryProject(param, response -> {
            loadingBar.dismiss();
            String message = JSONParserHelper.message(response);
            // On 200 the server text is replaced by the local success text. The project is marked
            // inquired in memory and the contact button is disabled. Either message is then shown
            // in a simple dialog.
            if (JSONParserHelper.errorCode(response) == 200) {
                message = getString("inquirySuccess");
                primaryProperty.setProjectIsAlreadyInquired(1);
                setupContactDeveloperButton(primaryProperty.getProjectIsAlreadyInquired());
            }

            DialogSimple.newInstance(message)
                    .show(getSupportFragmentManager(), "");
        }, error -> {
            loadingBar.dismiss();
            // This failure path shows error.toString() rather than the getVolleyError text used
            // elsewhere.
            ViewLogHelper.showToast(error.toString(), getContext());
        }, getContext());
    }

    private void contactDeveloper() {
        // Two steps: the promo dialog's action opens a confirmation dialog, and only confirming
        // that calls sendInquiry.
        ContactDeveloperDialog contactDeveloperDialog = ContactDeveloperDialog.newInstance(primaryProperty.getProjectLogo(), primaryProperty.getDeveloperPromoDescription(), v -> {
            DialogInquiry.newInstance(
                    getString("developer_inquiry"),
                    getString("developer_inquiry_confirmation_message"),
                    this::sendInquiry,
                    this
            ).show(getSupportFragmentManager(), "");
        });
        contactDeveloperDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Only a value of 1 changes the button, to disabled with the "already inquired" text. Any
     * other value leaves its current state untouched.
     */
    private void setupContactDeveloperButton(int isUserAlreadyInquired) {
        if (isInquired(isUserAlreadyInquired)) {
            getBinding().contactDeveloper.setText(getString("youAlreadyInquired"));
            getBinding().contactDeveloper.setEnabled(false);
            getBinding().contactDeveloper.setBackgroundColor(ContextCompat.getColor(this, R.color.disabled_color));
        }
    }

    private void setupBanks(List<BankModel> bankModelList) {
        // The "no bank partner" label shows by default and is hidden only for a non-empty list.
        // The bank spinner is hidden in both cases.
        getBinding().tvNoBankPartner.setVisibility(View.VISIBLE);
        if (!bankModelList.isEmpty()) {
            getBinding().tvNoBankPartner.setVisibility(View.GONE);
            getBinding().clickContact.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = getBinding().rvBanks;
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            BankAdapter adapterBanks = new BankAdapter(new ArrayList<>(bankModelList), onBankSelectedListener);
            recyclerView.setAdapter(adapterBanks);
        }
        getBinding().pbLoadingBank.setVisibility(View.GONE);
    }

    private void sendBankInquiry(Context context, BankModel bankModel) {
        // The request identifies both the project and the chosen bank by its BUID.
        JSONObject param = JSONParserHelper.toBankInquiryParam(primaryProperty.getPrimaryProjectID(), bankModel.getBUID());
        if (param == null) {
            ViewLogHelper.showToast(getString("failed_create_json_param"), context);
            return;
        }

        DialogLoading loadingBar = DialogLoading.newInstance(getString("processInquiry"), false);
        loadingBar.show(getSupportFragmentManager(), "");
        API.inquiryBankPrimaryProject(param, response -> {
            loadingBar.dismiss();
            String message = JSONParserHelper.message(response);
            if (JSONParserHelper.errorCode(response) == 200) {
                // The bank is marked inquired only when the code is 200 and the message contains
                // "success" in any case, as in "Inquiry Success". The adapter is not notified, so
                // the change takes effect the next time that bank's dialog opens.
                if (message.toLowerCase().contains("success"))
                    bankModel.setIsAlreadyInquired(1);
            }
            ViewLogHelper.showToast(message, context);
        }, error -> {
            loadingBar.dismiss();
            ViewLogHelper.showToast(API.getVolleyError(error, context), context);
        }, context);
    }

    private void handleBankInquiry(BankModel bank) {
        // The first argument is true only while the bank's flag is 0. Confirming leads to the loan
        // confirmation dialog, and cancelling does nothing.
        DialogBank dialogBank = DialogBank.newInstance(bank.getIsAlreadyInquired() == 0, bank, new ListenerDone() {
            @Override
            public void onDone(String value) {
                handleApplyLoan(bank);
            }

            @Override
            public void onCancel() {

            }
        });
        dialogBank.show(getSupportFragmentManager(), "");
    }

    private void handleApplyLoan(BankModel bank) {
        // sendBankInquiry runs only after this second confirmation.
        DialogInquiry.newInstance(
                getString("bank_loan_inquiry"),
                getString("bank_inquiry_confirmation_message"),
                () -> sendBankInquiry(getContext(), bank),
                this
        ).show(getSupportFragmentManager(), "");
    }

    private void openNup() {
        Intent openNup = new Intent(this, InsertNUPActivity.class);
        // InsertNUPActivity gets the project id, NUP title and remarks under these three keys.
        openNup.putExtra("primaryProjectID", primaryProperty.getPrimaryProjectID());
        openNup.putExtra("nupTitle", primaryProperty.getNupTitle());
        openNup.putExtra("nupRemarks", primaryProperty.getNupRemarks());
        startActivity(openNup);
    }

    private void share() {
        // Name, address, and the localized share text plus a link ending in the project id,
        // separated by blank lines.
        String shareBody = String.format("%s \n\n%s\n\n%s", primaryProperty.getName(), primaryProperty.getAddress(), getString("share_text") + "\n\nhttps://www.property-app.example/primary/" + primaryProperty.getPrimaryProjectID());
        ShareUtility.plainTextShare(shareBody, getContext());
    }

    private boolean isInquired(int alreadyInquired) {
        // Only exactly 1 counts as inquired.
        return alreadyInquired == 1;
    }

}
