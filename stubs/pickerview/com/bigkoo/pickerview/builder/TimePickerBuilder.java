// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview, not served): collects
// the options the app sets and builds a TimePickerView from them.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Of these options, this stub's TimePickerView reads only context, listener, titleText,
 * cancelText, submitText, outSideCancelable, date, startDate and endDate. The rest (type, labels,
 * colours, sizes, cyclic, centerLabel) are stored but change nothing, unlike the library, whose
 * picker applies them.
 */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public String cancelText = "Cancel";
    public String submitText = "OK";
    public String titleText = "";
    public String[] labels;
    public int contentTextSize = 18;
    public int titleSize = 18;
    public int titleColor;
    public int submitColor;
    public int cancelColor;
    public int titleBgColor;
    public int bgColor;
    public int textColorCenter;
    public boolean outSideCancelable = true;
    public boolean cyclic;
    public boolean centerLabel = true;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { this.type = type; return this; }

    public TimePickerBuilder setCancelText(String text) { cancelText = text; return this; }

    public TimePickerBuilder setSubmitText(String text) { submitText = text; return this; }

    public TimePickerBuilder setContentTextSize(int size) { contentTextSize = size; return this; }

    public TimePickerBuilder setTitleSize(int size) { titleSize = size; return this; }

    public TimePickerBuilder setTitleText(String text) { titleText = text; return this; }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { outSideCancelable = cancelable; return this; }

    public TimePickerBuilder isCyclic(boolean cyclic) { this.cyclic = cyclic; return this; }

    public TimePickerBuilder setTitleColor(int color) { titleColor = color; return this; }

    public TimePickerBuilder setSubmitColor(int color) { submitColor = color; return this; }

    public TimePickerBuilder setCancelColor(int color) { cancelColor = color; return this; }

    public TimePickerBuilder setTitleBgColor(int color) { titleBgColor = color; return this; }

    public TimePickerBuilder setBgColor(int color) { bgColor = color; return this; }

    public TimePickerBuilder setTextColorCenter(int color) { textColorCenter = color; return this; }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) { startDate = start; endDate = end; return this; }

    public TimePickerBuilder setDate(Calendar date) { this.date = date; return this; }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) { this.centerLabel = centerLabel; return this; }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
