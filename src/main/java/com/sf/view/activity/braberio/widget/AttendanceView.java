/*
 * Shows a novel's writing statistics and a tips popup placed above the month label: character
 * counts for the month and today, worked days against the days in the month, and missing days.
 * Construction inflates the layout and builds the popup once. setData fills the counters and
 * stores the info text that showTips later shows. Tapping the month label opens the popup, and
 * dismissRunnable closes it after three seconds. Any dismissal removes that pending callback, and
 * detaching from the window closes a visible popup.
 */
package com.sf.view.activity.braberio.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sf.login.R;
import com.calvitra.braberio.databinding.SfLayoutAttendanceBinding;
import com.calvitra.braberio.databinding.SfLayoutAttendanceTipsBinding;

import app.model2.NovelInfo;

import app.util3.StringUtils;

import app.support.ReaderStyleSettings;

public class AttendanceView extends FrameLayout
{

    private SfLayoutAttendanceBinding binding;
    /**
     * Built once in initPopup and reused on every tap; its content view is the root of
     * tipsBinding.
     */
    private PopupWindow              tipsPopup;
    /**
     * Popup text; null until setData has run, after which it holds the last NovelInfo's info.
     */
    private String                   info;
    public SfLayoutAttendanceTipsBinding tipsBinding;

    public AttendanceView (@NonNull Context context)
    {
        super(context);
        initViews();
    }

    public AttendanceView (@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    /**
     * Both constructors call this. initPopup runs before the click listener is set, so tipsPopup
     * and tipsBinding exist by the first tap.
     */
    public void initViews ()
    {
        binding = SfLayoutAttendanceBinding.inflateViewAttached(LayoutInflater.from(getContext()), this, true);
        initPopup();
        binding.monthTips.setText(StringUtils.localize("本月更新(字)"));
        binding.todayTips.setText(StringUtils.localize("今日更新(字)"));
        binding.monthAttendanceDayTips.setText(StringUtils.localize("本月全勤(天)"));
        binding.monthTips.setOnClickListener(v -> onTipsClick(v));
    }

    public void initPopup ()
    {
        tipsPopup = new PopupWindow(getContext());
        tipsPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tipsBinding = SfLayoutAttendanceTipsBinding.inflateView(LayoutInflater.from(getContext()));
        tipsPopup.setContentView(tipsBinding.getRoot());
        // Night mode is read only here, when the popup is built, so later theme changes do not
        // reach this popup.
        tipsBinding.setNightMode(ReaderStyleSettings.isNightMode());
        tipsPopup.setOutsideTouchable(true);
        // Any dismissal, including an outside touch, removes the pending auto-dismiss so it cannot
        // close a popup that is shown again later.
        tipsPopup.setOnDismissListener(() -> cancelDismiss());
    }

    public void showTips ()
    {
        // Screen coordinates of the month label; only the y value is used, so the popup's bottom
        // edge can sit at the label's top.
        int[] location = new int[2];
        binding.monthTips.getLocationOnScreen(location);
        tipsBinding.tips.setText(StringUtils.localize(info));
        int                    w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int                    h = View.MeasureSpec.makeMeasureSpec(StringUtils.getDimen(R.dimen.sf_px_426), View.MeasureSpec.EXACTLY);
        // The content is measured at the fixed sf_px_426 width with unconstrained height, because
        // the popup needs an explicit height before showAtLocation.
        tipsBinding.layoutRoot.measure(h, w);
        int measuredHeight = tipsBinding.layoutRoot.getMeasuredHeight();
        tipsPopup.setHeight(measuredHeight);
        tipsPopup.setWidth(StringUtils.getDimen(R.dimen.sf_px_426));
        tipsPopup.setFocusable(true);
        // x is a fixed sf_px_171 offset from the screen's left edge, and y is the label top minus
        // the popup height. For example, a label at y=900 with a 240px popup shows at y=660.
        tipsPopup.showAtLocation(binding.monthTips, Gravity.NO_GRAVITY, StringUtils.getDimen(R.dimen.sf_px_171), location[1] - measuredHeight);
        // Posted on the label so that cancelDismiss, which removes from the same view, can cancel
        // it; each tap posts another runnable.
        binding.monthTips.postDelayed(dismissRunnable, 3000);
    }

    private void onTipsClick (View view)
    {
        showTips();
    }

    /**
     * The isShowing check means a popup already closed by an outside touch is left alone.
     */
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run ()
        {
            if (tipsPopup != null && tipsPopup.isShowing())
            {
                tipsPopup.dismiss();
            }
        }
    };

    private void cancelDismiss ()
    {
        binding.monthTips.removeCallbacks(dismissRunnable);
    }

    private void setInfo (String info)
    {
        this.info = info;
    }

    @Override
    public void onDetachedFromWindow ()
    {
        super.onDetachedFromWindow();
        // Closes a visible popup when the view leaves the window, so it does not stay open after
        // its anchor is gone.
        if (tipsPopup != null && tipsPopup.isShowing())
        {
            tipsPopup.dismiss();
        }
    }

    public void setData (NovelInfo myNovel)
    {
        binding.monthChars.setText(String.valueOf(myNovel.getMonthCharCount()));
        binding.todayChars.setText(String.valueOf(myNovel.getTodayCharCount()));
        binding.monthAttendanceDays.setText(String.valueOf(myNovel.getWorkDays()));
        // Shown as a denominator beside monthAttendanceDays, e.g. 18 beside "/30".
        binding.attendanceDays.setText("/" + myNovel.getMonthDays());
        binding.totalTips.setText(StringUtils.localize(myNovel.getCharInfo()));
        // Visible only for a positive missing-day count, but the text below is set in every case.
        binding.noUpdateTips.setVisibility(myNovel.getMissingDays() > 0 ? View.VISIBLE : View.GONE);
        binding.noUpdateTips.setText(StringUtils.localize(String.format("断更%s天", myNovel.getMissingDays())));
        setInfo(myNovel.getInfo());
    }
}
