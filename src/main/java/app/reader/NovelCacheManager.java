package app.reader;

import android.text.TextUtils;

import com.sf.api.NovelApi;
import com.sf.model.CachedNovelDao;
import com.sf.model.CateDao;
import com.sf.model.ChapterContentDao;
import com.sf.model.ChapterDao;
import com.sf.model.LocalNovelDao;
import com.sf.model.NovelDao;
import com.sf.model.PocketNovelMapDao;
import com.sf.model.VolumeDao;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    public Observable<ApiResult> fetchNovel(long novelId) {
        return ApiHelper.request(new PushLogForwarder(), createService(NovelApi.class).getNovel(novelId, NOVEL_EXPAND))
                .subscribeOn(Schedulers.io());
    }

    private Novel storeNovel(JSONObject json) {
        Novel novel = Novel.fromJson(json);
        novelDao.insertOrReplace(novel);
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
                                chapters.add(parseChapter(novelId, json));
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
                        chapterDao.insertOrReplace(parseChapter(novelId, json));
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
}
