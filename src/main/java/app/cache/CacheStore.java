package app.cache;

import java.util.List;
import java.util.Map;

import reactive.Observable2;

/**
 * String keys map to string values, each with an expiry time; prefix methods match keys starting
 * with the given text.
 */
public interface CacheStore {

    boolean containsKey(String key);

    List<String> getAllValues(String prefix);

    Observable2<Boolean> observeExpired(String key);

    void removeByPrefix(String prefix);

    long count();

    boolean isExpired(String key);

    void close();

    void clearExpired();

    String getString(String key);

    void removeExpired();

    /**
     * The expiry is counted from the moment of the call.
     */
    void put(String key, String value, long expireTimeInSeconds);

    Observable2<Long> observeCount();

    Observable2<Boolean> observeContains(String key);

    void putDefault(String key, String value);

    Observable2<String> observeString(String key);

    long size();

    void remove(String key);

    Map<String, String> getEntriesByPrefix(String prefix);

}
