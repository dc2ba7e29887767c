/*
 * Walks the listing and wanted-post forms as a member does, page by page through the next button.
 * It then checks what the backend stored by calling its HTTP API directly with the member's
 * headers. Listing pages come from the form adapter of the activity's view model, while wanted
 * pages are found by fragment class. Options are chosen in the shared picker dialog by the text of
 * a string key, and photos come back from a gallery intent as real PNG files. After the
 * confirmation dialog, runService finds the upload service intent the app started and runs it
 * until it stops itself.
 */
package code.id.caltenor.activitiy.addlisting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppController;
import code.id.caltenor.AppHost;
import code.id.caltenor.AppRunner;
import code.id.caltenor.activitiy.createwantedproperty.CreateWantedProperty1Fragment;
import code.id.caltenor.activitiy.createwantedproperty.CreateWantedProperty2Fragment;
import code.id.caltenor.activitiy.createwantedproperty.CreateWantedPropertyActivity;
import code.id.caltenor.activitiy.createwantedproperty.DialogUploadWantedConfirmation;
import code.id.caltenor.activitiy.createwantedproperty.WantedPropertyDetailType;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.activitiy.map.AddressPickerByMapActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.ModelPropertyWanted;
import code.id.caltenor.services.UploadListingService;
import code.id.caltenor.services.UploadWantedPropertyService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.app.Service;

/** J22-J24: create and edit a listing, create and edit a wanted post, from a member's session. */
@RunWith(AppRunner.class)
public class CreateJobsTest {

    /**
     * A field initialiser, so it runs once per test instance; JUnit makes one instance per test,
     * so each test gets its own application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;

    @Before
    public void start() throws Exception {
        main = AppHost.member();
        // Camera and storage are granted up front, so photo picking in every test reaches the
        // source chooser.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void memberCreatesAListingWithPhotosAndItLiesOnTheMap() throws Exception {
        ActivityController<CreateListingActivity> create = open(new Intent(app, CreateListingActivity.class));
        pick(page(create, 0).findViewById(R.id.type), "commercial"); // a hotel first: its room count goes when the kind changes
        pick(page(create, 0).findViewById(R.id.category), "hotel");
        ((EditText) page(create, 0).findViewById(R.id.room_count)).setText("12");
        // fillDetail then picks residential and house, so the hotel's room count is dropped; the
        // RoomSize check at the end relies on that.
        fillDetail(page(create, 0), "owner");
        next(create);

        View page = page(create, 1);
        ((EditText) page.findViewById(R.id.et_property_name)).setText("Garden house near Monas");
        ((EditText) page.findViewById(R.id.et_property_description)).setText("Wide garden, quiet street.");
        // The address field starts the map picker, and pickAddress continues in that started
        // activity.
        page.findViewById(R.id.property_address).performClick();
        pickAddress(create, "Monumen");
        next(create);

        Fragment pictures = fragment(create, 2);
        // Three photos on the pictures page; these are the only ones the listing's photo array may
        // hold.
        for (int i = 0; i < 3; i++) addPhoto(create, pictures);
        next(create);
        ViewPager certificates = page(create, 3).findViewById(R.id.viewpager);
        // The certificates page has a ViewPager of its own; its item 0, the first certificate tab,
        // gets one scan.
        addPhoto(create, ((FragmentPagerAdapter) certificates.getAdapter()).getItem(0));
        next(create);
        // Past the last page the form is in preview, where the send button is tapped.
        assertTrue(create.get().getViewModel().isPreview());

        create.get().findViewById(R.id.send_listing).performClick();
        AppHost.settle();
        DialogFragment confirm = (DialogFragment) create.get().getSupportFragmentManager().findFragmentByTag("upload_confirmation");
        ((RecyclerView) confirm.getDialog().findViewById(R.id.rv_list)).scrollToPosition(4);
        // Scrolls the confirmation's list to position 4 so that row is bound before its text is
        // searched.
        AppHost.settle();
        assertNotNull(AppHost.withText(confirm.getDialog().getWindow().getDecorView(),
                "I agree to pay the admin fee of 250000 when the property is sold or rented."));
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        assertTrue(create.get().isFinishing());
        // Confirming only finishes the form; the upload happens in the service, which runService
        // now runs, and the test waits for it to stop itself.
        ServiceController<?> upload = runService(UploadListingService.class);
        assertTrue(AppHost.until(() -> shadowOf(upload.get()).isStoppedBySelf()));

        // The bounds enclose the picked address, so the new listing must be among the results. It
        // is found by its name, and the last match wins.
        JSONArray found = api("POST", "property/getAllListing", bounds()).getJSONArray("message");
        JSONObject listing = null;
        for (int i = 0; i < found.length(); i++) {
            if (found.getJSONObject(i).getString("Name").equals("Garden house near Monas")) listing = found.getJSONObject(i);
        }
        assertNotNull(listing);
        JSONArray photos = listing.getJSONArray("photo"); // the listing's photos, not its certificate scan
        assertEquals(3, photos.length());
        // The certificate scan, stored with photo type 2, must not appear among the listing's
        // photos.
        assertFalse(photos.toString().contains("\"PropertyPhotoTypeID\":2"));
        // The 12 rooms typed for the hotel must not be stored once the category became house.
        assertEquals(0, listing.getInt("RoomSize"));
    }

    @Test
    public void ownerEditsHisListingAndTheUpdateIsSent() throws Exception {
        // The member's own listing, as the detail screen holds it after loading it.
        AtomicReference<ModelProperty> shown = new AtomicReference<>();
        // Loads listing 101 through API.getPropertyById and parseListProperties, the same data the
        // detail screen passes on. The error callback ignores failures, so only the wait below
        // fails.
        API.getPropertyById(101, response -> shown.set(JSONParserHelper.parseListProperties(response).get(0)), error -> { }, app);
        assertTrue(AppHost.until(() -> shown.get() != null));
        // rebuilt by a turn of the device, the screen closes the confirmation that lost its fee,
        // mode and listener, and the example that lost its text
        ActivityController<CreateListingActivity> turned = open(new Intent(app, CreateListingActivity.class).putExtra("property", shown.get()));
        // Opens the name example's info dialog and the upload confirmation, then recreate rebuilds
        // the activity as a configuration change does; neither dialog may survive.
        page(turned, 1).findViewById(R.id.example_name).performClick();
        turned.get().findViewById(R.id.send_listing).performClick();
        AppHost.settle();
        turned.recreate();
        AppHost.settle();
        assertNull(turned.get().getSupportFragmentManager().findFragmentByTag("upload_confirmation"));
        // The example dialog lives in a page fragment's child manager, so every fragment of the
        // activity is checked.
        for (Fragment form : turned.get().getSupportFragmentManager().getFragments()) {
            assertNull(form.getChildFragmentManager().findFragmentByTag("info_name"));
        }

        // A fresh edit screen; because a property was passed in, the send button shows the update
        // text.
        ActivityController<CreateListingActivity> edit = open(new Intent(app, CreateListingActivity.class).putExtra("property", shown.get()));
        assertEquals(AppController.getInstance().getString("update_listing"), ((TextView) edit.get().findViewById(R.id.send_listing)).getText().toString());

        ((EditText) page(edit, 0).findViewById(R.id.price)).setText("3200000000");
        next(edit);
        ((EditText) page(edit, 1).findViewById(R.id.et_property_name)).setText("Family house in Kemang, renovated");
        next(edit);
        // One more photo for listing 101; the wait below expects three photos on the backend.
        addPhoto(edit, fragment(edit, 2));
        // Two presses lead past the certificates page to the preview.
        next(edit);
        next(edit);
        edit.get().findViewById(R.id.send_listing).performClick();
        AppHost.settle();
        DialogFragment confirm = (DialogFragment) edit.get().getSupportFragmentManager().findFragmentByTag("upload_confirmation");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        ServiceController<?> upload = runService(UploadListingService.class);

        // Waits for three photos on the backend and for the service to stop before the saved
        // fields are read.
        assertTrue(AppHost.until(() -> listing(101).optJSONArray("photo").length() == 3));
        assertTrue(AppHost.until(() -> shadowOf(upload.get()).isStoppedBySelf()));
        JSONObject listing = listing(101);
        assertEquals("Family house in Kemang, renovated", listing.getString("Name"));
        assertEquals("3200000000", listing.getString("AskingPrice"));
        assertEquals(3, listing.getInt("Bedroom"));
    }

    @Test
    public void memberPostsAWantedPropertyAndEditsIt() throws Exception {
        // rebuilt by a turn of the device, the screen closes the confirmation that lost its message
        // and listener
        ActivityController<CreateWantedPropertyActivity> turned = open(new Intent(app, CreateWantedPropertyActivity.class));
        // Send on an empty wanted form, then recreate: no DialogUploadWantedConfirmation may be
        // among the fragments afterwards.
        turned.get().findViewById(R.id.send_listing).performClick();
        AppHost.settle();
        turned.recreate();
        AppHost.settle();
        assertTrue(turned.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogUploadWantedConfirmation));

        ActivityController<CreateWantedPropertyActivity> create = open(new Intent(app, CreateWantedPropertyActivity.class));
        View criteria = wantedPage(create, CreateWantedProperty1Fragment.class);
        pick(criteria.findViewById(R.id.transaction_type), "transactionTypeBuy");
        pick(criteria.findViewById(R.id.category), "residential");
        pick(criteria.findViewById(R.id.type), "house");
        ((Spinner) criteria.findViewById(R.id.minLandSizeSpinner)).setSelection(2); // 250
        ((Spinner) criteria.findViewById(R.id.maxLandSizeSpinner)).setSelection(3); // 350
        // Lets the size selections take effect before the category is picked again.
        AppHost.settle();
        pick(criteria.findViewById(R.id.category), "residential"); // the same category again keeps the sizes
        pick(criteria.findViewById(R.id.find_by), "person");
        next(create);
        View location = wantedPage(create, CreateWantedProperty2Fragment.class);
        ((EditText) location.findViewById(R.id.criteria_inquiry)).setText("A house with a garden for a family of five.");
        // The location field is opened with a touch-down event rather than a click, at 0,0 with no
        // meta state.
        location.findViewById(R.id.location).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        pickAddress(create, "Monumen");
        ((EditText) location.findViewById(R.id.prefered_address)).setText("Near Monas");
        next(create);
        sendWanted(create);

        // The new post is taken as the last entry of the results.
        JSONArray found = api("POST", "wanted/getAllWanted", bounds()).getJSONArray("message");
        JSONObject posted = found.getJSONObject(found.length() - 1);
        assertEquals("A house with a garden for a family of five.", posted.getString("WantedDescription"));
        assertEquals(1, posted.getInt("TypeID"));
        assertEquals(3, posted.getInt("TTypeID"));
        // Spinner positions 2 and 3 are stored as 250 and 350, and they survive the second pick of
        // the same category.
        assertEquals(250, posted.getInt("MinLandSize"));
        assertEquals(350, posted.getInt("MaxLandSize"));

        // The owner edits it from its detail screen.
        ModelPropertyWanted wanted = JSONParserHelper.parsePropertyWantedList(new JSONObject().put("message", new JSONArray().put(posted))).get(0);
        // The extras are keyed by the simple class names; WantedPropertyDetailType.EDIT opens the
        // form in edit mode with the post filled in.
        ActivityController<CreateWantedPropertyActivity> edit = open(new Intent(app, CreateWantedPropertyActivity.class)
                .putExtra(ModelPropertyWanted.class.getSimpleName(), wanted)
                .putExtra(WantedPropertyDetailType.class.getSimpleName(), WantedPropertyDetailType.EDIT));
        next(edit);
        ((EditText) wantedPage(edit, CreateWantedProperty2Fragment.class).findViewById(R.id.criteria_inquiry)).setText("A house with a big garden.");
        next(edit);
        sendWanted(edit);
        // Read back by its WantedID with GET, with no body.
        JSONObject updated = api("GET", "wanted/" + posted.getInt("WantedID"), null).getJSONArray("message").getJSONObject(0);
        assertEquals("A house with a big garden.", updated.getString("WantedDescription"));
        assertEquals("Near Monas", updated.getString("PreferredAddress"));
        assertEquals(250, updated.getInt("MinLandSize")); // the edit keeps the saved sizes
        assertEquals(350, updated.getInt("MaxLandSize"));
    }

    @Test
    public void emptyRequiredFieldsKeepEachFormOnItsStep() throws Exception {
        ActivityController<CreateListingActivity> listing = open(new Intent(app, CreateListingActivity.class));
        // Next on an empty first page shows the fill-in toast, and the pager stays on item 0.
        next(listing);
        assertEquals(AppController.getInstance().getString("please_fill_all_data"), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewPager) listing.get().findViewById(R.id.viewpager)).getCurrentItem());

        ActivityController<CreateWantedPropertyActivity> wanted = open(new Intent(app, CreateWantedPropertyActivity.class));
        next(wanted);
        // On the wanted form the empty transaction type is reported as the field's error text,
        // which is what is read here.
        TextView transaction = wantedPage(wanted, CreateWantedProperty1Fragment.class).findViewById(R.id.transaction_type);
        assertEquals(AppController.getInstance().getString("transactionTypeCannotEmpty"), String.valueOf(transaction.getError()));
        assertEquals(0, ((ViewPager) wanted.get().findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void anAgentWhoseCountryNeedsALicenceMustGiveAValidNumberFirst() throws Exception {
        // Switches the session to a Singapore agent; for this agent, picking the agent seller
        // brings up the licence dialog.
        AppHost.singaporeAgent(main);
        ActivityController<CreateListingActivity> create = open(new Intent(app, CreateListingActivity.class));

        fillDetail(page(create, 0), "agent");
        // AB12345 is refused with the format example in the toast, and next then stays on page 0.
        licenceNumber(create, "AB12345");
        assertEquals("The licensed agent number is not valid (for example R012345A).", ShadowToast.getTextOfLatestToast());
        next(create);
        assertEquals(0, ((ViewPager) create.get().findViewById(R.id.viewpager)).getCurrentItem());

        // The agent is picked again, which brings the licence dialog up once more for the valid
        // number.
        pick(page(create, 0).findViewById(R.id.seller), "agent");
        licenceNumber(create, "R012345A");
        assertEquals("Your licensed agent number has been saved.", ShadowToast.getTextOfLatestToast());
        next(create);
        assertEquals(1, ((ViewPager) create.get().findViewById(R.id.viewpager)).getCurrentItem());
    }

    /**
     * Turns checked failures into IllegalStateException, so it can be called inside the until
     * lambdas.
     */
    private JSONObject listing(int id) {
        try {
            return api("GET", "property/" + id, null).getJSONArray("message").getJSONObject(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the user's actions ----

    private static JSONObject bounds() throws Exception {
        // The map's view around Monas, where the picked address lies.
        return new JSONObject().put("NorthEastLat", -6.1).put("NorthEastLong", 106.9).put("SouthWestLat", -6.25).put("SouthWestLong", 106.75);
    }

    /**
     * Fills the first listing page: transaction, type, category, seller and status through the
     * picker, then price, sizes, bedrooms and bathrooms. Status keeps the picker's first option.
     */
    private void fillDetail(View page, String seller) throws Exception {
        pick(page.findViewById(R.id.transaction_type), "sell");
        pick(page.findViewById(R.id.type), "residential");
        pick(page.findViewById(R.id.category), "house");
        pick(page.findViewById(R.id.seller), seller);
        pick(page.findViewById(R.id.status), null);
        assertEquals("Right to build (HGB)", ((TextView) page.findViewById(R.id.status)).getText().toString()); // English, as preview and detail
        ((EditText) page.findViewById(R.id.price)).setText("2500000000");
        ((EditText) page.findViewById(R.id.land_size)).setText("200");
        ((EditText) page.findViewById(R.id.building_size)).setText("150");
        ((EditText) page.findViewById(R.id.bedroom)).setText("4");
        ((EditText) page.findViewById(R.id.bathroom)).setText("3");
    }

    /** The licence check runs a moment after an agent is picked; the dialog it opens takes the number. */
    private void licenceNumber(ActivityController<CreateListingActivity> create, String number) throws Exception {
        // Advances 300 ms of main-looper time, then settles, before searching for the dialog.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        AppHost.settle();
        InputIPNNumberDialog dialog = null;
        // The dialog is a child fragment of the first form page; if there are several, the last
        // one found is used.
        for (Fragment f : fragment(create, 0).getChildFragmentManager().getFragments()) {
            if (f instanceof InputIPNNumberDialog) dialog = (InputIPNNumberDialog) f;
        }
        assertNotNull("no licence number dialog", dialog);
        ((EditText) dialog.getDialog().findViewById(R.id.ipn_number)).setText(number);
        dialog.getDialog().findViewById(R.id.submit).performClick();
        AppHost.settle();
    }

    /**
     * Fails with the class name when no fragment of that class is attached.
     */
    private View wantedPage(ActivityController<CreateWantedPropertyActivity> screen, Class<? extends Fragment> type) {
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Send on the preview, OK in the confirmation, then the upload service runs. */
    private void sendWanted(ActivityController<CreateWantedPropertyActivity> screen) throws Exception {
        screen.get().findViewById(R.id.send_listing).performClick();
        AppHost.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        assertTrue(screen.get().isFinishing());
        ServiceController<Service> upload = runService(UploadWantedPropertyService.class);
        assertTrue(AppHost.until(() -> shadowOf(upload.get()).isStoppedBySelf()));
        AppHost.settle();
    }

    /**
     * The activity class is read from the intent's component, so one helper opens both forms; the
     * intent must name its class.
     */
    private <T extends Activity> ActivityController<T> open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> shown = Robolectric.buildActivity(type, intent).setup();
        AppHost.settle();
        return shown;
    }

    private Fragment fragment(ActivityController<CreateListingActivity> create, int position) {
        // Pages by position in the view model's form adapter, as the tests use them: 0 details, 1
        // name and address, 2 pictures, 3 certificates.
        return create.get().getViewModel().getFormAdapter().getItem(position);
    }

    private View page(ActivityController<CreateListingActivity> create, int position) {
        return fragment(create, position).getView();
    }

    private void next(ActivityController<? extends Activity> screen) throws Exception {
        screen.get().findViewById(R.id.next).performClick();
        AppHost.settle();
    }

    /** Taps a field that opens the options picker, turns its wheel to the option with this text (or leaves the first), submits. */
    private void pick(View field, String key) throws Exception {
        // With a null key the wheel keeps the option it opened on.
        field.performClick();
        AppHost.settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = picker.findViewById(R.id.optionspicker);
        if (key != null) {
            String text = AppController.getInstance().getString(key);
            String[] options = wheel.getDisplayedValues();
            // Matches the whole displayed text of the key's string; if it is missing, the
            // assertion lists every option offered.
            int at = java.util.Arrays.asList(options).indexOf(text);
            assertTrue(text + " not among " + java.util.Arrays.toString(options), at >= 0);
            wheel.setValue(at);
        }
        picker.findViewById(R.id.btnSubmit).performClick();
        AppHost.settle();
    }

    /** In the address picker the form opened: types a place, takes the first suggestion, confirms. */
    private void pickAddress(ActivityController<? extends Activity> form, String typed) throws Exception {
        // Takes the address picker the form started, searches, takes suggestion 0 and confirms,
        // then AppHost.back returns to the form.
        ActivityController<AddressPickerByMapActivity> picker = AppHost.next(form, AddressPickerByMapActivity.class);
        AutoCompleteTextView search = picker.get().findViewById(R.id.et_location_search);
        search.setText(typed);
        AppHost.settle();
        search.showDropDown();
        AppHost.settle();
        // setListSelection marks the first suggestion, and performCompletion then puts it into the
        // field.
        search.setListSelection(0);
        AppHost.settle();
        search.performCompletion();
        AppHost.settle();
        picker.get().findViewById(R.id.btn_confirm).performClick();
        AppHost.back(picker, form);
    }

    /** Taps the add slot, chooses the gallery, and the gallery hands back a real image file. */
    private void addPhoto(ActivityController<? extends Activity> screen, Fragment host) throws Exception {
        RecyclerView photos = host.getView().findViewById(R.id.rv_photos);
        // The add slot is the last item of the photo list. The count taken here detects the new
        // photo: for example, 1 before means 2 or more once it is added.
        int before = photos.getAdapter().getItemCount();
        photos.scrollToPosition(before - 1);
        AppHost.settle();
        photos.findViewHolderForAdapterPosition(before - 1).itemView.findViewById(R.id.iv_photo).performClick();
        AppHost.settle();
        // The source chooser is a dialog fragment in the page fragment's child manager, tagged
        // pick_photo.
        DialogFragment choose = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("pick_photo");
        choose.getDialog().findViewById(R.id.btn_gallery).performClick();
        AppHost.settle();
        // The gallery was started for a result, so the result is sent back for that same intent.
        Intent gallery = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // A 64x48 RGB PNG written in the app's cache directory.
        File image = File.createTempFile("photo", ".png", app.getCacheDir());
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", image);
        shadowOf(screen.get()).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertTrue("the photo was not added", AppHost.until(() -> photos.getAdapter().getItemCount() > before));
    }

    /** Runs the service the app started, as Android would, until its network work is done. */
    private ServiceController<Service> runService(Class<? extends Service> expected) throws Exception {
        Intent intent;
        // Skips other service intents in the queue until one names the expected class. It fails
        // once the queue runs out.
        do {
            intent = shadowOf(app).getNextStartedService();
            assertNotNull(expected.getSimpleName() + " was not started", intent);
        } while (intent.getComponent() == null || !intent.getComponent().getClassName().equals(expected.getName()));
        @SuppressWarnings("unchecked")
        Class<Service> type = (Class<Service>) expected;
        // Creates the service and delivers one start command with flags 0 and start id 1.
        ServiceController<Service> service = Robolectric.buildService(type, intent).create().startCommand(0, 1);
        AppHost.settle();
        return service;
    }

    /** A call to the backend stand-in with the member's session headers, as the app sends them. */
    private JSONObject api(String method, String path, JSONObject body) throws Exception {
        // The URL is the api_host string plus the path. Headers come from API.generateHeader, so
        // the call carries the member's session like the app's own requests.
        HttpURLConnection http = (HttpURLConnection) new URL(app.getString(R.string.api_host) + path).openConnection();
        http.setRequestMethod(method);
        for (Map.Entry<String, String> header : API.generateHeader(app).entrySet()) {
            http.setRequestProperty(header.getKey(), header.getValue());
        }
        // A body makes it a JSON request in UTF-8; calls without a body pass null and send none.
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws on an error status here, so a failed call fails the test
        // instead of returning an error body.
        try (InputStream in = http.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
