/*
 * Extends the library's time picker builder so a chain of setters can also take a list of
 * time-slot strings and a cancel listener. Each overridden setter calls the library version and
 * returns this subclass, so the two extra setters stay reachable in the middle of a chain. build
 * returns a view whose show replaces the library's own show. It assembles a platform DatePicker
 * and a slot WheelView in an AlertDialog, using the range, start date, texts and listeners set on
 * the builder.
 */
package app.braberio.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 时间弹窗构建
 * The plan-publish picker: a day inside the range plus one of the server's time slots ("HH:mm").
 * Submit hands the listener the day at the slot's time; cancel runs the cancel listener.
 */
public class TimePickerBuilder extends com.bigkoo.pickerview.builder.TimePickerBuilder {
    /**
     * Takes the first two runs of one or two digits separated by non-digits: "09:30" gives 9 and
     * 30, and "8点05分" gives 8 and 5.
     */
    private static final Pattern SLOT = Pattern.compile("(\\d{1,2})\\D+(\\d{1,2})");
    /**
     * Starts empty, so without setTimeList the slot wheel has no items and submit keeps midnight.
     */
    private List<String> timeList = new ArrayList<>();
    private View.OnClickListener cancelListener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }

    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public TimePickerBuilder setTimeList(List<String> list) {
        timeList = list;
        return this;
    }

    @Override
    public TimePickerBuilder setType(boolean[] type) { super.setType(type); return this; }

    @Override
    public TimePickerBuilder setCancelText(String text) { super.setCancelText(text); return this; }

    @Override
    public TimePickerBuilder setSubmitText(String text) { super.setSubmitText(text); return this; }

    @Override
    public TimePickerBuilder setContentTextSize(int size) { super.setContentTextSize(size); return this; }

    @Override
    public TimePickerBuilder setTitleSize(int size) { super.setTitleSize(size); return this; }

    @Override
    public TimePickerBuilder setTitleText(String text) { super.setTitleText(text); return this; }

    @Override
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { super.setOutSideCancelable(cancelable); return this; }

    @Override
    public TimePickerBuilder isCyclic(boolean cyclic) { super.isCyclic(cyclic); return this; }

    @Override
    public TimePickerBuilder setTitleColor(int color) { super.setTitleColor(color); return this; }

    @Override
    public TimePickerBuilder setCancelColor(int color) { super.setCancelColor(color); return this; }

    @Override
    public TimePickerBuilder setTitleBgColor(int color) { super.setTitleBgColor(color); return this; }

    @Override
    public TimePickerBuilder setBgColor(int color) { super.setBgColor(color); return this; }

    @Override
    public TimePickerBuilder setTextColorCenter(int color) { super.setTextColorCenter(color); return this; }

    @Override
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { super.setRangDate(start, end); return this; }

    @Override
    public TimePickerBuilder setDate(Calendar date) { super.setDate(date); return this; }

    @Override
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        super.setLabel(year, month, day, hours, mins, seconds);
        return this;
    }

    @Override
    public TimePickerBuilder isCenterLabel(boolean centerLabel) { super.isCenterLabel(centerLabel); return this; }

    @Override
    public TimePickerView build() {
        // Each build creates a new view that shares this builder's slot list and cancel listener.
        return new SlotPickerView();
    }

    /** The day picker with the slot wheel under it. */
    private class SlotPickerView extends TimePickerView {
        SlotPickerView() {
            super(TimePickerBuilder.this);
        }

        @Override
        public void show() {
            // Every show makes fresh widgets, so the previous wheel position and picked day are
            // not kept between shows.
            DatePicker datePicker = new DatePicker(context);
            if (startDate != null) datePicker.setMinDate(startDate.getTimeInMillis());
            if (endDate != null) datePicker.setMaxDate(endDate.getTimeInMillis());
            // Without a set date the day starts at today; Calendar.MONTH and DatePicker both count
            // months from 0, so the value passes straight through.
            Calendar start = date != null ? date : Calendar.getInstance();
            datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
            WheelView slotWheel = new WheelView(context);
            slotWheel.setAdapter(new TimeListAdapter(timeList));
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(datePicker);
            layout.addView(slotWheel);
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(titleText)
                    .setView(layout)
                    .setNegativeButton(cancelText, (d, which) -> {
                        // The cancel listener receives the whole picker layout as its view.
                        if (cancelListener != null) cancelListener.onClick(layout);
                    })
                    .setPositiveButton(submitText, (d, which) -> {
                        Calendar picked = Calendar.getInstance();
                        // Seconds and milliseconds are zeroed so the result is exactly the slot's
                        // minute; with no parsable slot it stays at midnight of the chosen day.
                        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), 0, 0, 0);
                        picked.set(Calendar.MILLISECOND, 0);
                        int index = slotWheel.getCurrentItem();
                        // An out-of-range index, for example with an empty list, falls back to an
                        // empty string, which does not match.
                        Matcher slot = SLOT.matcher(index >= 0 && index < timeList.size() ? timeList.get(index) : "");
                        if (slot.find()) {
                            // No range check is made and Calendar is lenient by default, so
                            // "25:70" would roll over to 02:10 on the next day.
                            picked.set(Calendar.HOUR_OF_DAY, Integer.parseInt(slot.group(1)));
                            picked.set(Calendar.MINUTE, Integer.parseInt(slot.group(2)));
                        }
                        // The listener gets the composed date, with the DatePicker passed as the
                        // view.
                        if (listener != null) listener.onTimeSelect(picked.getTime(), datePicker);
                    })
                    .create();
            // Outside touches close the dialog only if the builder's outside-cancelable option is
            // on, and that close does not run the cancel listener.
            dialog.setCanceledOnTouchOutside(outSideCancelable);
            dialog.show();
        }
    }
}
