/*
 * Hosts the chapter download list for one novel, whose id is read from the novelId extra; that
 * extra defaults to 0, which leaves the download button inert. It builds the view model, binds it
 * and listens for its load signals. State 0 is sent by the view model when the download button is
 * tapped during a running download, and it closes the screen while the download carries on.
 * onDestroy closes the view model to stop its polling and its bus registration.
 */
package com.sf.ui.chat.novel.download;

import android.content.Context;
import android.content.Intent;

import app.support.ReaderStyleSettings;
import app.ui2.LoadSignal;
import app.util3.StringUtils;

import com.sf.ui.base.BaseListActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.BrabeRioDownloadBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BrabeRioDownloadActivity extends BaseListActivity<BrabeRioDownloadViewModel, BrabeRioDownloadBinding> {

    private void onLoadSignal(LoadSignal signal) throws Exception {
        if (signal.getState() == 0) {
            finish();
        }
    }

    @Override
    public void initViewModel(Context context) {
        long novelId = getIntent().getLongExtra("novelId", 0);
        viewModel = new BrabeRioDownloadViewModel(this, novelId);

        binding.setViewModel(viewModel);
        // The signal stream is subscribed on io and observed on the main thread, so finish runs on
        // the UI thread; errors are only printed.
        viewModel.loadSignal().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(signal -> onLoadSignal(signal), e -> e.printStackTrace(), () -> {
        });
    }

    @Override
    public String getTitleText() {
        return StringUtils.toDisplayText("缓存下载");
    }
    @Override
    public void initData() {
        setupList(binding.refreshLayout, binding.novelList, binding.errorLayout, binding.backButton, binding.titleText, binding.statusBar);

    }

    @Override
    public void onDestroy() {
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
    public void resetNavigationBarColor() {

        // Night mode keeps the default bar colours; otherwise the status bar switches to black
        // mode.
        if (ReaderStyleSettings.isNightMode()) {
            super.resetNavigationBarColor();
        } else {
            resetStatusBarWithBlackMode();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.cn_activity_chat_novel_download;
    }
}
