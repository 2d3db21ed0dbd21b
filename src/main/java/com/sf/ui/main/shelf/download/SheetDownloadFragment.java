/*
 * Shows cached novels in a grid for download management and keeps per-type download progress on
 * that grid current. The list is rebuilt from NovelCacheManager summaries when the view is set up,
 * on resume, on pull-to-refresh and on event code 25. A one-second RxJava interval, started in
 * onResume or onAction and disposed in onPause, feeds each tick to IdMapper on an io thread, and
 * progress snapshots from CacheTaskManager are applied to DownloadGridAdapter by task type on the
 * main thread. A normal/edit mode pair switches between the one-key download menu and a selection
 * menu whose select-all and delete actions work on the adapter's selection. Downloading loads each
 * novel, then queues its chapters with CacheTaskManager, and public Unchecked wrappers expose
 * private steps with checked exceptions rethrown unchanged.
 */
package com.sf.ui.main.shelf.download;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevik.L;
import com.sf.ui.base.fragment.BaseFragment;
import com.sf.ui.main.SFFragmentContainerActivity;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.SfReaderApplication;
import com.calvitra.ui.EmptyLayout;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

import app.model.DownloadTask;

import ui.pay.Callback;

import app.reader.CacheTaskManager;
import app.reader.NovelCacheManager;

import org.greenrobot.eventbus.EventBus;
import app.event.EventMessage;

import app.event.MessageEvent;

import app.model2.Chapter;
import app.model2.Novel;
import app.model2.NovelSummary;



import app.download3.DownloadGridAdapter;
import app.download3.IdMapper;
import app.download3.NameMapper;
import app.download3.PathMapper;
import app.download3.ProgressMapper;
import app.download3.SizeMapper;
import app.download3.StatusMapper;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.DensityUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the pull-to-refresh listener through onRefresh, and as the Callback whose onAction
 * restarts the progress poll and posts Boolean.FALSE to hide the main menus.
 */
public class SheetDownloadFragment extends BaseFragment implements Callback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * ButterKnife fills these in onCreateView; they are null before then, which is why several
     * methods check them.
     */
    @BindView(com.calvitra.braberio.R.id.download_menu)
    public LinearLayout downloadMenu;

    @BindView(com.calvitra.braberio.R.id.tv_delete)
    public SFTextView tvDelete;
    @BindView(com.calvitra.braberio.R.id.iv_laji)
    public ImageView ivDelete;
    @BindView(com.calvitra.base.R.id.iv_gou)
    public IconTextView ivGou;

    @BindView(com.calvitra.braberio.R.id.selected_all)
    public SFTextView tvSeletedAll;
    @BindView(com.calvitra.braberio.R.id.onekey_menu)
    public RelativeLayout onekeyMenu;
    @BindView(com.calvitra.braberio.R.id.left_check_btn)
    public RelativeLayout leftCheckBtn;
    @BindView(com.calvitra.braberio.R.id.right_doownload_btn)
    public RelativeLayout rightDoownloadBtn;

    @BindView(com.calvitra.braberio.R.id.error_layout)
    public EmptyLayout errorLayout;

    @BindView(com.calvitra.braberio.R.id.sheetListView)
    public GridView sheetListView;

    @BindView(com.calvitra.base.R.id.content_layout)
    public LinearLayout contentLayout;
    @BindView(com.calvitra.base.R.id.swiperefreshlayout)
    public SFSmartRefreshLayout mSwipeRefreshLayout;
    /**
     * Centered wrap-content params with 8dp left and right margins, built in onViewCreated once
     * getContext is available.
     */
    public LinearLayout.LayoutParams layoutParams;
    public LayoutInflater layoutInflater;
    /**
     * Grid rows. reloadSheetList clears and refills this same list object rather than reassigning
     * it, and the adapter is constructed with it.
     */
    private List<app.model3.DownloadTask> sheetList = new ArrayList<>();
    /**
     * Selects which loader reloadSheetList runs: both -1 and -5 call loadSheetItems, and any other
     * value leaves the list empty. It starts at -1 and is not reassigned here.
     */
    private int sheetType = -1;
    /**
     * True while the grid is in normal (non-selection) mode; showCheckboxes sets it,
     * hideCheckboxes clears it, and each also pushes the value to the adapter.
     */
    private boolean normalMode = true;
    private DownloadGridAdapter adapter;
    /**
     * Meaning of the next select-all tap: true means the tap selects every item, false means it
     * clears the selection. resetEditState returns it to true.
     */
    private boolean allSelected = true;

    /**
     * Page name passed to the AnalyticsUtils page start and end calls in onVisible and
     * onInvisible.
     */
    private String pageName = "书架下载管理页面";
    /**
     * Handle of the one-second interval; it is disposed and nulled before a new one starts, so at
     * most one interval held here runs.
     */
    private Disposable cacheSubscription;

    /**
     * Last task seen per type by applyDownloadStatus: type 2 goes to chapterStatus, 0 to
     * sheetStatus, 1 to downloadingStatus and 4 to finishedStatus. handleDownloadBatch uses them
     * to push one final zeroed, finished update when a group empties.
     */
    private DownloadTask chapterStatus;
    private DownloadTask sheetStatus;
    private DownloadTask downloadingStatus;
    private DownloadTask finishedStatus;

    private void applyDownloadStatus(DownloadTask cacheTask) {
        // Progress that arrives before setupSheetAdapter builds the adapter is dropped, and the
        // status fields stay unchanged.
        if (adapter == null) {
            return;
        }
        // The object id becomes a string key for the adapter. Types 0 and 2 pass counts narrowed
        // to int, type 1 also passes byte sizes as longs, type 4 goes to onProgressUpdated, and
        // any other type is ignored. Example: a type 0 task for object 42 with 3 of 10 finished
        // calls updateNovelProgress("42", 3, 10, complete).
        if (cacheTask.getType() == 0) {
            sheetStatus = cacheTask;
            adapter.updateNovelProgress(cacheTask.getObjectId() + "", (int) cacheTask.getFinishCount(),
                    (int) cacheTask.getTaskCount(), cacheTask.isComplete());
        } else if (cacheTask.getType() == 2) {
            chapterStatus = cacheTask;
            adapter.updateComicProgress(cacheTask.getObjectId() + "", (int) cacheTask.getFinishCount(),
                    (int) cacheTask.getTaskCount(), cacheTask.isComplete());
        } else if (cacheTask.getType() == 1) {
            downloadingStatus = cacheTask;
            adapter.updateAudioProgress(cacheTask.getObjectId() + "", cacheTask.getFinishSize(),
                    cacheTask.getTaskSize(),
                    cacheTask.getFinishCount(),
                    cacheTask.getTaskCount(),
                    cacheTask.isComplete());
        } else if (cacheTask.getType() == 4) {
            finishedStatus = cacheTask;
            adapter.onProgressUpdated(cacheTask.getObjectId() + "",
                    (int) cacheTask.getFinishCount(),
                    (int) cacheTask.getTaskCount(),
                    cacheTask.isComplete());
        }
    }

    private void reloadSheetList() {
        if (sheetList == null) {
            return;
        }
        // Clearing first means a reload never duplicates rows; with any sheetType other than -1 or
        // -5 the list ends empty.
        sheetList.clear();
        if (sheetType == -1) {
            loadSheetItems();
        } else if (sheetType == -5) {
            loadSheetItems();
        }

        // The empty view follows the rebuilt list, and the refresh spinner is stopped even if none
        // was showing.
        if (sheetList.size() == 0) {
            errorLayout.setErrorType(EmptyLayout.STATE_EMPTY);
        } else {
            errorLayout.setErrorType(EmptyLayout.STATE_GONE);
        }
        finishRefresh();
    }

    @OnClick({com.calvitra.braberio.R.id.onekey_menu, com.calvitra.braberio.R.id.left_check_btn,
            com.calvitra.braberio.R.id.right_doownload_btn})
    public void onClick(View v) {
        // Three views share this handler: onekey_menu starts downloadAll, left_check_btn toggles
        // select-all and right_doownload_btn deletes the selection.
        int id = v.getId();
        if (id == com.calvitra.braberio.R.id.onekey_menu) {
            downloadAll();
        } else if (id == com.calvitra.braberio.R.id.left_check_btn) {
            toggleSelectAll();
        } else if (id == com.calvitra.braberio.R.id.right_doownload_btn) {
            deleteSelected();
        }
    }

    public void loadSheetItems() {
        // Builds one type 6 row per cached summary, unselected and unchecked, carrying the
        // summary's id, name and cover.
        List<NovelSummary> entries = NovelCacheManager.getInstance().getCachedNovelSummaries();
        for (NovelSummary entry : entries) {
            Novel entity = NovelCacheManager.getInstance().getNovel(entry.getNovelId());
            // By Java precedence this reads (entity != null && status == 0) || categoryId == 0. A
            // summary is skipped when its category id is 0 or its loaded novel has status 0, so
            // one with no loaded novel and a non-zero category is kept.
            if (entity != null && entity.getStatus() == 0 || entry.getCategoryId() == 0) {
                continue;
            }
            app.model3.DownloadTask item = new app.model3.DownloadTask();
            item.setBookId(String.valueOf(entry.getNovelId()));
            item.setTitle(entry.getNovelName());
            item.setType(6);
            item.setSelected(false);
            item.setChecked(false);
            item.setOnlineImageUrl(entry.getNovelCover());
            sheetList.add(item);
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstaceState) {
        layoutInflater = inflater;
        View view = inflater.inflate(com.calvitra.braberio.R.layout.fragment_download, container, false);
        // Binding fills every @BindView field from this view, so onViewCreated and initViews can
        // use them only after this returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops when the fragment leaves the foreground; onResume starts it again.
        cancelCacheListener();
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage event) {
        super.onReceiveEventBusEvent(event);
        // Code 25 rebuilds the list, 26 calls onDownloadChanged, and 27 sets the delete controls'
        // opacity; other codes get only the base class handling.
        switch (event.getCode()) {
            case 25:
                onRefresh();
                break;
            case 26:
                onDownloadChanged();
                break;
            case 27:
                // Before binding the views are null, so the event is ignored.
                if (ivDelete == null || tvDelete == null) {
                    return;
                }
                // The data for code 27 must be a non-null Boolean, or the unboxing throws. True
                // makes the delete controls fully opaque; false dims them to half unless the
                // adapter still has a selection.
                if ((Boolean) event.getData()) {
                    tvDelete.setAlpha(1f);
                    ivDelete.setAlpha(1f);
                } else {
                    if (adapter == null || !adapter.hasSelected()) {
                        tvDelete.setAlpha(0.5f);
                        ivDelete.setAlpha(0.5f);
                    } else {
                        tvDelete.setAlpha(1f);
                        ivDelete.setAlpha(1f);
                    }
                }
                break;
        }
    }

    public void onDownloadChanged() {
    }

    @Override
    public void onRefresh() {
        // The list is rebuilt first so notifyDataSetChanged redraws from the refilled rows; the
        // null check covers calls made before setupSheetAdapter.
        reloadSheetList();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rebuilds the list and restarts the poll that onPause disposed.
        onRefresh();
        startCacheListener();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Margins are 8dp converted to pixels for the current density. initViews comes after
        // because it uses the bound views and builds the adapter.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtils.dip2px(getContext(), 8.0F),
                0, DensityUtils.dip2px(getContext(), 8.0F), 0);
        layoutParams.gravity = Gravity.CENTER;
        initViews();
    }

    public void cancelCacheListener() {
        // Calling this again does nothing, because the field is nulled after disposing.
        if (cacheSubscription != null) {
            if (!cacheSubscription.isDisposed()) {
                cacheSubscription.dispose();
            }
            cacheSubscription = null;
        }
    }

    public void disableActionButtons() {
        // Resets the label to select-all and dims the delete controls to half opacity; the bound
        // views must exist.
        tvSeletedAll.setText(getString(com.calvitra.base.R.string.selected_all));
        tvDelete.setAlpha(0.5f);
        ivDelete.setAlpha(0.5f);

    }

    public void downloadBook(final String bookId) {
        // A null, unparsable or zero id returns without loading; a parse failure leaves novelId at
        // 0 and so takes the zero exit.
        if (bookId == null) {
            return;
        }
        long novelId = 0;
        try {
            novelId = Long.parseLong(bookId);
        } catch (Exception e) {
        }

        if (novelId == 0) {
            return;
        }
        final long novelIdFinal = novelId;
        // The novel loads on an io thread and onBookLoaded runs on the main thread. Errors are
        // only printed, and the caller returns at once without a result.
        NovelCacheManager.getInstance().loadNovel(novelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(novelEntityIo -> onBookLoaded(novelIdFinal, novelEntityIo),
                        Throwable::printStackTrace,
                        () -> {

                        });
    }

    public void enableActionButtons() {
        // Mirror of disableActionButtons: the label switches to the cancel-all text and the delete
        // controls become fully opaque.
        tvSeletedAll.setText(getString(com.calvitra.base.R.string.cancel_all));
        tvDelete.setAlpha(1f);
        ivDelete.setAlpha(1f);
    }

    public void finishRefresh() {
        stopRefreshing();
    }

    public void hideCheckboxes() {
        // Enters edit mode, which onItemClick reads from the adapter to toggle selection instead
        // of opening the novel. Requires the adapter from setupSheetAdapter.
        normalMode = false;
        adapter.setNormalMode(false);
        adapter.notifyDataSetChanged();
    }

    public void hideDownloadMenu() {
        if (downloadMenu != null) {
            downloadMenu.setVisibility(View.GONE);
        }
    }

    public void hideOnekeyMenu() {
        if (onekeyMenu != null) {
            onekeyMenu.setVisibility(View.GONE);
        }
    }

    public boolean isNormalMode() {
        return normalMode;
    }

    @Override
    public void onAction() {
        // Restarting the listener disposes any running interval first, so repeated actions do not
        // stack polls.
        startCacheListener();
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SHOW_OR_HIDE_MAIN_MENUS, Boolean.FALSE));
    }

    @Override
    public void onInvisible() {
        // Ends the analytics page opened in onVisible under the same page name.
        AnalyticsUtils.onPageEnd(pageName);
    }

    @Override
    public void onVisible() {
        AnalyticsUtils.onPageStart(pageName);
        AnalyticsUtils.onEvent(SfReaderApplication.getInstance(), "count_shelf_download");
    }

    public void queueSelectedDownloads() {
        // Nothing happens without rows or an adapter.
        if (sheetList == null || sheetList.size() == 0 || adapter == null) {
            return;
        }
        int pages = 0;
        // Every non-null row is visited, whether selected or not. Rows of type 3 or 6 start an
        // asynchronous downloadBook, and every row adds its getAllCount to pages. Example: two
        // rows with all counts 0 and 0 give pages 0 and the none-to-download toast, while any
        // non-zero count suppresses it.
        for (app.model3.DownloadTask object : sheetList) {
            if (object == null) {
                continue;
            }
            if (object.getType() == 3 || object.getType() == 6) {
                downloadBook(object.getBookId());
            }
            pages += object.getAllCount();
        }
        if (pages == 0) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.base.R.string.sheet_dowload_is_none));
        }

    }

    private void resetEditState() {
        // Leaves edit mode: restores normal mode and the one-key menu, resets the buttons to their
        // select-all state and clears every selection, so the next select-all tap selects all
        // items.
        hideDownloadMenu();
        showCheckboxes();
        showOnekeyMenu();
        disableActionButtons();
        adapter.selectAll(false);
        allSelected = true;
    }

    private void onDeleteDone() {
        // The host must be an SFFragmentContainerActivity, or this cast throws. toggleEditMode
        // runs before the empty view is updated from the current list size.
        SFFragmentContainerActivity activity = (SFFragmentContainerActivity) getActivity();
        if (activity != null) {
            activity.toggleEditMode();
        }

        if (sheetList.size() == 0) {
            errorLayout.setErrorType(EmptyLayout.STATE_EMPTY);
        } else {
            errorLayout.setErrorType(EmptyLayout.STATE_GONE);
        }
        finishRefresh();

    }

    private void showDownloadMenu() {
        if (downloadMenu != null) {
            downloadMenu.setVisibility(View.VISIBLE);
        }
    }

    private void showOnekeyMenu() {
        if (onekeyMenu != null) {
            onekeyMenu.setVisibility(View.VISIBLE);
        }
    }

    public void showCheckboxes() {
        // Returns to normal mode; like hideCheckboxes, it needs the adapter to exist, and it
        // redraws the grid.
        normalMode = true;
        adapter.setNormalMode(true);
        adapter.notifyDataSetChanged();
    }

    public void stopRefreshing() {
        // The null check covers calls made before binding.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public void startRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    public void switchDownloadMode() {
        // From normal mode this hides the one-key menu, enters edit mode and shows the download
        // menu; from edit mode resetEditState undoes all of that and clears the selection.
        if (normalMode) {
            hideOnekeyMenu();
            hideCheckboxes();
            showDownloadMenu();
        } else {
            resetEditState();
        }

    }

    private void initViews() {
        // Configures the empty state's button, image, message and spacing; its button leaves the
        // page through exitPage.
        errorLayout.setEmptyButtonTitle(StringUtils.getString(com.calvitra.base.R.string.shelf_download_empty_button));
        errorLayout.setEmptyImageWithSize(com.calvitra.base.R.drawable.icon_chat_novel_yaya_no_data, StringUtils.getDimen(com.sf.login.R.dimen.sf_px_350), StringUtils.getDimen(com.sf.login.R.dimen.sf_px_350));
        errorLayout.setErrorMessage(StringUtils.getString(com.calvitra.base.R.string.shelf_download_empty_tips));
        errorLayout.setSpecialEmptyLayoutNoCenterInParent(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_164));
        errorLayout.setEmptyMessageMarginTop(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_20));
        errorLayout.setEmptyButtonSize(StringUtils.getDimen(com.sf.login.R.dimen.sf_px_370), StringUtils.getDimen(com.sf.login.R.dimen.sf_px_86));
        errorLayout.setOnButtonClickListener(v -> onEmptyButtonClick(v));

        // Pull-to-refresh calls onRefresh on this fragment.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(com.calvitra.braberio.R.color.swiperefresh_color1, com.calvitra.braberio.R.color.swiperefresh_color2, com.calvitra.braberio.R.color.swiperefresh_color3, com.calvitra.braberio.R.color.swiperefresh_color4);

        setupSheetAdapter();
    }

    private void setupSheetAdapter() {
        // The list is filled before the adapter is created, so the grid's first draw has rows and
        // the empty view is already set.
        reloadSheetList();
        adapter = new DownloadGridAdapter(getContext(), sheetListView, sheetList);
        sheetListView.setAdapter(adapter);
        sheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores clicks after detaching and positions past the end of the list.
                if (getActivity() == null || sheetList == null || sheetList.size() <= position) {
                    return;
                }
                app.model3.DownloadTask entity = sheetList.get(position);
                if (entity == null) {
                    return;
                }
                // In edit mode a tap only toggles the item's selection. In normal mode a type 6
                // row opens its novel, with the book id parsed as an int, and other types do
                // nothing.
                if (adapter != null && !adapter.isNormalMode()) {
                    adapter.toggleSelect(entity);
                    return;
                }
                if (entity.getType() == 6) {
                    AppNavigator.openDownloadNovel(getActivity(), Integer.parseInt(entity.getBookId()));
                }
            }
        });
    }

    private Long loadDownloadMap(Long delay1) throws Exception {
        // Takes one snapshot of every task's progress and hands it to processDownloadMap as group
        // 0. The incoming value is returned unchanged so the step can sit in a map chain.
        LongSparseArray<DownloadTask> downloadMap = CacheTaskManager.getInstance().getAllProgress();
        processDownloadMap(downloadMap, 0);
        return delay1;
    }

    private void processDownloadMap(final LongSparseArray<DownloadTask> downloadMap, final int finishGroup) {
        // subscribeOn the main thread makes handleDownloadBatch, and so every adapter call in it,
        // run on the main thread even when this is called from an io thread. The result is
        // discarded and errors are only logged.
        Observable.create(emitter -> handleDownloadBatch(downloadMap, finishGroup, emitter))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                }, t -> L.e(Log.getStackTraceString(t)));
    }

    private void handleDownloadBatch(LongSparseArray<DownloadTask> downloadMap,
                                     int finishGroup, ObservableEmitter emitter) throws Exception {
        // With an empty snapshot, finishGroup picks one group to close. If its last task is held,
        // that task is zeroed, marked finished, applied once, then forgotten; if not, the adapter
        // hides that group's progress. Example for group 0: a type 0 task is applied on one call,
        // the next empty snapshot sends it as 0 of 0 finished, and a further empty snapshot hides
        // novel progress.
        if (downloadMap.size() == 0) {
            if (finishGroup == 2) {
                if (chapterStatus != null) {
                    chapterStatus.setTaskCount(0L);
                    chapterStatus.setFinishCount(0L);
                    chapterStatus.setFinish(true);
                    applyDownloadStatus(chapterStatus);
                    chapterStatus = null;
                } else {
                    adapter.hideComicProgress();
                }
            } else if (finishGroup == 0) {
                if (sheetStatus != null) {
                    sheetStatus.setTaskCount(0L);
                    sheetStatus.setFinishCount(0L);
                    sheetStatus.setFinish(true);
                    applyDownloadStatus(sheetStatus);
                    sheetStatus = null;
                } else {
                    adapter.hideNovelProgress();
                }
            } else if (finishGroup == 1) {
                if (downloadingStatus != null) {
                    downloadingStatus.setFinishSize(0L);
                    downloadingStatus.setTaskSize(0L);
                    downloadingStatus.setTaskCount(0L);
                    downloadingStatus.setFinishCount(0L);
                    downloadingStatus.setFinish(true);
                    applyDownloadStatus(downloadingStatus);
                    downloadingStatus = null;
                } else {
                    adapter.hideAudioProgress();
                }
            }
        } else if (finishGroup == 4) {
            if (finishedStatus != null) {
                finishedStatus.setFinishSize(0L);
                finishedStatus.setTaskSize(0L);
                finishedStatus.setTaskCount(0L);
                finishedStatus.setFinishCount(0L);
                finishedStatus.setFinish(true);
                applyDownloadStatus(finishedStatus);
                finishedStatus = null;
            } else {
                adapter.refresh();
            }

        } else {
            // Any other group with a non-empty snapshot applies every entry in key order, which
            // also updates the matching status fields.
            for (int i = 0; i < downloadMap.size(); i++) {
                DownloadTask cacheTask = downloadMap.get(downloadMap.keyAt(i));
                applyDownloadStatus(cacheTask);
            }
        }
        // The emitter completes on every path; an exception thrown above goes to the error logger
        // instead.
        emitter.onComplete();
    }

    private void startCacheListener() {
        // Any earlier interval is disposed first, so a repeated call restarts the poll rather than
        // adding a second one.
        if (cacheSubscription != null) {
            if (!cacheSubscription.isDisposed()) {
                cacheSubscription.dispose();
            }
            cacheSubscription = null;
        }

        L.e("==============>>>>>A  createCacheListener ");
        // Ticks every second, starting one second after subscribing, and each tick passes through
        // IdMapper on an io thread. Mapped values are ignored; an error is only logged, and it
        // also ends the interval.
        cacheSubscription = Observable
                .interval(1L, TimeUnit.SECONDS)
                .map(new IdMapper(SheetDownloadFragment.this))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(p -> {
                }, t -> L.e(Log.getStackTraceString((Throwable) t)));
    }

    private void deleteSelected() {
        // Runs only when there is a selection. PathMapper runs on an io thread while the spinner
        // shows, then onRemoveDone runs on the main thread; errors are printed.
        if (adapter.hasSelected()) {
            startRefreshing();
            Observable.just("")
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(new PathMapper(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> onRemoveDone((String) s), t -> ((Throwable) t).printStackTrace(), () -> {

                    });
        }

    }

    private String beginRefresh(String s) {
        // Each step below returns its input unchanged so it can serve as a map stage; this one
        // touches a view and so needs the main thread.
        startRefreshing();
        return s;
    }

    private String queueSelectedStep(String s) {
        // Starts downloads for every type 3 or 6 row through queueSelectedDownloads.
        queueSelectedDownloads();
        return s;
    }

    private String notifyAdapterStep(String s) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return s;
    }

    private String flushAdapterStep(String s) {
        if (adapter != null) {
            adapter.refresh();
        }
        return s;
    }

    private String refreshAdapterStep(String s) {
        if (adapter != null) {
            // Calls the adapter's startDownload when an adapter exists.
            adapter.startDownload();
        }
        return s;
    }

    private void onRemoveDone(String s) {
        // Removes the adapter's selected rows, then leaves edit mode through the host activity and
        // updates the empty view.
        if (adapter != null) {
            adapter.removeSelected();
        }
        onDeleteDone();
    }

    private void onFlushDone(String s) {
        // Final step of downloadAll on the main thread: redraws the grid and stops the spinner.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        stopRefreshing();
    }

    private void toggleSelectAll() {
        // Trace from the reset state: allSelected is true, so every item is selected, the flag
        // becomes false and enableActionButtons shows cancel-all. The next tap clears all, the
        // flag returns to true and the buttons are dimmed.
        if (adapter != null) {
            adapter.selectAll(allSelected);
            allSelected = !allSelected;
            if (allSelected) {
                disableActionButtons();
            } else {
                enableActionButtons();
            }
        }
    }

    private void downloadAll() {
        // Without a network the chain never starts and an error toast is shown.
        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.net_error_tip));
            return;
        }
        // Each mapper runs on the scheduler set just before it: SizeMapper on the main thread,
        // StatusMapper on io, NameMapper on main and ProgressMapper on io. onFlushDone then runs
        // on main, and errors are printed.
        Observable.just("")
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new SizeMapper(this))
                .observeOn(Schedulers.io())
                .map(new StatusMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .map(new NameMapper(this))
                .observeOn(Schedulers.io())
                .map(new ProgressMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onFlushDone((String) s), t -> ((Throwable) t).printStackTrace(), () -> {

                });
    }

    private void onBookLoaded(long novelId, Novel novel) throws Exception {
        // Only a locked novel stops here; a null result still queues chapters from the cache.
        if (novel != null && novel.isLocked()) {
            return;
        }
        enqueueNovelChapters(novelId);
    }

    private void enqueueNovelChapters(long novelId) {
        List<Chapter> chapters = NovelCacheManager.getInstance().getChapters(novelId);
        // An empty chapter list queues nothing.
        if (!chapters.isEmpty()) {
            List<Chapter> paidChapters = new ArrayList<>();
            for (Chapter chapter : chapters) {
                // Chapters whose getNeedFireMoney is above 0, or that are already downloaded, are
                // skipped. Example: of 10 chapters, 3 with a positive value and 2 others
                // downloaded, 5 are queued and 5 is reported to updateItemCount under the novel id
                // string.
                if (chapter.getNeedFireMoney() > 0 || chapter.isDownloaded()) {
                    continue;
                }
                paidChapters.add(chapter);
            }
            // Nothing is sent to CacheTaskManager when every chapter was skipped.
            if (paidChapters.isEmpty()) {
                return;
            }
            CacheTaskManager.getInstance().addChapters(paidChapters);
            if (adapter != null) {
                adapter.updateItemCount("" + novelId, paidChapters.size());
            }
        }
    }

    private void onEmptyButtonClick(View view) {
        exitPage();
    }

    private void exitPage() {
        // Posts code 28 with value 1 on the app's own event bus before finishing. getActivity must
        // be non-null here, so this only works while the fragment is attached.
        app.event.EventBus.post(new EventMessage(28, Integer.valueOf(1)));
        getActivity().finish();
    }
    /*-[ Rx step hooks ]---------------------------------------------------*/

    public Long loadDownloadMapUnchecked(Long delay1) {
        // Each public wrapper runs its private step and lets any Throwable, checked or not, leave
        // unchanged, so the step fits a function type that declares no checked exceptions.
        try {
            return loadDownloadMap(delay1);
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    public String beginRefreshUnchecked(String p) {
        try {
            return beginRefresh(p);
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    public String queueSelectedUnchecked(String p) {
        try {
            return queueSelectedStep(p);
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    public String notifyAdapterUnchecked(String p) {
        try {
            return notifyAdapterStep(p);
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    public String flushAdapterUnchecked(String p) {
        try {
            return flushAdapterStep(p);
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    public String refreshAdapterUnchecked(String p) {
        try {
            return refreshAdapterStep(p);
        } catch (Throwable ex) {
            throw rethrowUnchecked(ex);
        }
    }

    // Rethrows any throwable as-is without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time. Callers infer T
        // as RuntimeException, and the declared return type lets them write throw so the compiler
        // sees their method end.
        throw (T) thrown;
    }


}
