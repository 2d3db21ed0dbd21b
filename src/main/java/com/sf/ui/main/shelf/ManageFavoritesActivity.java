/*
 * Screen for moving books between pockets: a three-column grid bound to ManageFavoritesViewModel,
 * whose adapter and load signal drive the dialogs here. Load signals arrive on the main thread and
 * choose between reloading the current pocket, starting the move flow and closing every open
 * dialog. Tapping a group card switches the view model to that pocket and reloads it. The move
 * flow may first show a comic tip, then needs an account, then offers target pockets and a way to
 * create a new one.
 */
package com.sf.ui.main.shelf;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sf.ui.base.swipback.SwipeBackActivity;
import com.sf.ui.main.shelf.manage.ManageFavoriteBean;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfManageFavoritesActivityBinding;

import java.util.ArrayList;
import java.util.List;

import app.model2.Pocket;

import app.reader.AccountManager;
import app.reader.PocketManager;

import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;

import pocket.ui.CreatePocketDialog;
import pocket.ui.MoveFavoritesDialog;
import pocket.ui.MoveTipDialog;

public class ManageFavoritesActivity extends SwipeBackActivity {
    /**
     * Each dialog field is set when its dialog is shown and is dismissed and cleared by load state
     * 2.
     */
    private MoveFavoritesDialog moveDialog;
    private CreatePocketDialog newPocketDialog;
    private MoveTipDialog loadingDialog;

    private SfManageFavoritesActivityBinding binding;
    private ManageFavoritesViewModel viewModel;
    private int pocketIndex;
    private TextView tipView;
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.anim_activity_out_down_alpha);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pocketIndex = getIntent().getIntExtra("pocketIndex", -1);
        // A value of -2 is folded into -1, so a missing extra, -1 and -2 all reach the view model
        // as -1.
        if (pocketIndex == -2) {
            pocketIndex = -1;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.sf_manage_favorites_activity);
        viewModel = new ManageFavoritesViewModel(this, pocketIndex);
        binding.setViewModel(viewModel);
        tipView = binding.shelfButtonCancelDelete;
        tipView.setText(Html.fromHtml("<u>不了</u>"));
        // GridLayoutManager extends LinearLayoutManager, so the vertical orientation applies to a
        // grid with three items per row.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.sheetListView.setLayoutManager(linearLayoutManager);
        binding.sheetListView.setAdapter(viewModel.getAdapter());
        // The subscription is not kept and errors are only printed; all state handling happens in
        // onLoadSignal on the main thread.
        viewModel.loadSignal().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                 .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                 .subscribe(signal -> ManageFavoritesActivity.this.onLoadSignal(signal),
                         (error) -> error.printStackTrace(), () -> {});

        viewModel.loadCurrentPocket();

        viewModel.getAdapter().setSortListener(new ManageAdapter.OnSortClickListener() {
            @Override
            public void onSortClick(View view, int position, ManageFavoriteBean bean) {
                // The search runs over the pockets left after dropping type 1, type 3 and the one
                // named 未分类. Example: a filtered list [id 5, id 9] and a bean pocket id 9 give
                // index 1. An id that is not found leaves index 0.
                if (bean.getPocket() != null) {
                    List<Pocket> list = PocketManager.getInstance().queryPockets(true);
                    List<Pocket> excluded = new ArrayList<>();
                    for (Pocket pocket : list) {
                        if (pocket.getType() == 1
                                || pocket.getType() == 3
                                || pocket.getName().equals("未分类")) {
                            excluded.add(pocket);
                        }
                    }
                    list.removeAll(excluded);
                    int index = 0;
                    for (int i = 0 ; i < list.size() ; i ++) {
                        Pocket pocket = list.get(i);
                        if (bean.getPocket().getId() == pocket.getId()) {
                            index = i;
                            break;
                        }
                    }
                    pocketIndex = index;
                    viewModel.setPocketIndex(pocketIndex);
                    viewModel.loadCurrentPocket();
                }
            }
        });
    }

    /**
     * State 0 reloads the pocket, 1 starts the move flow, and 2 dismisses and forgets all three
     * dialogs; other states do nothing.
     */
    private void onLoadSignal(LoadSignal signal) throws Exception {
        switch (signal.getState()) {
            case 0:
                viewModel.loadCurrentPocket();
                break;
            case 1:
                // When the view model asks for the comic tip, the move dialog opens only after the
                // tip is confirmed, and confirming also tells the view model to stop asking.
                // Cancelling ends the flow.
                if (viewModel.needsComicTip()) {
                    loadingDialog = new MoveTipDialog(this);
                    loadingDialog.setListener(new MoveTipDialog.MoveTipListener() {
                        @Override
                        public void onConfirm(Object tag) {
                            viewModel.dismissComicTip();
                            showMoveDialog();
                        }
                        @Override
                        public void onCancel() {

                        }
                    });
                    AnalyticsUtils.onEvent(SfReaderApplication.getInstance(), "count_shelf_manager_move");
                    loadingDialog.show();
                } else {
                    showMoveDialog();
                }
                break;
            case 2:
                if (null != loadingDialog) {
                    loadingDialog.dismissIfShowing();
                    loadingDialog = null;
                }
                if (null != moveDialog) {
                    moveDialog.dismissIfShowing();
                    moveDialog = null;
                }
                if (null != newPocketDialog) {
                    newPocketDialog.dismissIfShowing();
                    newPocketDialog = null;
                }
                break;
        }
    }

    private void showMoveDialog() {
        // Moving needs an account; without one the login screen opens and no dialog is created.
        if (!AccountManager.getInstance().hasAccount()){
            AppUtils.openLogin(ManageFavoritesActivity.this);
            return;
        }

        moveDialog = new MoveFavoritesDialog(this, viewModel.getNextPocket());
        moveDialog.setListener(new MoveFavoritesDialog.MoveFavoritesListener() {
            @Override
            public List<Pocket> getPockets() {
                List<Pocket> pktList = PocketManager.getInstance().queryPockets(false);
                List<Pocket> list = new ArrayList<>();
                for (Pocket pocket : pktList) {
                    if (pocket.getType() == 1
                            || pocket.getType() == 3
                            || pocket.getName().equals("未分类")) {
                        list.add(pocket);
                    }
                }
                pktList.removeAll(list);
                return pktList;
            }

            @Override
            public void onMove(long pocketId, long newPocketId) {
                viewModel.moveSelectedToPocketChecked(newPocketId);
            }

            @Override
            public void onAddPocket() {
                showNewPocketDialog();
            }
        });
        moveDialog.show();
    }

    private void showNewPocketDialog() {
        newPocketDialog = new CreatePocketDialog(this);
        newPocketDialog.setListener(new CreatePocketDialog.CreatePocketListener() {
            @Override
            public void onNameSubmitted(String name) {
                // The new name goes to the view model; the dialog field is only cleared by load
                // state 2.
                viewModel.createPocket(name);
            }
        });
        AnalyticsUtils.onEvent(SfReaderApplication.getInstance(), "count_shelf_manager_move_newtype");
        newPocketDialog.show();
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPause(this, "收藏管理页面");
        AnalyticsUtils.onPageEnd("收藏管理页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResume(this, "收藏管理页面");
        AnalyticsUtils.onPageStart("收藏管理页面");
    }

}
