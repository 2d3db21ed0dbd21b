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

/**
 * Master of DAO (schema version 73): knows all DAOs.
 */
public class DaoMaster extends bp.b_2 {
    /**
     * The same value goes to the base constructor and to both helper constructors, so this is the
     * single number to raise. F in DevOpenHelper drops every table, so raising it throws away
     * stored rows in any database that reaches F.
     */
    public static final int SCHEMA_VERSION = 73;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(gp.a_2 db, boolean ifNotExists) {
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
    public static void dropAllTables(gp.a_2 db, boolean ifExists) {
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
     * Both constructors pin the version to SCHEMA_VERSION, so a caller cannot open with any other
     * number.
     */
    public static abstract class OpenHelperBase extends gp.b_2 {
        public OpenHelperBase(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelperBase(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void w(gp.a_2 db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelperBase {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void F(gp.a_2 db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping must come first, because w creates with ifNotExists false and expects the
            // tables to be gone.
            dropAllTables(db, true);
            w(db);
        }
    }

    /**
     * Wraps the platform database in gp.f_2 and hands it to the gp.a_2 constructor, so both entry
     * points run the same DAO setup.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new gp.f_2(db));
    }

    /**
     * The base constructor runs first with SCHEMA_VERSION. After it comes one e call per DAO,
     * matching the lists in createAllTables and dropAllTables.
     */
    public DaoMaster(gp.a_2 db) {
        super(db, SCHEMA_VERSION);
        e(AccountDao.class);
        e(AccountAuthorInfoDao.class);
        e(AccountCashDao.class);
        e(AccountMoneyDao.class);
        e(AlbumDao.class);
        e(AlbumCmtDao.class);
        e(AlbumReadingSecondDao.class);
        e(AlbumSeasonDao.class);
        e(AlbumVisitsDao.class);
        e(AlbumVolumeDao.class);
        e(AudioDao.class);
        e(BookMarkDao.class);
        e(CacheChapterTaskDao.class);
        e(CachedAlbumDao.class);
        e(CachedAudioTaskDao.class);
        e(CachedComicDao.class);
        e(CachedNovelDao.class);
        e(CardGroupVisitDao.class);
        e(CateDao.class);
        e(ChapterDao.class);
        e(ChapterContentDao.class);
        e(ChatLinesDraftDao.class);
        e(BrabeRioCharacterDao.class);
        e(BrabeRioReadingSecondDao.class);
        e(ComicDao.class);
        e(ComicChapDao.class);
        e(ComicChapPicDao.class);
        e(ComicChapPicTaskDao.class);
        e(ComicCmtDao.class);
        e(ComicProgressDao.class);
        e(ComicReadingSecondDao.class);
        e(ComicVisitsDao.class);
        e(DiscountNovelDao.class);
        e(LocalCateDao.class);
        e(LocalChapterDao.class);
        e(LocalChapterContentDao.class);
        e(LocalInputCacheDao.class);
        e(LocalNovelDao.class);
        e(LocalVolumeDao.class);
        e(MyChapterDao.class);
        e(MyChapterContentDao.class);
        e(MyDraftChapterDao.class);
        e(MyNovelDao.class);
        e(MyVolumeDao.class);
        e(NovelDao.class);
        e(NovelDraftsDao.class);
        e(NovelReadingSecondDao.class);
        e(NovelTypeDao.class);
        e(NovelViewsDao.class);
        e(PlayAudioHistoryDao.class);
        e(PlayBackHistoryDao.class);
        e(PocketDao.class);
        e(PocketNovelMapDao.class);
        e(ReadLocalNovelProgressDao.class);
        e(ReadNovelProgressDao.class);
        e(ReadingSecondDao.class);
        e(ReadingTimeOnlineRecordDao.class);
        e(SettingDao.class);
        e(SysTagDao.class);
        e(VisitAlbumHistoryDao.class);
        e(VisitComicHistoryDao.class);
        e(VisitNovelHistoryDao.class);
        e(VolumeDao.class);
    }

    @Override
    public DaoSession c() {
        return new DaoSession(a, hp.d_2.Session, c);
    }

    @Override
    public DaoSession d(hp.d_2 type) {
        return new DaoSession(a, type, c);
    }

    /**
     * Each call builds a new DevOpenHelper and DaoMaster and keeps neither. Because this uses
     * DevOpenHelper, a schema version change on this path drops all tables.
     */
    public static DaoSession newDevSession(Context context, String name) {
        gp.a_2 db = new DevOpenHelper(context, name).m();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.c();
    }

}
