// Stand-in for the sign-in picker module's SublimePicker view (a fork of SublimePicker, not in the
// tree or served): a month calendar to pick a date from, plus the sign-in push switch. Picking a
// date reports it to the callback; toggling the switch reports the new state.
package com.calvitra.signpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.calvitra.signpicker.helpers.SublimeOptions;

import java.util.Calendar;

import app.calendar.DateBase;
import app.picker.PickerCallback;

public class SublimePicker extends LinearLayout {
    private final CalendarView calendar;
    private final Switch pushSwitch;
    private PickerCallback callback;
    private boolean switchFromCode;

    public SublimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        calendar = new CalendarView(context);
        pushSwitch = new Switch(context);
        addView(calendar);
        addView(pushSwitch);
        calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            if (callback == null) return;
            Calendar day = Calendar.getInstance();
            day.set(year, month, dayOfMonth);
            callback.onDateTimeRecurrenceSet(this, new DateBase(day, day), day.get(Calendar.HOUR_OF_DAY), day.get(Calendar.MINUTE));
        });
        pushSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (callback != null && !switchFromCode) callback.onEnabledChanged(checked);
        });
    }

    /** Shows the calendar with the given options (null: the defaults) and reports to callback. */
    public void initializePicker(SublimeOptions options, PickerCallback callback) {
        this.callback = callback;
        calendar.setDate(System.currentTimeMillis());
    }

    /** Redraws the calendar, e.g. after the signed-in days were reloaded. */
    public void refreshCalendar() {
        calendar.invalidate();
    }

    public void setShowSignInPushSwitch(boolean show) {
        pushSwitch.setVisibility(show ? VISIBLE : GONE);
    }

    /** Sets the switch without reporting it back as a user change. */
    public void setPushMessageSwitch(boolean on) {
        switchFromCode = true;
        pushSwitch.setChecked(on);
        switchFromCode = false;
    }
}
