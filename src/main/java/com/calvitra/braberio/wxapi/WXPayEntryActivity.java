/*
 * Receives the WeChat payment result. The activity builds an IWXAPI keyed with AppConfig's token
 * and passes each incoming intent to it, and the SDK then calls back onResp. For pay responses,
 * the error code selects the outcome. Code 0 posts WXPAY_SUCC, logs analytics, reports a pay
 * action and shows a dialog that hands off to AppConfigManager2.handlePaySuccess. Codes -1 and -2
 * post WXPAY_FAIL and show a failure or cancellation dialog that finishes the activity.
 */
package com.calvitra.braberio.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridevik.L;
import com.calvitra.braberio.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.base.AppConfig;

import app.reader.AppConfigManager2;
import app.reader.SupportApi;

import app.ui2.DialogActions;
import app.ui2.DialogManager;

import app.util3.AnalyticsUtils;
import app.util3.DeviceIdUtils;
import app.util3.ResourceUtils;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
	
    private IWXAPI api;

	/**
	 * Context used for analytics, the device id lookup and the dialogs.
	 */
	private WXPayEntryActivity selfActivity;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Closes the page on any returned result.
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
				
		setContentView(R.layout.pay_result);

		selfActivity = WXPayEntryActivity.this;

    	// The id passed to the SDK comes from AppConfig.getToken(); api must exist before
    	// onNewIntent forwards intents to it.
    	api = WXAPIFactory.createWXAPI(this, AppConfig.getInstance().getToken());
        api.handleIntent(getIntent(), this);
    }

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the newest intent before the SDK reads it.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only pay-command responses are handled; other response types leave the activity as it
		// is.
		if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
			switch (resp.errCode){
				case 0:
					EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.WXPAY_SUCC, null));
					AnalyticsUtils.onEvent(selfActivity, "count_mymoneybag_pay_sucess");
					SupportApi.getInstance().reportAction(DeviceIdUtils.getDeviceId(selfActivity), "pay").doOnError(
							result -> L.e(result)
					).subscribe();

					DialogManager.getInstance().showDialog(ResourceUtils.localize("充值成功！"), new DialogActions.DialogCallback() {
						@Override
						public void onClick(boolean isCheck) {
							// On success the activity is not finished here; what follows is left
							// to handlePaySuccess.
							AppConfigManager2.getInstance().handlePaySuccess(WXPayEntryActivity.this);
						}

						@Override
						public void onClickWithData(boolean isCheck, Object extra) {
							AppConfigManager2.getInstance().handlePaySuccess(WXPayEntryActivity.this);
						}
					},selfActivity);
					break;
				// Codes -1 (payment failed) and -2 (payment cancelled) post the same WXPAY_FAIL
				// event and differ only in the dialog text.
				case -1:
					EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.WXPAY_FAIL, null));
					DialogManager.getInstance().showDialog(ResourceUtils.localize("支付失败！"), new DialogActions.DialogCallback() {
						@Override
						public void onClick(boolean isCheck) {
							WXPayEntryActivity.this.finish();
						}

						@Override
						public void onClickWithData(boolean isCheck, Object extra) {
							WXPayEntryActivity.this.finish();
						}
					},selfActivity);
					break;
				case -2:
					EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.WXPAY_FAIL, null));
					DialogManager.getInstance().showDialog(ResourceUtils.localize("已取消支付!"), new DialogActions.DialogCallback() {
						@Override
						public void onClick(boolean isCheck) {
							WXPayEntryActivity.this.finish();
						}

						@Override
						public void onClickWithData(boolean isCheck, Object extra) {
							WXPayEntryActivity.this.finish();
						}
					},selfActivity);
					break;
				// Any other error code posts no event and shows no dialog.
				default:
					break;
			}
		}
	}
}
