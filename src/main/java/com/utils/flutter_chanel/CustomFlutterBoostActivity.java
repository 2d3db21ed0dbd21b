package com.utils.flutter_chanel;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import org.greenrobot.eventbus.Subscribe;

import app.event.model.SharedValue;
import app.support.ReaderStyleSettings;

/**
 * The app's Flutter container. Like the native screens it keeps the night mask: shown at start in
 * night mode, then following the global mask events (type 1 turns it on with value 1 or off,
 * type 0 sets its brightness in percent).
 */
public class CustomFlutterBoostActivity extends FlutterBoostActivity {

    private View mask;
    private int maskAlpha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maskAlpha = 255 * (100 - ReaderStyleSettings.getCurrentValue()) / 100;
        setNightMask(ReaderStyleSettings.isNightMode());
        SharedValue.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        SharedValue.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onGlobalMaskEvent(SharedValue event) {
        if (event.getType() == 0) {
            maskAlpha = 255 * (100 - event.getValue()) / 100;
            if (mask != null) {
                mask.setBackgroundColor(Color.argb(maskAlpha, 0, 0, 0));
            }
        } else if (event.getType() == 1) {
            setNightMask(event.getValue() == 1);
        }
    }

    private void setNightMask(boolean show) {
        ViewGroup content = findViewById(android.R.id.content);
        if (show && mask == null) {
            mask = new View(this);
            mask.setBackgroundColor(Color.argb(maskAlpha, 0, 0, 0));
            content.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (!show && mask != null) {
            content.removeView(mask);
            mask = null;
        }
    }
}
