/*
 * Fills a date card with today's year, a month/day label, and a weekday-specific text, background
 * and year color. refreshDate reads the current calendar on each call, so the card shows the date
 * of the latest call and does not update on its own.
 */
package com.sf.view.activity.braberio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.util3.StringUtils;

import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfIndexChatTypeContentDayBinding;

import java.util.Calendar;
import java.util.Locale;

public class BrabeRioIndexDateView extends FrameLayout {

    /**
     * Set by initBinding in both constructors; refreshDate dereferences it.
     */
    private SfIndexChatTypeContentDayBinding dayBinding;

    /**
     * These are local aliases of the Calendar day-of-week numbers (SUNDAY is 1, through SATURDAY
     * at 7), used as the switch labels below.
     */
    private static final int SUNDAY = Calendar.SUNDAY;

    private static final int MONDAY = Calendar.MONDAY;

    private static final int TUESDAY = Calendar.TUESDAY;

    private static final int WEDNESDAY = Calendar.WEDNESDAY;

    private static final int THURSDAY = Calendar.THURSDAY;

    private static final int FRIDAY = Calendar.FRIDAY;

    private static final int SATURDAY = Calendar.SATURDAY;

    public BrabeRioIndexDateView(@NonNull Context context) {
        super(context);
        initBinding();
    }

    /**
     * Both constructors inflate the layout, and refreshDate relies on dayBinding.
     */
    public BrabeRioIndexDateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    private void initBinding() {
        dayBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.sf_index_chat_type_content_day,
                this,
                true
        );
    }

    public void refreshDate() {
        // The locale affects week rules such as the first day of the week, but not the DAY_OF_WEEK
        // numbers used in the switch.
        Calendar cl = Calendar.getInstance(Locale.CHINA);
        dayBinding.timeOfYear.setText(String.valueOf(cl.get(Calendar.YEAR)));
        int day = cl.get(Calendar.DAY_OF_MONTH);
        // The day is zero-padded to two digits: 5 becomes "05", and 15 stays "15".
        String dayStr = day < 10 ? "0" + day : String.valueOf(day);
        // Calendar.MONTH is zero-based, hence + 1. The month itself is not padded, so March 5
        // shows as "3/05".
        dayBinding.timeOfMonthDay.setText(String.format("%s/%s", cl.get(Calendar.MONTH) + 1, dayStr));
        // Each case sets the weekday text, the card background and the year color. The seven cases
        // cover every value DAY_OF_WEEK can return.
        switch (cl.get(Calendar.DAY_OF_WEEK)) {
            case SUNDAY:
                dayBinding.dayContent.setText(StringUtils.getString(R.string.index_chat_novel_day_content_sunday));
                dayBinding.dateLayout.setBackground(StringUtils.getDrawable(R.drawable.bg_shape_layout_day_sunday));
                dayBinding.timeOfYear.setTextColor(Color.parseColor("#FF9702"));
                break;
            case MONDAY:
                dayBinding.dayContent.setText(StringUtils.getString(R.string.index_chat_novel_day_content_monday));
                dayBinding.dateLayout.setBackground(StringUtils.getDrawable(R.drawable.bg_shape_layout_day_monday));
                dayBinding.timeOfYear.setTextColor(Color.parseColor("#A560CB"));
                break;
            case TUESDAY:
                dayBinding.dayContent.setText(StringUtils.getString(R.string.index_chat_novel_day_content_tuesday));
                dayBinding.dateLayout.setBackground(StringUtils.getDrawable(R.drawable.bg_shape_layout_day_tuesday));
                dayBinding.timeOfYear.setTextColor(Color.parseColor("#FF5241"));
                break;
            case WEDNESDAY:
                dayBinding.dayContent.setText(StringUtils.getString(R.string.index_chat_novel_day_content_wednesday));
                dayBinding.dateLayout.setBackground(StringUtils.getDrawable(R.drawable.bg_shape_layout_day_wednesday));
                dayBinding.timeOfYear.setTextColor(Color.parseColor("#5587F4"));
                break;
            case THURSDAY:
                dayBinding.dayContent.setText(StringUtils.getString(R.string.index_chat_novel_day_content_thursday));
                dayBinding.dateLayout.setBackground(StringUtils.getDrawable(R.drawable.bg_shape_layout_day_thursday));
                dayBinding.timeOfYear.setTextColor(Color.parseColor("#FCC25E"));
                break;
            case FRIDAY:
                dayBinding.dayContent.setText(StringUtils.getString(R.string.index_chat_novel_day_content_friday));
                dayBinding.dateLayout.setBackground(StringUtils.getDrawable(R.drawable.bg_shape_layout_day_friday));
                dayBinding.timeOfYear.setTextColor(Color.parseColor("#F8529D"));
                break;
            case SATURDAY:
                dayBinding.dayContent.setText(StringUtils.getString(R.string.index_chat_novel_day_content_saturday));
                dayBinding.dateLayout.setBackground(StringUtils.getDrawable(R.drawable.bg_shape_layout_day_saturday));
                dayBinding.timeOfYear.setTextColor(Color.parseColor("#17AB6B"));
                break;
        }
    }

}
