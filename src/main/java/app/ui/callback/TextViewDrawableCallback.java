/*
 * Lets a drawable shown in a TextView redraw and animate through that view.
 */
package app.ui.callback;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * 将 Drawable 的重绘与调度转发给所属的 TextView
 */
public class TextViewDrawableCallback implements Drawable.Callback {
    private TextView textView;

    public TextViewDrawableCallback(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        textView.invalidate();
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        // Drawable gives an absolute uptime in milliseconds, and subtracting now gives the delay
        // postDelayed needs: when 1500 at uptime 1000 posts after 500 ms.
        textView.postDelayed(what, when - SystemClock.uptimeMillis());
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        textView.removeCallbacks(what);
    }
}
