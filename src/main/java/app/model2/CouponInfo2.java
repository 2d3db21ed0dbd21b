/*
 * Plain holder for one coupon record: the coupon amount, the used amount, the obtained and expiry
 * dates kept as text, and an expired flag, each with a getter and setter.
 */
package app.model2;

public class CouponInfo2 {
    private long coupon;
    private String getDate;
    private String expireDate;
    private boolean isExpired;
    private long usedCoupon;

    public long getCoupon() {
        return this.coupon;
    }

    public String getExpireDate() {
        return this.expireDate;
    }

    public String getGetDate() {
        return this.getDate;
    }

    public long getUsedCoupon() {
        return this.usedCoupon;
    }

    public boolean isExpired() {
        return this.isExpired;
    }

    public void setCoupon(long coupon) {
        this.coupon = coupon;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setGetDate(String getDate) {
        this.getDate = getDate;
    }

    public void setExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    public void setUsedCoupon(long usedCoupon) {
        this.usedCoupon = usedCoupon;
    }

    /**
     * Writes the same getDate field as setGetDate, so the two setters have the same effect.
     */
    public void setDate(String date) {
        this.getDate = date;
    }
}
