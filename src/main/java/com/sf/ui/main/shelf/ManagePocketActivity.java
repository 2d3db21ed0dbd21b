/*
 * Pocket management list in which each row is a ManagePocketItemViewModel. Rows whose showActions
 * flag is set can be dragged up or down to reorder, and the new order is saved at once. The view
 * model's load signal, observed on the main thread, hides the keyboard, shows or dismisses a wait
 * dialog and opens the delete confirmation. A StatusResult event on the EventBus ends the wait and
 * marks the refresh done, so the activity registers in onCreate and unregisters in onDestroy.
 */
package com.sf.ui.main.shelf;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.base.BaseListActivity;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.SfManagePocketActivityBinding;

import java.util.Collections;

import app.util3.AppUtils;
import app.event.model.StatusResult;

import app.model2.Pocket;

import app.reader.PocketManager;


import app.ui2.LoadSignal;
import app.ui2.DialogManager;
import app.ui2.DialogActions;

import app.util3.StringUtils;
import app.util3.AnalyticsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ManagePocketActivity extends BaseListActivity<ManagePocketViewModel, SfManagePocketActivityBinding>{

    @Override
    public int getLayoutId() {
        return com.calvitra.braberio.R.layout.sf_manage_pocket_activity;
    }

    /**
     * Swipe flags are 0, so rows can only be dragged, starting with a long press, and never swiped
     * away.
     */
    public ItemTouchHelper.Callback dragCallback = new ItemTouchHelper.Callback() {
        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
        }
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(0x3, 0);//只允许上下拖动
        }

        //手指拖拽item移动时调用。
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Rows without actions are fixed. A drag that starts on one is refused, and so is a
            // drop onto the last row when that row is fixed.
            if (viewHolder.getAdapterPosition() < viewModel.adapter.getItemCount()) {
                ManagePocketItemViewModel viewModel1 = (ManagePocketItemViewModel)viewModel.adapter.getItem(viewHolder.getAdapterPosition());
                if (!viewModel1.showActions.get()) {
                    return false;
                }
                if(target.getAdapterPosition() == viewModel.adapter.getItemCount() - 1) {
                    ManagePocketItemViewModel viewModel2 = (ManagePocketItemViewModel)viewModel.adapter.getItem(target.getAdapterPosition());
                    if (!viewModel2.showActions.get()) {
                        return false;
                    }
                }
            }
            viewModel.adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            Collections.swap(viewModel.adapter.getItems(), viewHolder.getAdapterPosition(), target.getAdapterPosition());
            // 拖动后保存各分类的新排序
            for (int index = 0; index < viewModel.adapter.getItemCount(); index++) {
                // Every movable row gets its list position as its sort index, and fixed rows still
                // count toward that position. Example: rows [fixed, A, B] with B dragged above A
                // become [fixed, B, A], which saves B with 1 and A with 2.
                ManagePocketItemViewModel item = (ManagePocketItemViewModel)viewModel.adapter.getItem(index);
                if (item != null && item.showActions.get()) {
                    Pocket pocket = item.getPocket();
                    if (pocket != null){
                        pocket.setSortIndex(index);
                        PocketManager.getInstance().savePocket(pocket);
                    }
                }
            }
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }
    };

    /**
     * Maps view model states: 0 hides the keyboard, 1 asks to confirm a delete, 2 shows the wait
     * dialog and 3 dismisses it. Other states are ignored.
     */
    private void handleLoadState(LoadSignal signal) throws Exception{
        switch (signal.getState()) {
            case 0:
                AppUtils.hideSoftInput(ManagePocketActivity.this);
                break;
            case 3:
                dismissWaitDialog();
                break;
            case 1:
                showDeleteConfirm();
                break;
            case 2:
                showWaitDialog("请求中..,", true);
                break;
        }
    }

    @Override
    public void initViewModel(Context context) {
        viewModel = new ManagePocketViewModel(context, "manage_pocket", -1);
        binding.setViewModel(viewModel);
        // Pull-to-refresh is off, so the list changes only through the view model; subscription
        // errors are only printed.
        binding.swipeRefreshLayout.setEnabled(false);
        viewModel.loadSignal().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(signal -> ManagePocketActivity.this.handleLoadState(signal), e -> e.printStackTrace(), () -> {});
    }

    @Override
    public String getTitleText() {
        return StringUtils.toDisplayText("分类管理");
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout, binding.baseListView, binding.errorLayout, binding.backImg, binding.titleTv, binding.mystatebar);
    }

    public void showDeleteConfirm() {
        // Nothing happens when the view model has no selected pocket. The pocket travels as the
        // dialog's data, and confirming deletes it by its id.
        Pocket pocket = viewModel.getSelectedPocket();
        if (null == pocket) {
            return;
        }

        DialogManager.getInstance().showConfirmDialog(getString(R.string.sure_delete_tip, pocket.getName()), pocket, new DialogActions.DialogCallback() {
            @Override
            public void onConfirm(boolean isChecked, Object data) {
                if (data != null) {
                    Pocket pocket = (Pocket)data;
                    viewModel.deletePocket(pocket.getId());
                }
            }

            @Override
            public void onCancel(boolean isChecked) {

            }
        }, ManagePocketActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        viewModel.loadPocketsExcludingDefault();
        // Attaching the helper turns on long-press dragging for the list under dragCallback's
        // rules.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(binding.baseListView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMobPause() {
        // This screen uses its own page name; onPause pairs with onPageEnd and onResume with
        // onPageStart.
        AnalyticsUtils.onPause(this, "火袋管理页面");
        AnalyticsUtils.onPageEnd("火袋管理页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResume(this, "火袋管理页面");
        AnalyticsUtils.onPageStart("火袋管理页面");
    }

    /**
     * 重新刷新书架
     */
    @Subscribe
    public void onRefreshShelfEvent(StatusResult value) {
        // Any StatusResult event closes the wait dialog, whatever its content.
        dismissWaitDialog();
        viewModel.postRefreshDone();
    }
}
