/*
 * Wraps novel-repository, cache and account calls for the screen that edits a novel's details, and
 * returns Observables that deliver on the Android main thread. Most methods only build a stream
 * and leave subscribing to the caller. The caller can park the resulting Disposables here and
 * release them together with clearDisposables. loadDetailFields is the exception: it subscribes
 * itself, and on success pushes the returned user data into the account, refreshes isAllowed from
 * the locally stored novel and sends signal 1. The static helpers take and return an ApiResult, so
 * they can sit inside map steps of such streams.
 */
package com.sf.ui.my.novel.manage;

import com.sf.ui.my.novel.MyNovelBaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.model2.Novel;
import app.model2.NovelInfo;

import io.reactivex.Observable;

import org.json.JSONObject;

import app.reader.AccountBridge;
import app.reader.AccountManager;
import app.reader.NovelCacheManager;
import app.reader.NovelRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import novel.edit.NovelDetailFirstStep;
import novel.edit.NovelDetailSecondStep;
import novel.edit.NovelDetailThirdStep;

import app.event.MessageEvent;

import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;

import app.net.ApiResult;

public class MyNovelDetailEditModel extends MyNovelBaseViewModel {

    /**
     * Holds subscriptions handed in by the caller. Nothing in this class adds to it, so only what
     * was passed to addDisposable is released.
     */
    private ArrayList<Disposable> disposables = new ArrayList<>();
    /**
     * Only loadDetailFields and onUpdateResult use this novel id; the novelId parameters of the
     * other methods are independent of it.
     */
    private long novelId;
    /**
     * Mirrors the stored novel's getIsSensitive value, and keeps its last value when the novel is
     * not stored locally.
     */
    private boolean isAllowed;

    public MyNovelDetailEditModel(long novelId) {
        this.novelId = novelId;
    }


    public void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    /**
     * Skips null and already disposed entries, then empties the list so the same subscriptions are
     * not disposed again on a later call.
     */
    public void clearDisposables() {
        for (Disposable disposable : disposables) {
            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposables.clear();
    }

    public Observable<ApiResult> requestNovelDetail(long novelId) {
        return NovelRepository.getInstance().fetchApplyNovels(novelId).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> requestNovelState(long novelId) {
        // The fetched result passes through NovelDetailSecondStep before it is delivered.
        return NovelRepository.getInstance().fetchApplysResult(novelId).map(NovelDetailSecondStep.INSTANCE).observeOn(AndroidSchedulers.mainThread());
    }

    public NovelInfo findNovel(long novelId) {
        return NovelRepository.getInstance().findNovel(novelId);
    }

    public Observable<ApiResult> requestContest() {
        // Asks the tag cache for the system tags of the "contest" group with 0L as the first
        // argument; searchTags uses the same 0L together with the typed name and tab.
        return NovelCacheManager.getInstance().getSysTags(0L, "contest").observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> searchTags(String tagName, int tab) {
        return NovelCacheManager.getInstance().queryTags(0L, tagName, tab).observeOn(AndroidSchedulers.mainThread());
    }

    public void refreshFlag(long novelId) {
        NovelInfo novel = findNovel(novelId);
        if (null != novel) {
            isAllowed = novel.getIsSensitive();
        }
    }

    public boolean isAllowed() {
        return isAllowed;
    }

    /**
     * Only a successful result is converted with Novel.fromJson. For a failure the mapper returns
     * null, which RxJava 2 does not accept as an item, so the stream ends with an error instead of
     * emitting.
     */
    public Observable<Novel> requestNovelDetailModel(final long novelId) {
        return NovelCacheManager.getInstance().fetchNovel(novelId).map(new Function<ApiResult, Novel>() {
            @Override
            public Novel apply(ApiResult apiResult) throws Exception {
                if (apiResult.isSuccess()) {
                    return Novel.fromJson((JSONObject) apiResult.getData());
                }
                return null;
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs on the main thread as the success callback of loadDetailFields. The order matters:
     * account info is updated first, then isAllowed is re-read from the local novel, and only then
     * is signal 1 sent, so a listener reacting to the signal sees the refreshed flag.
     */
    private void onUpdateResult(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            JSONObject json = (JSONObject) apiResult.getData();
            AccountBridge.getInstance().updateUserInfo(json);
            refreshFlag(novelId);
            sendSignal(1);
        }
    }


    public void loadDetailFields() {
        // Comma-separated list of the detail fields requested from the server in one call.
        String feilds = "chapterCount,bigBgBanner,bigNovelCover,typeName,intro,fav,ticket,pointCount,tags," +
                "sysTags,signlevel,discount,discountExpireDate,totalNeedFireMoney,originTotalNeedFireMoney," +
                "latestchapter,latestcommentdate,essaytag,auditCover,preOrderInfo,applyStatus,topic,customTag,unauditedCustomtag,signapply";
        // Subscribed here on the io scheduler. Errors go to the empty handler, so a failed load
        // leaves isAllowed unchanged and sends no signal.
        NovelCacheManager.getInstance().fetchNovelDetailFields(novelId, true, feilds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> onUpdateResult(apiResult), throwable -> {
                });
    }

    /**
     * Copies the "applyStatus" string into the result's message and returns the same object. With
     * org.json's optString a missing key yields an empty string, so a success without that key
     * ends with an empty message. A failed or data-less result passes through untouched.
     */
    public static ApiResult parseApplyStatus(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess() && apiResult.getData() != null) {
            JSONObject result = (JSONObject) apiResult.getData();
            if (null != result) {
                String status = result.optString("applyStatus");
                result.optString("applyDate");
                apiResult.setMessage(status);
            }
        }
        return apiResult;
    }

    /**
     * Follows the same pattern as parseApplyStatus, but the message becomes the "rejectReason"
     * string.
     */
    public static ApiResult parseRejectReason(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess() && apiResult.getData() != null) {
            JSONObject result = (JSONObject) apiResult.getData();
            if (null != result) {
                String reason = result.optString("rejectReason");
                result.optString("applyStatus");
                result.optString("applyDate");

                apiResult.setMessage(reason);
            }
        }
        return apiResult;
    }

    public Observable<ApiResult> requestNovelAudit(long novelId) {
        return NovelCacheManager.getInstance().fetchNovelAudit(novelId)
                .map(NovelDetailFirstStep.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keys go into a LinkedHashMap so the map keeps this insertion order. The tab argument is sent
     * as topicId.
     */
    public Observable<ApiResult> updateNovelWithTags(long novelId, String name, String info, String hexPic, long typeId, String tagIds, boolean isFinished, int category, int tab, String customTagIds) {
        LinkedHashMap<String, Object> updateData = new LinkedHashMap<>();
        updateData.put("name", name);
        updateData.put("intro", info);
        updateData.put("cover", hexPic);
        updateData.put("typeId", typeId);
        updateData.put("finish", isFinished);
        updateData.put("sysTags", tagIds);
        updateData.put("categoryId", category);
        updateData.put("topicId", tab);
        updateData.put("customTagIDs", customTagIds);
        // After a successful update the user's novel list is re-fetched and mapped by
        // NovelDetailThirdStep, so the subscriber receives that result instead of the update
        // result. A failed update is passed on as is.
        return NovelRepository.getInstance().updateNovelDetailMap(novelId, updateData).flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                    @Override
                    public Observable<ApiResult> apply(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()) {
                            return AccountManager.getInstance().getUserNovels().map(NovelDetailThirdStep.INSTANCE);
                        }
                        return Observable.just(apiResult);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ApiResult> updateNovelIntro(final long novelId, final boolean isFinished, final String info) {
        LinkedHashMap<String, Object> updateData = new LinkedHashMap<>();
        // allowDown is always sent as true, alongside the finish flag and the intro.
        updateData.put("allowDown", true);
        updateData.put("finish", isFinished);
        updateData.put("intro", info);
        return NovelRepository.getInstance().updateNovelDetailMap(novelId, updateData).map(new Function<ApiResult, ApiResult>() {
            @Override
            public ApiResult apply(ApiResult apiResult) throws Exception {
                // This saves locally only for a successful server result. The novel must be stored
                // locally, or this throws.
                if (apiResult.isSuccess()) {
                    NovelInfo novel = findNovel(novelId);
                    novel.setIsFinish(isFinished);
                    NovelRepository.getInstance().saveNovel(novel);
                }
                return apiResult;
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Changes only the local copy and makes no server call. The novel must already be stored
     * locally, since findNovel's result is used without a null check.
     */
    public void updateNovelNameIntro(final long novelId, final String name, final String info) {
        NovelInfo novel = findNovel(novelId);
        novel.setNovelName(name);
        novel.setIntro(info);
        NovelRepository.getInstance().saveNovel(novel);
    }

    /**
     * Unlike updateNovelWithTags, this sends no typeId, topic or custom tags and does not reload
     * the user's novels.
     */
    public Observable<ApiResult> updateNovelDetail(long novelId, String name, String info, String hexPic, String tagIds, boolean isFinished, int category) {
        LinkedHashMap<String, Object> updateData = new LinkedHashMap<>();
        updateData.put("name", name);
        updateData.put("intro", info);
        updateData.put("cover", hexPic);
        updateData.put("sysTags", tagIds);
        updateData.put("finish", isFinished);
        updateData.put("categoryId", category);
        return NovelRepository.getInstance().updateNovelDetailMap(novelId, updateData).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the create-success event, with both ids set to 0, only on success. It returns the
     * result unchanged, so it can be used as a map step.
     */
    public static ApiResult sendCreateSuccess(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_MYNOVEL_CREATE_SUCC, 0L, 0L));
        }
        return apiResult;
    }

    /**
     * Unlike the other requests, this one sets its own io scheduler for the upload.
     */
    public Observable<ApiResult> uploadNovelCover(long novelId, String filePath) {
        File file = new File(filePath);
        return NovelCacheManager.getInstance().uploadCover(novelId, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
