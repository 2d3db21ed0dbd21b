/*
 * Builds the chapter-management list for one novel and keeps it in step with the repository and
 * the server. The list is flat: for each volume, a header row (type 0), then its chapters and its
 * drafts (type 1), then an add-chapter row (type 2). setNovel must run first, because it stores
 * the novelId and signStatus that every later load reads. loadData tries the local repository
 * synchronously through fillItems and falls back to fetchFullNovelDir, whose result is rebuilt off
 * the main thread by buildItems and applied in onItemsLoaded. Creating and renaming volumes share
 * the post lock, so only one request runs at a time, and each success updates the list.
 */
package com.sf.ui.my.novel.manage;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.sf.ui.my.novel.MyNovelBaseViewModel;
import com.calvitra.base.R;

import java.util.ArrayList;
import java.util.List;

import app.callback.PanelStateListener;

import app.model2.ChapterDetail;
import app.model2.MyDraftChapter;
import app.model2.NovelVolume;

import io.reactivex.Observable;

import app.reader.NovelRepository;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyNovelChapsViewModel extends MyNovelBaseViewModel implements PanelStateListener{
    /**
     * Set to true only by setVolume when the volume is found locally. Cleared by the cancel and
     * add clicks.
     */
    public final ObservableBoolean isVolumeChosen = new ObservableBoolean(false);
    public final ObservableBoolean isTopSpaced = new ObservableBoolean(false);
    public final ObservableBoolean isKeyboardShown = new ObservableBoolean(false);
    public final ObservableField<String> volumeTitle = new ObservableField<>();
    private long novelId;
    private String signStatus;
    /**
     * Stays 0 until setVolume accepts a positive id, and updateVolume does nothing while it is 0.
     */
    private long volumeId;
    private ApplyedAdapter adapter;
    /**
     * Pull-to-refresh always goes to the server, because loadData(true) skips the local cache.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
        isRefreshing.set(true);
        loadData(true);
    };
    public MyNovelChapsViewModel(ApplyedAdapter adapter) {
        // Only devices below KitKat get the extra top spacing flag.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            isTopSpaced.set(true);
        }
        this.adapter = adapter;
    }

    private void onRefreshError(Throwable e) throws Exception {
        isRefreshing.set(false);
        L.e(e.getLocalizedMessage());
    }

    private void onRefreshComplete() throws Exception {
        isRefreshing.set(false);
    }

    private void loadVolumes(List<NovelVolume> volumes) {
        buildItemsAsync(volumes, false);
    }

    /**
     * Repository lookups in buildItems run on the io scheduler, and the rows are applied on the
     * main thread. Errors are only printed, so a failed build leaves the old rows and the
     * refreshing flag as they were.
     */
    private void buildItemsAsync(List<NovelVolume> volumes, boolean isInit) {
        Observable.just(volumes)
                .observeOn(Schedulers.io())
                .map(list -> buildItems(list))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onItemsLoaded(isInit, list)
                        , e -> e.printStackTrace(), () -> {
                        });
    }

    /**
     * Returns false when nothing is cached for the novel, which tells loadData to fetch from the
     * server. It runs on the calling thread and, on success, fills the adapter directly.
     */
    private boolean fillItems(long novelId) {
        List<NovelVolume> volumes = NovelRepository.getInstance().findVolumes(novelId);
        if(volumes == null || volumes.size() == 0) {
            return false;
        }
        List<MyNovelApplyedItemViewModel> list = new ArrayList();
        // Only the exact string "VIP" matches, so a null or differently cased status gives false.
        boolean isVip = TextUtils.equals(signStatus, "VIP");

        // item types: 0 volume, 1 chapter or draft, 2 add-chapter entry
        for(NovelVolume volume : volumes) {
            if(volume == null) continue;
            MyNovelApplyedItemViewModel item = new MyNovelApplyedItemViewModel(volume, 0);
            item.setVip(isVip);
            list.add(item);
            List<ChapterDetail> chapters = NovelRepository.getInstance().findChaptersByVolume(novelId, volume.getVolumeId());
            if(chapters != null && chapters.size() > 0) {
                for (int i = 0; i < chapters.size(); i++) {
                    ChapterDetail chapter = chapters.get(i);
                    if (chapter == null) continue;
                    item = new MyNovelApplyedItemViewModel(chapter, 1);
                    item.setVip(isVip);
                    list.add(item);
                }
            }

            List<MyDraftChapter> draftChapters = NovelRepository.getInstance().findDraftChapters(novelId, volume.getVolumeId());
            if(draftChapters != null && !draftChapters.isEmpty()) {
                for(int i = 0; i < draftChapters.size(); i++) {
                    MyDraftChapter draft = draftChapters.get(i);
                    if(draft == null) continue;
                    item = new MyNovelApplyedItemViewModel(draft, 1);
                    item.setVip(isVip);
                    list.add(item);
                }
            }

            item = new MyNovelApplyedItemViewModel(volume, StringUtils.getString(R.string.add_chapter), 2);
            item.setVip(isVip);
            list.add(item);
        }
        // Row 0 becomes selectable and the last row checkable. With volume V1 (two chapters, one
        // draft) and an empty V2, the rows are V1, C, C, D, add, V2, add, so row 0 is selectable
        // and row 6 is checkable. The size check matters when every volume was null and nothing
        // was added.
        if(!list.isEmpty()) {
            list.get(0).selectable.set(true);
            list.get(list.size() - 1).checkable.set(true);
        }
        adapter.setItems(list);
        isRefreshing.set(false);
        return true;
    }

    /**
     * The post lock is not released here but in onCreateComplete or onCreateError. A non-empty
     * server message is shown in place of the default success text.
     */
    private void onCreateResult(ApiResult result) throws Exception {
        String message = result.getMessage();
        if (result.isSuccess()) {
            isRefreshing.set(true);
            reloadItems();
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.getString(R.string.create_success));
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * RxJava delivers either an error or a completion, never both, so the lock must be released
     * here as well as in onCreateComplete.
     */
    private void onCreateError(Throwable e) throws Exception {
        ToastUtil.showError(StringUtils.getString(R.string.create_faile_then_again));
        setPostLock(true);
        e.printStackTrace();
    }

    private void onCreateComplete() throws Exception {
        setPostLock(true);
    }

    /**
     * Produces the same row order as fillItems, but returns the rows for the main thread to apply
     * instead of touching the adapter. Each element of the raw list is cast to NovelVolume.
     */
    private List buildItems(List list) throws Exception {
        List<MyNovelApplyedItemViewModel> ret = new ArrayList();
        boolean isVip = TextUtils.equals(signStatus, "VIP");
        for(int j = 0; j < list.size(); j++) {
            NovelVolume volume = (NovelVolume) list.get(j);
            if(volume == null) continue;
            MyNovelApplyedItemViewModel item = new MyNovelApplyedItemViewModel(volume, 0);
            item.setVip(isVip);
            ret.add(item);
            List<ChapterDetail> chapters = NovelRepository.getInstance().findChaptersByVolume(novelId, volume.getVolumeId());
            if(chapters != null && chapters.size() > 0) {
                for (int i = 0; i < chapters.size(); i++) {
                    ChapterDetail chapter = chapters.get(i);
                    if (chapter == null) continue;
                    item = new MyNovelApplyedItemViewModel(chapter, 1);
                    item.setVip(isVip);
                    ret.add(item);
                }
            }

            List<MyDraftChapter> draftChapters = NovelRepository.getInstance().findDraftChapters(novelId, volume.getVolumeId());
            if(draftChapters != null && !draftChapters.isEmpty()) {
                for(int i = 0; i < draftChapters.size(); i++) {
                    MyDraftChapter draft = draftChapters.get(i);
                    if(draft == null) continue;
                    item = new MyNovelApplyedItemViewModel(draft, 1);
                    item.setVip(isVip);
                    ret.add(item);
                }
            }

            item = new MyNovelApplyedItemViewModel(volume, StringUtils.getString(R.string.add_chapter), 2);
            item.setVip(isVip);
            ret.add(item);
        }
        return ret;
    }

    /**
     * isInit true triggers a server reload right after showing these rows. loadVolumes passes
     * false, so a server result never causes another fetch.
     */
    private void onItemsLoaded(boolean isInit, List list) throws Exception {
        if(!list.isEmpty()) {
            ((MyNovelApplyedItemViewModel)list.get(0)).selectable.set(true);
            ((MyNovelApplyedItemViewModel)list.get(list.size() - 1)).checkable.set(true);
        }
        adapter.setItems(list);
        isRefreshing.set(false);
        if(isInit) {
            reloadItems();
        }
    }

    /**
     * Only the first volume header whose id matches the stored volumeId is renamed, both on screen
     * and in the saved volume. Chapter and add rows are skipped by their viewType.
     */
    private void onUpdateResult(String title, ApiResult result) throws Exception {
        String message = result.getMessage();
        if (result.isSuccess()) {
            for(int i = 0; i < adapter.getItemCount(); i++) {
                MyNovelApplyedItemViewModel item = adapter.getItem(i);
                if(item == null || item.viewType.get() != 0) continue;
                NovelVolume volume = item.getVolume();
                if(volume == null || volume.getVolumeId() != volumeId) continue;
                item.title.set(title);
                volume.setTitle(title);
                NovelRepository.getInstance().saveVolume(volume);
                break;
            }
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.getString(com.calvitra.braberio.R.string.update_success));
            }
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    private void onUpdateError(Throwable e) throws Exception {
        ToastUtil.showError(StringUtils.getString(R.string.create_faile_then_again));
        setPostLock(true);
        e.printStackTrace();
    }

    private void onUpdateComplete() throws Exception {
        setPostLock(true);
    }

    private void onSubmitClick(View view) {
        sendSignal(2);
    }

    /**
     * Clears the chosen-volume state before sending signal 4.
     */
    private void onCancelClick(View view) {
        isVolumeChosen.set(false);
        sendSignal(4);
    }

    /**
     * Sends signal 4 and then signal 1, in that order.
     */
    private void onAddClick(View view) {
        isVolumeChosen.set(false);
        sendSignal(4);
        sendSignal(1);
    }

    public View.OnClickListener submitClickListener = view -> onSubmitClick(view);

    public View.OnClickListener cancelClickListener = view -> onCancelClick(view);

    public View.OnClickListener addClickListener = view -> onAddClick(view);

    /**
     * On success the volumes are read back from the repository and rebuilt asynchronously. On
     * failure the list falls back to whatever fillItems finds locally.
     */
    private void onLoadVolumesResult(ApiResult result) throws Exception {
        if(result.isSuccess()) {
            loadVolumes(NovelRepository.getInstance().findVolumes(novelId));
        } else {
            fillItems(novelId);
        }
    }

    /**
     * Returns at once while another create or rename holds the post lock.
     */
    public void createVolume(String title) {
        if(!isPostLock()) return;
        setPostLock(false);
        NovelRepository.getInstance().addVolume(novelId, title)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onCreateResult(result)
                        , e -> onCreateError(e)
                        , () -> onCreateComplete());
    }

    /**
     * Does not set the refreshing flag itself. refresh and the callers that use it set the flag
     * first.
     */
    public void reloadItems() {
        NovelRepository.getInstance().fetchFullNovelDir(novelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onLoadVolumesResult(result)
                        , e -> onRefreshError(e)
                        , () -> onRefreshComplete());
    }

    public void refresh() {
        isRefreshing.set(true);
        reloadItems();
    }

    /**
     * Needs a prior setVolume with a positive id. The title is applied locally only after the
     * server reports success.
     */
    public void updateVolume(String title) {
        if(volumeId <= 0) return;
        if(!isPostLock()) return;
        setPostLock(false);
        NovelRepository.getInstance().fixVolume(volumeId, title)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onUpdateResult(title, result)
                , e -> onUpdateError(e)
                    , () -> onUpdateComplete());
    }

    /**
     * false means cache first: a server fetch happens only if fillItems finds no volumes.
     */
    public void loadData(boolean isRefresh) {
        if(isRefresh) {
            reloadItems();
        } else if(!fillItems(novelId)) {
            reloadItems();
        }
    }

    public void setNovel(long id, String signStatus) {
        this.novelId = id;
        this.signStatus = signStatus;
        isRefreshing.set(true);
        loadData(false);
    }

    /**
     * volumeId is stored even when the volume is not found locally. In that case the title and
     * chosen flag stay unchanged.
     */
    public void setVolume(long volumeId) {
        if(volumeId <= 0) return;
        this.volumeId = volumeId;
        NovelVolume volume = NovelRepository.getInstance().findVolume(volumeId);
        if(volume != null) {
            isVolumeChosen.set(true);
            volumeTitle.set(volume.getTitle());
        }
    }

    @Override
    public void onPanelStateChanged(boolean isKeyBoardShow, int keyboardHeight) {
        // Forwards the keyboard height as signal 0 with an empty string.
        isKeyboardShown.set(isKeyBoardShow);
        sendSignal(0, "", keyboardHeight);
    }
}
