/*
 * Drives the reader's text-size flow from end to end: it opens a chapter of the chat novel, opens
 * the popup menu under the more-operations button, and follows its text-size row into the settings
 * screen. There it drags the slider to the far right, saves, and hands the result back to the
 * reader. The line helper finds a TextView by its exact text with a depth-first walk; it measures
 * the chat line before and after the change and locates the menu row.
 */
package com.sf.ui.chat.novel.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calvitra.braberio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import app.reader.style.ReaderStyle;
import start.Screens;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;
import start.StartRunner;

/**
 * Reader settings: from the reader's menu, the text size chosen on the slider is saved, and the
 * reader's chat lines take it.
 */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class TextSizeSettingJobTest {

    @Test
    public void largestSizeIsSavedAndRead() throws Exception {
        // The saved size starts at 2; after the slider reaches its far end, the later check
        // expects 4.
        assertEquals(2, ReaderStyle.getInstance().loadUiSize());
        long novelId = StartHost.server().store().novelIds().get(3); // the plain chat novel
        BrabeRioReaderActivity reader = ReaderSteps.openChapter(novelId, "第二章 来电");
        assertTrue(SocialSteps.await(() -> Screens.shows(reader, "下一位听众，请讲。")));
        float before = line(reader.getWindow().getDecorView(), "下一位听众，请讲。").getTextSize();

        reader.findViewById(R.id.btn_more_operation).performClick();
        assertTrue(SocialSteps.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View row = line(menu.getContentView(), "字体大小");
        // The label itself may not take clicks, so the loop climbs parents until it reaches the
        // row that does.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent opened = shadowOf(reader).getNextStartedActivity();
        BrabeRioTextSizeSettingActivity screen = StartRunner.start(opened, BrabeRioTextSizeSettingActivity.class);

        View slider = screen.findViewById(R.id.sliderBar);
        // The slider is given 1000 by 100 bounds by hand so that touch positions map onto it; x =
        // 990 lies at 99% of the width, at the right end.
        slider.layout(0, 0, 1000, 100);
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 990, 50, 0));
        // The up event at the same point, 10 ms after the down, completes the tap at the right
        // end.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 990, 50, 0));
        screen.findViewById(R.id.tv_save_text_size).performClick();
        assertEquals(4, ReaderStyle.getInstance().loadUiSize());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Robolectric does not pass results between activities by itself; handing the settings
        // screen's result code and intent to the reader is what lets it restyle its lines.
        shadowOf(reader).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Only growth is checked, against the size read before the change.
        assertTrue(SocialSteps.await(() -> line(reader.getWindow().getDecorView(), "下一位听众，请讲。").getTextSize() > before));
    }

    /** The shown TextView holding exactly the text. */
    private static TextView line(View view, String text) {
        // Uses equals on the whole text, so a view whose text merely contains the target is
        // skipped.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        // For a view that is not a ViewGroup the loop runs zero times, and null is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = line(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Null means no view at or under this one holds exactly the text.
        return null;
    }
}
