/*
 * Holds one year's withdrawal summary: the amount before and after tax, a status code and the
 * apply date. fromJson fills it from JSON.
 */
package app.model;

import org.json.JSONObject;

/**
 * 年度提现汇总
 */
public class YearlyWithdrawal {

    private double afterTaxMoney;
    private String applyDate;
    private double money;
    private int status;
    private int year;

    /**
     * json must be non-null. year and status default to 0 when absent, and applyDate defaults to
     * an empty string. Both money amounts come from optDouble, so a missing key gives NaN rather
     * than 0.
     */
    public static YearlyWithdrawal fromJson(JSONObject json) {
        YearlyWithdrawal w = new YearlyWithdrawal();
        w.setYear(json.optInt("year"));
        w.setStatus(json.optInt("status"));
        w.setMoney(json.optDouble("money"));
        w.setAfterTaxMoney(json.optDouble("afterTaxMoney"));
        w.setApplyDate(json.optString("applyDate"));
        return w;
    }

    public double getAfterTaxMoney() {
        return this.afterTaxMoney;
    }

    public String getApplyDate() {
        return this.applyDate;
    }

    public double getMoney() {
        return this.money;
    }

    public int getStatus() {
        return this.status;
    }

    public int getYear() {
        return this.year;
    }

    public void setAfterTaxMoney(double afterTaxMoney) {
        this.afterTaxMoney = afterTaxMoney;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
