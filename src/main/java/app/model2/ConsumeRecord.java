/*
 * Turns one consumption entry from a JSON response into a plain object: the entity's id, name and
 * cover, the amount and chapters consumed, the coupons used and the last consumption date.
 * fromJson is the entry point. It creates an empty record, copies each key through org.json's opt*
 * readers and attaches a Novel only when a "novel" object is present.
 */
package app.model2;

import org.json.JSONObject;

/**
 * 消费记录
 */

public class ConsumeRecord {

    private long entityId;
    private int consumeFireMoney;
    private int consumeChapterNum;
    private String entityName;
    private String entityCover;
    private String lastConsumeDate;
    /**
     * Stays null unless the source JSON held a "novel" object, so callers of getNovel must handle
     * null.
     */
    private Novel novel;
    private int couponNum;

    /**
     * Needs a non-null data object, because a null one fails at the first optLong call. Missing or
     * non-numeric keys do not throw. optLong and optInt give 0 and optString gives an empty
     * string, so a record built from {} has entityId 0 and entityName "".
     */
    public static ConsumeRecord fromJson(JSONObject data) {
        ConsumeRecord record = new ConsumeRecord();
        record.setEntityId(data.optLong("entityId"));
        record.setConsumeFireMoney(data.optInt("consumeFireMoney"));
        record.setConsumeChapterNum(data.optInt("consumeChapterNum"));
        record.setEntityName(data.optString("entityName"));
        record.setEntityCover(data.optString("entityCover"));
        // Kept as the raw string from the JSON, with no date parsing here, unlike ReadingRecord.
        record.setLastConsumeDate(data.optString("lastConsumeDate"));
        record.setCouponNum(data.optInt("couponNum"));
        // optJSONObject returns null both when the key is absent and when its value is not an
        // object, and in either case the novel field is left unset.
        JSONObject novelInfo = data.optJSONObject("novel");
        if (novelInfo != null) {
            record.setNovel(Novel.fromJson(novelInfo));
        }
        return record;
    }

    public int getConsumeChapterNum() {
        return consumeChapterNum;
    }

    public int getConsumeFireMoney() {
        return consumeFireMoney;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public String getEntityCover() {
        return entityCover;
    }

    public long getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getLastConsumeDate() {
        return lastConsumeDate;
    }

    public Novel getNovel() {
        return novel;
    }

    public void setConsumeChapterNum(int consumeChapterNum) {
        this.consumeChapterNum = consumeChapterNum;
    }

    public void setConsumeFireMoney(int consumeFireMoney) {
        this.consumeFireMoney = consumeFireMoney;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public void setEntityCover(String entityCover) {
        this.entityCover = entityCover;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public void setLastConsumeDate(String lastConsumeDate) {
        this.lastConsumeDate = lastConsumeDate;
    }

    public void setNovel(Novel novel) {
        this.novel = novel;
    }
}
