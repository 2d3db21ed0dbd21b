/*
 * Creator hub screen that sets up the title bar, fixed web-link entries, an FAQ list, and a
 * loading dialog driven by the view model's load signal. onCreate builds the view model, registers
 * on the greenrobot EventBus (unregistered in onDestroy), subscribes to the load signal, binds
 * clicks, fetches the FAQ list and recolors the title. onResume reloads novel info, unread count
 * and update flags each time the screen comes to the front. A creation-success event with a
 * positive id opens the screen for the new, not-yet-applied novel.
 */
package com.sf.ui.my.novel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pridevik.L;
import com.sf.ui.base.activity.BaseActivity;
import com.sf.view.activity.braberio.model.BrabeRioModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfActivityMyNovelIndexBinding;

import java.util.List;

import app.net.ApiResult;

import app.ui2.LoadSignal;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.StatusBarUtil;
import app.util3.StringUtils;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.chat.ui.LoadingDialog;

import app.event.MessageEvent;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyNovelIndexActivity extends BaseActivity {

    private MyNovelIndexViewModel viewModel;

    private LoadingDialog loadingDialog;

    public SfActivityMyNovelIndexBinding binding;

    /**
     * Only state 0 shows the dialog; any other state hides it.
     */
    private void onLoadingStateChanged(LoadSignal loadInfo) throws Exception {
        if (loadInfo.getState() == 0) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Each entry opens a fixed H5 path appended to the view model's base URL with type=android.
     * The first three entries log the same rights event, completion bonus logs none, and the help
     * title logs its own event.
     */
    private void bindClickListeners() {
        binding.feeShare.setOnClickListener(v -> {
            AnalyticsUtils.onEvent(v.getContext(),"count_mine_main_mynovel_rights_click");
            String url = MyNovelIndexViewModel.getBaseUrl() + "/h5/app/author/dianya/remuneration.html?type=android";
            AppNavigator.openWebLink(v.getContext(), url, "");
        });
        //月票
        binding.monthlyTicketReward.setOnClickListener(v -> {
            AnalyticsUtils.onEvent(v.getContext(), "count_mine_main_mynovel_rights_click");
            String url = MyNovelIndexViewModel.getBaseUrl() + "/h5/app/author/dianya/monthly-pass.html?type=android";
            AppNavigator.openWebLink(v.getContext(), url, "");
        });
        binding.listBonus.setOnClickListener(v -> {
            AnalyticsUtils.onEvent(v.getContext(), "count_mine_main_mynovel_rights_click");
            String url = MyNovelIndexViewModel.getBaseUrl() + "/h5/app/author/dianya/ranks-award.html?type=android";
            AppNavigator.openWebLink(v.getContext(), url, "");
        });
        //完结
        binding.completionBonus.setOnClickListener(v -> {
            String url = MyNovelIndexViewModel.getBaseUrl() + "/h5/app/author/dianya/finish-award.html?type=android";
            AppNavigator.openWebLink(v.getContext(), url, "");
        });

        //常见问题
        binding.helpTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.onEvent(v.getContext(),"count_mine_main_mynovel_help_summarizes_click");
                String url = MyNovelIndexViewModel.getBaseUrl() + "/h5/app/author/qa/index.html?type=android";
                AppNavigator.openWebLink(v.getContext(), url, "");
            }
        });

    }

    /**
     * Only a successful result whose data is a List reaches the question view; any other result
     * logs its message. The subscription is not kept, so a result arriving after the screen closes
     * still runs.
     */
    @SuppressLint("CheckResult")
    private void loadNovelList() {
        this.viewModel
                .loadFaqList(0, 6, 2, 1, -1)
                .subscribe(new Consumer<ApiResult>() {
                    @Override
                    public void accept(ApiResult apiResult) throws Exception {
                        if (apiResult.isSuccess()
                                && apiResult.getData() != null
                                && apiResult.getData() instanceof List) {
                            List list = (List) apiResult.getData();
                            binding.indexQuestionView.setData(list);
                        } else {
                            L.e(apiResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        L.e(throwable);
                    }
                });
    }

    /**
     * Runs after the title texts and listeners are set. It overrides the title bar's text colors
     * and backgrounds with the dark text on yellow style.
     */
    private void applyTitleColors() {
        binding.layoutTitle.titleText.setTextColor(StringUtils.getColor(R.color.color_333333));
        binding.layoutTitle.backImage.setTextColor(StringUtils.getColor(R.color.color_333333));
        binding.layoutTitle.getRoot().setBackground(StringUtils.getDrawable(R.drawable.shape_yellow_top_bg));
        binding.layoutTitle.pagerTitleLayout.setBackground(StringUtils.getDrawable(R.drawable.shape_yellow_top_bg));
        binding.layoutTitle.rightImage.setTextColor(StringUtils.getColor(R.color.color_333333));
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sf_activity_my_novel_index);
        hideTopStatusBar();
        StatusBarUtil.setDarkIconForM(this, true);
        viewModel = new MyNovelIndexViewModel();
        binding.setViewModel(viewModel);
        // Hidden here, so the text and click handler set on it below have no visible effect unless
        // it is shown later.
        binding.layoutTitle.rightImage.setVisibility(View.GONE);
        loadingDialog = new LoadingDialog(this);
        // Paired with the unregister in onDestroy. onMsgCallBack is the @Subscribe method that
        // receives the events.
        EventBus.getDefault().register(this);
        binding.layoutTitle.titleText.setText(StringUtils.localize("创作者中心"));
        binding.layoutTitle.backImage.setOnClickListener(this::onBackClick);
        binding.layoutTitle.rightImage.setText(StringUtils.localize("创建作品"));
        binding.layoutTitle.rightImage.setOnClickListener(v -> AppNavigator.openCreateCharacter(v.getContext(), BrabeRioModel.typeFirst, 0L));
        // Subscribed on the io scheduler but observed on the main thread, because
        // onLoadingStateChanged shows and dismisses the dialog.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadingStateChanged, throwable -> throwable.printStackTrace(), () -> {
                });
        bindClickListeners();
        loadNovelList();
        applyTitleColors();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            // Dismissed here in case the dialog is still showing when the screen goes away.
            loadingDialog.dismiss();
        }
        // Unregistering after the dismiss stops creation events from reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMsgCallBack(MessageEvent msgEventBus) {
        // Only creation success is handled, and ids of 0 or below are ignored.
        switch (msgEventBus.type) {
            case SF_MYNOVEL_CREATE_SUCC:
                long id = msgEventBus.id;
                if (id > 0) {
                    AppNavigator.openMyNovelNoApplyed(this, id, "未申请");
                }
                break;
        }
    }

    /**
     * Also runs right after onCreate, so the first load of novel info, unread count and flags
     * happens here and is repeated on every return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.loadNovelInfo();
            viewModel.loadUnreadCount();
            viewModel.loadUpdateFlags();
        }
    }
}
