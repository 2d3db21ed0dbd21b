/*
 * Base activity on top of SwipeBackActivity. In onCreate it reports app start through
 * AnalyticsUtils, registers itself with AppConfig, and then calls the onInit hook. onDestroy
 * dismisses all dialogs through DialogManager, unregisters, and calls onFinish2. onFinish2 also
 * runs from onPause when the activity is finishing, so for a finishing activity it can run twice.
 * Empty onMobResume and onMobPause are supplied for subclasses.
 */
package com.sf.ui.base;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.sf.ui.base.swipback.SwipeBackActivity;
import com.calvitra.base.R;

import app.base.AppConfig;

import app.ui2.DialogManager;

import app.reader.AppConfigManager2;

import app.util3.AnalyticsUtils;
import app.util3.NotchHelper;

public class SfBaseFragmentActivity extends SwipeBackActivity {

    //上锁
    private boolean postLock = true;

    public View statusBarView;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsUtils.pushAppStart(this);
        AppConfig.getInstance().addActivity(this);
        onInit();
    }

    public void onInit() {

    }

    @Override
    public void onDestroy( ) {
        DialogManager.getInstance().dismissAll();
        AppConfig.getInstance().removeActivity(this);
        super.onDestroy();
        onFinish2();
    }

    public void onFinish2() {

    }

    @Override
    public void onPause( ) {
        super.onPause();
        // isFinishing is true once finish() has been called, so cleanup in onFinish2 can start
        // before onDestroy, which calls it again.
        if (isFinishing()) {
            onFinish2();
        }
    }

    public void onPageStart(String statId, String name) {
        AppConfigManager2.getInstance().recordPageView(this, statId);
        AnalyticsUtils.onPageEnd(statId);
        AnalyticsUtils.onPause(this);
    }

    public void onPageEnd(String statId, String name) {
        AnalyticsUtils.onPageStart(statId);
        AppConfigManager2.getInstance().openPage(this, statId);
        AnalyticsUtils.onEventWithStat(this, name);
        AnalyticsUtils.onResume(this);
    }

    /**
     * 根据版本设定状态栏状态,
     */
    public void setupStatusBar( ) {
        // Same pattern as hideTopStatusBar in SfBaseActivity2, using the mystatebar view; failures
        // during lookup or fitting are ignored.
        try {
            statusBarView = findViewById(R.id.mystatebar);
            NotchHelper.fitStatusBar(statusBarView);
        } catch (Exception e) {
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && statusBarView != null) {
            statusBarView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMobResume( ) {

    }

    @Override
    public void onMobPause( ) {

    }

    /**
     * Starts true and is only read and written through these accessors here.
     */
    public boolean getPostLock( ) {
        return postLock;
    }

    public void setPostLock(boolean postLock) {
        this.postLock = postLock;
    }
}
