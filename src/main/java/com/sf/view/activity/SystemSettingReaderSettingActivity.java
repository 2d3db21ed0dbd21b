/*
 * Shows the reading settings screen with a back button, an order-manager entry and a per-account
 * auto-order switch. onCreate inflates the layout, then init looks up the views and sets the
 * switch from the stored flag, then bindListeners attaches handlers; init must come first because
 * the handlers go on the fields it fills. Each click on the switch writes its checked state to
 * AppSettingManager under the key from autoOrderKey. The order-manager row opens only when an
 * account exists and otherwise asks the user to log in.
 */
package com.sf.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.sf.ui.base.activity.BaseFragmentActivity;
import com.sf.ui.order.manager.OrderManagerActivity;
import com.calvitra.braberio.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;

import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.reader.PrefsHolder;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.CommonUtils;
import app.util3.ResourceUtils;

/**
 * 阅读设置界面
 */
public class SystemSettingReaderSettingActivity extends BaseFragmentActivity implements View.OnClickListener {

    private SFTextView titleView;
    private IconTextView backIcon;
    private RelativeLayout orderManagerLayout;
    private ToggleButton autoOrderSwitch;

    private void bindListeners() {
        orderManagerLayout.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        // The click listener runs after the toggle has already flipped, so reading isChecked here
        // stores the state the user now sees.
        autoOrderSwitch.setOnClickListener((v) -> onAutoOrderToggled(v));
    }

    private void onAutoOrderToggled(View view) {
        boolean isChecked = autoOrderSwitch.isChecked();
        AppSettingManager.getInstance().putBoolean(autoOrderKey(), isChecked);
    }

    private void init() {
        backIcon = findViewById(R.id.back_img);
        titleView = findViewById(R.id.title_tv);
        titleView.setText(ResourceUtils.toDisplayText("阅读设置"));
        titleView.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        backIcon.setTextColor(ResourceUtils.getColor(R.color.color_333333));

        orderManagerLayout = findViewById(R.id.order_manager_layou);
        autoOrderSwitch = findViewById(R.id.switchAuto);
        PrefsHolder.getInstance().getSfClientPrefs().getBoolean("is_all_light", true);
        // When nothing is stored yet for this account the default false applies, so the switch
        // starts unchecked.
        boolean autoOrderFlag = AppSettingManager.getInstance().getBoolean(autoOrderKey(), false);
        autoOrderSwitch.setChecked(autoOrderFlag);
    }


    /**
     * The key embeds the account id read at call time, so each account keeps its own flag; for an
     * id of 42 the key is "autoOrderWithFireMoney_42". Reads and writes both call this method, so
     * they always use the same key.
     */
    public String autoOrderKey() {
        return String.format("autoOrderWithFireMoney_%s", AccountManager.getInstance().getAccountId());
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back_img) {
            finish();
        } else if (viewId == R.id.order_manager_layou) {
            // Without an account the user is sent to the login prompt and the order manager is not
            // opened.
            if (!AccountManager.getInstance().hasAccount()) {
                AppNavigator.showLoginRequired(v.getContext());
                return;
            }
            CommonUtils.startActivity(this, OrderManagerActivity.class);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systemsetting_reader_setting);
        setupStatusBar();
        init();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsUtils.clearPushCallback(this);
    }


    @Override
    public void onMobPause() {
        // Uses the same page name that onMobResume starts, so each page start is matched by a page
        // end.
        AnalyticsUtils.onPauseWithPage(this, "阅读设置");
        AnalyticsUtils.onPageEnd("阅读设置");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onResumeWithPage(this, "阅读设置");
        AnalyticsUtils.onPageStart("阅读设置");
    }


}
