/*
 * Runs the app from its launcher entry against a test server and checks login as a member and as a
 * guest, the drawer each of them gets, and that logout clears stored state. It also covers the
 * rate-us and join-us dialogs that appear after main-looper time passes. The fragment tagged map
 * shows which screen is current: LoginFragment before login, MapFragments after. Session state is
 * read back from the user_session preferences. One test stands apart and checks the HTTPS defaults
 * left after the launch, using a self-signed certificate on a local socket.
 */
package code.id.caltenor.activitiy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import code.id.caltenor.activitiy.register.RegisterActivity;
import code.id.caltenor.activitiy.register.TermsAndConditionActivity;
import code.id.caltenor.database.DAOChatRoom;
import code.id.caltenor.database.EntityChatRoom;

import java.util.Arrays;
import org.json.JSONObject;

import androidx.fragment.app.Fragment;

import caltenor.code.id.caltenor.R;

import code.id.caltenor.AppHost;
import code.id.caltenor.AppRunner;
import code.id.caltenor.activitiy.map.MapFragments;
import code.id.caltenor.activitiy.tutorial.TutorialActivity;
import code.id.caltenor.fragments.LoginFragment;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URL;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J1-J4, J7-J9 from the launcher: the login screen, member and guest, the drawer, the timed dialogs. */
@RunWith(AppRunner.class)
public class LoginJobsTest {

    /**
     * Reassigned by the second launch in the member test, so home reads the newest activity.
     */
    private ActivityController<MainActivity> main;

    @Before
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        AppHost.server();
        // The cast is unchecked because launch returns a controller of a wider type.
        main = (ActivityController<MainActivity>) AppHost.launch();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void memberLogsInAndSeesTheMapWithTheMemberDrawer() throws Exception {
        assertTrue(home() instanceof LoginFragment);
        // Every country list that loads on the login screen opens the user guide over it.
        ActivityController<TutorialActivity> guide = AppHost.next(main, TutorialActivity.class);
        guide.get().findViewById(R.id.tv_skip).performClick();
        AppHost.back(guide, main);

        AppHost.login(main, "81234567890", "member123");

        assertTrue(home() instanceof MapFragments);
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app.getSharedPreferences("user_session", Context.MODE_PRIVATE).getBoolean("is_login", false));
        assertEquals("+6281234567890", app.getSharedPreferences("user_session", Context.MODE_PRIVATE).getString("username", ""));
        // Login stores the language list as a file, which logout deletes again.
        assertTrue(new File(app.getFilesDir(), "languages.json").exists());
        // The member drawer has 13 entries with Log out last, at index 12.
        assertEquals(13, AppHost.drawer(main).size());
        assertEquals("Log out", AppHost.drawer(main).get(12));

        // the next start goes straight to the map
        main = (ActivityController<MainActivity>) AppHost.launch();
        assertTrue(home() instanceof MapFragments);
    }

    @Test
    public void theStartLeavesHttpsToCertificatesAnAuthorityVouchesForAndNamesChecked() throws Exception {
        char[] password = "secret123".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(getClass().getResourceAsStream("/self-signed.p12"), password);
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        // The server context gets key managers only; the null trust managers and random source
        // select the defaults.
        tls.init(keyManagers.getKeyManagers(), null, null);
        // Port 0 lets the system pick a free port.
        try (ServerSocket server = tls.getServerSocketFactory().createServerSocket(0)) {
            new Thread(() -> {
                // Two accepts, one for each client check below. Server-side handshake failures are
                // expected and ignored.
                for (int i = 0; i < 2; i++) {
                    try (SSLSocket client = (SSLSocket) server.accept()) {
                        client.startHandshake();
                    } catch (IOException ignored) {
                    }
                }
            }).start();
            // a server whose certificate no authority signed is refused
            HttpsURLConnection call = (HttpsURLConnection) new URL("https://localhost:" + server.getLocalPort() + "/").openConnection();
            // The self-signed certificate is in no default trust store, so the handshake must
            // fail.
            assertThrows(SSLHandshakeException.class, call::getResponseCode);

            // a certificate that names localhost does not pass for another host
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("server", keys.getCertificate("server"));
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(trusted);
            SSLContext trusting = SSLContext.getInstance("TLS");
            trusting.init(null, trust.getTrustManagers(), null);
            try (SSLSocket socket = (SSLSocket) trusting.getSocketFactory().createSocket("localhost", server.getLocalPort())) {
                assertFalse(HttpsURLConnection.getDefaultHostnameVerifier().verify("other.example", socket.getSession()));
            }
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        AppHost.login(main, "81234567890", "wrong");
        assertEquals("The mobile number or the password is wrong.", ShadowToast.getTextOfLatestToast());
        assertTrue(home() instanceof LoginFragment);
    }

    @Test
    public void emptyPhoneIsMarkedAndNothingIsSent() throws Exception {
        AppHost.login(main, "", "member123");
        EditText phone = home().getView().findViewById(R.id.username);
        // getError returns a CharSequence, and String.valueOf turns it into a String for the
        // comparison.
        assertEquals(main.get().getString(R.string.fill_username), String.valueOf(phone.getError()));
        assertTrue(home() instanceof LoginFragment);
    }

    @Test
    public void guestSkipsLoginAndJoinUsLeadsToRegistration() throws Exception {
        // Skipping login enters guest mode, which gets a five-entry drawer ending in the register
        // item.
        main.get().findViewById(R.id.tv_skip).performClick();
        AppHost.settle();

        assertTrue(home() instanceof MapFragments);
        assertEquals(Arrays.asList("Home", "User guide", "Contact us", "Terms of use", main.get().getString(R.string.register_now)), AppHost.drawer(main));
        DialogFragment joinUs = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("join_us");
        ((AlertDialog) joinUs.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();

        // The default of true makes a missing key fail the check.
        assertFalse(session().getBoolean("is_login", true));
        assertTrue(home() instanceof LoginFragment);
        AppHost.next(main, RegisterActivity.class);
    }

    @Test
    public void logoutFromTheDrawerClearsTheSessionAndShowsTheLogin() throws Exception {
        AppHost.login(main, "81234567890", "member123");
        Context app = RuntimeEnvironment.getApplication();
        // Seeds a chat room so the test can show that logout empties the local chat database.
        new DAOChatRoom(app).create(new EntityChatRoom(new JSONObject("{\"MessageID\": 7, \"PropertyID\": 1, \"LastMessage\": \"Hello\"}")));

        AppHost.pick(main, "Log out");

        assertTrue(home() instanceof LoginFragment);
        assertFalse(session().getBoolean("is_login", true));
        assertFalse(new File(app.getFilesDir(), "languages.json").exists());
        assertTrue(new DAOChatRoom(app).getAllChatRoom().isEmpty());
    }

    @Test
    public void userGuideAndTermsOpenFromTheDrawer() throws Exception {
        AppHost.login(main, "81234567890", "member123");

        AppHost.pick(main, "User guide");
        ActivityController<TutorialActivity> guide = AppHost.next(main, TutorialActivity.class);
        // The guide has seven pages.
        assertEquals(7, ((ViewPager) guide.get().findViewById(R.id.vp_images)).getAdapter().getCount());
        guide.get().findViewById(R.id.tv_skip).performClick();
        AppHost.back(guide, main);

        AppHost.pick(main, "Terms of use");
        ActivityController<TermsAndConditionActivity> terms = AppHost.next(main, TermsAndConditionActivity.class);
        assertEquals("Terms of use", ((TextView) terms.get().findViewById(R.id.activity_title)).getText().toString());
        assertEquals(View.GONE, terms.get().findViewById(R.id.layout_button).getVisibility());
        // Either loadData variant counts as the terms having been loaded.
        assertTrue(shadowOf((WebView) terms.get().findViewById(R.id.webViewTermsAndCondition)).getLastLoadDataWithBaseURL() != null
                || shadowOf((WebView) terms.get().findViewById(R.id.webViewTermsAndCondition)).getLastLoadData() != null);
    }

    @Test
    public void rateUsAndJoinUsDialogsComeWhenTheirTimersRunOut() throws Exception {
        AppHost.login(main, "81234567890", "member123");
        main.pause().resume();
        // Seven minutes of main-looper time pass after the resume, and then the rate-us dialog is
        // expected.
        ShadowLooper.idleMainLooper(7, TimeUnit.MINUTES);
        DialogFragment rateUs = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("rate_us");
        ((AlertDialog) rateUs.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The negative button records is_rate; the default of false makes a missing key fail.
        assertTrue(session().getBoolean("is_rate", false));

        AppHost.pick(main, "Log out");
        main.get().findViewById(R.id.tv_skip).performClick();
        AppHost.settle();
        DialogFragment first = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("join_us");
        ((AlertDialog) first.getDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(7, TimeUnit.MINUTES);
        assertTrue(main.get().getSupportFragmentManager().findFragmentByTag("join_us").isAdded());
    }

    private Fragment home() {
        // The fragment under this tag is the login fragment or the map, depending on the session.
        return main.get().getSupportFragmentManager().findFragmentByTag("map");
    }

    private SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }
}
