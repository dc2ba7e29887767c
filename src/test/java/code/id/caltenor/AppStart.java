/*
 * Decides whether to try NATIVE graphics, then runs one of two nested JUnit classes through
 * JUnitCore instead of running the app directly. The host's runtime library path is built from
 * os.name and os.arch. The WithPictures class runs only when that library, or android-all's own
 * runtime, is a class-path resource. If that run is skipped or fails, WithoutPictures runs, and
 * the outer test passes only if the last run succeeded. Both nested classes call run, which walks
 * the chain of started activities through AppHost and, with pictures, draws each screen to a PNG.
 */
package code.id.caltenor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README, "Start"); not a test: its name matches none of surefire's patterns, so the
 * normal test run leaves it out. Run it with
 * {@code mvn -B -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 * It starts the backend stand-in, launches the manifest's launcher activity under Robolectric the
 * way Android does, follows the activities the app starts, prints each and saves a PNG of its
 * screen under target/start/ (NATIVE graphics). Where NATIVE graphics cannot load (no native
 * runtime for this machine on the class path), it says so and still prints the activities.
 */
public class AppStart {

    @Test
    public void start() {
        // Stays null when neither library is found, which the fallback check below reads as
        // "NATIVE never tried".
        Result result = null;
        // Maps JVM arch names to the folder names the libraries use: amd64 becomes x86_64 and
        // arm64 becomes aarch64; any other value passes through unchanged.
        String arch = System.getProperty("os.arch").replace("amd64", "x86_64").replace("arm64", "aarch64");
        String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
        // Mac is tested before Windows, and every other OS name falls to Linux. Example: os.name
        // "Mac OS X" with arch aarch64 gives
        // native/mac/aarch64/librobolectric-nativeruntime.dylib.
        String library = os.contains("mac") ? "native/mac/" + arch + "/librobolectric-nativeruntime.dylib"
                : os.contains("win") ? "native/windows/" + arch + "/robolectric-nativeruntime.dll"
                : "native/linux/" + arch + "/librobolectric-nativeruntime.so";
        // android-all itself carries the runtime for some machines (linux/aarch64 among them)
        String runtime = "native/" + (os.contains("mac") ? "mac/" + arch + "/libandroid_runtime.dylib" : "linux/" + arch + "/libandroid_runtime.so");
        // Only a resource lookup, nothing is loaded here; either library being present is enough
        // to attempt NATIVE graphics.
        if (AppStart.class.getClassLoader().getResource(library) != null || AppStart.class.getClassLoader().getResource(runtime) != null) {
            result = JUnitCore.runClasses(WithPictures.class);
            // Prints only the first failure. The regex drops each stack line whose frame starts
            // with org.junit, org.robolectric.internal, java.base or jdk.internal, leaving the app
            // and test frames.
            if (!result.wasSuccessful()) System.out.println("[start] NATIVE graphics failed: " + result.getFailures().get(0).getTrace().replaceAll("\n\tat (org.junit|org.robolectric.internal|java.base|jdk.internal)[^\n]*", ""));
        } else {
            System.out.println("[start] NATIVE graphics cannot load here: neither " + library + " nor " + runtime
                    + " is on the class path; no picture is made");
        }
        // Runs the picture-free pass both when NATIVE graphics were never tried and when they
        // failed, so the list of activities is printed either way.
        if (result == null || !result.wasSuccessful()) {
            result = JUnitCore.runClasses(WithoutPictures.class);
            if (!result.wasSuccessful()) System.out.println("[start] failed: " + result.getFailures().get(0).getTrace().replaceAll("\n\tat (org.junit|org.robolectric.internal|java.base|jdk.internal)[^\n]*", ""));
        }
        // result is never null here, because the branch above sets it whenever it was still null.
        assertTrue(result.wasSuccessful());
    }

    /**
     * Same runner as WithoutPictures; the graphics mode is a class-level annotation, which is why
     * the two passes need separate classes.
     */
    @RunWith(AppRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class WithPictures {
        @Test
        public void run() throws Exception {
            AppStart.run(true);
        }
    }

    @RunWith(AppRunner.class)
    public static class WithoutPictures {
        @Test
        public void run() throws Exception {
            AppStart.run(false);
        }
    }

    /**
     * Each pass of the loop prints the shown activity with its visible fragments. It stops at the
     * first activity that has no pending started activity; otherwise it continues with the
     * controller AppHost.next returns. There is no step limit.
     */
    static void run(boolean pictures) throws Exception {
        AppHost.server();
        ActivityController<? extends Activity> shown = AppHost.launch();
        int step = 1;
        while (true) {
            Activity activity = shown.get();
            String name = activity.getClass().getName() + fragments(activity);
            String picture = pictures ? " -> " + save(activity, step) : "";
            System.out.println("[start] " + step + ". " + name + picture);
            // Peek, not get: the started intent stays queued for the step that follows.
            if (org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity() == null) {
                System.out.println("[start] landed on " + name);
                return;
            }
            shown = AppHost.next(shown);
            step++;
        }
    }

    /**
     * Gives " (First, Second)" for two visible support fragments with those simple names. Gives an
     * empty string for an activity that is not a FragmentActivity, or when no fragment is visible.
     */
    private static String fragments(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return "";
        StringBuilder names = new StringBuilder();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) names.append(names.length() == 0 ? " (" : ", ").append(fragment.getClass().getSimpleName());
        }
        return names.length() == 0 ? "" : names.append(")").toString();
    }

    /**
     * Draws the decor view into an ARGB_8888 bitmap and writes it as a quality-100 PNG to
     * basedir/target/start/step-SimpleName.png, returning that path. basedir falls back to the
     * working directory when the property is unset.
     */
    private static String save(Activity activity, int step) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // A decor view that has never been laid out has zero size, and Bitmap.createBitmap rejects
        // zero dimensions. So it is first measured and laid out at the full display size.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("basedir", "."), "target/start");
        dir.mkdirs();
        File png = new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png.getPath();
    }
}
