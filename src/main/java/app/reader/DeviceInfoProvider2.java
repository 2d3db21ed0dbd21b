/*
 * Supplies the device info string, with or without cookies, for DeviceInfoService to return.
 */
package app.reader;

public interface DeviceInfoProvider2 {

    String buildInfo(boolean isSendCookie);
}
