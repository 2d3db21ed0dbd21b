package app.reader;

import android.text.TextUtils;

import com.sf.api.EntityApi;
import com.sf.api.NovelApi;
import com.sf.model.CachedNovelDao;
import com.sf.model.CateDao;
import com.sf.model.ChapterContentDao;
import com.sf.model.ChapterDao;
import com.sf.model.LocalNovelDao;
import com.sf.model.NovelDao;
import com.sf.model.NovelTypeDao;
import com.sf.model.PocketNovelMapDao;
import com.sf.model.VolumeDao;

import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.cache.CacheManager;
import app.model2.AppDaoSession;
import app.model2.Chapter;
import app.model2.ChapterDetail2;
import app.model2.ChapterRead;
import app.model2.DatabaseManager;
import app.model2.Novel;
import app.model2.NovelItem;
import app.model2.NovelSummary;
import app.model2.PocketIdList;
import app.model2.TypeInfo2;
import app.model2.VolumeRecord;
import app.net.ApiHelper;
import app.net.ApiResult;
import app.util3.DateUtils;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 小说、章节与章节内容的本地缓存
 * Reads come from the database. A novel fetched from the network is kept as fresh for
 * NOVEL_CACHE_SECONDS; loadNovel answers from the cache while it is fresh and asks the network
 * otherwise. Chapter contents stay until removed; a paid chapter not yet unlocked is always fetched.
 */
public class NovelCacheManager extends BaseApiService {

    public static final long NOVEL_CACHE_SECONDS = 600L;

    private static final String NOVEL_FRESH_PREFIX = "novel.fresh.";

    private static final String NOVEL_EXPAND = "typeName,intro,sysTags,tags,chapterCount,latestchapter,fav,auditCover,customTag";

    private static final String CHAPTER_EXPAND = "needFireMoney,content,originNeedFireMoney,dalvoria,chatlines,isbranch";

    private static NovelCacheManager instance;

    private final NovelDao novelDao;

    private final ChapterDao chapterDao;

    private final ChapterContentDao contentDao;

    private final VolumeDao volumeDao;

    private final PocketNovelMapDao pocketNovelMapDao;

    private final CachedNovelDao cachedNovelDao;

    private final LocalNovelDao localNovelDao;

    private final CateDao cateDao;

    private final NovelTypeDao novelTypeDao;

    /**
     * The novels last stored, by id. NovelDao has no column for a novel's type, so a stored novel
     * keeps the type that the shelf filters on only while its object stays in the session's
     * identity scope, which holds it weakly; holding it here keeps it there.
     */
    private final Map<Long, Novel> storedNovels = new ConcurrentHashMap<>();

    /** The chapters with their coupon prices, per novel, as the last loadCouponPrices answered. */
    private final Map<Long, HashMap<Long, Chapter>> couponChapters = new HashMap<>();

    private NovelCacheManager() {
        AppDaoSession session = DatabaseManager.getInstance().getSessionDao();
        novelDao = session.getNovelDao();
        chapterDao = session.getChapterDao();
        contentDao = session.getChapterContentDao();
        volumeDao = session.getVolumeDao();
        pocketNovelMapDao = session.getPocketNovelMapDao();
        cachedNovelDao = session.getCachedNovelDao();
        localNovelDao = session.getLocalNovelDao();
        cateDao = session.getCateDao();
        novelTypeDao = session.getNovelTypeDao();
    }

    public static synchronized NovelCacheManager getInstance() {
        if (instance == null) {
            instance = new NovelCacheManager();
        }
        return instance;
    }

    public Novel getNovel(long novelId) {
        return novelDao.load(novelId);
    }

    public Novel getCachedNovel(long novelId) {
        return novelDao.load(novelId);
    }

    public void saveNovel(Novel novel) {
        novelDao.insertOrReplace(novel);
        keepStored(Collections.singletonList(novel));
    }

    /** Holds novels just stored, so their types outlive the session's weak identity scope. */
    public void keepStored(List<Novel> novels) {
        for (Novel novel : novels) {
            storedNovels.put(novel.getNovelId(), novel);
        }
    }

    /**
     * True while a novel fetched from the network is younger than NOVEL_CACHE_SECONDS.
     */
    public boolean isNovelFresh(long novelId) {
        return novelDao.load(novelId) != null && CacheManager.getDefault().getString(NOVEL_FRESH_PREFIX + novelId) != null;
    }

    /**
     * The cached novel while it is fresh; otherwise the network's, which is stored before it is
     * emitted. A failed request emits the cached novel when there is one.
     */
    public Observable<Novel> loadNovel(long novelId) {
        if (isNovelFresh(novelId)) {
            return Observable.just(novelDao.load(novelId));
        }
        return fetchNovel(novelId).flatMap(result -> {
            if (result.isSuccess() && result.getData() instanceof JSONObject) {
                return Observable.just(storeNovel((JSONObject) result.getData()));
            }
            Novel cached = novelDao.load(novelId);
            return cached != null ? Observable.just(cached) : Observable.<Novel>error(new IllegalStateException(result.getMessage()));
        });
    }

    /**
     * Fetches the novel; on success it is stored, as fetchChapter stores its chapter (the Flutter bookcase
     * channel reads both back after fetching them).
     */
    public Observable<ApiResult> fetchNovel(long novelId) {
        return ApiHelper.request(new PushLogForwarder(), createService(NovelApi.class).getNovel(novelId, NOVEL_EXPAND))
                .doOnNext(result -> {
                    if (result.isSuccess() && result.getData() instanceof JSONObject) {
                        storeNovel((JSONObject) result.getData());
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    private Novel storeNovel(JSONObject json) {
        Novel novel = Novel.fromJson(json);
        saveNovel(novel);
        CacheManager.getDefault().put(NOVEL_FRESH_PREFIX + novel.getNovelId(), String.valueOf(System.currentTimeMillis()), NOVEL_CACHE_SECONDS);
        return novel;
    }

    public void removeNovelCache(long novelId) {
        CacheManager.getDefault().remove(NOVEL_FRESH_PREFIX + novelId);
    }

    public Chapter getChapter(long chapterId) {
        return chapterDao.load(chapterId);
    }

    /**
     * The novel's chapters in reading order: by volume, then by chapter number.
     */
    public List<Chapter> getChapterList(long novelId) {
        List<Chapter> chapters = chapterDao.queryBuilder()
                .where(ChapterDao.Properties.novelId.eq(novelId))
                .orderAsc(ChapterDao.Properties.vsno, ChapterDao.Properties.csno)
                .list();
        return chapters == null ? new ArrayList<>() : chapters;
    }

    public List<Chapter> getChapters(long novelId) {
        return getChapterList(novelId);
    }

    public Chapter getFirstChapter(long novelId) {
        List<Chapter> chapters = getChapterList(novelId);
        return chapters.isEmpty() ? null : chapters.get(0);
    }

    /**
     * The chapters whose content is stored.
     */
    public List<Chapter> getCachedChapters(long novelId) {
        List<Chapter> cached = new ArrayList<>();
        for (Chapter chapter : getChapterList(novelId)) {
            if (contentDao.load(chapter.getChapId()) != null) {
                cached.add(chapter);
            }
        }
        return cached;
    }

    public void updateChapter(Chapter chapter) {
        chapterDao.insertOrReplace(chapter);
    }

    public void updateChapters(List<Chapter> chapters) {
        chapterDao.insertOrReplaceInTx(chapters);
    }

    public VolumeRecord getVolume(long volumeId) {
        return volumeDao.load(volumeId);
    }

    /**
     * Fetches the chapter list; on success the stored list of the novel is replaced by it.
     */
    public Observable<ApiResult> fetchChapters(long novelId) {
        return ApiHelper.request(new PushLogForwarder(), createService(NovelApi.class).getNovelChapters(novelId, "needFireMoney,originNeedFireMoney"))
                .map(result -> {
                    if (result.isSuccess() && result.getData() instanceof JSONArray) {
                        JSONArray array = (JSONArray) result.getData();
                        List<Chapter> chapters = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject json = array.optJSONObject(i);
                            if (json != null) {
                                Chapter chapter = parseChapter(novelId, json);
                                chapter.setDownload(contentDao.load(chapter.getChapId()) != null); // kept through a refresh
                                chapters.add(chapter);
                            }
                        }
                        chapterDao.deleteInTx(getChapterList(novelId));
                        chapterDao.insertOrReplaceInTx(chapters);
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> fetchChapterList(long novelId) {
        return fetchChapters(novelId);
    }

    private static Chapter parseChapter(long novelId, JSONObject json) {
        Chapter chapter = new Chapter();
        chapter.setChapId(json.optLong("chapId"));
        chapter.setNovelId(json.optLong("novelId", novelId));
        chapter.setVolumeId(json.optLong("volumeId"));
        chapter.setChapterSerialNo(json.optDouble("chapOrder", 0));
        chapter.setVolumeSerialNo(json.optDouble("volumeOrder", 0));
        chapter.setTitle(json.optString("title"));
        chapter.setNormalizedTitle(json.optString("ntitle"));
        chapter.setCharCount(json.optLong("charCount"));
        chapter.setVip(json.optBoolean("isVip"));
        chapter.setNeedFireMoney(json.optLong("needFireMoney"));
        chapter.setOriginNeedFireMoney(json.optLong("originNeedFireMoney"));
        chapter.setAddTime(DateUtils.parse(json.optString("addTime")));
        chapter.setUpdateTime(DateUtils.parse(json.optString("updateTime")));
        return chapter;
    }

    public ChapterDetail2 getChapterContent(long chapterId) {
        return contentDao.load(chapterId);
    }

    public ChapterDetail2 getChapterDetail(long chapterId) {
        return contentDao.load(chapterId);
    }

    public void saveChapterContentEntity(ChapterDetail2 content) {
        contentDao.insertOrReplace(content);
    }

    public boolean hasChapterContent(long chapterId) {
        return contentDao.load(chapterId) != null;
    }

    /**
     * True when the stored content can be shown: it holds text or chat lines, and it is no paid
     * chapter (a price left to pay) that the user has not unlocked.
     */
    public static boolean canUseCachedContent(ChapterDetail2 content) {
        if (content == null || (TextUtils.isEmpty(content.getContent()) && TextUtils.isEmpty(content.getJsonChatContent()))) {
            return false;
        }
        return content.getNeedFireMoney() == 0 || content.hasVipAccess();
    }

    /**
     * Stored content that can be used answers at once (data: the ChapterDetail2); otherwise the
     * chapter is fetched and stored.
     */
    public Observable<ApiResult> loadChapterContent(long novelId, long chapterId, boolean autoOrder) {
        ChapterDetail2 content = contentDao.load(chapterId);
        if (canUseCachedContent(content)) {
            ApiResult result = ApiResult.success("");
            result.setData(content);
            return Observable.just(result);
        }
        return requestChapterContent(novelId, chapterId, autoOrder);
    }

    /**
     * Fetches one chapter; on success it is stored with its content.
     */
    public Observable<ApiResult> fetchChapter(long novelId, long chapterId) {
        return ApiHelper.request(new PushLogForwarder(), createService(NovelApi.class).getChaps(chapterId, CHAPTER_EXPAND, false))
                .map(result -> {
                    if (result.isSuccess() && result.getData() instanceof JSONObject) {
                        JSONObject json = (JSONObject) result.getData();
                        Chapter chapter = parseChapter(novelId, json);
                        chapter.setDownload(true); // its content is stored with it
                        chapterDao.insertOrReplace(chapter);
                        contentDao.insertOrReplace(parseContent(novelId, json));
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> fetchChapterContent(long novelId, long chapterId) {
        return requestChapterContent(novelId, chapterId, false);
    }

    private Observable<ApiResult> requestChapterContent(long novelId, long chapterId, boolean autoOrder) {
        return ApiHelper.request(new PushLogForwarder(), createService(NovelApi.class).getChaps(chapterId, CHAPTER_EXPAND, autoOrder))
                .map(result -> {
                    if (result.isSuccess() && result.getData() instanceof JSONObject) {
                        ChapterDetail2 detail = parseContent(novelId, (JSONObject) result.getData());
                        contentDao.insertOrReplace(detail);
                        Chapter chapter = chapterDao.load(detail.getChapId());
                        if (chapter != null) { // its content is now stored: the chapter counts as downloaded
                            chapter.setDownload(true);
                            chapterDao.insertOrReplace(chapter);
                        }
                        result.setData(detail);
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io());
    }

    private static ChapterDetail2 parseContent(long novelId, JSONObject json) {
        ChapterDetail2 detail = new ChapterDetail2();
        detail.setChapId(json.optLong("chapId"));
        detail.setNovelId(json.optLong("novelId", novelId));
        detail.setVip(json.optBoolean("isVip"));
        detail.setTitle(json.optString("title"));
        detail.setCharCount(json.optLong("charCount"));
        detail.setSno(json.optDouble("chapOrder", 0));
        detail.setUpdateTime(DateUtils.parse(json.optString("updateTime")));
        JSONObject expand = json.optJSONObject("expand");
        if (expand != null) {
            detail.setContent(expand.optString("content"));
            detail.setNeedFireMoney(expand.optLong("needFireMoney"));
            detail.setOriginNeedFireMoney(expand.optLong("originNeedFireMoney"));
            detail.setBranchChapter(expand.optBoolean("isbranch"));
            JSONArray lines = expand.optJSONArray("chatlines");
            if (lines != null) {
                detail.setJsonChatContent(lines.toString());
            }
            JSONArray dalvoria = expand.optJSONArray("dalvoria");
            if (dalvoria != null) {
                detail.setJsonDalvoria(dalvoria.toString());
            }
        }
        return detail;
    }

    public List<PocketIdList> getPocketIdLists() {
        return pocketNovelMapDao.loadAll();
    }

    /**
     * The stored novels of one pocket; 0 gives those of all pockets, each once.
     */
    public List<Novel> getNovelsInPocket(long pocketId) {
        List<Long> ids = new ArrayList<>();
        for (PocketIdList link : pocketNovelMapDao.loadAll()) {
            if (pocketId == 0L || link.getPocketId() == pocketId) {
                for (Long id : link.getIdList()) {
                    if (!ids.contains(id)) {
                        ids.add(id);
                    }
                }
            }
        }
        List<Novel> novels = new ArrayList<>();
        for (Long id : ids) {
            Novel novel = novelDao.load(id);
            if (novel != null) {
                novels.add(novel);
            }
        }
        return novels;
    }

    /**
     * The stored novel when it is on the shelf, else null.
     */
    public Novel getShelfNovel(long novelId) {
        for (PocketIdList link : pocketNovelMapDao.loadAll()) {
            if (link.getIdList().contains(novelId)) {
                return novelDao.load(novelId);
            }
        }
        return null;
    }

    public Novel findShelfNovel(long novelId) {
        return getShelfNovel(novelId);
    }

    /**
     * The novel's bookmarks, ordered by the time they were saved.
     */
    public List<ChapterRead> getChapterReads(long novelId) {
        return cateDao.queryBuilder().where(CateDao.Properties.novelId.eq(novelId)).orderAsc(CateDao.Properties.time).list();
    }

    /**
     * The bookmark on the chapter at the given progress text, or null.
     */
    public ChapterRead findBookmark(long novelId, long chapterId, String progress) {
        List<ChapterRead> found = cateDao.queryBuilder().where(CateDao.Properties.novelId.eq(novelId),
                CateDao.Properties.chapterId.eq(chapterId), CateDao.Properties.jindu.eq(progress)).list();
        return found == null || found.isEmpty() ? null : found.get(0);
    }

    public void saveBookmark(ChapterRead bookmark) {
        cateDao.insertOrReplace(bookmark);
    }

    /**
     * Deletes the given bookmarks.
     */
    public void removeChapters(List<ChapterRead> bookmarks) {
        cateDao.deleteInTx(bookmarks);
    }

    /**
     * The txt novels imported into the app (the shelf and the local file server list them).
     */
    public List<NovelItem> getNovelItems() {
        return localNovelDao.loadAll();
    }

    /**
     * Keeps an imported txt novel (the local file server stores each uploaded book).
     */
    public void saveNovelItem(NovelItem item) {
        localNovelDao.insertOrReplace(item);
    }

    /**
     * Takes an imported txt novel off the shelf.
     */
    public void deleteLocalNovel(NovelItem item) {
        localNovelDao.delete(item);
    }

    /**
     * Takes the novel off one pocket's list (0: off every list).
     */
    public void removeNovel(Novel novel, long pocketId) {
        List<PocketIdList> changed = new ArrayList<>();
        for (PocketIdList link : pocketNovelMapDao.loadAll()) {
            if (pocketId == 0L || link.getPocketId() == pocketId) {
                List<Long> ids = link.getIdList();
                if (ids.removeAll(Collections.singletonList(novel.getNovelId()))) {
                    link.setIdList(ids);
                    changed.add(link);
                }
            }
        }
        pocketNovelMapDao.insertOrReplaceInTx(changed);
    }

    /**
     * The chapter's price in coins as stored with the chapter list; 0 when it is not stored.
     */
    public long getChapterCouponPrice(long chapterId) {
        Chapter chapter = chapterDao.load(chapterId);
        return chapter == null ? 0L : chapter.getNeedFireMoney();
    }

    /**
     * Buys chapters of the novel; the body names them ("chapIds") and how to pay.
     */
    public Observable<ApiResult> orderChapters(long novelId, Map<String, Object> body) {
        return ApiHelper.request(new PushLogForwarder(), createService(NovelApi.class).orderChaps(novelId, body))
                .subscribeOn(Schedulers.io());
    }

    /**
     * A page of the novels carrying the system tag, ordered by sort ("latest", "viewtimes",
     * "bookmark") and filtered ("all", "finish").
     */
    public Observable<ApiResult> getSysTagNovels(int novelType, long sysTagId, int page, int size, String sort, String filter, String expand) {
        return ApiHelper.request(new PushLogForwarder(), createService(NovelApi.class).getSysTagNovels(sysTagId, novelType, page, size, sort, filter, expand))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Turns automatic buying of the novel's next paid chapters on or off; orderType names the
     * kind of order ("readOrder", "directOrder").
     */
    public Observable<ApiResult> setAutoOrder(long novelId, boolean autoOrder, String orderType) {
        Map<String, Object> body = new HashMap<>();
        body.put("autoOrder", autoOrder);
        body.put("orderType", orderType);
        return ApiHelper.request(new PushLogForwarder(), createService(NovelApi.class).updateNovelAutoOrder(novelId, body))
                .subscribeOn(Schedulers.io());
    }

    /**
     * A page of the fire-money rewards the novel received; year and month -1 mean any.
     */
    public Observable<ApiResult> getBonusRecords(long novelId, int page, int size, int year, int month) {
        return ApiHelper.request(new PushLogForwarder(), createService(NovelApi.class).getBonusRecords(novelId, page, size, year, month))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uploads a cover picture for the novel (0: a novel not created yet); data holds the cover's
     * address.
     */
    public Observable<ApiResult> uploadCover(long novelId, File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part cover = MultipartBody.Part.createFormData("picture", file.getName(), requestBody);
        return ApiHelper.request(new PushLogForwarder(), createService(NovelApi.class).uploadCover(novelId, cover))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Votes the given number of monthly tickets for the novel, with the comment shown as a barrage.
     */
    public Observable<ApiResult> voteTicket(long novelId, int num, String content) {
        Map<String, Object> body = new HashMap<>();
        body.put("num", num);
        body.put("content", content);
        return ApiHelper.request(new PushLogForwarder(), createService(NovelApi.class).voteTickets(novelId, body))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Rewards the novel with fire money; wish names the gift the amount stands for.
     */
    public Observable<ApiResult> sendGift(long novelId, int fireMoney, String wish) {
        Map<String, Object> body = new HashMap<>();
        body.put("fireMoney", fireMoney);
        body.put("wish", wish);
        return ApiHelper.request(new PushLogForwarder(), createService(NovelApi.class).sendBonus(novelId, body))
                .subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> getCustomTags(int isStandard, int isRecommend, String parentIds, String name, int page, int size) {
        return AppConfigManager2.getInstance().fetchCustomTags(isStandard, isRecommend, parentIds, name, page, size);
    }

    public Observable<ApiResult> getSysTags(long typeId, int isRecommend) {
        return ApiHelper.request(new PushLogForwarder(), createService(NovelApi.class).getSysTags(typeId, isRecommend))
                .subscribeOn(Schedulers.io());
    }

    private Observable<ApiResult> specialPush(String pushName, Map<String, Object> query) {
        return ApiHelper.request(new PushLogForwarder(), createService(NovelApi.class).getSpecialPush(pushName, query))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The home page's push lists (data holds one array per push, e.g. "vipPush").
     */
    public Observable<ApiResult> getHomePush() {
        return specialPush("homepush", new HashMap<>());
    }

    public Observable<ApiResult> getPushList(int size, String pushName, String expand) {
        Map<String, Object> query = new HashMap<>();
        query.put("size", size);
        query.put("expand", expand);
        return specialPush(pushName, query);
    }

    public Observable<ApiResult> getBrabeRioBanner(String pushName) {
        return specialPush(pushName, new HashMap<>());
    }

    public Observable<ApiResult> getBrabeRioHot(String pushName, String expand) {
        Map<String, Object> query = new HashMap<>();
        query.put("expand", expand);
        return specialPush(pushName, query);
    }

    public Observable<ApiResult> fetchNovelList(int page, int size, String pushName, long typeId, String categoryIds, String expand) {
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        query.put("size", size);
        query.put("typeId", typeId);
        query.put("categoryIds", categoryIds);
        query.put("expand", expand);
        return specialPush(pushName, query);
    }

    public Novel getStory(long novelId) {
        return getShelfNovel(novelId);
    }

    /**
     * The novels kept for offline reading.
     */
    public List<NovelSummary> getCachedNovelSummaries() {
        return cachedNovelDao.loadAll();
    }

    /**
     * Removes the novel with its chapters and their contents.
     */
    public void deleteNovelData(Novel novel) {
        List<Chapter> chapters = getChapterList(novel.getNovelId());
        for (Chapter chapter : chapters) {
            contentDao.deleteByKey(chapter.getChapId());
        }
        chapterDao.deleteInTx(chapters);
        novelDao.deleteByKey(novel.getNovelId());
        removeNovelCache(novel.getNovelId());
    }

    private static Observable<ApiResult> call(Observable<Response<String>> request) {
        return ApiHelper.request(new PushLogForwarder(), request).subscribeOn(Schedulers.io());
    }

    /**
     * Stored novels: those of one pocket (0: of all pockets); a negative id gives those kept for
     * offline reading (see updateNovelRecord).
     */
    public List<Novel> getNovels(long pocketId) {
        if (pocketId >= 0L) {
            return getNovelsInPocket(pocketId);
        }
        List<Novel> novels = new ArrayList<>();
        for (NovelSummary summary : cachedNovelDao.loadAll()) {
            Novel novel = novelDao.load(summary.getNovelId());
            if (novel != null) {
                novels.add(novel);
            }
        }
        return novels;
    }

    /**
     * Keeps the stored novel in the list of novels kept for offline reading.
     */
    public void updateNovelRecord(long novelId) {
        Novel novel = novelDao.load(novelId);
        if (novel != null) {
            cachedNovelDao.insertOrReplace(new NovelSummary(novel));
        }
    }

    /**
     * Drops the freshness marks of all novels and the coupon prices, so the next loads ask the
     * network.
     */
    public void clearCache() {
        CacheManager.getDefault().removeByPrefix(NOVEL_FRESH_PREFIX);
        couponChapters.clear();
    }

    /**
     * Marks every stored chapter of the novel as not downloaded.
     */
    public void markChaptersUnread(long novelId) {
        List<Chapter> chapters = getChapterList(novelId);
        for (Chapter chapter : chapters) {
            chapter.setDownload(false);
        }
        updateChapters(chapters);
    }

    /**
     * Removes the downloaded contents of the chapters and marks them as not downloaded.
     */
    public void deleteChapters(List<Chapter> chapters) {
        for (Chapter chapter : chapters) {
            contentDao.deleteByKey(chapter.getChapId());
            chapter.setDownload(false);
        }
        updateChapters(chapters);
    }

    public long getChapterCount(long novelId) {
        return getChapterList(novelId).size();
    }

    /**
     * The price of all the novel's chapters still to be paid, from the stored chapter list.
     */
    public long getAllPrice(long novelId) {
        return getChapterSumOfNeedFireMoney(novelId);
    }

    public long getChapterSumOfNeedFireMoney(long novelId) {
        long sum = 0L;
        for (Chapter chapter : getChapterList(novelId)) {
            sum += chapter.getNeedFireMoney();
        }
        return sum;
    }

    public long getChapterSumOfOrigin(long novelId) {
        long sum = 0L;
        for (Chapter chapter : getChapterList(novelId)) {
            sum += chapter.getOriginNeedFireMoney();
        }
        return sum;
    }

    /**
     * Share (0 to 1) of the novel's stored chapters marked as downloaded.
     */
    public double getDownloadProgress(long novelId) {
        List<Chapter> chapters = getChapterList(novelId);
        if (chapters.isEmpty()) {
            return 0;
        }
        int downloaded = 0;
        for (Chapter chapter : chapters) {
            if (chapter.isDownloaded()) {
                downloaded++;
            }
        }
        return (double) downloaded / chapters.size();
    }

    public double getVipDiscount(long novelId) {
        Novel novel = novelDao.load(novelId);
        return novel == null ? 0 : novel.getVipDiscount();
    }

    public double getNovelDiscount(long novelId) {
        Novel novel = novelDao.load(novelId);
        return novel == null ? 0 : novel.getDiscount();
    }

    /**
     * The chapters with the price the coupon leaves to pay (data: HashMap of chapter id to
     * Chapter); they are kept for getAllCouponPrice and getCouponPrice.
     */
    public Observable<ApiResult> loadCouponPrices(long novelId, long couponRecordId) {
        return call(createService(NovelApi.class).getCouponChapters(novelId, couponRecordId)).map(result -> {
            if (result.isSuccess() && result.getData() instanceof JSONArray) {
                JSONArray array = (JSONArray) result.getData();
                HashMap<Long, Chapter> chapters = new HashMap<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.optJSONObject(i);
                    if (json != null) {
                        Chapter chapter = parseChapter(novelId, json);
                        chapters.put(chapter.getChapterId(), chapter);
                    }
                }
                couponChapters.put(novelId, chapters);
                result.setData(chapters);
            }
            return result;
        });
    }

    /**
     * The price of the novel's chapters with the coupon last loaded; 0 before one is loaded.
     */
    public long getAllCouponPrice(long novelId) {
        long sum = 0L;
        HashMap<Long, Chapter> chapters = couponChapters.get(novelId);
        if (chapters != null) {
            for (Chapter chapter : chapters.values()) {
                sum += chapter.getPrice();
            }
        }
        return sum;
    }

    /**
     * What the coupon last loaded saves on the novel's chapters it covers.
     */
    public long getCouponPrice(long novelId) {
        long saved = 0L;
        HashMap<Long, Chapter> chapters = couponChapters.get(novelId);
        if (chapters != null) {
            for (Chapter chapter : chapters.values()) {
                Chapter stored = chapterDao.load(chapter.getChapterId());
                if (stored != null) {
                    saved += stored.getNeedFireMoney() - chapter.getPrice();
                }
            }
        }
        return saved;
    }

    public Observable<ApiResult> buyCoupon(long novelId, long couponRecordId) {
        return call(createService(NovelApi.class).useCoupon(novelId, couponRecordId));
    }

    /**
     * The novel types stored by the last fetchNovelTypes.
     */
    public List<TypeInfo2> getTypeList() {
        return novelTypeDao.loadAll();
    }

    /**
     * The novel types (data: array); isRecommend -1 and null categories mean any. The answer
     * replaces the stored types.
     */
    public Observable<ApiResult> fetchNovelTypes(int isRecommend, String categoryIds) {
        Map<String, Object> query = new HashMap<>();
        if (isRecommend >= 0) {
            query.put("isRecommend", isRecommend);
        }
        if (categoryIds != null) {
            query.put("categoryIds", categoryIds);
        }
        return call(createService(NovelApi.class).getNovelTypes(query)).map(result -> {
            if (result.isSuccess() && result.getData() instanceof JSONArray) {
                JSONArray array = (JSONArray) result.getData();
                List<TypeInfo2> types = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.optJSONObject(i);
                    if (json != null) {
                        types.add(TypeInfo2.fromJson(json));
                    }
                }
                novelTypeDao.deleteAll();
                novelTypeDao.insertOrReplaceInTx(types);
            }
            return result;
        });
    }

    public Observable<ApiResult> fetchSysTags(long typeId, int isRecommend, String categoryIds) {
        Map<String, Object> query = new HashMap<>();
        query.put("typeId", typeId);
        query.put("isRecommend", isRecommend);
        query.put("categoryIds", categoryIds);
        return call(createService(NovelApi.class).getSysTagList(query));
    }

    /**
     * The system tags of one kind (e.g. "contest").
     */
    public Observable<ApiResult> getSysTags(long typeId, String filter) {
        Map<String, Object> query = new HashMap<>();
        query.put("typeId", typeId);
        query.put("filter", filter);
        return call(createService(NovelApi.class).getSysTagList(query));
    }

    /**
     * The system tags whose name holds tagName, within a topic.
     */
    public Observable<ApiResult> queryTags(long typeId, String tagName, int topicId) {
        Map<String, Object> query = new HashMap<>();
        query.put("typeId", typeId);
        query.put("tagName", tagName);
        query.put("topicId", topicId);
        return call(createService(NovelApi.class).getSysTagList(query));
    }

    public Observable<ApiResult> fetchSysTagInfo(long typeId, long sysTagId) {
        Map<String, Object> query = new HashMap<>();
        query.put("typeId", typeId);
        return call(createService(NovelApi.class).getSysTag(sysTagId, query));
    }

    private Observable<ApiResult> customTags(Map<String, Object> query) {
        return call(createService(NovelApi.class).getCustomTags(query));
    }

    public Observable<ApiResult> getCustomTagsByIds(String ids) {
        Map<String, Object> query = new HashMap<>();
        query.put("ids", ids);
        return customTags(query);
    }

    public Observable<ApiResult> searchCustomTags(int isStandard, int isRecommend, String parentIds, String name, int page, int size, int sort) {
        Map<String, Object> query = new HashMap<>();
        query.put("isStandard", isStandard);
        query.put("isRecommend", isRecommend);
        putIfSet(query, "parentIDs", parentIds);
        putIfSet(query, "customTagName", name);
        query.put("page", page);
        query.put("size", size);
        query.put("sort", sort);
        return customTags(query);
    }

    public Observable<ApiResult> searchTags(String keyword, int page, int size) {
        Map<String, Object> query = new HashMap<>();
        query.put("customTagName", keyword);
        query.put("page", page);
        query.put("size", size);
        return customTags(query);
    }

    /**
     * The recommended standard (IP) tags.
     */
    public Observable<ApiResult> getHotIpTags() {
        Map<String, Object> query = new HashMap<>();
        query.put("isStandard", 1);
        query.put("isRecommend", 1);
        return customTags(query);
    }

    public Observable<ApiResult> getCustomTagDetail(long customTagId) {
        return call(createService(NovelApi.class).getCustomTag(customTagId));
    }

    public Observable<ApiResult> createCustomTag(String name, String intro, String coverUrl, int parentTagId, int tagType) {
        Map<String, Object> body = new HashMap<>();
        body.put("customTagName", name);
        body.put("intro", intro);
        body.put("coverUrl", coverUrl);
        body.put("parentTagId", parentTagId);
        body.put("tagType", tagType);
        return call(createService(NovelApi.class).createCustomTag(body));
    }

    /**
     * The tags the user created today; the count is in the X-Total-Count header.
     */
    public Observable<ApiResult> getTagCreateCount() {
        return call(createService(NovelApi.class).getCreatedCustomTags(1));
    }

    public Observable<ApiResult> getTopicDetail(long topicId) {
        return call(createService(NovelApi.class).getTopic(topicId));
    }

    /**
     * The chat novel home's banner pushes (data holds "brabeRioPush" and "chatnovelbannerPush").
     */
    public Observable<ApiResult> getBannerPushes() {
        return specialPush("chatnovelhomepush", new HashMap<>());
    }

    private Map<String, Object> pushQuery(int page, int size, int typeId, String categoryIds, String expand) {
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        query.put("size", size);
        query.put("typeId", typeId);
        query.put("categoryIds", categoryIds);
        query.put("expand", expand);
        return query;
    }

    public Observable<ApiResult> fetchNovelListByTag(int page, int size, String pushName, int typeId, String categoryIds, int tagId, String expand) {
        Map<String, Object> query = pushQuery(page, size, typeId, categoryIds, expand);
        query.put("tagId", tagId);
        return specialPush(pushName, query);
    }

    public Observable<ApiResult> fetchNovelListByLatestTag(int page, int size, String pushName, int typeId, String categoryIds, int tagId, String expand) {
        Map<String, Object> query = pushQuery(page, size, typeId, categoryIds, expand);
        query.put("tagId", tagId);
        query.put("sort", "latest");
        return specialPush(pushName, query);
    }

    public Observable<ApiResult> fetchTopicNovelList(int page, int size, String pushName, int typeId, String categoryIds, int topicId, String expand) {
        Map<String, Object> query = pushQuery(page, size, typeId, categoryIds, expand);
        query.put("topicId", topicId);
        return specialPush(pushName, query);
    }

    /**
     * A page of novels filtered as the type screen chooses; empty filters are left out.
     */
    public Observable<ApiResult> fetchNovelsByType(long typeId, String sort, String sysTagIds, String attribute, String status, String updateTime,
                                                   long[] charCountRange, int novelType, String categoryIds, int page, int size, String expand) {
        Map<String, Object> query = new HashMap<>();
        query.put("typeId", typeId);
        putIfSet(query, "sort", sort);
        putIfSet(query, "systagids", sysTagIds);
        putIfSet(query, "attribute", attribute);
        putIfSet(query, "status", status);
        putIfSet(query, "updatedays", updateTime);
        if (charCountRange != null && charCountRange.length == 2) {
            query.put("charCountBegin", charCountRange[0]);
            query.put("charCountEnd", charCountRange[1]);
        }
        query.put("novelType", novelType);
        putIfSet(query, "categoryIds", categoryIds);
        query.put("page", page);
        query.put("size", size);
        putIfSet(query, "expand", expand);
        return call(createService(NovelApi.class).getNovelList(query));
    }

    public Observable<ApiResult> getNovelsByType(long typeId, String sort, String sysTagIds, String isFree, String isFinish, String updateTime,
                                                 long charCountBegin, long charCountEnd, int page, int size, String expand) {
        Map<String, Object> query = new HashMap<>();
        query.put("typeId", typeId);
        putIfSet(query, "sort", sort);
        putIfSet(query, "systagids", sysTagIds);
        putIfSet(query, "isfree", isFree);
        putIfSet(query, "isfinish", isFinish);
        putIfSet(query, "updatedays", updateTime);
        query.put("charCountBegin", charCountBegin);
        query.put("charCountEnd", charCountEnd);
        query.put("page", page);
        query.put("size", size);
        putIfSet(query, "expand", expand);
        return call(createService(NovelApi.class).getNovelList(query));
    }

    /**
     * A page of novels under one filter (e.g. "discount").
     */
    public Observable<ApiResult> getNovelList(int page, int size, String filter, String expand) {
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        query.put("size", size);
        query.put("filter", filter);
        query.put("expand", expand);
        return call(createService(NovelApi.class).getNovelList(query));
    }

    /**
     * A page of novels of the type, without the update-time and length filters.
     */
    public Observable<ApiResult> getNovelList(long typeId, String sort, String sysTagIds, String attribute, String status, int novelType,
                                              String categoryIds, int page, int size, String expand) {
        return fetchNovelsByType(typeId, sort, sysTagIds, attribute, status, null, null, novelType, categoryIds, page, size, expand);
    }

    public Observable<ApiResult> fetchRecomNovels(int page, int size, long typeId, int novelType, String sysTagIds, String sort, String expand) {
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        query.put("size", size);
        query.put("typeId", typeId);
        query.put("novelType", novelType);
        putIfSet(query, "systagids", sysTagIds);
        putIfSet(query, "sort", sort);
        putIfSet(query, "expand", expand);
        return call(createService(NovelApi.class).getNovelList(query));
    }

    private static void putIfSet(Map<String, Object> query, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            query.put(key, value);
        }
    }

    /**
     * A page of the novel rank (rankType "ticket" or "view") over dateRange ("week" ...); filter
     * (e.g. "origin") may be null, isChatNovel 1 ranks the chat novels.
     */
    public Observable<ApiResult> getRankNovels(String dateRange, String rankType, String filter, int isChatNovel, int page, int size, String expand) {
        Map<String, Object> query = new HashMap<>();
        query.put("dateRange", dateRange);
        putIfSet(query, "filter", filter);
        query.put("isChatNovel", isChatNovel);
        query.put("page", page);
        query.put("size", size);
        query.put("expand", expand);
        return call(createService(NovelApi.class).getRankNovels(rankType, query));
    }

    public Observable<ApiResult> getRankNovels(int page, int size, String dateRange, String rankType, String expand, int typeId, String categoryIds) {
        Map<String, Object> query = new HashMap<>();
        query.put("dateRange", dateRange);
        query.put("typeId", typeId);
        putIfSet(query, "categoryIds", categoryIds);
        query.put("page", page);
        query.put("size", size);
        query.put("expand", expand);
        return call(createService(NovelApi.class).getRankNovels(rankType, query));
    }

    /**
     * Novels recommended to readers of the novel; random gives another batch each call.
     */
    public Observable<ApiResult> getRecommendNovels(long novelId, boolean random, int page) {
        Map<String, Object> query = new HashMap<>();
        query.put("random", random);
        query.put("page", page);
        return call(createService(NovelApi.class).getRecommendNovels(novelId, query));
    }

    public Observable<ApiResult> getNovelCmts(long novelId, String type, int page, int size, String sort, long replyUserId) {
        Map<String, Object> query = new HashMap<>();
        query.put("type", type);
        query.put("page", page);
        query.put("size", size);
        query.put("sort", sort);
        query.put("replyUserId", replyUserId);
        return call(createService(NovelApi.class).getNovelCmts(novelId, query));
    }

    /**
     * A page of the novel's long comments; charLen is how much of each text comes along.
     */
    public Observable<ApiResult> getLcmtList(long novelId, String sort, int page, int size, int charLen) {
        Map<String, Object> query = new HashMap<>();
        query.put("sort", sort);
        query.put("page", page);
        query.put("size", size);
        query.put("charlen", charLen);
        return call(createService(NovelApi.class).getNovelLcmts(novelId, query));
    }

    /**
     * Posts a long comment with its rating points.
     */
    public Observable<ApiResult> addComment(long novelId, int points, String title, String content) {
        Map<String, Object> body = new HashMap<>();
        body.put("points", points);
        body.put("title", title);
        body.put("content", content);
        return call(createService(NovelApi.class).addNovelLcmt(novelId, body));
    }

    public Observable<ApiResult> fetchVipFans(long novelId, int page, int size, String field) {
        return call(createService(EntityApi.class).getFans(novelId, PocketManager.TYPE_CHAT_NOVEL, page, size, field));
    }

    /**
     * The novel's first page of fans.
     */
    public Observable<ApiResult> fetchFans(long novelId, String field) {
        return fetchVipFans(novelId, 0, 20, field);
    }

    /**
     * A page of the fans rank of all novels over dateRange ("month").
     */
    public Observable<ApiResult> fetchMonthlyFans(String dateRange, int page, int size) {
        return call(createService(NovelApi.class).getFansRank(dateRange, page, size));
    }

    /**
     * The novel's reward points of the month (data: "point").
     */
    public Observable<ApiResult> fetchRewardPoints(long novelId, int size, int month) {
        return call(createService(NovelApi.class).getNovelPoints(novelId, "reward", size, month));
    }

    public Observable<ApiResult> fetchTicketPoints(long novelId, int size, int month) {
        return call(createService(NovelApi.class).getNovelPoints(novelId, "ticket", size, month));
    }

    /**
     * Whether the user has faved the novel (data: "hasFaved").
     */
    public Observable<ApiResult> loadFavState(long novelId) {
        return call(createService(NovelApi.class).getNovelFavState(novelId));
    }

    public Observable<ApiResult> favoriteNovel(long novelId) {
        return call(createService(NovelApi.class).addNovelFav(novelId));
    }

    public Observable<ApiResult> fetchNovelAudit(long novelId) {
        return call(createService(NovelApi.class).getNovelAudit(novelId));
    }

    /**
     * The novel with the given expand fields; with store the answer is kept like loadNovel's.
     */
    public Observable<ApiResult> fetchNovelDetailFields(long novelId, boolean store, String expand) {
        return call(createService(NovelApi.class).getNovel(novelId, expand)).map(result -> {
            if (store && result.isSuccess() && result.getData() instanceof JSONObject) {
                storeNovel((JSONObject) result.getData());
            }
            return result;
        });
    }

    /**
     * Changes the novel's details; the stored copy is refetched on the next load.
     */
    public Observable<ApiResult> updateNovel(long novelId, Map<String, Object> data) {
        return call(createService(NovelApi.class).updateNovelDetail(novelId, data)).map(result -> {
            if (result.isSuccess()) {
                removeNovelCache(novelId);
            }
            return result;
        });
    }

    /**
     * Fetches the novel again and stores it; the answer is not awaited.
     */
    public void refreshNovelDetail(long novelId) {
        removeNovelCache(novelId);
        loadNovel(novelId).subscribe(novel -> { }, Throwable::printStackTrace);
    }

    /**
     * Whether the novel has branch chapters.
     */
    public Observable<Boolean> loadBranchInfo(long novelId) {
        return loadNovel(novelId).map(Novel::isBranch);
    }

    /**
     * Fetches the chapter list; emits true when the stored list changed.
     */
    public Observable<Boolean> syncChapterList(long novelId) {
        final List<Long> before = chapterIds(novelId);
        return fetchChapters(novelId).map(result -> result.isSuccess() && !before.equals(chapterIds(novelId)));
    }

    private List<Long> chapterIds(long novelId) {
        List<Long> ids = new ArrayList<>();
        for (Chapter chapter : getChapterList(novelId)) {
            ids.add(chapter.getChapterId());
        }
        return ids;
    }

    /**
     * Fetches the chapter list after delaySeconds, trying up to retries more times; the answer
     * is not awaited.
     */
    public void syncChapters(long novelId, long delaySeconds, int retries) {
        fetchChapters(novelId).delaySubscription(delaySeconds, TimeUnit.SECONDS).retry(retries)
                .subscribe(result -> { }, Throwable::printStackTrace);
    }

    /**
     * Fetches the chapter again so its stored comment counts per line are current.
     */
    public Observable<ApiResult> loadLineCounts(long chapterId) {
        Chapter chapter = chapterDao.load(chapterId);
        return requestChapterContent(chapter == null ? 0L : chapter.getNovelId(), chapterId, false);
    }

    /**
     * Tells the server the chapter the user reads; the answer is not awaited.
     */
    public void reportReadChapter(long novelId, long chapterId) {
        Map<String, Object> body = new HashMap<>();
        body.put("chapId", chapterId);
        call(createService(NovelApi.class).reportReadChapter(novelId, body)).subscribe(result -> { }, Throwable::printStackTrace);
    }

    /**
     * Likes a chat line (delta 1) or takes the like back (-1).
     */
    public Observable<ApiResult> likeLine(long chapId, long lineNum, int delta) {
        Map<String, Object> body = new HashMap<>();
        body.put("num", delta);
        return call(createService(NovelApi.class).likeLine(chapId, lineNum, body));
    }

    public Observable<ApiResult> syncChapterLikes(long novelId, long chapId) {
        return call(createService(NovelApi.class).syncChapterLikes(novelId, chapId));
    }

    /**
     * Whether the user may still write in the novel's discussions (data: the mute state).
     */
    public Observable<ApiResult> fetchMuteStatus(long novelId) {
        return call(createService(NovelApi.class).getMuteStatus(novelId));
    }
}
