/*
 * Logs an error when the gap between consecutive Choreographer frames spans more than 30 frame
 * intervals at 60 Hz. Each doFrame measures the gap since the previous timestamp, stores the new
 * one and posts itself again, so one initial postFrameCallback keeps it running.
 */
package app.ui;

import android.os.Build;
import android.view.Choreographer;

import androidx.annotation.RequiresApi;

import com.pridevik.L;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class FrameSkipMonitor implements Choreographer.FrameCallback {

    private long frameIntervalNanos;
    private long lastFrameTime = 0;

    public FrameSkipMonitor(long lastFrameTime) {
        this.lastFrameTime = lastFrameTime;
        this.frameIntervalNanos = (long) (1000000000 / 60.0);
    }


    @Override
    public void doFrame(long currentFrameTimeNanos) {
        if(lastFrameTime==0){
            lastFrameTime = currentFrameTimeNanos;
        }
        final long jitterNanos = currentFrameTimeNanos - lastFrameTime;
        if (jitterNanos >= frameIntervalNanos) {
            // A 600 ms gap divided by 16,666,666 ns gives 36 frames, which exceeds 30 and is
            // logged.
            final long skippedFrames = jitterNanos / frameIntervalNanos;
            if (skippedFrames > 30) {
                L.e("Skipped " + skippedFrames + " frames!" + "  The application may be doing too much work on its main thread.");
            }
        }
        lastFrameTime = currentFrameTimeNanos;
        Choreographer.getInstance().postFrameCallback(this);
    }
}
