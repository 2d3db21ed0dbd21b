/*
 * Runs the screen for editing one chat-style novel: it loads the novel's details, chapter counts
 * and volumes, then uploads pending local drafts and rebuilds the paged chapter and draft list in
 * the adapter. It also drives the sign-application, finish-request, review-submission and delete
 * flows through dialogs. Every request's Disposable goes into novelModel's list, and onDestroy
 * calls novelModel.dispose(). The fields novelId, pageIndex, isOnline, chapsCountInfo and
 * selectedIds are shared by the load methods, and loadNovelInfo puts chapter counts into
 * chapsCountInfo before the list is built from them. onCreate must create the adapter and every
 * dialog before bindListeners attaches listeners to them. The static run, get and set helpers take
 * the activity as their first argument and expose its private members to outside code.
 */
package com.sf.view.activity.braberio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.my.novel.widget.SignApplyDialog;
import com.sf.ui.my.novel.widget.SignConfirmApplyDialog;
import com.sf.ui.my.novel.widget.SignRejectApplyDialog;
import com.sf.ui.widget.SignApplyView;
import com.sf.view.activity.braberio.adapter.BrabeRioInformAdapter;
import com.sf.view.activity.braberio.entity.ChapsCountInfoBean;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.ChatLinesDraftViewModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioInfoTopViewModel;
import com.calvitra.braberio.databinding.SfActivityBrabeRioInformBinding;
import com.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.event.EventMessage;

import app.cache.CacheManager;

import app.model2.ChapterDraft;
import app.model2.Novel;
import app.model2.NovelInfo;
import app.model2.NovelVolume;

import app.chat.callback.BrabeRioInformMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.json.JSONArray;
import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.reader.NovelCacheManager;
import app.reader.NovelRepository;
import app.reader.SupportApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.braberio.dialog.BrabeRioFinishDialog;
import app.braberio.dialog.InformConfirmDialog;
import app.braberio.dialog.InformConfirmSuccessDialog;
import app.braberio.dialog.InformUpdateDescDialog;

import io.reactivex.schedulers.Schedulers;

import app.ui2.DialogActions;
import app.ui2.DialogManager;

import io.reactivex.disposables.Disposable;

import ue.ActionDialog;

import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import xe.AlbumInfo;

import app.net.ApiResult;

public class BrabeRioInformActivity extends BaseFragmentActivity {

    private static final String LAST_UPDATE_TIME_KEY = "novel_comment_last_update_time";

    private SfActivityBrabeRioInformBinding binding;
    private BrabeRioModel novelModel;
    private BrabeRioInformAdapter adapter;
    /**
     * Comes from the "novelId" intent extra on a fresh start, or from the saved bundle after a
     * restore, and defaults to 0 when absent; onNewIntent overwrites it. Several actions check for
     * a value above 0 before sending a request.
     */
    private long novelId;
    private Activity hostActivity;
    private InformConfirmDialog menuDialog;
    private InformConfirmSuccessDialog resultDialog;
    private InformUpdateDescDialog inputDialog;
    private Disposable refreshDisposable;
    private SignApplyDialog signApplyDialog;//签约申请dialog
    private Novel novelInfo;//作品信息
    private String statusText;//状态说明
    private SignRejectApplyDialog signRejectDialog;//申请驳回原因展示dialog
    private ActionDialog confirmDeleteDialog;

    /**
     * The draft that deleteDraft removes. deleteDraft returns at once while this is null, and
     * onDraftDeleted looks up this draft's id to find the adapter row to drop.
     */
    private ChatLinesDraftViewModel currentDraft;
    private ActionDialog deleteDialog;

    /**
     * Restored from the saved bundle in onCreate. onSaveInstanceState always writes true, so it is
     * true after any restore.
     */
    private boolean isSaved = false;
    private SignConfirmApplyDialog signConfirmDialog;
    private BrabeRioFinishDialog finishDialog;
    /**
     * Subscription of the latest loadCommentPages run. A new run starts only when this is null or
     * already disposed, so overlapping calls are ignored.
     */
    private Disposable commentDisposable;
    /**
     * Insertion-ordered ids. refreshSelectedDrafts replaces the whole set, and only when a
     * response brings a non-empty set of ids.
     */
    private LinkedHashSet<Integer> selectedIds = new LinkedHashSet<>();
    /**
     * Zero-based page number passed to fetchManagePage. loadNovelInfo and a successful
     * loadCommentPages reset it to 0, and it grows by one after each non-empty page.
     */
    private int pageIndex = 0;
    /**
     * Set once in onCreate from novelModel.isDetailSorted. It picks the branch in buildLoadTasks,
     * is sent to the server as 1 or 0, and limits the draft scan in refreshSelectedDrafts to
     * offline mode.
     */
    private boolean isOnline = true;
    /**
     * A page with fewer items than this marks the last page. For example, 20 items keep load-more
     * enabled and move pageIndex from 0 to 1, while 12 items end paging.
     */
    private static final int PAGE_SIZE = 20;
    private int status;
    /**
     * Filled by loadChapsCount and passed into buildDraftList. Callers queue loadChapsCount ahead
     * of the list tasks in a concat, so the counts are in place before rows are built.
     */
    private ChapsCountInfoBean chapsCountInfo = null;
    /**
     * Public flag. onMuteStatusLoaded sets it to false when the mute-status lookup fails.
     */
    public boolean isMuted = false;

    //保存内容提交
    private void submitIntro(View view, String content) {
        // TextUtils.isEmpty is true for both null and "", so blank input sends no request and
        // closes nothing.
        if (!TextUtils.isEmpty(content)) {
            saveIntro(content);
        }
    }

    /**
     * 构建数据加载任务。
     *
     * @return 包含所有异步任务的集合。
     */
    private ArrayList<Observable<Object>> buildLoadTasks() {
        // The list is raw so that Observable<ApiResult> and Observable<Object> tasks can sit side
        // by side. The caller passes it to Observable.concat, which subscribes to the tasks one
        // after another in list order.
        ArrayList tasks = new ArrayList<>();
        // Online mode queues two tasks: the last volume's chapters, then the first manage page.
        // Offline mode queues local drafts, then the manage page followed by the last volume's
        // chapter list.
        if (isOnline) {
            //查询卷表
            Observable<ApiResult> task1 = novelModel.fetchNovelVolumes(novelId)
                    .flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                        @Override
                        public Observable<ApiResult> apply(ApiResult response) throws Exception {
                            // A failed volume fetch is passed through unchanged, so the concat
                            // still goes on to the next task.
                            if (response.isSuccess()) {
                                // The volumes are read back from NovelRepository rather than taken
                                // from the response data.
                                List<NovelVolume> volumes = NovelRepository.getInstance().findVolumes(novelId);
                                if (volumes == null || volumes.isEmpty()) {
                                    return Observable.just(response);
                                } else {
                                    // Only the last volume's chapters are fetched. With three
                                    // stored volumes, that is the one at index 2.
                                    NovelVolume lastVolume = volumes.get(volumes.size() - 1);
                                    return novelModel.fetchVolumeChapters(novelId, lastVolume.getVolumeId());
                                }
                            } else {
                                return Observable.just(response);
                            }
                        }
                    }).flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                        @Override
                        public Observable<ApiResult> apply(ApiResult response) throws Exception {
                            // Only an ArrayList payload changes the adapter. Any other payload, or
                            // a failed response, is passed through untouched.
                            if (response.isSuccess() && response.getData() != null && response.getData() instanceof ArrayList) {
                                ArrayList list = (ArrayList) response.getData();

                                if (list == null || list.isEmpty()) {
                                } else {
                                    // Existing section and draft rows are removed first, and only
                                    // then is the fetched chapter list appended and the adapter
                                    // notified.
                                    adapter.removeSectionAndDraftItems();
                                    adapter.removeSectionItems();
                                    adapter.addAll(list);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            return Observable.just(response);
                        }
                    });
            // This task must run before the manage-page task, because that task appends its rows
            // after these chapter rows.
            tasks.add(task1);

            //查询会话列表
            Observable<ApiResult> task2 = novelModel.fetchManagePage(novelId, pageIndex, PAGE_SIZE, isOnline ? 1 : 0)
                    .map(new Function<ApiResult, ApiResult>() {
                        // Builds rows from a JSONArray page, appends them, and on a short page
                        // turns off load-more and appends local drafts at the end. An empty array
                        // changes nothing, not even pageIndex.
                        @Override
                        public ApiResult apply(@io.reactivex.annotations.NonNull ApiResult response) throws Exception {
                            if (response.isSuccess() && response.getData() != null) {
                                JSONArray items = (JSONArray) response.getData();
                                if (items.length() > 0) {
                                    //列表生成
                                    ArrayList<ChatLinesDraftViewModel> list = novelModel.buildDraftList(items, chapsCountInfo, adapter.getItems(), isOnline);
                                    // New rows are added at the end, so rows from earlier pages
                                    // stay in front.
                                    adapter.addAll(list);
                                    adapter.notifyDataSetChanged();
                                    //递增页面索引
                                    pageIndex++;
                                    //是否最后一页，结束上滑加载状态
                                    if (items.length() < PAGE_SIZE) {
                                        // A short page is the last one, so the refresh layout
                                        // stops offering load-more before the drafts are appended.
                                        binding.swiperefreshlayout.setEnableLoadMore(false);
                                        //当前最后一页,追加草稿（离线状态）列表
                                        List<ChatLinesDraftViewModel> draftList = novelModel.getDraftItems(novelId, adapter.getItems());
                                        // Drafts are appended only after the last server page, so
                                        // they always follow the server rows.
                                        if (draftList != null && !draftList.isEmpty()) {
                                            adapter.addAll(draftList);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                            // A failure only shows an error toast. The response is still returned
                            // so that the concat does not stop.
                            if (!response.isSuccess()) {
                                ToastUtil.showMessageInfo(response, ToastUtil.ToastType.ERROR);
                            }
                            return response;
                        }
                    });
            tasks.add(task2);

        } else {
            //查出所有的草稿数据，并添加
            Observable<Object> task3 = Observable.create(new ObservableOnSubscribe<Object>() {
                // Runs synchronously when subscribed. It emits 0 as a placeholder value and then
                // completes, so the concat moves on to the chapter task.
                @Override
                public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Object> emitter) throws Exception {
                    // Receives the current adapter items along with novelId.
                    List<ChatLinesDraftViewModel> draftList = novelModel.getDraftItems(novelId, adapter.getItems());
                    if (draftList != null && !draftList.isEmpty()) {
                        adapter.addAll(draftList);
                        adapter.notifyDataSetChanged();
                    } else {
                        // With no local drafts, any section or draft rows left over from an
                        // earlier load are removed.
                        adapter.removeSectionAndDraftItems();
                    }
                    emitter.onNext(0);
                    emitter.onComplete();
                }
            });
            tasks.add(task3);
            //加载章节列表
            Observable<ApiResult> task4 = loadChapterPage()
                    .map(new Function<ApiResult, ApiResult>() {
                        // Identity map that returns the loadChapterPage result unchanged.
                        @Override
                        public ApiResult apply(@io.reactivex.annotations.NonNull ApiResult response) throws Exception {
                            return response;
                        }
                    });
            tasks.add(task4);
        }
        return tasks;
    }

    /**
     * 加载下一页章节数据。
     * 更新适配器并递增页面索引。
     *
     * @return 包含加载结果的Observable实例。
     */
    private Observable<ApiResult> loadChapterPage() {
        // Loads a manage page and appends its rows. A full page stops there, while a short page,
        // an empty page or a failure chains into loadNextPage to append the last volume's
        // chapters. Downstream steps run on the main thread.
        return novelModel.fetchManagePage(novelId, pageIndex, PAGE_SIZE, isOnline ? 1 : 0)
                .flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                    @Override
                    public Observable<ApiResult> apply(ApiResult response) throws Exception {
                        // A failed response or null data skips the row building and falls through
                        // to the block at the end, which turns off load-more and chains into
                        // loadNextPage.
                        if (response.isSuccess() && response.getData() != null) {
                            JSONArray items = (JSONArray) response.getData();
                            if (items.length() > 0) {
                                //列表生成
                                adapter.addAll(novelModel.buildDraftList(items, chapsCountInfo, adapter.getItems(), isOnline));
                                adapter.notifyDataSetChanged();
                                //递增页面索引
                                pageIndex++;
                                //是否最后一页，结束上滑加载状态
                                if (items.length() < PAGE_SIZE) {
                                    return loadNextPage();
                                } else {
                                    return Observable.just(response);
                                }
                            } else {
                                //没有数据了
                                binding.swiperefreshlayout.setEnableLoadMore(false);
                                // An empty page means no more server rows, so load-more is turned
                                // off before the chapter list is appended.
                                return loadNextPage();
                            }
                        }
                        //如果加载下一页异常，则直接结束刷新状态
                        binding.swiperefreshlayout.setEnableLoadMore(false);
                        return loadNextPage();
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * shieldData is the cached value read before the request was sent. When it was empty,
     * showEditorQq could show nothing, so the dialog is shown now from the fresh items. In either
     * case the fresh items are written back to the cache under the same key that showEditorQq
     * reads.
     */
    private void handleEditorQqResult(String shieldData, ApiResult apiResult) throws Exception {
        if (apiResult.isSuccess()) {
            //投稿q群数据
            JSONObject cacheData = (JSONObject) apiResult.getData();
            JSONArray itemArray = cacheData.optJSONArray("items");
            // Skipped when a cached copy existed, so the dialog is not shown a second time for the
            // same tap.
            if (StringUtils.isEmpty(shieldData)) {
                showShieldDialog(itemArray);
            }
            //更新缓存
            CacheManager.getCommonCache().putString(AlbumInfo.class.getName() + "editorqq", itemArray.toString());
        }
    }

    /**
     * 加载聊天记录。
     * 从服务器获取新的聊天记录。
     *
     * @return 包含加载结果的Observable实例。
     */
    private Observable<ApiResult> loadChatLines() {
        // Same page handling as the online manage-page task in buildLoadTasks, but a short page
        // only turns off load-more and no local drafts are appended.
        return novelModel.fetchManagePage(novelId, pageIndex, PAGE_SIZE, isOnline ? 1 : 0)
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(@io.reactivex.annotations.NonNull ApiResult response) throws Exception {
                        if (response.isSuccess() && response.getData() != null) {
                            JSONArray items = (JSONArray) response.getData();
                            if (items.length() > 0) {
                                //列表生成
                                ArrayList<ChatLinesDraftViewModel> list = novelModel.buildDraftList(items, chapsCountInfo, adapter.getItems(), isOnline);
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                                //递增页面索引
                                pageIndex++;
                                //是否最后一页，结束上滑加载状态
                                if (items.length() < PAGE_SIZE) {
                                    binding.swiperefreshlayout.setEnableLoadMore(false);
                                }
                            }
                        }
                        if (!response.isSuccess()) {
                            ToastUtil.showMessageInfo(response, ToastUtil.ToastType.ERROR);
                        }

                        return response;
                    }
                });
    }

    /**
     * 加载签约资格数据。
     */
    private void loadNovelSettings() {
        // The Disposable goes into the model's list like the others. Errors are only printed.
        novelModel.getDisposableArrayList().add(novelModel.fetchNovelStatus(novelId)
                .doOnNext(new Consumer<ApiResult>() {
                @Override
                public void accept(ApiResult response) throws Exception {
                    // The qualification data is handed to signApplyDialog here in doOnNext, which
                    // is why the success consumer below has nothing left to do.
                    if (response.isSuccess() && response.getData() != null && response.getData() instanceof JSONObject) {
                        //设置签约状态相关业务属性
                        signApplyDialog.setQualificationData((JSONObject) response.getData());
                    }
                }
            }).subscribe(new Consumer<ApiResult>() {
                // Does nothing on purpose, because doOnNext above has already applied the result.
                @Override
                public void accept(ApiResult response) throws Exception {

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            }));
    }

    /**
     * Always dismisses the wait dialog first. On success, the new intro is written into the top
     * row's novel and row 0 of the adapter is redrawn. The server message, localized, is shown as
     * the toast, or a fixed "update succeeded" text when the message is empty.
     */
    private void onIntroSaved(BrabeRioInfoTopViewModel topData, final String content, ApiResult response) throws Exception {
        dismissWaitDialog();
        String message = response.getMessage();

        if (response.isSuccess()) {

            // With a null binding, the model and the adapter row are left unchanged, but the
            // success toast is still shown.
            if (binding != null) {
                topData.myNovel.setIntro(content);
                // 更新整体intro
                adapter.notifyItemChanged(0);
            }
            // A failed response goes to the generic error toast in the else branch instead.
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showSuccess(StringUtils.localize(message));
            } else {
                ToastUtil.showSuccess(StringUtils.localize("更新成功!"));
            }
        } else {
            ToastUtil.showMessageInfo(response, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Must run before bindListeners, which calls methods on confirmDeleteDialog and would fail on
     * a null field. deleteDialog confirms draft deletion, and confirmDeleteDialog confirms
     * deletion of the whole novel.
     */
    private void initDialogs() {
        (deleteDialog = new ActionDialog(this)).setOnConfirmListener(this::deleteDraft);
        (confirmDeleteDialog = new ActionDialog(this)).setMessage(StringUtils.localize("确定删除作品"));
        // bindListeners later replaces this listener with one that also calls deleteNovel.
        confirmDeleteDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteNovel();
            }
        });
    }

    /**
     * The title and back text share one dark color, and the status bar and title bar share one
     * yellow top background.
     */
    private void applyTopColors() {
        binding.titleTv.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.color_333333));
        binding.backImg.setTextColor(StringUtils.getColor(com.calvitra.braberio.R.color.color_333333));
        binding.mystatebar.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_yellow_top_bg));
        binding.pagerTitleLayout.setBackground(StringUtils.getDrawable(com.calvitra.braberio.R.drawable.shape_yellow_top_bg));
    }

    /**
     * Error path for saving the intro and deleting a draft. It dismisses the wait dialog, shows a
     * generic network-error toast and prints the stack trace.
     */
    private void onNetworkError(Throwable throwable) throws Exception {
        this.dismissWaitDialog();
        ToastUtil.showError(StringUtils.localize("网络异常,请稍候再试。"));
        throwable.printStackTrace();
    }

    /**
     * Handles the mute-status lookup started by loadNovelStatus. Only the failure branch writes
     * isMuted, setting it to false.
     */
    private void onMuteStatusLoaded(ApiResult res) throws Exception {
        if (res.isSuccess()) {
            L.d("获取禁言数据成功:" + res.getData());
            if (res.getData() != null && res.getData() instanceof JSONObject) {
                JSONObject data = (JSONObject) res.getData();
            }
        } else {
            L.d("获取禁言数据失败:" + res.getData());
            isMuted = false;
        }
    }

    /**
     * onComplete hook of saveIntro, which dismisses the wait dialog.
     */
    private void hideWaitAction() throws Exception {
        dismissWaitDialog();
    }

    /**
     * onSubscribe hook of saveIntro, which shows the wait dialog with the loading text before the
     * request goes out.
     */
    private void showWaitAction(Disposable d) throws Exception {
        showWaitDialog(getResources().getString(com.calvitra.braberio.R.string.loading_text), false);
    }

    /**
     * Gets the user-info result that submitNovel switches to after a successful submission. A
     * non-null result shows the result dialog whether or not it succeeded, and only success also
     * reloads the whole page.
     */
    private void onSubmitResult(ApiResult result) throws Exception {
        if (result != null) {
            if (result.isSuccess()) {
                refreshPage();
            }
            //弹出结果弹框
            resultDialog.show();
        }
        // Runs even when the result is null, so the wait dialog never stays open.
        dismissWaitDialog();
    }

    /**
     * 加载最后一卷的章节列表数据。
     */
    private Observable<ApiResult> loadNextPage() {
        // Fetches the volumes and then the last volume's chapter list through
        // fetchVolumeChapterList, not fetchVolumeChapters. It removes only section rows, so draft
        // rows stay, and it turns off load-more whether the list is empty or not, which ends
        // paging.
        return novelModel.fetchNovelVolumes(novelId)
                .flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                    @Override
                    public Observable<ApiResult> apply(ApiResult response) throws Exception {
                            if (response.isSuccess()) {
                                List<NovelVolume> volumes = NovelRepository.getInstance().findVolumes(novelId);
                                if (volumes == null || volumes.isEmpty()) {
                                    return Observable.just(response);
                                } else {
                                    NovelVolume lastVolume = volumes.get(volumes.size() - 1);
                                    // With three stored volumes, only the chapters of the one at
                                    // index 2 are requested.
                                    return novelModel.fetchVolumeChapterList(novelId, lastVolume.getVolumeId());
                                }
                            } else {
                                return Observable.just(response);
                            }
                    }
                }).flatMap(new Function<ApiResult, Observable<ApiResult>>() {
                    @Override
                    public Observable<ApiResult> apply(ApiResult response) throws Exception {
                        if (response.isSuccess() && response.getData() != null && response.getData() instanceof ArrayList) {
                            ArrayList list = (ArrayList) response.getData();

                            if (list == null || list.isEmpty()) {
                                // An empty chapter list ends paging in the same way a filled one
                                // does below.
                                binding.swiperefreshlayout.setEnableLoadMore(false);
                            } else {
                                // Draft rows already in the adapter are kept, unlike the online
                                // branch of buildLoadTasks, which also removes them.
                                adapter.removeSectionItems();
                                adapter.addAll(list);
                                adapter.notifyDataSetChanged();
                                //数据加载完毕
                                binding.swiperefreshlayout.setEnableLoadMore(false);
                            }
                        }
                        return Observable.just(response);
                    }
                });
    }

    /**
     * 刷新已选择的标题列表。
     * 如果当前有草稿项，则会尝试获取草稿的详细信息并更新已选索引集合。
     */
    private void refreshSelectedDrafts() {
        // Replaces selectedIds either from one pending draft's detail or from the novel's chapter
        // character ids. Both paths keep the old selection when the response fails or is empty.
        Disposable disposable;
        ChatLinesDraftViewModel draft = null;
        boolean hasDraft = false;
        for (BaseViewModel item : adapter.getItems()) {
            // In online mode this condition is always false, so hasDraft stays false and the
            // novel-wide path below is taken.
            if (!isOnline && item instanceof ChatLinesDraftViewModel) {
                draft = (ChatLinesDraftViewModel) item;
                // The first draft whose sycState equals 1 wins and the loop stops. For example,
                // for the offline rows [top, draftA with 0, draftB with 1], draftB is chosen.
                if (1 == draft.sycState) {
                    hasDraft = true;
                    break;
                }
            }
        }
        if (hasDraft){
            // Loads that single draft's detail and parses its character ids through
            // novelModel.parseCharIds.
            disposable = novelModel.fetchDraftDetail(draft.novelId, draft.id)
                    .subscribe(new Consumer<ApiResult>() {
                        @Override
                        public void accept(ApiResult response) throws Exception {
                            if (response.isSuccess() && response.getData() != null) {
                                ChapterDraft chapterDraft = (ChapterDraft) response.getData();

                                // The set is cleared only after a successful response, so a
                                // failure leaves the previous selection in place.
                                selectedIds.clear();
                                selectedIds.addAll(novelModel.parseCharIds(chapterDraft));
                            }
                        }
                    }, new Consumer<Throwable>() {

                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });

        }else{
        // When no draft was chosen, the ids come from the novel as a whole, with isOnline telling
        // the model which source to use.
        disposable = novelModel.fetchChapterCharIds(novelId, isOnline)
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult response) throws Exception {
                        if (response.isSuccess() && response.getData() != null && response.getData() instanceof LinkedHashSet) {
                            LinkedHashSet targetIds = (LinkedHashSet) response.getData();

                            // An empty set leaves the current selection unchanged rather than
                            // clearing it.
                            if (targetIds == null || targetIds.isEmpty()) {

                            } else {
                                selectedIds.clear();
                                selectedIds.addAll(targetIds);
                            }
                        }
                    }
                });
        }
        // Both paths add their subscription to the model's list so that onDestroy can release it.
        novelModel.getDisposableArrayList().add(disposable);
    }

    /**
     * Error path of submitNovel, which dismisses the wait dialog and prints the stack trace.
     */
    private void onError(Throwable throwable) throws Exception {
        dismissWaitDialog();
        throwable.printStackTrace();
    }

    //重新加载所有数据
    private void reloadAll() {
        //网络请求执行
        ArrayList tasks = new ArrayList<>();
        // Runs onNovelInfoLoaded for its effects on the header and dialogs, then maps the result
        // through BrabeRioInformMapper.INSTANCE.
        tasks.add(novelModel.fetchNovelDetail(novelId)
                .doOnNext(result -> onNovelInfoLoaded(result))
                .map(BrabeRioInformMapper.INSTANCE));
        // Concat fetches the details first and the counts second, so the counts are refreshed
        // after the header.
        tasks.add(loadChapsCount());
        // Used for event codes 0 and 1. Unlike loadNovelInfo, it neither resets pageIndex nor
        // rebuilds the list.
        trackDisposable(Observable.concat(tasks)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    /**
     * One of several static wrappers that take the activity as their first argument and call a
     * private member, so that code outside the class can reach it.
     */
    public static void runDeleteNovel(BrabeRioInformActivity _this) {
        _this.deleteNovel();
    }

    /**
     * Reloads the header, the chapter counts and the volumes in that order. After all three are
     * done, on the main thread, it stops the refresh animations, redraws the list and starts
     * loadNotice and loadCommentPages. Starting the list rebuild only then means chapsCountInfo
     * already holds the new counts.
     */
    private Disposable loadNovelInfo(boolean showDialog) {
        // Paging starts again from page 0, because loadCommentPages rebuilds the list from the
        // first page.
        pageIndex = 0;
        KeyboardUtils.hideSoftInput(this);
        // Pull-to-refresh passes false, because the refresh layout already shows its own spinner.
        if (showDialog){
            this.showWaitDialog(this.getResources().getString(com.calvitra.braberio.R.string.loading_text), false);
        }
        //网络请求执行
        ArrayList tasks = new ArrayList<>();
        // Same work as onNovelInfoLoaded, done inline inside the map step.
        tasks.add(novelModel.fetchNovelDetail(novelId)
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(@io.reactivex.annotations.NonNull ApiResult response) throws Exception {
                        // A new top model is used on every call, so a failed response binds a
                        // header with no novel.
                        BrabeRioInfoTopViewModel topData = new BrabeRioInfoTopViewModel();
                        if (response.isSuccess() && response.getData() != null && response.getData() instanceof Novel) {
                            novelInfo = (Novel) response.getData();
                            topData.myNovel = novelInfo;
                            //获取审核状态
                            statusText = novelModel.getNovel(novelId).getApplyStatus();

                            // The stored value is the formatted time the comment page was last
                            // opened. With a stored time T1 and a novel updated at a later T2, the
                            // "new" badge appears. On the first visit, when nothing is stored, T2
                            // is saved and no badge is shown.
                            String intro = AppSettingManager.getInstance().getString(novelInfo.getNovelId() + "_novel_comment_last_update_time", "");
                            //展示最后更新时间图标
                            if (!TextUtils.isEmpty(intro) && DateUtils.isAfter(novelInfo.getLastUpdateTime(), intro)) {
                                binding.tvNew.setVisibility(View.VISIBLE);
                            }
                            // Only the first visit, when nothing is stored yet, writes the time
                            // here. Later visits update it only from the comment-page click
                            // handler in bindListeners.
                            if (TextUtils.isEmpty(intro) && novelInfo.getLastUpdateTime() != null) {
                                AppSettingManager.getInstance().putString(novelInfo.getNovelId() + "_novel_comment_last_update_time", DateUtils.formatDateTime(novelInfo.getLastUpdateTime()));
                            }
                            topData.totalSize = novelInfo.getTotalSize();
                            topData.charCount = novelInfo.getCharCount();
                            // The character count is also saved under novelId + "_chapCount".
                            AppSettingManager.getInstance().putLong(novelId + "_chapCount", topData.charCount);
                            //设置申请被驳回原因
                            signRejectDialog.setSignApplyRejectReason(novelInfo.getSignRejectReason());
                            //设置申请被驳回天数
                            signRejectDialog.setSignApplyDays(novelInfo.getSignApplyDays());
                        }
                        //展示概要数据
                        binding.brabeRioInfoView.bind(topData, statusText, false);

                        // The checkbox mirrors the novel's selected flag. Once checked it is also
                        // disabled, so it cannot be unchecked from this screen.
                        binding.cbContinue.setChecked(topData.myNovel != null && topData.myNovel.isSelected());
                        if (binding.cbContinue.isChecked()) {
                            binding.cbContinue.setEnabled(false);
                        }
                        // Reads the model's cached novel, so the tips and the submit button follow
                        // the same status used for statusText.
                        updateStatusUi();

                        return response;
                    }
                }));

        tasks.add(loadChapsCount());
        // Identity-mapped volume fetch whose result is only collected by toList.
        tasks.add(fetchVolumes());

        // toList emits once, after all three tasks have completed. An error in any task skips to
        // the error consumer, which only prints and closes the wait dialog.
        return trackDisposable(Observable.concat(tasks)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Object>>() {

                    @Override
                    public void accept(List<Object> list) throws Exception {
                        dismissWaitDialog();

                        // Both animations are stopped, because the reload may have come from
                        // pull-to-refresh or from load-more.
                        binding.swiperefreshlayout.finishRefresh();
                        binding.swiperefreshlayout.finishLoadMore();

                        adapter.notifyDataSetChanged();

                        // The apply-status notice and the list rebuild start only now, after the
                        // counts from this load are in place.
                        loadNotice(novelId);
                        loadCommentPages(novelId);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path does not stop the refresh animations.
                        throwable.printStackTrace();
                        dismissWaitDialog();
                    }
                }));
    }

    /**
     * Static accessor for the current novel id.
     */
    public static long getNovelId(BrabeRioInformActivity _this) {
        return _this.novelId;
    }

    /**
     * onComplete hook of submitNovel.
     */
    private void onWaitClosed() throws Exception {
        dismissWaitDialog();
    }

    /**
     * Wraps fetchNovelVolumes with an identity map, so subscribing has only the effects of that
     * call.
     */
    private Observable<ApiResult> fetchVolumes() {
        return novelModel.fetchNovelVolumes(novelId)
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(ApiResult response) throws Exception {
                        return response;
                    }
                });
    }

    public static void triggerLoadSettings(BrabeRioInformActivity _this) {
        _this.loadNovelSettings();
    }

    /**
     * A String payload becomes the adapter's cover apply status. Errors are only logged.
     */
    private Disposable loadNotice(long novelId) {
        return trackDisposable(novelModel.fetchApplyStatus(novelId)
                .subscribe(result -> showNotice(result), error -> L.e(error.getLocalizedMessage())));

    }

    public static void refreshStatus(BrabeRioInformActivity _this) {
        _this.updateStatusUi();
    }

    /**
     * onSubscribe hook of submitNovel, which shows the loading wait dialog.
     */
    private void showLoading(Disposable d) throws Exception {
        showWaitDialog(getResources().getString(com.calvitra.braberio.R.string.loading_text), false);
    }

    //提交签约申请
    public void submitSign() {
        Disposable sub;
        // Sends the email, qq and phone held in signConfirmDialog, which the apply listener set
        // just before showing that dialog.
        sub = novelModel.updateContact(novelId, signConfirmDialog.getEmail(), signConfirmDialog.getQq(), signConfirmDialog.getPhone())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult response) throws Exception {
                        // On success only the refresh layout's no-more-data state is reset.
                        // Nothing is reloaded here.
                        if (response.isSuccess() == false) {
                            ToastUtil.showMessageInfo(response, ToastUtil.ToastType.ERROR);
                        } else {
                            // 刷新下顶部信息卡展示的状态
                            binding.swiperefreshlayout.resetNoMoreData();
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        // The subscription is added to the model's list so that onDestroy can release it.
        novelModel.getDisposableArrayList().add(sub);
    }

    //刷新整个页面
    public void refreshPage() {
        // The full reload with a wait dialog, ending in the list rebuild.
        loadNovelInfo(true);
        // The sign qualification data is fetched separately and does not wait for the reload.
        loadNovelSettings();
        // Runs at once from the cached novel info. The detail step of the reload calls it again
        // once fresh data arrives.
        updateStatusUi();
    }

    public static BrabeRioInformAdapter getAdapter(BrabeRioInformActivity _this) {
        return _this.adapter;
    }

    /**
     * Sends the new selected flag together with the cached intro, which is an empty string when
     * there is no cached novel or its intro is empty. The wait dialog opens on subscribe, and the
     * result goes to onToggleResult.
     */
    private Disposable setNovelChecked(boolean selected) {
        String intro = "";
        if (novelModel.getNovel(novelId) != null) {
            if (!TextUtils.isEmpty(novelModel.getNovel(novelId).getIntro())) {
                intro = novelModel.getNovel(novelId).getIntro();
            }
        }
        return trackDisposable(novelModel.updateNovelState(novelId, selected, intro)
                .subscribe(result -> onToggleResult(result), error -> onToggleError(error), () -> onToggleDone(), result -> showToggleLoading(result)));
    }

    public static SignConfirmApplyDialog getConfirmDialog(BrabeRioInformActivity _this) {
        return _this.signConfirmDialog;
    }

    /**
     * Only a String payload opens the tips layout, with the HTML title and the localized reason
     * text. Any other payload leaves the layout as it was.
     */
    private void showFailTitle(ApiResult response) throws Exception {
        if (response.isSuccess() && response.getData() != null && response.getData() instanceof String) {
            String novelApplyTips = (String) response.getData();
            //打开提示布局
            binding.layoutFailTips.setVisibility(View.VISIBLE);
            //图文提示
            binding.tvTipsTitle.setVisibility(View.VISIBLE);
            binding.tvTipsTitle.setText(Html.fromHtml(getResources().getString(com.calvitra.base.R.string.chat_novel_fail_title)));
            binding.tvTips.setText(StringUtils.localize(novelApplyTips));

        }
    }

    /**
     * A finished novel counts as status 3, and any other novel uses its integer apply status. The
     * text status picks the tip shown, and the integer status decides whether the
     * submit-for-review button appears. Does nothing when the model has no cached novel.
     */
    private void updateStatusUi() {
        NovelInfo novel = novelModel.getNovel(novelId);
        if (novel != null) {

            int novelStatus;
            if (novel.isFinish()) {
                novelStatus = 3;
            } else {
                novelStatus = novel.getIntApplyStatus();
            }
            //审核提示
            if (TextUtils.equals(novel.getApplyStatus(), "审核中")) {
                // Under review: the tips layout shows the fixed apply tip and the title line is
                // hidden.
                binding.layoutFailTips.setVisibility(View.VISIBLE);
                binding.tvTipsTitle.setVisibility(View.GONE);
                binding.tvTips.setText(StringUtils.getString(com.calvitra.base.R.string.apply_tips));//审核中提示
            } else if (TextUtils.equals(novel.getApplyStatus(), "审核未通过") || TextUtils.equals(novel.getApplyStatus(), "被拒绝")) {
                // Failed or rejected: the reason is fetched, and showFailTitle fills the tips
                // layout when it arrives.
                loadApplyStatus();
            } else {
                binding.layoutFailTips.setVisibility(View.GONE);
            }

            //审核未通过或未申请时才显示提交审核按钮
            if (TextUtils.equals(getStatusLabel(novelStatus), "连载中") || TextUtils.equals(getStatusLabel(novelStatus), "已完结")) {
                // A finished novel gives 3, whose label "已完結" hides the button. Status 0, labelled
                // "未申请", shows it, and so does -1. Status 1, status 2 and unknown values hide it.
                binding.rightImg.setVisibility(View.GONE);
            } else if (novelStatus == -1 || novelStatus == 0) {
                binding.rightImg.setVisibility(View.VISIBLE);
            } else {
                binding.rightImg.setVisibility(View.GONE);
            }

            // The header and the adapter get the same label, so they always agree.
            binding.brabeRioInfoView.setNovelApplyStatus(getStatusLabel(novelStatus));
            adapter.setApplyStatus(novel.getApplyStatus());
            adapter.setNovelApplyStatus(getStatusLabel(novelStatus));
        }
    }

    public static SignApplyDialog getSignApplyDialog(BrabeRioInformActivity _this) {
        return _this.signApplyDialog;
    }

    public static SignRejectApplyDialog getSignRejectDialog(BrabeRioInformActivity _this) {
        return _this.signRejectDialog;
    }

    /**
     * Needs the adapter and every dialog field to exist already, because it calls methods on each
     * of them. onCreate creates them before calling this.
     */
    private void bindListeners() {
        //章节管理
        binding.chapterManagerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens chapter management with statusText and the VIP flag of the cached novel.
                AppNavigator.openChapterManager(v.getContext(), novelId, statusText, novelModel.getNovel(novelId).getIsVIP(), null);
            }
        });

        binding.brabeRioInfoView.setOnClickDeleteNovelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开启二次确认弹框，确认后执行删除
                if (confirmDeleteDialog != null && !confirmDeleteDialog.isShowing()) {
                    // The view that was tapped is stored so that deleteNovel can disable it while
                    // the request runs and enable it again afterward.
                    confirmDeleteDialog.setTriggerView(v);
                    confirmDeleteDialog.show();
                }
            }
        });
        //查看全部评论
        binding.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppNavigator.openCommentManage(v.getContext(), novelId);
                //更新缓存
                if (novelInfo != null) {
                    // Saves the novel's current update time as "seen", so the badge stays hidden
                    // until a later update time arrives.
                    AppSettingManager.getInstance().putString(novelInfo.getNovelId() + "_novel_comment_last_update_time", DateUtils.formatDateTime(novelInfo.getLastUpdateTime()));
                }
                //去掉更新提示图标
                binding.tvNew.setVisibility(View.GONE);

            }
        });
        //点击审核进度
        binding.layoutDetailEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigator.openBrabeRioApplyedDetail(v.getContext(), novelId, statusText);
            }
        });
        //完结申请-提交
        finishDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the finish state only for a real novel id. The result goes to
                // onToggleResult.
                if (novelId > 0L) {
                    setNovelChecked(true);
                }
            }
        });

        // A click toggles the checkbox to checked before the dialog opens, so cancelling has to
        // uncheck it again.
        finishDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消后，需重置状态
                binding.cbContinue.setChecked(false);
            }
        });
        // 编辑板块
        adapter.setOnClickEditSectionListener((view, position) -> notifySectionEditClick(view));

        // 点击 更新简介
        this.inputDialog.setUpdateListener((view, content) -> submitIntro(view, content));

        // Opens the sort screen for this novel.
        binding.layoutDetailReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigator.openBrabeRioSort(v.getContext(), novelId);
            }
        });

        // 点击提交审核
        binding.rightImg.setOnClickListener(view -> showMenuDialog(view));
        // 显示完结申请弹框
        binding.cbContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The finish dialog confirms or cancels the state change that the click started.
                if (finishDialog != null) {
                    finishDialog.show();
                }
            }
        });
        //返回
        binding.backImg.setOnClickListener(view -> closePage(view));

        // 设置滑动刷新功能
        binding.swiperefreshlayout.setEnableRefresh(true);
        // Pull-to-refresh runs the same three steps as refreshPage, but without the wait dialog.
        binding.swiperefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                loadNovelInfo(false);
                loadNovelSettings();
                //刷新下顶部信息卡展示的状态
                updateStatusUi();

            }
        });

        // Confirming here uploads pending drafts, re-sorts them and then submits the novel for
        // review, through refreshComments and syncComments.
        this.menuDialog.setConfirmListener(view -> refreshComments(view));
        // Opens the apply-detail screen with the adapter's apply status instead of statusText.
        adapter.setOnClickApplyStatusListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigator.openBrabeRioApplyedDetail(v.getContext(), novelId, adapter.getApplyStatus());
            }
        });

        // Replaces the listener set in initDialogs with one that also calls deleteNovel.
        this.confirmDeleteDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteNovel();
            }
        });

        // 签约申请弹框
        this.signApplyDialog.setApplyListener(new SignApplyDialog.OnApplyListener() {
            @Override
            public void onApply(View v, String email, String qq, String phone) {
                //弹出确认框
                signConfirmDialog.setEmail(email);
                // The contact details are kept in the confirm dialog, and submitSign reads them
                // from there when the user confirms.
                signConfirmDialog.setQq(qq);
                signConfirmDialog.setPhone(phone);

                signConfirmDialog.show(getSupportFragmentManager(), SignConfirmApplyDialog.TAG);

            }
        });

        //提交申请
        signConfirmDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSign();
            }
        });
        //点击签约申请
        binding.brabeRioInfoView.setOnClickSignListener(new SignApplyView.OnSignClickListener() {

            @Override
            public void onSignClick(View view, int signStatus) {
                // When the model's flag is set after loading, the shield dialog is shown and
                // signStatus is ignored.
                if (novelModel != null) {
                    novelModel.loadNovelFlag(novelId);
                }
                if (novelModel != null && novelModel.isFlagSet()) {
                    showEditorQq();
                    return;
                }
                // Cases -1, 2, 5 and 0 open the apply dialog, the rejection-reason dialog, the
                // author-info screen and a toast saying the application is pending. Any other
                // value does nothing.
                switch (signStatus) {
                    case -1:
                        signApplyDialog.show(getSupportFragmentManager(), SignApplyDialog.TAG);
                        break;
                    case 2:
                        signRejectDialog.show(getSupportFragmentManager(), SignRejectApplyDialog.TAG);
                        break;
                    case 5:
                        AppNavigator.openFixAuthorInfo(view.getContext());
                        break;
                    case 0:
                        ToastUtil.showToast(StringUtils.localize("作品正在签约申请中，请耐心等候"), ToastUtil.ToastType.ERROR);
                        break;
                    default:
                        break;
                }
            }

        });
    }

    public static Disposable runSubmitNovel(BrabeRioInformActivity _this, long novelId) {
        return _this.submitNovel(novelId);
    }

    /**
     * On success, the draft's row is dropped when findDraftPosition returns a row index, and -1
     * means the draft is not in the list. The novel info is then reloaded to refresh the total
     * chapter and local draft counts.
     */
    private void onDraftDeleted(ApiResult response) throws Exception {
        if (response.isSuccess()) {
            dismissWaitDialog();
            int position = novelModel.findDraftPosition(currentDraft.id, adapter);
            if (-1 != position) {
                // 更新列表
                adapter.getItems().remove(position);
                adapter.notifyDataSetChanged();
            }
            //重新请求顶部信息，刷新总章节数和本地草稿数
            loadNovelInfo(true);
        } else {
            // A failure only closes the wait dialog. No message is shown.
            dismissWaitDialog();
        }
    }

    public static Disposable runLoadNotice(BrabeRioInformActivity _this, long novelId) {
        return _this.loadNotice(novelId);
    }

    /**
     * Runs four steps in order: upload pending drafts, fetch one draft page, upload those drafts
     * in sorted order, then submit the novel. The upload results of the first step are not
     * checked, and the chain goes on only when the draft page succeeds.
     */
    private void syncComments() {
        Disposable sub = novelModel.uploadPendingDrafts(novelId)
                .subscribe(new Consumer<List<ApiResult>>() {
                    @Override
                    public void accept(List<ApiResult> list) throws Exception {
                        // Fetches a single page, page 0 with up to 100 drafts.
                        novelModel.fetchDraftPage(novelId, 0, 100)
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable d) throws Exception {
                                        // Each nested subscription joins the model's list through
                                        // doOnSubscribe, so onDestroy can release it too.
                                        novelModel.getDisposableArrayList().add(d);
                                    }
                                }).subscribe(new Consumer<ApiResult>() {
                            private void track(Disposable disposable) throws Exception {
                                novelModel.getDisposableArrayList().add(disposable);
                            }

                            @Override
                            public void accept(ApiResult response) throws Exception {
                                if (response.isSuccess()) {
                                    ArrayList<ChatLinesDraftViewModel> accessList = (ArrayList<ChatLinesDraftViewModel>) response.getData();

                                    // The sorted upload's results are not inspected. submitNovel
                                    // runs once they arrive.
                                    novelModel.uploadSortedDrafts(accessList).doOnSubscribe(subscription -> track(subscription))
                                            .subscribe(new Consumer<List<ApiResult>>() {
                                                @Override
                                                public void accept(List<ApiResult> resultList) throws Exception{
                                                    submitNovel(novelId);
                                                }
                                            });
                                }
                            }

                        });
                    }
                });
        // The outer subscription is tracked too, so the whole chain can be released.
        novelModel.getDisposableArrayList().add(sub);
    }

    public static void runLoadCommentPages(BrabeRioInformActivity _this, long novelId) {
        _this.loadCommentPages(novelId);
    }

    /**
     * Uploads pending drafts and rebuilds the list only when every upload succeeded, then
     * refreshes the selection either way. For example, with three results where the second failed,
     * nothing is rebuilt. An empty result list also skips the rebuild.
     */
    private void loadCommentPages(long novelId) {
        // A run still in progress blocks a new one.
        if (commentDisposable == null || commentDisposable.isDisposed()) {

            commentDisposable = novelModel.uploadPendingDrafts(novelId)
                    .subscribe(new Consumer<List<ApiResult>>() {
                        @Override
                        public void accept(List<ApiResult> list) throws Exception {
                            if (list != null && !list.isEmpty()) {
                                boolean isAllSuccess = true;
                                for (ApiResult result : list) {
                                    if (result.isSuccess() == false) {
                                        isAllSuccess = false;
                                        break;
                                    }
                                }
                                if (isAllSuccess) {
                                    // The list is rebuilt from the first page, so the old section
                                    // and draft rows are removed before the tasks run.
                                    pageIndex = 0;
                                    adapter.removeSectionAndDraftItems();
                                    //网络请求执行
                                    ArrayList tasks = new ArrayList<>();
                                    // Counts come first in the concat, so buildDraftList sees the
                                    // fresh chapsCountInfo.
                                    tasks.add(loadChapsCount());
                                    tasks.addAll(buildLoadTasks());
                                    // Only buildLoadTasks updates the adapter here, so no result
                                    // handler is attached.
                                    trackDisposable(Observable.concat(tasks).subscribe());
                                }
                            }
                            // 最后刷新已选状态
                            refreshSelectedDrafts();
                        }
                    },  new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
            // Also added to the model's list. commentDisposable itself is kept only for the
            // overlap check.
            novelModel.getDisposableArrayList().add(commentDisposable);
        }
    }

    public static ChapsCountInfoBean getChapsCountInfo(BrabeRioInformActivity _this) {
        return _this.chapsCountInfo;
    }

    private Disposable saveIntro(final String content) {
        //顶部信息项
        BrabeRioInfoTopViewModel topData = (BrabeRioInfoTopViewModel) adapter.getItem(0);
        // Item 0 of the adapter is cast to the top model. The novel's current selected flag is
        // sent along with the new intro.
        boolean selected = topData != null && topData.myNovel != null && topData.myNovel.isSelected();

        // onSubscribe shows the wait dialog and onComplete hides it. onIntroSaved updates the same
        // topData row on success.
        return trackDisposable(novelModel.updateNovelIntro(novelId, content, selected)
                .subscribe(result -> onIntroSaved(topData, content, result), error -> onNetworkError(error),
                        () -> hideWaitAction(), result -> showWaitAction(result)));
    }

    /**
     * Static setter that returns the value it stored.
     */
    public static ChapsCountInfoBean setChapsCountInfo(BrabeRioInformActivity ctx, ChapsCountInfoBean info) {
        ctx.chapsCountInfo = info;
        return info;
    }

    /**
     * 删除当前草稿。
     * 如果当前草稿不为空，则显示等待对话框并发起删除请求。
     */
    private void deleteDraft(View view) {
        // Does nothing while no draft is set, or before the model exists.
        if (currentDraft != null) {
            if (novelModel != null) {
                showWaitDialog(StringUtils.localize("正在删除..."), false);

                // The completion handler is empty, because onDraftDeleted and onNetworkError
                // already close the wait dialog.
                trackDisposable(novelModel.deleteDraftRemote(currentDraft).subscribe(result -> onDraftDeleted(result), error -> onNetworkError(error), () -> {
                }));
            }
        }
    }

    public static String getStatusText(BrabeRioInformActivity _this) {
        return _this.statusText;
    }

    public static boolean getOnline(BrabeRioInformActivity _this) {
        return _this.isOnline;
    }

    /**
     * Same header update as the map step in loadNovelInfo, used here by reloadAll.
     */
    private void onNovelInfoLoaded(ApiResult response) throws Exception {
        BrabeRioInfoTopViewModel topData = new BrabeRioInfoTopViewModel();
        if (response.isSuccess() && response.getData() != null && response.getData() instanceof Novel) {
            novelInfo = (Novel) response.getData();
            topData.myNovel = novelInfo;
            //获取审核状态
            statusText = novelModel.getNovel(novelId).getApplyStatus();

            // Same stored time and badge rule as in loadNovelInfo: a stored time that is older
            // than the novel's update time shows the badge.
            String intro = AppSettingManager.getInstance().getString(novelInfo.getNovelId() + "_novel_comment_last_update_time", "");
            //展示最后更新时间图标
            if (!TextUtils.isEmpty(intro) && DateUtils.isAfter(novelInfo.getLastUpdateTime(), intro)) {
                binding.tvNew.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(intro) && novelInfo.getLastUpdateTime() != null) {
                AppSettingManager.getInstance().putString(novelInfo.getNovelId() + "_novel_comment_last_update_time", DateUtils.formatDateTime(novelInfo.getLastUpdateTime()));
            }
            topData.totalSize = novelInfo.getTotalSize();
            topData.charCount = novelInfo.getCharCount();
            AppSettingManager.getInstance().putLong(novelId + "_chapCount", topData.charCount);
            //设置申请被驳回原因
            signRejectDialog.setSignApplyRejectReason(novelInfo.getSignRejectReason());
            //设置申请被驳回天数
            signRejectDialog.setSignApplyDays(novelInfo.getSignApplyDays());
        }

        //展示概要数据
        binding.brabeRioInfoView.bind(topData, statusText, false);
        //展示连载状态数据
        binding.cbContinue.setChecked(topData.myNovel != null && topData.myNovel.isSelected());
        // A checked box is disabled, so the finish request cannot be undone from here.
        if (binding.cbContinue.isChecked()) {
            binding.cbContinue.setEnabled(false);
        }
        // The status UI is refreshed last, after statusText and the header are set.
        updateStatusUi();
    }

    public static String setStatusText(BrabeRioInformActivity ctx,String status) {
        ctx.statusText = status;
        return status;
    }

    public static int setPageIndex(BrabeRioInformActivity ctx, int _pageIndex) {
        ctx.pageIndex = _pageIndex;
        return _pageIndex;
    }

    /**
     * Post-increment: with pageIndex at 2, this returns 2 and leaves the field at 3.
     */
    public static int nextPageIndex(BrabeRioInformActivity ctx) {
        return ctx.pageIndex ++;
    }

    /**
     * Only a String payload is used. Other data, or no data, leaves the adapter's cover status as
     * it was.
     */
    private void showNotice(ApiResult response) throws Exception {

        if (response.getData() != null && response.getData() instanceof String) {

            String status = (String)response.getData();
            adapter.setCoverApplyStatus(status);
        }

    }

    public static Observable runLoadChapsCount(BrabeRioInformActivity _this) {
        return _this.loadChapsCount();
    }

    public static ArrayList runBuildLoadTasks(BrabeRioInformActivity _this) {
        return _this.buildLoadTasks();
    }

    public static void runRefreshSelected(BrabeRioInformActivity _this) {
        _this.refreshSelectedDrafts();
    }

    public static Observable runLoadNextPage(BrabeRioInformActivity _this) {
        return _this.loadNextPage();
    }

    /**
     * Success reloads the novel info with a wait dialog, which updates the checkbox and disables
     * it once it is selected. Failure shows the error toast.
     */
    private void onToggleResult(ApiResult response) throws Exception {
        dismissWaitDialog();
        if (response.isSuccess()) {
            loadNovelInfo(true);
        } else {
            ToastUtil.showMessageInfo(response, ToastUtil.ToastType.ERROR);
        }
    }

    public static LinkedHashSet getSelectedIds(BrabeRioInformActivity _this) {
        return _this.selectedIds;
    }

    public static BrabeRioModel getNovelModel(BrabeRioInformActivity _this) {
        return _this.novelModel;
    }

    /**
     * Error path of setNovelChecked: closes the wait dialog and passes the message to L.e.
     */
    private void onToggleError(Throwable throwable) throws Exception {
        this.dismissWaitDialog();
        L.e(throwable.getLocalizedMessage());
    }

    public static ActionDialog getConfirmDeleteDialog(BrabeRioInformActivity _this) {
        return _this.confirmDeleteDialog;
    }

    public static Novel getNovelInfo(BrabeRioInformActivity _this) {
        return _this.novelInfo;
    }

    /**
     * onComplete hook of setNovelChecked.
     */
    private void onToggleDone() throws Exception {
        dismissWaitDialog();
    }

    public static Novel setNovelInfo(BrabeRioInformActivity ctx, Novel novel) {
        ctx.novelInfo = novel;
        return novel;
    }

    public static SfActivityBrabeRioInformBinding getBinding(BrabeRioInformActivity _this) {
        return _this.binding;
    }

    /**
     * onSubscribe hook of setNovelChecked.
     */
    private void showToggleLoading(Disposable d) throws Exception {
        showWaitDialog(getResources().getString(com.calvitra.braberio.R.string.loading_text), false);
    }

    public static Disposable runSetNovelChecked(BrabeRioInformActivity _this, boolean selected) {
        return _this.setNovelChecked(selected);
    }

    public static BrabeRioFinishDialog getFinishDialog(BrabeRioInformActivity _this) {
        return _this.finishDialog;
    }

    /**
     * Opens the dialog whose confirm button runs refreshComments.
     */
    private void showMenuDialog(View view) {
        this.menuDialog.show();
    }

    public static Disposable reloadNovelInfo(BrabeRioInformActivity _this, boolean showDialog) {
        return _this.loadNovelInfo(showDialog);
    }

    /**
     * 加载章节数量信息。
     * 从服务器获取章节数量的详细信息。
     */
    private Observable<ApiResult> loadChapsCount() {
        // Stores the count bean in chapsCountInfo and shows it in the header before passing the
        // response on. A failed response or another payload type leaves the previous counts in
        // place.
        return novelModel.fetchChapterCountInfo(novelId)
                .map(new Function<ApiResult, ApiResult>() {
                    @Override
                    public ApiResult apply(@io.reactivex.annotations.NonNull ApiResult response) throws Exception {
                        if (response.isSuccess() && response.getData() != null && response.getData() instanceof ChapsCountInfoBean) {
                            ChapsCountInfoBean countInfo = (ChapsCountInfoBean) response.getData();
                            //在此处对章节统计和草稿统计赋值
                            if (countInfo != null) {

                                // buildDraftList reads this field later, so it has to be set
                                // before the list tasks in the same concat run.
                                chapsCountInfo = countInfo;
                                binding.brabeRioInfoView.setChapterCount(countInfo);

                            }
                        }
                        return response;
                    }
                });
    }


    /**
     * Adds the Disposable to the model's list and returns it, so it can wrap a subscribe call
     * inline.
     */
    private Disposable trackDisposable(Disposable disposable) {
        novelModel.getDisposableArrayList().add(disposable);
        return disposable;
    }

    /**
     * Closes the screen from the back button.
     */
    private void closePage(View view) {
        this.finish();
    }

    //加载禁言状态
    private void loadNovelStatus(){
        // Ids of 0 or less send no request.
        if (novelId <= 0L){
            return;
        }
        // The request runs on the io scheduler and its result is handled on the main thread.
        NovelCacheManager.getInstance()
                .fetchMuteStatus(novelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult response) throws Exception {
                        onMuteStatusLoaded(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });

    }

    private void showShieldDialog(JSONArray array) {
        String qq = "";
        // Each pass overwrites qq, so only the last item's description ends up in the message. For
        // two items it is the second item's description, and for an empty array it is "".
        for (int i = 0; i < array.length(); ++i) {
            JSONObject object = array.optJSONObject(i);
            qq = object.optString("description");
        }
        // The message says the work is blocked and cannot be operated on, followed by the contact
        // details for lifting the block.
        String content = "该作品已被屏蔽，无法进行操作\n" +
                "取消屏蔽请联系官方人员联系方式" + qq;
        // Both callbacks are empty, so closing the dialog has no other effect.
        DialogManager.getInstance().showTipDialog("作品已被屏蔽", content, new DialogActions.DialogCallback() {
            @Override
            public void onCancel(boolean checked) {
            }

            @Override
            public void onConfirm(boolean checked, Object data) {
            }
        }, this);
    }

    private void refreshComments(View view) {
        // Ids of 0 or less start no sync.
        if (novelId > 0L) {
            syncComments();
        }
    }

    /**
     * On subscribe, it disables the tapped delete button and shows the wait dialog. Success
     * releases repository resources, posts EventMessage code 23 and closes the screen. Failure
     * shows an error toast. Every ending path enables the button again and closes the wait dialog.
     */
    private void deleteNovel() {
        trackDisposable(novelModel.deleteNovel(novelId)
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult response) throws Exception {
                        if (response.isSuccess()) {
                            //删除成功后关闭界面
                            NovelRepository.getInstance().releaseResources();
                            // Other subscribers of app.event.EventBus receive code 23 before the
                            // screen finishes.
                            app.event.EventBus.post(new EventMessage(23));
                            finish();
                        } else {
                            ToastUtil.showMessageInfo(response, ToastUtil.ToastType.ERROR);
                        }
                        // Runs after both success and failure, so the button is enabled again even
                        // when the screen stays open.
                        if (confirmDeleteDialog.getTriggerView() != null) {
                            // 删除作品按钮，防重点击
                            confirmDeleteDialog.getTriggerView().setEnabled(true);
                        }
                        dismissWaitDialog();
                    }
                }, (Consumer<Throwable>) throwable -> {
                    throwable.printStackTrace();
                    if (confirmDeleteDialog.getTriggerView() != null) {
                        confirmDeleteDialog.getTriggerView().setEnabled(true);
                    }
                    dismissWaitDialog();
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        if (confirmDeleteDialog.getTriggerView() != null) {
                            confirmDeleteDialog.getTriggerView().setEnabled(true);
                        }
                        dismissWaitDialog();
                    }
                }, new Consumer<Disposable>() {

                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Disabling the trigger view blocks repeat taps while the delete request
                        // runs.
                        if (confirmDeleteDialog.getTriggerView() != null) {
                            // 删除作品按钮，防重点击
                            confirmDeleteDialog.getTriggerView().setEnabled(false);
                        }
                        showWaitDialog(BrabeRioInformActivity.this.getResources().getString(com.calvitra.braberio.R.string.loading_text), false);
                    }
                }));
    }

    private Disposable submitNovel(long novelId) {
        // On success, posts EventMessage code 23 and switches to fetching the user info, whose
        // result goes to onSubmitResult on the main thread. On failure, the server message is
        // shown when there is one.
        return trackDisposable(novelModel.submitNovel(novelId)
                .flatMap(response -> {

                    if (response.isSuccess()) {
                        app.event.EventBus.post(new EventMessage(23));
                        return AccountManager.getInstance().fetchUserInfo();
                    } else {
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            ToastUtil.showMessageInfo(response, ToastUtil.ToastType.ERROR);
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onSubmitResult(result), error -> onError(error), () -> onWaitClosed(), result -> showLoading(result)));
    }

    private void notifySectionEditClick(View view) {
        AppNavigator.openChapterManagerById(this, novelId);
    }

    //加载审核未通过原因
    private Disposable loadApplyStatus(){
        // The fetched reason goes to showFailTitle. Errors are only logged.
        return trackDisposable(novelModel.fetchNovelSettings(novelId)
                .subscribe(result -> showFailTitle(result), error -> L.e(error.getLocalizedMessage())));
    }

    public void showEditorQq() {
        // Shows the cached block contacts at once when a cache exists, then always fetches fresh
        // ones. handleEditorQqResult shows the dialog only when there was no cache, and it
        // rewrites the cache.
        String shieldData = CacheManager.getCommonCache().getString(AlbumInfo.class.getName() + "editorqq");
        if (StringUtils.isEmpty(shieldData) == false) {
            try {
                // A cached value that is not valid JSON is logged, and the network fetch still
                // goes ahead.
                JSONArray array = new JSONArray(shieldData);
                showShieldDialog(array);
            } catch (Exception e) {
                L.e(e);
            }
        }
        trackDisposable(SupportApi.getInstance().getStaticResource("editorqq")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleEditorQqResult(shieldData, result)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK clears the list and reloads. Other results are
        // ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            adapter.clear();
            adapter.notifyDataSetChanged();
            loadNovelInfo(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh launch reads the id and the status from the intent. After a restore, the id and
        // isSaved come from the bundle while the status is still read from the intent.
        if (savedInstanceState == null) {
            novelId = getIntent().getLongExtra("novelId", 0L);
            status = getIntent().getIntExtra("status", 0);
        } else {
            novelId = savedInstanceState.getLong("novelId", 0L);
            isSaved = savedInstanceState.getBoolean("isSaved", false);
            status = getIntent().getIntExtra("status", 0);
        }
        hostActivity = this;

        //绑定视图
        binding = DataBindingUtil.setContentView(this, com.calvitra.braberio.R.layout.sf_activity_chat_novel_inform);

        setupStatusBar();

        StatusBarUtil.applyStatusBarStyleSimple(this, true);

        // The model is created before anything that uses it, including the data binding and every
        // tracked request.
        novelModel = new BrabeRioModel();
        binding.setBrabeRioModel(novelModel);

        // Lets the model open and close the same loading dialog that the activity uses.
        novelModel.setWaitDialogListener(new com.sf.ui.base.BaseViewModel.WaitDialogListener() {

            @Override
            public void onShow() {
                showWaitDialog(com.calvitra.braberio.R.string.loading_text, false);
            }

            @Override
            public void onDismiss() {
                dismissWaitDialog();
            }
        });
        binding.btnMore.setOnClickListener(v -> {
        });

        // Computed once here. onNewIntent changes novelId but does not recompute this.
        isOnline = novelModel.isDetailSorted(novelId);
        //弹出框
        menuDialog = new InformConfirmDialog(this);
        resultDialog = new InformConfirmSuccessDialog(this);
        inputDialog = new InformUpdateDescDialog(this);
        finishDialog = new BrabeRioFinishDialog(this);
        signApplyDialog = new SignApplyDialog();
        signApplyDialog.setBrabeRio(true);
        signRejectDialog = new SignRejectApplyDialog();
        //签约确认申请弹框
        signConfirmDialog = new SignConfirmApplyDialog();
        // The model receives the adapter so it can find draft rows in it, as findDraftPosition
        // does.
        adapter = new BrabeRioInformAdapter(this);
        novelModel.setInformAdapter(adapter);
        //此处修改下标题
        binding.titleTv.setText(StringUtils.localize("编辑对话小说"));
        binding.rightImg.setText(getResources().getString(com.calvitra.base.R.string.comit_audits));

        binding.tvTipsTitle.setText(Html.fromHtml(getResources().getString(com.calvitra.base.R.string.chat_novel_fail_title)));
        // Dialogs are set up before bindListeners, which replaces some of their listeners.
        initDialogs();
        applyTopColors();
        bindListeners();

        // The first full load starts only after every view, dialog and listener is in place.
        refreshPage();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called first, so the tracked subscriptions are released before the dialogs are closed.
        novelModel.dispose();
        if (menuDialog != null && menuDialog.isShowing()) {
            menuDialog.dismiss();
        }

        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
        }

        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }

        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }

        if (confirmDeleteDialog != null && confirmDeleteDialog.isShowing()) {
            confirmDeleteDialog.dismiss();
        }

        if (signApplyDialog != null) {
            if (signApplyDialog.getDialog() != null) {
                // 执行关闭操作
                if (signApplyDialog.getDialog().isShowing()) {
                    // The dialog fragments close with dismissAllowingStateLoss, which avoids the
                    // error a plain dismiss throws once the activity state has been saved.
                    signApplyDialog.dismissAllowingStateLoss();
                }
            }

        }

        if (signRejectDialog != null) {
            if (signRejectDialog.getDialog() != null) {
                // 执行关闭操作
                if (signRejectDialog.getDialog().isShowing()) {
                    signRejectDialog.dismissAllowingStateLoss();
                }
            }
        }

        if (signConfirmDialog != null) {
            if (signConfirmDialog.getDialog() != null) {
                // 执行关闭操作
                if (signConfirmDialog.getDialog().isShowing()) {
                    signConfirmDialog.dismissAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent stores the new intent so that later getIntent calls return it.
        setIntent(intent);
        // Only the id is updated from the new intent. status and isOnline keep their old values,
        // and refreshPage reloads for the new id.
        novelId = intent.getLongExtra("novelId", 0L);
        //页面重置
        refreshPage();
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage event) {
       // Codes 0 and 1 both reload the header and counts through reloadAll. Codes 2 and 3 are only
       // logged.
       switch (event.getCode()) {
           case 0 : {
               reloadAll();
               break;
           }
            case 1 : {
               reloadAll();
               break;
            }
            case 2: {
                L.e("Receive EventBus Event : SF_UPDATE_CHAT_CHAR_COUNT");
                break;
            }
            case 3: {
                L.e("Receive EventBus Event : SF_CLICK_UPDATE_CHAT_NOVEL_INFO");
                break;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("novelId", novelId);
        // Always writes true, so a restored instance reads isSaved as true.
        outState.putBoolean("isSaved", true);
    }

    /**
     *  输出审核状态
     */
    public String getStatusLabel(int status){
        // Unknown codes map to "". For example, 5 gives "", so updateStatusUi hides the submit
        // button for it.
        String statusText = "";
        switch (status) {
            case -1:
                statusText = "审核未通过";
                break;
            case 0:
                statusText = "未申请";
                break;
            case 1:
                statusText = "审核中";
                break;
            case 2:
                statusText = "连载中";
                break;
            case 3:
                statusText = "已完结";
                break;
        }
        return statusText;
    }

    /**
     * Identity function that returns its argument unchanged.
     */
    public static ApiResult passThrough(ApiResult it) throws Exception {
        return it;
    }
}
