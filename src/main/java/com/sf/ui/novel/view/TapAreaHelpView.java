/*
 * Draws a three-by-three grid over the reading area, two vertical and two horizontal lines in the
 * reader's title paint, so the tap zones become visible. The area's width and height are taken
 * once, at construction, from the application's stored screen sides and the reader orientation;
 * they are not recomputed on layout.
 */
package com.sf.ui.novel.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.calvitra.SfReaderApplication;

import app.tts.ReaderLayout;

import app.reader.style.ReaderStyle;

public class TapAreaHelpView extends View {
    // 屏幕区域的短边，用于画竖线
    private float shorterSide = 0;
    // 屏幕区域的长边，用于画横线
    private float longerSide = 0;

    public TapAreaHelpView(Context context) {
        super(context);
        initSize(context);
    }

    public TapAreaHelpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSize(context);
    }

    public TapAreaHelpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSize(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TapAreaHelpView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSize(context);
    }

    /**
     * Orders the stored sides so shorterSide serves as width and longerSide as height in portrait;
     * sides 1080 and 1920 give a 1080-wide, 1920-tall area.
     */
    private void initSize(Context context) {
        shorterSide = Math.min(SfReaderApplication.shortSide, SfReaderApplication.longSide);
        longerSide = Math.max(SfReaderApplication.shortSide, SfReaderApplication.longSide);

        // 如果是横屏，需要交换水平和竖直方向
        ReaderStyle readerStyle = ReaderStyle.getInstance();
        // When the reader is not vertical the two are swapped, so in landscape shorterSide holds
        // the longer side and is still used as the width.
        if (!readerStyle.isVertical()) {
            float temp = shorterSide;
            shorterSide = longerSide;
            longerSide = temp;

        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Saving first lets restoreToCount undo the clip below, so it does not affect later
        // drawing on this canvas.
        int saveCount = canvas.save();
        canvas.clipRect(0, 0, shorterSide, longerSide);

        ReaderLayout readerLayout = ReaderLayout.getInstance();
        Paint paint = readerLayout.getTitlePaint();
        // Vertical lines at one and two thirds of the width; with width 1080 they fall at x = 360
        // and x = 720.
        canvas.drawLine(shorterSide / 3, 0, shorterSide / 3, longerSide, paint);
        canvas.drawLine(shorterSide * 2 / 3, 0, shorterSide * 2 / 3, longerSide, paint);

        // Horizontal lines at one and two thirds of the height, for example y = 640 and y = 1280
        // when the height is 1920.
        canvas.drawLine(0, longerSide / 3, shorterSide, longerSide / 3, paint);
        canvas.drawLine(0, longerSide * 2 / 3, shorterSide, longerSide * 2 / 3, paint);

        canvas.restoreToCount(saveCount);
    }
}
