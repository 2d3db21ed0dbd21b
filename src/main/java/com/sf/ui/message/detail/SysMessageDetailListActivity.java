/*
 * A screen that lists the system messages tied to one related account. onCreate reads the account
 * id and nickname from the intent and builds SysMessageDetailViewModel around the RecyclerView and
 * the refresh layout. It shows or hides a wait dialog from the model's load signals, attaches the
 * adapter, and then hands over the related user. The screen also takes app event bus events, so
 * that a risk link tapped in a message row (event type 12) opens through the view model. The
 * registration is removed in onDestroy.
 */
package com.sf.ui.message.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.EventMessage;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.view.ui.SFSmartRefreshLayout;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SysMessageDetailBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;


public class SysMessageDetailListActivity extends BaseFragmentActivity {
    /**
     * Page name reported to analytics in the pause and resume hooks below.
     */
    public static final String PAGE_TITLE = "系统消息详情页";
    private SysMessageDetailViewModel viewModel;
    private SysMessageDetailBinding dataBinding;
    private long relateAccountId;
    private String toNickName;
    private RecyclerView recyclerView;
    private SFSmartRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;

    private void readIntent() {
        final Intent intent = getIntent();
        // A missing account id extra reads as 0, and a missing nickname as null.
        relateAccountId = intent.getLongExtra("relateAccountId", 0);
        toNickName=intent.getStringExtra("toNickName");
    }

    private void applyRelateUser() {
        if (viewModel != null) {
            viewModel.setRelateUser(relateAccountId,toNickName);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent();
        dataBinding = DataBindingUtil.setContentView(this, R.layout.sf_activity_sys_message);
        setupStatusBar();
        refreshLayout = dataBinding.refreshLayout;
        recyclerView = dataBinding.recyclerView;
        viewModel = new SysMessageDetailViewModel(this, recyclerView, refreshLayout);
        dataBinding.setViewModel(viewModel);
        // Load signals are handled on the main thread because they show and dismiss a dialog.
        // Errors are only printed.
        viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loadSignal -> onLoadSignal(loadSignal), Throwable::printStackTrace, () -> {
                });
        // Loading more is turned off, so the refresh layout offers only pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(viewModel.getAdapter());
        dataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        // This runs after the view model, the layout manager and the adapter are all set up.
        applyRelateUser();
        app.event.EventBus.register(this); // the base activity registered it already
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the registration made at the end of onCreate.
        app.event.EventBus.unregister(this);
    }

    private void onLoadSignal(LoadSignal signal) throws Exception {
        // 0: loading started, 1: loading finished
        switch (signal.getState()) {
            case 0:
                // State 0 shows the wait dialog, state 1 dismisses it, and other states are
                // ignored.
                showWaitDialog(StringUtils.toDisplayText("加载中..."), true);
                break;
            case 1:
                dismissWaitDialog();
                break;
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onMobPause() {
        // Pause and page-end pair with the resume and page-start calls below, under the same page
        // title.
        AnalyticsUtils.onPause(this, PAGE_TITLE);
        AnalyticsUtils.onPageEnd(PAGE_TITLE);
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResume(this, PAGE_TITLE);
        AnalyticsUtils.onPageStart(PAGE_TITLE);
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage message) {
        // The base activity handles the event first, and then the risk-detail type is checked
        // here.
        super.onReceiveEventBusEvent(message);
        // 12: open the risk detail
        if (message.getType() == 12) {
            // The event data is cast to Long, and ids of zero or less are ignored. The view model
            // and the binding both come from onCreate.
            if ((Long) message.getData() > 0 && viewModel != null && dataBinding != null) {
                viewModel.openRiskDetail(dataBinding.getRoot().getContext(), (Long) message.getData());
            }
        }
    }
}
