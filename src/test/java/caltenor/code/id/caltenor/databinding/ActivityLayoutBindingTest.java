/*
 * Inflates the app's activity layouts through DataBindingUtil under Robolectric and checks what
 * the generated bindings expose. Two tests set binding variables, flush them with
 * executePendingBindings, and then look at views or click them to see the variables arrive. The
 * third test walks a fixed list of layouts and checks each binding's class name, and that every
 * public view field is non-null and hangs under the binding's root. isInside and showsText walk
 * the view tree for these checks.
 */
package caltenor.code.id.caltenor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The activity layouts go through DataBindingUtil, the merged mapper and the app's mapper to their
 * bindings, with the included layouts bound and the variables reaching the views.
 */
@RunWith(AppRunner.class)
public class ActivityLayoutBindingTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own started
     * activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void mainShowsToolbarPanelAndDrawerHeaderAndPanelClicksReachTheCommand() {
        ActivityMainBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        List<View> clicked = new ArrayList<>();
        // Collects the clicked views in click order, so the test can check both the count and the
        // ids.
        binding.setCommand(clicked::add);
        binding.setUsername("Hello, Ana");
        // Without this flush the bindings would wait for the next frame, and the asserts below
        // would see the views still unset.
        binding.executePendingBindings();

        assertSame(binding.drawer, binding.getRoot());
        assertTrue(isInside(binding.inHeader.toolbar, binding.drawer));
        // Same parent: the bottom panel's include sits beside the map layout and not inside it.
        assertSame(binding.rlMapLayout.getParent(), binding.mapviewBottomPanel.getRoot().getParent());
        assertTrue(isInside(binding.menuDrawer, binding.navView));
        // The username variable passes through the included nav drawer header into its text view.
        assertEquals("Hello, Ana", binding.headerNavdrawer.username.getText().toString());

        binding.mapviewBottomPanel.swapView.performClick();
        binding.mapviewBottomPanel.createView.performClick();
        assertEquals(2, clicked.size());
        assertEquals(R.id.swap_view, clicked.get(0).getId());
        assertEquals(R.id.create_view, clicked.get(1).getId());
    }

    @Test
    public void insertNupShowsItsTitleAndItsClickableViewsRunTheCommandUntilItIsCleared() {
        ActivityInsertNupBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_insert_nup);
        List<Integer> clicked = new ArrayList<>();
        binding.setTitle("NUP Tower A");
        binding.setClickCommand(view -> clicked.add(view.getId()));
        binding.executePendingBindings();

        assertTrue(showsText(binding.header.getRoot(), "NUP Tower A"));
        binding.etSeller.performClick();
        binding.ivKtp.performClick();
        binding.ivNpwp.performClick();
        binding.btnSubmit.performClick();
        // The list also checks order: one command serves all four views and receives each view in
        // turn.
        assertEquals(List.of(R.id.et_seller, R.id.iv_ktp, R.id.iv_npwp, R.id.btn_submit), clicked);

        // Setting the command to null and flushing must take the click listener off, not leave the
        // old command wired.
        binding.setClickCommand(null);
        binding.executePendingBindings();
        assertFalse(binding.btnSubmit.hasOnClickListeners());
    }

    @Test
    public void everyActivityLayoutBindsToItsImplWithAllItsViews() throws Exception {
        // Each layout here must have a binding whose generated class name follows the pattern
        // checked below.
        int[] layouts = {R.layout.activity_add_listing, R.layout.activity_add_listing_first,
                R.layout.activity_add_listing_second, R.layout.activity_add_listing_third,
                R.layout.activity_change_password, R.layout.activity_chat_room, R.layout.activity_contact_us,
                R.layout.activity_create_inquiry, R.layout.activity_create_listing, R.layout.activity_detail_nup,
                R.layout.activity_detail_primary_property, R.layout.activity_detail_property,
                R.layout.activity_detail_property_wanted, R.layout.activity_forgot_password,
                R.layout.activity_insert_nup, R.layout.activity_language, R.layout.activity_list_chat,
                R.layout.activity_list_nup, R.layout.activity_list_user_property, R.layout.activity_main,
                R.layout.activity_my_listing, R.layout.activity_my_profile, R.layout.activity_news_letter,
                R.layout.activity_news_letter_detail, R.layout.activity_notification_detail,
                R.layout.activity_notifications, R.layout.activity_property_detail,
                R.layout.activity_recommend_listing, R.layout.activity_register, R.layout.activity_search_list,
                R.layout.activity_settings, R.layout.activity_tutorial, R.layout.activity_verify};
        for (int layout : layouts) {
            String name = activity.getResources().getResourceEntryName(layout);
            // A fresh activity each time: a map fragment that a layout declares joins its activity.
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            // No parent and no attach, so the root stays detached and isInside must stop at the
            // binding's own root.
            ViewDataBinding binding = DataBindingUtil.inflate(host.getLayoutInflater(), layout, null, false);
            // For example, activity_insert_nup becomes ActivityInsertNupBindingImpl; the layout
            // name is the failure message.
            assertEquals(name, camel(name) + "BindingImpl", binding.getClass().getSimpleName());
            // The Impl class extends the generated ActivityXBinding, which declares the public
            // view and include fields; the Impl's own fields are not checked.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers())) {
                    Object view = field.get(binding);
                    assertNotNull(name + "." + field.getName(), view);
                    // A field for an included layout holds a binding, so that binding's root is
                    // the view tested.
                    View v = view instanceof ViewDataBinding ? ((ViewDataBinding) view).getRoot() : (View) view;
                    assertTrue(name + "." + field.getName(), isInside(v, binding.getRoot()));
                }
            }
        }
    }

    /**
     * For example, "activity_chat_room" gives "ActivityChatRoom"; each part between underscores
     * must be non-empty, or charAt(0) throws.
     */
    private static String camel(String layout) {
        StringBuilder out = new StringBuilder();
        for (String part : layout.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }

    private static boolean isInside(View view, View root) {
        // Climbs parent by parent and stops when the parent is not a View, for example at the
        // window's root; a view counts as inside itself.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == root) return true;
        }
        return false;
    }

    private static boolean showsText(View view, String text) {
        // Depth-first search; contentEquals compares the plain characters, so a styled text still
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
