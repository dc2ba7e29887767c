/*
 * Robolectric tests that drive the home map screen as a logged-in member through its three pager
 * pages: sell listings, wanted posts and primary projects. The setup grants fine location, logs
 * in, and registers a request-event listener that stores the body of each queued request under the
 * part of its URL after "/api/". It then feeds a GPS fix at KEMANG and taps the my-location button
 * on page 0. The tests compare those stored bodies with each page's camera bounds, compare the
 * sorted ids of items inside the bounds, and drive markers, list rows, filter sheets, place search
 * and the create button. Every gesture helper ends with AppHost.settle, so the assertions that
 * follow see the state after the app's answer.
 */
package code.id.caltenor.activitiy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppController;
import code.id.caltenor.AppHost;
import code.id.caltenor.AppRunner;
import code.id.caltenor.activitiy.addlisting.CreateListingActivity;
import code.id.caltenor.activitiy.createwantedproperty.CreateWantedPropertyActivity;
import code.id.caltenor.activitiy.map.MapFragments;
import code.id.caltenor.activitiy.map.custom.MapFragment;
import code.id.caltenor.activitiy.primaryproperty.DetailPrimaryPropertyActivity;
import code.id.caltenor.activitiy.propertydetail.DetailPropertyActivity;
import code.id.caltenor.models.ModelPrimaryProperty;
import code.id.caltenor.models.ModelProperty;
import code.id.caltenor.models.ModelPropertyWanted;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * J10-J16 from the launcher: the member logs in, the phone reports a fix in Kemang (Jakarta), the
 * member taps "my location" and the map pages show what the backend stand-in holds around it.
 */
@RunWith(AppRunner.class)
public class MapJobsTest {
    /**
     * Point of the simulated fix and of the sell page's first marker tap; the filter test also
     * checks that no marker stays at exactly this position once sale listings are filtered out.
     */
    private static final LatLng KEMANG = new LatLng(-6.2605, 106.8135);

    /**
     * Its shadow grants permissions and records started activities, which the tests read back with
     * getNextStartedActivity and peekNextStartedActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** Body of the last request the app sent to each path of the backend. */
    private final Map<String, String> sent = new TreeMap<>();
    /**
     * Controller of the MainActivity that AppHost.member leaves logged in; every helper reaches
     * views and fragments through it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void start() throws Exception {
        // The permission is granted before the member screen is built, so any permission check the
        // screen makes while starting already passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = AppHost.member();
        // The listener is added only after login, so sent holds just the requests queued from here
        // on, and each path keeps only its latest body.
        AppController.getInstance().getRequestQueue().addRequestEventListener(this::record);
        shadowOf(app).clearNextStartedActivities(); // the user guide the login screen opened

        // The fix has 5 m accuracy, and its wall-clock time and elapsed-realtime nanos are both
        // taken from the simulated clocks at this moment.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(KEMANG.latitude);
        fix.setLongitude(KEMANG.longitude);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The shadow LocationManager reports this fix to the app as the GPS provider's location.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        AppHost.settle();
        // The settle before the tap lets the fix reach the app, and the settle after it lets the
        // camera move and the resulting bounds query be recorded.
        page(0).getView().findViewById(R.id.iv_my_location).performClick();
        AppHost.settle();
    }

    @Test
    public void sellPageAsksForTheListingsInViewAndAMarkerOpensTheListing() throws Exception {
        MapFragment<?> sell = page(0);
        ImageView listButton = main.get().findViewById(R.id.botPanelListViewBtn);
        // The bottom-panel button shows the list icon while the map is showing, checked through
        // the resource the drawable was created from.
        assertEquals(R.drawable.ic_list_view, shadowOf(listButton.getDrawable()).getCreatedFromResId());
        assertTrue(sell.getCameraBound().contains(KEMANG));
        assertBoundsSent("property/getAllListing", sell);
        // ids returns a TreeSet, so the string is in ascending order whatever order the answer
        // used.
        assertEquals("[101, 103, 104, 105, 106, 110]", ids(sell.getMarkerInsideCameraBound()).toString());
        // Markers are drawn after the answer is in, so the test polls until the map holds at least
        // one.
        assertTrue(AppHost.until(() -> !markers(sell).isEmpty()));

        // The tap may land on a group, which tapMarker zooms into, so the assertion accepts any
        // listing that was inside the bounds.
        tapMarker(sell, KEMANG);
        ModelProperty listing = AppHost.next(main, DetailPropertyActivity.class).getIntent().getParcelableExtra("property");
        assertTrue(ids(sell.getMarkerInsideCameraBound()).contains(listing.getPropertyID()));
    }

    @Test
    public void wantedPageShowsTheWantedPostsInViewAndAMarkerOpensThePost() throws Exception {
        MapFragment<?> wanted = page(1);
        assertBoundsSent("wanted/getAllWanted", wanted);
        assertEquals("[201]", ids(wanted.getMarkerInsideCameraBound()).toString());

        // This point is just off KEMANG; the only wanted post in view is 201, so a single marker
        // must open it.
        tapMarker(wanted, new LatLng(-6.261, 106.814));
        Intent opened = AppHost.next(main, DetailPropertyWantedActivity.class).getIntent();
        // The wanted screen receives the post under the extra key "ModelPropertyWanted".
        assertEquals(201, ((ModelPropertyWanted) opened.getParcelableExtra("ModelPropertyWanted")).getWantedID());
    }

    @Test
    public void primaryPageShowsTheProjectsInViewAndAMarkerOpensTheProject() throws Exception {
        MapFragment<?> primary = page(2);
        assertBoundsSent("primary_project/getAllPrimaryProject", primary);
        assertEquals("[301, 302]", ids(primary.getMarkerInsideCameraBound()).toString());

        // tapMarker follows group zooms to the camera centre, so the project finally opened is not
        // fixed; the assertion allows either of the two in view.
        tapMarker(primary, new LatLng(-6.292, 106.823));
        ModelPrimaryProperty project = AppHost.next(main, DetailPrimaryPropertyActivity.class).getIntent()
                .getParcelableExtra("ModelPrimaryProperty");
        assertTrue(project.getPrimaryProjectID() == 301 || project.getPrimaryProjectID() == 302);
    }

    @Test
    public void filtersKeepOnlyTheChosenKindsOnTheMap() throws Exception {
        MapFragment<?> sell = page(0);
        // The filter button belongs to the activity, but the sheet it opens is a child fragment of
        // the current page, which is where dialog looks.
        main.get().findViewById(R.id.filter).performClick();
        DialogFragment sheet = dialog(sell);
        RecyclerView status = sheet.getDialog().findViewById(R.id.rv_status);
        // Clicking the icon of row 1 in the status list chooses that kind.
        status.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.filter_icon).performClick(); // "Rent"
        AppHost.settle();
        assertNotNull(AppHost.withText(sheet.getDialog().getWindow().getDecorView(), "Status")); // the first list's heading
        assertEquals(R.drawable.ic_15rent_i, shadowOf(((ImageView) status.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.filter_icon)).getDrawable()).getCreatedFromResId()); // a chosen kind shows its selected icon
        assertEquals(R.drawable.ic_16buy, shadowOf(((ImageView) status.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.filter_icon)).getDrawable()).getCreatedFromResId());
        sheet.getDialog().findViewById(R.id.btn_apply).performClick();
        AppHost.settle();
        // After apply, the in-view list is filtered at once, while the markers follow later.
        assertEquals("[104, 106, 110]", ids(sell.getMarkerInsideCameraBound()).toString());
        // 101 is for sale; the cluster renderer takes its marker off on a thread of its own
        assertTrue(AppHost.until(() -> markers(sell).stream().noneMatch(marker -> marker.getPosition().equals(KEMANG))));
        // getFilterState stays true while at least one kind is chosen; the final steps show it
        // false once every kind is off.
        assertTrue(sell.getFilterState());

        MapFragment<?> wanted = page(1); // its own filter: the sell page's choice does not apply here
        assertEquals("[201]", ids(wanted.getMarkerInsideCameraBound()).toString());
        main.get().findViewById(R.id.filter).performClick();
        sheet = dialog(wanted);
        ((RecyclerView) sheet.getDialog().findViewById(R.id.rv_residensial)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.filter_icon).performClick(); // "Apartment"; 201 wants a house
        sheet.getDialog().findViewById(R.id.btn_apply).performClick();
        AppHost.settle();
        // An empty TreeSet prints as "[]", so no wanted post passes the apartment filter.
        assertEquals("[]", ids(wanted.getMarkerInsideCameraBound()).toString());

        MapFragment<?> primary = page(2);
        assertFalse(primary.getFilterState());
        main.get().findViewById(R.id.filter).performClick();
        sheet = dialog(primary);
        // On the primary sheet residential is a single toggle view, not a row of a list.
        sheet.getDialog().findViewById(R.id.residential).performClick();
        sheet.getDialog().findViewById(R.id.btn_apply).performClick();
        AppHost.settle();
        assertEquals("[301]", ids(primary.getMarkerInsideCameraBound()).toString());
        // drag with dx = -8 moves the finger 32 px to the right; the camera-idle query for the new
        // bounds is recorded, and its answer still passes the residential filter.
        drag(primary, -8); // 302 stays in view; the answer for the moved view is filtered too
        assertBoundsSent("primary_project/getAllPrimaryProject", primary);
        assertEquals("[301]", ids(primary.getMarkerInsideCameraBound()).toString());
        main.get().findViewById(R.id.filter).performClick();
        sheet = dialog(primary);
        sheet.getDialog().findViewById(R.id.residential).performClick(); // every kind off again: no filter
        sheet.getDialog().findViewById(R.id.btn_apply).performClick();
        AppHost.settle();
        assertFalse(primary.getFilterState());
        assertEquals("[301, 302]", ids(primary.getMarkerInsideCameraBound()).toString());
    }

    @Test
    public void listViewShowsWhatIsInViewAndOpensAnItem() throws Exception {
        ListPropertyFragment list = listView();
        RecyclerView rows = list.getView().findViewById(R.id.rv_property);
        // Six rows, the same count as the six listings in view on page 0.
        assertEquals(6, rows.getAdapter().getItemCount());
        // The filter button is disabled while the list covers the map.
        assertFalse(main.get().findViewById(R.id.filter).isEnabled()); // no filter over the list

        // Clicking row 0 opens the detail screen, and the listing it carries must be one of those
        // in view on page 0.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ModelProperty listing = AppHost.next(main, DetailPropertyActivity.class).getIntent().getParcelableExtra("property");
        assertTrue(ids(page(0).getMarkerInsideCameraBound()).contains(listing.getPropertyID()));
    }

    @Test
    public void listOfTheWantedPageAfterAPanShowsItsRowsOnceAnswered() throws Exception {
        // The pan happens before the list opens, so the list must reflect the answer for the moved
        // bounds.
        drag(page(1), 8);
        ListPropertyFragment list = listView();
        assertEquals(1, ((RecyclerView) list.getView().findViewById(R.id.rv_property)).getAdapter().getItemCount());
        // The loading indicator is invisible once the rows have been filled.
        assertEquals(View.INVISIBLE, list.getView().findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void placeSearchListsPlacesAndAPickMovesTheMapThere() throws Exception {
        MapFragment<?> sell = page(0);
        AutoCompleteTextView search = sell.getView().findViewById(R.id.search_address);
        search.setText("Kota");
        // Predictions arrive asynchronously, so the test polls the adapter count.
        assertTrue(AppHost.until(() -> search.getAdapter().getCount() > 0));
        // getPrimaryText(null) returns the text without styling the matched characters.
        assertEquals("Kota Tua", ((com.google.android.libraries.places.api.model.AutocompletePrediction)
                search.getAdapter().getItem(0)).getPrimaryText(null).toString());

        // The listener is called directly with position 0, the first prediction.
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        AppHost.settle();
        LatLng kotaTua = new LatLng(-6.1352, 106.8133);
        // The camera now frames the picked place and no longer contains KEMANG, and a new bounds
        // query went out for it.
        assertTrue(sell.getCameraBound().contains(kotaTua));
        assertFalse(sell.getCameraBound().contains(KEMANG));
        assertBoundsSent("property/getAllListing", sell);
        assertEquals("[114]", ids(sell.getMarkerInsideCameraBound()).toString());

        // the industrial "Others" filter matches the type name of the cold storage there
        main.get().findViewById(R.id.filter).performClick();
        DialogFragment sheet = dialog(sell);
        ((RecyclerView) sheet.getDialog().findViewById(R.id.rv_industrial)).findViewHolderForAdapterPosition(3)
                .itemView.findViewById(R.id.filter_icon).performClick();
        sheet.getDialog().findViewById(R.id.btn_apply).performClick();
        AppHost.settle();
        // The same single result remains after applying the filter.
        assertEquals("[114]", ids(sell.getMarkerInsideCameraBound()).toString());
    }

    @Test
    public void searchTextThatNamesNoPlaceListsNothingAndLeavesTheMap() throws Exception {
        MapFragment<?> sell = page(0);
        // The bounds are captured before any search text is entered.
        LatLngBounds before = sell.getCameraBound();
        AutoCompleteTextView search = sell.getView().findViewById(R.id.search_address);
        search.setText("Kota");
        assertTrue(AppHost.until(() -> search.getAdapter().getCount() > 0));
        // Replacing the text with one that names no place empties the prediction list.
        search.setText("Xyzzy");
        assertTrue(AppHost.until(() -> search.getAdapter().getCount() == 0));
        AppHost.settle();
        // The bounds are compared as strings, which also holds if both are null; an unchanged
        // value means the camera did not move.
        assertEquals(String.valueOf(before), String.valueOf(sell.getCameraBound()));
    }

    @Test
    public void createButtonOpensTheCreateScreenOfThePage() throws Exception {
        main.get().findViewById(R.id.create_view).performClick();
        // On page 0 the create button starts the listing screen.
        assertEquals(CreateListingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        page(1);
        main.get().findViewById(R.id.create_view).performClick();
        assertEquals(CreateWantedPropertyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        page(2); // projects are not created from the app: no create button
        // Idling 400 ms of the main looper lets the delayed work of the page change run before the
        // button's visibility is read.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, main.get().findViewById(R.id.create_view).getVisibility());
        main.get().findViewById(R.id.create_view).performClick();
        // Even a direct click on the hidden button starts no screen on this page.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---- helpers ----

    /** Shows map page i (0 sell, 1 wanted, 2 primary) as a swipe would, and waits for its answer. */
    private MapFragment<?> page(int i) throws Exception {
        // The pager lives in the fragment the activity holds under the tag "map".
        MapFragments maps = (MapFragments) main.get().getSupportFragmentManager().findFragmentByTag("map");
        ViewPager pager = maps.getView().findViewById(R.id.viewpager);
        // The page is changed without smooth scrolling, and only if it differs, so asking for the
        // current page does not move the pager.
        if (pager.getCurrentItem() != i) pager.setCurrentItem(i, false);
        AppHost.settle();
        // The returned page must already have its GoogleMap, because callers read its camera and
        // projection.
        assertNotNull(maps.getAdapter().getCurrentFragment().getGoogleMap());
        return maps.getAdapter().getCurrentFragment();
    }

    /** Taps "List" on the bottom panel; the list it shows over the map. */
    private ListPropertyFragment listView() throws Exception {
        // swap_view toggles the list over the map, and settle lets the list fragment attach.
        main.get().findViewById(R.id.swap_view).performClick();
        AppHost.settle();
        // The first ListPropertyFragment among the activity's fragments; get throws if none is
        // attached.
        return (ListPropertyFragment) main.get().getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ListPropertyFragment).findFirst().get();
    }

    /**
     * Requests are recorded only at the QUEUED event; later events of the same request are
     * ignored.
     */
    private void record(Request<?> request, int event) {
        if (event != RequestQueue.RequestEvent.REQUEST_QUEUED) return;
        try {
            byte[] body = request.getBody();
            // The key drops everything up to and including "/api/", so a URL ending in
            // "/api/property/getAllListing" is stored as "property/getAllListing". A null body is
            // stored as an empty string.
            sent.put(request.getUrl().replaceFirst("^.*/api/", ""), body == null ? "" : new String(body, "UTF-8"));
        } catch (Exception e) {
            // Any failure reading the body fails the test instead of being dropped.
            throw new AssertionError(e);
        }
    }

    /** The page's last camera-idle query went to this path with the bounds the page shows. */
    private void assertBoundsSent(String path, MapFragment<?> page) throws Exception {
        // The body must be a JSON object with the four corner keys, each matching the camera
        // bounds within 1e-9.
        JSONObject body = new JSONObject(sent.get(path));
        LatLngBounds bounds = page.getCameraBound();
        assertEquals(bounds.northeast.latitude, body.getDouble("NorthEastLat"), 1e-9);
        assertEquals(bounds.northeast.longitude, body.getDouble("NorthEastLong"), 1e-9);
        assertEquals(bounds.southwest.latitude, body.getDouble("SouthWestLat"), 1e-9);
        assertEquals(bounds.southwest.longitude, body.getDouble("SouthWestLong"), 1e-9);
    }

    /**
     * Collects the id of every sell, wanted or project model into a sorted set; other objects are
     * skipped and duplicate ids collapse into one.
     */
    private static TreeSet<Integer> ids(List<?> items) {
        TreeSet<Integer> ids = new TreeSet<>();
        for (Object item : items) {
            if (item instanceof ModelProperty) ids.add(((ModelProperty) item).getPropertyID());
            if (item instanceof ModelPropertyWanted) ids.add(((ModelPropertyWanted) item).getWantedID());
            if (item instanceof ModelPrimaryProperty) ids.add(((ModelPrimaryProperty) item).getPrimaryProjectID());
        }
        return ids;
    }

    /** The markers on the page's map (the stand-in keeps them; the app hands them to the cluster library). */
    @SuppressWarnings("unchecked")
    private static List<Marker> markers(MapFragment<?> page) {
        try {
            // A non-public "markers" method of the GoogleMap class on the test classpath is looked
            // up and opened by reflection.
            java.lang.reflect.Method markers = GoogleMap.class.getDeclaredMethod("markers");
            markers.setAccessible(true);
            return (List<Marker>) markers.invoke(page.getGoogleMap());
        } catch (ReflectiveOperationException e) {
            // A missing or failing method fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * Taps the map just above this place, where a marker's image lies. A group of markers zooms
     * the camera three levels in on the group; the tap is then repeated at the new centre until a
     * single marker has started its screen.
     */
    private void tapMarker(MapFragment<?> page, LatLng at) throws Exception {
        // At most four taps; each one either starts a screen or zooms into a group.
        for (int i = 0; i < 4; i++) {
            // Markers are drawn after the answer, so each round waits until the map holds at least
            // one.
            assertTrue("markers drawn", AppHost.until(() -> !markers(page).isEmpty()));
            float zoom = page.getGoogleMap().getCameraPosition().zoom;
            Point p = page.getGoogleMap().getProjection().toScreenLocation(at);
            View map = page.getMapFragment().getView();
            long t = SystemClock.uptimeMillis();
            // Down and up at the same point 50 ms apart form a tap, placed 4 px above the
            // projected point of the place.
            map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 4, 0));
            map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y - 4, 0));
            AppHost.settle();
            // peek does not consume the started intent, so AppHost.next can still take it
            // afterwards.
            if (shadowOf(app).peekNextStartedActivity() != null) return;
            // A group tap must raise the zoom to the next whole level three up; for example, a
            // zoom of 14.6 gives floor(17.6) = 17.0.
            assertEquals("a group zooms in", Math.floor(zoom + 3), page.getGoogleMap().getCameraPosition().zoom, 1e-3);
            // The next round taps the new camera centre, where the group was centred.
            at = page.getGoogleMap().getCameraPosition().target;
        }
        throw new AssertionError("no marker opened a screen");
    }

    /** One finger moves 4 * dx pixels to the left over the page's map (right if dx < 0); waits for the new view's answer. */
    private void drag(MapFragment<?> page, int dx) throws Exception {
        // The finger goes down at (150, 150), moves in four steps of dx px 10 ms apart, and lifts
        // at 50 ms. For dx = 8 the x values are 142, 134, 126 and 118.
        View map = page.getMapFragment().getView();
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 150, 0));
        for (int step = 1; step <= 4; step++) {
            map.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * step, MotionEvent.ACTION_MOVE, 150 - step * dx, 150, 0));
        }
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 150 - 4 * dx, 150, 0));
        AppHost.settle();
    }

    private static DialogFragment dialog(MapFragment<?> page) throws Exception {
        // Settling first lets the sheet opened by the filter click attach before the search.
        AppHost.settle();
        // Returns the first DialogFragment among the page's child fragments.
        for (androidx.fragment.app.Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
        }
        throw new AssertionError("no filter sheet");
    }
}
