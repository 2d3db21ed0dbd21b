package bridge;

import android.content.Context;

/**
 * A group of actions that a web page may call through the bridge.
 */
public abstract class Plugin {

    protected Context context;

    public void initialize(Context context) {
        this.context = context;
    }

    /**
     * Runs the action and answers through callback; false when the plugin has no such action.
     */
    public abstract boolean execute(String action, String params, Callback callback);
}
