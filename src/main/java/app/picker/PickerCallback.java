/*
 * Callbacks a picker host implements for cancel, dismiss, enabled changes and a chosen date; the
 * two format hooks are optional.
 */
package app.picker;

import com.calvitra.signpicker.SublimePicker;

import app.calendar.DateBase;

import java.util.Date;

public abstract class PickerCallback {

    public abstract void onCancel();

    public abstract void onDismiss();

    public abstract void onEnabledChanged(boolean isEnabled);

    public abstract void onDateTimeRecurrenceSet(SublimePicker picker, DateBase dateBase, int year, int month);

    /**
     * Both hooks default to null; subclasses override them to supply display text.
     */
    public CharSequence formatDate(Date date) {
        return null;
    }

    public CharSequence formatSelection(DateBase dateTimeBase) {
        return null;
    }

}
