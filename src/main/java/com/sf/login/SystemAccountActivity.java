/*
 * Shows the account-and-security page, bound to a UserInfoViewModel. The cancellation row is its
 * one action. When an account exists, tapping it records an analytics event and opens the
 * account-deletion tip; otherwise it opens login. Each resume either reloads the account into the
 * view model or, with no account, clears six of its permission flags, so the page reflects logins
 * or logouts made on other screens.
 */
package com.sf.login;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.databinding.ActivitySystemAccountBinding;

import app.base.AppConfig;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.StringUtils;

import java.util.HashMap;
import java.util.Properties;

public class SystemAccountActivity extends SfBaseFragmentActivity {
    private ActivitySystemAccountBinding binding;
    private UserInfoViewModel viewModel;

    /**
     * Sends the same key and value to both analytics sinks under one event name.
     */
    private void reportSettingClick(String key, String value) {
        Properties props = new Properties();
        props.setProperty(key, value);
        AppConfigManager2.getInstance().recordStatWithProps(AppConfig.getApplication(), "count_mine_main_setting_click", props);
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        AnalyticsUtils.onEventMap(AppConfig.getApplication(), "count_mine_main_setting_click", map);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.calvitra.base.R.layout.activity_system_account);
        viewModel = new UserInfoViewModel();
        binding.setViewModel(viewModel);
        setupStatusBar();
        binding.titleText.setText(StringUtils.translate("账号与安全"));
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.cancellationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountManager.getInstance().hasAccount()) {
                    reportSettingClick("setting_account_logout_account", "进入注销账号页面");
                    AppUtils.openDelAccTip(v.getContext());
                } else {
                    AppUtils.openLogin(v.getContext());
                }
            }
        });
        binding.cancellationText.setText(StringUtils.translate("注销账号"));
    }

    @Override
    public void onMobPause() {
        // Page tracking ends on pause and starts on resume under the same page name.
        super.onMobPause();
        AppConfigManager2.getInstance().recordPageView(this, "账号与安全页");
        AnalyticsUtils.onPageEnd("账号与安全页");
        AnalyticsUtils.onPause(this);
    }

    @Override
    public void onMobResume() {
        super.onMobResume();
        AppConfigManager2.getInstance().openPage(this, "账号与安全页");
        AnalyticsUtils.onPageStart("账号与安全页");
        AnalyticsUtils.onResume(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            if (AccountManager.getInstance().hasAccount()) {
                viewModel.loadAccount();//重新拉取
            } else {
                viewModel.hasFlagV.set(false);
                viewModel.hasIntroduction.set(false);
                viewModel.canEditProfile.set(false);
                viewModel.canPost.set(false);
                viewModel.canComment.set(false);
                viewModel.canFollow.set(false);
            }
        }
    }

}
