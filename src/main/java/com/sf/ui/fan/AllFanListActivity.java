/*
 * Shows the fan ranking screen for one novel, whose id comes from the launching intent. onCreate
 * builds two adapters, hands both to a view model, wires two vertical lists to them, and then asks
 * the view model to load the novel's fans. Load signals from the view model show or dismiss a
 * loading dialog on the main thread. Scrolling down near the end of the first list asks the view
 * model for the next page while its page value is 0 to 3. The dialog and the view model are
 * released in onDestroy.
 */
package com.sf.ui.fan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.base.activity.BaseActivity;
import com.sf.ui.ranking.fans.FansListAdapter;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.AllFanListBinding;
import com.calvitra.ui.EmptyLayout;

import app.chat.ui.FansDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.ui2.LoadSignal;

import app.util3.AppUtils;
import app.util3.AnalyticsUtils;

public class AllFanListActivity extends BaseActivity {
    private AllFanListViewModel viewModel;
    private AllFanListAdapter allFanAdapter;
    private FansListAdapter fansAdapter;
    private RecyclerView allFanRecyclerView;
    private RecyclerView fansRecyclerView;
    private LinearLayoutManager allFanLayoutManager;
    private LinearLayoutManager fansLayoutManager;
    private AllFanListBinding binding;
    /**
     * Loading dialog currently on screen, or null; only dismissLoadingDialog clears the reference.
     */
    private FansDialog loadingDialog;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Novel whose fans are loaded; 0 when the launching intent carries no novelId extra.
     */
    private long novelId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_fan_list);
        allFanAdapter = new AllFanListAdapter(this);
        fansAdapter = new FansListAdapter(this);
        // Both adapters must exist before the view model is built, since it receives them here;
        // the lists below are then bound to these same adapter instances.
        viewModel = new AllFanListViewModel(allFanAdapter,fansAdapter);
        binding.setViewModel(viewModel);
        // The id must be read before loadNovelFans at the end of onCreate uses it.
        readNovelIdFromIntent();
        // Signals are subscribed on the IO scheduler but observed on the main thread, so
        // handleLoadingState can create and dismiss the dialog; errors are only printed and
        // completion does nothing.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoadingState, Throwable::printStackTrace, () -> {

                });
        binding.backImg.setOnClickListener(this::onBackClick);
        binding.fanListRuleDescLayout.setOnClickListener(view -> AppUtils.openFanListRuleDesc(view.getContext()));

        swipeRefreshLayout = binding.swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        allFanRecyclerView = binding.thisBookList;
        allFanLayoutManager = new LinearLayoutManager(this);
        allFanLayoutManager.setOrientation(RecyclerView.VERTICAL);
        allFanRecyclerView.setLayoutManager(allFanLayoutManager);
        allFanRecyclerView.setAdapter(allFanAdapter);
        allFanRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int lastVisibleItem = allFanLayoutManager.findLastVisibleItemPosition();
                int firstVisibleItem = allFanLayoutManager.findFirstVisibleItemPosition();
                int position = viewModel.getThisBookPage();
                // Paging only continues while the view model's page value is 0 to 3; any other
                // value, such as -1 or 4, stops further loads from this list.
                boolean isLoadMoreValidPage = position >= 0 && position < 4;

                // Load the next page when scrolling down near the end of the list
                if (30 >= (allFanLayoutManager.getItemCount() - lastVisibleItem) && dy > 0 && isLoadMoreValidPage) {
                    // Example: with 60 items and the last visible at position 35, 60 - 35 = 25 is
                    // within 30, so a downward scroll (dy > 0) on page 2 requests more; the check
                    // runs on every scroll event that meets these conditions.
                    viewModel.loadMoreFans(true);
                }

            }
        });

        fansRecyclerView = binding.allAppList;
        fansLayoutManager = new LinearLayoutManager(this);
        fansLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fansRecyclerView.setLayoutManager(fansLayoutManager);
        fansRecyclerView.setAdapter(fansAdapter);

        // This listener reads the second list's positions and page value but starts no load.
        fansRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int lastVisibleItem = fansLayoutManager.findLastVisibleItemPosition();
                int firstVisibleItem = fansLayoutManager.findFirstVisibleItemPosition();
                int position = viewModel.getAllPage();
                if (position >= 0) {
                }
                fansLayoutManager.getItemCount();

            }
        });

        // Without network the empty layout is put into its error state first; the load below is
        // still requested either way.
        if(!AppUtils.isNetworkAvailable()){
            viewModel.errorType.set(EmptyLayout.STATE_ERROR);
        }
        viewModel.loadNovelFans(novelId);
    }

    /**
     * Status 1 replaces any loading dialog with a new one and shows it. Every other status
     * dismisses the loading dialog.
     */
    private void handleLoadingState(LoadSignal loadSignal) throws Exception {
        int status = loadSignal.getStatus();
        if (status == 1) {
            // Dismissing first keeps at most one dialog referenced when status 1 arrives twice in
            // a row.
            dismissLoadingDialog();
            this.loadingDialog = new FansDialog(this, R.style.add_dialog);
            loadingDialog.show();
        } else {
            dismissLoadingDialog();
        }
    }

    private void onBackClick(View view){
        finish();
    }

    /**
     * Dismisses the dialog only if it is still showing, but always drops the reference, so later
     * calls do nothing.
     */
    private void dismissLoadingDialog() {
        if (null != loadingDialog) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void readNovelIdFromIntent() {
        Intent intent = getIntent();
        novelId = intent.getLongExtra("novelId", 0L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so it does not outlive the activity window; the view model is
        // closed only if onCreate got far enough to build it.
        dismissLoadingDialog();
        if (null != viewModel) {
            viewModel.close();
        }
    }

    @Override
    public void onMobPause() {
        // Pause and resume report the same page name, so the analytics page start and page end
        // pair up.
        AnalyticsUtils.onActivityPause(this, "粉丝排行榜");
        AnalyticsUtils.onPageEnd("粉丝排行榜");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onActivityResume(this, "粉丝排行榜");
        AnalyticsUtils.onPageStart("粉丝排行榜");
        if(null != viewModel) {
            // The resume event depends on which ranking is selected: one event when
            // thisBookSelected is true, the other when it is false.
            boolean isThis = viewModel.thisBookSelected.get();
            if (null != viewModel.thisBookSelected) {
                if (isThis) {
                    AnalyticsUtils.onEvent(this, "count_novel_detail_fans_novel_rank");
                } else {
                    AnalyticsUtils.onEvent(this, "count_novel_detail_fans_all_rank");
                }
            }
        }
    }
}
