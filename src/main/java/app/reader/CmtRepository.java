/*
 * Wraps the comment endpoints of CmtApi and NovelApi as RxJava streams and keeps comment entries
 * in CacheManager's common cache in step with them. Each call builds a Retrofit service with
 * createService and passes the raw response through ApiHelper.request with a new PushLogForwarder.
 * Most calls then subscribe on the io scheduler. Successful favourites and new comments drop the
 * affected detail and list entries through clearCmtCaches. loadCmtDetail and loadLongCmtDetail
 * read the cache first and fall back to the network, storing the raw JSON with a configured
 * expiry. The parse helpers turn server JSON into bean objects.
 */
package app.reader;

import android.text.TextUtils;

import com.sf.api.CmtApi;
import com.sf.api.NovelApi;
import com.sf.bean.NovelCmt;
import com.sf.ui.chat.novel.detail.BrabeRioDetailViewModel;
import com.sf.viewmodel.NovelCmtViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.cache.CacheManager;
import app.cache.CacheStore;
import app.image.FileCache;
import app.model.NovelComment;
import app.model3.BookComment2;
import app.model3.CommentInfo;
import app.net.ApiHelper;
import app.net.ApiResult;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;



public class CmtRepository extends BaseApiService {
    /**
     * The prefix already ends with an underscore and the key builders add another, so comment 42
     * gets the key novel_cmt_reply_detail__42.
     */
    private static final String cmtReplyDetailKeyPrefix = "novel_cmt_reply_detail_";
    private static CmtRepository instance;

    /**
     * clearCmtCaches removes this key. getCmtDetailKey below builds the identical string, so this
     * one key also holds the short-comment detail written by cacheCmtDetail.
     */
    public static String getCmtReplyDetailKey(long cmtId) {
        return cmtReplyDetailKeyPrefix + "_" + cmtId;
    }

    private static final String albumCmtReplyDetailKeyPrefix = "album_cmt_reply_detail_";

    /**
     * Built the same way: comment 7 gives album_cmt_reply_detail__7, a key separate from the novel
     * one.
     */
    public static String getAlbumCmtReplyDetailKey(long cmtId) {
        return albumCmtReplyDetailKeyPrefix + "_" + cmtId;
    }

    /**
     * Lazy singleton; synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized CmtRepository getInstance() {
        if (instance == null) {
            instance = new CmtRepository();
        }
        return instance;
    }

    private static final String lcmtDetailKeyPrefix = "novel_lcmt_detail_";

    /**
     * Key for a cached long-comment detail, for example novel_lcmt_detail__42. cacheLongCmtDetail
     * writes it, loadLongCmtDetail reads it and clearLcmtCache removes it.
     */
    public static String getLcmtDetailKey(long cmtId) {
        return lcmtDetailKeyPrefix + "_" + cmtId;
    }

    /**
     * Gives the same result as getCmtReplyDetailKey for the same id, which is what lets
     * clearCmtCaches invalidate what loadCmtDetail cached.
     */
    private static String getCmtDetailKey(long cmtId) {
        return cmtReplyDetailKeyPrefix + "_" + cmtId;
    }

    private long cacheExpirySeconds() {
        // Expiry in seconds for cached details: the configured comment cache value is multiplied
        // by 60, so 30 becomes 1800 seconds. 30 is passed to getCacheTime as its second argument.
        return AppConfigManager.getInstance().getCacheTime(FileCache.commentCacheMinsKey, 30) * 60;
    }

    public Observable<ApiResult> putStick(final long commentId) {
        // subscribeOn moves subscription work onto the io scheduler; no cache entry is touched.
        Observable<Response<String>> observable = BaseApiService.createService(CmtApi.class).putStick(commentId);
        return ApiHelper.request(new PushLogForwarder(), observable).subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> addNovelCmt(long novelId, String msg) {
        // The map step after the request passes commentId 0. So on success it removes key
        // novel_cmt_reply_detail__0, plus the novel's list entries when novelId is above 0.
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("content", msg);
        Observable<Response<String>> observable = createService(NovelApi.class).addNovelCmt(novelId, params);

        // A posted comment drops the novel's cached comment lists, as a favourite does, so the lists
        // opened next load it.
        return ApiHelper.request(new PushLogForwarder(), observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map(result -> invalidateIfSuccessUnchecked(0, novelId, result));
    }

    // 获取短评详情
    public Observable<ApiResult> getCmtDetail(long commentId) {
        // observeOn(io) keeps downstream steps off the caller's thread, so the parse and cache
        // write that loadCmtDetail chains through cacheCmtDetail run on the io scheduler.
        Observable<Response<String>> observable = createService(CmtApi.class).getCmtDetail(commentId);

        return ApiHelper.request(new PushLogForwarder(), observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    // 获取长评详情
    public Observable<ApiResult> getLongCmtDetail(long commentId) {
        // Same shape as getCmtDetail; loadLongCmtDetail builds on it.
        Observable<Response<String>> observable = createService(CmtApi.class).getLongCmtDetail(commentId);

        return ApiHelper.request(new PushLogForwarder(), observable).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    // 删除评论
    public Observable<ApiResult> deleteCmt(final long commentId) {
        // Returns the raw result; unlike addCmtFav, this method clears no cache entry itself.
        Observable<Response<String>> observable = BaseApiService.createService(CmtApi.class).deleteCmt(commentId);

        return ApiHelper.request(new PushLogForwarder(), observable).subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> deleteStick(final long commentId) {
        Observable<Response<String>> observable = createService(CmtApi.class).deleteStick(commentId);

        return ApiHelper.request(new PushLogForwarder(), observable).subscribeOn(Schedulers.io());
    }


    //添加评论收藏
    public Observable<ApiResult> addCmtFav(final long commentId, final long novelId) {
        // Ids below 1 fail at once with an error Observable and no request is made; for example,
        // commentId 0 goes straight to onError.
        if (commentId < 1) {
            return Observable.error(new Exception("评论Id不能小于1"));
        }

        Observable<Response<String>> observable = BaseApiService.createService(CmtApi.class).addCmtFav(commentId);
        // On success the comment's detail key is removed, and for a novelId above 0 so are both
        // novel comment lists, so the next load fetches fresh data.
        return ApiHelper.request(new PushLogForwarder(), observable).subscribeOn(Schedulers.io())
                .map(result -> invalidateIfSuccessUnchecked(commentId, novelId, result));
    }


    //添加长评收藏
    public Observable<ApiResult> addLcmtFav(long lcmtId) {
        if (lcmtId < 1) {
            return Observable.error(new Exception("评论Id不能小于1"));
        }
        // Unlike addCmtFav, the result goes through ChapterTidyConsumer.INSTANCE rather than
        // clearCmtCaches.
        Observable<Response<String>> observable = createService(CmtApi.class).addLcmtFav(lcmtId);
        return ApiHelper.request(new PushLogForwarder(), observable).subscribeOn(Schedulers.io())
                .map(ChapterTidyConsumer.INSTANCE);
    }

    public Observable<ApiResult> addCmtReply(long commentId, String content) {
        if (commentId < 1) {
            return Observable.error(new Exception("评论Id不能小于1"));
        }
        // LinkedHashMap keeps insertion order, so content stays the first parameter.
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("content", content);

        Observable<Response<String>> observable = createService(CmtApi.class).addNovelCmtReply(commentId, params);
        return ApiHelper.request(new PushLogForwarder(), observable).subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> addCmtReplyTo(long commentId, long repliedReplyID, String content) {
        if (commentId < 1) {
            return Observable.error(new Exception("评论Id不能小于1"));
        }
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("content", content);
        // The only difference from addCmtReply is this extra repliedReplyID entry; both call
        // addNovelCmtReply with the same comment id.
        params.put("repliedReplyID", repliedReplyID);

        Observable<Response<String>> observable = createService(CmtApi.class).addNovelCmtReply(commentId, params);
        return ApiHelper.request(new PushLogForwarder(), observable).subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> addLcmtReply(long commentId, String content) {
        if (commentId < 1) {
            return Observable.error(new Exception("评论Id不能小于1"));
        }
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("content", content);

        // Long-comment twin of addCmtReply, sent through addNovelLcmtReply.
        Observable<Response<String>> observable = createService(CmtApi.class).addNovelLcmtReply(commentId, params);
        return ApiHelper.request(new PushLogForwarder(), observable).subscribeOn(Schedulers.io());
    }

    public Observable<ApiResult> addLcmtReplyTo(long commentId, long repliedReplyID, String content) {
        if (commentId < 1) {
            return Observable.error(new Exception("评论Id不能小于1"));
        }
        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("content", content);
        params.put("repliedReplyID", repliedReplyID);

        // Same params as addCmtReplyTo, sent to the long-comment endpoint.
        Observable<Response<String>> observable = createService(CmtApi.class).addNovelLcmtReply(commentId, params);
        return ApiHelper.request(new PushLogForwarder(), observable).subscribeOn(Schedulers.io());
    }

    //短评回复
    public Observable<ApiResult> getCmtReplies(long commentId, int page, int pagesize) {
        if (commentId < 1) {
            return Observable.error(new Exception("评论Id不能小于1"));
        }
        // page and pagesize go to the server as given, with no range check here.
        Observable<Response<String>> observable = createService(CmtApi.class).getCmtsReplys(commentId, page, pagesize);
        return ApiHelper.request(new PushLogForwarder(), observable).subscribeOn(Schedulers.io());
    }

    //长评回复
    public Observable<ApiResult> getLongCmtReplies(long commentId, int page, int pagesize) {
        if (commentId < 1) {
            return Observable.error(new Exception("评论Id不能小于1"));
        }
        Observable<Response<String>> observable = createService(CmtApi.class).getLongCmtsReplys(commentId, page, pagesize);
        return ApiHelper.request(new PushLogForwarder(), observable).subscribeOn(Schedulers.io());
    }


    /**
     * 小说短评数
     *
     * @param novelId 小说Id
     * @return 计数
     */
    public Observable<Long> getNovelCmtCount(long novelId) {
        if (novelId < 1) {
            return Observable.error(new Exception("小说Id不能小于1"));
        }
        CmtApi apiService = createService(CmtApi.class);
        Observable<Response<String>> observable = apiService.getNovelCommentCount(novelId);
        // The count comes from the x-total-count response header, not the body. A header of 57
        // gives 57, while a failed result, a missing header or text such as abc all give 0, so
        // callers cannot tell zero comments from a failure.
        return ApiHelper.request(new PushLogForwarder(), observable).map(result -> {
            if (result.isSuccess()) {
                String totalCountStr = result.getHeaders().get("x-total-count");
                if (totalCountStr == null) return 0l;   // 取不到header不能报错，返回默认值
                try {
                    return Long.parseLong(totalCountStr);
                } catch (Exception e) {
                    return 0l;
                }
            } else {
                return 0l;
            }

        });
    }

    /**
     * 小说长评数
     *
     * @param novelId 小说Id
     * @return 计数
     */
    public Observable<Long> getNovelLongCmtCount(long novelId) {
        if (novelId < 1) {
            return Observable.error(new Exception("小说Id不能小于1"));
        }
        CmtApi apiService = createService(CmtApi.class);
        Observable<Response<String>> observable = apiService.getNovelLongCmtsCount(novelId);
        // Same header rule as getNovelCmtCount, for the long-comment count endpoint.
        return ApiHelper.request(new PushLogForwarder(), observable).map(result -> {
            if (result.isSuccess()) {
                String totalCountStr = result.getHeaders().get("x-total-count");
                if (totalCountStr == null) return 0l;   // 取不到header不能报错，返回默认值
                try {
                    return Long.parseLong(totalCountStr);
                } catch (Exception e) {
                    return 0l;
                }
            } else {
                return 0l;
            }

        });
    }

    private ApiResult invalidateIfSuccess(long commentId, long novelId, ApiResult result) throws Exception {
        // Only successful results clear caches; failures pass through unchanged.
        if (result.isSuccess()) {
            clearCmtCaches(commentId, novelId);
        }
        return result;
    }

    public ApiResult invalidateIfSuccessUnchecked(long commentId, long novelId, ApiResult result) {
        // Any Throwable from the cache removal is rethrown as it is through sneakyThrow, so a
        // checked exception reaches the stream's onError unwrapped while this method declares
        // none.
        try {
            invalidateIfSuccess(commentId, novelId, result);
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable as it is, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable leaves unchanged. The declared
        // return type only lets callers write throw sneakyThrow(...), so the compiler sees no
        // fall-through.
        throw (T) thrown;
    }

    public void clearCmtCaches(long commentId, long novelId) {
        CacheStore cache =
                CacheManager.getCommonCache();
        cache.remove(getCmtReplyDetailKey(commentId));
        // The two novel list entries, keyed by BrabeRioDetailViewModel and NovelCmtViewModel, are
        // dropped only for a novelId above 0. The detail key is removed whatever the ids.
        if (novelId > 0) {
            cache.remove(BrabeRioDetailViewModel.getCmtsKey(novelId));
            cache.remove(NovelCmtViewModel.getCmtCacheKey(novelId));
        }
    }

    private ObservableSource cacheCmtDetail(long id, ApiResult result) throws Exception {
        JSONObject data = (JSONObject) result.getData();
        // Parsing happens before the put, so the emitted bean and the cached JSON text come from
        // the same object; a later loadCmtDetail parses that text again.
        BookComment2 cmt = parseCmt(data);
        CacheManager.getCommonCache().put(getCmtDetailKey(id), data.toString(), cacheExpirySeconds());
        return Observable.just(cmt);
    }

    public static ApiResult clearLcmtCache(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONObject data = (JSONObject) result.getData();
            if (data != null) {
                // optLong gives 0 when commentId is absent or not a number, and the check below
                // then skips the removal.
                final long commentId = data.optLong("commentId");
                if (commentId > 0) {
                    // The removal runs on the io scheduler and this method returns the result at
                    // once without waiting for it; errors are only printed.
                    Observable.create(emitter -> {
                        CacheManager.getCommonCache().remove(getLcmtDetailKey(commentId));
                        // The emitter itself is sent as the item, which the empty onNext handler
                        // ignores.
                        emitter.onNext(emitter);
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(aVoid -> {
                            }, throwable -> throwable.printStackTrace(), () -> {
                            });
                }
            }
        }
        return result;
    }

    private ObservableSource cacheLongCmtDetail(long id, ApiResult result) throws Exception {
        JSONObject data = (JSONObject) result.getData();
        CommentInfo cmt = CommentInfo.parse(data);
        // Stores the raw JSON text under the long-comment key, with the same expiry as short
        // comments.
        CacheManager.getCommonCache().put(getLcmtDetailKey(id), data.toString(), cacheExpirySeconds());
        return Observable.just(cmt);
    }

    public Observable<CommentInfo> loadLongCmtDetail(final long commentId) {
        // Cache first: a missing or empty string triggers the request, and any other text is
        // parsed locally.
        String json = CacheManager.getCommonCache().getString(getLcmtDetailKey(commentId));
        if (TextUtils.isEmpty(json)) {
            // filter drops unsuccessful results, so a failed fetch completes with no item and
            // nothing is cached.
            return CmtRepository.getInstance().getLongCmtDetail(commentId)
                    .filter(result -> result.isSuccess())
                    .flatMap(result -> cacheLongCmtDetail(commentId, result));
        } else {
            try {
                return Observable.just(CommentInfo.parse(new JSONObject(json)));
            } catch (JSONException e) {
                e.printStackTrace();
                return Observable.empty();
            }
        }
    }

    public Observable<BookComment2> loadCmtDetail(final long commentId) {

        // Same cache-first path as loadLongCmtDetail, keyed by getCmtDetailKey and parsed with
        // parseCmt.
        String json = CacheManager.getCommonCache().getString(getCmtDetailKey(commentId));
        if (TextUtils.isEmpty(json)) {
            return CmtRepository.getInstance().getCmtDetail(commentId)
                    .filter(result -> result.isSuccess())
                    .flatMap(result -> cacheCmtDetail(commentId, result));
        } else {
            try {
                return Observable.just(parseCmt(new JSONObject(json)));
            } catch (JSONException e) {
                e.printStackTrace();
                return Observable.empty();
            }
        }
    }

    public BookComment2 parseCmt(JSONObject aData) {
        return parseCmtWithTopFlag(aData, false);
    }

    public BookComment2 parseCmtWithTopFlag(JSONObject aData, boolean isZhiDing) {
        BookComment2 cmt = new BookComment2();
        // A null object yields a bean with only its default values. Missing fields fall back to
        // the optX defaults: 0, an empty string or false.
        if (aData != null) {
            // commentId is read as an int, while accountId and entityId are read as longs.
            cmt.setCommentId(aData.optInt("commentId"));
            cmt.setAvatar(aData.optString("avatar"));
            cmt.setDisplayName(aData.optString("displayName"));
            cmt.setContent(aData.optString("content"));
            cmt.setCreateTime(aData.optString("createTime"));
            cmt.setReplyNum(aData.optInt("replyNum"));
            cmt.setFavCount(aData.optInt("favCount"));
            cmt.setRoleName(aData.optString("roleName"));
            cmt.setVipLevel(aData.optInt("vipLevel"));
            cmt.setAccountId(aData.optLong("accountId"));
            cmt.setEntityId(aData.optLong("entityId"));
            // The JSON key is isCanDelete; the NovelCmt parsing below does not read it.
            cmt.setCanDelete(aData.optBoolean("isCanDelete"));
            // The flag comes from the caller, never from the JSON.
            cmt.setZhiDing(isZhiDing);
            cmt.setExtType(aData.optInt("extType"));
            cmt.setVerifyType(aData.optInt("verifyType"));

        }
        return cmt;

    }

    public NovelCmt parseNovelCmt(JSONObject aData) {
        return parseNovelCmtWithTopFlag(aData, false);
    }

    public NovelCmt parseNovelCmtWithTopFlag(JSONObject aData, boolean isZhiding) {
        NovelCmt cmt = new NovelCmt();
        // Reads the same fields as parseCmtWithTopFlag except isCanDelete. A null object returns
        // an empty NovelCmt without calling parseReplyInfo.
        if (aData != null) {
            cmt.setCommentId(aData.optInt("commentId"));
            cmt.setExtType(aData.optInt("extType"));
            cmt.setAvatar(aData.optString("avatar"));
            cmt.setDisplayName(aData.optString("displayName"));
            cmt.setContent(aData.optString("content"));
            cmt.setCreateTime(aData.optString("createTime"));
            cmt.setReplyNum(aData.optInt("replyNum"));
            cmt.setRoleName(aData.optString("roleName"));
            cmt.setVipLevel(aData.optInt("vipLevel"));
            cmt.setFavCount(aData.optInt("favCount"));
            cmt.setAccountId(aData.optLong("accountId"));
            cmt.setEntityId(aData.optLong("entityId"));
            cmt.setVerifyType(aData.optInt("verifyType"));

            cmt.setZhiDing(isZhiding);

            // 解析回复信息
            cmt.parseReplyInfo(aData);
        }
        return cmt;
    }

    public BookComment2 toCmtBean(NovelCmt novelCmt) {
        // Copies the fields listed below; canDelete is not copied, so it keeps BookComment2's
        // default.
        BookComment2 cmt = new BookComment2();
        if (novelCmt != null) {
            cmt.setCommentId(novelCmt.getCommentId());
            cmt.setAvatar(novelCmt.getAvatar());
            cmt.setDisplayName(novelCmt.getDisplayName());
            cmt.setContent(novelCmt.getContent());
            cmt.setCreateTime(novelCmt.getCreateTime());
            cmt.setReplyNum(novelCmt.getReplyNum());
            cmt.setFavCount(novelCmt.getFavCount());
            cmt.setExtType(novelCmt.getExtType());
            cmt.setVipLevel(novelCmt.getVipLevel());
            cmt.setRoleName(novelCmt.getRoleName());
            cmt.setZhiDing(novelCmt.isZhiDing());
            cmt.setEntityId(novelCmt.getEntityId());
            cmt.setVerifyType(novelCmt.getVerifyType());
            cmt.setAccountId(novelCmt.getAccountId());
        }
        return cmt;
    }

    public List<NovelCmt> parseNovelCmts(JSONArray data, boolean isZhiding) {
        List<NovelCmt> cmts = new ArrayList<NovelCmt>();
        if (data != null) {
            // Elements that are not JSON objects are skipped, so an array of length 3 with one
            // null gives 2 beans. Every bean gets the same isZhiding value.
            for (int i = 0; i < data.length(); i++) {
                JSONObject temp = data.optJSONObject(i);
                if (temp != null) {
                    NovelCmt cmt = parseNovelCmtWithTopFlag(temp, isZhiding);
                    cmts.add(cmt);
                }
            }
        }
        return cmts;
    }

    public NovelComment parseCmtUnit(JSONObject aData) {
        return NovelComment.fromJson(aData);
    }

    public List<NovelComment> parseCmtUnits(JSONArray data) {
        List<NovelComment> cmts = new ArrayList<NovelComment>();
        if (data != null) {
            // Same skipping rule; parseCmtUnit converts each object through NovelComment.fromJson.
            for (int i = 0; i < data.length(); i++) {
                JSONObject temp = data.optJSONObject(i);
                if (temp != null) {
                    cmts.add(parseCmtUnit(temp));
                }
            }
        }
        return cmts;
    }
}
