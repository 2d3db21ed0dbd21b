/*
 * NestedScrollView that reports when scrolling has come to rest after the finger lifts. Lifting
 * the last finger posts a delayed message. The handler then reads getScrollY every 50ms and calls
 * the FinishListener, always with true, once two reads in a row match. lastScrollY is shared
 * between polls and kept across gestures.
 */
package com.sf.view.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * @ClassName: SFNestScrollView.java
 * @Description: 重写onTouchEvent方法，手指抬起后检测滚动停止并通知监听器
 */
public class SFNestScrollView extends NestedScrollView {
    /**
     * Starts at -1 so the first poll after construction records the position instead of reporting.
     * Later it keeps the last settled value, so a touch that leaves the view where it stopped
     * reports on the first poll.
     */
    private int lastScrollY = -1;
    private FinishListener finishListener;

    public SFNestScrollView(@NonNull Context context) {
        super(context);
    }

    public SFNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SFNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // polls the scroll position every 50ms, longer than a frame, until it stops changing
    @SuppressLint("HandlerLeak")
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    int scrollY = SFNestScrollView.this.getScrollY();

                    // Example: a fling read as 300, 340, 360, 360 reports on the fourth poll,
                    // about 50ms after the last change was seen.
                    if (scrollY == lastScrollY) { // stop
                        if (finishListener != null) {
                            finishListener.onScrollFinished(true);
                        }
                    } else { // run
                        lastScrollY = scrollY;
                        scrollHandler.sendEmptyMessageDelayed(0, 50);
                    }
                    break;
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ACTION_CANCEL starts no polling. Super still receives every event, so dragging and
        // flinging go on as usual.
        if ((ev.getAction() == MotionEvent.ACTION_UP)) {
            scrollHandler.sendEmptyMessageDelayed(0, 50);
        }
        return super.onTouchEvent(ev);
    }

    public void setFinishListener(FinishListener mListener) {
        finishListener = mListener;
    }

    public static interface FinishListener {
        /**
         * 滚动停止时回调
         *
         * @param isVerticalScrollToTop 滚动停止时为true
         */
        void onScrollFinished(boolean isVerticalScrollToTop);
    }
}
