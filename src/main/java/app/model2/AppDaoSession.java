/*
 * Builds one greenDAO session that holds a DAO for each table the app stores, all bound to the
 * single Database passed to the constructor. Construction runs in three passes. First, each
 * per-table DaoConfig is cloned out of the shared map and given an identity scope of the requested
 * type. Next, each DAO is built from its cloned config and this session. Last, each DAO is
 * registered under an entity class, so the base session's generic entity calls can find it. The
 * cloned configs are kept in fields because their identity scopes are this session's entity
 * caches, which clearCaches empties in one sweep; callers reach a table through getters that
 * return the same DAO instance for the session's lifetime.
 */
package app.model2;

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
import com.sf.model.BookMark;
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
import com.sf.model.SysTag;
import com.sf.model.SysTagDao;
import com.sf.model.VisitAlbumHistoryDao;
import com.sf.model.VisitComicHistoryDao;
import com.sf.model.VisitNovelHistoryDao;
import com.sf.model.VolumeDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The AbstractDaoSession base class supplies the generic insert, update, delete, load,
 * queryBuilder and transaction methods, which find the right DAO by the entity's class in the map
 * filled by registerDao. This subclass only creates the typed DAOs, wires them to that map and
 * exposes them.
 */
public class AppDaoSession extends AbstractDaoSession {

    /**
     * Per-table configs cloned in the constructor; each carries the table metadata plus this
     * session's own identity scope. They are final, so the scope object a DAO caches into never
     * changes while the session lives.
     */
    private final DaoConfig accountDaoConfig;
    private final DaoConfig accountAuthorInfoDaoConfig;
    private final DaoConfig accountCashDaoConfig;
    private final DaoConfig accountMoneyDaoConfig;
    private final DaoConfig albumDaoConfig;
    private final DaoConfig albumCmtDaoConfig;
    private final DaoConfig albumReadingSecondDaoConfig;
    private final DaoConfig albumSeasonDaoConfig;
    private final DaoConfig albumVisitsDaoConfig;
    private final DaoConfig albumVolumeDaoConfig;
    private final DaoConfig audioDaoConfig;
    private final DaoConfig bookMarkDaoConfig;
    private final DaoConfig cacheChapterTaskDaoConfig;
    private final DaoConfig cachedAlbumDaoConfig;
    private final DaoConfig cachedAudioTaskDaoConfig;
    private final DaoConfig cachedComicDaoConfig;
    private final DaoConfig cachedNovelDaoConfig;
    private final DaoConfig cardGroupVisitDaoConfig;
    private final DaoConfig cateDaoConfig;
    private final DaoConfig chapterDaoConfig;
    private final DaoConfig chapterContentDaoConfig;
    private final DaoConfig chatLinesDraftDaoConfig;
    private final DaoConfig brabeRioCharacterDaoConfig;
    private final DaoConfig brabeRioReadingSecondDaoConfig;
    private final DaoConfig comicDaoConfig;
    private final DaoConfig comicChapDaoConfig;
    private final DaoConfig comicChapPicDaoConfig;
    private final DaoConfig comicChapPicTaskDaoConfig;
    private final DaoConfig comicCmtDaoConfig;
    private final DaoConfig comicProgressDaoConfig;
    private final DaoConfig comicReadingSecondDaoConfig;
    private final DaoConfig comicVisitsDaoConfig;
    private final DaoConfig discountNovelDaoConfig;
    private final DaoConfig localCateDaoConfig;
    private final DaoConfig localChapterDaoConfig;
    private final DaoConfig localChapterContentDaoConfig;
    private final DaoConfig localInputCacheDaoConfig;
    private final DaoConfig localNovelDaoConfig;
    private final DaoConfig localVolumeDaoConfig;
    private final DaoConfig myChapterDaoConfig;
    private final DaoConfig myChapterContentDaoConfig;
    private final DaoConfig myDraftChapterDaoConfig;
    private final DaoConfig myNovelDaoConfig;
    private final DaoConfig myVolumeDaoConfig;
    private final DaoConfig novelDaoConfig;
    private final DaoConfig novelDraftsDaoConfig;
    private final DaoConfig novelReadingSecondDaoConfig;
    private final DaoConfig novelTypeDaoConfig;
    private final DaoConfig novelViewsDaoConfig;
    private final DaoConfig playAudioHistoryDaoConfig;
    private final DaoConfig playBackHistoryDaoConfig;
    private final DaoConfig pocketDaoConfig;
    private final DaoConfig pocketNovelMapDaoConfig;
    private final DaoConfig readLocalNovelProgressDaoConfig;
    private final DaoConfig readNovelProgressDaoConfig;
    private final DaoConfig readingSecondDaoConfig;
    private final DaoConfig readingTimeOnlineRecordDaoConfig;
    private final DaoConfig settingDaoConfig;
    private final DaoConfig sysTagDaoConfig;
    private final DaoConfig visitAlbumHistoryDaoConfig;
    private final DaoConfig visitComicHistoryDaoConfig;
    private final DaoConfig visitNovelHistoryDaoConfig;
    private final DaoConfig volumeDaoConfig;

    /**
     * DAO instances, one per config above, created only after every config has its identity scope
     * and never reassigned afterwards.
     */
    private final AccountDao accountDao;
    private final AccountAuthorInfoDao accountAuthorInfoDao;
    private final AccountCashDao accountCashDao;
    private final AccountMoneyDao accountMoneyDao;
    private final AlbumDao albumDao;
    private final AlbumCmtDao albumCmtDao;
    private final AlbumReadingSecondDao albumReadingSecondDao;
    private final AlbumSeasonDao albumSeasonDao;
    private final AlbumVisitsDao albumVisitsDao;
    private final AlbumVolumeDao albumVolumeDao;
    private final AudioDao audioDao;
    private final BookMarkDao bookMarkDao;
    private final CacheChapterTaskDao cacheChapterTaskDao;
    private final CachedAlbumDao cachedAlbumDao;
    private final CachedAudioTaskDao cachedAudioTaskDao;
    private final CachedComicDao cachedComicDao;
    private final CachedNovelDao cachedNovelDao;
    private final CardGroupVisitDao cardGroupVisitDao;
    private final CateDao cateDao;
    private final ChapterDao chapterDao;
    private final ChapterContentDao chapterContentDao;
    private final ChatLinesDraftDao chatLinesDraftDao;
    private final BrabeRioCharacterDao brabeRioCharacterDao;
    private final BrabeRioReadingSecondDao brabeRioReadingSecondDao;
    private final ComicDao comicDao;
    private final ComicChapDao comicChapDao;
    private final ComicChapPicDao comicChapPicDao;
    private final ComicChapPicTaskDao comicChapPicTaskDao;
    private final ComicCmtDao comicCmtDao;
    private final ComicProgressDao comicProgressDao;
    private final ComicReadingSecondDao comicReadingSecondDao;
    private final ComicVisitsDao comicVisitsDao;
    private final DiscountNovelDao discountNovelDao;
    private final LocalCateDao localCateDao;
    private final LocalChapterDao localChapterDao;
    private final LocalChapterContentDao localChapterContentDao;
    private final LocalInputCacheDao localInputCacheDao;
    private final LocalNovelDao localNovelDao;
    private final LocalVolumeDao localVolumeDao;
    private final MyChapterDao myChapterDao;
    private final MyChapterContentDao myChapterContentDao;
    private final MyDraftChapterDao myDraftChapterDao;
    private final MyNovelDao myNovelDao;
    private final MyVolumeDao myVolumeDao;
    private final NovelDao novelDao;
    private final NovelDraftsDao novelDraftsDao;
    private final NovelReadingSecondDao novelReadingSecondDao;
    private final NovelTypeDao novelTypeDao;
    private final NovelViewsDao novelViewsDao;
    private final PlayAudioHistoryDao playAudioHistoryDao;
    private final PlayBackHistoryDao playBackHistoryDao;
    private final PocketDao pocketDao;
    private final PocketNovelMapDao pocketNovelMapDao;
    private final ReadLocalNovelProgressDao readLocalNovelProgressDao;
    private final ReadNovelProgressDao readNovelProgressDao;
    private final ReadingSecondDao readingSecondDao;
    private final ReadingTimeOnlineRecordDao readingTimeOnlineRecordDao;
    private final SettingDao settingDao;
    private final SysTagDao sysTagDao;
    private final VisitAlbumHistoryDao visitAlbumHistoryDao;
    private final VisitComicHistoryDao visitComicHistoryDao;
    private final VisitNovelHistoryDao visitNovelHistoryDao;
    private final VolumeDao volumeDao;

    // Each DAO gets its own copy of the shared config, scoped to this session.
    public AppDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        // The base class stores this Database, which every DAO built below uses for its SQL, and
        // starts with an empty entity-class-to-DAO map that the registerDao calls at the end of
        // this constructor fill.
        super(db);

        // Cloning keeps the map's entry untouched, so if the same map is passed to several
        // sessions, each gets a separate entity cache instead of sharing one. If the map lacks an
        // entry for a DAO class, get returns null and clone throws a NullPointerException, so the
        // map must contain every DAO class named in this constructor.
        accountDaoConfig = daoConfigMap.get(AccountDao.class).clone();
        // With IdentityScopeType.None this leaves the config without a scope, so every read goes
        // to the database. With Session it attaches a fresh cache keyed by primary key, so loading
        // the same row twice returns the same Java object.
        accountDaoConfig.initIdentityScope(type);

        accountAuthorInfoDaoConfig = daoConfigMap.get(AccountAuthorInfoDao.class).clone();
        accountAuthorInfoDaoConfig.initIdentityScope(type);

        accountCashDaoConfig = daoConfigMap.get(AccountCashDao.class).clone();
        accountCashDaoConfig.initIdentityScope(type);

        accountMoneyDaoConfig = daoConfigMap.get(AccountMoneyDao.class).clone();
        accountMoneyDaoConfig.initIdentityScope(type);

        albumDaoConfig = daoConfigMap.get(AlbumDao.class).clone();
        albumDaoConfig.initIdentityScope(type);

        albumCmtDaoConfig = daoConfigMap.get(AlbumCmtDao.class).clone();
        albumCmtDaoConfig.initIdentityScope(type);

        albumReadingSecondDaoConfig = daoConfigMap.get(AlbumReadingSecondDao.class).clone();
        albumReadingSecondDaoConfig.initIdentityScope(type);

        albumSeasonDaoConfig = daoConfigMap.get(AlbumSeasonDao.class).clone();
        albumSeasonDaoConfig.initIdentityScope(type);

        albumVisitsDaoConfig = daoConfigMap.get(AlbumVisitsDao.class).clone();
        albumVisitsDaoConfig.initIdentityScope(type);

        albumVolumeDaoConfig = daoConfigMap.get(AlbumVolumeDao.class).clone();
        albumVolumeDaoConfig.initIdentityScope(type);

        audioDaoConfig = daoConfigMap.get(AudioDao.class).clone();
        audioDaoConfig.initIdentityScope(type);

        bookMarkDaoConfig = daoConfigMap.get(BookMarkDao.class).clone();
        bookMarkDaoConfig.initIdentityScope(type);

        cacheChapterTaskDaoConfig = daoConfigMap.get(CacheChapterTaskDao.class).clone();
        cacheChapterTaskDaoConfig.initIdentityScope(type);

        cachedAlbumDaoConfig = daoConfigMap.get(CachedAlbumDao.class).clone();
        cachedAlbumDaoConfig.initIdentityScope(type);

        cachedAudioTaskDaoConfig = daoConfigMap.get(CachedAudioTaskDao.class).clone();
        cachedAudioTaskDaoConfig.initIdentityScope(type);

        cachedComicDaoConfig = daoConfigMap.get(CachedComicDao.class).clone();
        cachedComicDaoConfig.initIdentityScope(type);

        cachedNovelDaoConfig = daoConfigMap.get(CachedNovelDao.class).clone();
        cachedNovelDaoConfig.initIdentityScope(type);

        cardGroupVisitDaoConfig = daoConfigMap.get(CardGroupVisitDao.class).clone();
        cardGroupVisitDaoConfig.initIdentityScope(type);

        cateDaoConfig = daoConfigMap.get(CateDao.class).clone();
        cateDaoConfig.initIdentityScope(type);

        chapterDaoConfig = daoConfigMap.get(ChapterDao.class).clone();
        chapterDaoConfig.initIdentityScope(type);

        chapterContentDaoConfig = daoConfigMap.get(ChapterContentDao.class).clone();
        chapterContentDaoConfig.initIdentityScope(type);

        chatLinesDraftDaoConfig = daoConfigMap.get(ChatLinesDraftDao.class).clone();
        chatLinesDraftDaoConfig.initIdentityScope(type);

        brabeRioCharacterDaoConfig = daoConfigMap.get(BrabeRioCharacterDao.class).clone();
        brabeRioCharacterDaoConfig.initIdentityScope(type);

        brabeRioReadingSecondDaoConfig = daoConfigMap.get(BrabeRioReadingSecondDao.class).clone();
        brabeRioReadingSecondDaoConfig.initIdentityScope(type);

        comicDaoConfig = daoConfigMap.get(ComicDao.class).clone();
        comicDaoConfig.initIdentityScope(type);

        comicChapDaoConfig = daoConfigMap.get(ComicChapDao.class).clone();
        comicChapDaoConfig.initIdentityScope(type);

        comicChapPicDaoConfig = daoConfigMap.get(ComicChapPicDao.class).clone();
        comicChapPicDaoConfig.initIdentityScope(type);

        comicChapPicTaskDaoConfig = daoConfigMap.get(ComicChapPicTaskDao.class).clone();
        comicChapPicTaskDaoConfig.initIdentityScope(type);

        comicCmtDaoConfig = daoConfigMap.get(ComicCmtDao.class).clone();
        comicCmtDaoConfig.initIdentityScope(type);

        comicProgressDaoConfig = daoConfigMap.get(ComicProgressDao.class).clone();
        comicProgressDaoConfig.initIdentityScope(type);

        comicReadingSecondDaoConfig = daoConfigMap.get(ComicReadingSecondDao.class).clone();
        comicReadingSecondDaoConfig.initIdentityScope(type);

        comicVisitsDaoConfig = daoConfigMap.get(ComicVisitsDao.class).clone();
        comicVisitsDaoConfig.initIdentityScope(type);

        discountNovelDaoConfig = daoConfigMap.get(DiscountNovelDao.class).clone();
        discountNovelDaoConfig.initIdentityScope(type);

        localCateDaoConfig = daoConfigMap.get(LocalCateDao.class).clone();
        localCateDaoConfig.initIdentityScope(type);

        localChapterDaoConfig = daoConfigMap.get(LocalChapterDao.class).clone();
        localChapterDaoConfig.initIdentityScope(type);

        localChapterContentDaoConfig = daoConfigMap.get(LocalChapterContentDao.class).clone();
        localChapterContentDaoConfig.initIdentityScope(type);

        localInputCacheDaoConfig = daoConfigMap.get(LocalInputCacheDao.class).clone();
        localInputCacheDaoConfig.initIdentityScope(type);

        localNovelDaoConfig = daoConfigMap.get(LocalNovelDao.class).clone();
        localNovelDaoConfig.initIdentityScope(type);

        localVolumeDaoConfig = daoConfigMap.get(LocalVolumeDao.class).clone();
        localVolumeDaoConfig.initIdentityScope(type);

        myChapterDaoConfig = daoConfigMap.get(MyChapterDao.class).clone();
        myChapterDaoConfig.initIdentityScope(type);

        myChapterContentDaoConfig = daoConfigMap.get(MyChapterContentDao.class).clone();
        myChapterContentDaoConfig.initIdentityScope(type);

        myDraftChapterDaoConfig = daoConfigMap.get(MyDraftChapterDao.class).clone();
        myDraftChapterDaoConfig.initIdentityScope(type);

        myNovelDaoConfig = daoConfigMap.get(MyNovelDao.class).clone();
        myNovelDaoConfig.initIdentityScope(type);

        myVolumeDaoConfig = daoConfigMap.get(MyVolumeDao.class).clone();
        myVolumeDaoConfig.initIdentityScope(type);

        novelDaoConfig = daoConfigMap.get(NovelDao.class).clone();
        novelDaoConfig.initIdentityScope(type);

        novelDraftsDaoConfig = daoConfigMap.get(NovelDraftsDao.class).clone();
        novelDraftsDaoConfig.initIdentityScope(type);

        novelReadingSecondDaoConfig = daoConfigMap.get(NovelReadingSecondDao.class).clone();
        novelReadingSecondDaoConfig.initIdentityScope(type);

        novelTypeDaoConfig = daoConfigMap.get(NovelTypeDao.class).clone();
        novelTypeDaoConfig.initIdentityScope(type);

        novelViewsDaoConfig = daoConfigMap.get(NovelViewsDao.class).clone();
        novelViewsDaoConfig.initIdentityScope(type);

        playAudioHistoryDaoConfig = daoConfigMap.get(PlayAudioHistoryDao.class).clone();
        playAudioHistoryDaoConfig.initIdentityScope(type);

        playBackHistoryDaoConfig = daoConfigMap.get(PlayBackHistoryDao.class).clone();
        playBackHistoryDaoConfig.initIdentityScope(type);

        pocketDaoConfig = daoConfigMap.get(PocketDao.class).clone();
        pocketDaoConfig.initIdentityScope(type);

        pocketNovelMapDaoConfig = daoConfigMap.get(PocketNovelMapDao.class).clone();
        pocketNovelMapDaoConfig.initIdentityScope(type);

        readLocalNovelProgressDaoConfig = daoConfigMap.get(ReadLocalNovelProgressDao.class).clone();
        readLocalNovelProgressDaoConfig.initIdentityScope(type);

        readNovelProgressDaoConfig = daoConfigMap.get(ReadNovelProgressDao.class).clone();
        readNovelProgressDaoConfig.initIdentityScope(type);

        readingSecondDaoConfig = daoConfigMap.get(ReadingSecondDao.class).clone();
        readingSecondDaoConfig.initIdentityScope(type);

        readingTimeOnlineRecordDaoConfig = daoConfigMap.get(ReadingTimeOnlineRecordDao.class).clone();
        readingTimeOnlineRecordDaoConfig.initIdentityScope(type);

        settingDaoConfig = daoConfigMap.get(SettingDao.class).clone();
        settingDaoConfig.initIdentityScope(type);

        sysTagDaoConfig = daoConfigMap.get(SysTagDao.class).clone();
        sysTagDaoConfig.initIdentityScope(type);

        visitAlbumHistoryDaoConfig = daoConfigMap.get(VisitAlbumHistoryDao.class).clone();
        visitAlbumHistoryDaoConfig.initIdentityScope(type);

        visitComicHistoryDaoConfig = daoConfigMap.get(VisitComicHistoryDao.class).clone();
        visitComicHistoryDaoConfig.initIdentityScope(type);

        visitNovelHistoryDaoConfig = daoConfigMap.get(VisitNovelHistoryDao.class).clone();
        visitNovelHistoryDaoConfig.initIdentityScope(type);

        // Last clone-and-scope pair; every pair passes the same type argument, so all DAOs in this
        // session share one caching mode.
        volumeDaoConfig = daoConfigMap.get(VolumeDao.class).clone();
        volumeDaoConfig.initIdentityScope(type);

        // AbstractDao reads the identity scope from its config when it is constructed, which is
        // why every initIdentityScope call comes before this block. Moving an initIdentityScope
        // call below its DAO's construction would leave that DAO without a cache even in Session
        // mode.
        accountDao = new AccountDao(accountDaoConfig, this);
        accountAuthorInfoDao = new AccountAuthorInfoDao(accountAuthorInfoDaoConfig, this);
        accountCashDao = new AccountCashDao(accountCashDaoConfig, this);
        accountMoneyDao = new AccountMoneyDao(accountMoneyDaoConfig, this);
        albumDao = new AlbumDao(albumDaoConfig, this);
        albumCmtDao = new AlbumCmtDao(albumCmtDaoConfig, this);
        albumReadingSecondDao = new AlbumReadingSecondDao(albumReadingSecondDaoConfig, this);
        albumSeasonDao = new AlbumSeasonDao(albumSeasonDaoConfig, this);
        albumVisitsDao = new AlbumVisitsDao(albumVisitsDaoConfig, this);
        albumVolumeDao = new AlbumVolumeDao(albumVolumeDaoConfig, this);
        audioDao = new AudioDao(audioDaoConfig, this);
        bookMarkDao = new BookMarkDao(bookMarkDaoConfig, this);
        cacheChapterTaskDao = new CacheChapterTaskDao(cacheChapterTaskDaoConfig, this);
        cachedAlbumDao = new CachedAlbumDao(cachedAlbumDaoConfig, this);
        cachedAudioTaskDao = new CachedAudioTaskDao(cachedAudioTaskDaoConfig, this);
        cachedComicDao = new CachedComicDao(cachedComicDaoConfig, this);
        cachedNovelDao = new CachedNovelDao(cachedNovelDaoConfig, this);
        cardGroupVisitDao = new CardGroupVisitDao(cardGroupVisitDaoConfig, this);
        cateDao = new CateDao(cateDaoConfig, this);
        chapterDao = new ChapterDao(chapterDaoConfig, this);
        chapterContentDao = new ChapterContentDao(chapterContentDaoConfig, this);
        chatLinesDraftDao = new ChatLinesDraftDao(chatLinesDraftDaoConfig, this);
        brabeRioCharacterDao = new BrabeRioCharacterDao(brabeRioCharacterDaoConfig, this);
        brabeRioReadingSecondDao = new BrabeRioReadingSecondDao(brabeRioReadingSecondDaoConfig, this);
        comicDao = new ComicDao(comicDaoConfig, this);
        comicChapDao = new ComicChapDao(comicChapDaoConfig, this);
        comicChapPicDao = new ComicChapPicDao(comicChapPicDaoConfig, this);
        comicChapPicTaskDao = new ComicChapPicTaskDao(comicChapPicTaskDaoConfig, this);
        comicCmtDao = new ComicCmtDao(comicCmtDaoConfig, this);
        comicProgressDao = new ComicProgressDao(comicProgressDaoConfig, this);
        comicReadingSecondDao = new ComicReadingSecondDao(comicReadingSecondDaoConfig, this);
        comicVisitsDao = new ComicVisitsDao(comicVisitsDaoConfig, this);
        discountNovelDao = new DiscountNovelDao(discountNovelDaoConfig, this);
        localCateDao = new LocalCateDao(localCateDaoConfig, this);
        localChapterDao = new LocalChapterDao(localChapterDaoConfig, this);
        localChapterContentDao = new LocalChapterContentDao(localChapterContentDaoConfig, this);
        localInputCacheDao = new LocalInputCacheDao(localInputCacheDaoConfig, this);
        localNovelDao = new LocalNovelDao(localNovelDaoConfig, this);
        localVolumeDao = new LocalVolumeDao(localVolumeDaoConfig, this);
        myChapterDao = new MyChapterDao(myChapterDaoConfig, this);
        myChapterContentDao = new MyChapterContentDao(myChapterContentDaoConfig, this);
        myDraftChapterDao = new MyDraftChapterDao(myDraftChapterDaoConfig, this);
        myNovelDao = new MyNovelDao(myNovelDaoConfig, this);
        myVolumeDao = new MyVolumeDao(myVolumeDaoConfig, this);
        novelDao = new NovelDao(novelDaoConfig, this);
        novelDraftsDao = new NovelDraftsDao(novelDraftsDaoConfig, this);
        novelReadingSecondDao = new NovelReadingSecondDao(novelReadingSecondDaoConfig, this);
        novelTypeDao = new NovelTypeDao(novelTypeDaoConfig, this);
        novelViewsDao = new NovelViewsDao(novelViewsDaoConfig, this);
        playAudioHistoryDao = new PlayAudioHistoryDao(playAudioHistoryDaoConfig, this);
        playBackHistoryDao = new PlayBackHistoryDao(playBackHistoryDaoConfig, this);
        pocketDao = new PocketDao(pocketDaoConfig, this);
        pocketNovelMapDao = new PocketNovelMapDao(pocketNovelMapDaoConfig, this);
        readLocalNovelProgressDao = new ReadLocalNovelProgressDao(readLocalNovelProgressDaoConfig, this);
        readNovelProgressDao = new ReadNovelProgressDao(readNovelProgressDaoConfig, this);
        readingSecondDao = new ReadingSecondDao(readingSecondDaoConfig, this);
        readingTimeOnlineRecordDao = new ReadingTimeOnlineRecordDao(readingTimeOnlineRecordDaoConfig, this);
        settingDao = new SettingDao(settingDaoConfig, this);
        sysTagDao = new SysTagDao(sysTagDaoConfig, this);
        visitAlbumHistoryDao = new VisitAlbumHistoryDao(visitAlbumHistoryDaoConfig, this);
        visitComicHistoryDao = new VisitComicHistoryDao(visitComicHistoryDaoConfig, this);
        visitNovelHistoryDao = new VisitNovelHistoryDao(visitNovelHistoryDaoConfig, this);
        volumeDao = new VolumeDao(volumeDaoConfig, this);

        // registerDao puts the entity class into the base session's map, so a call such as
        // insert(entity) or load(Class, key) picks the DAO by the entity's runtime class.
        // Registering the same class twice would replace the earlier DAO, and a class never
        // registered makes those generic calls throw instead of reaching a table.
        registerDao(UserInfo.class, accountDao);
        registerDao(AuthorProfile.class, accountAuthorInfoDao);
        registerDao(WalletInfo.class, accountCashDao);
        registerDao(AccountBalance.class, accountMoneyDao);
        registerDao(Album2.class, albumDao);
        registerDao(AlbumComment.class, albumCmtDao);
        registerDao(AlbumReadingSecond.class, albumReadingSecondDao);
        registerDao(SeasonInfo.class, albumSeasonDao);
        registerDao(ReadingRecord.class, albumVisitsDao);
        registerDao(ComicVolume.class, albumVolumeDao);
        registerDao(Audio.class, audioDao);
        // BookMark and SysTag resolve through the com.sf.model imports, while the other entity
        // classes here are named without an import and so resolve from this package.
        registerDao(BookMark.class, bookMarkDao);
        registerDao(NovelChapterStatus.class, cacheChapterTaskDao);
        registerDao(CachedAlbum.class, cachedAlbumDao);
        registerDao(CachedAudioTask.class, cachedAudioTaskDao);
        registerDao(ComicSummary.class, cachedComicDao);
        registerDao(NovelSummary.class, cachedNovelDao);
        registerDao(GroupVisit.class, cardGroupVisitDao);
        registerDao(ChapterRead.class, cateDao);
        registerDao(Chapter.class, chapterDao);
        registerDao(ChapterDetail2.class, chapterContentDao);
        registerDao(Draft.class, chatLinesDraftDao);
        registerDao(CharacterInfo.class, brabeRioCharacterDao);
        registerDao(BrabeRioRecord.class, brabeRioReadingSecondDao);
        registerDao(ComicInfo.class, comicDao);
        registerDao(ChapterItem.class, comicChapDao);
        registerDao(ChapterImages.class, comicChapPicDao);
        registerDao(DownloadTask.class, comicChapPicTaskDao);
        registerDao(ComicComment.class, comicCmtDao);
        registerDao(ComicProgress.class, comicProgressDao);
        registerDao(ComicReadingSecond.class, comicReadingSecondDao);
        registerDao(ComicVisits.class, comicVisitsDao);
        registerDao(DiscountNovel.class, discountNovelDao);
        registerDao(ChapterProgress.class, localCateDao);
        registerDao(ChapterDownload.class, localChapterDao);
        registerDao(ChapterContent.class, localChapterContentDao);
        registerDao(CacheItem.class, localInputCacheDao);
        registerDao(NovelItem.class, localNovelDao);
        registerDao(NovelVolumeChapter.class, localVolumeDao);
        registerDao(ChapterDetail.class, myChapterDao);
        registerDao(MyChapterContent.class, myChapterContentDao);
        registerDao(MyDraftChapter.class, myDraftChapterDao);
        registerDao(NovelInfo.class, myNovelDao);
        registerDao(NovelVolume.class, myVolumeDao);
        registerDao(Novel.class, novelDao);
        registerDao(ChapterDraft.class, novelDraftsDao);
        registerDao(ReadingRecord2.class, novelReadingSecondDao);
        registerDao(TypeInfo2.class, novelTypeDao);
        registerDao(NovelViews.class, novelViewsDao);
        registerDao(PlayProgress.class, playAudioHistoryDao);
        registerDao(AudioProgress.class, playBackHistoryDao);
        registerDao(Pocket.class, pocketDao);
        registerDao(PocketIdList.class, pocketNovelMapDao);
        registerDao(ReadingRecord3.class, readLocalNovelProgressDao);
        registerDao(ReadingSession.class, readNovelProgressDao);
        registerDao(ReadingTimeStat.class, readingSecondDao);
        registerDao(DailyReadingStat.class, readingTimeOnlineRecordDao);
        registerDao(KeyValueEntry.class, settingDao);
        registerDao(SysTag.class, sysTagDao);
        registerDao(VisitAlbumHistory.class, visitAlbumHistoryDao);
        registerDao(ComicInfo2.class, visitComicHistoryDao);
        registerDao(BookInfo.class, visitNovelHistoryDao);
        registerDao(VolumeRecord.class, volumeDao);
    }

    // Drops every cached entity held in the DAOs' identity scopes.
    public void clearCaches() {

        // Clearing works through the configs because each DAO holds the very scope object its
        // config created, so emptying it here empties the DAO's cache without rebuilding any DAO.
        // Only the in-memory copies are dropped; no database row changes. Entities a caller
        // already holds stay usable objects, but later loads of the same key return new instances,
        // so reference comparisons across a clear do not match.
        accountDaoConfig.clearIdentityScope();
        accountAuthorInfoDaoConfig.clearIdentityScope();
        accountCashDaoConfig.clearIdentityScope();
        accountMoneyDaoConfig.clearIdentityScope();
        albumDaoConfig.clearIdentityScope();
        albumCmtDaoConfig.clearIdentityScope();
        albumReadingSecondDaoConfig.clearIdentityScope();
        albumSeasonDaoConfig.clearIdentityScope();
        albumVisitsDaoConfig.clearIdentityScope();
        albumVolumeDaoConfig.clearIdentityScope();
        audioDaoConfig.clearIdentityScope();
        bookMarkDaoConfig.clearIdentityScope();
        cacheChapterTaskDaoConfig.clearIdentityScope();
        cachedAlbumDaoConfig.clearIdentityScope();
        cachedAudioTaskDaoConfig.clearIdentityScope();
        cachedComicDaoConfig.clearIdentityScope();
        cachedNovelDaoConfig.clearIdentityScope();
        cardGroupVisitDaoConfig.clearIdentityScope();
        cateDaoConfig.clearIdentityScope();
        chapterDaoConfig.clearIdentityScope();
        chapterContentDaoConfig.clearIdentityScope();
        chatLinesDraftDaoConfig.clearIdentityScope();
        brabeRioCharacterDaoConfig.clearIdentityScope();
        brabeRioReadingSecondDaoConfig.clearIdentityScope();
        comicDaoConfig.clearIdentityScope();
        comicChapDaoConfig.clearIdentityScope();
        comicChapPicDaoConfig.clearIdentityScope();
        comicChapPicTaskDaoConfig.clearIdentityScope();
        comicCmtDaoConfig.clearIdentityScope();
        comicProgressDaoConfig.clearIdentityScope();
        comicReadingSecondDaoConfig.clearIdentityScope();
        comicVisitsDaoConfig.clearIdentityScope();
        discountNovelDaoConfig.clearIdentityScope();
        localCateDaoConfig.clearIdentityScope();
        localChapterDaoConfig.clearIdentityScope();
        localChapterContentDaoConfig.clearIdentityScope();
        localInputCacheDaoConfig.clearIdentityScope();
        localNovelDaoConfig.clearIdentityScope();
        localVolumeDaoConfig.clearIdentityScope();
        myChapterDaoConfig.clearIdentityScope();
        myChapterContentDaoConfig.clearIdentityScope();
        myDraftChapterDaoConfig.clearIdentityScope();
        myNovelDaoConfig.clearIdentityScope();
        myVolumeDaoConfig.clearIdentityScope();
        novelDaoConfig.clearIdentityScope();
        novelDraftsDaoConfig.clearIdentityScope();
        novelReadingSecondDaoConfig.clearIdentityScope();
        novelTypeDaoConfig.clearIdentityScope();
        novelViewsDaoConfig.clearIdentityScope();
        playAudioHistoryDaoConfig.clearIdentityScope();
        playBackHistoryDaoConfig.clearIdentityScope();
        pocketDaoConfig.clearIdentityScope();
        pocketNovelMapDaoConfig.clearIdentityScope();
        readLocalNovelProgressDaoConfig.clearIdentityScope();
        readNovelProgressDaoConfig.clearIdentityScope();
        readingSecondDaoConfig.clearIdentityScope();
        readingTimeOnlineRecordDaoConfig.clearIdentityScope();
        settingDaoConfig.clearIdentityScope();
        sysTagDaoConfig.clearIdentityScope();
        visitAlbumHistoryDaoConfig.clearIdentityScope();
        visitComicHistoryDaoConfig.clearIdentityScope();
        visitNovelHistoryDaoConfig.clearIdentityScope();
        // A config set up with IdentityScopeType.None has no scope and clearIdentityScope skips
        // it, so in that mode this whole method changes nothing.
        volumeDaoConfig.clearIdentityScope();
    }

    /**
     * Getters do no lookup or creation; each returns the final field set in the constructor, so a
     * caller may keep the reference for as long as the session is used. This one is the DAO the
     * constructor registers for AuthorProfile.
     */
    public AccountAuthorInfoDao getAccountAuthorInfoDao() {
        return accountAuthorInfoDao;
    }

    /**
     * Same instance the base session uses for WalletInfo entities, so typed calls here and generic
     * session calls share one identity scope.
     */
    public AccountCashDao getAccountCashDao() {
        return accountCashDao;
    }

    /**
     * Registered for UserInfo; loads through this DAO and through the session's generic
     * load(UserInfo.class, key) hit the same cache.
     */
    public AccountDao getAccountDao() {
        return accountDao;
    }

    /**
     * Registered for AccountBalance in the constructor.
     */
    public AccountMoneyDao getAccountMoneyDao() {
        return accountMoneyDao;
    }

    /**
     * Registered for AlbumComment in the constructor.
     */
    public AlbumCmtDao getAlbumCmtDao() {
        return albumCmtDao;
    }

    /**
     * Registered for Album2; generic session calls on Album2 objects reach this same DAO.
     */
    public AlbumDao getAlbumDao() {
        return albumDao;
    }

    /**
     * Registered for KeyValueEntry in the constructor; its cache is emptied by clearCaches like
     * every other DAO's.
     */
    public SettingDao getSettingDao() {
        return settingDao;
    }

    /**
     * Registered for AlbumReadingSecond in the constructor.
     */
    public AlbumReadingSecondDao getAlbumReadingSecondDao() {
        return albumReadingSecondDao;
    }

    /**
     * Registered for SysTag, which comes from the com.sf.model import.
     */
    public SysTagDao getSysTagDao() {
        return sysTagDao;
    }

    /**
     * Registered for SeasonInfo in the constructor.
     */
    public AlbumSeasonDao getAlbumSeasonDao() {
        return albumSeasonDao;
    }

    /**
     * Registered for VisitAlbumHistory in the constructor.
     */
    public VisitAlbumHistoryDao getVisitAlbumHistoryDao() {
        return visitAlbumHistoryDao;
    }

    /**
     * Registered for ReadingRecord in the constructor.
     */
    public AlbumVisitsDao getAlbumVisitsDao() {
        return albumVisitsDao;
    }

    /**
     * Registered for ComicInfo2 in the constructor.
     */
    public VisitComicHistoryDao getVisitComicHistoryDao() {
        return visitComicHistoryDao;
    }

    /**
     * Registered for ComicVolume in the constructor.
     */
    public AlbumVolumeDao getAlbumVolumeDao() {
        return albumVolumeDao;
    }

    /**
     * Registered for BookInfo in the constructor.
     */
    public VisitNovelHistoryDao getVisitNovelHistoryDao() {
        return visitNovelHistoryDao;
    }

    /**
     * Registered for Audio in the constructor.
     */
    public AudioDao getAudioDao() {
        return audioDao;
    }

    /**
     * Registered for VolumeRecord in the constructor.
     */
    public VolumeDao getVolumeDao() {
        return volumeDao;
    }

    /**
     * Registered for BookMark, which comes from the com.sf.model import.
     */
    public BookMarkDao getBookMarkDao() {
        return bookMarkDao;
    }

    /**
     * Registered for NovelChapterStatus in the constructor.
     */
    public CacheChapterTaskDao getCacheChapterTaskDao() {
        return cacheChapterTaskDao;
    }

    /**
     * Registered for CachedAlbum in the constructor.
     */
    public CachedAlbumDao getCachedAlbumDao() {
        return cachedAlbumDao;
    }

    /**
     * Registered for CachedAudioTask in the constructor.
     */
    public CachedAudioTaskDao getCachedAudioTaskDao() {
        return cachedAudioTaskDao;
    }

    /**
     * Registered for ComicSummary in the constructor.
     */
    public CachedComicDao getCachedComicDao() {
        return cachedComicDao;
    }

    /**
     * Registered for NovelSummary in the constructor.
     */
    public CachedNovelDao getCachedNovelDao() {
        return cachedNovelDao;
    }

    /**
     * Registered for GroupVisit in the constructor.
     */
    public CardGroupVisitDao getCardGroupVisitDao() {
        return cardGroupVisitDao;
    }

    /**
     * Registered for ChapterRead in the constructor.
     */
    public CateDao getCateDao() {
        return cateDao;
    }

    /**
     * Registered for ChapterDetail2 in the constructor.
     */
    public ChapterContentDao getChapterContentDao() {
        return chapterContentDao;
    }

    /**
     * Registered for Chapter in the constructor.
     */
    public ChapterDao getChapterDao() {
        return chapterDao;
    }

    /**
     * Registered for Draft in the constructor.
     */
    public ChatLinesDraftDao getChatLinesDraftDao() {
        return chatLinesDraftDao;
    }

    /**
     * Registered for CharacterInfo in the constructor.
     */
    public BrabeRioCharacterDao getBrabeRioCharacterDao() {
        return brabeRioCharacterDao;
    }

    /**
     * Registered for BrabeRioRecord in the constructor.
     */
    public BrabeRioReadingSecondDao getBrabeRioReadingSecondDao() {
        return brabeRioReadingSecondDao;
    }

    /**
     * Registered for ChapterItem in the constructor.
     */
    public ComicChapDao getComicChapDao() {
        return comicChapDao;
    }

    /**
     * Registered for ChapterImages in the constructor.
     */
    public ComicChapPicDao getComicChapPicDao() {
        return comicChapPicDao;
    }

    /**
     * Registered for DownloadTask in the constructor.
     */
    public ComicChapPicTaskDao getComicChapPicTaskDao() {
        return comicChapPicTaskDao;
    }

    /**
     * Registered for ComicComment in the constructor.
     */
    public ComicCmtDao getComicCmtDao() {
        return comicCmtDao;
    }

    /**
     * Registered for ComicInfo in the constructor.
     */
    public ComicDao getComicDao() {
        return comicDao;
    }

    /**
     * Registered for ComicProgress in the constructor.
     */
    public ComicProgressDao getComicProgressDao() {
        return comicProgressDao;
    }

    /**
     * Registered for ComicReadingSecond in the constructor.
     */
    public ComicReadingSecondDao getComicReadingSecondDao() {
        return comicReadingSecondDao;
    }

    /**
     * Registered for ComicVisits in the constructor.
     */
    public ComicVisitsDao getComicVisitsDao() {
        return comicVisitsDao;
    }

    /**
     * Registered for DiscountNovel in the constructor.
     */
    public DiscountNovelDao getDiscountNovelDao() {
        return discountNovelDao;
    }

    /**
     * Registered for ChapterProgress in the constructor.
     */
    public LocalCateDao getLocalCateDao() {
        return localCateDao;
    }

    /**
     * Registered for ChapterContent in the constructor.
     */
    public LocalChapterContentDao getLocalChapterContentDao() {
        return localChapterContentDao;
    }

    /**
     * Registered for ChapterDownload in the constructor.
     */
    public LocalChapterDao getLocalChapterDao() {
        return localChapterDao;
    }

    /**
     * Registered for CacheItem in the constructor.
     */
    public LocalInputCacheDao getLocalInputCacheDao() {
        return localInputCacheDao;
    }

    /**
     * Registered for NovelItem in the constructor.
     */
    public LocalNovelDao getLocalNovelDao() {
        return localNovelDao;
    }

    /**
     * Registered for NovelVolumeChapter in the constructor.
     */
    public LocalVolumeDao getLocalVolumeDao() {
        return localVolumeDao;
    }

    /**
     * Registered for MyChapterContent in the constructor.
     */
    public MyChapterContentDao getMyChapterContentDao() {
        return myChapterContentDao;
    }

    /**
     * Registered for ChapterDetail in the constructor.
     */
    public MyChapterDao getMyChapterDao() {
        return myChapterDao;
    }

    /**
     * Registered for MyDraftChapter in the constructor.
     */
    public MyDraftChapterDao getMyDraftChapterDao() {
        return myDraftChapterDao;
    }

    /**
     * Registered for NovelInfo in the constructor.
     */
    public MyNovelDao getMyNovelDao() {
        return myNovelDao;
    }

    /**
     * Registered for NovelVolume in the constructor.
     */
    public MyVolumeDao getMyVolumeDao() {
        return myVolumeDao;
    }

    /**
     * Registered for Novel in the constructor.
     */
    public NovelDao getNovelDao() {
        return novelDao;
    }

    /**
     * Registered for ChapterDraft in the constructor.
     */
    public NovelDraftsDao getNovelDraftsDao() {
        return novelDraftsDao;
    }

    /**
     * Registered for ReadingRecord2 in the constructor.
     */
    public NovelReadingSecondDao getNovelReadingSecondDao() {
        return novelReadingSecondDao;
    }

    /**
     * Registered for TypeInfo2 in the constructor.
     */
    public NovelTypeDao getNovelTypeDao() {
        return novelTypeDao;
    }

    /**
     * Registered for NovelViews in the constructor.
     */
    public NovelViewsDao getNovelViewsDao() {
        return novelViewsDao;
    }

    /**
     * Registered for PlayProgress in the constructor.
     */
    public PlayAudioHistoryDao getPlayAudioHistoryDao() {
        return playAudioHistoryDao;
    }

    /**
     * Registered for AudioProgress in the constructor.
     */
    public PlayBackHistoryDao getPlayBackHistoryDao() {
        return playBackHistoryDao;
    }

    /**
     * Registered for Pocket in the constructor.
     */
    public PocketDao getPocketDao() {
        return pocketDao;
    }

    /**
     * Registered for PocketIdList in the constructor.
     */
    public PocketNovelMapDao getPocketNovelMapDao() {
        return pocketNovelMapDao;
    }

    /**
     * Registered for ReadingRecord3 in the constructor.
     */
    public ReadLocalNovelProgressDao getReadLocalNovelProgressDao() {
        return readLocalNovelProgressDao;
    }

    /**
     * Registered for ReadingSession in the constructor.
     */
    public ReadNovelProgressDao getReadNovelProgressDao() {
        return readNovelProgressDao;
    }

    /**
     * Registered for ReadingTimeStat in the constructor.
     */
    public ReadingSecondDao getReadingSecondDao() {
        return readingSecondDao;
    }

    /**
     * Registered for DailyReadingStat. Like every DAO here, it keeps working after clearCaches,
     * because only its cached entities are dropped, never the DAO itself.
     */
    public ReadingTimeOnlineRecordDao getReadingTimeOnlineRecordDao() {
        return readingTimeOnlineRecordDao;
    }
}
