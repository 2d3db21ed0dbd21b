/*
 * Serves as a lazily created singleton that joins remote comic endpoints with local database
 * tables for comics, chapters, chapter images, comments, cached comics, download tasks and reading
 * progress. Most remote methods follow the same steps: check their id, build a ComicApi through
 * BaseApiService.createService, wrap the call with ApiHelper.request and a new PushLogForwarder,
 * and return an RxJava Observable subscribed on the io scheduler. Two fetches also write their
 * response into the database inside the stream: chapter lists through cacheChapListSafely and
 * chapter image lists through cacheChapPicsSafely. Reads of chapter images check the local table
 * first, go to the network only on a miss, and then reread the row the fetch just stored.
 * Progress, reading records and on-disk cache cleanup are synchronous methods that work on the
 * DAOs, a key-value cache and the file system.
 */
package app.reader;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.pridevik.L;
import com.sf.api.ComicApi;
import com.sf.model.CachedComicDao;
import com.sf.model.ComicChapDao;
import com.sf.model.ComicChapPicDao;
import com.sf.model.ComicChapPicTaskDao;
import com.sf.model.ComicCmtDao;
import com.sf.model.ComicDao;
import com.sf.model.ComicProgressDao;
import com.calvitra.SfReaderApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.cache.CacheManager;

import app.model2.AppDaoSession;
import app.model2.ChapterImages;
import app.model2.ChapterItem;
import app.model2.ComicComment;
import app.model2.ComicInfo;
import app.model2.ComicProgress;
import app.model2.ComicSummary;
import app.model2.DatabaseManager;
import app.model2.DownloadTask;
import app.model2.TypeInfo;
import app.model2.UserInfo;


import org.json.JSONArray;
import org.json.JSONObject;


import app.util3.DateUtils;
import app.util3.FileUtils;


import app.net.ApiException;
import app.net.ApiHelper;
import app.net.ApiResult;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

/**
 * 漫画数据仓库层
 * 管理漫画相关的网络请求、数据库缓存和本地状态
 */
public class ComicRepository extends BaseApiService {
    // 单例实例
    private static ComicRepository instance;
    /**
     * Each DAO is taken from the session once, in the constructor, and never reassigned, so every
     * read and write below goes through the same DAO objects for the life of the singleton.
     */
    private ComicDao comicDao;
    private ComicChapDao comicChapDao;
    private ComicCmtDao comicCmtDao;
    private ComicChapPicDao comicChapPicDao;
    private CachedComicDao cachedComicDao;
    private ComicChapPicTaskDao comicChapPicTaskDao;
    private ComicProgressDao comicProgressDao;

    /**
     * Private so that getInstance is the only way to get an instance. DatabaseManager must already
     * hold a session when the first call comes, because every DAO field is filled from it here.
     */
    private ComicRepository() {
        // 初始化各类数据库DAO
        AppDaoSession daoSession = DatabaseManager.getInstance().getSessionDao();
        comicDao = daoSession.getComicDao();
        comicChapDao = daoSession.getComicChapDao();
        comicCmtDao = daoSession.getComicCmtDao();
        comicChapPicDao = daoSession.getComicChapPicDao();
        cachedComicDao = daoSession.getCachedComicDao();
        comicChapPicTaskDao = daoSession.getComicChapPicTaskDao();
        comicProgressDao = daoSession.getComicProgressDao();
    }

    /**
     * 保存漫画页面图片到数据库
     * @param comicId 漫画ID
     * @param pathName 章节路径名
     * @param pics 图片URL的JSON数组
     */
    private void saveChapPics(long comicId, String pathName, JSONArray pics) {
        // The same key is used for the images row and for the chapter lookup below.
        // insertOrReplace therefore overwrites any earlier images row for this comic and path.
        String id = ChapterImages.makeKey(comicId, pathName);
        // The whole URL array is stored as a single JSON string, not as one row per picture.
        String picJson = pics.toString();
        ChapterImages chapPic = new ChapterImages();
        chapPic.setId(id);
        chapPic.setComicId(comicId);
        chapPic.setPathName(pathName);
        chapPic.setPics(picJson);
        // 关联章节信息
        ChapterItem chap = comicChapDao.load(id);
        if (chap != null) {
            chapPic.setSno(chap.getSno());
            chapPic.setVip(chap.isVip());
        }
        comicChapPicDao.insertOrReplace(chapPic);
    }

    /**
     * 获取单例实例（线程安全）
     */
    public static synchronized ComicRepository getInstance() {
        // The check runs under the class lock. If two threads make the first call together, only
        // one instance is built.
        if (instance == null) {
            instance = new ComicRepository();
        }
        return instance;
    }

    /**
     * 解析漫画页面图片数据
     * @param id 页面ID
     * @param result API返回结果
     * @return 解析后的图片对象
     */
    private ObservableSource resolveCachedChapPic(String id, ApiResult result) throws Exception {
        // Runs after cacheChapPicsSafely has already written the row, so on success the database
        // is read again rather than the result being parsed a second time. A missing row becomes
        // an error instead of a null item.
        if (result.isSuccess()) {
            ChapterImages pic = comicChapPicDao.load(id);
            if (pic == null) {
                return Observable.error(new Exception("加载漫画地址不成功"));
            }
            return Observable.just(pic);
        } else {
            // A failed result is sent to onError as an ApiException that carries the result, not
            // emitted as a normal item.
            return Observable.error(new ApiException(result));
        }
    }

    /**
     * 缓存章节列表到数据库
     * @param comicId 漫画ID
     * @param result API返回结果
     * @return 原始返回结果
     */
    private ApiResult cacheChapListFromResult(long comicId, ApiResult result) throws Exception {
        // Only successful results are written. A failed result is passed on unchanged for the
        // caller to inspect.
        if (result.isSuccess()) {
            // Expects the data of a successful result to be a JSONArray; any other type makes the
            // cast throw, and the stream then errors.
            cacheChapList(comicId, (JSONArray) result.getData());
        }
        return result;
    }

    /**
     * 解析章节图片数据
     * @param id 页面ID
     * @param result API返回结果
     * @return 解析后的图片对象
     */
    private ObservableSource resolveChapPicAfterFetch(String id, ApiResult result) throws Exception {
        // Same steps as resolveCachedChapPic. loadChapPicsForChap uses it after an unconditional
        // fetch.
        if (result.isSuccess()) {
            ChapterImages pic = comicChapPicDao.load(id);
            if (pic == null) {
                return Observable.error(new Exception("加载漫画地址不成功"));
            }
            return Observable.just(pic);
        } else {
            return Observable.error(new ApiException(result));
        }
    }

    /**
     * 缓存页面图片数据
     * @param comicId 漫画ID
     * @param pathName 章节路径名
     * @param result API返回结果
     * @return 原始返回结果
     */
    private ApiResult cacheChapPics(long comicId, String pathName, ApiResult result) throws Exception {
        // Writes only on success, and always returns the same result object, so the stream
        // downstream sees exactly what the server sent.
        if (result.isSuccess()) {
            saveChapPics(comicId, pathName, (JSONArray) result.getData());
        }
        return result;
    }

    /**
     * 获取保存的漫画记录时间
     * @param comicId 漫画ID
     * @return 记录时间
     */
    private Date getSavedComicRecord(long comicId) {
        // The key joins the comic id and the account id, so each account keeps its own record.
        // With nobody signed in the account part is 0; for example, comic 12 gives
        // comic.id.12.account.id.0. The format must match the one in saveComicRecord.
        UserInfo account = AccountManager.getInstance().getAccount();
        String key = String.format("comic.id.%d.account.id.%d", comicId, account == null ? 0L : account.getAccountId());
        String dateStr = CacheManager.getNovelDirCache().getString(key);
        // A missing entry returns null, not a default date.
        return dateStr == null ? null : DateUtils.parseDate(dateStr);
    }

    /**
     * 获取作者漫画列表（带字段筛选）
     * @param authorId 作者ID
     * @param page 页码
     * @param size 每页数量
     * @param fields 需要返回的字段
     * @param expand 扩展参数
     * @return API返回结果
     */
    public Observable<ApiResult> getAuthorComicsWithFields(long authorId, int page, int size, String fields, String expand) {
        // An author id below 1 fails at once as an error Observable, with no service built and no
        // request sent.
        if (authorId < 1L) {
            return Observable.error(new Exception("作者Id不能小于1"));
        }
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getAuthorComics(authorId, page, size, fields, expand);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 获取漫画章节页面图片
     * @param comicId 漫画ID
     * @param pathName 章节路径名
     * @param autoOrder 是否自动订阅
     * @return API返回结果
     */
    public Observable<ApiResult> getComicChapPics(long comicId, String pathName, boolean autoOrder) {
        // These checks match the ones in getChapPicOrFetch and loadChapPicsForChap, so a bad
        // argument gives the same message on every path.
        if (comicId < 1L) {
            return Observable.error(new Exception("漫画Id不能小于1"));
        }
        if (pathName == null) {
            return Observable.error(new Exception("漫画 pathName 不能为空"));
        }
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getComicsChappics(comicId, pathName, autoOrder);
        // observeOn(io) makes the caching map below run on an io thread, which keeps the database
        // write off the subscriber's thread.
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(result -> cacheChapPicsSafely(comicId, pathName, result));
    }

    /**
     * 获取缓存的漫画信息
     * @param comicId 漫画ID
     * @return 漫画信息
     */
    public ComicSummary getCachedComic(long comicId) {
        // Returns null when no summary is stored for that id.
        return this.cachedComicDao.load(comicId);
    }

    /**
     * 按时间范围获取漫画
     * @param timeRange 时间范围
     * @param rtype 排行类型
     * @param expand 扩展参数
     * @return API返回结果
     */
    public Observable<ApiResult> getRangeComics2(String timeRange, String rtype, String expand) {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getRangeComics(timeRange, rtype, expand);
        // Uses the getRangeComics overload without paging. getRangeComicsPaged uses the one that
        // takes page and size.
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 获取漫画详情
     * @param comicId 漫画ID
     * @param expand 扩展参数
     * @return API返回结果
     */
    public Observable<ApiResult> getComic2(long comicId, String expand) {
        if (comicId < 1L) {
            return Observable.error(new Exception("漫画Id不能小于1"));
        }
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getComic(comicId, expand);
        // Unlike most list calls, results are also delivered on an io thread. Callers that touch
        // views must switch threads themselves.
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * 按时间范围分页获取漫画
     * @param timeRange 时间范围
     * @param rtype 排行类型
     * @param expand 扩展参数
     * @param page 页码
     * @param size 每页数量
     * @return API返回结果
     */
    public Observable<ApiResult> getRangeComicsPaged(String timeRange, String rtype, String expand, int page, int size) {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getRangeComics(timeRange, rtype, expand, page, size);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 获取章节图片数据
     * @param id 页面ID
     * @return 页面图片对象
     */
    public ChapterImages getChapPic(String id) {
        return this.comicChapPicDao.load(id);
    }

    /**
     * 订阅漫画章节
     * @param comicId 漫画ID
     * @param comicIds 章节ID列表
     * @param orderAll 是否订阅全部
     * @param autoOrder 自动订阅
     * @return API返回结果
     */
    public Observable<ApiResult> orderComicChaps2(long comicId, List<Long> comicIds, boolean orderAll, boolean autoOrder) {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        HashMap<String, Object> body = new HashMap<>();
        // The chapter ids and both flags travel together in one body. Whether the whole comic is
        // ordered is decided by orderAll, not by an empty list.
        body.put("chapIds", comicIds);
        body.put("orderAll", orderAll);
        body.put("autoOrder", autoOrder);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.orderComicChaps(comicId, body);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 获取章节图片数据（优先从缓存加载）
     * @param comicId 漫画ID
     * @param pathName 章节路径名
     * @param chapterTitle 章节标题
     * @param autoOrder 是否自动订阅
     * @return 页面图片对象
     */
    public Observable<ChapterImages> getChapPicOrFetch(long comicId, String pathName, String chapterTitle, boolean autoOrder) {
        // Validation matches getComicChapPics, so a bad argument fails the same way whether or not
        // a cached row exists.
        if (comicId < 1L) {
            return Observable.error(new Exception("漫画Id不能小于1"));
        }
        if (pathName == null) {
            return Observable.error(new Exception("漫画 pathName 不能为空"));
        }
        // 检查缓存
        String id = ChapterImages.makeKey(comicId, pathName);
        // This database lookup runs synchronously on the calling thread when the method is called,
        // not when the Observable is subscribed.
        ChapterImages pic = this.comicChapPicDao.load(id);
        if (pic == null) {
            // 检查网络连接
            if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                // On a miss, getComicChapPics stores the images, and the row is then reread by
                // key. The emitted object therefore comes from the database in both branches.
                return getComicChapPics(comicId, pathName, autoOrder)
                        .flatMap(result -> resolveCachedChapPic(id, result));
            }
            String msg = chapterTitle != null ? String.format("没有网络，不能加载<%s>", chapterTitle) : "没有网络，退出阅读";
            return Observable.error(new Exception(msg));
        }
        // A cache hit emits the stored row even when offline and is never refreshed from the
        // server here; use loadChapPicsForChap to force a fetch.
        return Observable.just(pic);
    }

    /**
     * 解析漫画详情数据
     * @param jsonObject JSON数据
     * @return 漫画信息对象
     */
    public ComicInfo parseComic(JSONObject jsonObject) {
        // Hands the work to ComicInfo.fromJson; nothing is saved.
        return ComicInfo.fromJson(jsonObject);
    }

    /**
     * 获取章节图片数据（自动决定来源）
     * @param comicId 漫画ID
     * @param pathName 章节路径名
     * @param autoOrder 是否自动订阅
     * @return 页面图片对象
     */
    public Observable<ChapterImages> getChapPicAuto(long comicId, String pathName, boolean autoOrder) {
        // A null title selects the general offline message in getChapPicOrFetch.
        return getChapPicOrFetch(comicId, pathName, null, autoOrder);
    }

    /**
     * 解析漫画列表数据
     * @param jsonArray JSON数组数据
     * @return 漫画信息列表
     */
    public List<ComicInfo> parseComics(JSONArray jsonArray) {
        List<ComicInfo> comics = new ArrayList<>();
        // Entries that are not JSON objects are skipped, so the list can be shorter than the
        // array.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                comics.add(parseComic(jsonObject));
            }
        }
        return comics;
    }

    /**
     * 获取章节图片数据（根据章节对象）
     * @param comicChap 章节对象
     * @param autoOrder 是否自动订阅
     * @return 页面图片对象
     */
    public Observable<ChapterImages> getChapPicByChap(ChapterItem comicChap, boolean autoOrder) {
        if (comicChap == null) {
            return Observable.error(new Exception("参数出错"));
        }
        // Only the chapter itself is checked for null here; its comic id and path are checked in
        // getChapPicOrFetch.
        return getChapPicOrFetch(comicChap.getComicId(), comicChap.getPathName(), comicChap.getChapterTitle(), autoOrder);
    }

    /**
     * 缓存章节列表到数据库
     * @param comicId 漫画ID
     * @param chaps 章节列表JSON数组
     */
    public void cacheChapList(final long comicId, JSONArray chaps) {
        // A null array leaves the stored chapters untouched. An empty array, by contrast, deletes
        // them all further down.
        if (chaps == null) {
            return;
        }
        List<ChapterItem> chapList = new ArrayList<>();
        for (int i = 0; i < chaps.length(); i++) {
            JSONObject chapJson = chaps.optJSONObject(i);
            if (chapJson != null) {
                ChapterItem comicChap;
                // Missing numeric fields fall back to 0 and a missing isVip falls back to false,
                // through the optX defaults.
                String chapterTitle = chapJson.optString("chapterTitle");
                String pathName = chapJson.optString("pathName");
                long serialId = chapJson.optLong("serialId");
                boolean isVip = chapJson.optBoolean("isVip");
                long chapterId = chapJson.optLong("chapterId");
                String date = chapJson.optString("addDate");
                String chapCover = chapJson.optString("chapCover");
                JSONObject expandJson = chapJson.optJSONObject("expand");
                long needFireMoney = 0;
                long originNeedFireMoney = 0;
                // When expand is present, its chapCover replaces the top-level one even if expand
                // lacks that key. Without expand, both fire-money values stay 0.
                if (expandJson != null) {
                    needFireMoney = expandJson.optLong("needFireMoney");
                    expandJson.optLong("originNeedFireMoney");
                    originNeedFireMoney = expandJson.optLong("originNeedFireMoney");
                    chapCover = expandJson.optString("chapCover");
                }
                // The key built from comicId and pathName lets insertOrReplaceInTx replace a
                // chapter that has the same path.
                String id = ChapterItem.makeKey(comicId, pathName);
                // sno counts down from the array length, so the first entry gets the highest
                // number. With three chapters, indexes 0, 1 and 2 get sno 3, 2 and 1. A skipped
                // non-object entry still uses up its number.
                long sno = chaps.length() - i;
                comicChap = new ChapterItem(id, comicId, chapterTitle, pathName, serialId, sno, chapterId, isVip, needFireMoney, date, originNeedFireMoney, chapCover);
                chapList.add(comicChap);
            }
        }
        // 删除旧章节数据
        List<ChapterItem> oldChaps = getChapsLocal(comicId);
        if (oldChaps != null && !oldChaps.isEmpty()) {
            this.comicChapDao.deleteInTx(oldChaps);
        }
        // 保存新章节数据
        this.comicChapDao.insertOrReplaceInTx(chapList);
    }

    /**
     * 获取章节图片下载任务
     * @param id 任务ID
     * @return 下载任务对象
     */
    public DownloadTask getChapPicTask(String id) {
        return this.comicChapPicTaskDao.load(id);
    }

    /**
     * 解析漫画评论数据
     * @param jsonObject JSON数据
     * @return 评论对象
     */
    public ComicComment parseComment(JSONObject jsonObject) {
        // A null object gives an empty comment rather than null, so parseComments returns exactly
        // one element for each array slot.
        ComicComment comicCmt = new ComicComment();
        if (jsonObject != null) {
            comicCmt.setCommentId(jsonObject.optLong("commentId"));
            comicCmt.setReplyNum(jsonObject.optInt("replyNum"));
            comicCmt.setFavCount(jsonObject.optInt("favCount"));
            comicCmt.setExtType(jsonObject.optInt("extType"));
            comicCmt.setVipLevel(jsonObject.optInt("vipLevel"));
            comicCmt.setAvatar(jsonObject.optString("avatar"));
            comicCmt.setDisplayName(jsonObject.optString("displayName"));
            // Only content is trimmed; the other strings are stored as received.
            comicCmt.setContent(jsonObject.optString("content").trim());
            comicCmt.setCreateTime(jsonObject.optString("createTime"));
            comicCmt.setRoleName(jsonObject.optString("roleName"));
            comicCmt.setAccountId(jsonObject.optLong("accountId"));
            comicCmt.setEntityId(jsonObject.optLong("entityId"));
        }
        return comicCmt;
    }

    /**
     * 获取评论详情
     * @param cmtId 评论ID
     * @return 评论对象
     */
    public ComicComment getComment(long cmtId) {
        return this.comicCmtDao.load(cmtId);
    }

    /**
     * 解析评论列表数据
     * @param jsonArray JSON数组数据
     * @return 评论列表
     */
    public List<ComicComment> parseComments(JSONArray jsonArray) {
        List<ComicComment> comments = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            // Unlike parseComics, entries that are not objects are kept and become empty comments
            // through parseComment.
            comments.add(parseComment(jsonObject));
        }
        return comments;
    }

    /**
     * 获取漫画评论列表
     * @param comicId 漫画ID
     * @return API返回结果
     */
    public Observable<ApiResult> getComicComments(long comicId) {
        // The unqualified createService resolves to the inherited BaseApiService method. There is
        // no id check and no paging, unlike getComicCommentsPaged.
        ComicApi comicApi = createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getComicsCmts(comicId);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 解析漫画类型数据
     * @param jsonObject JSON数据
     * @return 类型信息对象
     */
    public TypeInfo parseComicType(JSONObject jsonObject) {
        // A null object gives a TypeInfo with only its defaults set.
        TypeInfo comicType = new TypeInfo();
        if (jsonObject != null) {
            String typeName = jsonObject.optString("typeName");
            comicType.setTypeId(jsonObject.optLong("typeId"));
            comicType.setTypeName(typeName);
        }
        return comicType;
    }

    /**
     * 获取评论的回复列表
     * @param commentId 评论ID
     * @param page 页码
     * @param pagesize 每页数量
     * @return API返回结果
     */
    public Observable<ApiResult> getCommentReplies(long commentId, int page, int pagesize) {
        // A comment id below 1 fails before any request is sent.
        if (commentId < 1L) {
            return Observable.error(new Exception("评论Id不能小于1"));
        }
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getComicCmtsReplys(commentId, page, pagesize);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 保存漫画信息到数据库
     * @param comic 漫画对象
     */
    public void saveComic(ComicInfo comic) {
        // insertOrReplace overwrites a stored comic with the same key. updateComic uses update
        // instead.
        this.comicDao.insertOrReplace(comic);
    }

    /**
     * 获取数据库中漫画总数
     * @return 漫画数量
     */
    public long countComics() {
        return this.comicDao.count();
    }

    /**
     * 保存章节信息到数据库
     * @param chap 章节对象
     */
    public void saveChap(ChapterItem chap) {
        // Overwrites a stored chapter with the same key, the same way cacheChapList does in bulk.
        this.comicChapDao.insertOrReplace(chap);
    }

    /**
     * 按类型和条件筛选漫画
     * @param typeId 类型ID
     * @param page 页码
     * @param size 每页数量
     * @param isfinish 是否完结
     * @param isfree 是否免费
     * @param sort 排序方式
     * @param expand 扩展参数
     * @return API返回结果
     */
    public Observable<ApiResult> getComicTypeByFilter(long typeId, int page, int size, String isfinish, String isfree, String sort, String expand) {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        // The filter values are passed to the API as strings, with no checking here.
        Observable<Response<String>> ob = comicApi.getComicTypeByFiltrate(typeId, page, size, isfinish, isfree, sort, expand);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 获取所有漫画类型
     * @return API返回结果
     */
    public Observable<ApiResult> getComicTypes2() {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getComicTypes();
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 保存评论到数据库
     * @param comicCmt 评论对象
     */
    public void saveComment(ComicComment comicCmt) {
        this.comicCmtDao.insertOrReplace(comicCmt);
    }

    /**
     * 获取漫画章节列表
     * @param comicId 漫画ID
     * @return API返回结果
     */
    public Observable<ApiResult> getComicChaps(final long comicId) {
        if (comicId < 1L) {
            return Observable.error(new Exception("漫画Id不能小于1"));
        }
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        // The extra argument asks for needFireMoney, which cacheChapList reads from each chapter's
        // expand object.
        Observable<Response<String>> ob = comicApi.getComicsChaps(comicId, "needFireMoney");
        return ApiHelper.request(config, ob)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(result -> cacheChapListSafely(comicId, result));
    }

    /**
     * 更新阅读进度
     * @param comicId 漫画ID
     * @param firstPathName 新建进度时使用的章节路径名
     */
    public void updateProgress(long comicId, String firstPathName) {
        // An existing progress row keeps its chapter and position; only the time and the account
        // are refreshed. firstPathName is used only when no row exists yet.
        ComicProgress progress = this.comicProgressDao.load(comicId);
        if (progress == null) {
            progress = new ComicProgress();
            progress.setComicId(comicId);
            progress.setPathName(firstPathName);
            progress.setPosition(0);
        }
        progress.setUpdateTime(new Date());
        // The account id is taken from AccountManager at write time, so a row moves to whoever is
        // signed in when it is updated.
        progress.setAccountId(AccountManager.getInstance().getAccountId());
        this.comicProgressDao.insertOrReplace(progress);
    }

    /**
     * 分页获取漫画评论
     * @param comicId 漫画ID
     * @param page 页码
     * @param size 每页数量
     * @return API返回结果
     */
    public Observable<ApiResult> getComicCommentsPaged(long comicId, int page, int size) {
        if (comicId < 1L) {
            return Observable.error(new Exception("漫画Id不能小于1"));
        }
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getComicsCmts(comicId, page, size);
        // Paged version of getComicComments that also delivers results on an io thread.
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * 更新最后阅读章节
     * @param comicId 漫画ID
     * @param pathName 章节路径名
     */
    public void updateLastRead(long comicId, String pathName) {
        // A null path is ignored, so the stored chapter is never cleared by it.
        if (pathName == null) {
            return;
        }
        ComicProgress progress = this.comicProgressDao.load(comicId);
        if (progress == null) {
            progress = new ComicProgress();
            progress.setComicId(comicId);
            // A new row starts with an empty extra field and no stored chapter.
            progress.setExtra("");
        } else if (pathName.equals(progress.getPathName())) {
            // If the chapter is the one already stored, the method returns without changing the
            // update time or the position, so reopening the current chapter keeps its saved
            // position.
            return;
        }
        progress.setPathName(pathName);
        progress.setUpdateTime(new Date());
        // Moving to a different chapter resets the position to 0.
        progress.setPosition(0);
        progress.setAccountId(AccountManager.getInstance().getAccountId());
        this.comicProgressDao.insertOrReplace(progress);
    }

    /**
     * 按类型分页获取漫画评论
     * @param comicId 漫画ID
     * @param type 评论类型
     * @param page 页码
     * @param size 每页数量
     * @return API返回结果
     */
    public Observable<ApiResult> getComicCommentsByType(long comicId, String type, int page, int size) {
        if (comicId < 1L) {
            return Observable.error(new Exception("漫画Id不能小于1"));
        }
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        // The comment type is sent as an extra argument, which selects the four-argument
        // getComicsCmts overload.
        Observable<Response<String>> ob = comicApi.getComicsCmts(comicId, page, size, type);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * 保存漫画阅读记录
     * @param comicId 漫画ID
     */
    public void saveComicRecord(long comicId) {
        UserInfo account = AccountManager.getInstance().getAccount();
        // The key format matches getSavedComicRecord, so a record written here is read there. A
        // later call for the same comic and account overwrites it.
        String key = String.format("comic.id.%d.account.id.%d", comicId, account == null ? 0L : account.getAccountId());
        String dateStr = DateUtils.getNowString();
        CacheManager.getNovelDirCache().putString(key, dateStr);
    }

    /**
     * 获取漫画评论数量
     * @param comicId 漫画ID
     * @return 评论数量
     */
    public Observable<Integer> getComicCommentsCount(long comicId) {
        if (comicId < 1L) {
            return Observable.error(new Exception("漫画Id不能小于1"));
        }
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.loadComicsCmtsCount(comicId);
        // requestWithHeaders is needed because the count is read from a response header, not from
        // the body.
        return ApiHelper.requestWithHeaders(config, ob)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        // For example, a header value of 37 emits 37. A missing header, a value
                        // that is not a number, or a failed result all emit 0, so none of these
                        // cases errors the stream.
                        String countStr = result.getHeaders().get("x-total-count");
                        if (countStr != null) {
                            try {
                                return Observable.just(Integer.parseInt(countStr));
                            } catch (Exception e) {
                            }
                        }
                    }
                    return Observable.just(0);
                });
    }

    /**
     * 获取评论详情
     * @param commentId 评论ID
     * @return API返回结果
     */
    public Observable<ApiResult> getCommentInfo(long commentId) {
        if (commentId < 1L) {
            return Observable.error(new Exception("评论Id不能小于1"));
        }
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getComicsCmtsInfo(commentId);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 设置漫画自动订阅
     * @param comicId 漫画ID
     * @param autoOrder 是否自动订阅
     * @return API返回结果
     */
    public Observable<ApiResult> setComicAutoOrder(long comicId, boolean autoOrder) {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        HashMap<String, Object> body = new HashMap<>();
        // Only the autoOrder flag is sent; the comic is identified by the path argument.
        body.put("autoOrder", autoOrder);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.updateComicAutoOrder(comicId, body);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 分页获取已订阅漫画
     * @param page 页码
     * @param pagesize 每页数量
     * @return API返回结果
     */
    public Observable<ApiResult> getOrderedComics2(int page, int pagesize) {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getOrderedComics(page, pagesize);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 更新漫画浏览记录
     * @param comicId 漫画ID
     * @param serialId 章节序号ID
     * @param chapterPath 章节路径名
     * @return API返回结果
     */
    public Observable<ApiResult> updateComicVisits(long comicId, long serialId, String chapterPath) {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        HashMap<String, Object> body = new HashMap<>();
        body.put("serialId", serialId);
        body.put("chapterPath", chapterPath);
        // No subscribeOn here, so the request runs on whichever thread the caller subscribes from.
        // updateComicVisitsAsync adds io scheduling.
        return ApiHelper.request(new PushLogForwarder(), comicApi.updateComicVisits(comicId, body));
    }

    /**
     * 获取漫画序列标签
     * @return API返回结果
     */
    public Observable<ApiResult> getSerials2() {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getSerials();
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * 从本地数据库获取漫画信息
     * @param comicId 漫画ID
     * @return 漫画信息
     */
    public ComicInfo getComicLocal(long comicId) {
        // Local only; returns null when the comic was never saved.
        return this.comicDao.load(comicId);
    }

    /**
     * 获取特殊推荐漫画
     * @return API返回结果
     */
    public Observable<ApiResult> getSpecialPush() {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getSpecialpush();
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 统计章节图片任务数量（按状态筛选）
     * @param comicId 漫画ID
     * @return 任务数量
     */
    public long countPendingPicTasks(long comicId) {
        // Counts this comic's tasks whose status is anything other than 2.
        return this.comicChapPicTaskDao.queryBuilder()
                .where(ComicChapPicTaskDao.Properties.comicId.eq(comicId),
                   ComicChapPicTaskDao.Properties.status.notEq(2))
                .buildCount().count();
    }

    /**
     * 获取所有缓存的漫画
     * @return 漫画摘要列表
     */
    public List<ComicSummary> getCachedComics() {
        return this.cachedComicDao.loadAll();
    }

    /**
     * 发表漫画评论
     * @param comicId 漫画ID
     * @param content 评论内容
     * @return API返回结果
     */
    public Observable<ApiResult> postComicComment(long comicId, String content) {
        if (comicId < 1L) {
            return Observable.error(new Exception("漫画Id不能小于1"));
        }
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        // content is sent exactly as given, with no trimming or null check.
        body.put("content", content);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.postComicsCmts(comicId, body);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 获取漫画的所有章节图片
     * @param comicId 漫画ID
     * @return 页面图片列表
     */
    public List<ChapterImages> getChapPicsLocal(long comicId) {
        // Returns every stored image row of the comic, in no order set here.
        return this.comicChapPicDao.queryBuilder()
                .where(ComicChapPicDao.Properties.comicId.eq(comicId))
                .build().list();
    }

    /**
     * 回复评论
     * @param commentId 评论ID
     * @param content 回复内容
     * @return API返回结果
     */
    public Observable<ApiResult> postCommentReply(long commentId, String content) {
        if (commentId < 1L) {
            return Observable.error(new Exception("评论Id不能小于1"));
        }
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        body.put("content", content);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.postComicCmtsReplys(commentId, body);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 获取漫画的所有下载任务
     * @param comicId 漫画ID
     * @return 下载任务列表
     */
    public List<DownloadTask> getChapPicTasks(long comicId) {
        return this.comicChapPicTaskDao.queryBuilder()
                .where(ComicChapPicTaskDao.Properties.comicId.eq(comicId))
                .build().list();
    }

    /**
     * 收藏漫画
     * @param comicId 漫画ID
     * @return API返回结果
     */
    public Observable<ApiResult> postComicFav(long comicId) {
        if (comicId < 1L) {
            return Observable.error(new Exception("漫画Id不能小于1"));
        }
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        // The favourite call sends no body, only the comic id.
        Observable<Response<String>> ob = comicApi.postComicsFavs(comicId);
        return ApiHelper.request(new PushLogForwarder(), ob).subscribeOn(Schedulers.io());
    }

    /**
     * 获取所有本地漫画（排序后）
     * @return 漫画信息列表
     */
    public List<ComicInfo> getAllComics() {
        // Sorted by viewTimes, highest first.
        return this.comicDao.queryBuilder()
                .orderDesc(ComicDao.Properties.viewTimes)
                .build().list();
    }

    /**
     * 漫画评分
     * @param comicId 漫画ID
     * @param point 评分
     * @return API返回结果
     */
    public Observable<ApiResult> postComicPoints(long comicId, long point) {
        if (comicId < 1L) {
            return Observable.error(new Exception("漫画Id不能小于1"));
        }
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        LinkedHashMap<String, Object> body = new LinkedHashMap<>();
        body.put("point", point);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.postComicsPoints(comicId, body);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 获取漫画的所有本地章节
     * @param comicId 漫画ID
     * @return 章节列表
     */
    public List<ChapterItem> getChapsLocal(long comicId) {
        // cacheChapList uses this to find the rows it deletes before inserting a fresh list.
        return this.comicChapDao.queryBuilder()
                .where(ComicChapDao.Properties.comicId.eq(comicId))
                .build().list();
    }

    /**
     * 清理未使用的漫画缓存
     */
    public void clearUnusedCache() {
        List<ComicSummary> cachedComics = getCachedComics();
        // The map works as a set of the comic ids still in the cached table. They are stored as
        // strings so they can be compared with folder names.
        HashMap<String, String> validComicIds = new HashMap<>();
        if (cachedComics != null && !cachedComics.isEmpty()) {
            for (ComicSummary cachedComic : cachedComics) {
                String comicId = String.valueOf(cachedComic.getComicId());
                validComicIds.put(comicId, comicId);
            }
        }
        // Each direct subfolder of the comic cache directory whose name is not a cached comic id
        // is deleted recursively. Plain files at that level are left alone.
        File comicDir = new File(FileUtils.getComicCacheDir());
        // listFiles returns null when the directory is missing or cannot be read; the sweep is
        // then skipped.
        File[] comicFolders = comicDir.listFiles();
        if (comicFolders != null) {
            for (File comicFolder : comicFolders) {
                if (comicFolder.isDirectory()) {
                    // The vipcomis folder itself is never deleted. Its subfolders are checked
                    // against the same ids instead.
                    if (TextUtils.equals(comicFolder.getName(), "vipcomis")) {
                        File[] vipComicFolders = comicFolder.listFiles();
                        if (vipComicFolders != null) {
                            for (File vipComicFolder : vipComicFolders) {
                                // For example, with cached ids {5}, the folders 5, 9 and
                                // vipcomis/9 result in 9 and vipcomis/9 being deleted.
                                if (vipComicFolder.isDirectory() && !validComicIds.containsKey(vipComicFolder.getName())) {
                                    FileUtils.deletePath(vipComicFolder.getAbsolutePath(), true);
                                }
                            }
                        }
                    } else if (!validComicIds.containsKey(comicFolder.getName())) {
                        FileUtils.deletePath(comicFolder.getAbsolutePath(), true);
                    }
                }
            }
        }
    }

    /**
     * 加载指定章节的图片
     * @param comicChap 章节对象
     * @param autoOrder 是否自动订阅
     * @return 页面图片对象
     */
    public Observable<ChapterImages> loadChapPicsForChap(ChapterItem comicChap, boolean autoOrder) {
        // Unlike getChapPicByChap, this skips both the local table and the network check and
        // always fetches, which refreshes the stored images.
        if (comicChap == null) {
            return Observable.error(new Exception("参数出错"));
        }
        long comicId = comicChap.getComicId();
        String pathName = comicChap.getPathName();
        if (comicId < 1L) {
            return Observable.error(new Exception("漫画Id不能小于1"));
        }
        if (pathName == null) {
            return Observable.error(new Exception("漫画 pathName 不能为空"));
        }
        String id = ChapterImages.makeKey(comicId, pathName);
        return getComicChapPics(comicId, pathName, autoOrder)
                .flatMap(result -> resolveChapPicAfterFetch(id, result));
    }

    /**
     * 清空漫画阅读进度记录
     */
    public void clearComicProgress() {
        // Removes progress rows for all comics and all accounts, not just the current one.
        this.comicProgressDao.deleteAll();
    }

    /**
     * 获取本地漫画或从网络加载
     * @param comicId 漫画ID
     * @return 漫画信息
     */
    public Observable<ComicInfo> getComicLocalOrFetch(long comicId) {
        // A local hit is emitted at once. On a miss, comic details are fetched with a fixed list
        // of expand fields.
        ComicInfo comic = this.comicDao.load(comicId);
        if (comic == null) {
            return ComicRepository.getInstance()
                    .getComic2(comicId, "typeName,intro,markCount,authorName,authorIntro,fav,tags,originalauthor,authoravatar")
                    .filter(result -> result.isSuccess())
                    .map(result -> {
                        // The parsed comic is emitted on an io thread, because getComic2 observes
                        // on io.
                        JSONObject jsonObject = (JSONObject) result.getData();
                        return ComicRepository.getInstance().parseComic(jsonObject);
                    });
        }
        return Observable.just(comic);
    }

    /**
     * 删除缓存的漫画
     * @param comicId 漫画ID
     */
    public void deleteCachedComic(long comicId) {
        this.cachedComicDao.deleteByKey(comicId);
    }

    /**
     * 获取漫画阅读进度
     * @param comicid 漫画ID
     * @return 阅读进度
     */
    @Nullable
    public ComicProgress getComicProgress(long comicid) {
        // Null when no progress was ever recorded for the comic.
        return this.comicProgressDao.load(comicid);
    }

    /**
     * 删除章节图片下载任务
     * @param id 任务ID
     */
    public void deleteChapPicTask(String id) {
        this.comicChapPicTaskDao.deleteByKey(id);
    }

    /**
     * 按类型获取漫画列表
     * @param page 页码
     * @param size 每页数量
     * @param typeId 类型ID
     * @param filter 筛选条件
     * @param expand 扩展参数
     * @return API返回结果
     */
    public Observable<ApiResult> getComicsByType(int page, int size, long typeId, String filter, String expand) {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getComics(typeId, page, size, filter, expand);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 更新漫画信息
     * @param comic 漫画对象
     */
    public void updateComic(ComicInfo comic) {
        // Uses update rather than insertOrReplace.
        this.comicDao.update(comic);
    }

    /**
     * 获取漫画列表（通用）
     * @param page 页码
     * @param size 每页数量
     * @param expand 扩展参数
     * @return API返回结果
     */
    public Observable<ApiResult> getComics2(int page, int size, String expand) {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        // Uses the getComics overload that takes page, size and expand; the other list methods
        // below call other overloads of the same name.
        Observable<Response<String>> ob = comicApi.getComics(page, size, expand);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 删除评论
     * @param comicCmtId 评论ID
     */
    public void deleteComment(long comicCmtId) {
        this.comicCmtDao.deleteByKey(comicCmtId);
    }

    /**
     * 获取指定时间范围内的漫画列表
     * @param page 页码
     * @param size 每页数量
     * @param filter 筛选条件
     * @param daybefore 天数前
     * @return API返回结果
     */
    public Observable<ApiResult> getComicsByDaysBefore(int page, int size, String filter, int daybefore) {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        // daybefore is an int, which selects a different getComics overload than
        // getComicsFiltered, even though both also take page, size and a filter.
        Observable<Response<String>> ob = comicApi.getComics(page, size, filter, daybefore);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 异步更新漫画浏览记录
     * @param comicId 漫画ID
     * @param serialId 章节序号ID
     * @param chapterPath 章节路径名
     */
    public void updateComicVisitsAsync(long comicId, long serialId, String chapterPath) {
        // The result is ignored and errors are only logged, so the caller is never told whether
        // the visit was recorded. The returned subscription is not kept, so it cannot be disposed.
        updateComicVisits(comicId, serialId, chapterPath)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        result -> {
                        },
                        throwable -> {
                            // Logs the full stack trace as text through L.d.
                            L.d(Log.getStackTraceString(throwable));
                        }
                );
    }

    /**
     * 获取漫画列表（带筛选）
     * @param page 页码
     * @param size 每页数量
     * @param filter 筛选条件
     * @param expand 扩展参数
     * @return API返回结果
     */
    public Observable<ApiResult> getComicsFiltered(int page, int size, String filter, String expand) {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getComics(page, size, filter, expand);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 统计所有下载任务数量
     * @return 任务数量
     */
    public long countChapPicTasks() {
        // Counts every task, whatever its comic or status, unlike countPendingPicTasks.
        return this.comicChapPicTaskDao.queryBuilder().buildCount().count();
    }

    /**
     * 获取漫画列表（带字段筛选）
     * @param page 页码
     * @param size 每页数量
     * @param filter 筛选条件
     * @param fields 字段
     * @param expand 扩展参数
     * @return API返回结果
     */
    public Observable<ApiResult> getComicsWithFields(int page, int size, String filter, String fields, String expand) {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        Observable<Response<String>> ob = comicApi.getComics(page, size, filter, fields, expand);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 获取作者漫画列表
     * @param authorId 作者ID
     * @param page 页码
     * @param size 每页数量
     * @return API返回结果
     */
    public Observable<ApiResult> getAuthorComics2(long authorId, int page, int size) {
        if (authorId < 1L) {
            return Observable.error(new Exception("作者Id不能小于1"));
        }
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        // Same endpoint as getAuthorComicsWithFields, but without the fields and expand arguments.
        Observable<Response<String>> ob = comicApi.getAuthorComics(authorId, page, size);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 获取指定数量的漫画列表
     * @param size 数量
     * @param filter 筛选条件
     * @param expand 扩展参数
     * @return API返回结果
     */
    public Observable<ApiResult> getComicsBySize(int size, String filter, String expand) {
        ComicApi comicApi = BaseApiService.createService(ComicApi.class);
        PushLogForwarder config = new PushLogForwarder();
        // There is no page argument: this overload takes only size, filter and expand.
        Observable<Response<String>> ob = comicApi.getComics(size, filter, expand);
        return ApiHelper.request(config, ob).subscribeOn(Schedulers.io());
    }

    /**
     * 缓存章节列表（不声明受检异常）
     * @param comicId 漫画ID
     * @param result API返回结果
     * @return 原始返回结果
     */
    public ApiResult cacheChapListSafely(long comicId, ApiResult result) {
        // Exposes cacheChapListFromResult without a throws clause. Any Throwable is rethrown as it
        // is, so inside the map in getComicChaps it reaches onError unchanged.
        try {
            cacheChapListFromResult(comicId, result);
            return result;
        } catch (Throwable t) {
            // rethrowUnchecked never returns. Writing throw here only lets the method end in a
            // throw statement, which Java's return-path rule requires.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * 缓存章节图片（不声明受检异常）
     * @param comicId 漫画ID
     * @param pathName 章节路径名
     * @param result API返回结果
     * @return 原始返回结果
     */
    public ApiResult cacheChapPicsSafely(long comicId, String pathName, ApiResult result) {
        try {
            // Same wrapper as cacheChapListSafely, used by the map in getComicChapPics.
            cacheChapPics(comicId, pathName, result);
            return result;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * 以未检查方式重新抛出异常
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to the type variable T is unchecked and erased, so nothing is converted at
        // runtime. The original throwable, checked or not, propagates without being wrapped.
        throw (T) throwable;
    }
}
