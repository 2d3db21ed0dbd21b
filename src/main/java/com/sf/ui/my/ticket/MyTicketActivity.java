/*
 * Shows a paged list of the user's tickets on top of BaseListActivity, with MyTicketViewModel
 * supplying the rows and the binding supplying the views. initViewModel creates the view model and
 * subscribes to its load signal. initData wires the list widgets and registers with EventBus, and
 * onDestroy undoes both. An EventBus event with code 7 closes the screen.
 */
package com.sf.ui.my.ticket;

import android.content.Context;

import app.event.EventMessage;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

import com.sf.ui.base.BaseListActivity;
import com.calvitra.base.R;
import com.calvitra.braberio.databinding.SfActivityMyTicketBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

public class MyTicketActivity extends BaseListActivity<MyTicketViewModel, SfActivityMyTicketBinding> {

    private void initEmptyView() {
        binding.errorLayout.setEmptyImage(R.drawable.icon_chat_novel_yaya_fighting);
        binding.errorLayout.setErrorMessage(StringUtils.convert("没有月票获取记录，要加油哦"));
    }

    /**
     * Only a signal of type 0 closes the screen; any other type is ignored.
     */
    private void onTicketLoaded(LoadSignal sig) throws Exception {
        if (sig.getType() != 0) {
            return;
        }
        finish();
    }

    @Override
    public void initViewModel(Context context) {
        viewModel = new MyTicketViewModel(context);
        binding.setViewModel(viewModel);
        // The signal is subscribed on the io scheduler and observed on the main thread, so
        // finish() in onTicketLoaded runs on the UI thread; errors are only printed.
        viewModel.loadSignal()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sig -> onTicketLoaded(sig), err -> err.printStackTrace(), () -> { });
    }

    @Override
    public String getTitleText() {
        return StringUtils.convert("我的月票");
    }

    @Override
    public int getLayoutId() {
        return com.calvitra.braberio.R.layout.sf_activity_my_ticket;
    }

    @Override
    public void initData() {
        setupList(binding.swiperefreshlayout, binding.baseListView, binding.errorLayout, binding.backImg, binding.titleTv, binding.mystatebar);
        initEmptyView();
        // Registration comes last, after the list widgets and empty view are set up.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // viewModel stays null if initViewModel never ran, hence the check before close;
        // unregistering matches the registration in initData.
        if (viewModel != null) {
            viewModel.close();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPause(this, "我的月票页面");
        AnalyticsUtils.onPageEnd("我的月票页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResume(this, "我的月票页面");
        AnalyticsUtils.onPageStart("我的月票页面");
    }

    @Override
    public void onReceiveEventBusEvent(EventMessage event) {
        super.onReceiveEventBusEvent(event);
        if (event.getCode() == 7) {
            StringUtils.postToMain(() -> exitPage());
        }
    }

    private void exitPage() {
        finish();
    }
}
