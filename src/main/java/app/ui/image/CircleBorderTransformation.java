/*
 * A Glide bitmap transformation that cuts the centered square of an image into a circle. When
 * built with a border width and color, it also strokes a ring along the edge. transform ignores
 * the requested output size and hands the bitmap to circleCrop, which reuses a pooled bitmap when
 * one is available.
 */
package app.ui.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CircleBorderTransformation extends BitmapTransformation {

    private float borderWidth;
    private Paint borderPaint;

    /**
     * This leaves borderPaint null and borderWidth 0, so circleCrop keeps the full shorter side
     * and draws no ring.
     */
    public CircleBorderTransformation(Context context) {
    }

    public CircleBorderTransformation(Context context, int borderWidth, int borderColor) {
        this.borderWidth = (float) borderWidth;
        this.borderPaint = new Paint();
        this.borderPaint.setDither(true);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(borderColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.borderWidth);
    }

    private Bitmap circleCrop(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int raw_size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // The square shrinks by half the border width. For example, a 100x80 bitmap with border 4
        // gives raw_size 80, size 78 and offsets x 11 and y 1.
        int size = (int) ((float) raw_size - (this.borderWidth / 2.0f));
        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(bitmap, x, y, size, size);
        Bitmap result = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (this.borderPaint != null) {
            // A stroke is centered on its path, so pulling the radius in by half the width keeps
            // the ring inside the bitmap: r 39 with border 4 gives radius 37, and the stroke spans
            // 35 to 39.
            float borderRadius = r - this.borderWidth / 2.0f;
            canvas.drawCircle(r, r, borderRadius, this.borderPaint);
        }
        return result;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
