/*
 * Drives the member's news, events and notifications screens end to end, each test starting from
 * the main screen that AppHost.member() returns. Drawer entries are opened through pick, and every
 * activity a screen starts is followed with AppHost.next before its views are read through row and
 * text. confirm taps a button, answers the confirmation dialog tagged "ask" and calls
 * AppHost.settle, so an RSVP label or toast is checked only after that dialog's positive button
 * has run. The unknown-notification test skips the list and builds the detail activity straight
 * from an intent extra.
 */
package code.id.caltenor.activitiy.newsevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppHost;
import code.id.caltenor.AppRunner;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.activitiy.notification.ActivityNotificationDetail;
import code.id.caltenor.activitiy.notification.ActivityNotifications;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J33-J35 from the member's drawer: news, events with RSVP, notifications. */
@RunWith(AppRunner.class)
public class NewsJobsTest {

    /**
     * Reassigned before every test by memberLoggedIn; pick opens drawer entries from it, and
     * AppHost.next follows the activity it starts.
     */
    private ActivityController<MainActivity> main;

    /**
     * Runs before every test, so no test depends on screens another one left open.
     */
    @Before
    public void memberLoggedIn() throws Exception {
        main = AppHost.member();
    }

    @Test
    public void newsListOpensTheArticle() throws Exception {
        // News and events share ActivityNewsEvent and its rv_list_news_letter list; the drawer
        // entry picked decides which items load and whether the slideshow shows, hidden here and
        // two pages for events.
        ActivityController<ActivityNewsEvent> list = pick("News", ActivityNewsEvent.class);
        RecyclerView rows = list.get().findViewById(R.id.rv_list_news_letter);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, list.get().findViewById(R.id.rl_slide_show).getVisibility());
        assertEquals("Home loan rates fall for the third month", text(row(rows, 0), R.id.tv_title));

        // Row index 2 is the third of the three news items; a news detail keeps the RSVP button
        // hidden, which events show.
        row(rows, 2).performClick();
        ActivityController<ActivityNewsLetterDetail> detail = AppHost.next(list, ActivityNewsLetterDetail.class);
        assertNotNull(AppHost.withText(detail.get().getWindow().getDecorView(), "News"));
        WebView content = detail.get().findViewById(R.id.wv_content);
        // getLastLoadData returns what was handed to the WebView's loadData, so the check is on
        // the article body itself, not on a URL.
        assertTrue(shadowOf(content).getLastLoadData().data.contains("trust account"));
        assertEquals(View.GONE, detail.get().findViewById(R.id.btn_attend_event).getVisibility());

        // the article's link to another article opens that one, fetched by its id
        assertTrue(shadowOf(content).getWebViewClient().shouldOverrideUrlLoading(content, "https://www.shopnear.example/news/1"));
        // A true return from shouldOverrideUrlLoading means the WebView does not load the link
        // itself; a second detail activity is started instead, and its body is checked for the
        // linked article.
        ActivityController<ActivityNewsLetterDetail> linked = AppHost.next(detail, ActivityNewsLetterDetail.class);
        assertTrue(shadowOf((WebView) linked.get().findViewById(R.id.wv_content)).getLastLoadData().data.contains("Partner banks"));

        // a link that no installed app opens leaves the article as it is
        shadowOf(linked.get().getApplication()).checkActivities(true);
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves a started intent; the client still returns true, so the link is
        // consumed without replacing the article.
        assertTrue(shadowOf(content).getWebViewClient().shouldOverrideUrlLoading(content, "whatsapp://send?text=hello"));
    }

    @Test
    public void eventRsvpBooksAndCancels() throws Exception {
        ActivityController<ActivityNewsEvent> list = pick("Events", ActivityNewsEvent.class);
        RecyclerView rows = list.get().findViewById(R.id.rv_list_news_letter);
        assertEquals(2, ((ViewPager) list.get().findViewById(R.id.vp_slideshow)).getAdapter().getCount());
        assertEquals("First-home buyers' workshop", text(row(rows, 1), R.id.tv_title));

        // Row index 1 is the workshop; a fresh event opens with the button reading "Attend".
        row(rows, 1).performClick();
        ActivityController<ActivityNewsLetterDetail> detail = AppHost.next(list, ActivityNewsLetterDetail.class);
        Button rsvp = detail.get().findViewById(R.id.btn_attend_event);
        assertEquals("Attend", rsvp.getText().toString());
        // The toast and the new label are checked only after confirm has answered the dialog and
        // settled.
        confirm(detail, rsvp);
        assertEquals("Thank you, you are registered for First-home buyers' workshop.", ShadowToast.getTextOfLatestToast());
        assertEquals("Cancel attendance", rsvp.getText().toString());

        // the backend keeps it: the event opened again offers the cancellation
        detail.get().finish();
        // Returning to the list and reopening the row builds a new detail activity, so its label
        // comes from a fresh load of the event, not from the button changed above.
        AppHost.back(detail, list);
        row(rows, 1).performClick();
        detail = AppHost.next(list, ActivityNewsLetterDetail.class);
        rsvp = detail.get().findViewById(R.id.btn_attend_event);
        assertEquals("Cancel attendance", rsvp.getText().toString());
        // A second confirmation on the same button cancels, and the label returns to "Attend".
        confirm(detail, rsvp);
        assertEquals("Attend", rsvp.getText().toString());
    }

    @Test
    public void aPastEventFromTheSlideshowCannotBeBooked() throws Exception {
        ActivityController<ActivityNewsEvent> list = pick("Events", ActivityNewsEvent.class);
        ViewPager slides = list.get().findViewById(R.id.vp_slideshow);
        assertEquals("Property expo Jakarta", text(slides.getChildAt(0), R.id.tv_news_title));

        // The first slideshow page view itself is clickable and opens the same detail activity as
        // a list row.
        slides.getChildAt(0).performClick();
        ActivityController<ActivityNewsLetterDetail> detail = AppHost.next(list, ActivityNewsLetterDetail.class);
        Button rsvp = detail.get().findViewById(R.id.btn_attend_event);
        // A past event keeps the button visible, unlike news where it is GONE, but shows the over
        // label and takes no taps.
        assertEquals(View.VISIBLE, rsvp.getVisibility());
        assertEquals("The event is over", rsvp.getText().toString());
        assertFalse(rsvp.isEnabled());
    }

    @Test
    public void notificationsListOpensTheNotification() throws Exception {
        ActivityController<ActivityNotifications> list = pick("Notifications", ActivityNotifications.class);
        RecyclerView rows = list.get().findViewById(R.id.rv_notifications);
        // the member's country's and those for every country; not Singapore's
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Welcome", text(row(rows, 0), R.id.title));

        // Row index 2 is the last of the three notifications shown; its detail body is rendered in
        // a WebView.
        row(rows, 2).performClick();
        ActivityController<ActivityNotificationDetail> detail = AppHost.next(list, ActivityNotificationDetail.class);
        assertTrue(shadowOf((WebView) detail.get().findViewById(R.id.wv_content)).getLastLoadData().data.contains("Sunday"));
    }

    @Test
    public void anUnknownNotificationIdClosesTheDetailWithTheServersWord() throws Exception {
        // "notificationId" is the extra the detail reads its id from; 4 is an id for which the
        // server answers with an error message.
        ActivityController<ActivityNotificationDetail> detail = Robolectric.buildActivity(ActivityNotificationDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityNotificationDetail.class).putExtra("notificationId", 4)).setup();
        // Once pending work settles, the server's message has been toasted and the detail has
        // finished itself.
        AppHost.settle();
        assertEquals("This notification does not exist.", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.get().isFinishing());
    }

    /**
     * Used for both booking and cancelling; the dialog must be the support DialogFragment tagged
     * "ask" on this screen.
     */
    private void confirm(ActivityController<? extends FragmentActivity> screen, Button button) throws Exception {
        button.performClick();
        // Showing a DialogFragment commits asynchronously, so the looper is idled first; without
        // it findFragmentByTag would return null.
        ShadowLooper.idleMainLooper();
        DialogFragment ask = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("ask");
        ((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
    }

    /**
     * Scrolls the position into view and idles 20 ms so a holder is laid out;
     * findViewHolderForAdapterPosition returns null for an unlaid position, which would throw
     * here.
     */
    private static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A missing id throws a NullPointerException and a non-TextView a ClassCastException, either
     * failing the test.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the drawer entry with this text and follows to the screen it opens. */
    private <T extends Activity> ActivityController<T> pick(String entry, Class<T> screen) throws Exception {
        AppHost.pick(main, entry);
        return AppHost.next(main, screen);
    }
}
