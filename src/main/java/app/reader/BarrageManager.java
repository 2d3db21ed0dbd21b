/*
 * Keeps danmaku comments for novels and chapters in memory and in a shared cache, and fetches them
 * from the API on the io scheduler when the cache has nothing. Novel lists go through
 * parseBarrages, which styles each item and copies the non-high-value ones into a second map;
 * appendBarrages or applyFirstResponse then stores them and notifies the Refreshable when a loaded
 * novel has zero items. Per-key flags in loadingFlags stop duplicate requests while one is in
 * flight, and the volatile loading flag guards loadBarrages and refreshBarrages. loadCounts
 * decides whether a novel counts as loaded. Chapter pages are only cached, so getChapterBarrages
 * returns null until a later call finds the page in the cache.
 */
package app.reader;

import android.text.TextUtils;

import app.cache.CacheManager;
import app.event.model.MessageValue;
import app.model.CommentItem;
import app.model.DalvoriaItem;
import app.net.ApiHelper;
import app.net.ApiResult;
import app.util3.StringUtils;

import com.sf.api.NovelApi;
import com.calvitra.base.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


import org.json.JSONArray;
import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;



public class BarrageManager extends BaseApiService {
    public static final int MAX_RETRY_COUNT = 5;
    public static final int PAGE_SIZE = 60;
    public static final String SHOW_COMIC_DANMAKU_KEY = "comic.reader.showDanmaku";
    public static final String SHOW_NOVEL_DANMAKU_KEY = "novel.detail.showDanmaku";
    private static BarrageManager instance;
    /**
     * All parsed items per novel id; applyFirstResponse replaces the list and appendBarrages
     * extends it.
     */
    private Map<Long, List<CommentItem>> barrages;
    /**
     * Keyed by novelCacheKey and set to TRUE once a non-empty list is stored; refreshBarrages
     * checks it to skip work.
     */
    private Map<String, Boolean> loadedKeys;
    /**
     * In-flight markers keyed by a chapter or novel cache key, set to TRUE before a request and
     * back to FALSE when it ends.
     */
    private Map<String, Boolean> loadingFlags;
    private Refreshable listener;
    /**
     * Items that isHighValueBarrage rejects, appended on every parse.
     */
    private Map<Long, List<CommentItem>> normalBarrages;
    /**
     * Stored display position per novel, read through getPageIndex, which can wrap it to 0.
     */
    private Map<Long, Integer> pageIndexes;
    /**
     * Volatile because the rx callbacks clear it from an io thread while callers read it on
     * another thread.
     */
    private volatile boolean loading = false;
    /**
     * A value above zero is what hasPageCount, and so isLoaded, treats as loaded.
     */
    private Map<Long, Integer> loadCounts = new ConcurrentHashMap();

    /**
     * Both an absent count and a count of zero or below mean the novel is not loaded.
     */
    private boolean hasPageCount(long novelId) {
        return this.loadCounts.containsKey(Long.valueOf(novelId)) && this.loadCounts.get(Long.valueOf(novelId)).intValue() > 0;
    }

    private String buildDateTimeKey(long novelId) {
        return "previouDateTime" + novelId + "_" + AccountManager.getInstance().getAccountId();
    }

    private String novelAccountKey(long novelId) {
        return buildNovelAccountKey(novelId, AccountManager.getInstance().getAccountId());
    }

    private String buildNovelAccountKey(long novelId, long accountId) {
        return novelId + "_" + accountId;
    }

    /**
     * Tickets (type 0) are high value only at exactly 100; any other type is high value from 50000
     * up. So a 10000 gift is normal and a 500000 gift is high value, and null is never high value.
     */
    public static boolean isHighValueBarrage(CommentItem commentItem) {
        if (commentItem == null) {
            return false;
        }
        if (commentItem.getType() == 0) {
            return commentItem.getNum() == 100;
        }
        return commentItem.getNum() >= 50000;
    }

    public BarrageManager() {
        this.barrages = new ConcurrentHashMap();
        this.normalBarrages = new ConcurrentHashMap();
        this.loadingFlags = new ConcurrentHashMap();
        this.pageIndexes = new ConcurrentHashMap();
        this.loadedKeys = new ConcurrentHashMap();
    }

    /**
     * Builds on getPageIndex, so a wrapped index restarts at 1: with 3 items, stored index 3 and a
     * loaded novel, getPageIndex gives 0 and the new value is 1.
     */
    public void incrementPageIndex(long novelId) {
        setPageIndex(novelId, getPageIndex(novelId) + 1);
    }

    /**
     * Includes the account id, e.g. "danmaku_list_novel_danmaku_12_34" for novel 12 and account
     * 34, so each account has its own cache entry.
     */
    public String novelCacheKey(long novelId) {
        return cacheKeyPrefix() + "_" + novelAccountKey(novelId);
    }

    /**
     * E.g. chapter 7, row 1, page 0 gives "danmaku_list_7_1_0".
     */
    public String chapterCacheKey(long chapterId, int rowIndex, int page) {
        return getCachePrefix() + "_" + chapterId + "_" + rowIndex + "_" + page;
    }

    public String chapterRowCacheKey(long chapterId, int rowIndex) {
        return getCachePrefix() + "_" + chapterId + "_" + rowIndex;
    }

    /**
     * The trailing underscore keeps removal to this row: the prefix "danmaku_list_7_1_" matches
     * "danmaku_list_7_1_0" but not row 10's "danmaku_list_7_10_0".
     */
    public void removeChapterCache(long chapterId, int rowIndex) {
        CacheManager.getCommonCache().removeByPrefix(chapterRowCacheKey(chapterId, rowIndex) + "_");
    }

    public void setListener(Refreshable refreshable) {
        this.listener = refreshable;
    }

    public String getCachePrefix() {
        return "danmaku_list";
    }

    /**
     * Lifetime passed with every cache put in this class.
     */
    public long getCacheExpireSeconds() {
        return 600L;
    }

    /**
     * There are three outcomes. With no readable entry, it starts a fetch and returns null, so
     * callers must ask again later. A cached empty array also returns null and is not refetched
     * until the entry expires. Otherwise it returns the parsed list.
     */
    public List<DalvoriaItem> getChapterBarrages(long chapterId, int rowIndex, int page) {
        JSONArray readCachedPage = readCachedPage(chapterId, rowIndex, page);
        if (readCachedPage == null) {
            fetchChapterPage(chapterId, rowIndex, page);
            return null;
        } else if (readCachedPage.length() == 0) {
            return null;
        } else {
            return DalvoriaRepository.getInstance().parseDalvoriaList(readCachedPage);
        }
    }

    private void fetchChapterPage(final long chapterId, final int rowIndex, final int page) {
        Boolean loadingFlag = this.loadingFlags.get(chapterCacheKey(chapterId, rowIndex, page));
        // Id 0 is never requested, and a TRUE flag means the same page is already being fetched.
        if (chapterId == 0 || (loadingFlag != null && loadingFlag.booleanValue())) {
            return;
        }
        this.loadingFlags.put(chapterCacheKey(chapterId, rowIndex, page), Boolean.TRUE);
        // Asks for 60 items per page sorted by "date"; the result goes only into the cache.
        DalvoriaRepository.getInstance().getDalvoriaListByChap2(1L, chapterId, "date", page, 60, rowIndex, "").observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(
                apiResult -> onChapterPageResponse(chapterId, rowIndex, page, apiResult),
                throwable -> onChapterPageError(chapterId, rowIndex, page, throwable),
                () -> onChapterPageComplete(chapterId, rowIndex, page));
    }

    private void onChapterPageResponse(long chapterId, int rowIndex, int page, ApiResult apiResult) throws Exception {
        // A failed result caches nothing, so the next getChapterBarrages call fetches again.
        if (apiResult.isSuccess()) {
            CacheManager.getCommonCache().put(chapterCacheKey(chapterId, rowIndex, page), apiResult.getData().toString(), getCacheExpireSeconds());
        }
    }

    /**
     * Clearing the flag on error as well as on completion lets the page be requested again.
     */
    private void onChapterPageError(long chapterId, int rowIndex, int page, Throwable throwable) throws Exception {
        this.loadingFlags.put(chapterCacheKey(chapterId, rowIndex, page), Boolean.FALSE);
    }

    private void onChapterPageComplete(long chapterId, int rowIndex, int page) throws Exception {
        this.loadingFlags.put(chapterCacheKey(chapterId, rowIndex, page), Boolean.FALSE);
    }

    /**
     * A missing, empty or unparsable entry yields null, which getChapterBarrages treats as a cache
     * miss.
     */
    private JSONArray readCachedPage(long chapterId, int rowIndex, int page) {
        JSONArray jSONArray = null;
        String string = CacheManager.getCommonCache().getString(chapterCacheKey(chapterId, rowIndex, page));
        if (!TextUtils.isEmpty(string)) {
            try {
                jSONArray = new JSONArray(string);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jSONArray;
    }

    /**
     * On a cache miss it starts fetchNovelPage and returns, and the items arrive later through
     * onNovelPageResponse. On a hit the cached items are appended to whatever is already held for
     * the novel.
     */
    public void loadNovelBarrages(long novelId) {
        String string = CacheManager.getCommonCache().getString(novelCacheKey(novelId));
        if (TextUtils.isEmpty(string)) {
            fetchNovelPage(novelId);
            return;
        }
        JSONArray jSONArray = null;
        if (!TextUtils.isEmpty(string)) {
            try {
                JSONObject jSONObject = new JSONObject(string);
                jSONArray = jSONObject.optJSONArray("items");
                updatePreviousDateTime(jSONObject.optString("previouDateTime"), novelId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        appendBarrages(novelId, parseBarrages(novelId, jSONArray));
    }

    private void fetchNovelPage(final long novelId) {
        Boolean loadingFlag = this.loadingFlags.get(novelCacheKey(novelId));
        // Same guard as for chapter pages: id 0 is skipped, and so is a novel whose request is
        // still running.
        if (novelId == 0 || (loadingFlag != null && loadingFlag.booleanValue())) {
            return;
        }
        this.loadingFlags.put(novelCacheKey(novelId), Boolean.TRUE);
        // The completion callback has nothing to do because onNovelPageResponse has already
        // cleared the flag.
        requestBarrageNew(novelId).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(
                apiResult -> onNovelPageResponse(novelId, apiResult),
                throwable -> onNovelPageError(novelId, throwable),
                () -> {
                });
    }

    private void onNovelPageResponse(long novelId, ApiResult apiResult) throws Exception {
        // On success the whole object is cached for loadNovelBarrages and loadBarrages to reuse
        // before the items are appended. The flag below is cleared whether or not the call
        // succeeded.
        if (apiResult.isSuccess()) {
            JSONObject jSONObject = (JSONObject) apiResult.getData();
            JSONArray optJSONArray = jSONObject.optJSONArray("items");
            CacheManager.getCommonCache().put(novelCacheKey(novelId), jSONObject.toString(), getCacheExpireSeconds());
            updatePreviousDateTime(jSONObject.optString("previouDateTime"), novelId);
            appendBarrages(novelId, parseBarrages(novelId, optJSONArray));
        }
        this.loadingFlags.put(novelCacheKey(novelId), Boolean.FALSE);
    }

    private void onNovelPageError(long novelId, Throwable throwable) throws Exception {
        this.loadingFlags.put(novelCacheKey(novelId), Boolean.FALSE);
    }

    /**
     * Creates the novel's list even when nothing was parsed, so a loaded novel with zero items
     * makes isBarrageEmpty true and the listener gets refreshed. loadedKeys is marked only when
     * items were added.
     */
    private void appendBarrages(long novelId, List<CommentItem> list) {
        List<CommentItem> orCreateBarrages = getOrCreateBarrages(novelId);
        if (list != null && list.size() > 0) {
            orCreateBarrages.addAll(list);
            this.barrages.put(Long.valueOf(novelId), orCreateBarrages);
            this.loadedKeys.put(novelCacheKey(novelId), Boolean.TRUE);
        }
        if (isBarrageEmpty(novelId)) {
            Refreshable refreshable = this.listener;
            if (refreshable != null) {
                refreshable.refresh();
            }
        }
    }

    /**
     * The count becomes 1 unless the string is non-empty and the count is absent or not positive.
     * An absent count then stays absent, and 0 becomes 1 or -2 becomes -1. An empty string, or a
     * count already above 0, sets it to 1.
     */
    private void updatePreviousDateTime(String previouDateTime, long novelId) {
        Integer num = this.loadCounts.get(Long.valueOf(novelId));
        if (!StringUtils.isEmpty(previouDateTime) && (num == null || num.intValue() <= 0)) {
            if (num != null) {
                this.loadCounts.put(Long.valueOf(novelId), Integer.valueOf(num.intValue() + 1));
            }
            return;
        }
        this.loadCounts.put(Long.valueOf(novelId), 1);
    }

    /**
     * Both switches default to on when they have never been set.
     */
    public boolean isNovelDanmakuEnabled() {
        return AppSettingManager.getInstance().getBoolean(SHOW_NOVEL_DANMAKU_KEY, true);
    }

    public boolean isComicDanmakuEnabled() {
        return AppSettingManager.getInstance().getBoolean(SHOW_COMIC_DANMAKU_KEY, true);
    }

    public void setComicDanmakuEnabled(boolean isOpen) {
        AppSettingManager.getInstance().putBoolean(SHOW_COMIC_DANMAKU_KEY, isOpen);
    }

    public void setNovelDanmakuEnabled(boolean isOpen) {
        AppSettingManager.getInstance().putBoolean(SHOW_NOVEL_DANMAKU_KEY, isOpen);
    }

    /**
     * The bare prefix covers chapter pages and the novel lists of every account, unlike
     * clearCacheByPrefix.
     */
    public void clearDanmakuCache() {
        CacheManager.getCommonCache().removeByPrefix(getCachePrefix());
    }

    /**
     * Creates the shared instance lazily under the class lock.
     */
    public static synchronized BarrageManager getInstance() {
        BarrageManager barrageManager;
        synchronized (BarrageManager.class) {
            if (instance == null) {
                instance = new BarrageManager();
            }
            barrageManager = instance;
        }
        return barrageManager;
    }

    /**
     * Builds the NovelApi service on each call and subscribes on the io scheduler.
     */
    public Observable<ApiResult> requestBarrageNew(long novelId) {
        return ApiHelper.convert(new PushLogForwarder(), BaseApiService.createService(NovelApi.class).getNovelBarrageNew(novelId)).subscribeOn(Schedulers.io());
    }

    /**
     * Each item has its avatar frame saved and its gift style applied. All items go into the
     * returned list, and the non-high-value ones are also appended to normalBarrages. A null array
     * returns an empty list and changes nothing.
     */
    public List<CommentItem> parseBarrages(long novelId, JSONArray jSONArray) {
        List<CommentItem> list = new ArrayList<>();
        List<CommentItem> normalList = new ArrayList<>();
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                CommentItem item = CommentItem.fromJson(jSONArray.optJSONObject(i));
                AccountManager.getInstance().saveAvatarFrame(item.getUserId(), item.getAvatarFrame());
                applyGiftStyle(item);
                list.add(item);
                if (!isHighValueBarrage(item)) {
                    normalList.add(item);
                }
            }
            if (normalList.size() > 0) {
                List<CommentItem> normal = getOrCreateNormal(novelId);
                normal.addAll(normalList);
                this.normalBarrages.put(Long.valueOf(novelId), normal);
            }
        }
        return list;
    }

    public String cacheKeyPrefix() {
        return getCachePrefix() + "_novel_danmaku";
    }

    /**
     * Drops all in-memory lists, positions and counts but keeps loadingFlags and the listener. In
     * the cache it removes only novel-list entries, so chapter pages remain.
     */
    public void clearAll() {
        this.barrages.clear();
        this.normalBarrages.clear();
        this.pageIndexes.clear();
        this.loadCounts.clear();
        this.loadedKeys.clear();
        clearCacheByPrefix();
    }

    public void clearCacheByPrefix() {
        CacheManager.getCommonCache().removeByPrefix(cacheKeyPrefix());
    }

    public void setPageIndex(long novelId, int index) {
        this.pageIndexes.put(Long.valueOf(novelId), Integer.valueOf(index));
    }

    public void resetPageIndex(long novelId) {
        setPageIndex(novelId, 0);
    }

    /**
     * Returns the stored index (0 if none) unless it has run past the list. With 60 items and a
     * loaded novel, index 59 is returned and 60 wraps to 0. While the novel is not loaded the
     * index is returned unchanged. Calling this creates an empty list for the novel as a side
     * effect.
     */
    public int getPageIndex(long novelId) {
        int index;
        if (this.pageIndexes.containsKey(Long.valueOf(novelId))) {
            index = this.pageIndexes.get(Long.valueOf(novelId)).intValue();
        } else {
            index = 0;
        }
        if (index <= 0 || index < getOrCreateBarrages(novelId).size() || !hasPageCount(novelId)) {
            return index;
        }
        return 0;
    }

    /**
     * Starts from a clean state for this novel and position 0, then fills it from the cache or
     * from the network.
     */
    public void loadBarrages(final long novelId) {
        if (this.loading) {
            return;
        }
        this.loading = true;
        clearNovelState(novelId);
        resetPageIndex(novelId);
        // A cache hit is handled synchronously, so loading is cleared at once; otherwise it stays
        // set until the request errors or completes.
        if (restoreFromCache(novelId, CacheManager.getCommonCache().getString(novelCacheKey(novelId)))) {
            this.loading = false;
        } else {
            // applyFirstResponse runs inside map on the io scheduler, before onLoadFinished checks
            // the list.
            requestBarrageNew(novelId).map(apiResult -> loadFirstResponse(novelId, apiResult)).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(
                    loaded -> onLoadFinished(novelId, loaded),
                    throwable -> onLoadError(throwable),
                    () -> onLoadComplete());
        }
    }

    private Boolean loadFirstResponse(long novelId, ApiResult apiResult) throws Exception {
        return Boolean.valueOf(applyFirstResponse(novelId, apiResult));
    }

    /**
     * The listener is told only when the novel is loaded and its stored list is empty.
     */
    private void onLoadFinished(long novelId, Boolean loaded) throws Exception {
        if (isBarrageEmpty(novelId)) {
            Refreshable refreshable = this.listener;
            if (refreshable != null) {
                refreshable.refresh();
            }
        }
    }

    private void onLoadError(Throwable throwable) throws Exception {
        this.loading = false;
    }

    private void onLoadComplete() throws Exception {
        this.loading = false;
    }

    /**
     * Setting the count to 1 before appending marks the novel as loaded, so an empty cached list
     * still reaches the listener. Malformed JSON returns false and loadBarrages falls back to the
     * network; a missing "items" array counts as restored with no items.
     */
    private boolean restoreFromCache(long novelId, String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JSONArray optJSONArray = new JSONObject(json).optJSONArray("items");
            this.loadCounts.put(Long.valueOf(novelId), 1);
            appendBarrages(novelId, parseBarrages(novelId, optJSONArray));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Replaces the novel's list rather than appending to it. When the response failed or has no
     * items, no list is stored here, so isBarrageEmpty stays false unless another call such as
     * getPageIndex has created an empty list.
     */
    private boolean applyFirstResponse(long novelId, ApiResult apiResult) {
        JSONArray jSONArray = null;
        if (apiResult.isSuccess()) {
            JSONObject jSONObject = (JSONObject) apiResult.getData();
            CacheManager.getCommonCache().put(novelCacheKey(novelId), jSONObject.toString(), getCacheExpireSeconds());
            jSONArray = jSONObject.optJSONArray("items");
            this.loadCounts.put(Long.valueOf(novelId), 1);
        }
        if (jSONArray == null || jSONArray.length() <= 0) {
            return false;
        }
        List<CommentItem> parseBarrages = parseBarrages(novelId, jSONArray);
        this.barrages.put(Long.valueOf(novelId), parseBarrages);
        this.loadedKeys.put(novelCacheKey(novelId), Boolean.TRUE);
        return true;
    }

    /**
     * Does nothing once this novel and account is marked in loadedKeys. If the novel is loaded and
     * empty, it notifies the listener; otherwise it calls loadNovelBarrages. loading is cleared
     * before any fetch started there finishes, so only loadingFlags guard that request.
     */
    public void refreshBarrages(long novelId) {
        if (this.loading) {
            return;
        }
        this.loading = true;
        buildDateTimeKey(novelId);
        // Comparing by identity works because Boolean.TRUE is the only value this class stores in
        // loadedKeys.
        if (this.loadedKeys.get(novelCacheKey(novelId)) == Boolean.TRUE) {
            this.loading = false;
        } else if (isBarrageEmpty(novelId) && this.listener != null) {
            this.listener.refresh();
            this.loading = false;
        } else {
            loadNovelBarrages(novelId);
            this.loading = false;
        }
    }

    /**
     * Unlike clearNovelState, it also forgets the page position and loaded count, so the novel is
     * no longer loaded. It then posts event code 2 with the novel id.
     */
    public void resetNovelBarrages(long novelId) {
        clearNovelState(novelId);
        this.pageIndexes.remove(Long.valueOf(novelId));
        this.loadCounts.remove(Long.valueOf(novelId));
        EventBus.getDefault().post(new MessageValue(2, 0, novelId));
    }

    /**
     * Each list is cleared before removal, so any caller still holding it sees it emptied.
     * loadedKeys is wiped for every novel, not just this one.
     */
    public void clearNovelState(long novelId) {
        if (this.barrages.containsKey(Long.valueOf(novelId))) {
            this.barrages.get(Long.valueOf(novelId)).clear();
            this.barrages.remove(Long.valueOf(novelId));
        }
        if (this.normalBarrages.containsKey(Long.valueOf(novelId))) {
            this.normalBarrages.get(Long.valueOf(novelId)).clear();
            this.normalBarrages.remove(Long.valueOf(novelId));
        }
        this.loadedKeys.clear();
    }

    /**
     * True only when the novel is loaded and has a stored list with zero items; a novel with no
     * list gives false.
     */
    public boolean isBarrageEmpty(long novelId) {
        List<CommentItem> list = this.barrages.get(Long.valueOf(novelId));
        return isLoaded(novelId) && list != null && list.size() == 0;
    }

    public boolean isLoaded(long novelId) {
        return hasPageCount(novelId);
    }

    /**
     * Stores the new empty list, so later reads see the same instance.
     */
    public List<CommentItem> getOrCreateBarrages(long novelId) {
        if (this.barrages.containsKey(Long.valueOf(novelId))) {
            return this.barrages.get(Long.valueOf(novelId));
        }
        ArrayList arrayList = new ArrayList();
        this.barrages.put(Long.valueOf(novelId), arrayList);
        return arrayList;
    }

    public List<CommentItem> getOrCreateNormal(long novelId) {
        if (this.normalBarrages.containsKey(Long.valueOf(novelId))) {
            return this.normalBarrages.get(Long.valueOf(novelId));
        }
        ArrayList arrayList = new ArrayList();
        this.normalBarrages.put(Long.valueOf(novelId), arrayList);
        return arrayList;
    }

    // Picks icon, animation, background and description from the ticket or gift amount.
    public void applyGiftStyle(CommentItem commentItem) {
        int num;
        String desc = "";
        String verDesc = desc;
        int bgRes = 0;
        int imageRes = 0;
        int animRes = 0;
        // For tickets, only the amounts 1, 5, 10 and 100 get an icon, and only 100 gets the larger
        // background. Any other amount leaves every field at 0 or "".
        if (commentItem.getType() == 0) {
            num = commentItem.getNum();
            if (num == 1) {
                imageRes = R.drawable.cmt_ticket1;
                bgRes = R.drawable.boun_nomal_ticket_bg;
            } else if (num == 5) {
                imageRes = R.drawable.cmt_ticket5;
                bgRes = R.drawable.boun_nomal_ticket_bg;
            } else if (num == 10) {
                imageRes = R.drawable.cmt_ticket10;
                bgRes = R.drawable.boun_nomal_ticket_bg;
            } else if (num == 100) {
                imageRes = R.drawable.cmt_ticket100;
                bgRes = R.drawable.boun_max_ticket_bg;
            }
            commentItem.setImageRes(imageRes);
            commentItem.setAnimRes(animRes);
            commentItem.setBgRes(bgRes);
            commentItem.setDesc(desc);
            commentItem.setVerDesc(verDesc);
        } else {
            // For gifts, the amounts 100 through 50000 get an icon, an animation and a background.
            // 100000 and 500000 get an animation and a background but no icon, and any other
            // amount leaves every field at 0 or "".
            num = commentItem.getNum();
            if (num != 100) {
                if (num != 500) {
                    if (num != 1000) {
                        if (num != 5000) {
                            if (num != 10000) {
                                if (num != 50000) {
                                    if (num != 100000) {
                                        if (num == 500000) {
                                            bgRes = R.drawable.boun_gold_gif_bg;
                                            animRes = R.raw.anim_gift_call;
                                            // verDesc repeats desc with the gift name wrapped in a
                                            // font color tag for HTML display.
                                            desc = StringUtils.localize("给作者打赏了「娅娅打call」");
                                            verDesc = StringUtils.localize("给作者打赏了<font color=#FEAB31>「娅娅打call」</font>");
                                        }
                                    } else {
                                        bgRes = R.drawable.boun_child_gif_bg;
                                        animRes = R.raw.anim_gift_child;
                                        desc = StringUtils.localize("给作者打赏了「娅娅比心」");
                                        verDesc = StringUtils.localize("给作者打赏了<font color=#FEAB31>「娅娅比心」</font>");
                                    }
                                } else {
                                    imageRes = R.drawable.reward_gift_50000;
                                    animRes = R.raw.anim_gift_50000;
                                    bgRes = R.drawable.boun_girl_gif_bg;
                                    desc = StringUtils.localize("给作者打赏了「女装大佬」");
                                    verDesc = StringUtils.localize("给作者打赏了<font color=#FEAB31>「女装大佬」</font>");
                                }
                            } else {
                                imageRes = R.drawable.reward_gift_10000;
                                animRes = R.raw.anim_gift_10000;
                                bgRes = R.drawable.boun_nomal_gif_bg;
                                desc = StringUtils.localize("给作者打赏了「催更小皮鞭」");
                                verDesc = StringUtils.localize("给作者打赏了<font color=#FEAB31>「催更小皮鞭」</font>");
                            }
                        } else {
                            imageRes = R.drawable.reward_gift_5000;
                            animRes = R.raw.anim_gift_5000;
                            bgRes = R.drawable.boun_nomal_gif_bg;
                            desc = StringUtils.localize("给作者打赏了「生发营养液」");
                            verDesc = StringUtils.localize("给作者打赏了<font color=#FEAB31>「生发营养液」</font>");
                        }
                    } else {
                        imageRes = R.drawable.reward_gift_1000;
                        animRes = R.raw.anim_gift_1000;
                        bgRes = R.drawable.boun_nomal_gif_bg;
                        desc = StringUtils.localize("给作者打赏了「灵感胶囊」");
                        verDesc = StringUtils.localize("给作者打赏了<font color=#FEAB31>「灵感胶囊」</font>");
                    }
                } else {
                    imageRes = R.drawable.reward_gift_500;
                    animRes = R.raw.anim_gift_500;
                    bgRes = R.drawable.boun_nomal_gif_bg;
                    desc = StringUtils.localize("给作者打赏了「菠萝包」");
                    verDesc = StringUtils.localize("给作者打赏了<font color=#FEAB31>「菠萝包」</font>");
                }
            } else {
                imageRes = R.drawable.reward_gift_100;
                animRes = R.raw.anim_gift_100;
                bgRes = R.drawable.boun_nomal_gif_bg;
                desc = StringUtils.localize("给作者打赏了「冰阔落」");
                verDesc = StringUtils.localize("给作者打赏了<font color=#FEAB31>「冰阔落」</font>");
            }
            commentItem.setImageRes(imageRes);
            commentItem.setAnimRes(animRes);
            commentItem.setBgRes(bgRes);
            commentItem.setDesc(desc);
            commentItem.setVerDesc(verDesc);
        }
    }

    /**
     * Styles the new item the same way parsed items are styled and drops the cached novel lists of
     * every novel and account. It then posts event code 3 with the novel id and the item; the item
     * is not added to the in-memory lists here.
     */
    public void sendBarrage(long novelId, CommentItem commentItem) {
        applyGiftStyle(commentItem);
        clearCacheByPrefix();
        // The novel is no longer loaded-and-empty: the next load fetches the list with this item.
        this.loadCounts.remove(Long.valueOf(novelId));
        EventBus.getDefault().post(new MessageValue(3, novelId, commentItem));
    }
}
