package app.calendar;

import java.util.Calendar;

/**
 * A date picked in the date picker: one day, or a range from the first to the second day (both
 * the same day for a single date).
 */
public class DateBase {

    private final Calendar firstDate;
    private final Calendar secondDate;

    public DateBase(Calendar firstDate, Calendar secondDate) {
        this.firstDate = firstDate;
        this.secondDate = secondDate;
    }

    public DateBase(DateBase source) {
        this(source.firstDate, source.secondDate);
    }
}
