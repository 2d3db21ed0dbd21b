package crash;

import com.calvitra.SfReaderApplication;
import com.pridevik.L;

/**
 * The app's handler of uncaught exceptions: it logs the crash, closes the app's screens and then
 * hands the exception on to the handler that was installed before it.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final SfReaderApplication app;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(SfReaderApplication app) {
        this.app = app;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        L.e(throwable);
        try {
            app.exitApp(true);
        } catch (Throwable e) {
            L.e(e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
