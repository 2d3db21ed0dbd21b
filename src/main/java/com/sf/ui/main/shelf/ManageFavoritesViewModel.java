/*
 * Backs a screen that lists shelf entries, lets the user select them, and removes them from the
 * shelf or moves them into pockets through PocketManager requests. Lists come either from cached
 * novels of a pocket (loadPockets and loadPocketItems, both ending in setItems) or from
 * FavoriteListBuilder (loadFavorites). Bulk actions walk adapter.getItems() and read the selected
 * flag of each ShelfItemViewModel, whether bare or wrapped in a ManageFavoriteBean. Network work
 * runs on the io scheduler, and results are handled on the Android main thread, where toasts are
 * shown and startRefresh or sendSignal is called. The constructor registers the instance on the
 * default EventBus and close unregisters it; in between, StatusResult events trigger reloads or
 * in-place row refreshes.
 */
package com.sf.ui.main.shelf;


import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.main.shelf.manage.ManageFavoriteBean;
import com.sf.ui.main.shelf.pocket.ShelfItemViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.ui.EmptyLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.event.model.StatusResult;

import app.model2.Novel;
import app.model2.NovelItem;
import app.model2.Pocket;
import app.model2.PocketIdList;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.reader.NovelCacheManager;
import app.reader.NovelSyncManager;
import app.reader.PocketManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util3.AppUtils;
import app.util3.PaintUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pocket.ui.FavoriteListBuilder;

import app.net.ApiResult;

public class ManageFavoritesViewModel extends BaseViewModel implements ShelfItemViewModel.SelectionCallback {
    /**
     * Settings key for the move tip; dismissTip writes false under it, so showTip starts false on
     * later screens.
     */
    private static final String tipKey = "pocket_move_to_tip";
    /**
     * Settings key read by needsComicTip, with true as the default, and cleared by
     * dismissComicTip.
     */
    public static final String comicTipKey = "pocket_move_to_with_alubm_comic_tip";

    /**
     * Index into the pocket list, or -1 or -2 for the two lists loadCurrentPocket builds from
     * pocket 0.
     */
    private int pocketIndex = -1;
    private List<Pocket> pockets;
    private Pocket novelPocket;
    private Pocket albumPocket;
    private Pocket comicPocket;

    /**
     * Nothing in this class assigns it, so item view models here are built with true as their
     * third argument.
     */
    private boolean excludeAlbums = false;

    private ManageAdapter adapter;
    private Activity hostActivity;
    private FavoriteListBuilder favoriteLoader;

    public final ObservableBoolean pocketValid = new ObservableBoolean(false);
    public final ObservableField<String> selectAllText = new ObservableField<>("");
    public final ObservableField<String> selectedCountText = new ObservableField<>("请选择作品");
    public final ObservableBoolean deleteMode = new ObservableBoolean(false);
    public final ObservableBoolean showTip = new ObservableBoolean(false);
    /**
     * Follows only the toolbar toggle; selection changes on single rows do not update it.
     */
    public boolean selectedAll = false;

    /**
     * Public listener fields let the layout bind handlers directly, and each one forwards to a
     * private method below.
     */
    public View.OnClickListener tipClickListener = this::onTipClicked;
    public SwipeRefreshLayout.OnRefreshListener refreshListener = this::onRefreshRequested;
    public View.OnClickListener backClickListener = this::closeView;
    public View.OnClickListener toolbarClickListener = this::onToolbarClicked;
    public View.OnClickListener bottomClickListener = this::onBottomClicked;

    /**
     * Takes the pocket list and the comic and album pockets from PocketManager once, here;
     * getNextPocket indexes this list.
     */
    public ManageFavoritesViewModel(Activity host, int pocketIndexIn) {
        hostActivity = host;
        this.pocketIndex = pocketIndexIn;

        adapter = new ManageAdapter(host);
        pockets = PocketManager.getInstance().getPockets(false);
        comicPocket = PocketManager.getInstance().getComicPocket();
        albumPocket = PocketManager.getInstance().getAlbumPocket();
        // Any index from -2 upward counts as valid, so 3 is valid even when pockets has two
        // entries; in that case novelPocket stays null.
        pocketValid.set(pocketIndexIn >= 0 || pocketIndexIn == -1 || pocketIndexIn == -2);
        if (pocketIndexIn >= 0 && pocketIndexIn < pockets.size()) {
            novelPocket = pockets.get(pocketIndexIn);
        }
        selectAllText.set(StringUtils.localize("全选"));
        // The tip shows only while its stored flag is still true (true when never written) and the
        // index is valid.
        showTip.set( AppSettingManager.getInstance().getBoolean(tipKey, true) && pocketValid.get());
        // Pairs with the unregister in close; until close runs, EventBus holds this instance and
        // delivers StatusResult events to onShelfRefresh.
        EventBus.getDefault().register(this);
        favoriteLoader = new FavoriteListBuilder(host);
    }

    private void onTipClicked(View v){
        dismissTip();
    }
    private void onRefreshRequested(){
        startRefresh(true);
    }
    private void closeView(View v) {
        if ( hostActivity != null) hostActivity.finish();
    }
    /**
     * The select button toggles between selecting every row and clearing every row; after either,
     * the count text is recomputed and the tip is dismissed.
     */
    private void onToolbarClicked(View view){
        switch (view.getId()){
            case R.id.manage_fav_delete:
                deleteMode.set(true);
                break;
            case R.id.manage_fav_select:
                if (!selectedAll) {
                    selectAllText.set(StringUtils.localize("反选"));
                    selectedAll = true;
                    selectAllItems(true);
                } else {
                    selectAllText.set(StringUtils.localize("全选"));
                    selectedAll = false;
                    selectAllItems(false);
                }
                updateSelectedCount();
                dismissTip();
                break;
        }
    }
    private void onBottomClicked(View view){
        switch (view.getId()){
            case R.id.shelf_button_cancel_delete:
                // Cancel only leaves delete mode; the selected flags stay as they are.
                deleteMode.set(false);
                break;
            case R.id.shelf_button_cancel_sure:
                // Delete mode ends here only through removeSelectedFromShelf, either at once when
                // nothing is selected or after its requests complete.
                removeSelectedFromShelf();
                dismissTip();
                break;
        }
    }

    /**
     * Handles the create-pocket reply: on success it sends signal 2, reads pocketId from the JSON
     * data and moves the current selection there; optLong gives 0 for a missing key, so a missing
     * or non-positive id skips the move.
     */
    private void onMoveResult(ApiResult r) throws Exception {
        if (r.isSuccess()){
            sendSignal(2);
            long pocketId = ((JSONObject) r.getData()).optLong("pocketId");
            if (pocketId > 0 ){
                moveSelectedToPocketChecked(pocketId);
            }
        } else {
            ToastUtil.showResult(r, ToastUtil.ToastType.ERROR);
        }
    }
    /**
     * All four reload methods do the same two steps; startRefresh is skipped while a refresh is
     * running, but signal 2 is still sent.
     */
    private void reloadAfterMoveNovel() throws Exception {
        startRefresh(true);
        sendSignal(2);
    }
    private void reloadAfterMoveComic() throws Exception {
        startRefresh(true);
        sendSignal(2);
    }
    private void reloadAfterMoveAlbum() throws Exception {
        startRefresh(true);
        sendSignal(2);
    }
    private void reloadAfterMoveMixed() throws Exception {
        startRefresh(true);
        sendSignal(2);
    }

    /**
     * Reached only when both merged removal streams complete without error; leaves delete mode and
     * forces a reload.
     */
    private void onRemoveSuccess() throws Exception {
        deleteMode.set(false);
        ToastUtil.showText(StringUtils.localize("操作完成，正在刷新..."));
        startRefresh(true);
    }

    /**
     * Joins ids with commas, e.g. [5, 9] becomes "5,9". An empty list yields an already-successful
     * result instead of a request, so the merge in removeSelectedFromShelf can still complete and
     * reach onRemoveSuccess.
     */
    private Observable<ApiResult> fetchNovelsByIds(List<Long> list) {
        if (list.isEmpty()) {
            return Observable.just(ApiResult.success(""));
        }
        StringBuilder ids = new StringBuilder();
        for (int i = 0;i < list.size(); i++) {
            if (i != 0) {
                ids.append(",");
            }
            ids.append(list.get(i));
        }
        return PocketManager.getInstance().removeNovels(ids.toString());
    }
    /**
     * Same joining as fetchNovelsByIds, but the string is sent to removeAlbums;
     * removeSelectedFromShelf passes its comic id list here.
     */
    private Observable<ApiResult> fetchAlbumsByIds(List<Long> list) {
        if (list.isEmpty()) {
            return Observable.just(ApiResult.success(""));
        }
        StringBuilder ids = new StringBuilder();
        for (int i = 0;i < list.size(); i++) {
            if (i != 0) {
                ids.append(",");
            }
            ids.append(list.get(i));
        }
        return PocketManager.getInstance().removeAlbums(ids.toString());
    }

    /**
     * Second step of a mixed move: the first reply is ignored and the given ids are moved with
     * pocket type 4.
     */
    private ObservableSource<ApiResult> chainMoveComics(long pocketId, String comicsIds, ApiResult result) throws Exception {
        return moveItemsRequest(pocketId, 4,
                comicsIds);
    }
    /**
     * Splits the selected type-3 rows into two id lists by novel type and sends both removals in
     * parallel.
     */
    private void removeSelectedFromShelf() {
        // Local pocket id lists are matched against pockets of type 2 and 4, so an item can also
        // land in the other removal list.
        List<PocketIdList> localPockets = NovelCacheManager.getInstance().getPocketIdLists();
        List<Pocket> pockets = PocketManager.getInstance().getPockets(true);

        // Each pocket's id list is wrapped in commas so that ",id," lookups match whole ids only
        StringBuilder comicPocketIds = new StringBuilder();
        StringBuilder albumPocketIds = new StringBuilder();
        for (Pocket item : pockets) {
            // For each type-2 pocket, findPocketName returns the cached id string; "12,34" becomes
            // ",12,34,", so a later contains(",34,") matches id 34 but contains(",3,") does not.
            if (item.getType() == 2) {
                String name = findPocketName(localPockets, item.getId());
                if (!TextUtils.isEmpty(name)) {
                    comicPocketIds.append(",");
                    comicPocketIds.append(name);
                    comicPocketIds.append(",");
                }
            }
            if (item.getType() == 4) {
                String name = findPocketName(localPockets, item.getId());
                if (!TextUtils.isEmpty(name)) {
                    albumPocketIds.append(",");
                    albumPocketIds.append(name);
                    albumPocketIds.append(",");
                }
            }
        }

        String allComicNames = comicPocketIds.toString();
        String allAlbumNames = albumPocketIds.toString();
        List<BaseViewModel> items = adapter.getItems();
        List<Long> comicIdList = new ArrayList<>();
        List<Long> novelIdList = new ArrayList<>();
        for (BaseViewModel item : items) {
            if (item instanceof ShelfItemViewModel ) {
                ShelfItemViewModel vm = (ShelfItemViewModel) item;
                if (vm.selected.get() && vm.itemType.get() == 3) {
                    // Novel types 1 and 4 go to the novel list, and also to the comic list when
                    // listed in a type-2 pocket; other types go to the comic list, and also to the
                    // novel list when listed in a type-4 pocket.
                    if (vm.getNovel().getType() == 1
                            || vm.getNovel().getType() == 4) {
                        novelIdList.add(vm.getNovel().getId());
                        if (allComicNames.contains("," + vm.getNovel().getId() +",")) {
                            comicIdList.add(vm.getNovel().getId());
                        }
                    } else {
                        comicIdList.add(vm.getNovel().getId());
                        if (allAlbumNames.contains("," + vm.getNovel().getId() +",")) {
                            novelIdList.add(vm.getNovel().getId());
                        }
                    }
                }
            } else if (item instanceof ManageFavoriteBean) {
                // Wrapped rows follow the same rules; a bean without a view model is skipped.
                ManageFavoriteBean manageFavoriteBean = (ManageFavoriteBean) item;
                if (manageFavoriteBean.getShelfItemViewModel() != null) {
                    ShelfItemViewModel vm = manageFavoriteBean.getShelfItemViewModel();
                    if (vm.selected.get() && vm.itemType.get() == 3) {
                        if (vm.getNovel().getType() == 1
                                || vm.getNovel().getType() == 4) {
                            novelIdList.add(vm.getNovel().getId());
                            if (allComicNames.contains("," + vm.getNovel().getId() +",")) {
                                comicIdList.add(vm.getNovel().getId());
                            }
                        } else {
                            comicIdList.add(vm.getNovel().getId());
                            if (allAlbumNames.contains("," + vm.getNovel().getId() +",")) {
                                novelIdList.add(vm.getNovel().getId());
                            }
                        }
                    }
                }
            }
        }

        // With nothing selected, delete mode ends at once and no request is sent.
        if (comicIdList.isEmpty() && novelIdList.isEmpty()) {
            ToastUtil.showText(StringUtils.localize("请选择要移出书架的作品"));
            deleteMode.set(false);
            return;
        }

        // merge subscribes to both sources together. Each reply gets its own toast, and an error
        // from either ends the stream with one failure toast and no refresh.
        Observable.merge(
                fetchAlbumsByIds(comicIdList),
                fetchNovelsByIds(novelIdList)
        )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    ToastUtil.showResult(r, r.isSuccess() ? ToastUtil.ToastType.SUCCESS : ToastUtil.ToastType.ERROR);
                }, e -> {
                    ToastUtil.showText( StringUtils.localize("移出书架出错"));
                }, () -> onRemoveSuccess());
    }
    /**
     * Returns the comma-separated id string of the first entry with a matching pocket id, or null,
     * which the caller's isEmpty check treats like an empty string.
     */
    private static String findPocketName(List<PocketIdList> pockets, long pocketId){
        for (PocketIdList item : pockets) {
            if (item.getPocketId() == pocketId) return item.getIds();
        }
        return null;
    }

    /**
     * Runs on the main thread after the 200 ms timer; a row is re-bound only when refreshInPocket
     * reports true.
     */
    private void refreshVisibleItems(Long signal) throws Exception {
        for (int i = 0; i < adapter.getItemCount(); i ++) {
            if (adapter.getItem(i) instanceof ShelfItemViewModel) {
                if (((ShelfItemViewModel) adapter.getItem(i)).refreshInPocket()) {
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Persists the dismissal once; later calls do nothing while showTip is false.
     */
    private void dismissTip(){
        if (showTip.get()){
            AppSettingManager.getInstance().putBoolean(tipKey, false);
            showTip.set(false);
        }
    }
    /**
     * Used by shouldRefresh; true when PocketManager reports at least one pocket for argument 0.
     */
    private boolean hasPockets(){
        return PocketManager.getInstance().getPocketCount(0) > 0;
    }
    /**
     * Applies to bare view models and to those inside a ManageFavoriteBean; beans without one are
     * skipped.
     */
    private void selectAllItems(boolean value){
        List<BaseViewModel> items = adapter.getItems();
        for (BaseViewModel item : items) {
            if (item instanceof ShelfItemViewModel) {
                ((ShelfItemViewModel) item).selected.set(value);
            } else if (item instanceof ManageFavoriteBean) {
                ShelfItemViewModel vm = ((ManageFavoriteBean) item).getShelfItemViewModel();
                if (vm != null) vm.selected.set(value);
            }
        }
    }
    /**
     * Counts selected rows of both kinds; zero shows the prompt text, and any other count, e.g. 3,
     * is placed in the selected-count text.
     */
    private void updateSelectedCount(){
        int count = 0;
        List<BaseViewModel> items = adapter.getItems();
        for (BaseViewModel item : items) {
            if (item instanceof ShelfItemViewModel) {
                if (((ShelfItemViewModel) item).selected.get() ) count++;
            } else if (item instanceof ManageFavoriteBean) {
                ShelfItemViewModel vm = ((ManageFavoriteBean) item).getShelfItemViewModel();
                if (vm != null && vm.selected.get()) count++;
            }
        }
        if (count == 0) {
            selectedCountText.set(StringUtils.localize("请选择作品"));
        } else {
            selectedCountText.set(StringUtils.localize("已选" + count + "本"));
        }
    }
    /**
     * Each item gets this as its selection callback. An item matching the work stored in
     * AppSettingManager is preselected, a Novel by id and a NovelItem by reference.
     */
    public void setItems(List<ShelfItemViewModel> items){
        Object currentNovel = AppSettingManager.getInstance().getSelectedWork();
        for (ShelfItemViewModel item : items) {
            item.setCallback(this);
            Novel partialInfo = item.getNovel();
            NovelItem chapterInfo = item.getLocalNovel();
            if (partialInfo != null && currentNovel instanceof Novel) {
                long target = ((Novel)currentNovel).getId();
                if (partialInfo.getId() == target) {
                    item.selected.set(true);
                }
            } else if (chapterInfo != null && currentNovel instanceof NovelItem) {
                if (chapterInfo == currentNovel) {
                    item.selected.set(true);
                }
            }
        }
        adapter.clear();
        adapter.addAll(items);
        updateSelectedCount();
        // Clearing the stored work makes the preselection happen once; findPocketOfCurrentBook
        // must run before this to see it.
        AppSettingManager.getInstance().setSelectedWork(null);
        // An empty list shows the empty state; otherwise the empty layout is hidden.
        if (items.isEmpty()) {
            errorType.set(EmptyLayout.STATE_EMPTY);
        } else {
            errorType.set(EmptyLayout.STATE_GONE);
        }
    }
    /**
     * The same name is passed as both arguments, and the reply goes to onMoveResult, which moves
     * the selection into the new pocket.
     */
    public void createPocket(String name){
        PocketManager.getInstance().createPocket(name, name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> onMoveResult(r),
                        e -> {
                            L.e(e);
                            e.printStackTrace();
                            ToastUtil.showText(StringUtils.localize("移动失败"));
                        }, () ->{});
    }
    /**
     * Requests run on io and deliver on the main thread, so subscribers of this observable can
     * update the UI directly.
     */
    public Observable<ApiResult> moveItemsRequest(long pocketId, int pocketType, String itemIds) {
        return PocketManager.getInstance().moveToPocketByType(pocketId, pocketType, itemIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The isRefreshing check drops a request while one is running; this method does not clear the
     * flag itself.
     */
    public void startRefresh(boolean force) {
        if (isRefreshing.get()) return ;
        isRefreshing.set(true);
        loadData(force);
    }

    /**
     * -1 loads pocket 0 sorted by ShelfItemComparator and -2 loads the same pocket sorted by
     * update time; any other index picks from PocketManager's pockets after filtering.
     */
    public void loadCurrentPocket() {
        int index = pocketIndex;
        if (index == -1 ) {
            loadPockets(0);
        } else if (index == -2) {
            loadPockets(1);
        } else {
            // Drops pockets of type 1 or 3 and any pocket whose name equals the literal below;
            // e.g. pockets of types [1, 2, 4] leave [2, 4], so index 0 then means the type-2
            // pocket.
            List<Pocket> tmpList = PocketManager.getInstance().getPockets(true);
            List<Pocket> removed = new ArrayList<>();
            for (Pocket item : tmpList) {
                if (item.getType() != 1
                        && item.getType() != 3
                        && !item.getName().equals("未分类")) {
                    continue;
                }
                removed.add(item);
            }
            tmpList.removeAll(removed);
            // An index past the filtered list clears isRefreshing and returns here.
            if (pocketIndex >= tmpList.size()) {
                isRefreshing.set(false);
                return ;
            }
            Pocket pocket = tmpList.get(index);
            // Only pockets of type 2 or 4 are loaded; for any other type the current rows stay as
            // they are.
            if (pocket.getType() == 2
                    || pocket.getType() == 4) {
                this.loadPocketItems(pocket.getType(), pocket.getId());
            }
        }
        // Cleared here on every path that reaches it, including the -1 and -2 paths and a
        // logged-out early return inside loadPockets.
        isRefreshing.set(false);
    }
    /**
     * When offline, or when online with pockets and force false, this sends signal 0; when online
     * with force true or with no pockets, it starts a sync instead.
     */
    public void loadData(boolean force) {
        if (shouldRefresh(force)) {
            sendSignal(0);
        } else {
            NovelSyncManager.getInstance().refreshSync();
        }
    }
    /**
     * Returns without touching the list when logged out. Only novels of type 1 or 4 from pocket 0
     * become rows; type 0 sorts by ShelfItemComparator and any other value by update time.
     */
    public void loadPockets(int type) {
        if (!AccountManager.getInstance().isLoggedIn()) return;
        List<ShelfItemViewModel> list = new ArrayList<>();
        for (Novel item : NovelCacheManager.getInstance().getNovelsInPocket(0L)) {
            if (1 == item.getType()
                    || 4 == item.getType()) {
                ShelfItemViewModel book = new ShelfItemViewModel(item,  this.pocketIndex,
                        excludeAlbums ? false : true);
                book.setActivity(hostActivity);
                list.add(book);
            }
        }
        if (type == 0) {
            Collections.sort(list, new ShelfItemComparator());
        } else Collections.sort(list, new UpdateTimeComparator());
        // The first rows are marked visible before setItems hands the list to the adapter.
        highlightTopItems(list);
        setItems(list);
    }
    /**
     * Rows come from FavoriteListBuilder rather than the cache; no preselection happens here, but
     * the stored selected work is still cleared.
     */
    public void loadFavorites() {
        ArrayList<ManageFavoriteBean> array = favoriteLoader.buildFavoriteList();
        for (ManageFavoriteBean item : array) {
            ShelfItemViewModel vm = item.getShelfItemViewModel();
            if (vm != null) vm.setCallback(this);
        }
        adapter.clear();
        adapter.addAll(array);
        adapter.notifyDataSetChanged();
        updateSelectedCount();
        AppSettingManager.getInstance().setSelectedWork(null);
        if (array.isEmpty()) {
            errorType.set(EmptyLayout.STATE_EMPTY);
        } else {
            errorType.set(EmptyLayout.STATE_GONE);
        }
    }
    /**
     * Ignores any type other than 2 or 4 and returns while logged out; otherwise it filters like
     * loadPockets, always sorting with ShelfItemComparator.
     */
    public void loadPocketItems(int type, long id) {
        if (type != 2
                && type != 4) return ;
        if (!AccountManager.getInstance().isLoggedIn()) return;
        List<ShelfItemViewModel> list = new ArrayList<>();
        for (Novel item : NovelCacheManager.getInstance().getNovelsInPocket(id)) {
            if (1 == item.getType()
                    || 4 == item.getType()) {
                ShelfItemViewModel book = new ShelfItemViewModel(item,  this.pocketIndex,
                        excludeAlbums ? false : true);
                book.setActivity(hostActivity);
                list.add(book);
            }
        }
        Collections.sort(list, new ShelfItemComparator());
        highlightTopItems(list);
        setItems(list);
    }

    /**
     * Fixed preference key under which onShelfRefresh stores the cache stamp.
     */
    private String getCacheKey() {
        return "SHEET_CACHE_STORY_FRAGMENT";
    }

    /**
     * Status 1 reloads through signal 0 and stamps the cache only on success; status 2 refreshes
     * existing rows after 200 ms and is ignored while the adapter is empty. Other statuses do
     * nothing.
     */
    @Subscribe
    public void onShelfRefresh(StatusResult result) {
        if (result.getStatus() == 1) {
            if (result.isSuccess()) {
                SfReaderApplication.putPreferenceString(getCacheKey(), PaintUtils.getCacheStamp());
            }
            sendSignal(0);
        }
        if (result.getStatus() == 2) {
            if (adapter.getItemCount() == 0) return ;
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(res -> refreshVisibleItems(res), e-> e.printStackTrace()
                            , ()-> {});
        }

    }

    /**
     * Offline always gives true; online, the result is true only when pockets exist and force is
     * false.
     */
    public boolean shouldRefresh(boolean force) {
        if (!AppUtils.isNetworkAvailable()) return true;
        return hasPockets() && !force;
    }
    /**
     * Called back by each row whose selection changes; keeps the count text current and hides the
     * tip.
     */
    @Override
    public void onSelectionChanged(ShelfItemViewModel vm) {
        updateSelectedCount();
        dismissTip();
    }

    /**
     * Unregisters after the base close, so events stop arriving once the screen ends.
     */
    @Override
    public void close() {
        super.close();
        EventBus.getDefault().unregister(this);
    }

    public void dismissComicTip() {
        AppSettingManager.getInstance().putBoolean(comicTipKey, false);
    }

    /**
     * Returns false once the flag has been cleared. Otherwise it returns true when any bare
     * selected row has itemType 2, 4 or 5; rows inside a ManageFavoriteBean are not examined.
     */
    public boolean needsComicTip() {
        boolean needsTip = AppSettingManager.getInstance().getBoolean(comicTipKey, true);
        if (!needsTip) return needsTip;
        List<BaseViewModel> items = adapter.getItems();
        for (BaseViewModel item : items) {
            if (item instanceof ShelfItemViewModel) {
                ShelfItemViewModel vm = (ShelfItemViewModel) item;
                if (vm.selected.get()) {
                    if (vm.itemType.get() == 2
                            || (vm.itemType.get() != 3
                            && (vm.itemType.get() == 4
                            || vm.itemType.get() == 5)))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Moves all selected type-3 rows in one request without splitting them by type; on completion
     * it reloads and sends signal 2, whether or not the reply reported success.
     */
    @Deprecated
    public void moveSelectedToPocket(long pocketId) {
        // A non-positive id stops with a prompt before any selection is read.
        if ( pocketId <= 0) {
            ToastUtil.showText(StringUtils.localize("请选择要移动到的火袋"));
            return;
        }
        List<BaseViewModel> items = adapter.getItems();
        List<Long> idList = new ArrayList<>();
        for (BaseViewModel item : items) {
            if (item instanceof  ShelfItemViewModel) {
                ShelfItemViewModel model = (ShelfItemViewModel) item;
                if (model.selected.get() && model.itemType.get() == 3 ) {
                    idList.add(model.getNovel().getId());
                }
            } else if (item instanceof ManageFavoriteBean) {
                ManageFavoriteBean manageFavoriteBean = (ManageFavoriteBean) item;
                if (manageFavoriteBean.getShelfItemViewModel() != null) {
                    ShelfItemViewModel vm = manageFavoriteBean.getShelfItemViewModel();
                    if (vm.selected.get() && vm.itemType.get() == 3) {
                        idList.add(vm.getNovel().getId());
                    }
                }
            }
        }
        if (idList.isEmpty()) {
            ToastUtil.showText( StringUtils.localize("请选择要移动的作品"));
            return ;
        }
        StringBuilder ids = new StringBuilder();
        for (int i = 0;i < idList.size(); i++) {
            if (i != 0) {
                ids.append(",");
            }
            ids.append(idList.get(i));
        }
        PocketManager.getInstance().moveToPocket(pocketId, ids.toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    if (r.isSuccess()) {
                        ToastUtil.showText(StringUtils.localize("移入分类成功"));
                    } else if (!TextUtils.isEmpty(r.getMessage())){
                        ToastUtil.showResult(r, ToastUtil.ToastType.ERROR);
                    } else {
                        ToastUtil.showText(StringUtils.localize("移动失败"));
                    }
                }, e -> {
                    ToastUtil.showText(StringUtils.localize("移动失败"));
                }, this::reloadAfterMoveAlbum);

    }

    /**
     * Splits selected type-3 rows by novel type. Type 0 goes to the comic list and is sent with
     * pocket type 2; every other type goes to the novel list and is sent with pocket type 4.
     */
    public void moveSelectedToPocketChecked(long pocketId) {
        if ( pocketId <= 0) {
            ToastUtil.showText(StringUtils.localize("请选择要移动到的火袋"));
            return;
        }
        List<BaseViewModel> items = adapter.getItems();
        List<Long> comicList = new ArrayList<>();
        List<Long> novelList = new ArrayList<>();
        for (BaseViewModel item : items) {
            if (item instanceof  ShelfItemViewModel) {
                ShelfItemViewModel model = (ShelfItemViewModel) item;
                if (model.selected.get() && model.itemType.get() == 3 ) {
                    if (model.getNovel().getType() == 0) {
                        comicList.add(model.getNovel().getId());
                    } else {
                        novelList.add(model.getNovel().getId());
                    }
                }
            } else if (item instanceof ManageFavoriteBean) {
                ManageFavoriteBean manageFavoriteBean = (ManageFavoriteBean) item;
                if (manageFavoriteBean.getShelfItemViewModel() != null) {
                    ShelfItemViewModel vm = manageFavoriteBean.getShelfItemViewModel();
                    if (vm.selected.get() && vm.itemType.get() == 3) {
                        if (vm.getNovel().getType() == 0) {
                            comicList.add(vm.getNovel().getId());
                        } else {
                            novelList.add(vm.getNovel().getId());
                        }
                    }
                }
            }
        }
        if (comicList.isEmpty() && novelList.isEmpty()) {
            ToastUtil.showText( StringUtils.localize("请选择要移动的作品"));
            return ;
        }
        StringBuilder comicIds = new StringBuilder();
        for (int i = 0;i < comicList.size(); i++) {
            if (i != 0) {
                comicIds.append(",");
            }
            comicIds.append(comicList.get(i));
        }
        String comicIdString = comicIds.toString();
        StringBuilder novelIds = new StringBuilder();
        for (int i = 0;i < novelList.size(); i++) {
            if (i != 0) {
                novelIds.append(",");
            }
            novelIds.append(novelList.get(i));
        }
        String novelIdString = novelIds.toString();

        // Exactly one branch runs because at least one list is non-empty; e.g. id 7 of type 0 and
        // id 8 of type 1 give "7" and "8" and take the mixed branch.
        if (!TextUtils.isEmpty(comicIdString) && TextUtils.isEmpty(novelIdString)) {
            moveItemsRequest(pocketId, 2, comicIdString)
                    .subscribe( r -> {
                        if (r.isSuccess()) {
                            ToastUtil.showText(StringUtils.localize("移入分类成功"));
                        } else if (!StringUtils.isEmpty(r.getMessage())){
                            ToastUtil.showResult(r, ToastUtil.ToastType.ERROR);
                        } else {
                            ToastUtil.showText(StringUtils.localize("移动失败"));
                        }
                    }, e -> {
                        ToastUtil.showText(StringUtils.localize("移动失败"));
                    }, () -> this.reloadAfterMoveComic());
        } else if (TextUtils.isEmpty(comicIdString) && !TextUtils.isEmpty(novelIdString)) {
            moveItemsRequest(pocketId, 4, novelIds.toString())
                    .subscribe( r -> {
                        if (r.isSuccess()) {
                            ToastUtil.showText(StringUtils.localize("移入分类成功"));
                        } else if (!StringUtils.isEmpty(r.getMessage())){
                            ToastUtil.showResult(r, ToastUtil.ToastType.ERROR);
                        } else {
                            ToastUtil.showText(StringUtils.localize("移动失败"));
                        }
                    }, e -> {
                        ToastUtil.showText(StringUtils.localize("移动失败"));
                    }, () -> this.reloadAfterMoveNovel());
        } else if (!TextUtils.isEmpty(comicIdString) && !TextUtils.isEmpty(novelIdString)) {
            // 混合形式
            moveItemsRequest(pocketId, 2, comicIdString)
                    .flatMap(r -> {
                        // Runs once the type-2 reply arrives, whether or not it reported success;
                        // only the type-4 reply reaches the toast below, and an error from the
                        // first request skips this step.
                        return chainMoveComics(pocketId, novelIdString, r);
                    })
                    .subscribe(r -> {
                        if (r.isSuccess()) {
                            ToastUtil.showText(StringUtils.localize("移入分类成功"));
                        } else if (!StringUtils.isEmpty(r.getMessage())){
                            ToastUtil.showResult(r, ToastUtil.ToastType.ERROR);
                        } else {
                            ToastUtil.showText(StringUtils.localize("移动失败"));
                        }
                    }, e -> {
                        ToastUtil.showText(StringUtils.localize("移动失败"));
                    }, () -> this.reloadAfterMoveMixed());
        }
    }

    public ManageAdapter getAdapter() {
        return adapter;
    }

    public Pocket getAlbumPocket() {
        return albumPocket;
    }

    public Pocket getComicPocket() {
        return comicPocket;
    }

    /**
     * Returns the entry after pocketIndex in the list captured at construction, or null past
     * either end; e.g. -1 yields the first pocket and -2 yields null.
     */
    public Pocket getNextPocket() {
        int index = pocketIndex + 1;
        if (index >= 0 && index < pockets.size()) return pockets.get(pocketIndex + 1);
        return null;
    }

    public int getPocketIndex() {
        return pocketIndex;
    }

    public void setAlbumPocket(Pocket albumPocket) {
        this.albumPocket = albumPocket;
    }

    public void setComicPocket(Pocket comicPocket) {
        this.comicPocket = comicPocket;
    }

    public void setNovelPocket(Pocket novelPocket) {
        this.novelPocket = novelPocket;
    }

    /**
     * Changes only the index; pocketValid, novelPocket and showTip keep their constructor values.
     */
    public void setPocketIndex(int pocketIndex) {
        this.pocketIndex = pocketIndex;
    }

    /**
     * Marks at most the first three items visible; a shorter list has all of its items marked, and
     * no item is ever unmarked here.
     */
    public void highlightTopItems(List<ShelfItemViewModel> items) {
        int count = items.size();
        if (count > 0) items.get(0).visible.set(true);
        if (count > 1) items.get(1).visible.set(true);
        if (count > 2) items.get(2).visible.set(true);
    }

    /**
     * Searches pockets of type 2 and 4, in PocketManager order, for a cached novel whose id equals
     * the stored selected work's id. It returns null when nothing matches or the stored work is
     * not a Novel, and after setItems or loadFavorites has cleared the stored work.
     */
    public Pocket findPocketOfCurrentBook(){
        List<Pocket> pockets = PocketManager.getInstance().getPockets(true);
        Object extra = AppSettingManager.getInstance().getSelectedWork();
        for (Pocket pocket : pockets){
            switch (pocket.getType()){
                case 2:
                    for (Novel item : NovelCacheManager.getInstance().getNovelsInPocket(pocket.getId())) {
                        if (item != null && extra instanceof Novel) {
                            long target = ((Novel)extra).getId();
                            if (item.getId() == target) {
                                return pocket;
                            }
                        }
                    }
                    break;
                case 4:
                    for (Novel item : NovelCacheManager.getInstance().getNovelsInPocket(pocket.getId())) {
                        if (item != null && extra instanceof Novel) {
                            long target = ((Novel)extra).getId();
                            if (item.getId() == target) {
                                return pocket;
                            }
                        }
                    }
                    break;
            }
        }
        return null;
    }
}
