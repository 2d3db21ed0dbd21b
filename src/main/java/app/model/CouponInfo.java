/*
 * Holds one voucher in public fields that fromJson fills from a JSON object, one key per field of
 * the same name.
 */
package app.model;

import org.json.JSONObject;

/**
 * 代金券
 */
public class CouponInfo {
    public String addDate;
    public int amount;
    public int couponCount;
    public int couponType;
    public String desc;
    public String entityName;
    public long entityId;
    public String expireDate;
    public boolean isUsed;
    public String name;
    public long recordId;
    public int requiredMinMoney;
    /**
     * 从 JSON 对象解析代金券信息
     *
     * @param obj JSON 对象
     * @return 解析后的 CouponInfo
     */
    public static CouponInfo fromJson(JSONObject obj){
        // obj must be non-null. Missing keys never throw: numbers default to 0, isUsed to false
        // and strings to empty. A 0 amount or recordId can therefore mean the key was absent.
        CouponInfo couponInfo = new CouponInfo();
        couponInfo.entityName = obj.optString("entityName");
        couponInfo.name = obj.optString("name");
        couponInfo.desc = obj.optString("desc");
        couponInfo.expireDate = obj.optString("expireDate");
        couponInfo.recordId = obj.optLong("recordId");
        couponInfo.amount = obj.optInt("amount");
        couponInfo.requiredMinMoney = obj.optInt("requiredMinMoney");
        couponInfo.couponType = obj.optInt("couponType");
        couponInfo.entityId = obj.optLong("entityId");
        couponInfo.couponCount = obj.optInt("couponCount");
        couponInfo.isUsed = obj.optBoolean("isUsed");
        couponInfo.addDate = obj.optString("addDate");
        return couponInfo;
    }

}
