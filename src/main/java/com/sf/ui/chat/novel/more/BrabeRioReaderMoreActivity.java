/*
 * Shows the chat novel reader's "more" menu as a fixed list, building BrabeRioReaderMoreViewModel
 * from the intent's novel id, chapter id and auto-play flag. The activity closes itself in two
 * cases: the view model's load signal emits state 0, or an event bus message with code 8 arrives.
 * Analytics page start and end calls bracket resume and pause.
 */
package com.sf.ui.chat.novel.more;

import android.content.Context;
import android.graphics.Color;

import app.event.EventMessage;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

import com.sf.ui.base.BaseListActivity;
import com.sf.ui.base.BaseListViewModel;
import com.calvitra.braberio.databinding.SfBaseListActivityBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BrabeRioReaderMoreActivity extends BaseListActivity<BaseListViewModel, SfBaseListActivityBinding> {


    /**
     * Only state 0 is acted on; any other load state leaves the menu open.
     */
    private void onLoadState(LoadSignal state) throws Exception {
        switch (state.getState()) {
            case 0:
                closeActivity2();
                break;
        }
    }

    private void closeActivity2() {
        this.finish();
    }

    @Override
    public void initViewModel(Context context) {
        // Missing extras fall back to 0 for both ids and to true for the auto-play flag, so the
        // auto-play row appears unless the caller turns it off.
        long novelId = getIntent().getLongExtra("novelId", 0L);
        long chapterId = getIntent().getLongExtra("chapId", 0L);
        boolean isShowAutoPlayBtn = getIntent().getBooleanExtra("showAutoPlayBtn", true);
        viewModel = new BrabeRioReaderMoreViewModel(this, novelId, chapterId, isShowAutoPlayBtn);
        // The cast narrows the base-typed field to the concrete view model created on the line
        // above, so it cannot fail here.
        binding.setViewModel((BrabeRioReaderMoreViewModel) viewModel);

        // Signals are observed on the main thread so finish() runs on the UI thread; errors are
        // only printed.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadState, Throwable::printStackTrace, () -> {
                });
    }

    @Override
    public String getTitleText() {
        return StringUtils.translate("更多功能");
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout,
                binding.baseListView,
                binding.errorLayout,
                binding.backImg,
                binding.titleTv,
                binding.mystatebar);

        // Pull-to-refresh is turned off because the menu rows are built locally and the view
        // model's refresh does nothing.
        binding.swipeRefreshLayout.setEnabled(false);
        binding.baseListView.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        // The same page name is used in pause and resume so the start and end events pair up.
        AnalyticsUtils.onPauseWithPage(this, "对话小说更多菜单页");
        AnalyticsUtils.onPageEnd("对话小说更多菜单页");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "对话小说更多菜单页");
        AnalyticsUtils.onPageStart("对话小说更多菜单页");
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage eventMessage) {
        super.onReceiveEventBusEvent(eventMessage);
        // Only code 8 is handled here; every other code goes only to the base handler.
        switch (eventMessage.getCode()) {
            case 8:
                // auto play was started from this menu, so close it
                StringUtils.runOnMainThread(this::closeActivity2);
                break;
        }
    }
}
