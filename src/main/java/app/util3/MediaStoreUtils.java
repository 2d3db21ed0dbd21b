package app.util3;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Puts pictures into the gallery: through MediaStore from Android Q on, as files in Pictures before. */
public class MediaStoreUtils {

    /** The saved picture's content uri (Q on) or file path; null when saving failed. */
    public static String saveBitmap(Activity activity, Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = saveScreenshotToGallery(activity, bitmap, "image/jpeg");
            return uri == null ? null : uri.toString();
        }
        return saveBitmapLegacy(activity, bitmap);
    }

    /** Writes a JPEG into the public Pictures folder and returns its path, or null. */
    public static String saveBitmapLegacy(Activity activity, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Inserts the bitmap into MediaStore's images; the new uri, or null when it failed. */
    public static Uri saveScreenshotToGallery(Context context, Bitmap bitmap, String mimeType) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newImage(mimeType, ".jpg"));
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(mimeType.endsWith("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            return uri;
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            return null;
        }
    }

    /** Copies a picture file into MediaStore's images; throws when that fails. */
    public static Uri copyFileToGalleryQuiet(Context context, File file, String mimeType) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, newImage(mimeType, mimeType.endsWith("gif") ? ".gif" : mimeType.endsWith("jpeg") ? ".jpg" : ".png"));
        if (uri == null) {
            throw new IOException("no gallery entry for " + file);
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            throw e;
        }
        return uri;
    }

    private static ContentValues newImage(String mimeType, String suffix) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + suffix);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        return values;
    }

    /** The file path behind a file or content uri; a bare path is returned as it is. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
