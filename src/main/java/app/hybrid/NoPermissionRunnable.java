/*
 * Runnable that reports a permission denial: when run, it fails the stored callback with a JSON
 * result holding msg NO_PERMISSION.
 */
package app.hybrid;

import bridge.Callback;
import bridge.JsonResult;

public class NoPermissionRunnable implements Runnable {
    public final WebBridge owner;
    public final Callback callback;

    public NoPermissionRunnable(WebBridge owner, Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        JsonResult result = new JsonResult();
        result.put("msg", "NO_PERMISSION");
        this.callback.fail(result);
    }
}
