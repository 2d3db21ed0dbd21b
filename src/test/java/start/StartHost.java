package start;

import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import stubserver.StandInServer;

/**
 * The host's part of a start: before Robolectric builds the app, the stand-in backend (stubs/server)
 * runs on 127.0.0.1 and the app's API host setting (AppConfig's "app.api.baseUrl") points at it, so
 * no run calls the hosts the code names.
 * While the program's start (its Application class) is not in the build, the start tests are skipped.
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

    @Override
    protected boolean isIgnored(FrameworkMethod child) {
        return super.isIgnored(child) || !startBuilt();
    }

    static boolean startBuilt() {
        try {
            Class.forName("com.calvitra.SfReaderApplication", false, StartHost.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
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
