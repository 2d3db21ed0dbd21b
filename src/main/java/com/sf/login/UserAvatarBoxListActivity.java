/*
 * Shows the user's avatar frames in a three-column grid with pull-to-refresh. onCreate builds the
 * adapter, hands it to UserAvatarBoxViewModel (which starts loading at once), and binds that view
 * model to the layout. It then wires the grid, paging on scroll, and a subscription that turns the
 * view model's load signals into the refresh spinner state. The adapter must exist before the view
 * model, and the layout manager's span lookup reads the adapter's view types.
 */
package com.sf.login;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.view.ui.SFSmartRefreshLayout;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.R;
import com.calvitra.base.databinding.UserAvatarBoxBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import io.reactivex.schedulers.Schedulers;

public class UserAvatarBoxListActivity extends SfBaseFragmentActivity {
    private static final int SPAN_COUNT = 3;
    private SFSmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private UserAvatarBoxViewModel viewModel;
    private UserAvatarBoxListAdapter adapter;
    private UserAvatarBoxBinding binding;
    /**
     * Any state other than the two handled leaves the spinner as it is.
     */
    private void updateRefreshing(LoadSignal signal) throws Exception{
        // 1: 加载完成, 2: 加载中
        switch (signal.getState()){
            case 1:
                refreshLayout.setRefreshing(false);
                break;
            case 2:
                refreshLayout.setRefreshing(true);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_user_avatar_box);
        adapter = new UserAvatarBoxListAdapter(this);
        viewModel = new UserAvatarBoxViewModel(adapter);
        binding.setViewModel(viewModel);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        recyclerView = binding.recyclerView;
        GridLayoutManager layoutManager=new GridLayoutManager(this, SPAN_COUNT);//创建布局管理
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        // An empty-placeholder cell takes all three spans so it fills the whole row; avatar cells
        // take one span each.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //判断是空视图,就返回3,不是就返回1
                return adapter.getItemViewType(position) == UserAvatarBoxListAdapter.TYPE_EMPTY?SPAN_COUNT:1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Worked example: 25 items with item 10 last visible gives 15, which is at most
                // 30, so a downward scroll (dy > 0) asks for the next page; the view model ignores
                // the call while a load is running or after an empty page.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                int visibleCount=totalItemCount-lastVisibleItem;
                //距离底部不足30项且向下滑动时加载下一页
                if(visibleCount<=30&&dy>0){
                    if(viewModel!=null){
                        viewModel.loadNextPage();
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        binding.backImg.setOnClickListener((v)-> onBackClick(v));
        // observeOn moves each signal to the main thread before the spinner is changed; errors are
        // only printed.
        viewModel.loadSignal().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((s)->updateRefreshing(s),(e)->e.printStackTrace(),()->{});
    }

    private  void onBackClick(View view) {
        finish();
    }

    @Override
    public void resetNavigationBarColor() {
        resetStatusBarWithBlackMode();
    }
}
