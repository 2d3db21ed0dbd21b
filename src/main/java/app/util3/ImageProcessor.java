package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Prepares a picked photo for upload: turns it upright by its EXIF orientation and writes the
 * result as a new JPEG in the cache folder, so the original file is never changed.
 */
public class ImageProcessor {

    private static final ImageProcessor INSTANCE = new ImageProcessor();

    public static ImageProcessor getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the path of the upright copy; a file that can't be decoded throws IOException.
     */
    public String process(Context context, String path) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        int degrees = new ExifInterface(path).getRotationDegrees();
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        }
        return out.getAbsolutePath();
    }
}
