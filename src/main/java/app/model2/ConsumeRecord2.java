/*
 * Mutable record of one consume entry: two long ids, type and info text, a time kept as a String,
 * integer amount and channel fields, and two boolean flags. Setters store values exactly as given
 * with no checks, and nothing here parses consumeTime.
 */
package app.model2;

// 消费记录
public class ConsumeRecord2 {
    private long detailId;
    private String consumeType;
    private long entityId;
    private String consumeInfo;
    /**
     * Stored and returned as text exactly as set; its format is not checked here.
     */
    private String consumeTime;
    private int consumeFireMoney;
    private boolean rubbish;
    private int consumeChannel;

    /**
     * Both initializers equal Java's defaults for int and boolean, so a fresh record reads a
     * coupon of 0 and hideTime false, like the unset primitive fields, while the String fields
     * start null.
     */
    private int consumeCoupon = 0;
    private boolean hideTime = false;

    public int getConsumeChannel() {
        return consumeChannel;
    }

    public int getConsumeCoupon() {
        return consumeCoupon;
    }

    public int getConsumeFireMoney() {
        return consumeFireMoney;
    }

    public String getConsumeInfo() {
        return consumeInfo;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public String getConsumeType() {
        return consumeType;
    }

    public long getDetailId() {
        return detailId;
    }

    public long getEntityId() {
        return entityId;
    }

    public boolean isHideTime() {
        return hideTime;
    }

    public boolean isRubbish() {
        return rubbish;
    }

    public void setConsumeChannel(int consumeChannel) {
        this.consumeChannel = consumeChannel;
    }

    public void setConsumeCoupon(int consumeCoupon) {
        this.consumeCoupon = consumeCoupon;
    }

    public void setConsumeFireMoney(int consumeFireMoney) {
        this.consumeFireMoney = consumeFireMoney;
    }

    public void setConsumeInfo(String consumeInfo) {
        this.consumeInfo = consumeInfo;
    }

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }

    public void setConsumeType(String consumeType) {
        this.consumeType = consumeType;
    }

    public void setDetailId(long detailId) {
        this.detailId = detailId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public void setHideTime(boolean hideTime) {
        this.hideTime = hideTime;
    }

    public void setRubbish(boolean rubbish) {
        this.rubbish = rubbish;
    }
}
