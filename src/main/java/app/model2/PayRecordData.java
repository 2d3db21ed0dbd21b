package app.model2;

/**
 * One recharge order. donator is set when the order was a gift from another user, donatory when
 * the user gave it to someone else.
 */
public class PayRecordData {

    private int costMoney;
    private int fireMoney;
    private int orderStatus;
    private String productId;
    private String productName;
    private String orderTime;
    private int promotion;
    private String donator;
    private String donatory;

    /** Price paid, in yuan. */
    public int getPrice() {
        return costMoney;
    }

    public void setCostMoney(int costMoney) {
        this.costMoney = costMoney;
    }

    public int getFireMoney() {
        return fireMoney;
    }

    public void setFireMoney(int fireMoney) {
        this.fireMoney = fireMoney;
    }

    /** Fire money given on top of the purchase. */
    public int getGiftFireMoney() {
        return promotion;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    public int getStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPayTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getFromUserName() {
        return donator;
    }

    public void setDonator(String donator) {
        this.donator = donator;
    }

    public String getToUserName() {
        return donatory;
    }

    public void setDonatory(String donatory) {
        this.donatory = donatory;
    }
}
