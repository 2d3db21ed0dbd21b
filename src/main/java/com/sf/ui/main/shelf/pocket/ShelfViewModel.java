/*
 * Drives the bookshelf screen: it loads novels from NovelCacheManager into a ShelfAdapter
 * according to selectedPocketIndex, runs edit-mode selection and batch deletion, and rotates a
 * line of promotional text every two seconds. Each loader builds a list of ShelfItemViewModel
 * objects, sorts it, marks the first three as visible and hands it to showItems, which replaces
 * the adapter contents. A deletion starts several asynchronous jobs that are counted by
 * loadCounter, and the last one to finish clears isRefreshing through finishRefresh. The
 * constructor registers on EventBus and starts the push timer, and close undoes both. Status
 * events received in onShelfRefresh trigger reloads, row refreshes or a deferred refresh flag.
 */
package com.sf.ui.main.shelf.pocket;

import com.sf.ui.main.shelf.ShelfItemComparator;
import com.sf.ui.main.shelf.UpdateTimeComparator;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.event.EventMessage;
import app.cache.CacheManager;
import app.event.model.StatusResult;
import app.event.model.TabTypeHolder;
import app.model2.Novel;
import app.model2.NovelItem;
import app.model2.Pocket;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.NovelCacheManager;
import app.reader.PocketManager;
import app.reader.NovelSyncManager;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.AtomicCounter;
import app.util3.CommonUtils;
import app.util3.PaintUtils;
import app.util3.StringUtils;

import com.net.model.HomePush;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.sign.SfSignPicker;
import com.sf.view.activity.MyRecordActivity;
import com.sf.view.activity.ShuJiaAddActivity;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShelfViewModel extends BaseViewModel {

    /**
     * Set once in the constructor from AccountManager and not updated again here.
     */
    public final ObservableBoolean isLogin = new ObservableBoolean();
    //编辑模式
    public final ObservableBoolean editMode = new ObservableBoolean(false);
    //全选标志
    public final ObservableBoolean showSelectAll = new ObservableBoolean(false);
    public final ObservableBoolean selectAllChecked = new ObservableBoolean(false);

    /**
     * Bound to the sign-in indicator and written only by onSignClick and setSigned.
     */
    public final ObservableBoolean signedToday = new ObservableBoolean(false);

    /**
     * Holds the description of the push now shown, prefixed with a space; rotatePushText rewrites
     * it on every timer tick.
     */
    public final ObservableField<String> pushText = new ObservableField<>("");

    /**
     * Handle of the two-second rotation timer; close disposes it and sets it to null.
     */
    private Disposable timerDisposable;
    private List<HomePush> pushList = new ArrayList<>();
    /**
     * Grows by one on each rotation and is reduced modulo the list size, so it never indexes past
     * pushList.
     */
    private int pushIndex = 0;
    private HomePush currentPush;
    /**
     * Which shelf view is shown: -1 means the default pocket sorted by ShelfItemComparator, -2 the
     * same novels sorted by update time, -3 the local item list, and 0 or more an index into
     * pockets.
     */
    private int selectedPocketIndex = -1;

    /**
     * Indexed by selectedPocketIndex when it is 0 or more; reloadCurrentPocket and deleteSelected
     * check the size before reading from it.
     */
    public List<Pocket> pockets = new ArrayList<>();

    public Pocket selectedPocket, backupPocket;
    /**
     * Each item view model receives !normalMode as its editing flag, so true means items are not
     * in edit mode.
     */
    private boolean normalMode = true;

    /**
     * Pull-to-refresh always forces a refresh; startRefresh ignores it while one is already
     * running.
     */
    public SwipeRefreshLayout.OnRefreshListener refreshListener =
            () -> startRefresh(true);

    public View.OnClickListener onSearchClick = (v) -> AppUtils.openLogin(v.getContext());

    public View.OnClickListener onAddClick = this::handlePocketAddClick;

    public View.OnClickListener onSelectAllClick = this::toggleSelectAll;

    public View.OnClickListener onDeleteClick = this::deleteSelectedClick;

    public View.OnClickListener onIconClick = this::handleIconClick;

    /**
     * Raw JSON of the last cached push array, kept so fetchHomePush can fall back to it when the
     * network call fails.
     */
    private String cachedPushJson;
    private final String pushCacheKey = "shelf_recommend_home_push_";

    /**
     * Number of deletion jobs still running; created on the first deleteSelected call and reset at
     * the start of every later one.
     */
    public AtomicCounter loadCounter;

    /**
     * Set by a status 6 event while the default pocket is shown and consumed once by
     * refreshIfNeeded.
     */
    private boolean needsRefresh = false;

    private ShelfAdapter adapter;

    private Activity activity;


    /**
     * The context must be an Activity because it is cast and passed to every item view model
     * through setActivity.
     */
    public ShelfViewModel(Context context) {
        adapter = new ShelfAdapter(context);
        activity = (Activity) context;

        isLogin.set(AccountManager.getInstance().hasAccount());

        // Registration lets onShelfRefresh receive StatusResult events; close unregisters, and
        // without that the object keeps receiving them.
        EventBus.getDefault().register(this);

        startTimer();
    }

    /**
     * A success and a failure count the same way: the job is done, and when the counter reaches
     * zero the spinner is cleared.
     */
    private void onDeletedFromPocket(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            int count = loadCounter.decrementAndGet();
            if (count <= 0) {
                finishRefresh();
            }
        } else {
            int count = loadCounter.decrementAndGet();
            if (count <= 0) {
                finishRefresh();
            }
        }
    }

    /**
     * A transport error still counts as a finished job, so the counter still reaches zero and
     * isRefreshing is still cleared.
     */
    private void onDeleteFromPocketFailed(Throwable e) throws Exception {
        int count = loadCounter.decrementAndGet();
        if (count <= 0) {
            finishRefresh();
        }
        e.printStackTrace();
    }

    /**
     * Replaces all adapter contents and switches the empty layout: an empty list shows
     * STATE_EMPTY, anything else hides it.
     */
    private void showItems(List<ShelfItemViewModel> targets) {
        adapter.clear();
        adapter.addAll(targets);
        if (targets.isEmpty()) {
            errorType.set(EmptyLayout.STATE_EMPTY);
        } else {
            errorType.set(EmptyLayout.STATE_GONE);
        }
    }

    /**
     * Marks up to the first three adapter items as visible; with two items only positions 0 and 1
     * are set.
     */
    private void highlightTopAdapterItems() {
        if (adapter == null) {
            return;
        }

        int count = adapter.getItemCount();
        if (count > 0) {
            adapter.getItem(0).visible.set(true);
        }

        if (count > 1) {
            adapter.getItem(1).visible.set(true);
        }

        if (count > 2) {
            adapter.getItem(2).visible.set(true);
        }
    }

    /**
     * Same rule as highlightTopAdapterItems, applied to a list before it reaches the adapter, so
     * it must run after sorting.
     */
    private void highlightTopListItems(List<ShelfItemViewModel> items) {
        int count = items.size();
        if (count > 0) {
            items.get(0).visible.set(true);
        }

        if (count > 1) {
            items.get(1).visible.set(true);
        }

        if (count > 2) {
            items.get(2).visible.set(true);
        }
    }

    /**
     * Synchronized on this, the same lock parseHomePushes takes while swapping the list, because
     * the timer calls it on an io thread.
     */
    private synchronized void rotatePushText() {
        if (pushList != null) {
            if (pushList.isEmpty()) {
                return;
            }
            try {
                // Keeps the counter far from overflow: once past half of Integer.MAX_VALUE it
                // restarts at 0 and the next step makes it 1.
                if (pushIndex > Integer.MAX_VALUE / 2) {
                    pushIndex = 0;
                }
                // Incrementing before indexing means a fresh list of three starts at index 1, then
                // 2, then 0.
                pushIndex += 1;
                int count = pushList.size();
                int index = pushIndex % count;
                currentPush = pushList.get(index);
                if (currentPush != null)
                    pushText.set(" " + StringUtils.formatText(currentPush.getDesc()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Runs completeRefresh on the main thread so the adapter items and isRefreshing are changed
     * there, whichever thread the last deletion callback came from.
     */
    private void finishRefresh() {
        Observable.create(this::completeRefresh)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {

                }, (e) -> {
                    e.printStackTrace();
                }, () -> {

                });
    }

    private void completeRefresh(ObservableEmitter emitter) throws Exception {
        highlightTopAdapterItems();
        isRefreshing.set(false);
        emitter.onComplete();
    }

    private void setSigned(Boolean signed) throws Exception {
        signedToday.set(signed);
    }

    /**
     * In the local list view (-3) this opens the add screen; otherwise it posts an app event and a
     * TabTypeHolder whose tab comes from the pocket type: 1 to 1, 2 to 0, 3 to 2, 4 to 3, anything
     * else to 0.
     */
    private void handlePocketAddClick(View view) {
        if (selectedPocketIndex == -3) {
            CommonUtils.startActivity(view.getContext(), ShuJiaAddActivity.class);
        } else {
            app.event.EventBus.post(new EventMessage(28, 1));
            // The type lookup uses PocketManager's fresh pocket list, not the pockets field, so
            // both must keep the same order for the index to match.
            List<Pocket> pockets = PocketManager.getInstance().queryPockets(true);
            if (selectedPocketIndex >= 0) {
                int type = pockets.get(selectedPocketIndex).getType();
                switch (type) {
                    case 1:
                        EventBus.getDefault().post(new TabTypeHolder(1));
                        break;
                    case 2:
                        EventBus.getDefault().post(new TabTypeHolder(0));
                        break;
                    case 3:
                        EventBus.getDefault().post(new TabTypeHolder(2));
                        break;
                    case 4:
                        EventBus.getDefault().post(new TabTypeHolder(3));
                        break;
                    default:
                        EventBus.getDefault().post(new TabTypeHolder(0));
                        break;
                }
            } else {
                EventBus.getDefault().post(new TabTypeHolder(0));
            }

        }
    }

    /**
     * Flips the checkbox and then applies the new value to every item and to showSelectAll, so all
     * three stay equal.
     */
    private void toggleSelectAll(View view) {
        selectAllChecked.set(!selectAllChecked.get());
        setAllItemsSelected(selectAllChecked.get());
        showSelectAll.set(selectAllChecked.get());
    }

    private void deleteSelectedClick(View view) {
        deleteSelected();
    }

    /**
     * The sign-in container asks for login when no account exists; the history icon also records
     * an analytics event; the more icon is passed on as signal 11.
     */
    private void handleIconClick(View view) {
        switch (view.getId()) {
            case R.id.sign_container:
                if (!AccountManager.getInstance().hasAccount()) {
                    AppNavigator.showLoginRequired(view.getContext());
                    return;
                }
                AppNavigator.openWelfareCenter(view.getContext());
                break;
            case R.id.shelf_button_icon_history:
                CommonUtils.startActivity(view.getContext(), MyRecordActivity.class);
                AnalyticsUtils.onEventWithStat(SfReaderApplication.getInstance(), "count_shelf_reader_hisotry");
                break;
            case R.id.shelf_button_icon_download:
                AppNavigator.openFragmentContainer(view.getContext(), 4);
                break;
            case R.id.shelf_button_icon_more:
                sendSignal(11);
                break;
        }
    }

    /**
     * Notifies only the rows whose refreshInPocket reports a change, so unchanged rows are not
     * redrawn.
     */
    private void refreshItemStates(Long aLong) throws Exception {
        for (int i = 0; i < adapter.getItemCount(); ++i) {
            ShelfItemViewModel item = adapter.getItem(i);
            if (item.refreshInPocket()) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    private boolean hasPendingUpdates() {
        return PocketManager.getInstance().getPocketEntityCount(0) > 0;
    }

    /**
     * On success with a non-empty "pocketLoopPush" array it parses the array and caches its text
     * for getRefreshInterval; on failure it parses cachedPushJson instead and emits nothing, so
     * subscribers see only completion.
     */
    private ObservableSource<ApiResult> fetchHomePush(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONObject json = (JSONObject) result.getData();
            if (json != null) {

                JSONArray array = json.optJSONArray("pocketLoopPush");

                // A missing or empty array leaves both the current pushes and the cache untouched
                // and passes the result on unchanged.
                if (array == null || array.length() <= 0) {
                    return Observable.just(result);
                }

                parseHomePushes(array);
                CacheManager.getInstance().put(getPushCacheKey(),
                        array.toString(),
                        getRefreshInterval());
            }
            return Observable.just(result);
        } else {

            if (!TextUtils.isEmpty(cachedPushJson)) {
                JSONArray array = null;
                try {
                    array = new JSONArray(cachedPushJson);
                    parseHomePushes(array);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return Observable.empty();
    }

    /**
     * Counterpart of onDeletedFromPocket for local novels; the emitted value is ignored.
     */
    private void onLocalNovelDeleted(Object obj) throws Exception {
        int count = loadCounter.decrementAndGet();
        if (count <= 0) {
            finishRefresh();
        }
    }

    private void onTimerTick(Long aLong) throws Exception {
        rotatePushText();
    }

    /**
     * Both outcomes decrement the counter alike, as in onDeletedFromPocket.
     */
    private void onDeletedFromAllPockets(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            int count = loadCounter.decrementAndGet();
            if (count <= 0) {
                finishRefresh();
            }
        } else {
            int count = loadCounter.decrementAndGet();
            if (count <= 0) {
                finishRefresh();
            }
        }
    }

    private void onDeleteFailed(Throwable e) throws Exception {
        int count = loadCounter.decrementAndGet();
        if (count <= 0) {
            finishRefresh();
        }
        e.printStackTrace();
    }

    /**
     * Compares the time saved under the story key after the last successful status 1 event with
     * now; auto refresh runs only when that gap is larger than 300.
     */
    private boolean shouldAutoRefresh() {
        //判断离上次创建时间差是否够长
        String datetime = SfReaderApplication.getPreferenceString(getStoryCacheKey());
        long diff = PaintUtils.getTimeDiff(datetime, PaintUtils.getCurrentTime());
        return isAutoRefreshEnabled() && diff > getRefreshInterval();
    }

    /**
     * Builds a new list and swaps it in whole, so the timer never sees a half-filled pushList.
     */
    private void parseHomePushes(JSONArray array) {

        List<HomePush> items = new ArrayList<>();

        for (int i = 0; i < array.length(); ++i) {

            JSONObject obj = array.optJSONObject(i);
            // Entries that are not JSON objects are skipped.
            if (obj == null) {
                continue;
            }

            HomePush push = new HomePush();

            String type = obj.optString("type");

            // Entries typed "iosweb" or "ioscontest" are dropped and never shown.
            if (TextUtils.equals(type, "iosweb") ||
                    TextUtils.equals(type, "ioscontest")) {
                continue;
            }

            // An "androidcontest" entry is not shown in the rotation; its link, description and
            // image URL are stored in the cache under fixed keys instead.
            if (TextUtils.equals(type, "androidcontest")) {
                CacheManager.getInstance().putString("androidcontest",
                        obj.optString("link"));
                CacheManager.getInstance().putString("androidcontestdesc",
                        obj.optString("desc"));
                CacheManager.getInstance().putString("androidcontestimgUrl",
                        obj.optString("imgUrl"));
                continue;
            }

            push.setImgUrl(obj.optString("imgUrl"));
            push.setLink(obj.optString("link"));
            push.setType(type);
            push.setDesc(obj.optString("desc"));

            items.add(push);
        }

        synchronized (this) {
            this.pushList.clear();
            this.pushList.addAll(items);
        }

        // Rotates at once so new text appears without waiting for the next two-second tick.
        rotatePushText();
    }

    /**
     * The flatMap runs on an io thread, so parsing and cache writes stay off the main thread.
     */
    private Observable<ApiResult> requestHomePush() {
        return NovelCacheManager.getInstance().getHomePush()
                .observeOn(Schedulers.io())
                .flatMap((result) -> fetchHomePush(result));

    }

    /**
     * Uses the cached push array when present; an empty cache or JSON that does not parse falls
     * back to a network request.
     */
    public void loadCachedPush() {
        cachedPushJson = CacheManager.getInstance().getString(getPushCacheKey());

        if (TextUtils.isEmpty(cachedPushJson)) {
            refreshHomePush();
        } else {
            JSONArray array = null;
            try {
                array = new JSONArray(cachedPushJson);
                parseHomePushes(array);
            } catch (JSONException e) {
                refreshHomePush();
                e.printStackTrace();
            }
        }
    }

    public void setPocketIndex(int pocketIndex) {
        this.selectedPocketIndex = pocketIndex;
    }

    public void setAllItemsSelected(boolean isSeleted) {
        for (int i = 0; i < adapter.getItemCount(); ++i) {
            adapter.getItem(i).selected.set(isSeleted);
        }
    }

    /**
     * Reloads at most once for each status 6 event, because the flag is cleared before reloading.
     */
    public void refreshIfNeeded() {
        if (needsRefresh) {
            needsRefresh = false;
            reloadCurrentPocket();
        }
    }

    /**
     * Ticks every two seconds on an io thread; errors end the timer silently, and no other method
     * here restarts it.
     */
    public void startTimer() {
        timerDisposable = Observable.interval(2, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onTimerTick, (e) -> {

                }, () -> {

                });
    }

    /**
     * For each selected item it removes the row, then starts a deletion whose kind depends on
     * itemType and selectedPocketIndex. Each asynchronous job adds one to loadCounter and
     * subtracts one when it ends, and the job that brings it to zero calls finishRefresh.
     */
    public void deleteSelected() {
        isRefreshing.set(true);
        if (loadCounter == null) {
            loadCounter = new AtomicCounter(0);
        } else {
            loadCounter.getAndReset();
        }
        int deleteCount = 0;
        for (int i = 0; i < adapter.getItemCount(); ++i) {
            ShelfItemViewModel item = adapter.getItem(i);
            if (item != null && item.selected.get()) {
                deleteCount += 1;
                // Removing shifts later rows up one place, so the index is stepped back below to
                // look at the row that moved into this position.
                adapter.removeItemAt(i);
                int type = item.itemType.get();
                switch (type) {
                    // Type 2 items are local novels, deleted on an io thread with one dummy value
                    // emitted to report completion.
                    case 2:
                        loadCounter.incrementAndGet();
                        Observable ob = Observable.create((e) -> {
                            NovelCacheManager.getInstance().deleteLocalNovel(item.getLocalNovel());
                            e.onNext(0);
                            e.onComplete();
                        });
                        ob.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((obj) -> {
                                    onLocalNovelDeleted(obj);
                                }, (e) -> {
                                    onDeleteFailed((Throwable) e);
                                }, () -> {

                                });
                        break;
                    // Type 3 items are removed from every pocket in the default view (-1), or only
                    // from the chosen pocket when the index is valid; the cache entry is removed
                    // at once, without waiting for the server.
                    case 3:
                        if (selectedPocketIndex == -1) {
                            Novel novel = item.getNovel();
                            if (novel != null) {
                                loadCounter.incrementAndGet();
                                PocketManager.getInstance().deleteNovelFromAllPockets(novel.getNovelId())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(this::onDeletedFromAllPockets, this::onDeleteFailed, () -> {
                                        });
                                NovelCacheManager.getInstance().removeNovel(novel, 0L);
                            }
                        } else {
                            if (selectedPocketIndex >= 0 && pockets.size() > selectedPocketIndex) {
                                Pocket pocket = pockets.get(selectedPocketIndex);
                                Novel novel = item.getNovel();
                                if (novel != null && pocket != null) {
                                    loadCounter.incrementAndGet();
                                    PocketManager.getInstance().deleteNovelFromPocket(pocket.getPocketId(), novel.getNovelId())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(this::onDeletedFromPocket, this::onDeleteFromPocketFailed, () -> {
                                            });
                                    NovelCacheManager.getInstance().removeNovel(novel, pocket.getPocketId());
                                }
                            }
                        }
                        break;
                }
                i -= 1;
            }
        }
        // When nothing asynchronous was started, for example no type 2 or 3 items were selected,
        // no callback will ever call finishRefresh, so it is called here.
        int count = loadCounter.get();
        if (count <= 0) {
            finishRefresh();
        }

        // Signal 2 is sent only when at least one row was removed.
        if (deleteCount > 0) {
            sendSignal(2);
        }
    }

    /**
     * Subscribes only to trigger the request; any result or error is ignored here.
     */
    public void refreshHomePush() {
        requestHomePush().observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {

        }, (e) -> {

        }, () -> {

        });
    }

    /**
     * Returns every item to normal display, clears all selections and both select-all flags.
     */
    public void exitEditMode() {
        editMode.set(false);

        normalMode = true;
        for (int i = 0; i < adapter.getItemCount(); ++i) {
            ShelfItemViewModel item = adapter.getItem(i);
            item.editing.set(!normalMode);
            item.selected.set(false);
        }

        selectAllChecked.set(false);
        showSelectAll.set(false);
    }

    /**
     * Logged-out users are shown as not signed in; when checkSignToday is false the flag is set
     * later from fetchSignedToday, otherwise it is set to true at once.
     */
    public void onSignClick() {
        if (AccountManager.getInstance().hasAccount()) {
            if (SfSignPicker.checkSignToday() == false) {
                SfSignPicker.fetchSignedToday()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((value) -> {
                            setSigned(value);
                        }, (e) -> {
                            e.printStackTrace();
                        }, () -> {
                        });
                return;
            }
            signedToday.set(true);
        } else {
            signedToday.set(false);
        }
    }

    @Deprecated
    public void loadSpecialPocket(int pocketType, long pocketId) {
        if (3 != pocketType) {
            return;
        }

        if (!AccountManager.getInstance().hasAccount()) {
            return;
        }

        List<ShelfItemViewModel> viewModels = new ArrayList<>();

        if (!viewModels.isEmpty()) {
            ShelfItemViewModel item = new ShelfItemViewModel(!normalMode, selectedPocketIndex);
            item.setActivity(activity);
            viewModels.add(item);
        }

        Collections.sort(viewModels);

        highlightTopListItems(viewModels);

        showItems(viewModels);
    }

    /**
     * Lists novels of type 1 or 4 from pocket 0. Type 0 sorts with ShelfItemComparator and any
     * other value by update time; an extra item from the two-argument constructor is added only
     * when the list is not empty.
     */
    public void loadPocketsSorted(int type) {
        if (!AccountManager.getInstance().hasAccount()) {
            return;
        }

        List<ShelfItemViewModel> viewModels = new ArrayList<>();
        List<Novel> items = NovelCacheManager.getInstance().getNovelsInPocket(0L);
        List<Novel> novels = new ArrayList<>();
        for (Novel novel : items) {
            if (novel.getType() == 1 ||
                    novel.getType() == 4) {
                novels.add(novel);
            }
        }
        for (Novel novel : novels) {
            ShelfItemViewModel viewModel = new ShelfItemViewModel(novel, selectedPocketIndex, !normalMode);
            viewModel.setActivity(activity);
            viewModels.add(viewModel);
        }
        if (!viewModels.isEmpty()) {
            ShelfItemViewModel item = new ShelfItemViewModel(!normalMode, selectedPocketIndex);
            item.setActivity(activity);
            viewModels.add(item);
        }
        if (type == 0) {
            Collections.sort(viewModels, new ShelfItemComparator());
        } else {
            Collections.sort(viewModels, new UpdateTimeComparator());
        }
        highlightTopListItems(viewModels);

        showItems(viewModels);
    }

    /**
     * Only pocket types 2 and 4 are loaded here; others return without touching the adapter,
     * leaving what it showed before.
     */
    public void loadPocketItems(int pocketType, long pocketId) {
        if (pocketType != 2 &&
                pocketType != 4) {
            return;
        }

        if (!AccountManager.getInstance().hasAccount()) {
            return;
        }

        List<ShelfItemViewModel> viewModels = new ArrayList<>();
        List<Novel> items = NovelCacheManager.getInstance().getNovelsInPocket(pocketId);
        List<Novel> novels = new ArrayList<>();
        for (Novel novel : items) {
            if (novel.getType() == 1 ||
                    novel.getType() == 4) {
                novels.add(novel);
            }
        }
        for (Novel novel : novels) {
            ShelfItemViewModel viewModel = new ShelfItemViewModel(novel, selectedPocketIndex, !normalMode);
            viewModel.setActivity(activity);
            viewModels.add(viewModel);
        }
        if (!viewModels.isEmpty()) {
            ShelfItemViewModel item = new ShelfItemViewModel(!normalMode, selectedPocketIndex);
            item.setActivity(activity);
            viewModels.add(item);
        }
        // Uses the item view models' natural ordering, unlike loadPocketsSorted, which passes a
        // comparator.
        Collections.sort(viewModels);
        highlightTopListItems(viewModels);

        showItems(viewModels);
    }

    /**
     * Wraps every cached NovelItem with the current pocket index and editing flag; the list is not
     * sorted here.
     */
    public List<ShelfItemViewModel> buildItemViewModels() {
        List<ShelfItemViewModel> viewModels = new ArrayList<>();
        List<NovelItem> items = NovelCacheManager.getInstance().getNovelItems();
        for (NovelItem item : items) {
            ShelfItemViewModel viewModel = new ShelfItemViewModel(item, selectedPocketIndex, !normalMode);
            viewModel.setActivity(activity);
            viewModels.add(viewModel);
        }
        return viewModels;
    }

    public ShelfAdapter getAdapter() {
        return adapter;
    }

    /**
     * Stops at the first selected item, so the result means at least one is selected.
     */
    public boolean hasSelectedItems() {
        for (int i = 0; i < adapter.getItemCount(); ++i) {
            ShelfItemViewModel item = adapter.getItem(i);
            if (item != null && item.selected.get()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unregisters from EventBus and stops the push timer; other work that is still running is not
     * cancelled here.
     */
    @Override
    public void close() {
        super.close();
        EventBus.getDefault().unregister(this);
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    @Deprecated
    public void loadDefaultItems() {
        List<ShelfItemViewModel> viewModels = new ArrayList<>();
        //本地数据添加到小说数据中
        viewModels.addAll(buildItemViewModels());

        // As in the other loaders, the extra item is added only when there is at least one real
        // item, so an empty list still shows STATE_EMPTY.
        if (!viewModels.isEmpty()) {
            ShelfItemViewModel item = new ShelfItemViewModel(!normalMode, selectedPocketIndex);
            item.setActivity(activity);
            viewModels.add(item);
        }
        Collections.sort(viewModels);
        highlightTopListItems(viewModels);
        showItems(viewModels);
    }

    public int getSelectedPocketIndex() {
        return selectedPocketIndex;
    }

    /**
     * The order matters: reloadCurrentPocket clears isRefreshing first, so the following
     * startRefresh is not skipped by its guard.
     */
    public void reloadShelf() {
        reloadCurrentPocket();
        startRefresh(true);
    }

    /**
     * Returns true, which makes requestRefresh send signal 0 instead of syncing, when there is no
     * network or, on a non-forced refresh, when PocketManager counts at least one entity for 0; a
     * forced refresh with a network returns false.
     */
    public boolean shouldRefreshNetwork(boolean refresh) {
        if (!AppUtils.isNetworkAvailable()) {
            return true;
        }

        return refresh ? false : hasPendingUpdates();
    }

    public boolean getNormalMode() {
        return normalMode;
    }

    /**
     * Status 1 records the refresh time on success and sends signal 0; status 2 refreshes rows
     * after 200 ms if the adapter has items; status 5 reloads on the main thread; status 6 in the
     * default view only sets needsRefresh.
     */
    @Subscribe
    public void onShelfRefresh(StatusResult event) {
        if (event.getStatus() == 1) {
            if (event.isSuccess()) {
                SfReaderApplication.putPreferenceString(getStoryCacheKey(), PaintUtils.getCurrentTime());
            }
            sendSignal(0);
        }

        if (event.getStatus() == 2) {
            if (adapter.getItemCount() == 0) {
                return;
            }

            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> refreshItemStates(o), e -> e.printStackTrace(), () -> {
                    });
        }
        if (event.getStatus() == 5) {
            StringUtils.runOnMainThread(this::reloadCurrentPocket);
        }
        if (event.getStatus() == 6 && selectedPocketIndex == -1) {
            needsRefresh = true;
        }
    }

    /**
     * The isRefreshing check keeps a second refresh from starting while one is running; the flag
     * is cleared by completeRefresh or reloadCurrentPocket.
     */
    public void startRefresh(boolean refresh) {
        if (isRefreshing.get()) {
            return;
        }

        isRefreshing.set(true);
        requestRefresh(refresh);
    }

    public void refreshAfterResume() {
        if (shouldAutoRefresh()) {
            startRefresh(true);
        }
    }

    /**
     * Clears the spinner and the empty state, then picks the loader from selectedPocketIndex; an
     * index past the end of pockets leaves the screen unchanged.
     */
    public void reloadCurrentPocket() {
        isRefreshing.set(false);
        errorType.set(EmptyLayout.STATE_GONE);
        if (selectedPocketIndex == -1) {
            loadPocketsSorted(0);
            return;
        }

        if (selectedPocketIndex == -2) {
            loadPocketsSorted(1);
            return;
        }

        if (selectedPocketIndex == -3) {
            loadDefaultItems();
            return;
        }

        if (selectedPocketIndex >= pockets.size()) {
            return;
        }

        Pocket pocket = pockets.get(selectedPocketIndex);

        switch (pocket.getType()) {
            case 2:
                loadPocketItems(pocket.getType(), pocket.getPocketId());
                break;
            // This case passes selectedPocket rather than the pocket read from the list, so
            // selectedPocket must be set before a type 3 pocket is shown.
            case 3:
                loadSpecialPocket(selectedPocket.getType(), selectedPocket.getPocketId());
                break;
            case 4:
                loadPocketItems(pocket.getType(), pocket.getPocketId());
                break;
        }
    }

    public void requestRefresh(boolean refresh) {
        //先判断是否是需要刷新网络的情况
        if (shouldRefreshNetwork(refresh)) {
            sendSignal(0);
        } else {
            // Without an account nothing is started, and isRefreshing stays set until some other
            // path clears it.
            if (AccountManager.getInstance().hasAccount()) {
                NovelSyncManager.getInstance().startSync();
            }
        }
    }

    private String getStoryCacheKey() {
        return "SHEET_CACHE_STORY_FRAGMENT";
    }

    private String getPushCacheKey() {
        return pushCacheKey;
    }

    /**
     * 300, used both as the cache lifetime of the push array and as the threshold in
     * shouldAutoRefresh.
     */
    public long getRefreshInterval() {
        return 5 * 60;
    }

    public boolean isAutoRefreshEnabled() {
        return true;
    }
}
