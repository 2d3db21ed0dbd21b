/*
 * Holds decoded drawables in an androidx LruCache whose budget is counted in bitmap bytes, and
 * ties each entry's lifetime to RecyclingDrawable's cache reference count. put raises the count
 * before inserting. Every way an entry leaves, whether eviction, remove, replacement or evictAll,
 * goes through entryRemoved, which lowers the count again. After destroy, removal recycles bitmaps
 * directly.
 */
package app.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.pridevik.L;

import java.util.Set;

public class MemoryCache {

    private boolean recycleOnEvict;
    private LruCache<String, RecyclingDrawable> cache;

    public static boolean shouldRecycle(final MemoryCache memCache) {
        return memCache.recycleOnEvict;
    }

    public MemoryCache(final int cacheSize) {

        L.d("BitmapCache#" + cacheSize + " bytes of memory will be used for bitmap caching.");
        // As an example of sizeOf, an ARGB_8888 bitmap of 96 by 96 has 384 row bytes, so it uses
        // 36864 of cacheSize.
        cache = new LruCache<String, RecyclingDrawable>(cacheSize) {

            @Override
            public void entryRemoved(final boolean evicted, @NonNull final String key, @NonNull final RecyclingDrawable oldValue, final RecyclingDrawable newValue) {
                // Once recycleOnEvict is set, the bitmap is recycled even if a view still shows
                // it. Otherwise only the cache reference is dropped, and RecyclingDrawable
                // recycles the bitmap when its display references are also at zero.
                if (shouldRecycle(MemoryCache.this)) {
                    Bitmap bmp = oldValue.getBitmap();
                    if (bmp != null && !bmp.isRecycled()) {
                        bmp.recycle();
                    }
                } else {
                    oldValue.updateCacheRef(false);
                }
            }

            @Override
            public int sizeOf(@NonNull final String key, @NonNull final RecyclingDrawable bitmapDrawable) {
                Bitmap bm = bitmapDrawable.getBitmap();
                return bm.getRowBytes() * bm.getHeight();
            }
        };
    }

    /**
     * Null or recycled drawables are ignored. Putting the same drawable again under its own key
     * leaves the count unchanged: it rises here, and entryRemoved lowers it for the replaced
     * value.
     */
    public void put(final String key, final RecyclingDrawable bitmapDrawable) {
        if (bitmapDrawable != null) {
            if (bitmapDrawable.getBitmap() != null && !bitmapDrawable.getBitmap().isRecycled()) {
                bitmapDrawable.updateCacheRef(true);
                cache.put(key, bitmapDrawable);
            }
        }
    }

    public void clear() {
        L.d("BitmapCache#clean");
        cache.evictAll();
    }

    /**
     * The flag is never reset, so entries added after destroy are also recycled when they leave
     * the cache.
     */
    public void destroy() {
        recycleOnEvict = true;
        cache.evictAll();
    }

    public RecyclingDrawable get(final String key) {
        RecyclingDrawable drawable = cache.get(key);
        if (drawable != null && drawable.isCached()) {
            return drawable;
        } else {
            return null;
        }
    }

    public void remove(final String key) {
        cache.remove(key);
    }

    /**
     * A copy of the keys, so entries can be removed while walking it.
     */
    public Set<String> keys() {
        return cache.snapshot().keySet();
    }
}
