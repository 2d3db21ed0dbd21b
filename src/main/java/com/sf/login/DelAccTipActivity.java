/*
 * Shows the account-deletion notice screen, binds DelAccTipViewModel to its layout and turns the
 * view model's load signals into a wait dialog. onCreate inflates the layout, fits the status bar,
 * attaches the view model and subscribes to its signals on the main thread. It then wires the back
 * button and builds the agreement title from the app name. The pause and resume hooks report page
 * end and page start to both analytics services.
 */
package com.sf.login;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.reader.AppConfigManager2;
import app.ui2.LoadSignal;
import app.util3.AnalyticsUtils;
import app.util3.NotchHelper;
import app.util3.ResourceUtils;

import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.databinding.SfActivityDelaccBinding;

import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DelAccTipActivity extends SfBaseFragmentActivity {

    private SfActivityDelaccBinding binding;
    private DelAccTipViewModel viewModel;

    private void onCloseClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.calvitra.base.R.layout.sf_activity_delacc);
        NotchHelper.fitStatusBar(binding.mystatebar);
        viewModel = new DelAccTipViewModel();
        binding.setViewModel(viewModel);

        // The view model sends 1 before its deletion-condition request and 0 when it returns, so
        // the dialog covers the request; any other state is ignored by handleLoadState.
        viewModel.loadSignal()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoadState, Throwable::printStackTrace, () -> {
                });

        binding.backImg.setOnClickListener(this::onCloseClick);

        // The app name from resources is placed inside the book-title marks, and the result is
        // passed through localize before it is shown.
        String s = String.format(Locale.getDefault(), "《%s账号注销协议》", getResources().getString(com.calvitra.base.R.string.app_name));
        binding.tvAgreement.setText(ResourceUtils.localize(s));

    }


    private void handleLoadState(LoadSignal loadSignal) throws Exception {
        switch (loadSignal.getState()) {
            case 1:
                showWaitDialog(com.calvitra.base.R.string.loading_text, true);
                break;
            case 0:
                dismissWaitDialog();
                break;
        }

    }

    @Override
    public void onMobPause() {
        //埋点
        AppConfigManager2.getInstance().recordPageView(this, "注销账号提示页");
        AnalyticsUtils.onPageEnd("注销账号提示页");
        AnalyticsUtils.onPause(this);
    }

    @Override
    public void onMobResume() {
        //埋点
        AppConfigManager2.getInstance().openPage(this, "注销账号提示页");
        //埋点
        AnalyticsUtils.onPageStart("注销账号提示页");
        AnalyticsUtils.onResume(this);
    }
}
