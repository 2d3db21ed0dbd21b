/*
 * Shows the final account-deletion confirmation screen. onCreate fills localized texts and wires
 * the cancel, title-back and confirm controls. Confirm calls requestAccountDeletion, which sends
 * the request through DelAccConfirmModel. On success it clears local account data, posts logout
 * events, opens DelAccFinishActivity and closes this screen. Cancel and back both go through the
 * overridden finish, which records an abandon event; the success path calls super.finish() instead
 * so that event is skipped. Page timing is recorded in onMobResume and onMobPause, and the model
 * is disposed in onDestroy.
 */
package com.sf.login;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.AppConfig;
import app.event.model.TypedValue2;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.util3.AnalyticsUtils;
import app.util3.CommonUtils;
import app.util3.NotchHelper;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.sf.ui.base.BaseViewModel;
import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.databinding.SfActivityDelaccConfirmBinding;

import app.net.ApiResult;

import java.util.HashMap;
import java.util.Properties;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class DelAccConfirmActivity extends SfBaseFragmentActivity
{
    /**
     * Only this text goes through Html.fromHtml in onCreate, so its font tag becomes a coloured
     * span. The other two texts are set as plain strings, where the embedded newlines show as line
     * breaks.
     */
    private static final String LOGOUT_WARNING_HTML  = "超级遗憾的！和你走到了注销账号这一步！注销审核通过，<font color=\"#ff403a\">7天后账号将自动注销。</font>请认真 阅读以下提醒： ";
    private static final String LOGOUT_CONFIRM_NOTICE =
        "为防止误操作，请再次确认是否注销账号并确认注销\n" +
            "后的影响。在此善意提醒，注销账号为不可恢复的操\n" +
            "作，建议在最终确定注销前自行备份本账号相关的所\n" +
            "有信息，并请再次确认与账号相关的所有服务均已进\n" +
            "行妥善处理。注销账号后将无法再使用本账号或找回\n" +
            "本账号浏览、关注、添加、绑定、收藏的任何内容或\n" +
            "信息(即使你使用相同的手机号码再次注册并使用星河\n" +
            "阅读)，包括但不限于:";
    private static final String LOGOUT_CONSEQUENCES  = "1.本账号的个人资料和历史信息(包括头像、用户、发布 内容、浏览记录、关注、收藏等)都将无法找回。\n\n" +
        "2.你将无法登录、使用本账号，你的粉丝将无法继续关 注你或通过本账号与你互动。\n\n" +
        "3.通过本账号使用、授权登录或绑定本账号后使用的星河 阅读或第三方服务的相关记录将无法找回。你将无 法再登录，使用上述服务\n";

    /**
     * Assigned in onCreate. The request callbacks below read binding.tvConfirm, so
     * requestAccountDeletion must only run after onCreate.
     */
    private SfActivityDelaccConfirmBinding binding;

    private DelAccConfirmModel              model;

    /** 执行注销申请 */
    private void requestAccountDeletion()
    {
        // The callbacks gate the confirm button. onStart disables it, so repeated taps are not
        // accepted, and onSuccess, onError and onFinish each enable it again. The model delivers
        // results on the main thread, so these callbacks can touch views directly.
        model.request(model.delUser(), String.class, new BaseViewModel.RequestCallback<String>()
        {
            @Override
            public void onSuccess(int code, String msg, String data, ApiResult apiResult)
            {
                binding.tvConfirm.setEnabled(true);
                // Uses the same key that finish records with the abandon value, so both outcomes
                // of this screen land under one key with different values.
                trackSettingClick("setting_account_logout_account", "成功申请注销");
                // 清理用户数据
                AccountManager.getInstance().clearAllAccountData();
                // Local data is cleared first, so any subscriber that reads account state after
                // these posts finds it already cleared.
                EventBus.getDefault().post(new TypedValue2<>(0, 0, null));
                AccountManager.getInstance().notifyTicketsChanged();
                // 退出登录
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.LOGIN_TYPE_CHANGE, true));
                // The finish screen is started before this one closes. super.finish() bypasses
                // this class's finish override, so a successful request is not also counted as
                // abandoned.
                CommonUtils.startActivity(DelAccConfirmActivity.this, DelAccFinishActivity.class);
                // 关闭当前页面
                DelAccConfirmActivity.super.finish();
            }

            @Override
            public void onError(int code, String msg, ApiResult apiResult)
            {
                binding.tvConfirm.setEnabled(true);
                // Shows the server's error from apiResult as an error toast and leaves the screen
                // open, so the user can tap confirm again.
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
            }

            @Override
            public void onStart()
            {
                binding.tvConfirm.setEnabled(false);
            }

            @Override
            public void onFinish()
            {
                binding.tvConfirm.setEnabled(true);
            }
        });
    }

    /** 埋点统计 */
    private void trackSettingClick(String key, String value)
    {
        // Sends one key/value pair to two analytics sinks under the same event name: as Properties
        // to AppConfigManager2 and as a HashMap to AnalyticsUtils.
        Properties pro = new Properties();
        pro.setProperty(key, value);
        AppConfigManager2.getInstance().recordStatWithProps(AppConfig.getApplication(), "count_mine_main_setting_click", pro);
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put(key, value);
        AnalyticsUtils.onEventMap(AppConfig.getApplication(), "count_mine_main_setting_click", hashmap);
    }

    /**
     * The cancel button and the title back image both call this, so each records the abandon event
     * before the screen closes.
     */
    @Override
    public void finish()
    {
        trackSettingClick("setting_account_logout_account", "放弃注销");
        super.finish();
    }

    @Override
    public void onCreate(Bundle b)
    {
        super.onCreate(b);
        // Must run first, because every following statement reads views from binding.
        binding = DataBindingUtil.setContentView(this, com.calvitra.base.R.layout.sf_activity_delacc_confirm);
        NotchHelper.fitStatusBar(binding.layoutTitle.statusBar);
        // Created per screen and released in onDestroy.
        model = new DelAccConfirmModel();
        // 标题啊
        binding.layoutTitle.titleText.setText(StringUtils.localize("注销账号"));
        // 提醒字眼
        binding.tv0.setText(Html.fromHtml(StringUtils.localize(LOGOUT_WARNING_HTML)));
        // 注意事项
        binding.tv1.setText(StringUtils.localize(LOGOUT_CONFIRM_NOTICE));
        // 注销后果
        binding.tv2.setText(StringUtils.localize(LOGOUT_CONSEQUENCES));
        // 取消按钮描述
        binding.tvCancel.setText(StringUtils.localize("放弃"));
        // 确认注销
        binding.tvConfirm.setText(StringUtils.localize("确认注销"));
        // 取消按钮-放弃
        binding.tvCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        // 确认注销-申请
        binding.tvConfirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                requestAccountDeletion();
            }
        });
        // 标题栏返回-关闭
        binding.layoutTitle.backImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // model is null only if onCreate stopped before creating it, so the check keeps onDestroy
        // from throwing in that case.
        if (model != null)
            model.dispose();
    }

    @Override
    public void onMobPause()
    {
        super.onMobPause();
        final String page = "注销账号警告页";
        // The page name must match the one in onMobResume so the start and end of the page timing
        // pair up.
        AppConfigManager2.getInstance().recordPageView(this, page);
        AnalyticsUtils.onPageEnd(page);
        AnalyticsUtils.onPause(this);
    }

    @Override
    public void onMobResume()
    {
        super.onMobResume();
        final String page = "注销账号警告页";
        AppConfigManager2.getInstance().openPage(this, page);
        AnalyticsUtils.onPageStart(page);
        AnalyticsUtils.onResume(this);
    }

}
