/*
 * Runnable that, when run, passes its WebBridge, method name and callback to the static
 * WebBridge.callMethod, so the call can be queued and run later.
 */
package app.hybrid;

import bridge.Callback;

public class BridgeRunnable implements Runnable {
    public final WebBridge bridge;
    public final String methodName;
    public final Callback callback;

    public BridgeRunnable(WebBridge bridge, String methodName, Callback callback) {
        this.bridge = bridge;
        this.methodName = methodName;
        this.callback = callback;
    }

    @Override
    public void run() {
        WebBridge.callMethod(bridge, this.methodName, this.callback);
    }
}
