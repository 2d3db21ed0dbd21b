package app.library;

/**
 * What the library tab's host page offers the pages under its search header: the height below the
 * header, the header's background mode (0 default, 1 white) and its shadow.
 */
public interface HeaderCallback {

    int getContentHeight();

    void onBackgroundModeChanged(int mode);

    void setShadowVisible(boolean visible);
}
