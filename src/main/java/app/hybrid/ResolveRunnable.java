/*
 * Runnable that, when run, passes its WebBridge and callback to the static WebBridge.resolve, so
 * that call can be queued and run later.
 */
package app.hybrid;

import bridge.Callback;

public class ResolveRunnable implements Runnable {
    public final WebBridge owner;
    public final Callback callback;

    public ResolveRunnable(WebBridge owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        WebBridge.resolve(this.owner, this.callback);
    }
}
