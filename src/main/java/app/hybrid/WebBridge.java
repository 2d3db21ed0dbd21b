package app.hybrid;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import bridge.Callback;
import bridge.Plugin;

/**
 * The page's bridge to the device: "checkContactsAuth" answers {"isAuthed": "1"} when the contacts
 * can be read, "0" when they cannot, and NO_PERMISSION without the permission. Other actions go to
 * the plugins (beep, network type).
 */
public class WebBridge extends Plugin {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Plugin[] plugins = {new BeepPlugin(), new NetworkTypePlugin()};

    @Override
    public void initialize(Context context) {
        super.initialize(context);
        for (Plugin plugin : plugins) {
            plugin.initialize(context);
        }
    }

    @Override
    public boolean execute(String action, String params, Callback callback) {
        if ("checkContactsAuth".equals(action)) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                mainHandler.post(new ResolveRunnable(this, callback));
            } else {
                mainHandler.post(new NoPermissionRunnable(this, callback));
            }
            return true;
        }
        for (Plugin plugin : plugins) {
            if (plugin.execute(action, params, callback)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs an action without parameters on the main thread.
     */
    public void call(String methodName, Callback callback) {
        mainHandler.post(new BridgeRunnable(this, methodName, callback));
    }

    public static void callMethod(WebBridge bridge, String methodName, Callback callback) {
        if (!bridge.execute(methodName, "{}", callback)) {
            callback.error("no such method: " + methodName);
        }
    }

    public static void resolve(WebBridge owner, Callback callback) {
        new ContactsAuthTask(owner, callback).execute();
    }

    public static Context getContext(WebBridge owner) {
        return owner.context;
    }
}
