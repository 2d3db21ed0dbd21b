/*
 * Glide bitmap transformation that recolors an image with one color while keeping its shape.
 * transform draws the source through a SRC_ATOP color filter into a pooled bitmap of the source
 * size. Each pixel keeps its own alpha, so an opaque color gives a solid silhouette. The color
 * also drives the disk cache key, equals and hashCode, so instances with the same color share
 * cached results.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class ColorFilterTransformation extends BaseBitmapTransformation {

    private static final int VERSION = 1;
    private static final String CACHE_KEY_PREFIX = "calvitra." + VERSION;

    private final int color;

    public ColorFilterTransformation(int color) {
        this.color = color;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Example: color 0xFFFF0000 (int -65536) gives "calvitra.1-65536".
        String cache = CACHE_KEY_PREFIX + color;
        messageDigest.update(cache.getBytes(Key.CHARSET));
    }

    @Override
    public Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
                            @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        final Bitmap.Config inConfig;
        // getConfig can return null for a format it can't name, and ARGB_8888 is used then.
        if (toTransform.getConfig() != null) {
            inConfig = toTransform.getConfig();
        } else {
            inConfig = Bitmap.Config.ARGB_8888;
        }
        // The output always has the source's size. outWidth and outHeight are not used here.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), inConfig);
        copyDensity(toTransform, result);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // SRC_ATOP takes the filter color where the source pixel is visible and leaves fully
        // transparent pixels empty.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ColorFilterTransformation) {
            ColorFilterTransformation other = (ColorFilterTransformation) o;
            return other.color == color;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal colors give equal hashes, matching equals. Example: color 1 gives 1996512917 + 10
        // = 1996512927, with int arithmetic wrapping on overflow.
        return 1996512917 + 10 * color;
    }
}
