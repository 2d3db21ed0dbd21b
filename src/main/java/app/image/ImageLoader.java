/*
 * Loads images from a URL into a shared in-memory LRU cache, using a local file copy and a network
 * download along the way. loadBitmap is the hub: it looks up a key built from the URL and the
 * target size and returns a hit at once. On a miss it hands a LoadTask to
 * StringUtils.runInBackground and returns null. The task decodes the local file, downloading it
 * first if needed, puts the result in the cache, and posts a NotifyRunnable through
 * StringUtils.runOnUiThread, which passes the result to the ImageCallback. The display and apply
 * helpers build on this: they put a placeholder on a view and replace it when the image is ready.
 */
package app.image;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.pridevik.L;
import com.sf.login.R;
import com.calvitra.SfReaderApplication;

import java.io.File;

import app.util3.AppUtils2;
import app.util3.BitmapUtils;
import app.util3.StringUtils;
import net.dorraro.NetworkMonitor;
import net.dorraro.NetworkType;

public class ImageLoader {

    /**
     * Decodes only from the given path and never touches the memory cache or the network.
     */
    public static RecyclingDrawable loadFromFile(final String path, final int width, final int height, final float roundPixel, final boolean applyMask) {
        return decodeLocalFile(path, width, height, roundPixel, applyMask);
    }

    /**
     * Wraps the bitmap and stores it under the key. Returns null when the application has no cache
     * or when building the drawable throws NoSuchMethodError.
     */
    public static RecyclingDrawable cacheBitmap(final String key, final Bitmap bmp) {
        MemoryCache memCache = SfReaderApplication.getInstance().getImageCache();
        if (memCache != null) {
            try {
                final RecyclingDrawable recyclingDrawable = new RecyclingDrawable(SfReaderApplication.getInstance().getResources(), bmp);
                memCache.put(key, recyclingDrawable);
                return recyclingDrawable;
            } catch (NoSuchMethodError e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Size is part of the key, so one URL decoded at two sizes takes two entries. For example, url
     * img at 96 by 96 gives the key img_96_96.
     */
    public static String cacheKey(final String url, final int width, final int height) {
        return url + "_" + width + "_" + height;
    }

    /**
     * Decoding is sampled to the target size, then one shaping step is chosen. If applyMask is
     * set, a mask is applied; otherwise rounded corners are applied when roundPixel is positive;
     * otherwise the bitmap is scaled up only when it is smaller than the target in both
     * dimensions. With a 96 by 96 target, a 48 by 48 bitmap is scaled and a 48 by 120 one is kept.
     * A missing file or any exception yields null, and the exception is logged.
     */
    private static RecyclingDrawable decodeLocalFile(String iconLocalPath, final int width, final int height, final float roundPixel, final boolean applyMask) {
        // 尝试直接从本地文件中请求
        Bitmap localBitmap = null;
        RecyclingDrawable localImageDrawable = null;
        try {
            File file = new File(iconLocalPath);
            if (file.exists()) {
                localBitmap = BitmapUtils.decodeSampledFromFile(iconLocalPath, width, height);
                if (applyMask) {
                    localBitmap = BitmapUtils.roundCornerMasked(localBitmap, roundPixel, -140, width, height, true);
                } else {
                    if (localBitmap != null && roundPixel > 0) {
                        localBitmap = BitmapUtils.roundCornerBitmap(localBitmap, roundPixel, width, height, true);
                    } else {
                        if (localBitmap != null && (localBitmap.getWidth() < width && localBitmap.getHeight() < height)) {
                            localBitmap = BitmapUtils.scaleBitmapMode(localBitmap, width, height, true, BitmapUtils.SCALE_FIXED);
                        }
                    }
                }
                if (localBitmap != null) {
                    localImageDrawable = new RecyclingDrawable(SfReaderApplication.getInstance().getResources(), localBitmap);
                }
            }
        } catch (Exception e) {
            L.e("BitmapCache#getDrawableFromLocalFile err:" + e);
        }

        return localImageDrawable;
    }

    /**
     * Returns the bitmap only while the entry is still cache-referenced and unrecycled, and null
     * otherwise.
     */
    public static Bitmap getCachedBitmap(final String key) {
        MemoryCache memCache = SfReaderApplication.getInstance().getImageCache();
        if (memCache != null) {
            RecyclingDrawable drawable = memCache.get(key);
            if (drawable != null && drawable.isCached()) {
                return drawable.getBitmap();
            }
        }
        return null;
    }

    /**
     * The file name is the URL's last path segment, without any query, placed in the image cache
     * directory supplied by AppUtils2.
     */
    public static String localPath(final Context context, final String url) {
        Uri uri = Uri.parse(url);
        final String fname = uri.getLastPathSegment();
        final String dir = AppUtils2.getImageCacheDir(context).getAbsolutePath();
        return dir + "/" + fname;
    }

    public static RecyclingDrawable getCachedDrawable(final String key) {
        MemoryCache memCache = SfReaderApplication.getInstance().getImageCache();
        if (memCache != null) {
            return memCache.get(key);
        }
        return null;
    }

    /**
     * The square icon size and the corner radius come from dimension resources, then the normal
     * sized load runs without a mask.
     */
    public static RecyclingDrawable loadIcon(final String url, final ImageCallback callback) {
        final Application app = SfReaderApplication.getInstance();
        final int widthAndHeight = app.getResources().getDimensionPixelSize(R.dimen.game_icon_width_height);
        int width = widthAndHeight;
        int height = widthAndHeight;
        int roundRect = app.getResources().getDimensionPixelSize(R.dimen.mygame_draw_round_rect);
        return loadWithSize(url, callback, width, height, roundRect);
    }

    public static RecyclingDrawable loadWithSize(final String url, final ImageCallback callback,
                                                 final int width, final int height, final float roundPixel) {
        return loadBitmap(url, callback, width, height, roundPixel, false);
    }

    /**
     * An empty URL returns null and no callback ever runs. A cache hit returns the drawable
     * synchronously and skips the callback, while a miss returns null and the callback runs later.
     * Every call that misses starts its own task, even when the same key is already loading.
     */
    public static RecyclingDrawable loadBitmap(final String url, final ImageCallback callback, final int width, final int height, final float roundPixel, final boolean applyMask) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        final SfReaderApplication app = SfReaderApplication.getInstance();
        final MemoryCache memCache = app.getImageCache();
        final String cacheKey = ImageLoader.cacheKey(url, width, height);
        RecyclingDrawable drawable = memCache.get(cacheKey);
        if (drawable != null && drawable.isCached()) {
            return drawable;
        }
        L.d("BitmapCache#load from mem: %s , %s", url, drawable);
        StringUtils.runInBackground(new LoadTask(app, url, width, height, roundPixel, applyMask, memCache, cacheKey, callback));

        return null;
    }

    /**
     * Removes the bare URL key and every sized variant. The suffix check stops it from hitting
     * other URLs that only share a prefix: for url img, the key img_96_96 is removed, but
     * img_big_96_96 stays because big_96_96 does not match the pattern.
     */
    public static void evict(final String url) {
        final SfReaderApplication app = SfReaderApplication.getInstance();
        final MemoryCache memCache = app.getImageCache();
        if (memCache != null) {
            memCache.remove(url);
            // Loads cache the URL under cacheKey(url, width, height), one entry per size.
            for (String key : memCache.keys()) {
                if (key.startsWith(url + "_") && key.substring(url.length() + 1).matches("-?\\d+_-?\\d+")) {
                    memCache.remove(key);
                }
            }
        }
    }

    public static void displayBackground(final View view, final String url, final int defaultResId) {
        final Application app = SfReaderApplication.getInstance();
        final int widthAndHeight = app.getResources().getDimensionPixelSize(R.dimen.game_icon_width_height);
        final int width = widthAndHeight;
        final int height = widthAndHeight;
        final int roundPixel = app.getResources().getDimensionPixelSize(R.dimen.mygame_draw_round_rect);
        applyBackground(view, url, width, height, roundPixel, defaultResId);
    }

    /**
     * The default resource is shown first so the view is not blank while loading. A cached
     * drawable replaces it at once; a later one arrives through the callback.
     */
    public static void applyBackground(final View view, final String url, final int width, final int height, final float roundPixel, final int defaultResId) {
        view.setBackgroundResource(defaultResId);
        RecyclingDrawable drawable = loadWithSize(url, new ImageCallback() {
            @Override
            public void onLoaded(String url, Drawable drawable) {
                if (drawable != null) {
                    view.setBackgroundDrawable(drawable);
                }
            }

            @Override
            public void onFailed(String url, Drawable drawable) {
            }
        }, width, height, roundPixel);

        if (drawable != null) {
            view.setBackgroundDrawable(drawable);
        }
    }

    public static void displayImage(final ImageView view, final String url, final int defaultResId) {
        final Application app = SfReaderApplication.getInstance();
        final int widthAndHeight = app.getResources().getDimensionPixelSize(R.dimen.game_icon_width_height);
        final int width = widthAndHeight;
        final int height = widthAndHeight;
        final int roundPixel = app.getResources().getDimensionPixelSize(R.dimen.mygame_draw_round_rect);
        applyImage(view, url, width, height, roundPixel, defaultResId);
    }

    /**
     * Same flow as applyBackground, but it sets the ImageView's image rather than its background.
     */
    public static void applyImage(final ImageView view, final String url, final int width, final int height,
                                  final float roundPixel, final int defaultResId) {
        view.setImageResource(defaultResId);
        RecyclingDrawable drawable = loadWithSize(url, new ImageCallback() {
            @Override
            public void onLoaded(String url, Drawable drawable) {
                if (drawable != null) {
                    view.setImageDrawable(drawable);
                }
            }

            @Override
            public void onFailed(String url, Drawable drawable) {
            }
        }, width, height, roundPixel);

        if (drawable != null) {
            view.setImageDrawable(drawable);
        }
    }

    /**
     * onLoaded receives the cached drawable, and onFailed receives null.
     */
    public interface ImageCallback {
        void onLoaded(final String url, final Drawable drawable);

        void onFailed(final String url, final Drawable drawable);
    }

    /**
     * Carries everything one load needs, so it can run away from the caller without reading shared
     * state from ImageLoader.
     */
    public static class LoadTask implements Runnable {
        public final SfReaderApplication app;
        public final String url;
        public final int width;
        public final int height;
        public final float roundPixel;
        public final boolean applyMask;
        public final MemoryCache memCache;
        public final String cacheKey;
        public final ImageCallback callback;

        public LoadTask(SfReaderApplication app, String url, int width, int height,
                        float roundPixel, boolean applyMask, MemoryCache memCache, String cacheKey, ImageCallback callback) {
            this.app = app;
            this.url = url;
            this.width = width;
            this.height = height;
            this.roundPixel = roundPixel;
            this.applyMask = applyMask;
            this.memCache = memCache;
            this.cacheKey = cacheKey;
            this.callback = callback;
        }

        /**
         * The order matters. The local file is tried first, and a download happens only when that
         * fails and the network is not UNAVAILABLE. After a successful download the same file is
         * decoded again. If no drawable results, nothing is posted and the callback never runs.
         */
        @Override
        public void run() {
            final String path = localPath(app, url);
            RecyclingDrawable drawable = loadFromFile(path, width, height, roundPixel, applyMask);
            L.d("BitmapCache#load from local: %s , %s", url, drawable);
            if (drawable == null && NetworkMonitor.getNetworkType() != NetworkType.UNAVAILABLE) {
                boolean ret = AppUtils2.downloadFile(url, new File(path), null);
                L.d("BitmapCache#downloadFile success: " + ret);
                if (ret) {
                    drawable = loadFromFile(path, width, height, roundPixel, applyMask);
                }
            }

            if (drawable != null) {
                // Putting the drawable into the cache raises its cache reference count, which
                // keeps its bitmap alive until the entry leaves the cache.
                memCache.put(cacheKey, drawable);
                StringUtils.runOnUiThread(new NotifyRunnable(this));
            }
        }

        /**
         * Reads the entry again by key instead of holding on to the drawable. If the entry was
         * evicted between the put and this run, the callback gets onFailed with null rather than a
         * recycled bitmap.
         */
        public static class NotifyRunnable implements Runnable {
            public final LoadTask loadTask;

            public NotifyRunnable(LoadTask loadTask) {
                this.loadTask = loadTask;
            }

            @Override
            public void run() {
                RecyclingDrawable d = loadTask.memCache.get(loadTask.cacheKey);
                if (d != null) {
                    loadTask.callback.onLoaded(loadTask.url, d);
                } else {
                    loadTask.callback.onFailed(loadTask.url, d);
                }
            }
        }
    }

}
