package app.ui2;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.request.target.Target;

/**
 * A helper class that performs simple transformations on {@link Bitmap}s.
 */
public abstract class BaseBitmapTransformation implements Transformation<Bitmap> {

    /**
     * Final so subclasses only implement the pool-based transform below.
     */
    @NonNull
    @Override
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Invalid sizes throw before any bitmap is read.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: "
                    + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // Target.SIZE_ORIGINAL asks for the source size. Example: a 200x300 source gives a 200x300
        // target.
        int targetWidth = outWidth == Target.SIZE_ORIGINAL ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Target.SIZE_ORIGINAL ? toTransform.getHeight() : outHeight;
        // Subclasses get the application context, so they can't keep an Activity alive.
        Bitmap transformed = transform(context.getApplicationContext(), bitmapPool, toTransform, targetWidth, targetHeight);

        final Resource<Bitmap> result;
        // Returning the same bitmap reuses the incoming resource. A new bitmap is wrapped with the
        // pool, so it goes back to the pool when released.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = BitmapResource.obtain(transformed, bitmapPool);
        }
        return result;
    }


    /**
     * Copies the density of the source Bitmap to the given Bitmap.
     */
    public void copyDensity(@NonNull Bitmap toTransform, @NonNull Bitmap canvasBitmap) {
        // Keeps the output at the source's display density so it draws at the same scale.
        canvasBitmap.setDensity(toTransform.getDensity());
    }

    /**
     * Returns a {@link android.graphics.Bitmap} containing the transformed data from {@code toTransform}.
     *
     * @param context application context.
     * @param pool BitmapPool to obtain Bitmaps from.
     * @param toTransform the {@link android.graphics.Bitmap} to transform.
     * @param outWidth the requested width of the transformed bitmap.
     * @param outHeight the requested height of the transformed bitmap.
     */
    public abstract Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool,
                                     @NonNull Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public abstract void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    /**
     * Subclasses must define equality, and it must agree with hashCode and updateDiskCacheKey for
     * cache lookups.
     */
    @Override
    public abstract boolean equals(Object o);

    @Override
    public abstract int hashCode();
}
