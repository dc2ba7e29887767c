/*
 * Drives the listing, wanted-post and primary-project detail screens from a logged-in member's
 * main activity, checking what they render, the dialogs they raise and the screens or share
 * choosers they start. Each test gets its model from the same bounds query the map runs over a
 * fixed box, or from the member's history. It then starts the detail screen from the main activity
 * through open, so the screen is reached through an intent as the app reaches it. Server-side
 * effects such as favourites, deletions and inquiries are checked by querying again after the
 * action, so later steps in a test depend on the state that earlier steps left behind.
 */
package code.id.caltenor.activitiy.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppHost;
import code.id.caltenor.AppRunner;
import code.id.caltenor.activitiy.ListUserPropertyActivity;
import code.id.caltenor.activitiy.addlisting.CreateListingActivity;
import code.id.caltenor.activitiy.chatting.ActivityChatRoom;
import code.id.caltenor.activitiy.createwantedproperty.CreateWantedPropertyActivity;
import code.id.caltenor.activitiy.createwantedproperty.DialogFailedOfferingListing;
import code.id.caltenor.activitiy.createwantedproperty.DialogOfferingListingConfirmation;
import code.id.caltenor.activitiy.createwantedproperty.WantedPropertyDetailType;
import code.id.caltenor.activitiy.createwantedproperty.WantedPropertyOwnership;
import code.id.caltenor.activitiy.home.DetailPropertyWantedActivity;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.activitiy.nup.InsertNUPActivity;
import code.id.caltenor.activitiy.primaryproperty.DetailPrimaryPropertyActivity;
import code.id.caltenor.activitiy.propertydetail.DetailPropertyActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.components.helpers.JSONParserHelper;
import code.id.caltenor.dialogs.ContactDeveloperDialog;
import code.id.caltenor.dialogs.DialogBank;
import code.id.caltenor.dialogs.DialogInquiry;
import code.id.caltenor.dialogs.DialogSimple;
import code.id.caltenor.interfaces.ResponseResultListener;
import code.id.caltenor.models.BaseHistoryModel;
import code.id.caltenor.models.ModelPrimaryProperty;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.ModelPropertyWanted;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J17-J21 in a member's session: the detail screens of listings, wanted posts and primary projects. */
@RunWith(AppRunner.class)
public class DetailJobsTest {

    /**
     * Box passed to every bounds query in inView. Each id the tests look up must fall inside it,
     * or the findFirst there is empty and get() throws NoSuchElementException.
     */
    private static final LatLngBounds JAKARTA = new LatLngBounds(new LatLng(-6.4, 106.6), new LatLng(-6.0, 107.1));
    /**
     * Rebuilt before each test. open starts every detail screen from this activity, and the API
     * lookups use it as their context.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void start() throws Exception {
        main = AppHost.member();
    }

    @Test
    public void listingDetailShowsItsPartsAndTakesFavouriteShareAndBankInquiry() throws Exception {
        // The model comes from a live bounds query rather than a hand-built object, so flags such
        // as the favourite one carry the server's current value.
        DetailPropertyActivity screen = open(DetailPropertyActivity.class, new Intent().putExtra("property", listing(102))).get();
        assertEquals("Two-bedroom apartment at Sudirman", text(screen, R.id.tv_name_property));
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.vp_slideshow)).getAdapter().getCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.in_facility_four).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.in_facility_five).getVisibility()); // four facilities: no empty slot
        assertTrue(AppHost.withText(screen.getWindow().getDecorView(), "Property detail") != null);
        RecyclerView banks = screen.findViewById(R.id.rv_banks);
        assertEquals(3, banks.getAdapter().getItemCount());

        // 102 is one of the member's favourites in the seed: the heart takes it out, a second tap puts it back
        shadowOf(screen).clickMenuItem(R.id.menu_favorite);
        AppHost.settle();
        DialogSimple removed = dialog(screen, DialogSimple.class);
        assertTrue(AppHost.withText(removed.getDialog().getWindow().getDecorView(), "Removed from your favourites.") != null);
        // listing re-runs the bounds query, so this reads the stored favourite flag back from the
        // server rather than trusting the dialog text.
        assertEquals(0, listing(102).getIsFavourite());
        // Dismissing first matters: dialog returns the first added DialogSimple that is not being
        // removed, so a leftover one would be found in place of the new one.
        removed.dismiss();
        AppHost.settle();
        shadowOf(screen).clickMenuItem(R.id.menu_favorite);
        AppHost.settle();
        assertTrue(AppHost.withText(dialog(screen, DialogSimple.class).getDialog().getWindow().getDecorView(),
                "Added to your favourites. You will be told about similar new listings.") != null);
        assertEquals(1, listing(102).getIsFavourite());

        screen.findViewById(R.id.iv_share).performClick();
        // shared consumes the next started activity, so the share chooser must be the first
        // activity started after the click.
        assertTrue(shared(screen).contains("https://www.propertyshare.example/listing/102"));

        banks.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.settle();
        // The bank dialog's OK leads to a confirmation dialog, and only its positive button sends
        // the inquiry.
        dialog(screen, DialogBank.class).getDialog().findViewById(R.id.btn_ok).performClick();
        AppHost.settle();
        press(dialog(screen, DialogInquiry.class), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Your inquiry has been sent successfully to Bank Nusantara. The bank will contact you.", ShadowToast.getTextOfLatestToast());
        // asked once: the bank's apply button is now off, also when the listing is opened again
        banks.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.settle();
        assertFalse(dialog(screen, DialogBank.class).getDialog().findViewById(R.id.btn_ok).isEnabled());
        // A new screen built from a freshly queried model still shows the button off, so the asked
        // state comes from the server and not from the first screen.
        ActivityController<DetailPropertyActivity> again = open(DetailPropertyActivity.class, new Intent().putExtra("property", listing(102)));
        ((RecyclerView) again.get().findViewById(R.id.rv_banks)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.settle();
        assertFalse(dialog(again.get(), DialogBank.class).getDialog().findViewById(R.id.btn_ok).isEnabled());
        // rebuilt by a turn of the device, the screen closes the dialogs that lost their bank,
        // message and listener
        shadowOf(again.get()).clickMenuItem(R.id.menu_favorite);
        AppHost.settle();
        // recreate destroys the activity and builds a new one while the fragment manager restores
        // its dialogs; both lookups being null shows that the new screen dismissed them.
        again.recreate();
        AppHost.settle();
        assertNull(dialog(again.get(), DialogBank.class));
        assertNull(dialog(again.get(), DialogSimple.class));

        ModelProperty sizeless = listing(102); // without a size there is no price per metre
        sizeless.setUnitSize("");
        assertEquals("-", text(open(DetailPropertyActivity.class, new Intent().putExtra("property", sizeless)).get(), R.id.tv_price_per_meter));
    }

    @Test
    public void ownListingFromHistoryOpensEditAndDeleteRemovesItOnTheServer() throws Exception {
        // isEdit together with a history model opens the member's own listing; the cast is needed
        // because history returns a Parcelable.
        ActivityController<DetailPropertyActivity> detail = open(DetailPropertyActivity.class,
                new Intent().putExtra("isEdit", true).putExtra("property", (ModelProperty) history(101)));
        DetailPropertyActivity screen = detail.get();
        // In this mode the contact button only carries a label and the bank list is hidden.
        assertEquals("This is your own listing", text(screen, R.id.btn_contact));
        assertEquals(View.GONE, screen.findViewById(R.id.bank_list_layout).getVisibility());

        shadowOf(screen).clickMenuItem(R.id.menu_edit);
        // The edit screen must receive the same listing; finishing it and going back returns to
        // the detail screen before the delete is tried.
        ActivityController<CreateListingActivity> edit = AppHost.next(detail, CreateListingActivity.class);
        assertEquals(101, ((ModelProperty) edit.getIntent().getParcelableExtra("property")).getPropertyID());
        edit.get().finish();
        AppHost.back(edit, detail);

        shadowOf(screen).clickMenuItem(R.id.menu_delete);
        AppHost.settle();
        // Deleting closes the detail screen, and the member's history no longer lists the listing.
        assertTrue(screen.isFinishing());
        assertEquals("Your listing has been deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, history(101));
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        // The 404 is read from the reply delivered to the success callback. The error callback is
        // left empty, so a reply through it leaves answer null and fails the until check.
        API.getPropertyById(101, answer::set, error -> { }, main.get());
        assertTrue(AppHost.until(() -> answer.get() != null));
        assertEquals(404, JSONParserHelper.errorCode(answer.get()));
    }

    @Test
    public void wantedDetailShowsCriteriaAndRadiusAndShares() throws Exception {
        ModelPropertyWanted wanted = wanted(201);
        // The model is passed under its class's simple name, the key the wanted screen reads.
        DetailPropertyWantedActivity screen = open(DetailPropertyWantedActivity.class,
                new Intent().putExtra(ModelPropertyWanted.class.getSimpleName(), wanted)).get();
        assertEquals("Looking to Buy", text(screen, R.id.find_by));
        // Only the start is checked, so anything after the range numbers, such as a unit, does not
        // matter.
        assertTrue(text(screen, R.id.land_size_range).startsWith("100 - 200"));
        AtomicReference<LatLng> centre = new AtomicReference<>();
        ((SupportMapFragment) fragment(screen.getSupportFragmentManager(), SupportMapFragment.class))
                .getMapAsync(map -> centre.set(map.getCameraPosition().target));
        AppHost.settle();
        // A tolerance of 0.01 degrees allows for small differences in where the camera is placed.
        assertEquals(-6.261, centre.get().latitude, 0.01);
        assertEquals(106.814, centre.get().longitude, 0.01);

        screen.findViewById(R.id.share).performClick();
        String shared = shared(screen);
        assertTrue(shared.contains("https://www.listing-site.example/wanted/201"));
        // (?s) lets .* span the line breaks in the shared text, and the radius pattern accepts
        // dots and commas so that either number formatting passes. The text itself is also the
        // failure message.
        assertTrue(shared, shared.matches("(?s).* around the ideal point, within a [0-9.,]+ km radius\\s.*"));
    }

    @Test
    public void ownerEditsAndDeletesHisWantedPostFromHistory() throws Exception {
        // Both enum values go in as serializable extras keyed by their class names. As the owner,
        // the member sees no bottom buttons.
        ActivityController<DetailPropertyWantedActivity> detail = open(DetailPropertyWantedActivity.class, new Intent()
                .putExtra(ModelPropertyWanted.class.getSimpleName(), (ModelPropertyWanted) history(204))
                .putExtra(WantedPropertyDetailType.class.getSimpleName(), WantedPropertyDetailType.EDIT)
                .putExtra(WantedPropertyOwnership.class.getSimpleName(), WantedPropertyOwnership.OWNER));
        DetailPropertyWantedActivity screen = detail.get();
        assertEquals(View.GONE, screen.findViewById(R.id.bottom_buttons).getVisibility());

        shadowOf(screen).clickMenuItem(R.id.menu_edit);
        ActivityController<CreateWantedPropertyActivity> edit = AppHost.next(detail, CreateWantedPropertyActivity.class);
        // The edit screen receives the EDIT type back under the same key.
        assertEquals(WantedPropertyDetailType.EDIT, edit.getIntent().getSerializableExtra(WantedPropertyDetailType.class.getSimpleName()));
        edit.get().finish();
        AppHost.back(edit, detail);

        shadowOf(screen).clickMenuItem(R.id.menu_delete);
        AppHost.settle();
        assertTrue(screen.isFinishing());
        assertEquals("Your wanted post has been deleted.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, history(204));
    }

    @Test
    public void offeringAMatchingListingStartsAChatWithTheRequester() throws Exception {
        ActivityController<DetailPropertyWantedActivity> detail = open(DetailPropertyWantedActivity.class,
                new Intent().putExtra(ModelPropertyWanted.class.getSimpleName(), wanted(201)));
        detail.get().findViewById(R.id.offering_listing).performClick();
        AppHost.settle();
        press(dialog(detail.get(), DialogOfferingListingConfirmation.class), DialogInterface.BUTTON_POSITIVE);

        // Confirming the offer lists the member's own listings, and exactly one of them fits
        // request 201.
        ActivityController<ListUserPropertyActivity> mine = AppHost.next(detail, ListUserPropertyActivity.class);
        RecyclerView list = mine.get().findViewById(R.id.list_property);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.settle();

        ActivityController<ActivityChatRoom> chat = AppHost.next(mine, ActivityChatRoom.class);
        assertEquals(101, chat.getIntent().getIntExtra("property_id", 0));
        // The chat opens on listing 101 with a message id from the server, which must be above
        // zero.
        assertTrue(chat.getIntent().getIntExtra("message_id", 0) > 0);
        // until waits for the greeting to appear in the room.
        assertTrue(AppHost.until(() -> AppHost.withText(chat.get().getWindow().getDecorView(),
                "Hello, I have a listing that may meet your request.") != null));

        // offered again: the conversation that exists is opened, no second one
        chat.get().finish();
        AppHost.back(chat, detail);
        detail.get().findViewById(R.id.offering_listing).performClick();
        AppHost.settle();
        press(dialog(detail.get(), DialogOfferingListingConfirmation.class), DialogInterface.BUTTON_POSITIVE);
        mine = AppHost.next(detail, ListUserPropertyActivity.class);
        ((RecyclerView) mine.get().findViewById(R.id.list_property)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.settle();
        // Equal message ids show that the second offer reused the conversation. The default of -1
        // differs from the 0 used above, so a missing extra cannot match.
        assertEquals(chat.getIntent().getIntExtra("message_id", 0), AppHost.next(mine, ActivityChatRoom.class).getIntent().getIntExtra("message_id", -1));
    }

    @Test
    public void withNoMatchingListingTheOfferLeadsToCreatingOne() throws Exception {
        ActivityController<DetailPropertyWantedActivity> detail = open(DetailPropertyWantedActivity.class,
                new Intent().putExtra(ModelPropertyWanted.class.getSimpleName(), wanted(202)));
        detail.get().findViewById(R.id.offering_listing).performClick();
        AppHost.settle();
        // Request 202 has no fitting listing, so a second dialog reports the failure. Accepting it
        // closes the detail screen and starts the create-listing screen.
        press(dialog(detail.get(), DialogOfferingListingConfirmation.class), DialogInterface.BUTTON_POSITIVE);
        press(dialog(detail.get(), DialogFailedOfferingListing.class), DialogInterface.BUTTON_POSITIVE);
        assertTrue(detail.get().isFinishing());
        AppHost.next(detail, CreateListingActivity.class);
    }

    @Test
    public void primaryProjectTakesDeveloperAndBankInquiriesSharesAndOpensNup() throws Exception {
        ActivityController<DetailPrimaryPropertyActivity> detail = open(DetailPrimaryPropertyActivity.class,
                new Intent().putExtra(ModelPrimaryProperty.class.getSimpleName(), project(301)));
        DetailPrimaryPropertyActivity screen = detail.get();
        assertEquals("Griya Melati Residence", text(screen, R.id.project_name));
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.vp_slideshow)).getAdapter().getCount());

        screen.findViewById(R.id.contact_developer).performClick();
        AppHost.settle();
        // The contact dialog shows the project's promo text; its contact button leads to the same
        // confirmation used for banks.
        ContactDeveloperDialog contact = dialog(screen, ContactDeveloperDialog.class);
        assertEquals("Free kitchen set for the first 50 buyers.", text(contact.getDialog(), R.id.detail_promo));
        contact.getDialog().findViewById(R.id.contact).performClick();
        AppHost.settle();
        press(dialog(screen, DialogInquiry.class), DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppHost.withText(dialog(screen, DialogSimple.class).getDialog().getWindow().getDecorView(),
                "Your inquiry has been sent.") != null);
        // A sent inquiry disables the contact button on this screen.
        assertFalse(screen.findViewById(R.id.contact_developer).isEnabled());

        RecyclerView banks = screen.findViewById(R.id.rv_banks);
        // The second bank this time, which the toast names.
        banks.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppHost.settle();
        dialog(screen, DialogBank.class).getDialog().findViewById(R.id.btn_ok).performClick();
        AppHost.settle();
        press(dialog(screen, DialogInquiry.class), DialogInterface.BUTTON_POSITIVE);
        // Only the prefix is checked, so the rest of the message is not pinned.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your inquiry has been sent successfully to Bank Sentosa"));

        screen.findViewById(R.id.share).performClick();
        assertTrue(shared(screen).contains("https://www.property-app.example/primary/301"));

        screen.findViewById(R.id.nup).performClick();
        // The NUP screen gets the project id and the NUP title as extras.
        ActivityController<InsertNUPActivity> nup = AppHost.next(detail, InsertNUPActivity.class);
        assertEquals(301, nup.getIntent().getIntExtra("primaryProjectID", 0));
        assertEquals("NUP Tower A", nup.getIntent().getStringExtra("nupTitle"));
    }

    @Test
    public void anAskedDeveloperCannotBeAskedAgainWhenTheProjectReopens() throws Exception {
        ActivityController<DetailPrimaryPropertyActivity> shown = open(DetailPrimaryPropertyActivity.class,
                new Intent().putExtra(ModelPrimaryProperty.class.getSimpleName(), project(302)));
        DetailPrimaryPropertyActivity screen = shown.get();
        screen.findViewById(R.id.contact_developer).performClick();
        AppHost.settle();
        dialog(screen, ContactDeveloperDialog.class).getDialog().findViewById(R.id.contact).performClick();
        AppHost.settle();
        // cancelling the confirmation sends nothing
        press(dialog(screen, DialogInquiry.class), DialogInterface.BUTTON_NEGATIVE);
        // Still enabled, so a cancelled confirmation leaves nothing recorded.
        assertTrue(screen.findViewById(R.id.contact_developer).isEnabled());
        // rebuilt by a turn of the device, the screen closes the confirmation that lost its listener
        screen.findViewById(R.id.contact_developer).performClick();
        AppHost.settle();
        dialog(screen, ContactDeveloperDialog.class).getDialog().findViewById(R.id.contact).performClick();
        AppHost.settle();
        shown.recreate();
        AppHost.settle();
        // The old instance was destroyed by recreate, so the screen must be read again from the
        // controller.
        screen = shown.get();
        assertNull(dialog(screen, DialogInquiry.class));

        screen.findViewById(R.id.contact_developer).performClick();
        AppHost.settle();
        dialog(screen, ContactDeveloperDialog.class).getDialog().findViewById(R.id.contact).performClick();
        AppHost.settle();
        press(dialog(screen, DialogInquiry.class), DialogInterface.BUTTON_POSITIVE);

        // A new screen built from a fresh model shows the inquiry as already sent, with both the
        // state and the label coming from the server.
        screen = open(DetailPrimaryPropertyActivity.class,
                new Intent().putExtra(ModelPrimaryProperty.class.getSimpleName(), project(302))).get();
        assertFalse(screen.findViewById(R.id.contact_developer).isEnabled());
        assertEquals("You have already contacted the developer", text(screen, R.id.contact_developer));
    }

    @Test
    public void aListingLinkWithoutAValidIdClosesAndAnUnknownListingShowsTheServersWord() throws Exception {
        // The last path segment of a viewed link is the listing id, and a non-numeric one closes
        // the screen at once.
        ActivityController<DetailPropertyActivity> bad = open(DetailPropertyActivity.class, new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("https://www.propertyshare.example/listing/abc")));
        assertTrue(bad.get().isFinishing());
        // An unknown id keeps the screen open and shows the server's message as a toast.
        ActivityController<DetailPropertyActivity> gone = open(DetailPropertyActivity.class, new Intent().putExtra("property_id", 999));
        assertEquals("This listing does not exist.", ShadowToast.getTextOfLatestToast());
        assertFalse(gone.get().isFinishing());

        // a wanted post's link needs no extras; one whose last segment is no number opens nothing
        ActivityController<DetailPropertyWantedActivity> linked = open(DetailPropertyWantedActivity.class, new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("https://www.propertyshare.example/wanted/201")));
        assertEquals("Looking to Buy", text(linked.get(), R.id.find_by));
        open(DetailPropertyWantedActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.propertyshare.example/wanted/abc")));
        assertEquals("The data is not valid.", ShadowToast.getTextOfLatestToast());
        // and so does a primary project's
        assertEquals("Griya Melati Residence", text(open(DetailPrimaryPropertyActivity.class, new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("https://www.propertyshare.example/primary/301"))).get(), R.id.project_name));
    }

    /**
     * Takes either an Activity or a Dialog because both expose findViewById; any other object
     * fails the cast, and so does a view that is not a TextView.
     */
    private static String text(Object in, int id) {
        View view = in instanceof Activity ? ((Activity) in).findViewById(id) : ((android.app.Dialog) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** The text the screen handed to the share chooser. */
    private static String shared(Activity screen) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call sees
        // only what was started after the previous read.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent, and the text is read from that inner intent.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Works only for dialogs built as androidx AlertDialog, because of the cast.
     */
    private static void press(DialogFragment dialog, int button) throws Exception {
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        AppHost.settle();
    }

    /** The dialog of this class the screen (or one of its fragments) shows. */
    private static <T extends DialogFragment> T dialog(FragmentActivity screen, Class<T> type) {
        // type.cast passes null through, so a missing dialog yields null, as the assertNull checks
        // rely on.
        return type.cast(fragment(screen.getSupportFragmentManager(), type));
    }

    private static Fragment fragment(FragmentManager fm, Class<? extends Fragment> type) {
        // Depth-first: a fragment being removed is skipped, so dismissed dialogs are not returned.
        // Only added fragments are descended into, since an unattached fragment has no child
        // manager to read.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isRemoving()) return f;
            Fragment inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Starts the screen as the map, the lists and the history start it. */
    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent extras) throws Exception {
        // setClass keeps the intent's action, data and extras, so link intents with ACTION_VIEW
        // work the same way. next then hands back the activity that main started.
        main.get().startActivity(extras.setClass(main.get(), type));
        return AppHost.next(main, type);
    }

    /** What the map holds in view: the answer of its bounds query over Jakarta. */
    private <T> T inView(BiConsumer<JSONObject, ResponseResultListener<List<T>>> query, java.util.function.Predicate<T> which) throws Exception {
        AtomicReference<List<T>> found = new AtomicReference<>();
        // An error reply fails the lookup by throwing AssertionError from inside the callback.
        query.accept(JSONParserHelper.createLATLNGBoundsParam(JAKARTA), new ResponseResultListener<List<T>>() {
            @Override public void onDone(List<T> result) { found.set(result); }
            @Override public void onError(String message) { throw new AssertionError(message); }
        });
        assertTrue(AppHost.until(() -> found.get() != null));
        // Returns the first item the predicate accepts; no match makes get() throw
        // NoSuchElementException.
        return found.get().stream().filter(which).findFirst().get();
    }

    private ModelProperty listing(int id) throws Exception {
        // Every call runs the query again, so the values read reflect the server at that moment.
        return inView((p, l) -> API.LISTING.getAllListingByBounds(p, l, main.get()), p -> p.getPropertyID() == id);
    }

    private ModelPropertyWanted wanted(int id) throws Exception {
        return inView((p, l) -> API.WANTED.getAllWantedByBounds(p, l, main.get()), w -> w.getWantedID() == id);
    }

    private ModelPrimaryProperty project(int id) throws Exception {
        return inView((p, l) -> API.PRIMARY.getAllPrimaryByBounds(p, l, main.get()), pp -> pp.getPrimaryProjectID() == id);
    }

    /** The member's listing or wanted post with this id as his history lists it, or null. */
    private Parcelable history(int id) throws Exception {
        AtomicReference<List<BaseHistoryModel>> found = new AtomicReference<>();
        // The history mixes listings and wanted posts and is parsed from the raw reply; the error
        // callback is left empty.
        API.getUserPropertiesHistories(r -> found.set(JSONParserHelper.MY_HISTORY.parseUserHistories(r)), e -> { }, main.get());
        assertTrue(AppHost.until(() -> found.get() != null));
        for (BaseHistoryModel item : found.get()) {
            // && binds tighter than ||, so each branch pairs a type test with that type's own id
            // getter. A listing and a wanted post with the same id are both checked, and the first
            // one found wins.
            if (item instanceof ModelProperty && ((ModelProperty) item).getPropertyID() == id
                    || item instanceof ModelPropertyWanted && ((ModelPropertyWanted) item).getWantedID() == id) {
                return (Parcelable) item;
            }
        }
        // Null means no history item has this id, which the delete tests assert.
        return null;
    }
}
