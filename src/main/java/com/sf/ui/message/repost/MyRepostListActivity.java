/*
 * Shows the signed-in user's repost and @-mention list, with the list and paging handled by
 * `MyRepostViewModel`. `initViewModel` creates and binds that model and then reads the launching
 * intent. `onNewIntent` reads each later intent in the same way. Page analytics start on resume
 * and end on pause, and `onDestroy` closes the model, which also unregisters it from the event
 * bus.
 */
package com.sf.ui.message.repost;

import android.content.Context;
import android.content.Intent;

import com.sf.ui.base.BaseListActivity;
import com.sf.ui.base.BaseListViewModel;
import com.sf.ui.message.MessageViewModel;
import com.calvitra.braberio.databinding.SfBaseListActivityBinding;

import app.util3.AnalyticsUtils;
import app.util3.StringUtils;

public class MyRepostListActivity extends BaseListActivity<BaseListViewModel,SfBaseListActivityBinding> {

    /**
     * Created lazily and kept for the activity's life, so a second new-task intent does not build
     * another one.
     */
    private MessageViewModel messageViewModel; // 内部通知总 model

    //处理notification传递过来的intent信息
    private void handleIntent() {
        // The model's cache is cleared only when the intent carries `isClearCache` set to true. A
        // missing extra counts as false.
        if(this.getIntent().getBooleanExtra("isClearCache",false)){
            if (viewModel != null){
                viewModel.clearCurrentCache();
            }
        }

        // Flags are compared for equality. An intent with only `FLAG_ACTIVITY_NEW_TASK` enters
        // this branch, but `NEW_TASK` combined with, say, `CLEAR_TOP` does not.
        if (getIntent().getFlags()==Intent.FLAG_ACTIVITY_NEW_TASK){
            if (messageViewModel == null) {
                messageViewModel = new MessageViewModel();
                messageViewModel.updateRemoteCounts(-1, -1, -1, -1, 0);
            }
        }
    }

    @Override
    public void initViewModel(Context context) {
        // `handleIntent` runs only after the model is assigned, so a clear-cache request in the
        // first intent reaches a live model.
        viewModel = new MyRepostViewModel(context,"",-1);
        binding.setViewModel((MyRepostViewModel)viewModel);
        handleIntent();
    }

    @Override
    public String getTitleText() {
        return StringUtils.translate("@我的");
    }

    @Override
    public void initData() {
        setupList(binding.swipeRefreshLayout,binding.baseListView,binding.errorLayout,binding.backImg,binding.titleTv,binding.mystatebar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.close();
        }
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPauseWithPage(this,"转发@页面");
        AnalyticsUtils.onPageEnd("转发@页面");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this,"转发@页面");
        AnalyticsUtils.onPageStart("转发@页面");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored before `handleIntent`, because `handleIntent` reads
        // `getIntent()`; otherwise it would see the old extras and flags.
        setIntent(intent);
        handleIntent();
    }
}
