/*
 * Mirrors the signed-in user's server bookshelf into the local database. startSync or refreshSync
 * sets the running flag and requests the pocket list. On success, saveNovelsAndMaps replaces every
 * pocket, novel and pocket-to-novel row, then fetchNovelViews downloads reading records, replaces
 * the NovelViews table and seeds ReadProgressManager sessions. Outcomes are posted on EventBus as
 * StatusResult type 1 for the bookshelf stage and type 2 for the reading-record stage.
 * cleanupStaleNovels empties the synced tables and deletes stored novels that are no longer among
 * NovelCacheManager's cached summaries.
 */
package app.reader;

import androidx.collection.LongSparseArray;


import com.sf.api.NovelApi;
import com.sf.api.PocketApi;
import com.sf.model.NovelDao;
import com.sf.model.NovelViewsDao;
import com.sf.model.PocketDao;
import com.sf.model.PocketNovelMapDao;
import com.sf.model.ReadNovelProgressDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.event.model.StatusResult;

import app.model2.AppDaoSession;
import app.model2.DatabaseManager;
import app.model2.Novel;
import app.model2.NovelSummary;
import app.model2.NovelViews;
import app.model2.Pocket;
import app.model2.PocketIdList;
import app.model2.ReadingSession;


import org.json.JSONArray;
import org.json.JSONObject;




import app.net.ApiHelper;
import app.net.ApiResult;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import retrofit2.Response;

// 小说书架同步管理器：拉取书架、书架中的小说和阅读记录并写入本地数据库
public class NovelSyncManager extends BaseApiService {

    /**
     * These DAOs are taken once from the shared session in the constructor, and cleanupStaleNovels
     * and isNovelUpdated use them; savePockets looks up its own DAO instead.
     */
    private PocketDao pocketDao;
    private NovelDao novelDao;
    private PocketNovelMapDao pocketNovelMapDao;
    private ReadNovelProgressDao readProgressDao;
    private NovelViewsDao novelViewsDao;
    /**
     * Set when a bookshelf request starts and cleared on completion or error. startSync returns
     * early while it is true, but refreshSync neither checks it nor waits.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    private AtomicInteger pendingCount = new AtomicInteger(0);

    private static NovelSyncManager instance;



    public NovelSyncManager() {
        AppDaoSession daoSession = DatabaseManager.getInstance().getSessionDao();
        pocketDao = daoSession.getPocketDao();
        novelDao = daoSession.getNovelDao();
        pocketNovelMapDao = daoSession.getPocketNovelMapDao();
        readProgressDao = daoSession.getReadNovelProgressDao();
        novelViewsDao = daoSession.getNovelViewsDao();
    }

    /**
     * Lazily creates the shared manager under the class lock, so concurrent first calls still
     * yield one instance.
     */
    public static synchronized NovelSyncManager getInstance() {
        if (instance == null) {
            instance = new NovelSyncManager();
        }
        return instance;
    }

    /**
     * 开始同步书架数据，未登录或正在同步时直接返回
     */
    public void startSync() {
        // With no account, the call returns silently and posts no event, unlike refreshSync.
        if (!AccountManager.getInstance().hasAccount()) {
            return;
        }
        // 防止重复触发
        if (running.get()) {
            return;
        }
        // Claimed before the request so that later startSync calls return until markSyncFinished
        // or onPocketSyncError clears it.
        running.set(true);
        syncPockets();
    }

    /**
     * 强制刷新书架数据，未登录时发送失败事件
     */
    public void refreshSync() {
        if (!AccountManager.getInstance().hasAccount()) {
            EventBus.getDefault().post(new StatusResult(1, false,"请登陆"));
            return;
        }
        // Sets the flag without testing it, so a refresh starts even while another sync is in
        // flight.
        running.set(true);
        syncPockets();
    }

    private Observable<ApiResult> fetchPocketsObservable() {
        // The include string asks the pocket endpoint for expanded data; saveNovelsAndMaps reads
        // the resulting "expand" object of each pocket.
        Observable<Response<String>> observable = createService(PocketApi.class).getUserPockets("novels,isbranch,novelExtend");
        return ApiHelper.toApiResult(new PushLogForwarder(), observable).subscribeOn(Schedulers.io());
    }


/**
 * The request and all three callbacks run on the io scheduler, so the database writes in
 * onPocketResult and the follow-up reading-record request stay off the caller's thread.
 */
private void syncPockets() {
        fetchPocketsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        result -> {
                            onPocketResult(result);
                        },
                        throwable -> {
                            onPocketSyncError(throwable);
                        }, () -> {
                            markSyncFinished();
                        });
    }


    /**
     * Declared to throw Exception so it fits the completion Action. This is the normal path that
     * lets startSync run again.
     */
    private void markSyncFinished() throws Exception {
            running.set(false);
    }


    /**
     * Second stage, called only from a successful onPocketResult. Its empty completion handler
     * leaves the running flag to the bookshelf subscription.
     */
    private void fetchNovelViews() {
        // 拉取用户的阅读记录
        Observable<Response<String>> novelViewObservable = createService(NovelApi.class).getUserNovelView();

        ApiHelper.toApiResult(new PushLogForwarder(), novelViewObservable).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        this::onNovelViewResult,
                        this::onNovelViewError,
                        () -> {
                        });
    }


    /**
     * 书架同步成功后保存数据，并继续拉取阅读记录
     */
    private void onPocketResult(ApiResult result) throws Exception {
        // A failed result posts a type 1 failure with the server message and skips the
        // reading-record stage entirely.
        if (result.isSuccess()) {
            JSONArray jsonArray = (JSONArray) result.getData();
            // Local tables are replaced before the reading-record request is issued. The type 1
            // success event is then posted without waiting for that request.
            saveNovelsAndMaps(jsonArray);
            fetchNovelViews();
            EventBus.getDefault().post(new StatusResult(1, true));

        } else {
            EventBus.getDefault().post(new StatusResult(1, false, result.getMessage()));
        }
    }

    private void onPocketSyncError(Throwable throwable) throws Exception {
        // An errored observable never calls its completion handler, so the flag must be cleared
        // here or startSync would stay blocked.
        running.set(false);
        EventBus.getDefault().post(new StatusResult(1, false, throwable.getLocalizedMessage()));
        throwable.printStackTrace();
    }

    /**
     * 保存书架、书架中的小说以及书架与小说的对应关系
     */
    private void saveNovelsAndMaps(JSONArray jsonArray) {
        // All three lists are built before any table is touched, so deletes happen only after
        // every entry has been parsed.
        List<Pocket> pockets = new ArrayList<>();
        List<Novel> novels = new ArrayList<>();
        List<PocketIdList> pocketMaps = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            // Entries that are not JSON objects are skipped entirely, yielding no pocket.
            if (jsonObject != null) {
                Pocket pocket = Pocket.fromJson(jsonObject);
                if (pocket.getType() == PocketManager.TYPE_NOVEL) {
                    // 沿用本地已缓存书架的状态
                    Pocket cached = PocketManager.getInstance().findPocket(pocket.getPocketId());
                    // For a novel pocket already cached locally, keepsLocalState false resets the
                    // local state to 0 and true copies the cached value. A pocket with no cached
                    // copy keeps whatever fromJson set.
                    if (cached != null) {
                        if (!pocket.keepsLocalState()) {
                            pocket.setLocalState(0);
                        } else {
                            pocket.setLocalState(cached.getLocalState());
                        }
                    }
                }
                pockets.add(pocket);
                JSONObject expand = jsonObject.optJSONObject("expand");
                if (expand != null) {
                    if (pocket.getType() == PocketManager.TYPE_NOVEL) {
                        JSONArray array = expand.optJSONArray("novels");
                        if (array == null) {
                            // This skips only the mapping. The pocket was already added to the
                            // list, so it is still saved, just without a pocket-to-novel row.
                            continue;
                        }
                        List<Long> novelIds = new ArrayList<>();
                        for (int j = 0; j < array.length(); j++) {
                            Novel novel = Novel.fromJson(array.optJSONObject(j));
                            novels.add(novel);
                            novelIds.add(Long.valueOf(novel.getNovelId()));
                        }
                        PocketIdList pocketMap = new PocketIdList();
                        pocketMap.setNovelIds(novelIds);
                        pocketMap.setPocketId(pocket.getPocketId());
                        pocketMaps.add(pocketMap);
                    }
                    // Chat-novel pockets read chatNovels instead, and both kinds add to the same
                    // novels list. Example: pocket A (novel, ids 1 and 2) and pocket B (chat, id
                    // 3) give novels [1, 2, 3] and maps A→[1, 2], B→[3].
                    if (pocket.getType() == PocketManager.TYPE_CHAT_NOVEL) {
                        JSONArray array = expand.optJSONArray("chatNovels");
                        if (array != null) {
                            List<Long> novelIds = new ArrayList<>();
                            for (int j = 0; j < array.length(); j++) {
                                Novel novel = Novel.fromJson(array.optJSONObject(j));
                                novels.add(novel);
                                novelIds.add(Long.valueOf(novel.getNovelId()));
                            }
                            PocketIdList pocketMap = new PocketIdList();
                            pocketMap.setNovelIds(novelIds);
                            pocketMap.setPocketId(pocket.getPocketId());
                            pocketMaps.add(pocketMap);
                        }
                    }
                }
            }
        }
        // Each table is cleared and then bulk-written with insertOrReplaceInTx, so rows for
        // pockets or novels the server no longer returns disappear.
        pocketDao.deleteAll();
        pocketDao.insertOrReplaceInTx(pockets);
        novelDao.deleteAll();
        novelDao.insertOrReplaceInTx(novels);
        NovelCacheManager.getInstance().keepStored(novels);
        pocketNovelMapDao.deleteAll();
        pocketNovelMapDao.insertOrReplaceInTx(pocketMaps);
    }



    /**
     * Success replaces the reading records before posting the type 2 success; a failure result
     * posts type 2 with the server message.
     */
    private void onNovelViewResult(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONArray jsonArray = (JSONArray) result.getData();
            savePockets(jsonArray);
            reportSyncProgress(true, null); // 报告成功状态
        } else {
            reportSyncProgress(false, result.getMessage()); // 报告失败状态，并传入具体的错误信息
        }
    }

    private void onNovelViewError(Throwable throwable) {
        reportSyncProgress(false, throwable.getLocalizedMessage()); // 报告失败状态，并传入异常信息

        throwable.printStackTrace();
    }
    /**
     * Posts a type 2 event for each reading-record callback, one per sync.
     */
    private void reportSyncProgress(boolean success, String message) {
        EventBus.getDefault().post(new StatusResult(2, success, message));
    }

    private void savePockets(JSONArray jsonArray) {
        List<NovelViews> listView = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            NovelViews pocket = NovelViews.fromJson(jsonObject);
            listView.add(pocket);
        }
        // This local novelDao is the reading-record DAO, fetched afresh as a raw AbstractDao. It
        // shadows the field of the same name and leaves the novel table alone.
        AbstractDao novelDao = DatabaseManager.getInstance().getSessionDao().getNovelViewsDao();
        novelDao.deleteAll();
        novelDao.insertOrReplaceInTx(listView);
        // Session seeding runs after the table write, using the same parsed list.
        saveNovelInfos(listView);
    }


    /**
     * A novel with no local session gets one; an existing session is left alone only when it has a
     * reading time and the record has a view time, otherwise it is rebuilt from the record,
     * dropping its local fields. New sessions take viewTime for both time slots plus lastChapter,
     * with empty strings and zeros elsewhere. Example: records 10 (no session) and 11 (session
     * with reading time, record with view time) yield one session, for 10.
     */
    public void saveNovelInfos(List<NovelViews> list) {
        if (list.isEmpty()) {
            return;
        }
        ReadProgressManager readProgressManager = ReadProgressManager.getInstance();
        List<ReadingSession> readNovelProgressList = new ArrayList<>();
        for(NovelViews item : list){
            ReadingSession old = readProgressManager.getProgress(String.valueOf(item.getNovelId()));
            if(old==null){
                old = new ReadingSession(String.valueOf(item.getNovelId()), item.getNovelId(),
                        "", item.getViewTime(),item.getViewTime(),"",item.getLastChapter(),0L,0L,0,"");
                readNovelProgressList.add(old);
            }else {
                if(old.getReadingTime()!=null  && item.getViewTime()!=null){
                    continue;
                }
                old = new ReadingSession(String.valueOf(item.getNovelId()), item.getNovelId(),
                        "", item.getViewTime(),item.getViewTime(),"",item.getLastChapter(),0L,0L,0,"");
                readNovelProgressList.add(old);
            }
        }
        // updateProgressList is called once with every new session, and not at all when none are
        // needed.
        if(!readNovelProgressList.isEmpty()){
            readProgressManager.updateProgressList(readNovelProgressList);
        }
    }

    /**
     * 清空同步数据，并删除不在本地缓存中的小说
     */
    public void cleanupStaleNovels() {


        novelViewsDao.deleteAll();
        pocketNovelMapDao.deleteAll();
        // The LongSparseArray serves as a set of novel ids still held by NovelCacheManager; get
        // returns null for any id never put.
        LongSparseArray<Long> activeNovels = new LongSparseArray<>();
        List<NovelSummary> novels = NovelCacheManager.getInstance().getCachedNovelSummaries();

        for (NovelSummary novel : novels) {
            activeNovels.put(novel.getNovelId(), novel.getNovelId());
        }

        List<Novel> list = novelDao.loadAll();

        List<Novel> tobe = new ArrayList<>();

        // Example: cached summaries 5 and 7 with stored novels 5 and 9 collect only novel 9.
        for (Novel item : list) {
            if (activeNovels.get(item.getNovelId()) == null) {
                tobe.add(item);
            }
        }
        // Deletions go through NovelCacheManager.deleteNovelData rather than novelDao, and run
        // only after the loop over loadAll's list has ended.
        for (Novel item : tobe) {
            NovelCacheManager.getInstance().deleteNovelData(item);
        }

        pocketDao.deleteAll();
    }


    /**
     * Unlike fetchNovelViews, this hands the observable to the caller and stores nothing itself.
     */
    public Observable<ApiResult> fetchNovelView(long novelId) {
        Observable<Response<String>> observable = createService(NovelApi.class).getUserNovelView(novelId);
        return ApiHelper.toApiResult(new PushLogForwarder(), observable).subscribeOn(Schedulers.io());
    }


    /**
     * Compares lastUpdated with the latest known reading time: the local session's openTime, else
     * its readingTime, else (only when no session exists) the server view time. A null novel or
     * null lastUpdated gives false, and finding no time gives true. Example: lastUpdated at noon
     * with openTime at ten gives true.
     */
    public boolean isNovelUpdated(Novel novel) {
        if(novel==null || novel.getLastUpdated()==null) return false;
        // 优先用本地阅读进度的时间，没有时用阅读记录的时间
        ReadingSession item = readProgressDao.load(String.valueOf(novel.getNovelId()));
        if(item==null){
            NovelViews view = novelViewsDao.load(novel.getNovelId());
            if(view!=null && view.getViewTime()!=null){
                return novel.getLastUpdated().after(view.getViewTime());
            }
        }else {
            // When a session exists but both of its times are null, the NovelViews table is not
            // consulted, so the result falls through to true.
            Date viewTime = item.getOpenTime();
            if(viewTime==null){
                viewTime = item.getReadingTime();
            }
            if(viewTime!=null){
                // 更新时间晚于阅读时间即视为有更新
                return novel.getLastUpdated().after(viewTime);
            }
        }
        return true;
    }

}
