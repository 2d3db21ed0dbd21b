/*
 * Shows the account's push-notification settings as one master switch plus eight per-type switches
 * and writes each change back to the server. init binds the views, hides the author block unless
 * the signed-in account is an author, and starts fetchSettings. applySettings then keeps the
 * server's PushSettings, marks them loaded and redraws the switches through updateSwitches. Each
 * click edits the shared settings object and calls saveSettings, and a successful reply redraws
 * the switches again. The master switch also enables or disables the push SDK through togglePush
 * and rolls itself back when the SDK reports failure.
 */
package com.sf.push;

import io.reactivex.Observable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.sf.ui.base.SfBaseFragmentActivity;
import com.calvitra.base.R;
import com.calvitra.ui.IconTextView;
import com.calvitra.ui.SFTextView;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import app.model2.PushSettings;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import app.reader.AccountManager;
import app.reader.AppConfigManager2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util3.StringUtils;
import app.util3.AnalyticsUtils;

public class NotificationSettingReaderSettingActivity extends SfBaseFragmentActivity {

    private IconTextView backButton;
    private SFTextView titleView;

    /**
     * Master switch; togglePush copies its checked state into pushEnabled.
     */
    private ToggleButton pushSwitch;

    /**
     * The eight per-type switches below all depend on pushEnabled: updateSwitches forces them off
     * while it is false, and their click handlers turn them back off.
     */
    private ToggleButton pruductUpdateSwitch;
    private ToggleButton atMeSwitch;
    private ToggleButton privateSwitch;
    private ToggleButton cmtSwitch;
    private ToggleButton signSwitch;
    private ToggleButton productBountySwitch;
    private ToggleButton productCommentSwitch;
    private ToggleButton ticketMSwitch;

    /**
     * Cached master state that every per-type handler checks. It starts true; nothing is saved
     * until fetchSettings has loaded the settings.
     */
    private boolean pushEnabled = true;
    /**
     * Set only by applySettings on a non-null result; while it is false saveSettings does nothing,
     * so after a failed fetch every change stays on screen only.
     */
    private boolean settingsLoaded;
    /**
     * Kept so onDestroy can dispose the fetch and a late result is not applied to a destroyed
     * screen.
     */
    private Disposable fetchDisposable;
    /**
     * Starts as a default instance so handlers can write to it before the fetch returns;
     * applySettings replaces it whole, and each handler edits it in place before saveSettings
     * sends the entire object.
     */
    private PushSettings settings = new PushSettings();
    private LinearLayout layoutAuthor;

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsUtils.clearPushCallback(this);
        if (fetchDisposable != null) {
            fetchDisposable.dispose();
        }
    }

    @Override
    public void onMobPause() {
        AnalyticsUtils.onPagePause(NotificationSettingReaderSettingActivity.this, "消息通知设置");
        AnalyticsUtils.onPageEnd("消息通知设置");
    }

    @Override
    public void onMobResume() {
        AnalyticsUtils.onPageResume(NotificationSettingReaderSettingActivity.this, "消息通知设置");
        AnalyticsUtils.onPageStart("消息通知设置");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systemsetting_notification_setting);
        setupStatusBar();
        init();
        // Listeners are bound after init because init assigns the switch fields they dereference.
        bindClickListeners();
    }

    private void bindClickListeners() {
        backButton.setOnClickListener(this::onBackClick);
        pushSwitch.setOnClickListener(this::onPushSwitchClick);
        pruductUpdateSwitch.setOnClickListener(this::onProductUpdateSwitchClick);
        atMeSwitch.setOnClickListener(this::onAtMeSwitchClick);
        privateSwitch.setOnClickListener(this::onPrivateMsgSwitchClick);
        cmtSwitch.setOnClickListener(this::onCommentSwitchClick);
        signSwitch.setOnClickListener(this::onSignSwitchClick);
        productBountySwitch.setOnClickListener(this::onExceptionalSwitchClick);
        productCommentSwitch.setOnClickListener(this::onCmtProductCommentSwitchClick);
        ticketMSwitch.setOnClickListener(this::onTicketSwitchClick);
    }

    private void fetchSettings() {
        // Loads on the io scheduler and delivers on the main thread, because applySettings touches
        // views; errors are only printed and settingsLoaded stays false.
        fetchDisposable = AccountManager.getInstance()
                .loadPushSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::applySettings,
                        Throwable::printStackTrace,
                        () -> {
                        }
                );
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * togglePush must run first, since it reads the new checked state into pushEnabled, which is
     * then copied into settings and saved. The SDK call inside togglePush is asynchronous, so this
     * save happens before its outcome is known.
     */
    private void onPushSwitchClick(View v) {
        togglePush();
        settings.setEnablePush(pushEnabled);
        saveSettings();
    }

    /**
     * Pattern shared by the per-type handlers: the ToggleButton has already flipped when the
     * listener runs, so with the master off the flip is undone by forcing it unchecked. Otherwise
     * an analytics event labelled with the new state is sent and the value is saved. Example: with
     * the master off, a tap turns an unchecked switch checked, the handler sets it back to false,
     * and settings is untouched.
     */
    private void onProductUpdateSwitchClick(View v) {
        if (pushEnabled) {
            boolean status = pruductUpdateSwitch.isChecked();
            String label = status ? "开启作品更新通知开关" : "关闭作品更新通知开关";
            AnalyticsUtils.onEvent(v.getContext(), "count_mine_main_setting_click",
                    "count_mine_main_setting_message", label);
            settings.setUpdateNotify(pruductUpdateSwitch.isChecked());
            saveSettings();
        } else {
            pruductUpdateSwitch.setChecked(false);
        }
    }

    private void onAtMeSwitchClick(View v) {
        if (pushEnabled) {
            boolean status = atMeSwitch.isChecked();
            String label = (status ? "开启" : "关闭") + "@我提醒通知开关";
            AnalyticsUtils.onEvent(v.getContext(), "count_mine_main_setting_click",
                    "count_mine_main_setting_message", label);
            settings.setAtNotify(atMeSwitch.isChecked());
            saveSettings();
        } else {
            atMeSwitch.setChecked(false);
        }
    }

    private void onPrivateMsgSwitchClick(View v) {
        if (pushEnabled) {
            boolean status = privateSwitch.isChecked();
            String label = (status ? "开启" : "关闭") + "私信提醒通知开关";
            AnalyticsUtils.onEvent(v.getContext(), "count_mine_main_setting_click",
                    "count_mine_main_setting_message", label);
            settings.setPmNotify(privateSwitch.isChecked());
            saveSettings();
        } else {
            privateSwitch.setChecked(false);
        }
    }

    private void onCommentSwitchClick(View v) {
        if (pushEnabled) {
            boolean status = cmtSwitch.isChecked();
            String label = (status ? "开启" : "关闭") + "评论提醒通知开关";
            AnalyticsUtils.onEvent(v.getContext(), "count_mine_main_setting_click",
                    "count_mine_main_setting_message", label);
            settings.setCommentNotify(cmtSwitch.isChecked());
            saveSettings();
        } else {
            cmtSwitch.setChecked(false);
        }
    }

    /**
     * Same master guard as the other handlers, with no analytics event.
     */
    private void onSignSwitchClick(View v) {
        if (pushEnabled) {
            settings.setSignNotify(signSwitch.isChecked());
            saveSettings();
        } else {
            signSwitch.setChecked(false);
        }
    }

    private void onExceptionalSwitchClick(View v) {
        if (pushEnabled) {
            boolean status = productBountySwitch.isChecked();
            String label = (status ? "开启" : "关闭") + "作品打赏通知开关";
            AnalyticsUtils.onEvent(v.getContext(), "count_mine_main_setting_click",
                    "count_mine_main_setting_message", label);
            settings.setAuthorRewardNotify(productBountySwitch.isChecked());
            saveSettings();
        } else {
            productBountySwitch.setChecked(false);
        }
    }

    private void onCmtProductCommentSwitchClick(View v) {
        if (pushEnabled) {
            boolean status = productCommentSwitch.isChecked();
            String label = (status ? "开启" : "关闭") + "作品评论通知开关";
            AnalyticsUtils.onEvent(v.getContext(), "count_mine_main_setting_click",
                    "count_mine_main_setting_message", label);
            settings.setAuthorCommentNotify(productCommentSwitch.isChecked());
            saveSettings();
        } else {
            productCommentSwitch.setChecked(false);
        }
    }

    private void onTicketSwitchClick(View v) {
        if (pushEnabled) {
            boolean status = ticketMSwitch.isChecked();
            String label = (status ? "开启" : "关闭") + "获投月票通知开关";
            AnalyticsUtils.onEvent(v.getContext(), "count_mine_main_setting_click",
                    "count_mine_main_setting_message", label);
            settings.setAuthorMonthTicketNotify(ticketMSwitch.isChecked());
            saveSettings();
        } else {
            ticketMSwitch.setChecked(false);
        }
    }

    /**
     * A null result is ignored, keeping the defaults and leaving saves disabled. The throws clause
     * matches RxJava's Consumer.
     */
    private void applySettings(PushSettings s) throws Exception {
        if (s != null) {
            settings = s;
            settingsLoaded = true;
            updateSwitches();
        }
    }

    /**
     * Runs on the main thread after a save; on true the switches are redrawn from settings. This
     * restores the child switches when the master turns back on: a stored updateNotify of true
     * that updateSwitches had shown as off is shown checked again.
     */
    private void onSettingsSynced(Boolean ok) throws Exception {
        if (ok) {
            updateSwitches();
        }
    }

    /**
     * The cached flag and the master switch both come from settings. With push disabled, the child
     * switches are shown off but the per-type values in settings are kept. For example, enablePush
     * false with updateNotify true shows an unchecked update switch, yet a later save still sends
     * true.
     */
    private void updateSwitches() {
        pushEnabled = settings.isEnablePush();
        pushSwitch.setChecked(settings.isEnablePush());
        if (pushEnabled) {
            pruductUpdateSwitch.setChecked(settings.isUpdateNotify());
            atMeSwitch.setChecked(settings.isAtNotify());
            privateSwitch.setChecked(settings.isPmNotify());
            cmtSwitch.setChecked(settings.isCommentNotify());
            signSwitch.setChecked(settings.isSignNotify());
            productBountySwitch.setChecked(settings.isAuthorRewardNotify());
            productCommentSwitch.setChecked(settings.isAuthorCommentNotify());
            ticketMSwitch.setChecked(settings.isAuthorMonthTicketNotify());
        } else {
            pruductUpdateSwitch.setChecked(false);
            atMeSwitch.setChecked(false);
            privateSwitch.setChecked(false);
            cmtSwitch.setChecked(false);
            signSwitch.setChecked(false);
            productBountySwitch.setChecked(false);
            productCommentSwitch.setChecked(false);
            ticketMSwitch.setChecked(false);
        }
    }

    /**
     * Sends the whole settings object, not just the changed field, and only after a successful
     * fetch, which keeps the initial defaults from replacing the server's values.
     */
    private void saveSettings() {
        if (!settingsLoaded) {
            return;
        }
        AccountManager.getInstance()
                .updatePushSettings(settings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSettingsSynced);
    }

    private void init() {
        backButton = (IconTextView) findViewById(R.id.back_img);
        titleView = (SFTextView) findViewById(R.id.title_tv);
        String title = "系统设置";
        titleView.setText(StringUtils.localize(title));
        pushSwitch = (ToggleButton) findViewById(R.id.switch_push);
        pruductUpdateSwitch = (ToggleButton) findViewById(R.id.switch_product_update_push);
        atMeSwitch = (ToggleButton) findViewById(R.id.switch_at_me_push);
        privateSwitch = (ToggleButton) findViewById(R.id.switch_private_msg_push);
        cmtSwitch = (ToggleButton) findViewById(R.id.switch_cmt_push);
        signSwitch = (ToggleButton) findViewById(R.id.switch_sign_push);
        productBountySwitch = (ToggleButton) findViewById(R.id.switch_product_exceptional_push);
        productCommentSwitch = (ToggleButton) findViewById(R.id.switch_cmt_product_comment_push);
        ticketMSwitch = (ToggleButton) findViewById(R.id.switch_ticket_push);
        layoutAuthor = (LinearLayout) findViewById(R.id.layoutAuthor);
        // The author-only switches sit in layoutAuthor; it is hidden when no account is signed in
        // or the account is not an author, though their listeners are still bound.
        if (!AccountManager.getInstance().hasAccount() || !AccountManager.getInstance().getAccount().isAuthor()) {
            layoutAuthor.setVisibility(View.GONE);
        } else {
            layoutAuthor.setVisibility(View.VISIBLE);
        }
        fetchSettings();
    }

    // 改变推送开启/关闭状态
    public void togglePush() {
        // pushEnabled takes the switch's new state; the SDK callbacks later read it back through
        // the static accessors.
        pushEnabled = pushSwitch.isChecked();
        if (pushEnabled) {
            PushAgent.getInstance(this).enable(new IUmengCallback() {
                @Override
                public void onSuccess() {
                    // On success the current flag is handed to AppConfigManager2.setPushEnabled.
                    AppConfigManager2.getInstance().setPushEnabled(getPushEnabled(NotificationSettingReaderSettingActivity.this));
                }

                @Override
                public void onFailure(String code, String message) {
                    // The rollback goes through an Observable subscribed on the main thread, so
                    // the switch is updated on the main thread whatever thread reports the
                    // failure.
                    Observable.create(this::syncPushState)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    o -> {
                                    },
                                    Throwable::printStackTrace,
                                    () -> {
                                    }
                            );
                }

                // 失败时把开关状态恢复
                private void syncPushState(ObservableEmitter d) throws Exception {
                    // Rollback: inverts pushEnabled to undo the value read from the switch,
                    // redraws the master switch to match, and saves the corrected value. Example:
                    // turning push on reads true; if enabling fails, the flag becomes false, the
                    // switch is unchecked, and enablePush false is sent after the earlier save of
                    // true.
                    setPushEnabled(NotificationSettingReaderSettingActivity.this, !getPushEnabled(NotificationSettingReaderSettingActivity.this));
                    getPushSwitch(NotificationSettingReaderSettingActivity.this).setChecked(getPushEnabled(NotificationSettingReaderSettingActivity.this));
                    settings.setEnablePush(pushEnabled);
                    saveSettings();
                    d.onComplete();
                }
            });
        } else {
            PushAgent.getInstance(this).disable(new IUmengCallback() {
                @Override
                public void onSuccess() {
                    AppConfigManager2.getInstance().setPushEnabled(getPushEnabled(NotificationSettingReaderSettingActivity.this));
                }

                @Override
                public void onFailure(String code, String message) {
                    Observable.create(this::syncPushState)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    o -> {
                                    },
                                    Throwable::printStackTrace,
                                    () -> {
                                    }
                            );
                }

                // 失败时把开关状态恢复
                private void syncPushState(ObservableEmitter d) throws Exception {
                    // Same rollback for a failed disable: the flag returns to true and the switch
                    // is checked again.
                    setPushEnabled(NotificationSettingReaderSettingActivity.this, !getPushEnabled(NotificationSettingReaderSettingActivity.this));
                    getPushSwitch(NotificationSettingReaderSettingActivity.this).setChecked(getPushEnabled(NotificationSettingReaderSettingActivity.this));
                    settings.setEnablePush(pushEnabled);
                    saveSettings();
                    d.onComplete();
                }
            });
        }


    }

    /**
     * Static accessors let the anonymous callbacks reach the activity's private state;
     * setPushEnabled returns the value it assigned.
     */
    public static boolean getPushEnabled(NotificationSettingReaderSettingActivity p) {
        return p.pushEnabled;
    }

    public static boolean setPushEnabled(NotificationSettingReaderSettingActivity p, boolean b) {
        return p.pushEnabled = b;
    }

    public static ToggleButton getPushSwitch(NotificationSettingReaderSettingActivity p) {
        return p.pushSwitch;
    }
}
