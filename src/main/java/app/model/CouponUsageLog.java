/*
 * Records one voucher usage event. fromJson copies each JSON key into its field through the
 * setters and returns the filled object, and the type has no behaviour beyond these accessors.
 */
package app.model;

import org.json.JSONObject;

/**
 * 代金券使用记录
 */
public class CouponUsageLog {

    private String addDate;
    private long chapterId;
    private long count;
    private long couponId;
    private long entityId;
    private int entityType;
    private long logId;
    private long recordId;
    private int sourceType;
    private String sourceTypeStr;
    private long userId;

    /**
     * 从 JSON 对象解析代金券使用记录
     *
     * @param jsonObject JSON 对象
     * @return 解析后的 CouponUsageLog
     */
    public static CouponUsageLog fromJson(JSONObject jsonObject){
        // jsonObject must be non-null, since it is dereferenced directly. The id keys use a
        // capital ID: logID, recordID, couponID, userID, entityID and chapterID. A payload
        // spelling them as logId would leave each id at 0, because lookups are case sensitive and
        // optLong falls back to 0.
        CouponUsageLog couponUseLogInfo = new CouponUsageLog();
        couponUseLogInfo.setSourceTypeStr((jsonObject.optString("sourceTypeStr")));
        couponUseLogInfo.setLogId(jsonObject.optLong("logID"));
        couponUseLogInfo.setRecordId(jsonObject.optLong("recordID"));
        couponUseLogInfo.setCouponId(jsonObject.optLong("couponID"));
        couponUseLogInfo.setUserId(jsonObject.optLong("userID"));
        couponUseLogInfo.setEntityId(jsonObject.optLong("entityID"));
        // entityType and sourceType come through optInt, so a missing or non-numeric value becomes
        // 0. sourceTypeStr is read separately beside the numeric sourceType and is not derived
        // from it.
        couponUseLogInfo.setEntityType(jsonObject.optInt("entityType"));
        couponUseLogInfo.setChapterId(jsonObject.optLong("chapterID"));
        // addDate stays the raw string from the payload; nothing here parses it into a date.
        couponUseLogInfo.setAddDate(jsonObject.optString("addDate"));
        couponUseLogInfo.setCount(jsonObject.optLong("count"));
        couponUseLogInfo.setSourceType(jsonObject.optInt("sourceType"));

        return couponUseLogInfo;
    }


    public String getAddDate() {
        return this.addDate;
    }

    public long getChapterId() {
        return this.chapterId;
    }

    public long getCount() {
        return this.count;
    }

    public long getCouponId() {
        return this.couponId;
    }

    public long getEntityId() {
        return this.entityId;
    }

    public int getEntityType() {
        return this.entityType;
    }

    public long getLogId() {
        return this.logId;
    }

    public long getRecordId() {
        return this.recordId;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public String getSourceTypeStr() {
        return this.sourceTypeStr;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceTypeStr(String sourceTypeStr) {
        this.sourceTypeStr = sourceTypeStr;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
