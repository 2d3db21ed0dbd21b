/*
 * Shows the screen reached after a deletion request succeeds, filling the title and three messages
 * from fixed localized strings. Both ways out, the title back image and the back press in
 * onBackPressedSupport, clear AppConfigManager2's memory cache and then open the login screen
 * through AppUtils.openLogin. Page timing uses one page name in onMobResume and onMobPause, so
 * start and end pair up.
 */
package com.sf.login;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.databinding.SfActivityDelaccFinishBinding;

import app.reader.AppConfigManager2;

import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.NotchHelper;
import app.util3.StringUtils;

public class DelAccFinishActivity extends SfBaseFragmentActivity
{

    private SfActivityDelaccFinishBinding binding;

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);
        binding = DataBindingUtil.setContentView(this, com.calvitra.base.R.layout.sf_activity_delacc_finish);
        NotchHelper.fitStatusBar(binding.layoutTitle.statusBar);
        binding.layoutTitle.titleText.setText(StringUtils.localize("注销申请完成"));
        binding.tv0.setText(StringUtils.localize("我会做到最好等你回来的！呜呜呜┭┮﹏┭┮"));
        binding.tv1.setText(StringUtils.localize("注销申请已经提交，提交7天后将自动注销账号"));
        binding.tvFinish.setText(StringUtils.localize("已自动退出登录，江湖再见o(╥﹏╥)o"));
        // 标题栏-关闭
        binding.layoutTitle.backImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The cache is cleared before openLogin here and in onBackPressedSupport; keep
                // both exit paths in the same order.
                AppConfigManager2.getInstance().clearMemoryCache();
                AppUtils.openLogin(v.getContext());
            }
        });
    }

    /**
     * 当界面被回退时
     */
    @Override
    public void onBackPressedSupport()
    {
        // Unlike the title back image, this path also runs the base class's back handling before
        // clearing the cache and opening login.
        super.onBackPressedSupport();
        AppConfigManager2.getInstance().clearMemoryCache();
        AppUtils.openLogin(this);
    }

    @Override
    public void onMobPause()
    {
        super.onMobPause();
        final String page = "注销申请完成页";
        AppConfigManager2.getInstance().recordPageView(this, page);
        AnalyticsUtils.onPageEnd(page);
        AnalyticsUtils.onPause(this);
    }

    @Override
    public void onMobResume()
    {
        super.onMobResume();
        final String page = "注销申请完成页";
        AppConfigManager2.getInstance().openPage(this, page);
        AnalyticsUtils.onPageStart(page);
        AnalyticsUtils.onResume(this);
    }
}
