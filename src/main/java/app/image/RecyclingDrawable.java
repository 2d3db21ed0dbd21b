/*
 * Extends BitmapDrawable with two reference counts, one for the cache and one for display. Each
 * update changes its count under the object lock and then checks whether to recycle. A new
 * drawable starts at zero on both counts but is not recycled until some update runs.
 */
package app.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import com.pridevik.L;

// 缓存引用与显示引用都归零时回收位图
public class RecyclingDrawable extends BitmapDrawable {
    private int cacheRefCount = 0;
    private int displayRefCount = 0;

    public RecyclingDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    private synchronized void recycleIfUnused() {
        if (cacheRefCount <= 0 && displayRefCount <= 0 && getBitmap() != null && !getBitmap().isRecycled()) {
            L.d("%s Recycle Bitmap(%s)", "RecycleBitmap#", getBitmap());
            getBitmap().recycle();
        }
    }

    /**
     * Returns false once the cache has let go, even while the bitmap is still valid;
     * MemoryCache.get relies on this to hide released entries.
     */
    public synchronized boolean isCached() {
        Bitmap bmp = getBitmap();
        return bmp != null && !bmp.isRecycled() && cacheRefCount > 0;
    }

    public void updateCacheRef(boolean isCached) {
        synchronized (this) {
            if (isCached) {
                cacheRefCount++;
            } else {
                cacheRefCount--;
            }
            // A negative count means more releases than acquisitions. It is only logged in debug
            // mode and still counts as unused.
            if (L.isDebugMode() && cacheRefCount < 0) {
                L.e("mCacheRefCount error: " + cacheRefCount);
            }
        }
        recycleIfUnused();
    }

    public void updateDisplayRef(boolean isDisplayed) {
        synchronized (this) {
            if (isDisplayed) {
                displayRefCount++;
            } else {
                displayRefCount--;
            }
            if (L.isDebugMode() && displayRefCount < 0) {
                L.e("mDisplayRefCount error: " + displayRefCount);
            }
        }
        recycleIfUnused();
    }

    /**
     * Exceptions while drawing, such as drawing a recycled bitmap, are logged rather than thrown.
     */
    @Override
    public void draw(Canvas canvas) {
        try {
            super.draw(canvas);
        } catch (Exception e) {
            L.e(e);
        }
    }
}
