// Stand-in for CountdownView (com.github.iwgang:countdownview, not served): shows the time left as
// HH:MM:SS (days folded into the hours), counts down once a second and calls its end listener at
// zero.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A TextView that only sets its text. The library's CountdownView is a View that draws the time
 * itself, styled by its own layout attributes, which this stub never reads.
 */
public class CountdownView extends AppCompatTextView {
    private static final long INTERVAL = 1000;

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private OnCountdownEndListener onCountdownEndListener;
    private long endTime;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long remain = endTime - SystemClock.elapsedRealtime();
            if (remain <= 0) {
                running = false;
                updateShow(0);
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
                return;
            }
            updateShow(remain);
            long next = remain % INTERVAL;
            postDelayed(this, next == 0 ? INTERVAL : next);
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    /**
     * Starts counting down millis milliseconds; a running countdown is replaced.
     */
    public void start(long millis) {
        stop();
        if (millis <= 0) {
            updateShow(0);
            return;
        }
        endTime = SystemClock.elapsedRealtime() + millis;
        running = true;
        tick.run();
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    public void allShowZero() {
        updateShow(0);
    }

    private void updateShow(long ms) {
        long seconds = (ms + INTERVAL - 1) / INTERVAL;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            tick.run();
        }
    }
}
