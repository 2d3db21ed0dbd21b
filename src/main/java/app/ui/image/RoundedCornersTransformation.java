/*
 * A Glide bitmap transformation that center-crops an image to the requested size and then redraws
 * it with rounded corners. transform runs TransformationUtils.centerCrop first and passes the
 * result to roundCorners. roundCorners paints that bitmap through a shader into a pooled or new
 * ARGB_8888 bitmap of the same size.
 */
package app.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * Per instance: each instance draws with the radius given to its own constructor call, and
     * getId reports that same value.
     */
    private float radius = 0f;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    private Bitmap roundCorners(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The target keeps the source's width and height; only the scaling to the requested size
        // happened earlier, in centerCrop.
        Bitmap result = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // With the bitmap as shader, drawing the rounded rectangle copies only the pixels inside
        // it, so nothing is painted in the corner areas outside the curve.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
        // The same radius is used for x and y, which gives circular corners; a radius of 0 gives
        // square ones.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Corners are rounded on the bitmap returned by TransformationUtils.centerCrop, at that bitmap's size.
        Bitmap squared = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, squared);
    }

    public String getId() {
        // The class name followed by the rounded radius, so a radius of 12 gives the class name
        // with "12" appended.
        return this.getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
