package boost;

import android.app.Activity;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import container.FlutterContainer;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * The app's access to FlutterBoost: opening routes, the page on top, and the engine's messenger
 * for the method channels.
 */
public class FlutterBoostManager {

    private static FlutterBoostManager instance;

    /**
     * What a channel needs from the running engine.
     */
    public static class PluginBinding {
        public BinaryMessenger getBinaryMessenger() {
            return FlutterBoost.instance().getEngine().getDartExecutor();
        }
    }

    private final PluginBinding binding = new PluginBinding();

    public static synchronized FlutterBoostManager getInstance() {
        if (instance == null) {
            instance = new FlutterBoostManager();
        }
        return instance;
    }

    public void open(RouteOptions options) {
        FlutterBoost.instance().open(new FlutterBoostRouteOptions.Builder()
                .pageName(options.getPath())
                .arguments(options.getParams())
                .uniqueId(options.getUniqueId())
                .build());
    }

    public Activity getCurrentActivity() {
        return FlutterBoost.instance().currentActivity();
    }

    /**
     * The Flutter page on top, or null when the top activity shows none.
     */
    public FlutterContainer getCurrentContainer() {
        Activity top = getCurrentActivity();
        return top instanceof FlutterBoostActivity ? new FlutterContainer((FlutterBoostActivity) top) : null;
    }

    /**
     * Closes the Flutter page on top when it carries the given unique id.
     */
    public void popPage(String uniqueId) {
        Activity top = getCurrentActivity();
        if (top instanceof FlutterBoostActivity && uniqueId.equals(((FlutterBoostActivity) top).getUniqueId())) {
            top.finish();
        }
    }

    public PluginBinding getPluginBinding() {
        return binding;
    }
}
