/*
 * Holds one month's income before and after tax, filled from JSON by fromJson.
 */
package app.model;

import org.json.JSONObject;

/**
 * 月收入
 */
public class MonthlyIncome {

    private double afterTaxMoney;
    private double money;
    private int month;
    private int year;

    /**
     * json must be non-null. Year and month default to 0 when absent, while both money fields come
     * from optDouble and become NaN when their keys are missing.
     */
    public static MonthlyIncome fromJson(JSONObject json) {
        MonthlyIncome m = new MonthlyIncome();
        m.setYear(json.optInt("year"));
        m.setMonth(json.optInt("month"));
        m.setMoney(json.optDouble("money"));
        m.setAfterTaxMoney(json.optDouble("afterTaxMoney"));
        return m;
    }

    public double getAfterTaxMoney() {
        return this.afterTaxMoney;
    }

    public double getMoney() {
        return this.money;
    }

    public int getMonth() {
        return this.month;
    }

    public int getYear() {
        return this.year;
    }

    public void setAfterTaxMoney(double afterTaxMoney) {
        this.afterTaxMoney = afterTaxMoney;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
