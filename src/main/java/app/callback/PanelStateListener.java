package app.callback;

/**
 * Implementations receive the expanded flag and the keyboard height together in one call.
 */
public interface PanelStateListener {

    /**
     * Called when the panel's state changes.
     */
    void onPanelStateChanged(boolean expanded, int keyboardHeight);
}
