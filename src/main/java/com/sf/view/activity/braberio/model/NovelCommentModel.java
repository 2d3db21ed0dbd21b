/*
 * Wraps comment, reply and dalvoria calls from the repositories into Observables and reshapes each
 * ApiResult's data on the way, turning it into a string or into NovelCmt or BookComment lists, or
 * leaving it raw. Favorite marks are per-account boolean settings, and the key builders produce
 * their keys. subscribeWithCallback connects any of these Observables to a RequestCallback in the
 * order onStart, then onSuccess or onError, then onFinish, and keeps the subscription in the
 * inherited disposable list. loadCommentPages chains the stick page and the normal page and
 * collects both into one list.
 */
package com.sf.view.activity.braberio.model;

import com.google.gson.reflect.TypeToken;
import com.pridevik.L;
import com.sf.model.BookComment;
import com.sf.bean.NovelCmt;
import com.sf.ui.base.BaseViewModel.RequestCallback;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.ui.DalvoriaRecordHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.NovelRepository;
import app.reader.NovelCacheManager;
import app.reader.AppSettingManager;
import app.reader.CmtRepository;
import app.reader.DalvoriaRepository;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.net.ApiResult;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Builds the comment, reply and dalvoria requests. Every public Observable here delivers on the
 * Android main thread.
 */
public class NovelCommentModel extends BaseViewModel {

    /**
     * Replaces non-null data with its toString form whether or not the call succeeded, and null
     * data stays null. stringifyData below does the same.
     */
    public static ApiResult stringifyResult(ApiResult result) throws Exception {
        Object rdata = result.getData();
        if (rdata != null) {
            result.setData(rdata.toString());
        }

        return result;
    }

    public static ApiResult stringifyData(ApiResult result) throws Exception {
        Object rdata = result.getData();
        if (rdata != null) {
            result.setData(rdata.toString());
        }

        return result;
    }

    /**
     * The record is saved only when the call succeeded and returned data. In fetchDalvoria this
     * map runs on the io scheduler, and delivery then moves back to the main thread.
     */
    public static ApiResult stringifyAfterCacheClear(long tskId, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            Object rdata = result.getData();
            if (rdata != null) {
                DalvoriaRecordHelper.saveRecord(tskId);
                result.setData(rdata.toString());
            }
        }

        return result;
    }

    /**
     * Receives the stick page result, whose data fetchStickPage has already turned into a NovelCmt
     * list, so the cast holds. Those comments go into mergedNormal first, and then the normal page
     * for the same page number and order is requested.
     */
    private ObservableSource<ApiResult> appendNormalPage(List mergedNormal, int page, long novelId, String order, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            Object data = result.getData();
            if (data != null) {
                List<NovelCmt> comments = (List<NovelCmt>) data;
                mergedNormal.addAll(comments);
            }
        }

        return fetchCommentPage(page, novelId, "normal", order);
    }

    /**
     * Parses the normal page and appends it after the stick comments, so the data becomes the
     * whole merged list. If the normal page failed or had null data, the result passes through as
     * returned and the collected stick comments are not attached.
     */
    public static ApiResult appendComments(List mergedNormal, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            Object data = result.getData();
            if (data != null) {
                JSONArray array = (JSONArray) data;
                List<NovelCmt> comments = CmtRepository.getInstance().parseNovelCmts(array, false);
                mergedNormal.addAll(comments);
                result.setData(mergedNormal);
            }
        }

        return result;
    }

    /**
     * An ArrayList in the data passes through as is, any other non-null data is stringified and
     * parsed with the type token, and null becomes an empty list. onFinish follows either branch.
     * If parsing throws, RxJava hands the exception to the error consumer in
     * subscribeWithCallback.
     */
    private void dispatchResult(RequestCallback listener,
                                TypeToken clazzTypeCapture, ApiResult result) throws Exception {
        if (result.isSuccess()) {
            if (listener != null) {
                L.d("request onSuccess");
                Object data = result.getData();
                List dataList = data != null ? (data instanceof ArrayList ? (ArrayList) data : parseJsonToList(data.toString(), clazzTypeCapture)) : new ArrayList();
                listener.onSuccess(result.getRetryDelay(), result.getMessage(), dataList, result);
            }
        } else if (listener != null) {
            L.d("request onError");
            listener.onError(result.getRetryDelay(), result.getMessage(), result);
        }
        if (listener != null) {
            L.d("request onFinish");
            listener.onFinish();
        }
    }

    /**
     * Turns a successful JSONArray reply into a NovelCmt list, while failed results or null data
     * pass through unchanged.
     */
    public static ApiResult parseCommentArray(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            Object data = result.getData();
            if (data != null) {
                JSONArray array = (JSONArray) data;
                List<NovelCmt> comments = CmtRepository.getInstance().parseNovelCmts(array, true);
                result.setData(comments);
            }
        }
        return result;
    }

    public Observable<ApiResult> fetchCommentInNovel(final long commentId, final long novelId) {
        return CmtRepository.getInstance().addCmtFav(commentId, novelId).map(NovelCommentModel::stringifyResult).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> fetchComment(long commentId) {
        return CmtRepository.getInstance().addLcmtFav(commentId).map(NovelCommentModel::stringifyData).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * These submit, delete and stick calls leave the data as the repository returns it, and only
     * delivery moves to the main thread.
     */
    public Observable<ApiResult> submitComment(long commentId, String opinion) {
        return CmtRepository.getInstance().addNovelCmt(commentId, opinion).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> submitReply(long commentId, String reply) {
        return CmtRepository.getInstance().addCmtReply(commentId, reply).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> submitCommentEdit(long commentId, String edit) {
        return CmtRepository.getInstance().addLcmtReply(commentId, edit).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> fetchDalvoria(long tskId) {
        return DalvoriaRepository.getInstance().addDalvoriaFav2(0L, tskId).observeOn(Schedulers.io()).map(result -> stringifyAfterCacheClear(tskId, result)).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> postDalvoria(long tskId, String text) {
        // Does the same conversion as stringifyData, but it runs on the thread the repository
        // emits on, since no scheduler switch comes before it.
        return DalvoriaRepository.getInstance().addDalvoriaReply(0L, tskId, 0L, text).map(new Function<ApiResult, ApiResult>() {
            @Override
            public ApiResult apply(ApiResult result) throws Exception {
                Object data = result.getData();
                if (data != null) {
                    result.setData(data.toString());
                }

                return result;
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> likeComment(long commentId) {
        return CmtRepository.getInstance().deleteCmt(commentId).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> deleteStickComment(long commentId) {
        return CmtRepository.getInstance().deleteStick(commentId).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> deleteDalvoria(long commentId) {
        return DalvoriaRepository.getInstance().deleteTsukkomis2(0L, commentId).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The key is scoped to account and comment, so account 7 and comment 42 give
     * "novel_dalvoria_fav_7_42". The three prefixes keep the kinds of favorite apart.
     */
    public String dalvoriaFavKey(long commentId) {
        AccountManager accountRepo = AccountManager.getInstance();
        return "novel_dalvoria_fav_" + accountRepo.getAccountId() + "_" + String.valueOf(commentId);
    }

    public String commentFavKey(long commentId) {
        AccountManager accountRepo = AccountManager.getInstance();
        return "novel_comment_fav_" + accountRepo.getAccountId() + "_" + String.valueOf(commentId);
    }

    /**
     * An absent key reads as false, and markFavorited is the only method here that writes these
     * keys, always with true.
     */
    public boolean isFavorited(String favKey) {
        AppSettingManager settingManager = AppSettingManager.getInstance();
        return settingManager.getBoolean(favKey, false);
    }

    public String longCommentFavKey(long commentId) {
        AccountManager accountRepo = AccountManager.getInstance();
        return "novel_long_comment_fav_" + accountRepo.getAccountId() + "_" + String.valueOf(commentId);
    }

    /**
     * Fetches 50 comments per page for the current account and leaves the data as returned; within
     * loadCommentPages, appendComments parses it.
     */
    public Observable<ApiResult> fetchCommentPage(int page, long novelId, String flag, String order) {
        return NovelCacheManager.getInstance().getNovelCmts(novelId, flag, page, 50, order, AccountManager.getInstance().getAccountId()).observeOn(AndroidSchedulers.mainThread());
    }

    @Deprecated
    public Observable<ApiResult> loadCommentPages(final int page, final long novelId, final String order) {
        // Created once per call and shared by both steps of the chain, which is what lets the
        // normal page be appended after the stick comments.
        final List mergedNormal = new ArrayList();
        return fetchStickPage(novelId, page).flatMap(result -> appendNormalPage(mergedNormal, page, novelId, order, result)).map(result -> appendComments(mergedNormal, result)).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> fetchReplies(long novelId, int pageNum, final long replyUserId) {
        // Fetches 20 replies per page ordered by addtime, then converts the array on the io
        // scheduler before delivery returns to the main thread.
        return NovelRepository.getInstance().fetchLongCommentsWithReply(novelId, pageNum, 20, "addtime", 140, replyUserId).observeOn(Schedulers.io()).flatMap(new Function<ApiResult, ObservableSource<ApiResult>>() {
            @Override
            public ObservableSource<ApiResult> apply(ApiResult apiResult) throws Exception {
                // Failed replies and data that is not a JSONArray are passed on untouched for the
                // caller to handle.
                if (!apiResult.isSuccess() || !(apiResult.getData() instanceof JSONArray)) {
                    return Observable.just(apiResult);
                }
                JSONArray replyArray = (JSONArray) apiResult.getData();
                if (replyArray != null) {
                    List<BookComment> result = new ArrayList();

                    for (int i = 0; i < replyArray.length(); ++i) {
                        JSONObject json = replyArray.optJSONObject(i);
                        // Null entries are skipped, and missing fields take the opt defaults of
                        // org.json rather than throwing.
                        if (json != null) {
                            BookComment comment = new BookComment();
                            comment.setCommentId(json.optInt("commentId"));
                            comment.setTitle(json.optString("title"));
                            comment.setAvatar(json.optString("avatar"));
                            comment.setDisplayName(json.optString("displayName"));
                            comment.setContent(json.optString("content"));
                            comment.setCreateTime(json.optString("createTime"));
                            comment.setReplyNum(json.optInt("replyNum"));
                            comment.setRoleName(json.optString("roleName"));
                            comment.setPoint(json.optInt("point"));
                            comment.setVipLevel(json.optInt("vipLevel"));
                            comment.setFavCount(json.optInt("favCount"));
                            comment.setAccountId(json.optLong("accountId"));
                            comment.setEntityId(json.optLong("entityId"));

                            // setNovelId runs after fillFromJson, so the novelId read here is the
                            // value kept if fillFromJson also sets it.
                            comment.fillFromJson(json);
                            comment.setNovelId(json.optLong("novelId"));
                            result.add(comment);
                        }
                    }

                    apiResult.setData(result);
                    return Observable.just(apiResult);
                } else {
                    return Observable.just(apiResult);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> fetchCommentExtra(long pid) {
        return CmtRepository.getInstance().putStick(pid).observeOn(AndroidSchedulers.mainThread());
    }

    public <T> void subscribeWithCallback(Observable<ApiResult> single,
                                          TypeToken<ArrayList<T>> clazzType, RequestCallback<ArrayList<T>> callback) {
        // onStart runs before subscribing, so it comes ahead of any result or error.
        if (callback != null) {
            L.d("request onStart");
            callback.onStart();
        }
        Disposable disposable = single.subscribe(new Consumer<ApiResult>() {
            @Override
            public void accept(ApiResult result) throws Exception {
                dispatchResult(callback, clazzType, result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On a stream error the callback gets onError with the failure, then onFinish.
                if (callback != null) {
                    L.d("request onError");
                    ApiResult failure = ApiResult.fromThrowable(throwable);
                    callback.onError(failure.getRetryDelay(), failure.getMessage(), failure);
                }

                throwable.printStackTrace();
                if (callback != null) {
                    L.d("request onFinish");
                    callback.onFinish();
                }

            }
        });
        // Kept in the inherited disposableArrayList alongside the model's other subscriptions.
        disposableArrayList.add(disposable);
    }

    /**
     * Stick comments come 20 per page in timeline order and are parsed into a NovelCmt list before
     * delivery, which appendNormalPage relies on.
     */
    public Observable<ApiResult> fetchStickPage(long novelId, int num) {
        return NovelCacheManager.getInstance().getNovelCmts(novelId, "stick", num, 20, "timeline", AccountManager.getInstance().getAccountId()).map(NovelCommentModel::parseCommentArray).observeOn(AndroidSchedulers.mainThread());
    }

    public void markFavorited(String favKey) {
        AppSettingManager settingManager = AppSettingManager.getInstance();
        settingManager.putBoolean(favKey, true);
    }

    /**
     * Requests 20 entries per page and asks for the avatar, vipLevel and chapterTitle fields.
     */
    public Observable<ApiResult> fetchEntityReplies(long entityId, long replyUserId, int page) {
        return DalvoriaRepository.getInstance().getAllTsukkomis(0L, entityId, replyUserId, page, 20, "avatar,vipLevel,chapterTitle").observeOn(AndroidSchedulers.mainThread());
    }
}
