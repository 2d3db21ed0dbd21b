/*
 * Holds a user's wallet figures. coinRemain and pearCoin are long counts, the RMB balance,
 * withdrawable sum and yesterday's conversion are doubles, and the coin-to-RMB rate is stored as a
 * long. Methods only read or write fields, and getPoint is a second name for getCoinRemain.
 */
package app.model2;

public class WalletInfo {
    /**
     * 用户编号
     */
    private long uid;

    /**
     * 用户余额
     */
    private long coinRemain;

    /**
     * 剩余可提现的人民币数目
     */
    private double rmbWithdraw;

    /**
     * 点数与人民币兑换比率。
     */
    private long coinExchangeRmbRate;

    /**
     * 人民币余额
     */
    private double rmbRemain;

    /**
     * 昨日转换的人民币数量
     */
    private double rmbTransYesterday;

    /**
     * 珍珠币
     */
    private long pearCoin;

    /**
     * Parameter order is uid, coinRemain, rmbWithdraw, rate, rmbRemain, rmbTransYesterday,
     * pearCoin. The double arguments are split by the long rate, so swapping neighbours of the
     * same type compiles silently.
     */
    public WalletInfo(long uid, long coinRemain, double rmbWithdraw, long coinExchangeRmbRate, double rmbRemain, double rmbTransYesterday, long pearCoin) {
        this.uid = uid;
        this.coinRemain = coinRemain;
        this.rmbWithdraw = rmbWithdraw;
        this.coinExchangeRmbRate = coinExchangeRmbRate;
        this.rmbRemain = rmbRemain;
        this.rmbTransYesterday = rmbTransYesterday;
        this.pearCoin = pearCoin;
    }

    public long getCoinExchangeRmbRate() {
        return coinExchangeRmbRate;
    }

    public long getCoinRemain() {
        return coinRemain;
    }

    public long getPearCoin() {
        return pearCoin;
    }

    public double getRmbRemain() {
        return rmbRemain;
    }

    public double getRmbTransYesterday() {
        return rmbTransYesterday;
    }

    public double getRmbWithdraw() {
        return rmbWithdraw;
    }

    public long getUid() {
        return uid;
    }

    /**
     * The rate is stored as given; this class never applies it to any amount.
     */
    public void setCoinExchangeRmbRate(long coinExchangeRmbRate) {
        this.coinExchangeRmbRate = coinExchangeRmbRate;
    }

    public void setCoinRemain(long coinRemain) {
        this.coinRemain = coinRemain;
    }

    public void setPearCoin(long pearCoin) {
        this.pearCoin = pearCoin;
    }

    public void setRmbRemain(double rmbRemain) {
        this.rmbRemain = rmbRemain;
    }

    public void setRmbTransYesterday(double rmbTransYesterday) {
        this.rmbTransYesterday = rmbTransYesterday;
    }

    public void setRmbWithdraw(double rmbWithdraw) {
        this.rmbWithdraw = rmbWithdraw;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public WalletInfo() {
    }

    /**
     * Returns coinRemain, matching getCoinRemain.
     */
    public long getPoint() {
        return coinRemain;
    }
}
