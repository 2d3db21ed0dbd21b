/*
 * Gathers read ticket pricing and state, user display data and coupon fields in one set of public
 * mutable fields. It has no logic beyond a fixed expiry.
 */
package app.model;

/**
 * 阅读券相关数据
 */
public class ReadTicketConfig {
    public String token;
    public int count;
    public double price;
    public double ratio;
    /**
     * enabled, selected and locked all start false; the remaining fields start null or 0.
     */
    public boolean enabled = false;
    public boolean selected = false;
    public boolean locked = false;
    public String title;
    public String desc;
    /**
     * Always 300 seconds, which is five minutes.
     */
    public static long getExpireSeconds() {
        return 5 * 60;
    }
    public String nickName;
    public String avatar;
    public String url;
    public String remark;
    public static final String CACHE_KEY_PREFIX = "cache_read_ticket_";
    public long userId;
    public int level;
    public long chapterId;
    public int pageIndex;
    public boolean isFree;
    // coupon fields, filled by AccountManager.parseCoupon
    public String addDate;
    public int amount;
    public int couponCount;
    public int couponType;
    public long entityId;
    public String entityName;
    public String expireDate;
    public boolean isUsed;
    public String name;
    public long recordId;
    public int requiredMinMoney;
    public String json;
}
