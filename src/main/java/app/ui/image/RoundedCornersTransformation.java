package app.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import o4.e_2;

import v4.g0_2;
import v4.h_2;

public class RoundedCornersTransformation extends h_2 {

    /**
     * Static: every instance draws with the radius given to the most recent constructor call, and
     * getId reports that same value.
     */
    private static float radius = 0f;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    private static Bitmap roundCorners(e_2 bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = bitmapPool.f(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // When the pool call returns null, a new bitmap of the source's size is made; ARGB_8888
        // keeps an alpha channel for the cut corners.
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public Bitmap c(@NonNull e_2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Corners are rounded on the bitmap returned by g0_2.b, at that bitmap's size.
        Bitmap squared = g0_2.b(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, squared);
    }

    public String getId() {
        return this.getClass().getName() + Math.round(radius);
    }

    @Override
    public void b(@NonNull MessageDigest messageDigest) {

    }
}
