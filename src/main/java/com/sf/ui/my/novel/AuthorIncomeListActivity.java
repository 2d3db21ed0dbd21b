/*
 * Shows one of several author income lists, chosen by the "viewType" intent extra, on top of
 * BaseListActivity's list, refresh and error views. The view type picks the page title and is
 * handed to AuthorIncomeListViewModel. For the daily type, the year, month and day extras are
 * passed to the view model as well. Load signals from the view model show or hide a wait dialog or
 * finish the screen, and the view model is closed when the activity is destroyed.
 */
package com.sf.ui.my.novel;

import android.content.Context;

import com.sf.ui.base.BaseListActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfAuthorIncomeListActivityBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import app.util3.StringUtils;

import io.reactivex.schedulers.Schedulers;

public class AuthorIncomeListActivity extends BaseListActivity<AuthorIncomeListViewModel, SfAuthorIncomeListActivityBinding> {
    /**
     * View-type codes are read from the intent and passed to the view model. TYPE_DAILY lists a
     * single day and is opened from a clickable income row.
     */
    public static final int TYPE_BALANCE = 0;
    public static final int TYPE_SUBSCRIBE = 1;
    public static final int TYPE_REWARD = 2;
    public static final int TYPE_WELFARE = 3;
    public static final int TYPE_DAILY = 4;

    private int viewType = TYPE_BALANCE;

    /**
     * Code 1 shows the wait dialog, 2 hides it and 0 finishes the activity; other codes are
     * ignored.
     */
    private void onLoadStateChanged(LoadSignal signal) throws Exception {
        switch (signal.getType()) {
            case 1:
                showWaitDialog(R.string.loading_text, true);
                break;
            case 2:
                dismissWaitDialog();
                break;
            case 0:
                finish();
                break;
        }
    }

    @Override
    public void initViewModel(Context context) {
        viewType = getIntent().getIntExtra("viewType", TYPE_BALANCE);

        viewModel = new AuthorIncomeListViewModel(this, viewType);
        if (viewType == TYPE_DAILY) {
            // The date extras are read only for the daily type and default to 0 when missing.
            int year = getIntent().getIntExtra("year", 0);
            int month = getIntent().getIntExtra("month", 0);
            int day = getIntent().getIntExtra("day", 0);
            viewModel.setDate(year, month, day);
        }
        binding.setViewModel(viewModel);

        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signal -> onLoadStateChanged(signal),
                        e -> e.printStackTrace(),
                        () -> {
                        });
    }

    @Override
    public String getTitleText() {
        // An unknown view type keeps this balance title, and TYPE_DAILY reuses the subscription
        // title.
        String pageTitle = StringUtils.localize("作者账户余额明细");

        switch (viewType) {
            case TYPE_BALANCE:
                pageTitle = StringUtils.localize("作者账户余额明细");
                break;
            case TYPE_SUBSCRIBE:
                pageTitle = StringUtils.localize("订阅收入");
                break;
            case TYPE_REWARD:
                pageTitle = StringUtils.localize("打赏收入");
                break;
            case TYPE_WELFARE:
                pageTitle = StringUtils.localize("福利收入");
                break;
            case TYPE_DAILY:
                pageTitle = StringUtils.localize("订阅收入");
                break;
        }
        return pageTitle;
    }

    @Override
    public void initData() {
        setupList(binding.swiperefreshlayout, binding.baseListView, binding.errorLayout, binding.backImg, binding.titleTv, binding.mystatebar);
        binding.errorLayout.setEmptyImage(R.drawable.ic_cash_record_empty);
        binding.errorLayout.setErrorMessage(StringUtils.localize("空荡荡的，要加油呀~"));
    }

    /**
     * 页面被销毁时调用
     */
    @Override
    public void onDestroy() {
        // The view model is closed before the base teardown; the null check covers destruction
        // before initViewModel has run.
        if (viewModel != null) {
            viewModel.close();
        }
        super.onDestroy();
    }

    @Override
    public void onMobPause() {
        super.onMobPause();
    }

    @Override
    public void onMobResume() {
        super.onMobResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sf_author_income_list_activity;
    }
}
