/*
 * Keeps the caret pinned after the last character and ignores touch-downs that arrive less than
 * 500 ms after the previous touch-down.
 */
package com.sf.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class BrabeRioMyEditText extends AppCompatEditText {


    public BrabeRioMyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public BrabeRioMyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrabeRioMyEditText(Context context) {
        super(context);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Every selection change, whether from a tap, a drag or a key, is collapsed to the end of
        // the text, so the user can neither place the caret mid-text nor select a range.
        this.setSelection(getText().length());
    }

    /**
     * The field starts at 0, so the first touch-down always passes, because the current epoch time
     * is far more than 500 ms past it.
     */
    private long lastClickTime = 0l;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long current = System.currentTimeMillis();
            // 如果用户点击速度过快，则不触发onTouch方法
            if (current - lastClickTime < 500) {
                // The time is refreshed even for a rejected tap. With taps at 0, 300 and 700 ms,
                // both later taps are swallowed, because the gaps are 300 and 400 ms. Returning
                // true consumes the event before the base class sees it.
                lastClickTime = current;
                return true;
            }
            lastClickTime = current;
        }

        return super.onTouchEvent(event);
    }

}
