/*
 * Maps one coupon entry from JSON into a count, a source label and an expiry date. fromJson builds
 * it through the setters, and the getters return those values as they are.
 */
package app.model2;

import org.json.JSONObject;

/**
 * 抵用券
 */

public class CouponInfo {

    private int num;
    private String source;
    private String expireDate;

    /**
     * Requires a non-null data object. A missing "num" becomes 0, and missing strings become "".
     * The expiry date stays unparsed text.
     */
    public static CouponInfo fromJson(JSONObject data) {
        CouponInfo info = new CouponInfo();
        info.setNum(data.optInt("num"));
        info.setExpireDate(data.optString("expireDate"));
        info.setSource(data.optString("source"));
        return info;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public int getNum() {
        return num;
    }

    public String getSource() {
        return source;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
