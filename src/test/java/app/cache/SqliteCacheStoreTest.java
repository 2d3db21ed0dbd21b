/*
 * Checks SqliteCacheStore against a Robolectric SQLite database: a stored value reads back, a
 * missing key reads null and counts as expired, removeExpired keeps only entries whose lifetime
 * has not run out, and prefix queries and prefix removal touch only keys starting with that
 * prefix. Each test gets a fresh store after AppConfig is initialised with a test flavor.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.base.AppConfig;
import app.base.EnvFlavor;
import app.config.BaseEnvConfig;

/** SqliteCacheStore keeps string values by key, each with an expiry time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SqliteCacheStoreTest {

    private SqliteCacheStore store;

    @Before
    public void setUp() {
        // The config object answers true for every level and fixed strings for the security code
        // and the auth token.
        AppConfig.init(RuntimeEnvironment.getApplication(), null, EnvFlavor.TEST_1, new BaseEnvConfig() {
            public boolean isValid(int level) { return true; }
            public String getSecurityCode(String key) { return "s"; }
            public String getAuthToken() { return "t"; }
        });
        store = new SqliteCacheStore(RuntimeEnvironment.getApplication(), "test", 60);
    }

    @Test
    public void storedValueIsReadBack() {
        store.putDefault("novel_7", "{\"id\":7}");

        assertEquals("{\"id\":7}", store.getString("novel_7"));
    }

    @Test
    public void missingKeyReadsNullAndCountsAsExpired() {
        assertNull(store.getString("nothing"));
        assertTrue(store.isExpired("nothing"));
    }

    @Test
    public void removeExpiredDropsOnlyPastEntries() {
        // The negative lifetime puts this expiry in the past, so the entry is already expired when
        // removeExpired runs; the entry with +60 is not.
        store.put("old", "1", -60);
        store.put("new", "2", 60);

        store.removeExpired();

        assertEquals(1, store.count());
        assertEquals("2", store.getString("new"));
    }

    @Test
    public void prefixQueriesMatchTheKeyStart() {
        store.putDefault("shelf_1", "a");
        store.putDefault("shelf_2", "b");
        store.putDefault("user_1", "c");

        assertEquals(2, store.getEntriesByPrefix("shelf_").size());
        store.removeByPrefix("shelf_");
        // An empty prefix matches every key, so this reads back the whole store, which holds only
        // user_1 after the removal.
        assertEquals(Collections.singletonMap("user_1", "c"), store.getEntriesByPrefix(""));
    }
}
