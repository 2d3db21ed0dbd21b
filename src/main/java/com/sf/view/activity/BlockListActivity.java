/*
 * Shows the block list in pages. fetchBlockList requests the page at pageIndex, replacing the
 * adapter's rows for page 0 and appending them for later pages; both pull-to-refresh, which first
 * resets pageIndex to 0, and load-more call it. Tapping a row's delete control runs unblockUser
 * for that position. Both requests end by switching between the list and the empty layout
 * according to the adapter's item count.
 */
package com.sf.view.activity;

import com.google.gson.reflect.TypeToken;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.sf.ui.base.BaseViewModel;
import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.viewmodel.BlockBean;
import com.sf.viewmodel.BlockListAdapter;
import com.sf.viewmodel.BlockListModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityBlockListBinding;
import com.calvitra.ui.EmptyLayout;


import java.util.ArrayList;

import app.net.ApiResult;

import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BlockListActivity extends BaseFragmentActivity {

    private SfActivityBlockListBinding binding;

    private BlockListAdapter adapter;

    private BlockListModel model;

    /**
     * Index of the next page to request. It advances only after a non-empty page arrives, so after
     * an empty or failed page the same index is requested again on the next load-more.
     */
    private int pageIndex = 0; // 初始页码

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_block_list);
        setupStatusBar();
        model = new BlockListModel();
        binding.refreshLayout.setEnableLoadMore(true);
        adapter = new BlockListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.layoutTitle.titleText.setText(StringUtils.localize("黑名单管理"));

        binding.layoutTitle.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                fetchBlockList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting before the request makes onSuccess replace the rows instead of
                // appending them.
                pageIndex = 0;
                fetchBlockList();
            }

        });

        adapter.setDeleteListener(new BlockListAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(View v, int position) {
                unblockUser(position);
            }
        });

        // Loads page 0 as soon as the screen is built.
        fetchBlockList();
    }

    /**
     * Takes the row at position and sends the request built by model.getBlockedUsers for its
     * account id; on success it shows the server message and calls model.blockUser with the same
     * id.
     */
    private void unblockUser(int position) {
        BlockBean block = adapter.getItem(position);
        model.request(model.getBlockedUsers(block.userInfo.accountId), String.class, new BaseViewModel.RequestCallback<String>() {
            @Override
            public void onError(int code, String msg, ApiResult apiResult) {
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
            }

            @Override
            public void onSuccess(int code, String msg, String s, ApiResult apiResult) {
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
                model.blockUser(block.userInfo.accountId);
            }

            @Override
            public void onFinish() {
                // Shows the list when the adapter holds rows, otherwise hides it and shows the
                // empty state.
                if (adapter.getItemCount() > 0) {
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.emptyLayout.setVisibility(View.GONE);
                } else {
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.emptyLayout.setErrorType(EmptyLayout.STATE_EMPTY);
                }
            }

            @Override
            public void onStart() {

            }
        });
    }

    private void fetchBlockList() {
        model.requestReturnList(model.getBlockedUsersPage(pageIndex),
                new TypeToken<ArrayList<BlockBean>>() {
                }, new BaseViewModel.RequestCallback<ArrayList<BlockBean>>() {
                    @Override
                    public void onSuccess(int code, String msg, ArrayList<BlockBean> blockBeans, ApiResult apiResult) {
                        // A null or empty page ends paging: on page 0 the list is cleared, and in
                        // either case the refresh layout is told there is no more data. Example:
                        // page 0 returns 20 rows, so they replace the list and pageIndex becomes
                        // 1; if page 1 then returns none, the 20 rows stay and load-more stops.
                        if (blockBeans == null || blockBeans.isEmpty()) {
                            if (pageIndex == 0) {
                                adapter.setBlocks(new ArrayList<BlockBean>());
                            }
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            if (pageIndex == 0) {
                                adapter.setBlocks(blockBeans);
                            } else {
                                adapter.addBlocks(blockBeans);
                            }
                            pageIndex++;
                        }
                    }

                    @Override
                    public void onError(int code, String msg, ApiResult apiResult) {
                        ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
                    }

                    @Override
                    public void onFinish() {
                        // Both indicators are stopped whichever action started the request, and
                        // then visibility follows the adapter's item count.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (adapter.getItemCount() > 0) {
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            binding.emptyLayout.setVisibility(View.GONE);
                        } else {
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                            binding.emptyLayout.setErrorType(EmptyLayout.STATE_EMPTY);
                        }
                    }

                    @Override
                    public void onStart() {
                        // Load-more is switched on again at the start of each request.
                        binding.refreshLayout.setEnableLoadMore(true);
                    }
                });
    }
}
