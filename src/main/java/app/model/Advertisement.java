package app.model;

import app.gson.GsonFactory;

/**
 * An ad slot the server configures for this user (the "adInfo" object). Fields are read by name
 * from the JSON; curDayDisplayTimes, resultCode and errorMessage are filled in on the device.
 */
public class Advertisement {

    public long adId;
    public int adType;
    public int status;
    public String adAppId;
    public String adPositionId;
    public int maxDisplayTimes;
    public int curDayDisplayTimes;

    public int positionType;
    public String platform;
    public int adStatus;
    public String appId;
    public String appKey;
    public String placementId;

    public int resultCode;
    public String errorMessage;

    /** Returns null when json is not an ad object. */
    public static Advertisement fromJson(String json) {
        try {
            return GsonFactory.createGson().fromJson(json, Advertisement.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
