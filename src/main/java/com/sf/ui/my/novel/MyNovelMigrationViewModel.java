/*
 * Migrates legacy local drafts to the server. A click sets loading and calls startMigration, which
 * converts each legacy draft into a ChapterDraft, deletes the original, saves the converted set
 * locally and records the total. It then fetches the user's novels and, on success, queues one
 * upload per converted draft and merges them. As each upload returns, the local copy is deleted if
 * the upload succeeded, and completedCount is bumped. Each bump sends a state-0 signal carrying
 * the percent done, which the migration screen shows as progress.
 */
package com.sf.ui.my.novel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.view.activity.braberio.viewmodel.CreateBrabeRioMainViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import app.model2.ChapterDraft;
import app.model2.Draft;
import app.model2.MyDraftChapter;
import app.model2.NovelInfo;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.NovelRepository;
import app.util3.AppNavigator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import com.google.gson.reflect.TypeToken;

/**
 * 作品：数据迁移
 */
public class MyNovelMigrationViewModel extends BaseViewModel {

    /**
     * Set true on click. It goes back to false only when the novel fetch or the merged uploads
     * fail.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableField<String> statusText = new ObservableField<>();

    /**
     * Number of drafts converted in the current run and the divisor for progress. startMigration
     * returns before any upload when there are none, so it is above zero once uploads begin.
     */
    private volatile int totalDrafts = 0;
    /**
     * Counts drafts finished, whether the upload succeeded, failed on the server, or the content
     * failed to parse.
     */
    private final AtomicInteger completedCount = new AtomicInteger(0);
    private Disposable subscription;

    public final View.OnClickListener migrateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loading.set(true);
            startMigration(v.getContext());
        }
    };

    private Map<Long, String> draftNames = new HashMap<>();
    /**
     * Upload observables queued by uploadLocalDrafts and merged by mergeUploads. Nothing is
     * uploaded until the merged stream is subscribed through flatMap.
     */
    private ArrayList<Observable<ApiResult>> uploadTasks = new ArrayList<>();
    private List<ChapterDraft> localDrafts = new ArrayList<>();
    private int pendingIndex = 0;

    /**
     * Deletes the local copy only on success, so drafts the server rejected stay cached. Every
     * result counts toward progress either way.
     */
    private ApiResult deleteOldDraftAndRefresh(ChapterDraft oldDraft, ApiResult apiResult) throws Exception {
        if(apiResult.isSuccess()) {
            NovelRepository instance = NovelRepository.getInstance();
            instance.deleteNovelDraftById(oldDraft.getCacheId());
        }
        updateProgress();
        return apiResult;
    }

    /**
     * Rebuilds draftNames from the repository, keeping only ids above 0. It then queues one upload
     * per local draft. A draft whose content fails to parse is counted toward progress and
     * skipped, so the later drafts are still queued.
     */
    private ApiResult uploadLocalDrafts(ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            List<NovelInfo> approvedNovels = NovelRepository.getInstance().findAllNovels();
            draftNames.clear();
            if (approvedNovels != null) {
                for(int i = 0 ; i < approvedNovels.size() ; ++i){
                    NovelInfo info = approvedNovels.get(i);
                    if (info != null && info.getNovelId() > 0) {
                        draftNames.put(info.getNovelId(), info.getApplyStatus());
                    }
                }
            }
            // totalDrafts equals localDrafts.size() as set in startMigration, so the loop covers
            // every converted draft.
            for (int i = 0 ; i < totalDrafts ; ++ i){
                ChapterDraft item = localDrafts.get(i);
                if (item != null) {
                    try {
                        String content = item.getContent();
                        TypeToken<ArrayList<CreateBrabeRioMainViewModel>> capture = new TypeToken<ArrayList<CreateBrabeRioMainViewModel>>() {};
                        // A content string that fails to parse throws here and lands in the catch
                        // below, before any upload is queued for it.
                        ArrayList<CreateBrabeRioMainViewModel> list = parseJsonToList(content, capture);
                        Observable<ApiResult> apiResultObservable = NovelRepository.getInstance().postDraft(item.getNovelId(), list);
                        // Results are mapped on the main thread, so the local deletes and progress
                        // signals in onDraftPosted run there.
                        Observable<ApiResult> apiResultObservable1 = apiResultObservable
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(result -> onDraftPosted(item, result));
                        uploadTasks.add(apiResultObservable1);
                    } catch (Exception e) {
                        updateProgress();
                        continue;
                    }
                }
            }
        }
        return apiResult;
    }

    private ObservableSource<ApiResult> mergeUploads(ApiResult apiResult) throws Exception {
        // With no queued uploads, the fetched result itself is emitted so the chain still
        // completes.
        if (uploadTasks.size() > 0) {
            return Observable.merge(uploadTasks);
        }
        return Observable.just(apiResult);
    }

    private void updateProgress() {
        completedCount.getAndAdd(1);
        // Integer percent, truncated. With 3 drafts, counts 1, 2 and 3 give 33, 66 and 100, and
        // only the last lets the screen finish.
        int progress = completedCount.get() * 100 / totalDrafts;
        sendSignal(0, progress, null);
    }

    private ChapterDraft convertLegacyDraft(Draft oldDraft) {
        ChapterDraft chapterDraft = new ChapterDraft();
        // The cache id joins the current date text and a random UUID, so drafts converted within
        // the same second still get distinct ids.
        chapterDraft.setCacheId(new Date().toString() + "-" + UUID.randomUUID().toString());
        chapterDraft.draftId = 0;
        chapterDraft.novelId = oldDraft.getNovelId();
        chapterDraft.volumeId = 0;
        // The character count is the content's length, or 0 when the content is null or empty.
        if(TextUtils.isEmpty(oldDraft.getContent())) {
            chapterDraft.charCount = 0;
        } else {
            chapterDraft.charCount = oldDraft.getContent().length();
        }
        chapterDraft.novelName = NovelRepository.getInstance().findNovelName(oldDraft.getNovelId());
        chapterDraft.title = oldDraft.getDraftName();
        chapterDraft.content = oldDraft.getContent();
        chapterDraft.isVip = false;
        chapterDraft.setSycState(0);
        chapterDraft.setLocalTime(new Date());
        chapterDraft.setCategoryId(1);
        return chapterDraft;
    }

    /**
     * Converts a MyDraftChapter and keeps its volume, character count and VIP flag. Its cache id
     * is only the current date text.
     */
    private ChapterDraft convertDraftEntity(MyDraftChapter oldDraft) {
        ChapterDraft chapterDraft = new ChapterDraft();
        chapterDraft.setCacheId(new Date().toString());
        chapterDraft.draftId = 0;
        chapterDraft.novelId = oldDraft.getNovelId();
        chapterDraft.volumeId = oldDraft.getVolumeId();
        chapterDraft.novelName = NovelRepository.getInstance().findNovelName(oldDraft.getNovelId());
        chapterDraft.title = oldDraft.getTitle();
        chapterDraft.content = oldDraft.getContent();
        chapterDraft.charCount = oldDraft.getCharCount();
        chapterDraft.isVip = oldDraft.isVip();
        chapterDraft.setSycState(0);
        chapterDraft.setLocalTime(new Date());
        return chapterDraft;
    }

    public void startMigration(Context context) {
        // Each non-null legacy draft is converted into localDrafts and removed from the legacy
        // store in the same pass.
        List<Draft> legacyDrafts = NovelRepository.getInstance().listAllChatLinesDrafts();
        localDrafts.clear();
        if (legacyDrafts.size() > 0) {
            for (int i = 0 ; i < legacyDrafts.size() ; ++ i) {
                Draft oldDraft = legacyDrafts.get(i);
                if (oldDraft != null) {
                    localDrafts.add(convertLegacyDraft(oldDraft));
                    NovelRepository.getInstance().deleteChatLinesDraft(oldDraft.getId());
                }
            }
        }
        // With nothing to migrate, opens the novel index directly. loading stays true, and no
        // progress signal is sent.
        if (localDrafts.size() == 0) {
            AppNavigator.openMyNovelIndex(context);
            return;
        }
        // The converted drafts are saved locally first, so successful uploads can delete them by
        // cache id.
        NovelRepository.getInstance().saveNovelDrafts(localDrafts);
        totalDrafts = localDrafts.size();
        // Disposing the previous run keeps repeated clicks from running two migration chains at
        // once.
        if (subscription != null) {
            subscription.dispose();
        }
        // Subscribing starts the novel fetch. flatMap then subscribes the merged uploads, so the
        // uploads run concurrently and report in completion order.
        subscription = AccountManager.getInstance().getUserNovels()
                .map(apiResult -> uploadLocalDrafts(apiResult))
                .flatMap(apiResult -> mergeUploads(apiResult))
                .subscribe(
                        integer -> {},
                        throwable -> {
                            L.e(throwable);
                            loading.set(false);
                        },
                        () -> {}
                );
    }

    /**
     * Called once per upload result and returns that same result. Any failure is rethrown
     * unchecked, so the merged stream ends with an error and loading is reset.
     */
    public ApiResult onDraftPosted(ChapterDraft oldDraft, ApiResult apiResult) {
        try {
            deleteOldDraftAndRefresh(oldDraft, apiResult);
            return apiResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
