package app.ui2;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GrayscaleTransformation extends BitmapTransformation {


    /**
     * The requested size is ignored. The result is always a 380x460 center crop.
     */
    private Bitmap toGrayscale(Bitmap bmpOriginal) {
        int width, height, i, j, oldPx, newPx;
        width = bmpOriginal.getWidth();
        height = bmpOriginal.getHeight();
        // Create new bitmap and integer array.
        int[] pixels = new int[width * height];
        // Holds width*height ints at once, so memory grows with the source size.
        bmpOriginal.getPixels(pixels, 0, width, 0, 0, width, height);
        // Get all pixels from bitmap.
        // Convert to grayscale.
        for (i = 0; i < height; i++) {
            for (j = 0; j < width; j++) {
                // Get pixel from old bitmap.
                oldPx = pixels[(width * i) + j];
                // Convert to a new pixel.
                newPx = (int) (((oldPx & 0xff0000) >> 16) * 0.3 + ((oldPx & 0xff00) >> 8) * 0.59 + (oldPx & 0xff) * 0.11);
                // The gray level from the line above is copied into R, G and B with alpha forced
                // to 0xff, so transparent pixels turn opaque. Example: pure red gives 76.
                newPx = 0xff << 24 | (newPx << 16) | (newPx << 8) | newPx;
// Set the new pixel to new bitmap.
                pixels[(width * i) + j] = newPx;
            }
        }
// Create new bitmap with all the pixels and return.
        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        // RGB_565 stores no alpha and only 5 or 6 bits per channel.
        bmpGrayscale.setPixels(pixels, 0, width, 0, 0, width, height);
        return ThumbnailUtils.extractThumbnail(bmpGrayscale, 380, 460);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The pool is not used. A new bitmap is allocated on every call.
        return toGrayscale(toTransform);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
