package app.reader2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the page-turn views (PageView, HorizontalFlipView, BezierPageWidget). The host draws the
 * shown page into getCurBmp() and the coming one into getNextBmp(), then calls refresh(); turns and
 * taps are reported to pageEventListener.
 */
public abstract class BasePageView extends View {

    public enum PageEventType {
        VERTICAL_SIGLE_TOUCH_EVENT,
        VERTICAL_FLING_TOUCH_EVENT,
        HORIZONTAL_SIGLE_TOUCH_EVENT,
        HORIZONTAL_FLING_TOUCH_EVENT,
        BAZIERPAGE_SIGLE_TOUCH_EVENT,
        BAZIERPAGE_FLING_TOUCH_EVENT,
        BAZIERPAGE_REDO_FLING_TOUCH_EVENT
    }

    public interface PageEventListener {
        /**
         * data is the touch PointF for taps and drag starts, a Boolean (finger moved right or
         * down) for flings, and null when a drag is let go without turning.
         */
        void onPageEvent(Object data, PageEventType type);

        /**
         * Called once a turn animation has run; pending is loadPending at that moment.
         */
        void onLoadFinished(boolean pending);
    }

    private static final String CUR_BITMAP_KEY = "READER_PAGE_CUR_BMP";
    private static final String NEXT_BITMAP_KEY = "READER_PAGE_NEXT_BMP";
    private final Map<String, Bitmap> bitmapCache = new HashMap<>();
    public int viewWidth;
    public int viewHeight;
    public Bitmap curBitmap;
    public Bitmap nextBitmap;
    public int bgColor = Color.WHITE;
    public int touchSlop;
    /**
     * Set by the host when the turn should load another page; reported and cleared when the turn
     * ends.
     */
    public boolean loadPending = false;
    public PageEventListener pageEventListener;

    public BasePageView(Context context, int width, int height) {
        super(context);
        viewWidth = width;
        viewHeight = height;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public abstract boolean isScrolling();

    public abstract void scrollPage(boolean forward, int duration);

    public abstract void loadBitmaps();

    /**
     * A tap without a position (subclasses report it at a corner).
     */
    public void notifyTouch() {
    }

    public void refresh() {
        loadBitmaps();
        postInvalidate();
    }

    public void setBg(int color) {
        bgColor = color;
        invalidate();
    }

    public Bitmap getCurBmp() {
        return getCachedBitmap(CUR_BITMAP_KEY, viewWidth, viewHeight);
    }

    public Bitmap getNextBmp() {
        return getCachedBitmap(NEXT_BITMAP_KEY, viewWidth, viewHeight);
    }

    /**
     * The bitmap kept under key, made anew when missing, recycled or of another size.
     */
    public Bitmap getCachedBitmap(String key, int width, int height) {
        Bitmap bitmap = bitmapCache.get(key);
        if (bitmap == null || bitmap.isRecycled() || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
            bitmapCache.put(key, bitmap);
        }
        return bitmap;
    }

    public Canvas createBitmapCanvas(String key, int width, int height) {
        return new Canvas(getCachedBitmap(key, width, height));
    }

    /**
     * Recycles the cached bitmaps; the view must not be drawn afterwards.
     */
    public void release() {
        for (Bitmap bitmap : bitmapCache.values()) {
            bitmap.recycle();
        }
        bitmapCache.clear();
        curBitmap = null;
        nextBitmap = null;
        pageEventListener = null;
    }
}
