/*
 * Lets the user reorder a novel's chapters by long-press dragging and then submit the new order.
 * It looks up the novel by the "novelId" intent extra, fetches its volume list, then requests each
 * volume's chapters and adds them to the adapter. Dragging swaps rows, renumbers every chapter's
 * chapOrder and sets the adapter's showOrigin flag. With that flag set, the back button or back
 * key opens a confirm dialog whose confirm submits and whose cancel closes the screen. Submitting
 * sends one ChapOrders entry per row, numbered from 1.
 */
package com.sf.view.activity.braberio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridevik.L;
import com.sf.model.INotProguard;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.activity.braberio.adapter.BrabeRioSortAdapter;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.sf.view.activity.braberio.viewmodel.BrabeRioInfoViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityBrabeRioSortBinding;

import app.braberio.dialog.SortConfirmDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.net.ApiResult;

import app.model2.NovelInfo;
import app.model2.NovelVolume;

import io.reactivex.disposables.Disposable;

import app.util3.StringUtils;
import app.util3.ToastUtil;

public class BrabeRioSortActivity extends BaseFragmentActivity {
    private SfActivityBrabeRioSortBinding binding;
    private BrabeRioSortAdapter adapter;

    private BrabeRioModel model;
    /**
     * Read from the "novelId" extra, default 0; used both to look up the novel and, as a string,
     * in the save request.
     */
    private long novelId;

    /**
     * Shown only on back while showOrigin is set: its confirm listener submits the order, its
     * cancel listener finishes the activity.
     */
    private SortConfirmDialog loadingDialog;
    /**
     * Allows vertical drag started by long press only; swipe flags are 0, so onSwiped is never
     * reached by a swipe.
     */
    private ItemTouchHelper.Callback touchCallback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(ItemTouchHelper.UP|ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public int interpolateOutOfBoundsScroll(@NonNull RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
            // Auto-scroll while dragging past an edge moves a fixed 10 px per call in the
            // overflow's direction: signum turns -37 into -10, 52 into 10 and 0 into 0, regardless
            // of how far or how long.
            return (int)( 10 * Math.signum((float)viewSizeOutOfBounds));
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
            // Swaps the two rows in the adapter's backing list; during a drag each onMove moves
            // one step, so a swap equals a move.
            Collections.swap(adapter.getItems(), viewHolder.getAdapterPosition(), viewHolder1.getAdapterPosition());
            // Renumbers every chapter's chapOrder to its 0-based row index; submitOrder numbers by
            // position again, from 1.
            for (int i = 0; i < adapter.getItemCount(); ++i) {
                adapter.getItem(i).myChapter.setChapOrder(i);
            }
            // Marks the list as changed, so back asks for confirmation and a successful save
            // finishes the activity.
            adapter.setShowOrigin(true);
            // Tells the RecyclerView to animate the move; without it the list shown would not
            // match the swapped data.
            adapter.notifyItemMoved(viewHolder.getAdapterPosition(), viewHolder1.getAdapterPosition());
            return true;
        }

        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        novelId = getIntent().getLongExtra("novelId", 0);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_chat_novel_sort);
        setupStatusBar();

        binding.layoutTitle.titleText.setText(StringUtils.localize("话节排序"));
        binding.layoutTitle.rightImage.setText(StringUtils.localize("提交保存"));
        binding.tvTips.setText(StringUtils.localize("提示：只有提交过的话节才会显示在这里，长按即可拖动排序"));
        // Pull-to-refresh is off; chapters are loaded once in onCreate.
        binding.swipeRefreshLayout.setEnableRefresh(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new BrabeRioSortAdapter(this);

        loadingDialog = new SortConfirmDialog(this);

        // Attaching the helper is what makes the drag callback above take effect on this list.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        binding.layoutTitle.backImage.setOnClickListener(this::onBackClick);
        binding.layoutTitle.rightImage.setOnClickListener(this::onSaveClick);

        model = new BrabeRioModel();
        loadDraft();

        loadingDialog.setConfirmListener(this::onSubmitClick);
        loadingDialog.setCancelListener(this::onCancelClick);
    }

    /**
     * Only an unsaved drag leads to the dialog; with no changes the screen simply closes.
     */
    private void onBackClick(View view) {
        if (adapter.isShowOrigin()) {
            loadingDialog.show();
        } else {
            finish();
        }
    }

    private void onSaveClick(View view) {
        submitOrder();
    }

    private void onSubmitClick(View view) {
        submitOrder();
    }

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * If the model has no novel for novelId, nothing is requested and the list stays empty.
     */
    private Disposable loadDraft() {
        NovelInfo novelInfo = model.getNovel(novelId);
        if (novelInfo != null) {
            return model.fetchVolumeList(novelInfo.getNovelId()).subscribe(this::loadChaptersFromList);
        }
        return null;
    }

    /**
     * Issues one chapter request per volume; each response adds its chapters through
     * onChaptersLoaded. An empty list does nothing.
     */
    private void loadChaptersFromList(List list) throws Exception {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); ++i) {
                NovelVolume vol = (NovelVolume) list.get(i);
                loadChapters(vol.getVolumeId(), vol.getNovelId());
            }
        }
    }

    private Disposable loadChapters(long volumeId, long itemNovelId) {
        // Callbacks in order are next, error, complete and subscribe; the subscribe one shows the
        // wait dialog before the request runs.
        return model.fetchVolumeChapters(itemNovelId, volumeId).subscribe(this::onChaptersLoaded, this::onLoadError, this::onLoadFinally, this::onLoadStart);
    }

    /**
     * Numbers rows from 1 by their current adapter position, e.g. three rows give order numbers 1,
     * 2, 3 for whatever chapters sit there now.
     */
    private void submitOrder() {
        ArrayList<ChapOrders> cosList = new ArrayList<>();
        for (int i = 0; i< adapter.getItems().size(); ++i) {
            BrabeRioInfoViewModel item = adapter.getItem(i);
            ChapOrders co = new ChapOrders();
            co.chapId =  item.myChapter.getChapId();
            co.orderNumber  = i+1;
            cosList.add(co);
        }

        saveOrders(cosList);
    }

    private Disposable saveOrders(ArrayList<ChapOrders> cosList) {
        return model.updateChapterOrders(String.valueOf(novelId), cosList).subscribe(this::onSaveResult, this::onSaveError, this::onSaveFinally, this::onSaveStart);
    }

    /**
     * Only an ArrayList payload is used; a failed, null or empty result leaves the adapter
     * unchanged.
     */
    private void onChaptersLoaded(ApiResult result) throws Exception {
        dismissWaitDialog();
        if (result.isSuccess()) {
            if (result.getData() != null && result.getData() instanceof ArrayList) {
                ArrayList<BrabeRioInfoViewModel> list = (ArrayList<BrabeRioInfoViewModel>)result.getData();
                if (list != null && !list.isEmpty()) {
                    adapter.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        L.d("draft Log");
    }

    private void onLoadStart(Disposable disposable) throws Exception {
        showWaitDialog(getResources().getString(R.string.loading_text), false);
    }

    private void onLoadFinally() throws Exception {
        dismissWaitDialog();
    }

    private void onLoadError(Throwable throwable) throws Exception {
        dismissWaitDialog();
        L.e(throwable.getLocalizedMessage());
    }

    private void onSaveStart(Disposable disposable) throws Exception {
        showWaitDialog(getResources().getString(R.string.loading_text), false);
    }

    private void onSaveFinally() throws Exception {
        dismissWaitDialog();
    }

    private void onSaveError(Throwable throwable) throws Exception {
        dismissWaitDialog();
        L.e(throwable.getLocalizedMessage());
        ToastUtil.showError(StringUtils.localize("保存排序失败"));
    }

    /**
     * On success it sets RESULT_OK but finishes only if a drag happened; saving an untouched list
     * keeps the screen open. A failure is shown only when the server sent a non-empty message.
     */
    private void onSaveResult(ApiResult result) throws Exception {
        dismissWaitDialog();
        if (result.isSuccess()) {
            ToastUtil.showError(StringUtils.localize("保存排序成功"));
            setResult(RESULT_OK);
            if (adapter.isShowOrigin()) {
                finish();
            }
        } else {
            if (!TextUtils.isEmpty(result.getMessage())) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
            }
        }
    }

    /**
     * Dismissing here keeps the dialog's window from outliving the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Routes the hardware back key through the back button so the unsaved-change check also
     * applies to it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                binding.layoutTitle.backImage.performClick();
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * One entry of the save request: the chapter id and its 1-based position.
     */
    public static class ChapOrders implements INotProguard {
        public long chapId;
        public int orderNumber;
    }
}
