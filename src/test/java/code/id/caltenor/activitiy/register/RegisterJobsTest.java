/*
 * Drives registration, terms, SMS verification and password reset from the logged-out login
 * screen, against the server AppHost.server() sets up before each test. Each test starts by
 * dismissing the user guide, reaches screens through the main screen's fragment tagged "map",
 * follows started activities with AppHost.next and unwinds them with AppHost.back in reverse order
 * of opening. click and okOnLatestDialog call AppHost.settle after acting, so the following
 * assertion sees the outcome. Codes and reset passwords are read back with AppHost.smsCode for the
 * number including its country prefix.
 */
package code.id.caltenor.activitiy.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppHost;
import code.id.caltenor.AppRunner;
import code.id.caltenor.activitiy.forgotpassword.ForgotPasswordActivity;
import code.id.caltenor.activitiy.home.MainActivity;
import code.id.caltenor.activitiy.map.MapFragments;
import code.id.caltenor.models.ModelRegister;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J5 register, terms, verify; J6 forgot password; from the login screen the launcher opens. */
@RunWith(AppRunner.class)
public class RegisterJobsTest {

    /**
     * The launched main screen; its "map" fragment holds the create-account and forgot-password
     * links every test starts from.
     */
    private ActivityController<MainActivity> main;

    /**
     * AppHost.server() is called before AppHost.launch(), so the app starts against that server.
     */
    @Before
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        AppHost.server();
        main = (ActivityController<MainActivity>) AppHost.launch();
        // the user guide that opens over the login screen once the countries have loaded
        ActivityController<? extends Activity> guide = AppHost.next(main);
        // Skip closes the guide, and back hands control to the login screen.
        guide.get().findViewById(R.id.tv_skip).performClick();
        AppHost.back(guide, main);
    }

    @Test
    public void newAccountIsRegisteredActivatedAndLogsIn() throws Exception {
        ActivityController<RegisterActivity> register = openRegister();
        // The phone is typed without a country code; the ModelRegister passed to the terms screen
        // carries it with +62 in front, as asserted below.
        fill(register.get(), "Dewi", "Lestari", "dewi@example.com", "81311112222", "rahasia1", "rahasia1");
        click(register.get(), "Next");

        ActivityController<TermsAndConditionActivity> terms = AppHost.next(register, TermsAndConditionActivity.class);
        // The registration data travels as a Parcelable inside a Bundle extra, both keyed
        // "ModelRegister".
        ModelRegister model = terms.getIntent().getBundleExtra("ModelRegister").getParcelable("ModelRegister");
        assertEquals("+6281311112222", model.getPhone());
        // Waits until the terms WebView has been given data, so the terms text has loaded before
        // Next is tried.
        assertTrue(AppHost.until(() -> shadowOf((WebView) terms.get().findViewById(R.id.webViewTermsAndCondition)).getLastLoadData() != null));
        click(terms.get(), "Next"); // not agreed yet: no language file when logged out, the app's own text asks for it
        assertEquals("Please agree to the terms of use first.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        okOnLatestDialog();
        // Ticking continueCB is the agreement; the second Next goes on to verification.
        terms.get().findViewById(R.id.continueCB).performClick();
        click(terms.get(), "Next");

        ActivityController<VerifyActivity> verify = AppHost.next(terms, VerifyActivity.class);
        // Resend shows a dialog once settled, dismissed below; the code it produced is then read
        // for the prefixed number.
        verify.get().findViewById(R.id.resend_code).performClick();
        AppHost.settle();
        okOnLatestDialog();
        // Whichever of 000000 or 111111 differs from the sent code is typed, so the code is always
        // wrong and the error dialog always shows.
        String code = AppHost.smsCode("+6281311112222");
        ((EditText) verify.get().findViewById(R.id.verificationText)).setText(code.equals("000000") ? "111111" : "000000");
        verify.get().findViewById(R.id.nextBtn).performClick();
        AppHost.settle();
        assertEquals("The activation code is wrong.", latestDialogMessage());

        ((EditText) verify.get().findViewById(R.id.verificationText)).setText(code);
        // The real code activates the account; after its dialog the three screens are unwound back
        // to the login screen.
        verify.get().findViewById(R.id.nextBtn).performClick();
        AppHost.settle();
        okOnLatestDialog();
        AppHost.back(verify, terms);
        AppHost.back(terms, register);
        AppHost.back(register, main);

        // The local number and the registered password log in, and the "map" fragment is then the
        // MapFragments home.
        AppHost.login(main, "81311112222", "rahasia1");
        assertTrue(home() instanceof MapFragments);
    }

    @Test
    public void wrongOrMissingEntriesAreMarkedAndNothingIsSent() throws Exception {
        ActivityController<RegisterActivity> register = openRegister();
        // Empty first name, an email without "@" and differing passwords; only the first-name and
        // email errors are checked, and no activity may start.
        fill(register.get(), "", "Lestari", "dewi.example.com", "81311112222", "rahasia1", "rahasia2");
        click(register.get(), "Next");
        assertNull(shadowOf(register.get()).getNextStartedActivity());
        assertEquals(register.get().getString(R.string.please_fill_username), String.valueOf(((EditText) register.get().findViewById(R.id.firstname)).getError()));
        assertEquals(register.get().getString(R.string.please_fill_email), String.valueOf(((EditText) register.get().findViewById(R.id.email)).getError()));

        // Singapore asks for the licensed agent number
        ((Spinner) register.get().findViewById(R.id.phone_codes)).setSelection(1);
        // Idling lets the spinner's selection listener run before the licensed-agent field's
        // visibility is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, register.get().findViewById(R.id.ipn_number_layout).getVisibility());
    }

    @Test
    public void accountNotYetActivatedGoesToVerification() throws Exception {
        // Same registration path, but verification is left without a code, so the account stays
        // inactive.
        ActivityController<RegisterActivity> register = openRegister();
        fill(register.get(), "Rina", "Putri", "rina@example.com", "81322223333", "rahasia1", "rahasia1");
        click(register.get(), "Next");
        ActivityController<TermsAndConditionActivity> terms = AppHost.next(register, TermsAndConditionActivity.class);
        terms.get().findViewById(R.id.continueCB).performClick();
        click(terms.get(), "Next");
        ActivityController<VerifyActivity> verify = AppHost.next(terms, VerifyActivity.class);
        verify.get().findViewById(R.id.backBtn).performClick();
        AppHost.back(verify, terms);
        AppHost.back(terms, register);
        // Back on the register screen is pressed explicitly; the other screens were closed by
        // their own buttons.
        register.get().onBackPressed();
        AppHost.back(register, main);

        // Logging in with the inactive account opens verification again, flagged is_inactive and
        // showing the full number.
        AppHost.login(main, "81322223333", "rahasia1");
        ActivityController<VerifyActivity> again = AppHost.next(main, VerifyActivity.class);
        assertTrue(again.getIntent().getBooleanExtra("is_inactive", false));
        assertTrue(((TextView) again.get().findViewById(R.id.telpText)).getText().toString().endsWith("+6281322223333"));
    }

    @Test
    public void forgottenPasswordIsSentAgain() throws Exception {
        home().getView().findViewById(R.id.forgot_password).performClick();
        ActivityController<ForgotPasswordActivity> forgot = AppHost.next(main, ForgotPasswordActivity.class);
        EditText phone = forgot.get().findViewById(R.id.emailPhonenumber);
        // Sending with an empty field only sets the error on it.
        forgot.get().findViewById(R.id.fab_send).performClick();
        assertEquals(forgot.get().getString(R.string.pleaseInputPhoneNumber), String.valueOf(phone.getError()));

        phone.setText("81234567890");
        forgot.get().findViewById(R.id.fab_send).performClick();
        AppHost.settle();
        assertEquals("A new password has been sent to your mobile number.", ShadowToast.getTextOfLatestToast());
        assertTrue(forgot.get().isFinishing());
        AppHost.back(forgot, main);

        // The new password is what smsCode returns for the prefixed number, so a successful login
        // proves the reset reached it.
        AppHost.login(main, "81234567890", AppHost.smsCode("+6281234567890"));
        assertTrue(home() instanceof MapFragments);
    }

    /**
     * Starts from the login screen's create-account link, so main must still show the "map"
     * fragment.
     */
    private ActivityController<RegisterActivity> openRegister() throws Exception {
        home().getView().findViewById(R.id.tv_create_new_account).performClick();
        return AppHost.next(main, RegisterActivity.class);
    }

    /**
     * Sets the six fields in form order; empty strings leave a field blank for the validation
     * test.
     */
    private static void fill(Activity a, String first, String last, String email, String phone, String password, String repeat) {
        ((EditText) a.findViewById(R.id.firstname)).setText(first);
        ((EditText) a.findViewById(R.id.lastname)).setText(last);
        ((EditText) a.findViewById(R.id.email)).setText(email);
        ((EditText) a.findViewById(R.id.phone)).setText(phone);
        ((EditText) a.findViewById(R.id.password)).setText(password);
        ((EditText) a.findViewById(R.id.repeatPassword)).setText(repeat);
    }

    /**
     * Finds the view showing this text anywhere in the window, taps it, then settles so any
     * started activity or dialog is ready.
     */
    private static void click(Activity a, String text) throws Exception {
        AppHost.withText(a.getWindow().getDecorView(), text).performClick();
        AppHost.settle();
    }

    /**
     * Reads the framework message view of the newest dialog; the dialog is left open.
     */
    private static String latestDialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The latest dialog must be an appcompat AlertDialog, or the cast fails.
     */
    private static void okOnLatestDialog() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
    }

    /**
     * Returns null if no fragment is tagged "map", and the callers would then throw.
     */
    private Fragment home() {
        return main.get().getSupportFragmentManager().findFragmentByTag("map");
    }

}
