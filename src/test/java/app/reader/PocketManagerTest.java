/*
 * Tests PocketManager's static helpers directly on lists of pockets, and its add path against a
 * LocalBackend. Only the two tests that need the server call start(), which also nulls
 * PocketManager's static fields before pockets are saved. tearDown calls stop() for every test,
 * which works even when the server never started.
 */
package app.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model2.Pocket;
import app.net.ApiResult;

/** The shelf rules: which pocket -1 means, which names are allowed, full pockets, and what is kept locally. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowAuthConfig.class, ShadowSqlCipherDatabase.class},
        instrumentedPackages = {"com.sf.security", "net.sqlcipher.database"})
public class PocketManagerTest {

    private final LocalBackend backend = new LocalBackend();

    private static Pocket pocket(long id, int type, int sortId, String name, boolean full) {
        // Arguments in order are id, 1L, the current date, name, 0, type, true, sortId and full.
        // Only id, type, sortId, name and full vary here.
        return new Pocket(id, 1L, new Date(), name, 0, type, true, sortId, full);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void minusOneStandsForTheFirstPocketOfTheType() {
        List<Pocket> pockets = Arrays.asList(pocket(1, 2, 3, "a", false), pocket(2, 2, 1, "b", false), pocket(3, 4, 0, "c", false));

        // Of the type-2 pockets, -1 resolves to pocket 2, with sortId 1, rather than pocket 1,
        // with sortId 3, even though pocket 1 comes first in the list.
        assertEquals(2L, PocketManager.findTarget(pockets, -1L, 2).getPocketId());
        // An explicit id is returned even though that pocket's type is 4, not the type 2 asked
        // for.
        assertEquals(3L, PocketManager.findTarget(pockets, 3L, 2).getPocketId());
        assertNull(PocketManager.findTarget(pockets, -1L, 1));
    }

    @Test
    public void nameMustBeGivenAndUnused() {
        List<Pocket> pockets = Arrays.asList(pocket(1, 2, 0, "收藏", false));

        // A non-null result is an error. A blank name is refused, and "收藏 " is refused as a
        // duplicate once its trailing space is ignored.
        assertNotNull(PocketManager.checkPocketName(pockets, "  "));
        assertNotNull(PocketManager.checkPocketName(pockets, "收藏 "));
        assertNull(PocketManager.checkPocketName(pockets, "新书架"));
    }

    @Test
    public void fullPocketIsRefusedWithoutARequest() throws Exception {
        backend.start();
        // Pocket 5 is full and is the only type-2 pocket, so -1 resolves to it.
        PocketManager.getInstance().savePocket(pocket(5, 2, 0, "a", true));

        ApiResult result = PocketManager.getInstance().addToPocket(-1L, 7L, 2).blockingFirst();

        assertFalse(result.isSuccess());
        // No request was recorded at all, so the refusal happens before any call is made.
        assertTrue(backend.requests.isEmpty());
    }

    @Test
    public void addedEntityIsKeptInTheAnsweredPocket() throws Exception {
        // The server names pocket 5 in its answer, and the test expects the entity to be kept
        // locally under that pocket.
        backend.answer("POST /user/pockets/5/entities", "{\"pocketId\":5}");
        backend.start();
        PocketManager.getInstance().savePocket(pocket(5, 2, 0, "a", false));

        ApiResult result = PocketManager.getInstance().addToPocket(-1L, 7L, 2).blockingFirst();

        assertTrue(result.isSuccess());
        assertTrue(PocketManager.getInstance().isInPocket(7L));
        assertEquals(Arrays.asList(7L), PocketManager.getInstance().findPocketLink(5L).getIdList());
    }
}
