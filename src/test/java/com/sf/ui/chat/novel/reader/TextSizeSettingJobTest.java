package com.sf.ui.chat.novel.reader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.calvitra.braberio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.reader.style.ReaderStyle;
import app.util3.AppNavigator;
import start.ShadowAuthConfig;
import start.ShadowSqlCipher;
import start.SocialSteps;
import start.StartHost;

/** Job 29, reader settings: the text size chosen on the slider is stored when saved and the reader is told it changed. */
@RunWith(StartHost.class)
@Config(shadows = {ShadowAuthConfig.class, ShadowSqlCipher.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class TextSizeSettingJobTest {

    @Test
    public void largestSizeIsSaved() throws Exception {
        assertEquals(2, ReaderStyle.getInstance().loadUiSize());
        BrabeRioTextSizeSettingActivity screen = SocialSteps.open(BrabeRioTextSizeSettingActivity.class,
                context -> AppNavigator.openTextSizeSetting(context));

        View slider = screen.findViewById(R.id.sliderBar);
        slider.layout(0, 0, 1000, 100);
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 990, 50, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 990, 50, 0));
        screen.findViewById(R.id.tv_save_text_size).performClick();

        assertEquals(4, ReaderStyle.getInstance().loadUiSize());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
