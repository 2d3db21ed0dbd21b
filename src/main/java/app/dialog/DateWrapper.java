/*
 * Adds nothing to DateBase beyond a constructor that hands source to it.
 */
package app.dialog;

import app.calendar.DateBase;

public class DateWrapper extends DateBase
{
    public DateWrapper(DateBase source)
    {
        super(source);
    }
}
