/*
 * Hosts the private message list screen: it wires the data-binding layout, the list adapter and
 * its view model, then starts the first load. The view model reports taps through load signals,
 * which are observed on the main thread and turned into navigation to a conversation. Scrolling
 * near the end asks for the next page, an SF_MYMESSAGE_LIST_UPDATE event reloads the first page,
 * and resuming resets edit state. The EventBus registration at the end of onCreate is undone in
 * onDestroy, which also closes the view model.
 */
package com.sf.ui.message.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.MyMessageBinding;
import com.calvitra.ui.EmptyLayout;

import app.model.PrivateMessage;
import app.reader.AccountManager;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyMessageListActivity extends BaseFragmentActivity {
    private MyMessageBinding binding;
    private MyMessageListViewModel viewModel;
    private MyMessageListAdapter adapter;
    private SFSmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private EmptyLayout emptyLayout;
    /**
     * Page name passed to every analytics call in onMobPause and onMobResume.
     */
    public static final String PAGE_NAME = "消息系统私信列表页";

    /**
     * 点击跳转到聊天窗口
     **/
    private void onOpenChat(LoadSignal loadSignal) throws Exception {
        // Only signals of type 3 that carry a PrivateMessage open a chat; other types and null
        // data are ignored.
        if (loadSignal.getType() == 3) {
            PrivateMessage message = (PrivateMessage) loadSignal.getData();
            if (message != null) {
                long fromAccount = message.getFromAccountId();
                long myAccountId = AccountManager.getInstance().getAccountId();
                /** to用户昵称（如果消息是自己发给别人的话,那么消息列表应该显示to对象；否则则显示发来消息的对象） **/
                String toNickname = "";
                // The nickname passed to the chat belongs to the other party: the sender when the
                // current account received the message, otherwise the recipient.
                if (message.getToAccountId() == myAccountId) {
                    toNickname = message.getFromNickname();
                } else {
                    toNickname = message.getToNickname();
                }
                // Chooses the other party's id: with current account 7, a message from 7 to 9
                // gives 9, and a message from 9 to 7 also gives 9.
                long opAccountId = fromAccount == myAccountId ? message.getToAccountId() : message.getFromAccountId();
                AppNavigator.openMyMessageDetail(MyMessageListActivity.this, opAccountId, toNickname);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_message);
        setupStatusBar();
        binding.tvSend.setText(StringUtils.localize("发私信"));
        adapter = new MyMessageListAdapter(this);
        /** 开始刷新数据 **/
        viewModel = new MyMessageListViewModel(adapter);
        binding.setViewModel(viewModel);
        // Because of observeOn(mainThread), onOpenChat, which starts an activity, runs on the main
        // thread; any error is only printed.
        viewModel.loadSignal().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((LoadSignal loadSignal) -> {
                    onOpenChat(loadSignal);
                }, Throwable::printStackTrace, () -> {

                });
        refreshLayout = binding.swiperefreshlayout;
        recyclerView = binding.recyclerView;
        emptyLayout = binding.errorLayout;
        /** 点击事件 **/
        emptyLayout.setOnLayoutClickListener((View view) -> {
            onEmptyRetry(view);
        });
        refreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        binding.backImg.setOnClickListener((View view) -> {
            onBackClick(view);
        });
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            // Requests the next page once at most 30 items lie past the last visible one and the
            // user is scrolling down. For 50 items with item 25 last visible, 50 - 25 = 25 ≤ 30,
            // so loadNextPage is called on every downward scroll event while that holds, not just
            // once.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                //计算在剩余30个item的时候进行回调
                int targetCount = 30;
                //当前页面最后一个可见的条目
                int lastItemPos = MyMessageListActivity.this.layoutManager.findLastVisibleItemPosition();
                //当前页面第一个可见的条目
                int firstItemPos = MyMessageListActivity.this.layoutManager.findFirstVisibleItemPosition();
                if (targetCount >= MyMessageListActivity.this.layoutManager.getItemCount() - lastItemPos) {
                    if (dy > 0) {
                        //执行加载
                        MyMessageListActivity.this.viewModel.loadNextPage();
                    }
                }
            }
        });
        // Loading starts before EventBus registration, so an update event posted before the next
        // line is not received here.
        loadData();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onMsgCallback(MessageEvent message) {
        switch (message.type) {
            case SF_MYMESSAGE_LIST_UPDATE:
                /** 刷新数据 **/
                viewModel.loadFirstPage();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        /** 恢复item条目状态 **/
        if (viewModel != null) {
            // Returns rows to their default edit state each time the screen comes back to the
            // foreground.
            viewModel.resetEditState();
        }
    }

    /**
     * 重新加载网络
     */
    private void onEmptyRetry(View view) {
        // The layout state only reflects network availability at the moment of the tap;
        // refreshData is called either way.
        if (AppUtils.isNetworkAvailable()) {
            binding.errorLayout.setErrorType(EmptyLayout.STATE_LOADING);
        } else {
            binding.errorLayout.setErrorType(EmptyLayout.STATE_ERROR);
        }
        viewModel.refreshData();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadData() {
        viewModel.initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops update events for a destroyed activity, and the view model is closed
        // only if onCreate got far enough to create it.
        EventBus.getDefault().unregister(this);
        if (viewModel != null) {
            viewModel.close();
        }
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this, PAGE_NAME);
        AnalyticsUtils.onPageEnd(PAGE_NAME);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, PAGE_NAME);
        AnalyticsUtils.onPageStart(PAGE_NAME);
    }
}
