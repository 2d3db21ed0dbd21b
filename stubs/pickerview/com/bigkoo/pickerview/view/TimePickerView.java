// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served): a dialog
// with the platform DatePicker kept inside the builder's range, starting at its date; the submit
// button hands the picked day to the listener, cancel closes it.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        DatePicker picker = new DatePicker(options.context);
        if (options.startDate != null) {
            picker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            picker.setMaxDate(options.endDate.getTimeInMillis());
        }
        Calendar start = options.date != null ? options.date : Calendar.getInstance();
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setTitle(options.titleText)
                .setView(picker)
                .setNegativeButton(options.cancelText, null)
                .setPositiveButton(options.submitText, (d, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    if (options.listener != null) {
                        options.listener.onTimeSelect(picked.getTime(), picker);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        dialog.show();
    }
}
