package start;

import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import stubserver.StandInServer;

/**
 * The host's part of a start: before Robolectric builds the app, the stand-in backend (stubs/server)
 * runs on 127.0.0.1 and the app's API host setting (AppConfig's "app.api.baseUrl") points at it, so
 * no run calls the hosts the code names.
 */
public class StartHost extends RobolectricTestRunner {

    private static StandInServer server;

    public StartHost(Class<?> testClass) throws InitializationError {
        super(testClass);
        startServer();
    }

    /**
     * The setting is made again before each test: other tests may clear it.
     */
    @Override
    protected void runChild(FrameworkMethod method, RunNotifier notifier) {
        server.install();
        super.runChild(method, notifier);
    }

    /**
     * As on a device, starting an activity that no manifest entry resolves throws
     * ActivityNotFoundException.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
        awaitBackgroundWork();
        dropDefaultEventBus(loader);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        Object app = loader.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null);
        Object shadow = loader.loadClass("org.robolectric.Shadows").getMethod("shadowOf", loader.loadClass("android.app.Application")).invoke(null, app);
        shadow.getClass().getMethod("checkActivities", boolean.class).invoke(shadow, true);
    }

    /**
     * Each test is a new start of the program, but Robolectric keeps static state between the tests of a
     * sandbox: the default EventBus, which the Application installs once per process, is dropped before
     * the Application is made (after the last test, background work may still have asked for it).
     */
    private static void dropDefaultEventBus(ClassLoader loader) throws ReflectiveOperationException {
        Field instance = loader.loadClass("org.greenrobot.eventbus.EventBus").getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Waits (at most 10 s) until no other thread runs a request or the app's code: the last test's requests
     * may still be answered, and their handlers ask for the default EventBus, which would then exist again
     * before the next Application installs its own.
     */
    private static void awaitBackgroundWork() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (busyThreadExists() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    private static boolean busyThreadExists() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                String name = frame.getClassName();
                if (name.startsWith("com.sf.") || name.startsWith("app.") || name.startsWith("com.calvitra.")
                        || name.startsWith("retrofit2.") || name.startsWith("io.reactivex.internal.operators.")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The stand-in server and this runner stay outside the sandbox, so a test's StartHost.server() is the
     * running server with its store; org.json too, so the test and the server share the store's records.
     */
    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(StartHost.class).doNotAcquirePackage("stubserver").doNotAcquirePackage("org.json").build();
    }

    /** The running stand-in backend: tests read and set its store. */
    public static StandInServer server() {
        return server;
    }

    private static synchronized void startServer() throws InitializationError {
        if (server != null) {
            return;
        }
        try {
            server = StandInServer.start();
        } catch (IOException e) {
            throw new InitializationError(e);
        }
    }
}
