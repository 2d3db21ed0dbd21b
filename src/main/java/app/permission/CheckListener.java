package app.permission;

/**
 * Callback that receives the boolean outcome of a check.
 */
public interface CheckListener {
    void onCheck(boolean result);
}
