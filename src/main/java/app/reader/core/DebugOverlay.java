package app.reader.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.base.AppConfig;

/**
 * In debug builds every activity shows, in a small label at its bottom, which flavor and which API
 * host the app talks to. Release builds show nothing.
 */
public class DebugOverlay {

    private static final String TAG = "debug.overlay";

    private static DebugOverlay instance;

    public static synchronized DebugOverlay getInstance() {
        if (instance == null) {
            instance = new DebugOverlay();
        }
        return instance;
    }

    public void onResume(Activity activity) {
        if (!AppConfig.getInstance().isDebug()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.findViewWithTag(TAG) != null) {
            return;
        }
        TextView label = new TextView(activity);
        label.setTag(TAG);
        label.setTextSize(10);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0x80000000);
        label.setText("flavor " + AppConfig.getInstance().getEnvFlavor() + "  " + AppConfig.getInstance().getApiBaseUrl());
        decor.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }
}
