/*
 * Sets up a greenDAO database of 63 entity tables and hands out sessions over it. An open helper
 * opens the SQLite file: on a new file OpenHelperBase.onCreate builds every table through
 * createAllTables, and DevOpenHelper answers a version change by dropping every table through
 * dropAllTables and building them again. The DaoMaster constructor registers the same 63 DAO
 * classes, which fills the inherited daoConfigMap, and newSession passes db and that map to
 * AppDaoSession. The create, drop and register lists have to stay in step: a class left out of one
 * gets no table, blocks the recreate after an upgrade, or gets no config in the map. newDevSession
 * runs the whole chain in one call.
 */
package app.model2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.sf.model.AccountAuthorInfoDao;
import com.sf.model.AccountCashDao;
import com.sf.model.AccountDao;
import com.sf.model.AccountMoneyDao;
import com.sf.model.AlbumCmtDao;
import com.sf.model.AlbumDao;
import com.sf.model.AlbumReadingSecondDao;
import com.sf.model.AlbumSeasonDao;
import com.sf.model.AlbumVisitsDao;
import com.sf.model.AlbumVolumeDao;
import com.sf.model.AudioDao;
import com.sf.model.BookMarkDao;
import com.sf.model.CacheChapterTaskDao;
import com.sf.model.CachedAlbumDao;
import com.sf.model.CachedAudioTaskDao;
import com.sf.model.CachedComicDao;
import com.sf.model.CachedNovelDao;
import com.sf.model.CardGroupVisitDao;
import com.sf.model.CateDao;
import com.sf.model.ChapterContentDao;
import com.sf.model.ChapterDao;
import com.sf.model.ChatLinesDraftDao;
import com.sf.model.BrabeRioCharacterDao;
import com.sf.model.BrabeRioReadingSecondDao;
import com.sf.model.ComicChapDao;
import com.sf.model.ComicChapPicDao;
import com.sf.model.ComicChapPicTaskDao;
import com.sf.model.ComicCmtDao;
import com.sf.model.ComicDao;
import com.sf.model.ComicProgressDao;
import com.sf.model.ComicReadingSecondDao;
import com.sf.model.ComicVisitsDao;
import com.sf.model.DiscountNovelDao;
import com.sf.model.LocalCateDao;
import com.sf.model.LocalChapterContentDao;
import com.sf.model.LocalChapterDao;
import com.sf.model.LocalInputCacheDao;
import com.sf.model.LocalNovelDao;
import com.sf.model.LocalVolumeDao;
import com.sf.model.MyChapterContentDao;
import com.sf.model.MyChapterDao;
import com.sf.model.MyDraftChapterDao;
import com.sf.model.MyNovelDao;
import com.sf.model.MyVolumeDao;
import com.sf.model.NovelDao;
import com.sf.model.NovelDraftsDao;
import com.sf.model.NovelReadingSecondDao;
import com.sf.model.NovelTypeDao;
import com.sf.model.NovelViewsDao;
import com.sf.model.PlayAudioHistoryDao;
import com.sf.model.PlayBackHistoryDao;
import com.sf.model.PocketDao;
import com.sf.model.PocketNovelMapDao;
import com.sf.model.ReadLocalNovelProgressDao;
import com.sf.model.ReadNovelProgressDao;
import com.sf.model.ReadingSecondDao;
import com.sf.model.ReadingTimeOnlineRecordDao;
import com.sf.model.SettingDao;
import com.sf.model.SysTagDao;
import com.sf.model.VisitAlbumHistoryDao;
import com.sf.model.VisitComicHistoryDao;
import com.sf.model.VisitNovelHistoryDao;
import com.sf.model.VolumeDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 74): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The same value goes to the base constructor and to both helper constructors, so this is the
     * single number to raise. onUpgrade in DevOpenHelper drops every table, so raising it throws away
     * stored rows in any database that reaches onUpgrade.
     */
    public static final int SCHEMA_VERSION = 74;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each call issues one CREATE TABLE, in list order. With ifNotExists true, greenDAO adds
        // IF NOT EXISTS, so existing tables are skipped; with false, an existing table makes
        // SQLite raise an error that stops the rest of the list. When this runs from onCreate or
        // onUpgrade, the platform helper wraps it in its transaction, so such an error rolls back
        // the tables already made.
        AccountDao.createTable(db, ifNotExists);
        AccountAuthorInfoDao.createTable(db, ifNotExists);
        AccountCashDao.createTable(db, ifNotExists);
        AccountMoneyDao.createTable(db, ifNotExists);
        AlbumDao.createTable(db, ifNotExists);
        AlbumCmtDao.createTable(db, ifNotExists);
        AlbumReadingSecondDao.createTable(db, ifNotExists);
        AlbumSeasonDao.createTable(db, ifNotExists);
        AlbumVisitsDao.createTable(db, ifNotExists);
        AlbumVolumeDao.createTable(db, ifNotExists);
        AudioDao.createTable(db, ifNotExists);
        BookMarkDao.createTable(db, ifNotExists);
        CacheChapterTaskDao.createTable(db, ifNotExists);
        CachedAlbumDao.createTable(db, ifNotExists);
        CachedAudioTaskDao.createTable(db, ifNotExists);
        CachedComicDao.createTable(db, ifNotExists);
        CachedNovelDao.createTable(db, ifNotExists);
        CardGroupVisitDao.createTable(db, ifNotExists);
        CateDao.createTable(db, ifNotExists);
        ChapterDao.createTable(db, ifNotExists);
        ChapterContentDao.createTable(db, ifNotExists);
        ChatLinesDraftDao.createTable(db, ifNotExists);
        // BrabeRioCharacterDao and BrabeRioReadingSecondDao sit at the same position in all three
        // lists; matching positions make it quick to check by eye that every DAO appears in each
        // list.
        BrabeRioCharacterDao.createTable(db, ifNotExists);
        BrabeRioReadingSecondDao.createTable(db, ifNotExists);
        ComicDao.createTable(db, ifNotExists);
        ComicChapDao.createTable(db, ifNotExists);
        ComicChapPicDao.createTable(db, ifNotExists);
        ComicChapPicTaskDao.createTable(db, ifNotExists);
        ComicCmtDao.createTable(db, ifNotExists);
        ComicProgressDao.createTable(db, ifNotExists);
        ComicReadingSecondDao.createTable(db, ifNotExists);
        ComicVisitsDao.createTable(db, ifNotExists);
        DiscountNovelDao.createTable(db, ifNotExists);
        LocalCateDao.createTable(db, ifNotExists);
        LocalChapterDao.createTable(db, ifNotExists);
        LocalChapterContentDao.createTable(db, ifNotExists);
        LocalInputCacheDao.createTable(db, ifNotExists);
        LocalNovelDao.createTable(db, ifNotExists);
        LocalVolumeDao.createTable(db, ifNotExists);
        MyChapterDao.createTable(db, ifNotExists);
        MyChapterContentDao.createTable(db, ifNotExists);
        MyDraftChapterDao.createTable(db, ifNotExists);
        MyNovelDao.createTable(db, ifNotExists);
        MyVolumeDao.createTable(db, ifNotExists);
        NovelDao.createTable(db, ifNotExists);
        NovelDraftsDao.createTable(db, ifNotExists);
        NovelReadingSecondDao.createTable(db, ifNotExists);
        NovelTypeDao.createTable(db, ifNotExists);
        NovelViewsDao.createTable(db, ifNotExists);
        PlayAudioHistoryDao.createTable(db, ifNotExists);
        PlayBackHistoryDao.createTable(db, ifNotExists);
        PocketDao.createTable(db, ifNotExists);
        PocketNovelMapDao.createTable(db, ifNotExists);
        ReadLocalNovelProgressDao.createTable(db, ifNotExists);
        ReadNovelProgressDao.createTable(db, ifNotExists);
        ReadingSecondDao.createTable(db, ifNotExists);
        ReadingTimeOnlineRecordDao.createTable(db, ifNotExists);
        SettingDao.createTable(db, ifNotExists);
        SysTagDao.createTable(db, ifNotExists);
        VisitAlbumHistoryDao.createTable(db, ifNotExists);
        VisitComicHistoryDao.createTable(db, ifNotExists);
        VisitNovelHistoryDao.createTable(db, ifNotExists);
        VolumeDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Each call issues one DROP TABLE, with IF EXISTS when ifExists is true, so tables never
        // created are passed over. With false, a missing table raises an error and the remaining
        // tables are left in place. Rows in every dropped table are gone.
        AccountDao.dropTable(db, ifExists);
        AccountAuthorInfoDao.dropTable(db, ifExists);
        AccountCashDao.dropTable(db, ifExists);
        AccountMoneyDao.dropTable(db, ifExists);
        AlbumDao.dropTable(db, ifExists);
        AlbumCmtDao.dropTable(db, ifExists);
        AlbumReadingSecondDao.dropTable(db, ifExists);
        AlbumSeasonDao.dropTable(db, ifExists);
        AlbumVisitsDao.dropTable(db, ifExists);
        AlbumVolumeDao.dropTable(db, ifExists);
        AudioDao.dropTable(db, ifExists);
        BookMarkDao.dropTable(db, ifExists);
        CacheChapterTaskDao.dropTable(db, ifExists);
        CachedAlbumDao.dropTable(db, ifExists);
        CachedAudioTaskDao.dropTable(db, ifExists);
        CachedComicDao.dropTable(db, ifExists);
        CachedNovelDao.dropTable(db, ifExists);
        CardGroupVisitDao.dropTable(db, ifExists);
        CateDao.dropTable(db, ifExists);
        ChapterDao.dropTable(db, ifExists);
        ChapterContentDao.dropTable(db, ifExists);
        ChatLinesDraftDao.dropTable(db, ifExists);
        BrabeRioCharacterDao.dropTable(db, ifExists);
        BrabeRioReadingSecondDao.dropTable(db, ifExists);
        ComicDao.dropTable(db, ifExists);
        ComicChapDao.dropTable(db, ifExists);
        ComicChapPicDao.dropTable(db, ifExists);
        ComicChapPicTaskDao.dropTable(db, ifExists);
        ComicCmtDao.dropTable(db, ifExists);
        ComicProgressDao.dropTable(db, ifExists);
        ComicReadingSecondDao.dropTable(db, ifExists);
        ComicVisitsDao.dropTable(db, ifExists);
        DiscountNovelDao.dropTable(db, ifExists);
        LocalCateDao.dropTable(db, ifExists);
        LocalChapterDao.dropTable(db, ifExists);
        LocalChapterContentDao.dropTable(db, ifExists);
        LocalInputCacheDao.dropTable(db, ifExists);
        LocalNovelDao.dropTable(db, ifExists);
        LocalVolumeDao.dropTable(db, ifExists);
        MyChapterDao.dropTable(db, ifExists);
        MyChapterContentDao.dropTable(db, ifExists);
        MyDraftChapterDao.dropTable(db, ifExists);
        MyNovelDao.dropTable(db, ifExists);
        MyVolumeDao.dropTable(db, ifExists);
        NovelDao.dropTable(db, ifExists);
        NovelDraftsDao.dropTable(db, ifExists);
        NovelReadingSecondDao.dropTable(db, ifExists);
        NovelTypeDao.dropTable(db, ifExists);
        NovelViewsDao.dropTable(db, ifExists);
        PlayAudioHistoryDao.dropTable(db, ifExists);
        PlayBackHistoryDao.dropTable(db, ifExists);
        PocketDao.dropTable(db, ifExists);
        PocketNovelMapDao.dropTable(db, ifExists);
        ReadLocalNovelProgressDao.dropTable(db, ifExists);
        ReadNovelProgressDao.dropTable(db, ifExists);
        ReadingSecondDao.dropTable(db, ifExists);
        ReadingTimeOnlineRecordDao.dropTable(db, ifExists);
        SettingDao.dropTable(db, ifExists);
        SysTagDao.dropTable(db, ifExists);
        VisitAlbumHistoryDao.dropTable(db, ifExists);
        VisitComicHistoryDao.dropTable(db, ifExists);
        VisitNovelHistoryDao.dropTable(db, ifExists);
        VolumeDao.dropTable(db, ifExists);
    }
    
    /**
     * Holds the constructors and table creation shared by the helpers; upgrade handling is left to
     * subclasses such as DevOpenHelper. Both constructors pass SCHEMA_VERSION, which the platform
     * helper compares with the version stored in the file: a new file leads to onCreate, a lower
     * stored version to onUpgrade, and a higher one to onDowngrade, whose platform default throws.
     */
    public static abstract class OpenHelperBase extends DatabaseOpenHelper {
        public OpenHelperBase(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * A null factory makes the platform use its default cursors; otherwise this behaves like
         * the two-argument constructor.
         */
        public OpenHelperBase(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because the platform calls onCreate only for a file whose
            // stored version is 0, and onUpgrade calls it only after dropping everything. A table
            // that is already present therefore makes creation fail instead of quietly keeping an
            // old layout.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelperBase {
        /**
         * name goes to the platform helper as the database file name; a null name gives an
         * in-memory database that is lost when closed.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // oldVersion and newVersion appear only in this log line, so every upgrade takes the
            // same path whatever the gap. Example: a file stored at version 73 opened with
            // SCHEMA_VERSION 74 gets onUpgrade(db, 73, 74), loses all 63 tables and their rows,
            // and comes back with empty tables.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping must come first, because onCreate creates with ifNotExists false and expects the
            // tables to be gone.
            dropAllTables(db, true);
            // Reuses OpenHelperBase.onCreate, so the log line and the create order match a fresh
            // install.
            onCreate(db);
        }
    }

    /**
     * Wraps the platform database in StandardDatabase and hands it to the Database constructor, so both entry
     * points run the same DAO setup.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * The base constructor runs first with SCHEMA_VERSION. After it comes one registerDaoClass call per DAO,
     * matching the lists in createAllTables and dropAllTables.
     */
    public DaoMaster(Database db) {
        // The base constructor stores db and the schema version and starts the empty daoConfigMap
        // that the register calls below fill; Java requires it to run first.
        super(db, SCHEMA_VERSION);
        // registerDaoClass builds a DaoConfig from each DAO's table properties and stores it in
        // daoConfigMap under that class. AppDaoSession receives this map, so a class missing here
        // gets no config there.
        registerDaoClass(AccountDao.class);
        registerDaoClass(AccountAuthorInfoDao.class);
        registerDaoClass(AccountCashDao.class);
        registerDaoClass(AccountMoneyDao.class);
        registerDaoClass(AlbumDao.class);
        registerDaoClass(AlbumCmtDao.class);
        registerDaoClass(AlbumReadingSecondDao.class);
        registerDaoClass(AlbumSeasonDao.class);
        registerDaoClass(AlbumVisitsDao.class);
        registerDaoClass(AlbumVolumeDao.class);
        registerDaoClass(AudioDao.class);
        registerDaoClass(BookMarkDao.class);
        registerDaoClass(CacheChapterTaskDao.class);
        registerDaoClass(CachedAlbumDao.class);
        registerDaoClass(CachedAudioTaskDao.class);
        registerDaoClass(CachedComicDao.class);
        registerDaoClass(CachedNovelDao.class);
        registerDaoClass(CardGroupVisitDao.class);
        registerDaoClass(CateDao.class);
        registerDaoClass(ChapterDao.class);
        registerDaoClass(ChapterContentDao.class);
        registerDaoClass(ChatLinesDraftDao.class);
        registerDaoClass(BrabeRioCharacterDao.class);
        registerDaoClass(BrabeRioReadingSecondDao.class);
        registerDaoClass(ComicDao.class);
        registerDaoClass(ComicChapDao.class);
        registerDaoClass(ComicChapPicDao.class);
        registerDaoClass(ComicChapPicTaskDao.class);
        registerDaoClass(ComicCmtDao.class);
        registerDaoClass(ComicProgressDao.class);
        registerDaoClass(ComicReadingSecondDao.class);
        registerDaoClass(ComicVisitsDao.class);
        registerDaoClass(DiscountNovelDao.class);
        registerDaoClass(LocalCateDao.class);
        registerDaoClass(LocalChapterDao.class);
        registerDaoClass(LocalChapterContentDao.class);
        registerDaoClass(LocalInputCacheDao.class);
        registerDaoClass(LocalNovelDao.class);
        registerDaoClass(LocalVolumeDao.class);
        registerDaoClass(MyChapterDao.class);
        registerDaoClass(MyChapterContentDao.class);
        registerDaoClass(MyDraftChapterDao.class);
        registerDaoClass(MyNovelDao.class);
        registerDaoClass(MyVolumeDao.class);
        registerDaoClass(NovelDao.class);
        registerDaoClass(NovelDraftsDao.class);
        registerDaoClass(NovelReadingSecondDao.class);
        registerDaoClass(NovelTypeDao.class);
        registerDaoClass(NovelViewsDao.class);
        registerDaoClass(PlayAudioHistoryDao.class);
        registerDaoClass(PlayBackHistoryDao.class);
        registerDaoClass(PocketDao.class);
        registerDaoClass(PocketNovelMapDao.class);
        registerDaoClass(ReadLocalNovelProgressDao.class);
        registerDaoClass(ReadNovelProgressDao.class);
        registerDaoClass(ReadingSecondDao.class);
        registerDaoClass(ReadingTimeOnlineRecordDao.class);
        registerDaoClass(SettingDao.class);
        registerDaoClass(SysTagDao.class);
        registerDaoClass(VisitAlbumHistoryDao.class);
        registerDaoClass(VisitComicHistoryDao.class);
        registerDaoClass(VisitNovelHistoryDao.class);
        registerDaoClass(VolumeDao.class);
    }

    @Override
    public AppDaoSession newSession() {
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the scope; IdentityScopeType.None asks for no per-session object
        // cache, so each load builds a fresh object.
        return new AppDaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens the named database with DevOpenHelper, so a version change wipes the tables, and then
     * returns a Session-scope session. Each call builds its own helper and DaoMaster, and the
     * helper is not kept, so this method gives no handle for closing it.
     */
    public static AppDaoSession newDevSession(Context context, String name) {
        // getWritableDb is where the platform creates the file if needed and calls onCreate or
        // onUpgrade, so any table drop happens here, before the DaoMaster exists.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
