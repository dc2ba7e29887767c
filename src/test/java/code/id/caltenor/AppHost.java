package code.id.caltenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import caltenor.code.id.caltenor.R;
import code.id.caltenor.activitiy.home.MainActivity;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.android.volley.RequestQueue;

import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * What Android does for the app in a test (with {@link AppRunner}): the backend stand-in, the
 * launcher activity, the activities the app starts, and the main looper run until the app's
 * network calls (Volley; its thread is real) have been answered.
 */
public final class AppHost {

    private static final AtomicInteger inFlight = new AtomicInteger();
    private static RequestQueue watchedQueue;

    private AppHost() {
    }

    /** Starts the backend stand-in (once per JVM) with its seed data. */
    public static void server() throws InterruptedException {
        capturePrinted();
        // Another checkout's tests may hold the port for a while: wait for it.
        for (int attempt = 0; ; attempt++) {
            try {
                StubServer.start();
                break;
            } catch (IllegalStateException busy) {
                if (attempt == 120) throw busy;
                Thread.sleep(500);
            }
        }
        StubServer.reset();
        watchQueue();
    }

    /** Launches the manifest's launcher activity with the launcher's intent and follows it to the screen it opens. */
    public static ActivityController<? extends Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launcher);
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        settle();
        ActivityController<? extends Activity> home = next(splash);
        if (splash.get().isFinishing()) splash.destroy();
        return home;
    }

    /** The activity that {@code from} started last, created and shown with the intent it sent; {@code from} goes to the background. */
    public static ActivityController<? extends Activity> next(ActivityController<? extends Activity> from) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(from.get().getClass().getSimpleName() + " started no activity", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!from.get().isFinishing()) from.pause();
        ActivityController<? extends Activity> shown = Robolectric.buildActivity(type, intent).setup();
        if (!from.get().isFinishing()) from.stop();
        settle();
        return shown;
    }

    /** Like {@link #next} and checks the activity's class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> next(ActivityController<? extends Activity> from, Class<T> expected) throws Exception {
        ActivityController<? extends Activity> shown = next(from);
        assertEquals(expected, shown.get().getClass());
        return (ActivityController<T>) shown;
    }

    /**
     * {@code top} has finished: as Android does, {@code below} comes back to the foreground, with
     * {@code top}'s result when it was started for one, and {@code top} is destroyed.
     */
    public static void back(ActivityController<? extends Activity> top, ActivityController<? extends Activity> below) throws Exception {
        assertTrue(top.get().getClass().getSimpleName() + " has not finished", top.get().isFinishing());
        top.pause();
        try {
            shadowOf(below.get()).receiveResult(top.getIntent(), shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // it was started with startActivity
        }
        if (!below.get().isFinishing()) below.restart().resume();
        top.stop().destroy();
        settle();
    }

    /** Runs the main looper until the condition holds (work the app does off the main thread), at most 10 s. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** The view under {@code root} that shows this text (for buttons the layouts leave without an id). */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The last code the backend stand-in sent by SMS to this number (it prints its SMS). */
    public static String smsCode(String mobile) {
        String code = printed("SMS to " + Pattern.quote(mobile) + ": .* (\\d{6})$");
        assertNotNull("no SMS to " + mobile, code);
        return code;
    }

    /** The server's printed lines (its SMS among them), kept JVM-wide like the server itself (one list for every sandbox). */
    @SuppressWarnings("unchecked")
    private static synchronized List<String> printedLines() {
        return (List<String>) System.getProperties().computeIfAbsent("apphost.printed", k -> new CopyOnWriteArrayList<String>());
    }

    private static synchronized void capturePrinted() {
        if (System.getProperties().get("apphost.printed") != null) return;
        List<String> lines = printedLines();
        PrintStream out = System.out;
        System.setOut(new PrintStream(out, true) {
            @Override
            public void println(String line) {
                if (line != null && line.startsWith("[stub-server] ")) lines.add(line);
                super.println(line);
            }
        });
    }

    /** Runs the main looper until every request the app queued has been answered, its AsyncTasks are done and nothing is left to run. */
    public static void settle() throws InterruptedException {
        watchQueue();
        long deadline = System.currentTimeMillis() + 20_000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
            boolean background = tasks.getActiveCount() > 0 || !tasks.getQueue().isEmpty();
            quiet = inFlight.get() <= 0 && !background && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            Thread.sleep(20);
        }
    }

    private static void watchQueue() {
        RequestQueue queue = AppController.getInstance().getRequestQueue();
        if (queue == watchedQueue) return;
        watchedQueue = queue;
        inFlight.set(0);
        queue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) inFlight.incrementAndGet();
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) inFlight.decrementAndGet();
        });
    }

    /** The first group of the last line the backend stand-in printed that matches, or null. */
    public static String printed(String regex) {
        String found = null;
        for (String line : printedLines()) {
            Matcher m = Pattern.compile(regex).matcher(line);
            if (m.find()) found = m.group(1);
        }
        return found;
    }

    /** Starts the backend stand-in, launches the app and logs in as the seed's member; the home screen it shows. */
    @SuppressWarnings("unchecked")
    public static ActivityController<MainActivity> member() throws Exception {
        server();
        ActivityController<MainActivity> main = (ActivityController<MainActivity>) launch();
        login(main, "81234567890", "member123");
        return main;
    }

    /** Logs the member out and logs in as the seed's agent in Singapore, the login screen's second country. */
    public static void singaporeAgent(ActivityController<? extends Activity> main) throws Exception {
        pick(main, "Log out");
        Spinner countries = ((FragmentActivity) main.get()).getSupportFragmentManager().findFragmentByTag("map").getView().findViewById(R.id.phone_codes);
        countries.setSelection(1);
        settle();
        login(main, "91234567", "agent123");
    }

    /** Fills the login screen that {@code main} shows and taps its login button, as the user does. */
    public static void login(ActivityController<? extends Activity> main, String phone, String password) throws InterruptedException {
        View login = ((FragmentActivity) main.get()).getSupportFragmentManager().findFragmentByTag("map").getView();
        ((EditText) login.findViewById(R.id.username)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        settle();
    }

    /** The entries of {@code main}'s drawer, scrolled through as the user would. */
    public static List<String> drawer(ActivityController<? extends Activity> main) {
        RecyclerView menu = main.get().findViewById(R.id.menu_drawer);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            items.add(((TextView) menu.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.menu_text)).getText().toString());
        }
        return items;
    }

    /** Opens {@code main}'s drawer and taps the entry with this text; the app acts once the drawer has closed. */
    public static void pick(ActivityController<? extends Activity> main, String text) throws InterruptedException {
        RecyclerView menu = main.get().findViewById(R.id.menu_drawer);
        int position = drawer(main).indexOf(text);
        assertTrue("no drawer entry " + text, position >= 0);
        menu.scrollToPosition(position);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        settle();
    }
}
