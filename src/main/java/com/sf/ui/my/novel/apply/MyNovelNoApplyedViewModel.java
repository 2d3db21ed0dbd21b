/*
 * Builds and refreshes the rows for a novel that is not yet online, and submits its application.
 * init shows cached volumes when NovelRepository has any; otherwise loadVolumes fetches the
 * volumes, saves them and requests each volume's chapters. Once every request has answered, the
 * volumes are reread, turned into rows on an IO thread and handed to the shared adapter. Each
 * rebuilt list ends with two tip rows whose text updateTips sets from the review status.
 * submitApply guards itself with the post lock and reports through signal 0 on success or -1 with
 * the message on failure.
 */
package com.sf.ui.my.novel.apply;

import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.sf.ui.my.novel.MyNovelBaseViewModel;
import com.calvitra.base.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.reader.NovelRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.event.MessageEvent;

import app.model2.ChapterDetail;
import app.model2.MyDraftChapter;
import app.model2.NovelVolume;

import app.net.ApiResult;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import app.util3.ResourceUtils;
import app.util3.ToastUtil;

public class MyNovelNoApplyedViewModel extends MyNovelBaseViewModel {


    private long novelId;
    private String applyStatus;
    private NoApplyedAdapter adapter;
    /**
     * The two tip rows are created once and appended to every rebuilt list, so title and color
     * changes made to them persist across refreshes.
     */
    private MyNovelNoApplyedItemViewModel draftTipItem = new MyNovelNoApplyedItemViewModel(ResourceUtils.getString(R.string.tip_tougao_title), 3);
    private MyNovelNoApplyedItemViewModel auditTipItem = new MyNovelNoApplyedItemViewModel(ResourceUtils.getString(R.string.audits_tips), 4);

    /**
     * Pull-to-refresh reloads both the tips and the volumes from the server.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> onRefresh();
    public View.OnClickListener onRefreshClickListener = this::onRefreshClick;

    private void stopRefreshing() throws Exception {
        isRefreshing.set(false);
    }

    /**
     * Parses each JSON volume, stamps it with this view model's novelId rather than a value from
     * the JSON, and saves it to NovelRepository; a failed result falls back to the stored volumes.
     * Runs inside loadVolumes' map, before the switch to the main thread.
     */
    private List fetchVolumes(ApiResult result) throws Exception {
        List<NovelVolume> list = new LinkedList<>();
        if (result.isSuccess()){
            JSONArray data = (JSONArray) result.getData();
            if (data != null){
                for (int i=0;i<data.length();i++){
                    JSONObject node = data.optJSONObject(i);
                    NovelVolume novelvolume = new NovelVolume();
                    novelvolume.setVolumeId(node.optLong("volumeId"));
                    novelvolume.setNovelId(novelId);
                    novelvolume.setSno(node.optDouble("sno"));
                    novelvolume.setTitle(node.optString("title"));
                    list.add(novelvolume);
                    NovelRepository.getInstance().saveVolume(novelvolume);
                }
            }
        }else {
            list = NovelRepository.getInstance().findVolumes(getNovelId());
        }
        return list;
    }

    /**
     * Passes false so the rebuild does not start another loadVolumes round.
     */
    private void showVolumes(List<NovelVolume> list) {
        buildAndShow(list, false);
    }

    private void buildAndShow(List<NovelVolume> list, final boolean checkFireMoney){
        // mapToItems runs on an IO thread because it queries NovelRepository once per volume;
        // onItemsLoaded runs on the main thread, where the adapter is updated.
        Observable.just(list)
                .observeOn(Schedulers.io())
                .map(novelVolumes -> mapToItems(novelVolumes))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list1 -> onItemsLoaded(checkFireMoney, list1),
                        error -> error.printStackTrace(),
                        () -> {
                        });
    }

    /**
     * Reset to 0 by requestFireMoneyCheck before a round starts, as well as after a completed
     * round.
     */
    private int processedIndex = 0;
    /**
     * Counts responses and rebuilds once processedIndex reaches the number of volumes, then resets
     * it to 0.
     */
    private synchronized void onChapterCheckDone(List list, final ApiResult result) throws Exception {
        processedIndex++;
        if(processedIndex == list.size()){
            List<NovelVolume> volumes = NovelRepository.getInstance().findVolumes(getNovelId());
            showVolumes(volumes);
            processedIndex = 0;
        }
    }

    /**
     * Builds the same rows as mapToItems, but synchronously on the calling thread; returns false
     * for a null or empty cache so the caller fetches from the server.
     */
    private boolean tryLoadCache(long novelId) {
        List<NovelVolume> data = NovelRepository.getInstance().findVolumes(novelId);
        if (data != null && data.size() != 0) {
            List<MyNovelNoApplyedItemViewModel> viewModels = new ArrayList<>();
            for (int i = 0;i < data.size();i++){
                NovelVolume volume = data.get(i);
                if (volume != null){
                    viewModels.add(new MyNovelNoApplyedItemViewModel(volume, 0));
                    List<ChapterDetail> chapters = NovelRepository.getInstance().findChaptersByVolume(getNovelId(), volume.getVolumeId());
                    if (chapters != null && chapters.size() > 0) {
                        for (int j=0;j<chapters.size();j++){
                            ChapterDetail chapter = chapters.get(j);
                            if (chapter != null) {
                                viewModels.add(new MyNovelNoApplyedItemViewModel(chapter, 1));
                            }
                        }
                    }
                    List<MyDraftChapter> drafts = NovelRepository.getInstance().findDraftChapters(getNovelId(), volume.getVolumeId());
                    if (drafts != null && !drafts.isEmpty()) {
                        for (int j=0;j<drafts.size();j++){
                            MyDraftChapter draft = drafts.get(j);
                            if (draft != null) {
                                viewModels.add(new MyNovelNoApplyedItemViewModel(draft, 1));
                            }
                        }
                    }
                    // Each volume adds its header, then its chapters, then its drafts, then an
                    // add-chapter row; one volume with 2 chapters and 1 draft gives 5 rows, or 7
                    // with the tips.
                    viewModels.add(new MyNovelNoApplyedItemViewModel(volume, ResourceUtils.getString(R.string.add_chapter), 2));
                }
            }
            setItems(viewModels);
            isRefreshing.set(false);
            sendSignal(1);
            return true;
        }
        return false;
    }

    /**
     * Mutates the given list by appending both tip rows, so it is never empty when the flags are
     * set; with no volumes, the draft tip is first and the audit tip last.
     */
    private void setItems(List<MyNovelNoApplyedItemViewModel> items) {
        items.add(draftTipItem);
        items.add(auditTipItem);
        if (!items.isEmpty()){
            items.get(0).first.set(true);
            items.get(items.size() - 1).last.set(true);
        }
        adapter.setItems(items);
    }

    private List mapToItems(List novelVolumes) throws Exception {
        List<MyNovelNoApplyedItemViewModel> viewModels = new ArrayList<>();
        for (int i=0;i<novelVolumes.size();i++){
            NovelVolume volume = (NovelVolume) novelVolumes.get(i);
            if (volume != null){
                viewModels.add(new MyNovelNoApplyedItemViewModel(volume, 0));
                List<ChapterDetail> chapters = NovelRepository.getInstance().findChaptersByVolume(getNovelId(), volume.getVolumeId());
                if (chapters != null && chapters.size() > 0) {
                    for (int j=0;j<chapters.size();j++){
                        ChapterDetail chapter = chapters.get(j);
                        if (chapter != null) {
                            viewModels.add(new MyNovelNoApplyedItemViewModel(chapter, 1));
                        }
                    }
                }
                List<MyDraftChapter> drafts = NovelRepository.getInstance().findDraftChapters(getNovelId(), volume.getVolumeId());
                if (drafts != null && !drafts.isEmpty()) {
                    for (int j=0;j<drafts.size();j++){
                        MyDraftChapter draft = drafts.get(j);
                        if (draft != null) {
                            viewModels.add(new MyNovelNoApplyedItemViewModel(draft, 1));
                        }
                    }
                }
                viewModels.add(new MyNovelNoApplyedItemViewModel(volume, ResourceUtils.getString(R.string.add_chapter), 2));
            }
        }
        return viewModels;
    }

    /**
     * checkFireMoney true would start another loadVolumes round after the rows are shown;
     * showVolumes passes false.
     */
    private void onItemsLoaded(boolean checkFireMoney, List viewModels) throws Exception {
        setItems(viewModels);
        isRefreshing.set(false);
        sendSignal(1);
        if (checkFireMoney) {
            loadVolumes();
        }
    }

    public MyNovelNoApplyedViewModel(NoApplyedAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The post lock is not released here; after a result, unlockPost releases it when the request
     * completes.
     */
    private void onCommitResult(ApiResult result) throws Exception {
        // Signal 0 makes the activity finish, while signal -1 keeps it open and hands the message
        // to its dialog.
        if (result.isSuccess()) {
            // 通知页面关闭
            sendSignal(0);
            ToastUtil.showSuccess(ResourceUtils.getString(R.string.commit_success_then_wait));
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_MYCHAPTER_COMMITAPPLY_SUCC, null));
        }else {
            sendSignal(-1, result.getMessage());
        }
        isRefreshing.set(false);
    }

    private void onCommitError(Throwable error) throws Exception {
        isRefreshing.set(false);
        ToastUtil.showError(ResourceUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
        // isPostLock() true means a submission may start, so setting it to true releases the lock
        // after a failure.
        setPostLock(true);
        error.printStackTrace();
    }

    private void unlockPost() throws Exception {
        setPostLock(true);
    }

    /**
     * Only a non-empty rejectReason changes the tips: the draft tip becomes the feedback heading
     * and the audit tip shows the reason in the feedback color.
     */
    private void onApplyStatusLoaded(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONObject data = (JSONObject) result.getData();
            if (data != null) {
                String rejectReason = data.optString("rejectReason");
                String state = data.optString("applyStatus");
                String applyDate = data.optString("applyDate");
                if (!TextUtils.isEmpty(rejectReason)) {
                    draftTipItem.title.set(ResourceUtils.getString(R.string.apply_feedback));
                    auditTipItem.title.set(rejectReason);
                    auditTipItem.titleColor.set(ResourceUtils.getColor(com.calvitra.braberio.R.color.apply_feedback));
                }
            }
        }
    }

    private void onRefresh(){
        L.e("======    onRefreshListener");
        isRefreshing.set(true);
        updateTips();
        refreshItems(true);
    }

    /**
     * Starts the spinner and submits the application rather than reloading the list.
     */
    private void onRefreshClick(View view) {
        isRefreshing.set(true);
        submitApply();
    }

    /**
     * An empty list starts no requests, so the adapter keeps its old rows; stopRefreshing on
     * loadVolumes' completion still clears the spinner.
     */
    private void requestFireMoneyCheck(List list) throws Exception {
        if (list.size() > 0) {
            synchronized (this) {
                // Reset under the same lock that onChapterCheckDone holds, so a new round counts
                // from 0.
                processedIndex = 0;
            }
            for (int i = 0; i < list.size(); i++) {
                NovelVolume volume = (NovelVolume) list.get(i);
                long volumeId = volume.getVolumeId();
                long novelId = volume.getNovelId();
                NovelRepository.getInstance().fetchVolumeChapters(novelId, volumeId, "needFireMoney,content")
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(result -> onChapterCheckDone(list, result),
                                error -> {
                                    error.printStackTrace();
                                    // A failed volume still counts; otherwise the count would stop
                                    // short of list.size() and the rows would not be rebuilt.
                                    onChapterCheckDone(list, null);
                                },
                                () -> {});
            }
        }
    }

    private void onVolumesError(Throwable error) throws Exception {
        isRefreshing.set(false);
        error.printStackTrace();
    }

    public void submitApply() {
        // Returns while a submission is still pending.
        if (!isPostLock()) {
            return;
        }
        // Locked before the request so repeated clicks do not send duplicate submissions.
        setPostLock(false);
        NovelRepository.getInstance().fetchApplyNovels(novelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> onCommitResult(result),
                        error -> onCommitError(error),
                        () -> unlockPost()
                );
    }

    /**
     * Goes straight to the server, skipping the cache path.
     */
    public void reloadAfterSubmit() {
        isRefreshing.set(true);
        loadVolumes();
    }

    /**
     * Only the two status values checked here change anything; for any other status, including
     * null, the tips keep their current text.
     */
    public void updateTips() {
        if (TextUtils.equals(applyStatus, "审核中")) {
            draftTipItem.title.set("提示:");
            auditTipItem.title.set(ResourceUtils.getString(R.string.apply_tips));
        } else if (TextUtils.equals(applyStatus, "审核未通过")) {
            NovelRepository.getInstance().fetchApplysResult(novelId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> onApplyStatusLoaded(result),
                            error -> error.printStackTrace(),
                            () -> {
                            }
                    );
        }
    }

    public void loadVolumes() {
        // Errors from the request or from fetchVolumes go to onVolumesError; completion clears the
        // spinner through stopRefreshing, possibly before the per-volume chapter requests finish.
        NovelRepository.getInstance().fetchNovelVolumes(getNovelId())
                .map(result -> fetchVolumes(result))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> requestFireMoneyCheck(list),
                        error -> onVolumesError(error),
                        () -> stopRefreshing()
                );
    }

    public long getNovelId() {
        return novelId;
    }

    /**
     * true skips the cache; false shows cached rows and fetches only when the cache is empty.
     */
    public void refreshItems(boolean remote) {
        if (remote){
            loadVolumes();
        }else {
            if (!tryLoadCache(novelId)) { //先加载缓存数据
                loadVolumes(); //更新
            }else{
                isRefreshing.set(false);
            }
        }
    }

    /**
     * isRefreshing is set before updateTips and refreshItems, so the spinner shows until one of
     * the load paths clears it.
     */
    public void init(long novelId, String applyStatus) {
        setNovelId(novelId);
        this.applyStatus = applyStatus;
        isRefreshing.set(true);

        updateTips();
        refreshItems(false);
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }
}
