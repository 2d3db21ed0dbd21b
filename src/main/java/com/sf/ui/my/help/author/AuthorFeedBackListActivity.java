/*
 * Screen that lists the author's feedback issues. It wires the shared list views to an
 * AuthorFeedBackViewModel, sets the empty-state text and listens to the view model's load signals.
 * Signal 0 finishes the screen, and every resume after the first reloads the list from cache.
 */
package com.sf.ui.my.help.author;

import android.content.Context;
import android.content.Intent;

import com.sf.login.R;
import com.sf.ui.base.BaseListActivity;
import com.calvitra.braberio.databinding.ActivityAuthorFeedbackListBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui2.LoadSignal;

import io.reactivex.schedulers.Schedulers;

import app.util3.StringUtils;

/**
 * 作者反馈列表
 */
public class AuthorFeedBackListActivity extends BaseListActivity<AuthorFeedBackViewModel, ActivityAuthorFeedbackListBinding> {

    private boolean isFirstResume = true;

    @Override
    public String getTitleText() {
        return StringUtils.getString("创作问题反馈");
    }

    @Override
    public void initData() {
        setupList(binding.swiperefreshlayout, binding.baseListView, binding.errorLayout, binding.backImg,
                binding.titleTv, binding.mystatebar);
        // The empty state shows only a message, with no image, pushed down by a fixed top margin.
        binding.errorLayout.setShowEmptyImage(false);
        binding.errorLayout.setErrorMessage(StringUtils.getString("还没有提问过创作相关问题哦"));
        binding.errorLayout.setContentTopMargin(StringUtils.getDimension(R.dimen.sf_px_90));
    }

    @Override
    public void initViewModel(Context context) {
        viewModel = new AuthorFeedBackViewModel(context);
        binding.setViewModel(viewModel);
        prepareData();
        // Signals are observed on the main thread, because onLoadSignal may call finish.
        viewModel.loadSignal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loadSignal -> onLoadSignal(loadSignal),
                        e -> e.printStackTrace(),
                        () -> {

                        }
                );
    }

    @Override
    public int getLayoutId() {
        return com.calvitra.braberio.R.layout.activity_author_feedback_list;
    }

    @Override
    public void onDestroy() {
        // The view model is closed before the base teardown runs.
        viewModel.close();
        super.onDestroy();
    }


    @Override
    public void onMobPause() {

    }

    @Override
    public void onMobResume() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so later getIntent calls see the new one.
        setIntent(intent);
        prepareData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped, so the cache refresh runs only when the user returns to a
        // screen that already exists.
        if (!isFirstResume){
            viewModel.refreshFromCache();
        }
        isFirstResume = false;
    }

    private void prepareData() {

    }

    private void onLoadSignal(LoadSignal loadSignal) throws Exception {
        int signal = loadSignal.getSignal();
        // Every signal other than 0 is ignored here.
        if (signal == 0) {
            finish();
        }
    }

}
