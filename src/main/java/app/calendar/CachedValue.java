package app.calendar;

/** One signed-in day of the sign-in calendar, with the streak length reached that day. */
public class CachedValue {
    private final int year;
    private final int month;
    private final int day;
    private final long continueNum;

    public CachedValue(int year, int month, int day, long continueNum) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.continueNum = continueNum;
    }

    public int getYear() {
        return year;
    }

    /** 1-based. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public long getContinueNum() {
        return continueNum;
    }
}
