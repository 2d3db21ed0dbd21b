/*
 * Sends SysTag rows through the app's DaoMaster, DbUpgradeHelper and AppDaoSession into a
 * Robolectric SQLite file. Two tags are inserted; one is found by name, updated, reloaded by key
 * and deleted, which leaves one row. All steps share one session and database, so each assertion
 * depends on the steps before it.
 */
package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.sf.model.SysTag;
import com.sf.model.SysTagDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Rows go through the app's own DaoMaster and AppDaoSession into SQLite and back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoSessionRoundTripTest {

    @Test
    public void sysTagIsInsertedQueriedUpdatedAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        // With no identity scope, load builds a fresh object from the database rather than
        // returning the one changed below, so the reload proves that update wrote the change.
        AppDaoSession session = new DaoMaster(new DbUpgradeHelper(app, "round-trip.db").getWritableDb())
                .newSession(org.greenrobot.greendao.identityscope.IdentityScopeType.None);
        SysTagDao dao = session.getSysTagDao();

        // Tag 7 is the row under test. Tag 8 makes the name query actually filter, and it is the
        // single row still counted after the delete.
        dao.insert(new SysTag(7, 3, "悬疑", "http://img/7.png", 120, true));
        dao.insert(new SysTag(8, 0, "日常", "", 5, false));

        List<SysTag> found = dao.queryBuilder().where(SysTagDao.Properties.TagName.eq("悬疑")).list();
        assertEquals(1, found.size());
        SysTag tag = found.get(0);
        assertEquals(7, tag.getSysTagId());
        assertEquals("http://img/7.png", tag.getImageUrl());
        assertEquals(120, tag.getNovelCount());
        assertEquals(true, tag.getIsDefault());

        tag.setNovelCount(121);
        tag.setIsDefault(false);
        dao.update(tag);
        SysTag reloaded = dao.load(7L);
        assertEquals(121, reloaded.getNovelCount());
        assertEquals(false, reloaded.getIsDefault());

        dao.deleteByKey(7L);
        assertNull(dao.load(7L));
        assertEquals(1, dao.count());
    }
}
