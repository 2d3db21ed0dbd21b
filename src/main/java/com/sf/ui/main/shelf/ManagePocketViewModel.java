/*
 * Backs the pocket management screen: it lists every pocket from PocketManager plus a trailing
 * create row, and carries out create, rename and delete requests. A refresh sets the loading flags
 * and starts a sync; postRefreshDone then rebuilds the rows on the UI thread and clears the flags.
 * Each row reports taps through onPocketAction, which keeps at most one row in edit mode so
 * confirmEdit can find it. Network results are observed on the main thread and reported to the
 * view through sendSignal codes, with 3 sent on every failure.
 */
package com.sf.ui.main.shelf;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridevik.L;
import com.sf.ui.base.BaseListViewModel;

import java.util.ArrayList;
import java.util.List;

import app.model2.Pocket;

import io.reactivex.Observable;

import org.json.JSONArray;

import app.net.ApiResult;

import app.reader.NovelSyncManager;
import app.reader.PocketManager;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 分类管理的ViewModel
 */
public class ManagePocketViewModel extends BaseListViewModel implements ManagePocketItemViewModel.PocketActionListener {

    /**
     * Localized total of the item counts over the listed pockets, replaced on every rebuild.
     */
    public final ObservableField<String> totalCountText = new ObservableField<>(StringUtils.localize("收藏总数  0"));

    public SwipeRefreshLayout.OnRefreshListener onRefreshListener2 = () -> refresh(true);

    public View.OnClickListener onRefreshClickListener2 = this::onRefreshClick2;

    /**
     * Pocket picked through a delete action, cleared again when a delete request completes.
     */
    private Pocket selectedPocket;

    public View.OnClickListener onConfirmClickListener = this::onRetryClick;

    public ManagePocketViewModel(Context context, String displayName, int tabBarIndex) {
        super(context, displayName, tabBarIndex);
    }

    private void onRetryClick(View v) {
        confirmEdit();
    }

    /**
     * The typed text is passed for both arguments of createPocket.
     */
    private void createPocket(ManagePocketItemViewModel vm, String name) {
        sendSignal(2);
        PocketManager.getInstance().createPocket(name, name).observeOn(AndroidSchedulers.mainThread()).subscribe(rst -> onCreatePocketResult(vm, rst), this::handleRenameError, () -> {
        });
    }

    /**
     * Returns the first row flagged as editing, or null when none is.
     */
    private ManagePocketItemViewModel findEditingItem() {
        for (ManagePocketItemViewModel vm : ((ManagePocketAdapter)adapter).getItems()) {
            if (vm.isEditing.get()) {
                return vm;
            }
        }
        return null;
    }

    private void onCreatePocketResult(ManagePocketItemViewModel viewModel, ApiResult api) throws Exception {
        if (api.isSuccess()) {
            // On success, edit mode is cleared, the create row's field is emptied and a sync
            // refresh follows, which rebuilds all rows.
            clearEditingFlags();
            sendSignal(0);
            viewModel.clearInput();
            refresh(true);
        } else {
            ToastUtil.showMessageInfo(api, ToastUtil.ToastType.ERROR);
            sendSignal(3);
        }
    }

    private void handleRenameError(Throwable e) throws Exception {
        L.e(e); e.printStackTrace();
        sendSignal(3);
    }

    /**
     * A successful delete only posts the change event here; the list refresh happens in
     * onDeleteComplete once the stream completes.
     */
    private void onDeleteResult(ApiResult api) throws Exception {
        if (api.isSuccess()) {
            // 通知分类数据已变化
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.POCKET_DATA_CHANGE, 0L));
        } else {
            // 出错
            ToastUtil.showMessageInfo(api, ToastUtil.ToastType.ERROR);
            sendSignal(3);
        }
    }

    private void handleDeleteError(Throwable e) throws Exception {
        L.e(e); e.printStackTrace();
        sendSignal(3);
    }

    /**
     * Not reached when the stream ends with an error, so selectedPocket then stays set.
     */
    private void onDeleteComplete() throws Exception {
        selectedPocket = null;
        refresh(true);
    }

    /**
     * No row is changed locally on success; the refresh re-reads the renamed pocket.
     */
    private void onRenameResult(ApiResult api) throws Exception {
        if (api.isSuccess()) {
            refresh(true);
        } else {
            ToastUtil.showMessageInfo(api, ToastUtil.ToastType.ERROR);
            sendSignal(3);
        }
    }

    private void handleRenameFailure(Throwable e) throws Exception {
        L.e(e); e.printStackTrace();
        sendSignal(3);
    }

    public void renamePocket(ManagePocketItemViewModel vm, Pocket pocket, String text) {
        sendSignal(2);
        PocketManager.getInstance().renamePocket(pocket, text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRenameResult, this::handleRenameFailure, () -> {

                });
    }

    /**
     * Runs on the UI thread through postRefreshDone, since refreshFromCache replaces the adapter's
     * contents.
     */
    private void onRefreshDone() {
        refreshFromCache();
        isRefreshing.set(false);
        isLoading = false;
    }

    private void onRefreshClick2(View v) {
        refresh(true);
    }

    /**
     * Does nothing when no row is editing or its field is null or empty; otherwise the create row
     * issues a create request and any other row a rename of its pocket.
     */
    private void confirmEdit() {
        ManagePocketItemViewModel vm = findEditingItem();
        if (null == vm) {
            return;
        }

        String text = vm.getInputText();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if (vm.isCreating.get()) {
            // 新建
            createPocket(vm, text);
        } else {
            // 修改
            renamePocket(vm, vm.getPocket(), text);
        }
    }

    private void clearEditingFlags() {
        for (ManagePocketItemViewModel vm : ((ManagePocketAdapter)adapter).getItems()) {
            vm.isEditing.set(false);
        }
    }

    @Override
    public String getCachePrefix() {
        return null;
    }

    @Override
    public void refreshFromCache() {
        // Rows are rebuilt as new objects each time, so edit flags on the old rows are dropped.
        List<Pocket> list = PocketManager.getInstance().queryPockets(false);
        List<ManagePocketItemViewModel> array = new ArrayList<>();
        int total = 0;
        ManagePocketItemViewModel tmp;
        for (Pocket po : list) {
            tmp = new ManagePocketItemViewModel(po);
            if (!po.canDelete()) {
                // 不可删除的
                tmp.isDeletable.set(false);
                tmp.showActions.set(true);

            } else {
                // 可以删除的
                tmp.isDeletable.set(true);
                tmp.showActions.set(true);
            }
            // 设置监听器
            tmp.setActionListener(this);
            // Example: pockets holding 3 and 4 ids give a total of 7.
            total += tmp.getItemCount();
            array.add(tmp);
        }
        String text = "收藏总数  " + total;
        totalCountText.set(StringUtils.localize(text));

        // 加一个 新建 按钮项
        tmp = ManagePocketItemViewModel.createNewItem();
        tmp.setActionListener(this);
        array.add(tmp);

        adapter.clear();
        adapter.addAll(array);
        adapter.notifyDataSetChanged();

        L.e("=====>> vms count = " + array.size());
    }

    @Override
    public void refresh(boolean serverRequest) {
        // The argument is not consulted; each call starts a full sync, and the flags stay set
        // until postRefreshDone runs.
        isRefreshing.set(true);
        isLoading = true;
        NovelSyncManager.getInstance().refreshSync();
    }

    @Override
    public void onScrolled(int localtion, int itemCount, int lastPosition, int dy) {

    }

    @Override
    public void initAdapter(Context context) {
        adapter = new ManagePocketAdapter(context);
    }

    @Override
    public void appendData(JSONArray itemArray) {

    }

    /**
     * Rows come from refreshFromCache instead, so no page request is built here, and appendData
     * and onScrolled do nothing.
     */
    @Override
    public Observable<ApiResult> requestPage(int page) {
        return null;
    }

    /**
     * Takes a pocket id; on success an event is posted on the EventBus, and on completion
     * selectedPocket is cleared and a refresh starts.
     */
    public void deletePocket(long pktId) {
        sendSignal(2);
        PocketManager.getInstance().deletePocket2(pktId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeleteResult, this::handleDeleteError, this::onDeleteComplete);
    }

    /**
     * Moves to the UI thread before the rows are rebuilt.
     */
    public void postRefreshDone() {
        StringUtils.runOnUiThread(this::onRefreshDone);
    }

    public Pocket getSelectedPocket() {
        return selectedPocket;
    }

    @Override
    public void close() {
        super.close();
    }

    @Override
    public void onPocketAction(int action, Pocket pocket) {
        // Every action except save first clears all edit flags. Action 1 only records the pocket
        // and sends signal 1, leaving the request itself to deletePocket.
        if (action == 0) {
            // 退出编辑
            clearEditingFlags();
            sendSignal(0);
        }

        if (action == 1) {
            // 删除
            clearEditingFlags();
            selectedPocket = pocket;
            sendSignal(1);
        }

        if (action == 2) {
            // 编辑
            clearEditingFlags();
        }

        if (action == 3) {
            // 确定保存
            confirmEdit();
        }

    }

    /**
     * Same rebuild as refreshFromCache but over a filtered list, so the total and the rows leave
     * out the removed pockets.
     */
    public void loadPocketsExcludingDefault() {
        List<Pocket> list = PocketManager.getInstance().queryPockets(false);
        // 移除类型为 1、3 或名为“未分类”的分类
        List<Pocket> invalid = new ArrayList<>();
        for (Pocket po : list) {
            if (po.getType() == 1 || po.getType() == 3 || po.getName().equals("未分类")) {
                invalid.add(po);
            }
        }
        // Matches are collected first and removed after the loop, because removing from the list
        // while iterating over it would typically throw ConcurrentModificationException.
        list.removeAll(invalid);


        List<ManagePocketItemViewModel> array = new ArrayList<>();
        int total = 0;
        ManagePocketItemViewModel tmp;
        for (Pocket po : list) {
            tmp = new ManagePocketItemViewModel(po);
            if (!po.canDelete()) {
                // 不可删除的
                tmp.isDeletable.set(false);
                tmp.showActions.set(true);

            } else {
                // 可以删除的
                tmp.isDeletable.set(true);
                tmp.showActions.set(true);
            }
            // 设置监听器
            tmp.setActionListener(this);
            total += tmp.getItemCount();
            array.add(tmp);
        }
        String text = "收藏总数  " + total;
        totalCountText.set(StringUtils.localize(text));

        // 加一个 新建 按钮项
        tmp = ManagePocketItemViewModel.createNewItem();
        tmp.setActionListener(this);
        array.add(tmp);

        adapter.clear();
        adapter.addAll(array);
        adapter.notifyDataSetChanged();

        L.e("=====>> vms count = " + array.size());

    }
}
