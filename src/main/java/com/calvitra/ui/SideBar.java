/*
 * A vertical letter index. It draws 28 labels in equal slots between the top and bottom padding,
 * and the touched label is drawn in fake bold. Touches map y to the same slots. Entering a new
 * slot notifies the listener and shows the letter in an optional TextView. Lifting or cancelling
 * clears the selection, the background and that TextView.
 */
package com.calvitra.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calvitra.braberio.R;

public class SideBar extends View {
    /**
     * Drawing and hit-testing both divide the height by this array's length, so its order and size
     * define the slots.
     */
    public static String[] letters = { "↑","A","B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", "#" };
    /**
     * -1 means nothing is selected. Otherwise it holds a slot index, used both to suppress repeat
     * callbacks and to pick the bold label.
     */
    private int lastSelected = -1;
    private Paint paint = new Paint();

    private TextView textDialog;
    private OnTouchingLetterChangedListener listener;

    public interface OnTouchingLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Handling everything here and returning true consumes every event, including ACTION_DOWN,
        // so the whole gesture keeps arriving.
        int action = event.getAction();
        float y = event.getY();
        // Captured before the switch so it can be compared with the slot under the finger now.
        int itemIndex = lastSelected;
        OnTouchingLetterChangedListener listener = this.listener;
        // Slots match onDraw: with 560 px of content and 28 letters each slot is 20 px, so with no
        // padding y = 45 gives (int)(45/20) = (int)2.25 = 2, which is "B". A y slightly above the
        // first slot, such as -0.5, truncates to 0. Values outside 0..27 are ignored below.
        final int singleHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.length;
        final int i = (int) ((y - getPaddingTop()) / singleHeight);

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A fully transparent color clears the pressed background.
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                lastSelected = -1;
                invalidate();
                if (textDialog != null) {
                    textDialog.setVisibility(INVISIBLE);
                }
                break;

            // Down, move and any other action set the pressed background each time. The listener
            // fires only when the slot changes, so dragging within one letter reports it once.
            default:
                setBackgroundResource(R.drawable.locate_bar_press);
                if (itemIndex != i) {
                    // Slots outside 0..27 (a finger above or below the letters) are ignored, and
                    // the last selection is kept.
                    if (i >= 0 && i < letters.length) {
                        if (listener != null) {
                            listener.onLetterChanged(letters[i]);
                        }
                        if (null != textDialog) {
                            textDialog.setText(letters[i]);
                            textDialog.setVisibility(View.VISIBLE);
                        }

                        lastSelected = i;
                        invalidate();
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int width = getWidth();
        // Uses the same integer slot height as dispatchTouchEvent, so touches and labels line up.
        int singleHeight = height / letters.length;

        for (int i = 0; i < letters.length; i++) {
            paint.setColor(getResources().getColor(R.color.color_e6));
            paint.setAntiAlias(true);
            paint.setTextSize(getResources().getDimension(com.sf.login.R.dimen.text_size_12dp));
            if (i == lastSelected) {
                paint.setFakeBoldText(true);
            }
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // The bottom of each slot is the text baseline: with slots 20 px high and no padding,
            // "A" at index 1 sits on y = 40. xPos centres the label on its measured width.
            float yPos = singleHeight * i + singleHeight + getPaddingTop();
            canvas.drawText(letters[i], xPos, yPos, paint);
            // Clears color, size, anti-aliasing and bold, which is why all of them are set again
            // at the top of the loop.
            paint.reset();
        }
    }

    public void setOnTouchingLetterChangedListener( OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener;
    }

    public void setTextView(TextView mTextDialog) {
        this.textDialog = mTextDialog;
    }

}
