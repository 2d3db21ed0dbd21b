/*
 * Holds fixed plugin and build settings as compile-time constants.
 */
package app.deviceinfo;

public final class DeviceInfoConstants {
    public static final String PLUGIN_NAME = "com.calvitra.sf_device_info";
    public static final boolean DEBUG_MODE = false;
    public static final String BUILD_TYPE = "release";
}
