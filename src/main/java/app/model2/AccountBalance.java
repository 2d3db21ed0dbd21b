/*
 * Holds one account's spending and remaining balances as plain long values, filled through the
 * six-argument constructor or through the no-argument constructor and setters. Apart from
 * getLevelName, each method reads or writes a single field, and several getters are alternate
 * names for the same field.
 */
package app.model2;

/**
 * 账户余额
 */
public class AccountBalance {

    /**
     * 账户编号
     */
    private long accountId;

    /**
     * 已消费的人民币
     */
    private long rmbCost;

    /**
     * 已使用的点数
     */
    private long fireMoneyUsed;

    /**
     * 剩余点数
     */
    private long fireMoneyRemain;

    /**
     * 等级
     */
    private long vipLevel;

    /**
     * 券剩余数量
     */
    private long couponsRemain;

    public AccountBalance(long accountId, long rmbCost, long fireMoneyUsed,
                          long fireMoneyRemain, long vipLevel, long couponsRemain) {
        this.accountId = accountId;
        this.rmbCost = rmbCost;
        this.fireMoneyUsed = fireMoneyUsed;
        this.fireMoneyRemain = fireMoneyRemain;
        this.vipLevel = vipLevel;
        this.couponsRemain = couponsRemain;
    }

    public long getAccountId() {
        return accountId;
    }

    public long getCouponsRemain() {
        return couponsRemain;
    }

    public long getFireMoneyRemain() {
        return fireMoneyRemain;
    }

    public long getFireMoneyUsed() {
        return fireMoneyUsed;
    }

    public long getRmbCost() {
        return rmbCost;
    }

    public long getVipLevel() {
        return vipLevel;
    }

    /**
     * Builds the display label from vipLevel. Any value above zero gives "VIP " followed by the
     * number, so 3 gives "VIP 3". Zero and negative levels both fall to the ordinary-user label.
     */
    public String getLevelName(){
        String levelName;
        if (vipLevel > 0) {
            levelName = "VIP " + vipLevel;
        } else {
            levelName = "普通用户";
        }

        return levelName;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setCouponsRemain(long couponsRemain) {
        this.couponsRemain = couponsRemain;
    }

    public void setFireMoneyRemain(long fireMoneyRemain) {
        this.fireMoneyRemain = fireMoneyRemain;
    }

    public void setFireMoneyUsed(long fireMoneyUsed) {
        this.fireMoneyUsed = fireMoneyUsed;
    }

    public void setRmbCost(long rmbCost) {
        this.rmbCost = rmbCost;
    }

    public void setVipLevel(long vipLevel) {
        this.vipLevel = vipLevel;
    }

    public AccountBalance() {
    }

    /**
     * getFireMoney, getBalance and getAmount all return fireMoneyRemain, so a change made through
     * setFireMoneyRemain shows in all three.
     */
    public long getFireMoney() {
        return fireMoneyRemain;
    }

    public long getBalance() {
        return fireMoneyRemain;
    }

    public long getAmount() {
        return fireMoneyRemain;
    }

    /**
     * Alias of getCouponsRemain; it reads the same couponsRemain field.
     */
    public long getCoupon() {
        return couponsRemain;
    }
}
