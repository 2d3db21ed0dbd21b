// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview, not served): told
// the date the user confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
