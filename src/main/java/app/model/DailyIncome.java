/*
 * Holds one day's income figure with its year, month, day and a title. fromJson fills it from a
 * JSON object.
 */
package app.model;

import org.json.JSONObject;

/**
 * 日收入
 */
public class DailyIncome {

    private int day;
    private int month;
    private double money;
    private String title;
    private int year;

    /**
     * json must be non-null. Year, month and day default to 0 when missing. money comes from
     * optDouble, which yields NaN rather than 0 for an absent key, so check Double.isNaN before
     * summing.
     */
    public static DailyIncome fromJson(JSONObject json) {
        DailyIncome d = new DailyIncome();
        d.setYear(json.optInt("year"));
        d.setMonth(json.optInt("month"));
        d.setDay(json.optInt("day"));
        d.setMoney(json.optDouble("money"));
        d.setTitle(json.optString("title"));
        return d;
    }

    public int getDay() {
        return this.day;
    }

    public double getMoney() {
        return this.money;
    }

    public int getMonth() {
        return this.month;
    }

    public String getTitle() {
        return this.title;
    }

    public int getYear() {
        return this.year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
