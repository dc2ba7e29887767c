/*
 * Robolectric tests of the member's account screens reached from the home drawer: editing the
 * profile with a picked gallery photo, leaving with or without saving, changing the password, and
 * choosing a language from home and from settings. Each test starts from AppHost.member. Screens
 * are opened by picking drawer entries and taken over with AppHost.next. Outcomes are read from
 * toasts, field errors, finishing state, and the server's profile fetched through the app's own
 * API.getProfile call. Helpers idle the main looper or settle after clicks, so dialogs and server
 * answers are in place before they are read.
 */
package code.id.caltenor.activitiy.myaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppHost;
import code.id.caltenor.AppRunner;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.activitiy.map.MapFragments;
import code.id.caltenor.activitiy.setting.SettingsActivity;
import code.id.caltenor.activitiy.setting.languagesetting.LanguageActivity;
import code.id.caltenor.components.API;
import code.id.caltenor.fragments.LoginFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J37-J40 from the launcher as the seed's member: my profile, change password, language, settings. */
@RunWith(AppRunner.class)
public class ProfileJobsTest {

    /**
     * Controller of the logged-in home screen; openProfile, the language tests and profileOnServer
     * all work through it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void start() throws Exception {
        main = AppHost.member();
    }

    @Test
    public void profileIsEditedWithAPickedPhotoAndSavedOnLeaving() throws Exception {
        ActivityController<ActivityMyProfile> profile = openProfile();
        // The fields start from the server's profile of the logged-in member.
        assertEquals("Budi Santoso", text(profile, R.id.et_username));
        assertEquals("budi.santoso@example.com", text(profile, R.id.et_email));
        assertEquals("+6281234567890", text(profile, R.id.et_phone_number));

        ((EditText) profile.get().findViewById(R.id.et_username)).setText("Budi Santoso Putra");
        ((EditText) profile.get().findViewById(R.id.et_email)).setText("budi.putra@example.com");
        ((EditText) profile.get().findViewById(R.id.et_phone_number)).setText("+6281311112222");
        // The photo is picked before leaving, so it is saved together with the edited fields.
        pickFromGallery(profile);

        // Back with unsaved changes opens a confirmation dialog tagged "profile"; its positive
        // button saves.
        profile.get().onBackPressed();
        answer(profile, "profile", DialogInterface.BUTTON_POSITIVE);
        // The screen finishes only after the save is answered, so the test polls for it.
        assertTrue(AppHost.until(() -> profile.get().isFinishing()));
        assertEquals("Your profile has been updated.", ShadowToast.getTextOfLatestToast());

        JSONObject saved = profileOnServer();
        // The three-word username is split on save: its last word becomes LastName and the words
        // before it become FirstName.
        assertEquals("Budi Santoso", saved.getString("FirstName"));
        assertEquals("Putra", saved.getString("LastName"));
        assertEquals("budi.putra@example.com", saved.getString("Email"));
        // asked for with the session's number, which follows the saved one
        assertEquals("+6281311112222", saved.getString("MobileNumber"));
        // The URL of the first stored document is downloaded; a width of 64 matches the picture
        // written in pickFromGallery, so the picked image is what the server holds.
        String photo = saved.getJSONArray("document").getJSONObject(0).getString("URLPhoto");
        try (InputStream served = new URL(photo).openStream()) {
            assertEquals(64, ImageIO.read(served).getWidth());
        }
    }

    @Test
    public void leavingAsksBeforeDroppingChangesAndRefusesEmptyOrTakenEntries() throws Exception {
        ActivityController<ActivityMyProfile> profile = openProfile();
        EditText email = profile.get().findViewById(R.id.et_email);

        // With the e-mail field empty, back shows a toast and keeps the screen open without
        // asking.
        email.setText("");
        profile.get().onBackPressed();
        assertEquals("Please fill in all data.", ShadowToast.getTextOfLatestToast());
        assertFalse(profile.get().isFinishing());

        // An address that belongs to another account is refused by the server after the positive
        // answer, and the screen stays open.
        email.setText("sari.wulandari@example.com");
        profile.get().onBackPressed();
        answer(profile, "profile", DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppHost.until(() -> "This e-mail address is used by another account.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(profile.get().isFinishing());

        profile.get().onBackPressed();
        // The negative answer drops the changes and finishes at once, so the server keeps the
        // original address.
        answer(profile, "profile", DialogInterface.BUTTON_NEGATIVE);
        assertTrue(profile.get().isFinishing());
        assertEquals("budi.santoso@example.com", profileOnServer().getString("Email"));

        // offline the profile does not load, and back still leaves
        shadowOf(main.get().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ActivityController<ActivityMyProfile> offline = openProfile();
        offline.get().onBackPressed();
        assertTrue(offline.get().isFinishing());
    }

    @Test
    public void passwordIsChangedAndTheNewOneLogsIn() throws Exception {
        ActivityController<ActivityMyProfile> profile = openProfile();
        profile.get().findViewById(R.id.btn_change_password).performClick();
        ActivityController<ChangePasswordActivity> change = AppHost.next(profile, ChangePasswordActivity.class);

        changePassword(change, "member123", "rahasia9", "rahasia9");
        assertTrue(change.get().isFinishing());
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast());
        // AppHost.back resumes the screen underneath before the next step runs on it.
        AppHost.back(change, profile);
        profile.get().onBackPressed();
        AppHost.back(profile, main);

        AppHost.pick(main, "Log out");
        // The old password is now refused, so home stays on the login fragment; the new one
        // reaches the map.
        AppHost.login(main, "81234567890", "member123");
        assertTrue(home() instanceof LoginFragment);
        AppHost.login(main, "81234567890", "rahasia9");
        assertTrue(home() instanceof MapFragments);
    }

    @Test
    public void wrongOldPasswordMismatchAndEmptyFieldsAreRefused() throws Exception {
        ActivityController<ActivityMyProfile> profile = openProfile();
        profile.get().findViewById(R.id.btn_change_password).performClick();
        ActivityController<ChangePasswordActivity> change = AppHost.next(profile, ChangePasswordActivity.class);

        // A wrong old password, then a mismatched confirmation, each produce their own toast.
        changePassword(change, "wrong", "rahasia9", "rahasia9");
        assertEquals("The old password is wrong.", ShadowToast.getTextOfLatestToast());
        changePassword(change, "member123", "rahasia9", "rahasia8");
        assertEquals("The new password and its confirmation differ.", ShadowToast.getTextOfLatestToast());
        changePassword(change, "member123", "", "");
        // Empty new passwords are caught on the field itself: its error text is checked rather
        // than a toast, and the screen stays open.
        assertEquals(change.get().getString("data_cannot_empty"),
                String.valueOf(((EditText) change.get().findViewById(R.id.new_password)).getError()));
        assertFalse(change.get().isFinishing());
    }

    @Test
    public void pickingIndonesianChangesTheTextsWhenHomeComesBack() throws Exception {
        AppHost.pick(main, "Language");
        ActivityController<LanguageActivity> language = AppHost.next(main, LanguageActivity.class);
        // The list offers exactly two languages, in this order.
        assertEquals(Arrays.asList("English", "Bahasa Indonesia"), rows(language.get(), R.id.rv_languages));

        chooseIndonesian(language, main);
        // After returning home, drawer entries 0 and 12 show the chosen language's texts.
        assertEquals("Beranda", AppHost.drawer(main).get(0));
        assertEquals("Keluar", AppHost.drawer(main).get(12));
    }

    @Test
    public void settingsLanguageRowOpensTheLanguageList() throws Exception {
        // Nothing in the app starts SettingsActivity: it is started as the manifest allows.
        main.get().startActivity(new Intent(main.get(), SettingsActivity.class));
        ActivityController<SettingsActivity> settings = AppHost.next(main, SettingsActivity.class);
        // The settings list has a single row, and its text changes to the chosen language once the
        // screen is back in front.
        assertEquals(Arrays.asList("Language"), rows(settings.get(), R.id.rv_settings));
        ((RecyclerView) settings.get().findViewById(R.id.rv_settings)).findViewHolderForAdapterPosition(0).itemView.performClick();

        ActivityController<LanguageActivity> language = AppHost.next(settings, LanguageActivity.class);
        chooseIndonesian(language, settings);
        assertEquals(Arrays.asList("Bahasa"), rows(settings.get(), R.id.rv_settings));
    }

    /**
     * Row 1 of the language list is chosen; idling runs the click's work, then back and
     * AppHost.back resume the screen below so its texts are rebuilt.
     */
    private void chooseIndonesian(ActivityController<LanguageActivity> language, ActivityController<? extends Activity> below) throws Exception {
        RecyclerView list = language.get().findViewById(R.id.rv_languages);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        language.get().onBackPressed();
        AppHost.back(language, below);
    }

    /**
     * The "My account" drawer entry opens the profile screen.
     */
    private ActivityController<ActivityMyProfile> openProfile() throws Exception {
        AppHost.pick(main, "My account");
        return AppHost.next(main, ActivityMyProfile.class);
    }

    /** Taps the camera button, chooses the gallery and hands the picker a real picture as the gallery would. */
    private void pickFromGallery(ActivityController<ActivityMyProfile> profile) throws Exception {
        // The first tap only requests WRITE_EXTERNAL_STORAGE; after both permissions are granted,
        // the second tap opens the chooser dialog tagged "pick_image".
        profile.get().findViewById(R.id.take_photo).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(profile.get()).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        profile.get().findViewById(R.id.take_photo).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment choose = (DialogFragment) profile.get().getSupportFragmentManager().findFragmentByTag("pick_image");
        choose.getDialog().findViewById(R.id.btn_gallery).performClick();
        ShadowLooper.idleMainLooper();

        // The gallery choice starts an ACTION_GET_CONTENT request for a result, which is answered
        // below.
        Intent request = shadowOf(profile.get()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // A 64 x 48 PNG with one red pixel is written to the app cache and returned as the picked
        // file's URI.
        File picture = new File(profile.get().getCacheDir(), "camera-roll.png");
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 3, 0xff0000);
        ImageIO.write(image, "png", picture);
        shadowOf(profile.get()).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // the picker reports on the main thread, and the screen shows the chosen picture
        ImageView shown = profile.get().findViewById(R.id.profile_image);
        Drawable before = shown.getDrawable();
        // The picture is shown only after the picker's work completes, so the test polls until the
        // drawable object changes.
        assertTrue(AppHost.until(() -> shown.getDrawable() != before));
    }

    /**
     * Fills the three password fields, saves, and settles so the server answer and its toast
     * arrive.
     */
    private void changePassword(ActivityController<ChangePasswordActivity> change, String old, String next, String repeat) throws Exception {
        ((EditText) change.get().findViewById(R.id.old_password)).setText(old);
        ((EditText) change.get().findViewById(R.id.new_password)).setText(next);
        ((EditText) change.get().findViewById(R.id.repeat_new_password)).setText(repeat);
        change.get().findViewById(R.id.btn_save).performClick();
        AppHost.settle();
    }

    /** The profile the server now holds, asked for through the app's own call. */
    private JSONObject profileOnServer() throws Exception {
        // The success callback stores the answer, and the error callback fails the test.
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        API.getProfile(answer::set, error -> { throw new AssertionError(error); }, main.get());
        assertTrue(AppHost.until(() -> answer.get() != null));
        // The profile is the first object of the answer's "message" array.
        return answer.get().getJSONArray("message").getJSONObject(0);
    }

    /**
     * Idling first lets the dialog show; after the button click, idling again runs the work that
     * the click posted.
     */
    private static void answer(ActivityController<? extends FragmentActivity> screen, String tag, int button) throws Exception {
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag(tag);
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(ActivityController<? extends Activity> screen, int id) {
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }

    /**
     * Reads the text of the first child of each row, so every row must already be bound to a view
     * holder.
     */
    private static List<String> rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) ((ViewGroup) list.findViewHolderForAdapterPosition(i).itemView).getChildAt(0)).getText().toString());
        }
        return texts;
    }

    /**
     * The fragment under the tag "map", which is a LoginFragment when logged out and MapFragments
     * once logged in.
     */
    private Fragment home() {
        return main.get().getSupportFragmentManager().findFragmentByTag("map");
    }
}
