/*
 * Lists the reward records for one novel on top of BaseListActivity. initViewModel builds a
 * BounsRecordViewModel for the novelId passed in the intent and binds it, initData hands the
 * layout's list, refresh, error, back, title and status-bar views to setupList, and getLayoutId
 * supplies the layout. A load signal with state 0 closes the screen.
 */
package com.sf.view.activity;

import android.content.Context;
import android.graphics.Color;

import com.sf.ui.base.BaseListActivity;
import com.sf.ui.base.BaseListViewModel;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.SfMyNovelBounsListActivityBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util3.StringUtils;

import io.reactivex.schedulers.Schedulers;

/**
 * 打赏记录Activity
 */
public class BounsRecordActivity extends BaseListActivity<BaseListViewModel, SfMyNovelBounsListActivityBinding> {

    @Override
    public void initViewModel(Context context) {
        // A missing novelId extra yields 0.
        long novelId = getIntent().getLongExtra("novelId", 0);
        BounsRecordViewModel model = new BounsRecordViewModel(this,novelId);
        viewModel = model;
        binding.setViewModel(model);
        // Signals are observed on the main thread so finish runs there; errors are only printed,
        // and completion does nothing.
        viewModel.loadSignal().subscribeOn(Schedulers.io())
        		.observeOn(AndroidSchedulers.mainThread())
        		.subscribe(loadSignal -> {
					if(loadSignal.getState()==0){
						finish();
					}
        		},
        		Throwable::printStackTrace,
        		() -> {});
    }


    @Override
    public String getTitleText() {
        return StringUtils.localize("打赏记录");
    }

    @Override
    public void onMobResume() {
    }

    @Override
    public void onMobPause() {
    }

    @Override
    public void initData() {
        setupList(binding.refreshLayout, binding.baseListView, binding.errorLayout, binding.backImg, binding.titleTv, binding.statusBar);
        binding.baseListView.setBackgroundColor(Color.WHITE);
        // Sets the image and message the error layout shows for a list with no records.
        binding.errorLayout.setEmptyImage(R.drawable.ic_cash_record_empty);
        binding.errorLayout.setErrorMessage(StringUtils.localize("空荡荡的，要加油啦~"));


    }

    @Override
    public int getLayoutId() {
        return R.layout.sf_my_novel_bouns_list_activity;
    }
}
