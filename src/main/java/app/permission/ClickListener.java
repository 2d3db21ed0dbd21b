package app.permission;

/**
 * Callback with no arguments for a click event.
 */
public interface ClickListener {
    void onClick();
}
