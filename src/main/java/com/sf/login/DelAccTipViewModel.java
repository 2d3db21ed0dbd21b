/*
 * Drives the deletion notice screen: an agreement toggle that restyles the confirm button, a link
 * to the deletion terms, and a confirm action that asks the server whether the account may be
 * deleted. Confirm acts only after agreement and sends signal 1. When the result arrives it sends
 * 0 and opens either the blocked-conditions screen, with the JSON list passed as a string, or the
 * password check screen. Request errors and server failures are shown as toasts.
 */
package com.sf.login;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.base.AppConfig;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.util3.AnalyticsUtils;
import app.util3.AppUtils;
import app.util3.ResourceUtils;
import app.util3.ToastUtil;

import com.sf.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.json.JSONArray;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class DelAccTipViewModel extends BaseViewModel {

    /**
     * agreed starts false and the button starts gray; toggleAgreement keeps the two in step on
     * every tap.
     */
    public final ObservableBoolean agreed = new ObservableBoolean(false);
    public final ObservableField<Drawable> buttonBackground = new ObservableField<>(ResourceUtils.getDrawable(com.calvitra.base.R.drawable.shape_boxbtn_gray));
    /**
     * Holds the latest condition-check subscription, so a repeated confirm tap disposes the
     * earlier request before starting a new one.
     */
    public Disposable disposable = null;

    public DelAccTipViewModel() {
    }

    public View.OnClickListener toggleClickListener = (v) -> toggleAgreement(v);
    /**
     * Opens the terms URL from string resources, with a localized page title.
     */
    public View.OnClickListener closeAccountClickListener = (v) -> AppConfigManager2.getInstance().openLink(v.getContext(), ResourceUtils.getString(com.calvitra.base.R.string.closeacc_url), ResourceUtils.localize("注销须知"));
    public View.OnClickListener confirmClickListener = (v) -> onConfirmClick(v);

    private void toggleAgreement(View view) {
        agreed.set(!agreed.get());

        if (agreed.get()) {
            buttonBackground.set(ResourceUtils.getDrawable(com.calvitra.base.R.drawable.shape_boxbtn_gradient));
        } else {
            buttonBackground.set(ResourceUtils.getDrawable(com.calvitra.base.R.drawable.shape_boxbtn_gray));
        }
    }

    private void onConfirmClick(View view) {
        // Without agreement a tap does nothing: no signal is sent and no request starts.
        if (!agreed.get()) {
            return;
        }
        sendSignal(1);

        if (disposable != null) {
            disposable.dispose();
        }
        disposable = AccountManager.getInstance().checkDelAccCondition()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            handleLogoutResult(view, result);
                        }, throwable -> {
                            handleLogoutError(throwable);
                        }, () -> {

                        });
    }

    private void handleLogoutResult(View view, ApiResult result) throws Exception {
        sendSignal(0);
        if (result.isSuccess()) {
            // a non-empty array lists the conditions that block account deletion
            Object trailingData = result.getData();
            // Any success whose data is not a non-empty JSONArray, such as null, a JSON object or
            // [], counts as having no blocking conditions and goes to the password check.
            if (trailingData != null && trailingData instanceof JSONArray) {
                JSONArray items = (JSONArray) trailingData;
                if (items != null && items.length() > 0) {
                    // Only the blocked case records an analytics event before opening the list of
                    // conditions.
                    trackEvent("setting_account_logout_account", "注销条件不符合");
                    AppUtils.openDelAccNoPower(view.getContext(), items.toString());
                } else {
                    AppUtils.openDelAccCheckPsw(view.getContext());
                }
            } else {
                AppUtils.openDelAccCheckPsw(view.getContext());
            }
        } else {
            // On a server failure the result's own message is toasted; signal 0 was already sent
            // above, so the dialog closes on every path.
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    private void handleLogoutError(Throwable err) throws Exception {
        sendSignal(0);
        ToastUtil.showNetworkError(err);
    }

    /**
     * Records the same key and value under the same event name twice: once as Properties for the
     * config manager, once as a Map for the analytics utility.
     */
    private void trackEvent(String key, String value) {
        Properties properties = new Properties();
        properties.setProperty(key, value);
        AppConfigManager2.getInstance().recordStatWithProps(AppConfig.getApplication(), "count_mine_main_setting_click", properties);
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        AnalyticsUtils.onEventMap(AppConfig.getApplication(), "count_mine_main_setting_click", map);
    }
}
