/*
 * For a GIF, the content is read twice: once to count its bytes, then again to decode only its
 * bounds. A null return lets the item through and a message refuses it. If the type check fails or
 * the stream cannot be opened or read, the item passes.
 */
package app.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zhihu.matisse.filter.Filter;

import java.io.InputStream;

/**
 * Refuses a picked GIF that is smaller than minWidth x minHeight pixels or larger than maxSize
 * bytes; other images pass.
 */
public class GifSizeFilter extends Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    public String filter(Context context, Uri uri) {
        // A type the resolver does not know comes back null and is let through as well.
        if (!"image/gif".equals(context.getContentResolver().getType(uri))) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        int size = 0;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            // Sums the counts from each read until read returns -1 at the end.
            for (int n; (n = in.read(buffer)) > 0; ) size += n;
        } catch (Exception e) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
        // Dimensions are checked before size, so a GIF that is both too small and too big gets the
        // dimensions message.
        if (options.outWidth < minWidth || options.outHeight < minHeight) {
            return "图片尺寸过小，至少 " + minWidth + "x" + minHeight;
        }
        if (size > maxSize) {
            // Integer division: a limit of 5*1024*1024 shows "5M", and a 1.5 MB limit shows "1M".
            return "图片不能超过 " + maxSize / (1024 * 1024) + "M";
        }
        return null;
    }
}
