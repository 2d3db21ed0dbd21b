/*
 * Mutable holder for a Calendar, an int count and a boolean flag; all three fields are public, so
 * the accessors and direct field access reach the same values.
 */
package app.model2;

import java.util.Calendar;

public class CheckInState {
    /**
     * Each new instance starts at the current time.
     */
    public Calendar calendar =Calendar.getInstance();
    public int goToCounts;
    public boolean alreadyGoTo=false;

    public Calendar getCalendar() {
        return calendar;
    }

    public int getGoToCounts() {
        return goToCounts;
    }

    public boolean isAlreadyGoTo() {
        return alreadyGoTo;
    }

    public void setAlreadyGoTo(boolean alreadyGoTo) {
        this.alreadyGoTo = alreadyGoTo;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setGoToCounts(int goToCounts) {
        this.goToCounts = goToCounts;
    }
}
