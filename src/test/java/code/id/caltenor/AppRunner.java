package code.id.caltenor;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host: like Android, it installs the content providers of the manifest
 * before the Application's onCreate (Robolectric leaves them out by default). The app needs this:
 * the Facebook SDK that AppController calls is initialised by its provider. And like Android, a
 * spinner reports a new selection to its listener on its next layout, with the position it can
 * show (Robolectric's default calls the listener at once with any position asked for).
 */
public class AppRunner extends RobolectricTestRunner {

    private static final Executor FACEBOOK_THREADS = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "facebook-sdk");
        thread.setDaemon(true);
        return thread;
    });

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // Robolectric accepts a binding to any service and never connects it, where Android without Google
        // Play services refuses it: the Facebook SDK's install ping then waits for the advertising-id
        // service for ever. It gets threads of its own, so that AsyncTask's pool, which the app uses too,
        // does not run dry after a few dozen app starts. Set before the application starts, so that none waits.
        sandbox.getRobolectricClassLoader().loadClass("com.facebook.FacebookSdk")
                .getMethod("setExecutor", Executor.class).invoke(null, FACEBOOK_THREADS);
        // The app keeps one database helper and one login repository for the process, made from the first
        // application; each test has an application of its own, so they are made anew.
        for (String singleton : new String[] {"code.id.caltenor.database.DatabaseHandler",
                "code.id.caltenor.components.repositories.LoginDataRepository"}) {
            Field instance = sandbox.getRobolectricClassLoader().loadClass(singleton).getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
