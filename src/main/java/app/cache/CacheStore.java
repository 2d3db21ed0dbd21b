/*
 * Declares a string key-value cache with per-entry expiry, offering blocking calls and Observable
 * counterparts. The default methods at the end only forward to abstract ones under other names, so
 * an implementer needs to supply only the abstract methods.
 */
package app.cache;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface CacheStore {

    boolean containsKey(String key);

    List<String> getAllValues(String prefix);

    Observable<Boolean> observeExpired(String key);

    void removeByPrefix(String prefix);

    long count();

    boolean isExpired(String key);

    void close();

    void clearExpired();

    String getString(String key);

    void removeExpired();

    /**
     * In SqliteCacheStore the entry expires that many seconds after this call and overwrites any
     * entry with the same key.
     */
    void put(String key, String value, long expireTimeInSeconds);

    Observable<Long> observeCount();

    Observable<Boolean> observeContains(String key);

    void putDefault(String key, String value);

    Observable<String> observeString(String key);

    long size();

    void remove(String key);

    Map<String, String> getEntriesByPrefix(String prefix);

    default boolean contains(String key) {
        return containsKey(key);
    }

    default Map<String, String> getMapByPrefix(String prefix) {
        return getEntriesByPrefix(prefix);
    }

    /** Stored with the store's default expiry. */
    default void putString(String key, String value) {
        putDefault(key, value);
    }

    default void putStringWithExpiry(String key, String value, int expireTimeInSeconds) {
        // The int lifetime is widened to long for put, so both calls measure the lifetime from the
        // moment of the call.
        put(key, value, expireTimeInSeconds);
    }

    /** Empties the store (clearExpired drops every entry). */
    default void clear() {
        clearExpired();
    }
}
