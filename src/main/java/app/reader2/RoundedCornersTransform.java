/*
 * Centre-crops the bitmap Glide hands in, then paints it through a shader into a pooled bitmap of
 * the same size as a rounded rectangle, and paints square patches back over the corners that are
 * to stay square. equals, hashCode and updateDiskCacheKey all derive from the radius and the four
 * corner flags. Glide therefore treats two instances with the same settings as one transformation
 * and caches their output under one key.
 */
package app.reader2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that centre-crops a cover and rounds the corners chosen by setCorners
 * (all four by default); the others stay square.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private final float radius;
    private boolean topLeft = true;
    private boolean topRight = true;
    private boolean bottomLeft = true;
    private boolean bottomRight = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The areas outside the rounded rectangle are never painted, so the bitmap must carry
        // alpha for those corners to show as transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Source and result have the same size, so the CLAMP shader maps each source pixel onto
        // the same spot, and every shape drawn with this paint shows the matching part of the
        // image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square off the corners that are not to be rounded.
        if (!topLeft) {
            // A radius-by-radius square painted with the same shader fills back the pixels the
            // round rect cut off. For example, radius 12 on a 200x300 result makes the top-right
            // patch span x 188..200 and y 0..12.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!topRight) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!bottomLeft) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!bottomRight) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        // Compares exactly the fields that build getKey, so equal instances also get equal hash
        // codes.
        return radius == other.radius && topLeft == other.topLeft && topRight == other.topRight
                && bottomLeft == other.bottomLeft && bottomRight == other.bottomRight;
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }

    private String getKey() {
        // For example, radius 8 with only the top-left corner square gives the class name followed
        // by "8.0falsetruetruetrue".
        return getClass().getName() + radius + topLeft + topRight + bottomLeft + bottomRight;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Changing the radius or any corner gives a different key, so Glide stores a separate
        // disk-cache entry for each setting.
        messageDigest.update(getKey().getBytes(Charset.forName("UTF-8")));
    }
}
