/*
 * Plain data holder for one recharge offer that does not extend the model base class. Besides its
 * field accessors, it has three alias getters that return the same stored values under shorter
 * names.
 */
package app.model3;

public class RechargeProduct {

    public RechargeProduct() {
        super();
    }

    public int getChannelId() {
        return this.channelId;
    }

    /**
     * costMoney is an int and costAmount a double; they are separate fields, and no method
     * converts one into the other.
     */
    public int getCostMoney() {
        return this.costMoney;
    }

    public double getCostAmount() {
        return this.costAmount;
    }

    public String getFirstChargeBonus() {
        return this.firstChargeBonus;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getProductIdentifier() {
        return this.productIdentifier;
    }

    public String getProductName() {
        return this.productName;
    }

    public int getPromotion() {
        return this.promotion;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setCostMoney(int costMoney) {
        this.costMoney = costMoney;
    }

    public void setCostAmount(double costAmount) {
        this.costAmount = costAmount;
    }

    public void setFirstChargeBonus(String firstChargeBonus) {
        this.firstChargeBonus = firstChargeBonus;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProductIdentifier(String productIdentifier) {
        this.productIdentifier = productIdentifier;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    private int channelId;
    private int costMoney;
    private double costAmount;
    private String firstChargeBonus;
    private String platform;
    private String productIdentifier;
    private String productName;
    private int promotion;

    /**
     * getName, getProductId and getAmount return productName, productIdentifier and costAmount, so
     * they always match getProductName, getProductIdentifier and getCostAmount.
     */
    public String getName() {
        return productName;
    }

    public String getProductId() {
        return productIdentifier;
    }

    public double getAmount() {
        return costAmount;
    }
}
