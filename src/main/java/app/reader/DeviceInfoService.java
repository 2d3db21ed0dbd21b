/*
 * Holds a replaceable DeviceInfoProvider2 and forwards every device-info request to it; until a
 * provider is set, requests return an empty string.
 */
package app.reader;

public class DeviceInfoService extends BaseApiService {

    private static DeviceInfoService instance;

    private DeviceInfoProvider2 provider;

    public static synchronized DeviceInfoService getInstance() {
        if (instance == null) {
            instance = new DeviceInfoService();
        }
        return instance;
    }

    /**
     * The no-argument form always includes cookies.
     */
    public String getDeviceInfo() {
        return getDeviceInfo(true);
    }

    public String getDeviceInfo(boolean isSendCookie) {
        if (provider != null) {
            return provider.buildInfo(isSendCookie);
        }
        return "";
    }

    /**
     * Replaces any earlier provider; passing null makes later calls return an empty string again.
     */
    public void setProvider(DeviceInfoProvider2 childServiceInterface) {
        this.provider = childServiceInterface;
    }
}
