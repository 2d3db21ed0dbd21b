package app.model;

/**
 * A coupon pack on sale for a work. productSale is set only while a general sale runs.
 */
public class CouponProduct {
    public int costFireMoney;
    public long cost;
    public int couponsCount;
    public long entityId;
    public long productId;
    public int promotion;
    public ProductSale productSale;

    public static class ProductSale {
        public int limitCount;
        public int originalCostFireMoney;
        public int sale;
    }
}
