/*
 * Keeps a local database copy of an author's novels, volumes, chapters, chapter contents and
 * several kinds of drafts, and wraps the remote NovelApi endpoints as RxJava Observables. The
 * single instance takes its seven DAOs from the shared database session on the first getInstance
 * call, and every method after that uses those same handles. Remote methods build either path
 * arguments or a LinkedHashMap body, create a NovelApi service, pass the call through
 * ApiHelper.request with a fresh PushLogForwarder, and subscribe on the IO scheduler; several also
 * map results through helper objects that receive this repository. The parsing methods turn JSON
 * responses into NovelInfo, NovelVolume and ChapterDetail rows and write them with
 * insertOrReplace, so a row with an existing key is overwritten. syncVolumesAndChapters treats a
 * full directory response as complete: it deletes local volumes and chapters missing from it and
 * carries each surviving chapter's download flag over to the fresh rows.
 */
package app.reader;

import android.text.TextUtils;

import androidx.collection.LongSparseArray;

import app.cache.CacheManager;

import app.model2.AppDaoSession;
import app.model2.ChapterDetail;
import app.model2.ChapterDraft;
import app.model2.Draft;
import app.model2.DatabaseManager;
import app.model2.MyChapterContent;
import app.model2.MyDraftChapter;
import app.model2.NovelInfo;
import app.model2.NovelVolume;

import app.net.ApiHelper;
import app.net.ApiResult;

import app.util3.DateUtils;
import app.util3.StringUtils;

import com.pridevik.L;
import com.sf.api.NovelApi;
import com.sf.model.ChatLinesDraftDao;
import com.sf.model.MyChapterContentDao;
import com.sf.model.MyChapterDao;
import com.sf.model.MyDraftChapterDao;
import com.sf.model.MyNovelDao;
import com.sf.model.MyVolumeDao;
import com.sf.model.NovelDraftsDao;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;




/**
 * 小说相关的数据仓库类
 */
public class NovelRepository extends BaseApiService {
    /**
     * 单例实例
     */
    private static NovelRepository instance;
    /**
     * DAO handles filled once in the constructor and not reassigned anywhere in this class, so
     * every query and write here goes through the same database session.
     */
    private MyNovelDao novelDao;
    private MyVolumeDao volumeDao;
    private MyChapterDao chapterDao;
    private MyChapterContentDao chapterContentDao;
    private MyDraftChapterDao draftChapterDao;
    private ChatLinesDraftDao chatLinesDraftDao;
    private NovelDraftsDao novelDraftsDao;

    /**
     * 私有构造函数
     */
    private NovelRepository() {
        // Runs only once per process because getInstance guards it, so DatabaseManager has to be
        // able to hand out its session by the time of the first getInstance call.
        AppDaoSession appDaoSession = DatabaseManager.getInstance().getSessionDao();
        novelDao = appDaoSession.getMyNovelDao();
        volumeDao = appDaoSession.getMyVolumeDao();
        chapterDao = appDaoSession.getMyChapterDao();
        chapterContentDao = appDaoSession.getMyChapterContentDao();
        draftChapterDao = appDaoSession.getMyDraftChapterDao();
        chatLinesDraftDao = appDaoSession.getChatLinesDraftDao();
        novelDraftsDao = appDaoSession.getNovelDraftsDao();
    }

    /**
     * 单例模式获取实例
     */
    public static synchronized NovelRepository getInstance() {
        // The method is synchronized, so two threads making the first call at the same moment
        // cannot each build an instance with its own set of DAO handles.
        if (instance == null) {
            instance = new NovelRepository();
        }
        return instance;
    }

    /**
     * 添加小说分卷
     */
    public Observable<ApiResult> addVolume(final long novelId, String volumeTitle) {
        // Bad ids are returned as Observable.error instead of thrown, so the failure reaches the
        // subscriber's onError and no request is made; for example novelId 0 gives an
        // InvalidParameterException and no network call.
        if (novelId < 1) {
            return Observable.error(new InvalidParameterException("小说ID不能小于1"));
        }

        // A LinkedHashMap keeps insertion order, so the body keys come out in the order they are
        // put: novelId, then title.
        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        data.put("novelId", novelId);
        data.put("title", volumeTitle);

        // A new service and a new PushLogForwarder are created per call; the repository keeps no
        // per-request state between calls.
        NovelApi novelApi = createService(NovelApi.class);
        // Only subscribeOn is applied here, with no observeOn, so the result arrives on an IO
        // thread and callers that update views must switch threads themselves.
        return ApiHelper.request(new PushLogForwarder(), novelApi.addNewVolumes(data))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 删除分卷
     */
    public Observable<ApiResult> deleteVolume(long volumeId) {
        // Same guard as addVolume: an id below 1 becomes an error emission and the server is never
        // called.
        if (volumeId < 1) {
            return Observable.error(new InvalidParameterException("卷ID不能小于1"));
        }

        NovelApi novelApi = createService(NovelApi.class);
        return ApiHelper.request(new PushLogForwarder(), novelApi.deleteNovelVolumes(volumeId))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 修改小说分卷名
     */
    public Observable<ApiResult> fixVolume(final long volumeId, String volumeTitle) {
        if (volumeId < 1) {
            return Observable.error(new InvalidParameterException("卷ID不能小于1"));
        }

        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        // Only the new title goes in the body; the volume is chosen by the path argument volumeId.
        data.put("title", volumeTitle);

        NovelApi novelApi = createService(NovelApi.class);
        return ApiHelper.request(new PushLogForwarder(), novelApi.fixVolumes(volumeId, data))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 查询小说的分卷
     */
    public List<NovelVolume> findVolumes(long novelId) {
        // Volumes come back in ascending Sno order; since sno is stored as a double, 2.0 sorts
        // before 10.0 numerically rather than as text.
        return volumeDao.queryBuilder()
                .where(
                        MyVolumeDao.Properties.NovelId.eq(novelId)
                )
                .orderAsc(
                        MyVolumeDao.Properties.Sno
                )
                .build()
                .list();
    }

    /**
     * 获取分卷信息
     */
    public NovelVolume findVolume(long volumeId) {
        // Looks up by primary key; callers should be ready for no row, as findNovelName is for
        // novels.
        return volumeDao.load(volumeId);
    }

    /**
     * 保存分卷
     */
    public void saveVolume(NovelVolume volume) {
        // insertOrReplace writes the whole entity, so a volume with an existing id replaces the
        // stored row instead of merging with it.
        volumeDao.insertOrReplace(volume);
    }

    /**
     * 查询小说的全部章节
     */
    public List<ChapterDetail> findChaptersByNovel(long novelId) {
        // Sorted by the volume's sno copied onto the chapter (Vsno), then by volume id to break
        // ties, then by chapter sno. Vsno is filled only in syncVolumesAndChapters, so chapters
        // saved by the other parsers rely on whatever value the entity already holds there.
        return chapterDao.queryBuilder()
                .where(
                        MyChapterDao.Properties.NovelId.eq(novelId)
                )
                .orderAsc(
                        MyChapterDao.Properties.Vsno,
                        MyChapterDao.Properties.VolumeId,
                        MyChapterDao.Properties.Csno
                )
                .build()
                .list();
    }

    /**
     * 获取章节信息
     */
    public ChapterDetail findChapter(long chapterId) {
        // Primary key lookup on the chapter table.
        return chapterDao.load(chapterId);
    }

    /**
     * 查询分卷章节
     */
    public List<ChapterDetail> findChaptersByVolume(long novelId, long volumeId) {
        // Both conditions must match; chapters within the volume come back with the lowest Csno
        // first.
        return chapterDao.queryBuilder()
                .where(
                        MyChapterDao.Properties.NovelId.eq(novelId),
                        MyChapterDao.Properties.VolumeId.eq(volumeId)
                )
                .orderAsc(
                        MyChapterDao.Properties.Csno
                )
                .build()
                .list();
    }

    /**
     * 保存章节
     */
    public void saveChapterEntity(ChapterDetail chapter) {
        // Replaces any stored chapter with the same id, overwriting every column with the values
        // held by the passed entity.
        chapterDao.insertOrReplace(chapter);
    }

    /**
     * 查询分卷章节(与 findChaptersByVolume 排序相反)
     */
    public List<ChapterDetail> findChaptersByVolumeOrdered(long novelId, long volumeId) {
        // Same filter as findChaptersByVolume but with the highest Csno first, e.g. sno 3, 2, 1.
        return chapterDao.queryBuilder()
                .where(
                        MyChapterDao.Properties.NovelId.eq(novelId),
                        MyChapterDao.Properties.VolumeId.eq(volumeId)
                )
                .orderDesc(
                        MyChapterDao.Properties.Csno
                )
                .build()
                .list();
    }

    /**
     * 获取章节内容
     */
    public MyChapterContent findChapterContent(long chapterId) {
        // Content rows are keyed by chapter id, so this is a single primary key lookup.
        return chapterContentDao.load(chapterId);
    }

    public boolean hasChapterContent(long chapterId) {
        // Counts matching rows in the database instead of loading the content, so large chapter
        // texts are never read; any count above zero means content exists.
        return chapterContentDao.queryBuilder().where(MyChapterContentDao.Properties.ChapId.eq(chapterId)).buildCount().count() > 0;
    }

    public void saveChapterContent(MyChapterContent content) {
        // Replaces an existing content row for the same chapter id.
        chapterContentDao.insertOrReplace(content);
    }

    /**
     * 把缓存中的旧草稿转存为草稿章节
     */
    public void restoreDraftCache() {
        // 草稿缓存前缀
        String prefix = "my_novel_draft_cache_";
        // Reads every long-term cache entry under the prefix; a null or empty result means there
        // is nothing to migrate and the method returns without touching the draft table.
        Map<String, String> cache = CacheManager.getLongtermCache().getMapByPrefix(prefix);
        if (cache == null || cache.isEmpty()) {
            return;
        }
        List<String> keySet = new ArrayList<>();
        keySet.addAll(cache.keySet());
        // Keys are sorted as plain strings so drafts receive ids in a stable order; that order is
        // lexicographic, e.g. a key ending in 10_1 sorts before one ending in 9_1.
        Collections.sort(keySet);
        for (String key : keySet) {
            //从缓存读取草稿
            String json = cache.get(key);
            if (json == null) {
                continue;
            }
            // replace removes every occurrence of the prefix. For example
            // my_novel_draft_cache_12_34_5 becomes 12_34_5, which splits into 12, 34 and 5; the
            // third part is only counted, never read.
            String idText = key.replace(prefix, "");
            String[] split = idText.split("_");
            // Keys that do not split into exactly three parts are skipped without being counted or
            // stored.
            if (split.length != 3) {
                continue;
            }
            long novelId = StringUtils.toLong(split[0]);
            long volumeId = StringUtils.toLong(split[1]);
            // A zero novel id skips the entry; a zero volume id is accepted and stored as is.
            if (novelId == 0) {
                continue;
            }
            String title = null;
            String content = null;
            // If the cached text is not valid JSON the stack trace is printed and the draft is
            // still created, with null title and content.
            try {
                JSONObject jSONObject = new JSONObject(json);
                // optString yields an empty string for a missing key, so a JSON object without
                // title or content gives empty text rather than null.
                title = jSONObject.optString("title");
                content = jSONObject.optString("content");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The id is recomputed on every pass, after the previous draft was saved, so each
            // entry takes the next free number: with a current maximum of 7, three cached drafts
            // become 8, 9 and 10.
            long draftId = findLastDraftChapterId() + 1;
            MyDraftChapter chapter = new MyDraftChapter();
            chapter.setChapId(draftId);
            chapter.setNovelId(novelId);
            chapter.setVolumeId(volumeId);
            chapter.setTitle(title);
            chapter.setContent(content);

            // 逐条存储
            saveDraftChapter(chapter);
        }
    }

    /**
     * 查询排在首位的草稿章节
     *
     * @return 首位草稿id，没有草稿时为0
     */
    public long findLastDraftChapterId() {
        // Sorting by ChapId descending with limit 1 returns the largest draft id in the whole
        // table, across all novels, not the first draft of any one volume.
        List<MyDraftChapter> list = draftChapterDao.queryBuilder()
                .orderDesc(
                        MyDraftChapterDao.Properties.ChapId
                )
                .limit(1)
                .build()
                .list();
        if (list == null || list.isEmpty()) {
            // An empty table gives 0, so the first id handed out by restoreDraftCache is 1.
            return 0;
        }
        return list.get(0).getChapId();
    }

    /**
     * 查询分卷下的草稿章节
     */
    public List<MyDraftChapter> findDraftChapters(long novelId, long volumeId) {
        // Drafts of one volume in ascending Csno order; drafts whose novel or volume id differs
        // are excluded.
        return draftChapterDao.queryBuilder()
                .where(
                        MyDraftChapterDao.Properties.NovelId.eq(novelId),
                        MyDraftChapterDao.Properties.VolumeId.eq(volumeId)
                )
                .orderAsc(
                        MyDraftChapterDao.Properties.Csno
                )
                .build()
                .list();
    }

    public MyDraftChapter findDraftChapter(long draftChapterId) {
        // Primary key lookup on the draft chapter table.
        return draftChapterDao.load(draftChapterId);
    }

    /**
     * 删除草稿章节
     */
    public void deleteDraftChapter(long draftChapterId) {
        // Deletes by key inside a transaction; a key with no row leaves the table as it was.
        draftChapterDao.deleteByKeyInTx(new Long[]{draftChapterId});
    }

    /**
     * 保存草稿章节
     */
    public void saveDraftChapter(MyDraftChapter chapter) {
        // Wraps the single draft in an array so the insert-or-replace runs inside a transaction; a
        // draft with an existing id overwrites the stored one.
        draftChapterDao.insertOrReplaceInTx(new MyDraftChapter[]{chapter});
    }

    /**
     * 查询小说
     */
    public List<NovelInfo> findAllNovels() {
        // Only novels with TypeId 1 or 4 are returned, most recently updated first.
        return novelDao.queryBuilder()
                .whereOr(
                        MyNovelDao.Properties.TypeId.eq(1),
                        MyNovelDao.Properties.TypeId.eq(4)
                )
                .orderDesc(
                        MyNovelDao.Properties.LastUpdateTime
                )
                .build()
                .list();
    }

    /**
     * 查询已通过的作者作品
     */
    public List<NovelInfo> findApprovedNovels() {
        // The where conditions and the whereOr group are all applied together: not finished,
        // ApplyStatus exactly 已通过, and TypeId 1 or 4.
        return novelDao.queryBuilder()
                .where(
                        MyNovelDao.Properties.IsFinish.eq(false),
                        MyNovelDao.Properties.ApplyStatus.eq("已通过")
                )
                .whereOr(
                        MyNovelDao.Properties.TypeId.eq(1),
                        MyNovelDao.Properties.TypeId.eq(4)
                )
                .orderDesc(
                        MyNovelDao.Properties.LastUpdateTime
                )
                .build()
                .list();
    }

    /**
     * 获取最新的几篇小说
     */
    public List<NovelInfo> findLatestNovels(int size) {
        // Unlike the two queries above, only TypeId 1 is included; size caps the count, e.g. size
        // 3 gives the three most recently updated novels.
        return novelDao.queryBuilder()
                .where(
                        MyNovelDao.Properties.TypeId.eq(1)
                )
                .orderDesc(
                        MyNovelDao.Properties.LastUpdateTime
                )
                .limit(size)
                .offset(0)
                .build()
                .list();
    }

    /**
     * 获取小说详情
     */
    public NovelInfo findNovel(long novelId) {
        // Primary key lookup on the novel table.
        return novelDao.load(novelId);
    }

    /**
     * 获取本地小说名，没有时返回空串
     */
    public String findNovelName(long novelId) {
        // Returns an empty string when no local row exists, so callers can use the result without
        // a null check.
        NovelInfo detail = novelDao.load(novelId);
        if (detail != null) {
            return detail.getNovelName();
        }
        return "";
    }

    /**
     * 保存小说
     */
    public void saveNovel(NovelInfo detail) {
        // Replaces any stored novel with the same id.
        novelDao.insertOrReplace(detail);
    }

    /**
     * 查询对话小说草稿
     */
    public List<Draft> findChatLinesDrafts(long novelId) {
        // Chat-line drafts of one novel, highest draftId first.
        return chatLinesDraftDao.queryBuilder()
                .where(
                        ChatLinesDraftDao.Properties.NovelId.eq(novelId)
                )
                .orderDesc(
                        ChatLinesDraftDao.Properties.draftId
                )
                .build()
                .list();
    }

    /**
     * 根据草稿名称查草稿 用于防止重复创建
     */
    public List<Draft> findChatLinesDraftsByName(long novelId, String draftName) {
        // Matches the exact name within one novel; a non-empty result tells the caller a draft
        // with that name already exists.
        return chatLinesDraftDao.queryBuilder()
                .where(
                        ChatLinesDraftDao.Properties.NovelId.eq(novelId),
                        ChatLinesDraftDao.Properties.DraftName.eq(draftName)
                )
                .orderDesc(
                        ChatLinesDraftDao.Properties.draftId
                )
                .build()
                .list();
    }

    /**
     * 保存草稿
     */
    public long insertChatLinesDraft(Draft draft) {
        // Returns the row id produced by insertOrReplace.
        return chatLinesDraftDao.insertOrReplace(draft);
    }

    /**
     * 查询全部对话草稿
     */
    public List<Draft> listAllChatLinesDrafts() {
        return chatLinesDraftDao.queryBuilder()
                .orderDesc(
                        ChatLinesDraftDao.Properties.draftId
                )
                .build()
                .list();
    }

    /**
     * 根据id查草稿
     */
    public Draft findChatLinesDraft(long id) {
        // Primary key lookup on the chat-line draft table.
        return chatLinesDraftDao.load(id);
    }

    public void deleteChatLinesDraft(long id) {
        // Deletes one chat-line draft by its key.
        chatLinesDraftDao.deleteByKey(id);
    }


    /**
     * 清空对话草稿
     */
    public void clearChatLinesDrafts() {
        // Removes every chat-line draft for every novel.
        chatLinesDraftDao.deleteAll();
    }

    /**
     * 获取草稿数
     */
    public int getChatLinesDraftCount() {
        // Counts by loading every draft and taking the list size, and applies no NovelId filter,
        // so it can be larger than countChatLinesDrafts, which only counts drafts with NovelId
        // above 0.
        return chatLinesDraftDao.queryBuilder()
                .orderDesc(
                        ChatLinesDraftDao.Properties.draftId
                )
                .build()
                .list().size();
    }

    /**
     * 判断是否存在草稿
     */
    public boolean hasLocalDrafts() {
        // The || short-circuits: when chapter drafts exist, the chat-line count query is never
        // run.
        return countDraftChapters() > 0
                || countChatLinesDrafts() > 0;
    }

    /**
     * 统计章节草稿
     */
    public long countDraftChapters() {
        // Counts all draft chapters across every novel without loading them.
        return draftChapterDao.queryBuilder().buildCount().count();
    }

    /**
     * 统计对话草稿
     */
    public long countChatLinesDrafts() {
        // Only drafts with NovelId greater than 0 are counted.
        return chatLinesDraftDao.queryBuilder()
                .where(
                        ChatLinesDraftDao.Properties.NovelId.gt(0)
                )
                .buildCount()
                .count();
    }

    /**
     * 查询小说草稿
     */
    public List<ChapterDraft> queryNovelDrafts(long novelId, long draftId) {
        // Returns rows for one novel and draft id whose SycState is 0, newest LocalTime first.
        return novelDraftsDao.queryBuilder()
                .where(
                        NovelDraftsDao.Properties.NovelId.eq(novelId),
                        NovelDraftsDao.Properties.DraftId.eq(draftId),
                        NovelDraftsDao.Properties.SycState.eq(0)
                )
                .orderDesc(
                        NovelDraftsDao.Properties.LocalTime
                )
                .build()
                .list();
    }

    /**
     * 查询已发布的草稿
     */
    public List<ChapterDraft> findPublishedNovelDrafts(long novelId, long draftId) {
        // Same filter as queryNovelDrafts plus IsAvailable true, so this list is always a subset
        // of that one.
        return novelDraftsDao.queryBuilder()
                .where(
                        NovelDraftsDao.Properties.NovelId.eq(novelId),
                        NovelDraftsDao.Properties.DraftId.eq(draftId),
                        NovelDraftsDao.Properties.SycState.eq(0),
                        NovelDraftsDao.Properties.IsAvailable.eq(true)
                )
                .orderDesc(
                        NovelDraftsDao.Properties.LocalTime
                )
                .build()
                .list();
    }

    /**
     * 按同步状态查询草稿
     */
    public List<ChapterDraft> queryNovelDraftsBySyncState(long novelId, int sycState) {
        // Lets the caller pick the SycState value, still limited to one novel and newest LocalTime
        // first.
        return novelDraftsDao.queryBuilder()
                .where(
                        NovelDraftsDao.Properties.NovelId.eq(novelId),
                        NovelDraftsDao.Properties.SycState.eq(sycState)
                )
                .orderDesc(
                        NovelDraftsDao.Properties.LocalTime
                )
                .build()
                .list();
    }

    /**
     * 保存草稿
     */
    public void saveNovelDraft(ChapterDraft detail) {
        // Saves one draft inside a transaction, replacing any row with the same key.
        novelDraftsDao.insertOrReplaceInTx(new ChapterDraft[]{detail});
    }

    /**
     * 批量保存草稿
     */
    public void saveNovelDrafts(List<ChapterDraft> detail) {
        // An empty list is skipped without opening a transaction; the list itself must not be null
        // or size() throws.
        if (detail.size() > 0) {
            novelDraftsDao.insertOrReplaceInTx(detail);
        }
    }

    /**
     * 获取草稿
     */
    public ChapterDraft findNovelDraft(long draftChapterId) {
        // The draft table is keyed by a String, so the numeric id is converted first: 42 is looked
        // up as "42".
        return novelDraftsDao.load(String.valueOf(draftChapterId));
    }

    /**
     * 获取草稿
     */
    public ChapterDraft findNovelDraftById(String id) {
        // Lookup with the String key used directly.
        return novelDraftsDao.load(id);
    }

    /**
     * 删除本地草稿
     */
    public void deleteNovelDraftById(String id) {
        // Deletes the row with this String key; deleteNovelDraft and removeDraftOnSuccess both
        // delete through here.
        novelDraftsDao.deleteByKey(id);
    }

    /**
     * 删除草稿
     */
    public void deleteNovelDraftEntity(ChapterDraft drafts) {
        // Deletes by the key held in the passed entity.
        novelDraftsDao.delete(drafts);
    }

    /**
     * 清空小说、分卷、章节内容和章节表
     */
    public void clearAll() {
        // Clears the novel, volume, chapter content and chapter tables; draft chapters, chat-line
        // drafts and novel drafts are left untouched.
        novelDao.deleteAll();
        volumeDao.deleteAll();
        chapterContentDao.deleteAll();
        chapterDao.deleteAll();
    }

    /**
     * 清空小说表
     */
    public void releaseResources2() {
        // Only the novel table is cleared, and only when its DAO handle is set.
        if (novelDao != null) {
            novelDao.deleteAll();
        }
    }

    /****************接口处理*****************/

    /**
     * 新建章节
     */
    public Observable<ApiResult> addChapter(final long volumeId, final boolean isVip, final String title, final String content) {
        // No id check is done here, unlike addVolume; the volume, VIP flag, title and content all
        // go in the body in this order.
        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        data.put("volumeId", volumeId);
        data.put("isVip", isVip);
        data.put("title", title);
        data.put("content", content);

        NovelApi novelApi = createService(NovelApi.class);
        return ApiHelper.request(new PushLogForwarder(), novelApi.addChaps(data))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 修改章节
     */
    public Observable<ApiResult> fixChapter(final long chapId, final long riskId, final String title, final String content) {
        // The chapter is chosen by the path argument chapId; riskId goes in the body after title
        // and content.
        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        data.put("title", title);
        data.put("content", content);
        data.put("riskId", riskId);

        NovelApi novelApi = createService(NovelApi.class);
        return ApiHelper.request(new PushLogForwarder(), novelApi.fixChaps(chapId, data))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 申请小说
     */
    public Observable<ApiResult> fetchApplyNovels(long novelId) {
        // Sends only the novel id; the body of the response is returned to the subscriber without
        // local caching.
        NovelApi novelApi = createService(NovelApi.class);

        Observable<Response<String>> call = novelApi.applyNovels(novelId);

        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取申请结果
     */
    public Observable<ApiResult> fetchApplysResult(long novelId) {
        // Same request shape as fetchApplyNovels, but the service is created inline.
        Observable<Response<String>> call = createService(NovelApi.class).getApplysResult(novelId);
        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 拉取定时发布时间
     */
    public Observable<ApiResult> fetchPlanTimes() {
        NovelApi novelApi = createService(NovelApi.class);

        Observable<Response<String>> call = novelApi.getPlanTimes();

        // From here on most remote methods also call observeOn(Schedulers.io()), so results are
        // delivered on an IO thread too.
        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 获取小说草稿
     */
    public Observable<ApiResult> fetchNovelDrafts(long novelId, int page, int size) {
        NovelApi novelApi = createService(NovelApi.class);

        // The fixed string argument is passed to getNovelDrafts unchanged; page and size go
        // through as given.
        Observable<Response<String>> call = novelApi.getNovelDrafts(novelId, "is", page, size);

        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 拉取排序后的小说草稿
     */
    public Observable<ApiResult> fetchNovelDraftsWithSort(long novelId, int page, int size, int sort) {
        NovelApi novelApi = createService(NovelApi.class);

        // Same call as fetchNovelDrafts with a sort value and a second fixed string argument
        // added.
        Observable<Response<String>> call = novelApi.getNovelDraftsWithSort(novelId, "is", page, size, sort, "isbranch");

        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 获取小说分卷
     */
    public Observable<ApiResult> fetchNovelVolumes(final long novelId) {
        // An id below 1 becomes an error emission and no request is made.
        if (novelId < 1) {
            return Observable.error(new InvalidParameterException("小说ID不能小于1"));
        }

        NovelApi novelApi = createService(NovelApi.class);

        Observable<Response<String>> call = novelApi.getNovelVolumes(novelId);

        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 获取全文目录
     */
    public Observable<ApiResult> fetchFullNovelDir(final long novelId) {
        // Same guard as fetchNovelVolumes: ids below 1 never reach the server.
        if (novelId < 1) {
            return Observable.error(new InvalidParameterException("小说ID不能小于1"));
        }

        NovelApi novelApi = createService(NovelApi.class);
        // The second argument is always true for this request.
        Observable<Response<String>> call = novelApi.getFullFovelDir(novelId, true);

        // 拉取分卷和章节列表并同步到本地
        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new CommentPersister(this));
    }

    /**
     * 拉取带回复的长评
     */
    public Observable<ApiResult> fetchLongCommentsWithReply(long novelId, int page, int size, String sort, int charlen, long replyUserId) {
        NovelApi novelApi = createService(NovelApi.class);

        // The API takes replyUserId as its second argument, while this method takes it last; the
        // remaining arguments keep their order.
        Observable<Response<String>> call = novelApi.getNovelsLongCmtsWithReply(novelId, replyUserId, page, size, sort, charlen);

        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 获取小说对话草稿
     */
    public Observable<ApiResult> fetchChatLines(long novelId, long draftId) {
        NovelApi novelApi = createService(NovelApi.class);

        // The fixed string argument is passed as given to select the draft's chat lines.
        Observable<Response<String>> call = novelApi.getNovelDraft(novelId, draftId, "chatlines");

        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 获取支线故事
     */
    public Observable<ApiResult> fetchBranchChapters(long novelId) {
        NovelApi novelApi = createService(NovelApi.class);

        // Passes -1 and a fixed string with the novel id; nothing from the response is stored
        // locally.
        Observable<Response<String>> call = novelApi.getNovelChapsWithType(novelId, -1, "isbranch");

        // 拉取支线故事
        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 获取对话小说话题列表
     */
    public Observable<ApiResult> fetchBrabeRioTopics(int page, int size) {
        NovelApi novelApi = createService(NovelApi.class);

        // Paged request; page and size are passed without checking.
        Observable<Response<String>> call = novelApi.getBrabeRioTopicList(page, size);

        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 回复评论
     */
    public Observable<ApiResult> postReply(long cmtId, String content) {
        NovelApi novelApi = createService(NovelApi.class);
        // The reply text is the only body field; the comment is chosen by cmtId in the path.
        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        data.put("content", content);

        Observable<Response<String>> call = novelApi.postReplys(cmtId, data);

        // 发送回复评论
        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 发布对话小说草稿
     */
    public Observable<ApiResult> postDraft(long novelId, List list) {
        // The list is put in the body as given, without copying or checking its elements.
        NovelApi novelApi = createService(NovelApi.class);

        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        // Only the keys put here are sent. The title and VIP variants below add brabeRioTitle and
        // brabeRioIsVip to the same endpoint.
        data.put("chatChapter", list);

        Observable<Response<String>> call = novelApi.postNovelDraft(novelId, data);

        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 发布带标题的对话小说草稿
     */
    public Observable<ApiResult> postDraftWithTitle(long novelId, List list, String brabeRioTitle) {
        // Same endpoint as postDraft with brabeRioTitle added after chatChapter.
        NovelApi novelApi = createService(NovelApi.class);

        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        data.put("chatChapter", list);
        data.put("brabeRioTitle", brabeRioTitle);


        Observable<Response<String>> call = novelApi.postNovelDraft(novelId, data);

        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 发布带标题和VIP标记的对话小说草稿
     */
    public Observable<ApiResult> postChatDraft(long novelId, List list,
                                       String brabeRioTitle, boolean isVip) {
        // Same endpoint again, with both brabeRioTitle and brabeRioIsVip in the body.
        NovelApi novelApi = createService(NovelApi.class);

        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        data.put("chatChapter", list);
        data.put("brabeRioTitle", brabeRioTitle);
        data.put("brabeRioIsVip", isVip);

        Observable<Response<String>> call = novelApi.postNovelDraft(novelId, data);

        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 更新对话小说草稿
     */
    public Observable<ApiResult> updateDraft(long novelId, long draftId, List list) {
        // Updates an existing draft chosen by novelId and draftId; the list is sent as is.
        NovelApi novelApi = createService(NovelApi.class);

        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        // Only chatChapter is sent. The variants below add brabeRioTitle and brabeRioIsVip to
        // the same update endpoint.
        data.put("chatChapter", list);

        Observable<Response<String>> call = novelApi.updateNovelDraft(novelId, draftId, data);

        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 更新带标题的对话小说草稿
     */
    public Observable<ApiResult> updateDraftWithTitle(long novelId, long draftId,
                                              List list, String brabeRioTitle) {
        // Same update endpoint, with brabeRioTitle added after chatChapter.
        NovelApi novelApi = createService(NovelApi.class);

        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        data.put("chatChapter", list);
        data.put("brabeRioTitle", brabeRioTitle);

        Observable<Response<String>> call = novelApi.updateNovelDraft(novelId, draftId, data);

        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 更新带标题和VIP标记的对话小说草稿
     */
    public Observable<ApiResult> updateChatDraft(long novelId, long draftId, List list, String brabeRioTitle, boolean isVip) {
        // Sends the full set of three body fields to the update endpoint.
        NovelApi novelApi = createService(NovelApi.class);

        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        data.put("chatChapter", list);
        data.put("brabeRioTitle", brabeRioTitle);
        data.put("brabeRioIsVip", isVip);

        Observable<Response<String>> call = novelApi.updateNovelDraft(novelId, draftId, data);

        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 删除小说草稿
     */
    public Observable<ApiResult> deleteNovelDraft(long novelId, long draftId) {
        // Note the order below: the local draft row is deleted when this method is called, before
        // anyone subscribes, so it is gone even if the server request later fails or is never
        // subscribed.
        NovelApi novelApi = createService(NovelApi.class);

        // 先删除本地缓存的草稿
        deleteNovelDraftById(String.valueOf(draftId));

        Observable<Response<String>> call = novelApi.deleteNovelDraft(novelId, draftId);

        // 删除服务端草稿
        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 删除定时发布的章节
     */
    public Observable<ApiResult> deletePlanChaps2(long draftId) {
        // Sends only the draft id; nothing is changed in the local database.
        Observable<Response<String>> call = createService(NovelApi.class).deletePlanChaps(draftId);
        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 获取章节并保存到本地
     */
    public Observable<ApiResult> fetchChapter(final long chapterId) {
        // An id below 1 becomes an error emission and no request is made.
        if (chapterId < 1) {
            return Observable.error(new InvalidParameterException("章节ID不能小于1"));
        }

        NovelApi novelApi = createService(NovelApi.class);
        // The expand list asks for extra chapter fields in one request; the last argument is
        // always false here.
        Observable<Response<String>> call = novelApi.getChaps(chapterId, "needFireMoney,content,originNeedFireMoney,dalvoria,isbranch", false);

        // 拉取章节
        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new CommentCacher(this));
    }

    /**
     * 获取分卷下的章节
     */
    public Observable<ApiResult> fetchVolumeChapters(final long novelId, final long volumeId, String expand) {
        // Only volumeId is checked; novelId is not validated and is passed on to the mapper.
        if (volumeId < 1) {
            return Observable.error(new InvalidParameterException("小说ID不能小于1"));
        }

        NovelApi novelApi = createService(NovelApi.class);

        // The volume id is the only id sent; the number 2 and expand are passed as given.
        Observable<Response<String>> call = novelApi.getVolumesChapters(volumeId, 2, expand);

        // 拉取章节列表并缓存
        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new ReadingTimeCallback(this, novelId));
    }

    /**
     * 获取对话小说章节内容
     */
    public Observable<ApiResult> fetchChapterWithChatLines(final long chapterId) {
        if (chapterId < 1) {
            return Observable.error(new InvalidParameterException("章节ID不能小于1"));
        }

        NovelApi novelApi = createService(NovelApi.class);
        // Same request as fetchChapter but with chatlines added to the expand list.
        Observable<Response<String>> call = novelApi.getChaps(chapterId, "needFireMoney,content,originNeedFireMoney,dalvoria,chatlines,isbranch", false);

        // 拉取章节内容
        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new TimedCacheMapper(this, chapterId));
    }

    /**
     * 获取章节草稿的支线信息
     */
    public Observable<ApiResult> fetchChapDraftBranches(long id) {
        // Fetches branch info for one chapter draft by id.
        NovelApi novelApi = createService(NovelApi.class);

        Observable<Response<String>> call = novelApi.getChapDraftBranchesInfo(id);

        // This is the only method here that delivers results on the Android main thread, so its
        // subscribers can touch views directly.
        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 发布草稿章节，成功后删除本地草稿
     */
    public Observable<ApiResult> postDraftChaps2(final long id) {
        // Sends only the draft id; the request carries no body.
        NovelApi novelApi = createService(NovelApi.class);

        Observable<Response<String>> call = novelApi.postDraftChaps(id);

        // The mapper receives the same id and this repository, which it needs for any local change
        // tied to this draft.
        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new TimedSyncMapper(this, id));
    }

    /**
     * 更新小说信息
     */
    public Observable<ApiResult> updateNovelDetail(final long novelId, final String intro, boolean isFinish) {

        // isFinish is sent under the key finish, after intro.
        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        data.put("intro", intro);
        data.put("finish", isFinish);

        NovelApi novelApi = createService(NovelApi.class);
        return ApiHelper.request(new PushLogForwarder(), novelApi.updateNovelDetail(novelId, data))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 更新小说信息
     */
    public Observable<ApiResult> updateNovelDetailMap(final long novelId, LinkedHashMap<String, Object> map) {

        // The caller's map is sent unchanged as the body, so the caller chooses every key.
        NovelApi novelApi = createService(NovelApi.class);
        return ApiHelper.request(new PushLogForwarder(), novelApi.updateNovelDetail(novelId, map))
                .subscribeOn(Schedulers.io());
    }

    /**
     * 设置章节定时发布
     */
    public Observable<ApiResult> planChapters(long novelId, String publishDate) {
        // The date string is sent as given, without parsing or checking its format.
        LinkedHashMap<String, Object> data = new LinkedHashMap<>();
        data.put("publishDate", publishDate);

        NovelApi novelApi = createService(NovelApi.class);
        // Schedules chapters of one novel; the response is returned as is.
        Observable<Response<String>> call = novelApi.planChaps(novelId, data);

        return ApiHelper.request(new PushLogForwarder(), call)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /********************解析的相关操作*********************/

    /**
     * 解析小说数据
     */
    public NovelInfo parseNovel(JSONObject data) {
        // optInt and the other opt getters return 0, false or an empty string for missing keys, so
        // a partial response still parses.
        int authorId = data.optInt("authorId");
        String lastUpdateTime = data.optString("lastUpdateTime");
        int markCount = data.optInt("markCount");
        String novelCover = data.optString("novelCover");
        int novelId = data.optInt("novelId");
        String novelName = data.optString("novelName");
        // optDouble returns NaN for a missing key, and String.valueOf then stores the text NaN; a
        // point of 8.5 is stored as 8.5.
        Double point = data.optDouble("point");
        boolean isFinish = data.optBoolean("isFinish");
        String authorName = data.optString("authorName");
        int charCount = data.optInt("charCount");
        int viewTimes = data.optInt("viewTimes");
        if (!data.isNull("addTime")) {
            data.optString("addTime");
        }
        int typeId = data.optInt("typeId");
        boolean allowDown = data.optBoolean("allowDown");
        String signStatus = data.optString("signStatus");
        int categoryId = data.optInt("categoryId");
        int chapOrder = data.optInt("chapOrder");
        boolean isSensitive = data.optBoolean("isSensitive");

        JSONObject expand = data.optJSONObject("expand");

        // An existing row is reused, so any field this parser does not set keeps its stored value.
        NovelInfo detail = findNovel(novelId);
        if (detail == null) {
            detail = new NovelInfo();
            // Author id and author name are only set when the novel is new; for an existing row
            // they stay as stored, while type id and name are refreshed on the next lines.
            detail.setNovelId((long) novelId);
            detail.setAuthorId(authorId);
            detail.setNovelName(novelName);
            detail.setAuthorName(authorName);
            detail.setTypeId(typeId);
        }
        detail.setTypeId(typeId);
        detail.setNovelName(novelName);

        detail.setLastUpdateTime(DateUtils.parse(lastUpdateTime));
        detail.setMarkCount(markCount);
        detail.setNovelCover(novelCover);
        detail.setPoint(String.valueOf(point));
        detail.setIsFinish(isFinish);
        detail.setCharCount(charCount);
        detail.setViewTimes(viewTimes);
        detail.setAllowDown(allowDown);
        detail.setSignStatus(signStatus);
        detail.setCategoryId(categoryId);
        detail.setChapOrder(chapOrder);
        detail.setIsSensitive(isSensitive);

        // Without an expand object none of the fields in this block are touched, so an existing
        // novel keeps its stored intro, apply status, tags and so on.
        if (expand != null) {
            int ticket = expand.optInt("ticket");
            String typeName = expand.optString("typeName");
            String intro = expand.optString("intro");
            String applyStatus = expand.optString("applyStatus");
            String signLevel = expand.optString("signLevel");
            String sysTags = expand.optString("sysTags");
            String latestCommentDate = expand.optString("latestCommentDate");
            String auditCover = expand.optString("auditCover");
            int chapterCount = expand.optInt("chapterCount");
            String customtag = expand.optString("customTag");
            // An explicit fallback of an empty string is given for this key only.
            String unauditedCustomtag = expand.optString("unauditedCustomtag", "");

            detail.setTicket(ticket);
            detail.setTypeName(typeName);
            detail.setIntro(intro);
            detail.setApplyStatus(applyStatus);
            detail.setChapterCount(chapterCount);
            detail.setLatestCommentDate(latestCommentDate);
            detail.setAuditCover(auditCover);
            detail.setCustomTags(customtag);
            detail.setUnauditedCustomtag(unauditedCustomtag);

            // Maps the status text to a number, e.g. 审核中 gives 1 and 签约中 gives 4; any other text
            // leaves the stored number as it was.
            if (TextUtils.equals(applyStatus, "已通过")) {
                detail.setIntApplyStatus(2);
            } else if (TextUtils.equals(applyStatus, "未申请")) {
                detail.setIntApplyStatus(0);
            } else if (TextUtils.equals(applyStatus, "被拒绝")) {
                detail.setIntApplyStatus(-1);
            } else if (TextUtils.equals(applyStatus, "审核中")) {
                detail.setIntApplyStatus(1);
            } else if (TextUtils.equals(applyStatus, "签约中")) {
                detail.setIntApplyStatus(4);
            } else if (TextUtils.equals(applyStatus, "请完善资料")) {
                detail.setIntApplyStatus(5);
            }

            detail.setSignLevel(signLevel);
            detail.setSysTags(sysTags);

            // 活动
            JSONObject topic = expand.optJSONObject("topic");
            // A missing topic clears the topic id and name to 0 and an empty string, unlike
            // signapply, fullWork and novelExtend below, which leave stored values alone when
            // absent.
            if (topic != null) {
                int topicID = topic.optInt("topicID");
                String topicName = topic.optString("topicName");
                detail.setTopicId(topicID);
                detail.setTopicName(topicName);
            } else {
                detail.setTopicId(0);
                detail.setTopicName("");
            }

            JSONObject apply = expand.optJSONObject("signapply");
            if (apply != null) {
                int status = apply.optInt("status");
                // Missing date and reject reason become empty strings through the explicit
                // fallback.
                String applyDate = apply.optString("applyDate", "");
                String rejectReason = apply.optString("rejectReason", "");
                int days = apply.optInt("days");

                detail.setSignApplyStatus(status);
                detail.setSignApplyDate(applyDate);
                detail.setSignApplyRejectReason(rejectReason);
                detail.setSignApplyDays(days);
            }

            JSONObject fullWork = expand.optJSONObject("fullWork");
            if (fullWork != null) {
                int monthDays = fullWork.optInt("monthDays");
                // The key is read as spelled, workDasys, and stored through setWorkDays.
                int workDasys = fullWork.optInt("workDasys");
                int missingDays = fullWork.optInt("missingDays");
                boolean isVIP = fullWork.optBoolean("isVIP", false);
                // The month total is read from charCount inside fullWork, separate from the
                // novel-level charCount read earlier.
                long charCount_month = fullWork.optLong("charCount", 0);
                long todayCharCount = fullWork.optLong("todayCharCount", 0);
                // The isNull check turns a JSON null into an empty string; optString alone would
                // return the text null for it.
                String charInfo = fullWork.isNull("charInfo") ? "" : fullWork.optString("charInfo", "");
                String info = fullWork.isNull("info") ? "" : fullWork.optString("info", "");

                detail.setMonthDays(monthDays);
                detail.setWorkDays(workDasys);
                detail.setMissingDays(missingDays);
                detail.setVIP(isVIP);
                detail.setMonthCharCount(charCount_month);
                detail.setTodayCharCount(todayCharCount); //今日字数
                detail.setCharInfo(charInfo);
                detail.setInfo(info);
            }

            JSONObject novelExtend = expand.optJSONObject("novelExtend");
            if (novelExtend != null) {
                int channelType = novelExtend.optInt("channelType");
                int representation = novelExtend.optInt("representation");
                long extendID = novelExtend.optLong("extendID");
                int detailImageStyle = novelExtend.optInt("detailImageStyle");
                // Same null guard as in fullWork, applied to both image fields.
                String loadResImage = novelExtend.isNull("loadResImage") ? "" : novelExtend.optString("loadResImage");
                String detailCoverImage = novelExtend.isNull("detailCoverImage") ? "" : novelExtend.optString("detailCoverImage");

                detail.setChannelType(channelType);
                detail.setRepresentation(representation);
                detail.setExtendId(extendID);
                detail.setDetailImageStyle(detailImageStyle);
                detail.setLoadResImage(loadResImage);
                detail.setDetailCoverImage(detailCoverImage);
            }
        }

        // The entity is returned without being saved; saveNovelFromJson is the path that persists
        // it.
        return detail;
    }

    /**
     * 保存小说数据
     */
    public void saveNovelFromJson(JSONObject data) {
        // Parsing reuses any stored row, so fields missing from the JSON keep their old values
        // when saved back.
        NovelInfo detail = parseNovel(data);
        saveNovel(detail);
    }

    /********************关联处理*********************/

    /**
     * 解析接口返回的单个章节并保存
     */
    private ApiResult saveChapter(ApiResult result) throws Exception {
        // A failed result is returned unchanged; on success getData is cast to JSONObject, so a
        // different data type throws ClassCastException.
        if (result.isSuccess()) {
            JSONObject data = (JSONObject) result.getData();
            if (data != null) {
                // A fresh entity is built, so the insertOrReplace below replaces every stored
                // column, including ones such as the download flag that are not set here.
                ChapterDetail chapter = new ChapterDetail();
                chapter.setChapId(data.optLong("chapId"));
                chapter.setNovelId(data.optLong("novelId"));
                chapter.setVolumeId(data.optLong("volumeId"));
                chapter.setCsno(data.optDouble("sno"));
                chapter.setTitle(data.optString("title"));
                chapter.setVip(data.optBoolean("isVip"));
                chapter.setCharCount(data.optLong("charCount"));
                chapter.setRowNum(data.optInt("rowNum"));
                chapter.setChapOrder(data.optInt("chapOrder"));
                chapter.setAuditStatus(data.optInt("auditStatus"));
                chapter.setRubbishStatus(data.optBoolean("isRubbish"));

                // Without expand, needFireMoney and content keep whatever the new entity starts
                // with.
                JSONObject expand = data.optJSONObject("expand");
                if (expand != null) {
                    chapter.setNeedFireMoney(expand.optLong("needFireMoney"));

                    // 判断是对话内容还是章节内容
                    JSONArray chatLines = expand.optJSONArray("chatLines");
                    // A non-empty chatLines array wins and is stored as its JSON text; an empty
                    // array falls back to the content string.
                    if (chatLines != null && chatLines.length() > 0) {
                        // 存chatLines内容
                        chapter.setContent(chatLines.toString());
                    } else {
                        // 存章节content内容
                        chapter.setContent(expand.optString("content"));
                    }
                }
                // 保存章节数据
                saveChapterEntity(chapter);
            }
        }
        // The same result object is returned so this can sit inside a stream map.
        return result;
    }

    /**
     * 处理章节列表并缓存到数据库的内部方法
     *
     * @param novelId 小说ID
     * @param result  原始API结果
     */
    private void cacheChapterList(final long novelId, ApiResult result) {
        // On success getData must be a JSONArray; a failed result leaves the tables untouched.
        if (result.isSuccess()) {
            // 获取章节列表并保存
            List<ChapterDetail> chapterList = new LinkedList<>();
            JSONArray data = (JSONArray) result.getData();
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject chapterItem = data.optJSONObject(i);
                    ChapterDetail chapter = new ChapterDetail();
                    chapter.setChapId(chapterItem.optLong("chapId"));
                    // The novel id comes from the argument, not from each item.
                    chapter.setNovelId(novelId);
                    chapter.setVolumeId(chapterItem.optLong("volumeId"));
                    chapter.setCsno(chapterItem.optDouble("sno"));
                    chapter.setTitle(chapterItem.optString("title"));
                    chapter.setVip(chapterItem.optBoolean("isVip"));
                    chapter.setCharCount(chapterItem.optLong("charCount"));
                    chapter.setRowNum(chapterItem.optInt("rowNum"));
                    chapter.setChapOrder(chapterItem.optInt("chapOrder"));
                    chapter.setUpdateTime(DateUtils.parse(chapterItem.optString("updateTime")));
                    chapter.setAddTime(DateUtils.parse(chapterItem.optString("addTime")));
                    chapter.setNtitle(chapterItem.optString("ntitle"));
                    chapter.setAuditStatus(chapterItem.optInt("auditStatus"));
                    chapter.setRubbishStatus(chapterItem.optBoolean("isRubbish"));

                    JSONObject expand = chapterItem.optJSONObject("expand");
                    if (expand != null) {
                        chapter.setNeedFireMoney(expand.optLong("needFireMoney"));

                        // 判断是对话内容还是章节内容
                        JSONArray chatLines = expand.optJSONArray("chatLines");
                        // The branch flag is only set in this parser.
                        chapter.setBranch(expand.optBoolean("isBranch"));
                        if (chatLines != null && chatLines.length() > 0) {
                            // 存chatLines内容
                            chapter.setContent(chatLines.toString());
                        } else {
                            // 存章节content内容
                            chapter.setContent(expand.optString("content"));
                        }
                    }

                    chapterList.add(chapter);
                }

                // 查询已存在的章节
                List<ChapterDetail> oldChapters = findChaptersByNovel(novelId);

                // Used as a set of chapter ids keyed by id; only whether a value is present
                // matters.
                LongSparseArray<Long> oldIds = new LongSparseArray<>();
                for (ChapterDetail oldChapter : oldChapters) {
                    if (oldChapter.isDownload()) {
                        oldIds.put(oldChapter.getChapId(), oldChapter.getChapId());
                    }
                }
                // 在加载到的章节中标识下载情况
                for (ChapterDetail chapter : chapterList) {
                    // For example, stored chapters 5 (downloaded) and 6 with fetched chapters 5
                    // and 7: only 5 is marked downloaded. Chapter 6 is not deleted here, unlike in
                    // syncVolumesAndChapters.
                    if (oldIds.get(chapter.getChapId()) != null) {
                        chapter.setDownload(true);
                    }
                }

                // 保存章节数据
                saveChapters(chapterList);
            }
        }
    }

    /**
     * 处理章节列表并缓存到数据库的内部方法
     */
    private ApiResult handleChapterListResponse(long novelId, ApiResult result) throws Exception {
        // Caching happens first, then the untouched result is passed on.
        cacheChapterList(novelId, result);
        return result;
    }

    private void storeVolumes(List<NovelVolume> volumeList) {
        // Empty lists are skipped so no empty transaction is opened.
        if (volumeList.size() > 0) {
            volumeDao.insertOrReplaceInTx(volumeList);
        }
    }

    public void saveChapters(List<ChapterDetail> chapterList) {
        // Same empty-list guard; a null list would throw on size().
        if (chapterList.size() > 0) {
            chapterDao.insertOrReplaceInTx(chapterList);
        }
    }

    /**
     * 处理分卷缓存
     */
    private void cacheVolumes(final long novelId, ApiResult result) {
        if (result.isSuccess()) {
            List<NovelVolume> volumeList = new LinkedList<>();
            JSONArray data = (JSONArray) result.getData();
            if (data != null) {
                for (int i = 0; i < data.length(); i++) {
                    JSONObject jSONObject = data.optJSONObject(i);

                    NovelVolume volume = new NovelVolume();

                    volume.setVolumeId(jSONObject.optLong("volumeId"));
                    volume.setNovelId(novelId);
                    volume.setSno(jSONObject.optDouble("sno"));
                    volume.setTitle(jSONObject.optString("title"));
                    volumeList.add(volume);
                }
            }

            // 保存卷数据
            storeVolumes(volumeList);
        }
    }

    /**
     * 解析并保存对话小说章节
     */
    private ApiResult cacheChatChapter(long chapId, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONObject data = (JSONObject) result.getData();
            if (data != null) {
                // The chapId argument only labels the message passed to L.i; the stored chapter id
                // comes from the response data.
                L.i("=====> 对话小说章节(" + chapId + ")内容：\n" + data.toString());

                // Builds the same fields as saveChapter plus ntitle, and also replaces every
                // stored column for this id.
                ChapterDetail chapter = new ChapterDetail();
                chapter.setChapId(data.optLong("chapId"));
                chapter.setNovelId(data.optLong("novelId"));
                chapter.setVolumeId(data.optLong("volumeId"));
                chapter.setCsno(data.optDouble("sno"));
                chapter.setTitle(data.optString("title"));
                chapter.setVip(data.optBoolean("isVip"));
                chapter.setCharCount(data.optLong("charCount"));
                chapter.setRowNum(data.optInt("rowNum"));
                chapter.setChapOrder(data.optInt("chapOrder"));
                chapter.setNtitle(data.optString("ntitle"));
                chapter.setAuditStatus(data.optInt("auditStatus"));
                chapter.setRubbishStatus(data.optBoolean("isRubbish"));

                JSONObject expand = data.optJSONObject("expand");
                if (expand != null) {
                    chapter.setNeedFireMoney(expand.optLong("needFireMoney"));

                    // 判断是对话内容还是章节内容
                    JSONArray chatLines = expand.optJSONArray("chatLines");
                    // Non-empty chatLines are stored as JSON text; otherwise the content string is
                    // used.
                    if (chatLines != null && chatLines.length() > 0) {
                        // 存chatLines内容
                        chapter.setContent(chatLines.toString());
                    } else {
                        // 存章节content内容
                        chapter.setContent(expand.optString("content"));
                    }
                }

                // 保存章节数据
                saveChapterEntity(chapter);
            }
        }
        // Returned unchanged for use inside a stream map.
        return result;
    }

    /**
     * 同步卷和章节数据
     */
    private void syncVolumesAndChapters(ApiResult result) {
        // Failed results leave every local table as it is.
        if (!result.isSuccess()) {
            return;
        }
        // On success the data must be a non-null JSONObject, since its fields are read directly.
        JSONObject data = (JSONObject) result.getData();
        long novelId = data.optInt("novelId");
        data.optString("lastUpdateTime");

        List<NovelVolume> volumeList = new LinkedList<>();
        List<ChapterDetail> chapterList = new LinkedList<>();

        // A missing volumeList leaves both lists empty, which the deletion steps below then treat
        // as a directory with no volumes or chapters.
        JSONArray volumeListArray = data.optJSONArray("volumeList");
        if (volumeListArray != null) {
            for (int i = 0; i < volumeListArray.length(); i++) {
                JSONObject volumeJson = volumeListArray.optJSONObject(i);

                NovelVolume volume = new NovelVolume();
                volume.setVolumeId(volumeJson.optLong("volumeId"));
                volume.setNovelId(novelId);
                volume.setSno(volumeJson.optDouble("sno"));
                volume.setTitle(volumeJson.optString("title"));
                volumeList.add(volume);

                // Chapters are nested under their volume and take its id and sno, so a volume with
                // sno 2.0 gives each of its chapters a Vsno of 2.0.
                JSONArray chapterListArray = volumeJson.optJSONArray("chapterList");
                if (chapterListArray != null) {
                    for (int j = 0; j < chapterListArray.length(); j++) {
                        JSONObject chapterJson = chapterListArray.optJSONObject(j);

                        ChapterDetail chapter = new ChapterDetail();
                        chapter.setChapId(chapterJson.optLong("chapId"));
                        chapter.setNovelId(novelId);
                        chapter.setVolumeId(volume.getVolumeId());
                        chapter.setVsno(volume.getSno());
                        chapter.setCsno(chapterJson.optDouble("sno"));
                        chapter.setRowNum(chapterJson.optInt("rowNum"));
                        chapter.setTitle(chapterJson.optString("title"));
                        chapter.setVip(chapterJson.optBoolean("isVip"));
                        chapter.setNeedFireMoney(chapterJson.optLong("needFireMoney"));
                        chapter.setCharCount(chapterJson.optLong("charCount"));
                        // The add time is read from the key AddTime with a capital A.
                        chapter.setAddTime(DateUtils.parse(chapterJson.optString("AddTime")));
                        chapter.setUpdateTime(DateUtils.parse(chapterJson.optString("updateTime")));
                        chapter.setAuditStatus(chapterJson.optInt("auditStatus"));
                        chapter.setRubbishStatus(chapterJson.optBoolean("isRubbish"));

                        chapterList.add(chapter);
                    }
                }
            }
        }

        // 处理本地已有但服务端未返回的分卷
        List<NovelVolume> oldVolumes = findVolumes(novelId);
        // Local volumes whose id is not in the response are deleted; for example stored volumes 1,
        // 2 and 3 with a response of 1 and 3 deletes volume 2.
        if (oldVolumes != null && !oldVolumes.isEmpty()) {
            List<NovelVolume> volumeList2 = new ArrayList<>();
            LongSparseArray<Long> tmp2 = new LongSparseArray<>();
            for (NovelVolume v2 : volumeList) {
                tmp2.put(v2.getVolumeId(), v2.getVolumeId());
            }
            // 筛选服务端已不存在的分卷
            for (NovelVolume v2 : oldVolumes) {
                if (tmp2.get(v2.getVolumeId()) == null) {
                    volumeList2.add(v2);
                }
            }

            if (!volumeList2.isEmpty()) {
                volumeDao.deleteInTx(volumeList2);
            }
        }

        // 处理本地已有但服务端未返回的章节
        List<ChapterDetail> oldChapters = findChaptersByNovel(novelId);
        // The same rule for chapters: stored chapters missing from the response are deleted.
        // Chapter content rows are not touched.
        if (oldChapters != null && !oldChapters.isEmpty()) {
            List<ChapterDetail> chapterList2 = new ArrayList<>();
            LongSparseArray<Long> tmp = new LongSparseArray<>();
            for (ChapterDetail v2 : chapterList) {
                tmp.put(v2.getChapId(), v2.getChapId());
            }
            // 筛选服务端已不存在的章节
            for (ChapterDetail v2 : oldChapters) {
                if (tmp.get(v2.getChapId()) == null) {
                    chapterList2.add(v2);
                }
            }

            if (!chapterList2.isEmpty()) {
                chapterDao.deleteInTx(chapterList2);
                // 刷新已存章节列表
                oldChapters = findChaptersByNovel(novelId);
            }
        }

        // 沿用已存章节的下载状态
        if (novelId > 0) {
            LongSparseArray<Long> tmp = new LongSparseArray<>();
            for (ChapterDetail v2 : oldChapters) {
                if (v2.isDownload()) {
                    tmp.put(v2.getChapId(), v2.getChapId());
                }
            }
            // 在加载到的章节中标识下载情况
            for (ChapterDetail v3 : chapterList) {
                if (tmp.get(v3.getChapId()) != null) {
                    v3.setDownload(true);
                }
            }
        }

        // 保存卷数据
        storeVolumes(volumeList);
        // 保存章节数据
        saveChapters(chapterList);
    }

    /**
     * 处理分卷缓存
     */
    private ApiResult handleVolumeSync(ApiResult result) throws Exception {
        // Syncing happens first, then the untouched result is passed on.
        syncVolumesAndChapters(result);
        return result;
    }

    /**
     * 请求成功后删除本地草稿
     */
    private ApiResult removeDraftOnSuccess(long id, ApiResult result) throws Exception {
        // 删除本地缓存
        if (result.isSuccess()) {
            // Only a successful result removes the local draft; a failed one leaves it for another
            // try.
            deleteNovelDraftById(String.valueOf(id));
        }
        return result;
    }

    /**
     * Each Safely wrapper calls a method declared to throw Exception and rethrows whatever it
     * throws unchanged, so callers need no throws clause or checked catch.
     */
    public ApiResult saveChapterSafely(ApiResult result) {
        try {
            return saveChapter(result);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The unchecked cast lets the compiler infer T as RuntimeException at call sites, so checked
     * exceptions pass through undeclared. The method always throws; its return type only lets
     * callers write throw before it so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Wraps handleChapterListResponse in the same way for callers that cannot throw checked
     * exceptions.
     */
    public ApiResult handleChapterListSafely(long novelId, ApiResult rawData) {
        try {
            return handleChapterListResponse(novelId, rawData);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Wraps cacheChatChapter; the chapter id is passed through unchanged.
     */
    public ApiResult cacheChatChapterSafely(long chapId, ApiResult result) {
        try {
            return cacheChatChapter(chapId, result);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Wraps handleVolumeSync so the full-directory sync can run where checked exceptions are not
     * allowed.
     */
    public ApiResult handleVolumeSyncSafely(ApiResult result) {
        try {
            return handleVolumeSync(result);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Wraps removeDraftOnSuccess; the local draft is deleted only when the result is successful.
     */
    public ApiResult removeDraftSafely(long id, ApiResult result) {
        try {
            return removeDraftOnSuccess(id, result);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

}
