/*
 * Drives the member's listing, favourite, recommendation and NUP screens end to end. Each test
 * starts from the home screen AppHost.member returns, with the queue of started activities
 * emptied, then taps rows, menu items and dialogs. It asserts on texts, the resource ids drawables
 * were created from, and toasts. List rows are reached through row, which scrolls and idles the
 * main looper so the holder exists; row texts are matched through shown, which gathers every
 * TextView under a view. NUP bookings go through nupForm, then choosePhoto for each document, then
 * submit, in that order.
 */
package code.id.caltenor.activitiy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppHost;
import code.id.caltenor.AppRunner;
import code.id.caltenor.activitiy.home.DetailPropertyWantedActivity;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.activitiy.nup.DetailNUPActivity;
import code.id.caltenor.activitiy.nup.InsertNUPActivity;
import code.id.caltenor.activitiy.nup.ListNUPActivity;
import code.id.caltenor.activitiy.propertydetail.DetailPropertyActivity;
import code.id.caltenor.activitiy.recommend.RecommendListingActivity;
import code.id.caltenor.fragments.MyFavouriteActivity;
import code.id.caltenor.fragments.MyListingActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J25-J29 as the seed's member: own listings, favourites, recommended listings, NUP booking, list and detail. */
@RunWith(AppRunner.class)
public class ListJobsTest {

    /**
     * Set anew before each test; menu entries are picked on this home screen, and new screens are
     * started from its context.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void start() throws Exception {
        main = AppHost.member();
        // Clears whatever member() left queued, so only activities this test starts are pending
        // when AppHost.next looks for one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void myListingsAndWantedPostsOpenInOwnerMode() throws Exception {
        AppHost.pick(main, "My listings");
        ActivityController<MyListingActivity> mine = AppHost.next(main, MyListingActivity.class);
        // The title's count and the adapter's count must agree: five entries of the member's own.
        assertEquals("My history (5)", mine.get().getSupportActionBar().getTitle());
        RecyclerView list = mine.get().findViewById(R.id.rv_listing);
        assertEquals(5, list.getAdapter().getItemCount());

        // Row 0 is one of the member's own listings, so its detail shows the edit item in the
        // toolbar menu.
        row(list, 0).performClick();
        ActivityController<DetailPropertyActivity> listing = AppHost.next(mine, DetailPropertyActivity.class);
        assertNotNull(menu(listing.get()).findItem(R.id.menu_edit));
        // The detail is finished before AppHost.back returns to the same list, whose rows are read
        // again below.
        listing.get().finish();
        AppHost.back(listing, mine);

        // Row 4, the last of the five, is a wanted post; it opens in its own detail screen, which
        // offers a delete item.
        row(list, 4).performClick();
        ActivityController<DetailPropertyWantedActivity> wanted = AppHost.next(mine, DetailPropertyWantedActivity.class);
        assertNotNull(menu(wanted.get()).findItem(R.id.menu_delete));
    }

    @Test
    public void favouritesNewestFirstOpenTheirDetail() throws Exception {
        AppHost.pick(main, "My favourites");
        ActivityController<MyFavouriteActivity> favourites = AppHost.next(main, MyFavouriteActivity.class);
        RecyclerView list = favourites.get().findViewById(R.id.rv_listing);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is the newest favourite. The price is matched as a substring of all texts in that
        // row.
        assertShows(row(list, 0), "IDR 4,200,000,000");
        // Both rows must show the active heart, checked by the resource id the drawable was
        // created from rather than by pixels.
        for (int position = 0; position < 2; position++) {
            ImageView heart = row(list, position).findViewById(R.id.iv_favourite);
            assertEquals(R.drawable.ic_12_favorite_active, shadowOf(heart.getDrawable()).getCreatedFromResId());
        }

        row(list, 1).performClick();
        ActivityController<DetailPropertyActivity> detail = AppHost.next(favourites, DetailPropertyActivity.class);
        assertEquals("Apartment For rent", text(detail, R.id.tv_property_title));
        // The member does not own this favourite, so there is no edit item; its heart icon is
        // still the active one.
        assertNull(menu(detail.get()).findItem(R.id.menu_edit));
        assertEquals(R.drawable.ic_12_favorite_active,
                shadowOf(menu(detail.get()).findItem(R.id.menu_favorite).getIcon()).getCreatedFromResId());

        // 103 is no favourite: its detail, opened by id as a notification does, keeps the grey heart
        DetailPropertyActivity plot = Robolectric.buildActivity(DetailPropertyActivity.class,
                new Intent(main.get(), DetailPropertyActivity.class).putExtra("property_id", 103)).setup().get();
        // The menu is read only after AppHost.settle; the grey heart is then the inactive
        // resource.
        AppHost.settle();
        assertEquals(R.drawable.ic_11_favorite_inactive,
                shadowOf(menu(plot).findItem(R.id.menu_favorite).getIcon()).getCreatedFromResId());
    }

    @Test
    public void heartTakesAListingOutOfTheFavourites() throws Exception {
        AppHost.pick(main, "My favourites");
        ActivityController<MyFavouriteActivity> favourites = AppHost.next(main, MyFavouriteActivity.class);
        RecyclerView list = favourites.get().findViewById(R.id.rv_listing);
        // Taps the heart on row 0. The toast confirms the removal, one row remains, and a refresh
        // afterwards still gives one row.
        row(list, 0).findViewById(R.id.iv_favourite).performClick();
        AppHost.settle();
        assertEquals("Removed from your favourites.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertShows(row(list, 0), "IDR 12,000,000");

        ((SwipeRefreshLayout) favourites.get().findViewById(R.id.refresh)).setRefreshing(true);
        favourites.get().onRefresh();
        AppHost.settle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void recommendedAndPushedListingsShowExactlyTheGivenOnes() throws Exception {
        // The ids go in as a JSON array string under property_id; two ids must give exactly two
        // rows.
        Intent recommend = new Intent(main.get(), RecommendListingActivity.class).putExtra("property_id", "[109,101]");
        RecommendListingActivity screen = Robolectric.buildActivity(RecommendListingActivity.class, recommend).setup().get();
        AppHost.settle();
        RecyclerView list = screen.findViewById(R.id.rv_property);
        assertEquals(2, list.getAdapter().getItemCount());
        assertShows(row(list, 0), "IDR 25,000,000,000");
        assertShows(row(list, 1), "IDR 3,500,000,000");

        // the weekly favourites notification opens the home screen with the listings' ids
        Intent push = new Intent(main.get(), MainActivity.class).putExtra("property_ids", "[105]");
        // The home screen takes its ids under property_ids, while RecommendListingActivity uses
        // property_id.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        AppHost.settle();
        list = home.findViewById(R.id.rv_property);
        assertEquals(1, list.getAdapter().getItemCount());
        assertShows(row(list, 0), "IDR 4,200,000,000");
    }

    @Test
    public void nupBookedWithKtpAndNpwpAsBuyer() throws Exception {
        // The name comes from the member's session. The remark shown is the nupRemarks extra the
        // intent carries.
        ActivityController<InsertNUPActivity> form = nupForm();
        assertEquals("Budi Santoso", text(form, R.id.fullname));
        assertEquals("The NUP fee of IDR 5,000,000 is refunded if you do not buy.", text(form, R.id.remark));
        // Both KTP and NPWP are picked, so the booking's detail later has two images to load.
        choosePhoto(form, R.id.iv_ktp);
        choosePhoto(form, R.id.iv_npwp);

        submit(form);

        assertEquals("Your NUP booking for Griya Melati Residence has been sent. The developer will confirm it.",
                ShadowToast.getTextOfLatestToast());
        // A booking that was sent closes the form.
        assertTrue(form.get().isFinishing());

        AppHost.pick(main, "NUP bookings");
        ActivityController<ListNUPActivity> bookings = AppHost.next(main, ListNUPActivity.class);
        RecyclerView list = bookings.get().findViewById(R.id.recycler_view);
        // Row 1 is the new booking; row 0 holds the member's existing booking, the only one in the
        // list before this test.
        assertShows(row(list, 1), "Griya Melati Residence");
        row(list, 1).performClick();
        ActivityController<DetailNUPActivity> detail = AppHost.next(bookings, DetailNUPActivity.class);
        assertEquals("Waiting for confirmation", text(detail, R.id.tv_project_status));
        // No buyer was given, so the buyer section stays hidden.
        assertEquals(View.GONE, detail.get().findViewById(R.id.ll_buyer).getVisibility());
        // Images count as loaded only once a Glide drawable is set (see loaded); the test fails if
        // that never happens within AppHost.until.
        assertTrue(AppHost.until(() -> loaded(detail.get().findViewById(R.id.iv_ktp))
                && loaded(detail.get().findViewById(R.id.iv_npwp))));
    }

    @Test
    public void theNupFormTakesTheMembersOwnCountryCode() throws Exception {
        // Switches the session to a Singapore agent before the form is built, so the form's phone
        // code follows the new session.
        AppHost.singaporeAgent(main);
        Spinner code = nupForm().get().findViewById(R.id.phone_codes);
        assertEquals(1, code.getSelectedItemPosition()); // Singapore, as the login screen lists it
    }

    @Test
    public void secondBookingForTheSameProjectGetsTheNotice() throws Exception {
        // Two bookings for the same project 301. The first closes the form; the second keeps it
        // open and ends with the already-booked toast.
        for (int booking = 0; booking < 2; booking++) {
            ActivityController<InsertNUPActivity> form = nupForm();
            choosePhoto(form, R.id.iv_ktp);
            submit(form);
            // booking == 0 is true only on the first pass, so only the first form may be
            // finishing.
            assertEquals(booking == 0, form.get().isFinishing());
        }
        assertEquals("You have already booked a NUP for this project.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formWithoutKtpOrAgentWithoutTheBuyerIsRefused() throws Exception {
        ActivityController<InsertNUPActivity> form = nupForm();
        // Submit with no photo picked is refused with the fill-in toast.
        form.get().findViewById(R.id.btn_submit).performClick();
        assertEquals("Please fill in all data.", ShadowToast.getTextOfLatestToast());

        choosePhoto(form, R.id.iv_ktp);
        form.get().findViewById(R.id.et_seller).performClick();
        // The seller field opens the options picker; value 1, the second option, makes the buyer
        // section appear.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.optionspicker)).setValue(1);
        picker.findViewById(R.id.btnSubmit).performClick();
        assertEquals(View.VISIBLE, form.get().findViewById(R.id.ll_buyer).getVisibility());
        // Reset so the next toast read comes from this tap, not from the earlier identical one.
        ShadowToast.reset();
        form.get().findViewById(R.id.btn_submit).performClick();
        assertEquals("Please fill in all data.", ShadowToast.getTextOfLatestToast());
        // Still open: once the buyer section shows, the buyer's name, email and phone are required
        // as well.
        assertFalse(form.get().isFinishing());

        ((EditText) form.get().findViewById(R.id.fullname_buyer)).setText("Sari Wulandari");
        ((EditText) form.get().findViewById(R.id.email_buyer)).setText("sari.wulandari@example.com");
        ((EditText) form.get().findViewById(R.id.phone_buyer)).setText("81298765432");
        // With the buyer's three fields filled, the full submit through the confirmation dialog
        // closes the form.
        submit(form);
        assertTrue(form.get().isFinishing());
    }

    @Test
    public void nupListOpensTheBookingWithItsAttachments() throws Exception {
        AppHost.pick(main, "NUP bookings");
        ActivityController<ListNUPActivity> bookings = AppHost.next(main, ListNUPActivity.class);
        RecyclerView list = bookings.get().findViewById(R.id.recycler_view);
        // The seed holds exactly one booking for this member.
        assertEquals(1, list.getAdapter().getItemCount());
        assertShows(row(list, 0), "Kebayoran Business Park");

        row(list, 0).performClick();
        ActivityController<DetailNUPActivity> detail = AppHost.next(bookings, DetailNUPActivity.class);
        // A confirmed booking shows its status and its NUP number on two lines.
        assertEquals("Confirmed\nYour NUP number is B-017.", text(detail, R.id.tv_project_status));
        assertEquals("Budi Santoso", text(detail, R.id.fullname));
        assertEquals("Sari Wulandari", text(detail, R.id.fullname_buyer));
        assertEquals(View.VISIBLE, detail.get().findViewById(R.id.ll_buyer).getVisibility());
        assertTrue(AppHost.until(() -> loaded(detail.get().findViewById(R.id.iv_ktp))
                && loaded(detail.get().findViewById(R.id.iv_npwp))));
    }

    /**
     * Builds InsertNUPActivity straight from an intent with the three extras, and runs setup and
     * then AppHost.settle before any caller reads a field.
     */
    private ActivityController<InsertNUPActivity> nupForm() throws Exception {
        // as DetailPrimaryPropertyActivity's NUP button sends it for Griya Melati Residence
        Intent intent = new Intent(main.get(), InsertNUPActivity.class).putExtra("primaryProjectID", 301)
                .putExtra("nupTitle", "NUP Tower A").putExtra("nupRemarks", "The NUP fee of IDR 5,000,000 is refunded if you do not buy.");
        ActivityController<InsertNUPActivity> form = Robolectric.buildActivity(InsertNUPActivity.class, intent).setup();
        AppHost.settle();
        return form;
    }

    /** Taps the photo, chooses the gallery, and hands back a real picture as the gallery app does. */
    private void choosePhoto(ActivityController<? extends Activity> form, int view) throws Exception {
        // Camera and storage are granted first, so the photo tap goes on to the source dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        ImageView photo = form.get().findViewById(view);
        // Kept as the reference: the result counts as handled once the ImageView holds a different
        // drawable object.
        Drawable before = photo.getDrawable();
        photo.performClick();
        // The main looper is idled after each tap, so the dialog and then the started intent exist
        // before they are read.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery).performClick();
        ShadowLooper.idleMainLooper();
        Intent gallery = shadowOf(form.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        // A real 64x48 RGB PNG is written with one pixel set. Its file URI comes back as the data
        // of a RESULT_OK result for the same gallery intent.
        File picture = File.createTempFile("picked", ".png");
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 1, 0xff3366);
        ImageIO.write(image, "png", picture);
        shadowOf(form.get()).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(AppHost.until(() -> photo.getDrawable() != before));
    }

    private void submit(ActivityController<InsertNUPActivity> form) throws Exception {
        // Reset first, so the wait below ends on a toast from this submit and not on an older one.
        ShadowToast.reset();
        form.get().findViewById(R.id.btn_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.until(() -> ShadowToast.getLatestToast() != null));
    }

    /**
     * A view counts as loaded only when its drawable's class belongs to a com.bumptech package,
     * Glide's; a null drawable or any other drawable does not.
     */
    private static boolean loaded(ImageView view) {
        return view.getDrawable() != null && view.getDrawable().getClass().getName().startsWith("com.bumptech");
    }

    private static String text(ActivityController<? extends Activity> screen, int id) {
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }

    /**
     * The toolbar is either the header view itself or the first child of the header group.
     * Anything else throws ClassCastException.
     */
    private static Menu menu(Activity activity) {
        // the toolbar takes the id of the include that holds it: "header"
        View header = activity.findViewById(R.id.header);
        return (header instanceof Toolbar ? (Toolbar) header : (Toolbar) ((ViewGroup) header).getChildAt(0)).getMenu();
    }

    private static void assertShows(View view, String text) {
        // The failure message is all texts under the view, so a failed check shows what the row
        // actually held.
        assertTrue(shown(view), shown(view).contains(text));
    }

    /** Every text shown under the view. */
    private static String shown(View view) {
        // Each text ends with a newline. For example, two TextViews "Ab" and "Cd" give "Ab\nCd\n",
        // so a match cannot span two views.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        // The ViewGroup check sits in the loop condition, so a view that is neither a TextView nor
        // a group gives an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView binds holders only for laid-out positions, and
        // findViewHolderForAdapterPosition returns null for others. So it scrolls first, then
        // idles the looper 20 ms for the layout pass.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
