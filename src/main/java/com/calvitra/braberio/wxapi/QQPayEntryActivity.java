/*
 * Receives the QQ wallet payment result. onCreate and onNewIntent hand each incoming intent to the
 * open-pay SDK, which parses it and calls onOpenResponse on this activity. onOpenResponse posts a
 * success or failure MessageEvent on the EventBus, then shows a localized dialog through
 * DialogManager. On failure, either dialog button finishes the activity. On success it also logs
 * analytics and reports a pay action, and the dialog opens ConsFeeActivity. openApi is set in
 * onCreate and must exist before onNewIntent uses it.
 */
package com.calvitra.braberio.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridevik.L;
import com.sf.ui.my.record.ConsFeeActivity;
import com.calvitra.braberio.R;
import com.tencent.mobileqq.openpay.api.IOpenApi;
import com.tencent.mobileqq.openpay.api.IOpenApiListener;
import com.tencent.mobileqq.openpay.api.OpenApiFactory;
import com.tencent.mobileqq.openpay.data.base.BaseResponse;
import com.tencent.mobileqq.openpay.data.pay.PayResponse;

import app.reader.SupportApi;

import app.ui2.DialogActions;
import app.ui2.DialogManager;

import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.DeviceIdUtils;
import app.util3.ResourceUtils;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 该Activity继承了Activity，并实现IOpenApiListener接口 ，IOpenApiListener接口作为支付结果回调接口。
 *
 */
public class QQPayEntryActivity extends Activity implements IOpenApiListener {

	public IOpenApi openApi;
	/**
	 * Holds this activity for use as the context inside the anonymous dialog callbacks and the
	 * helper calls.
	 */
	public QQPayEntryActivity selfActivity;


	/**
	 * 收到返回结果后关闭当前页面
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any returned result closes the page, whatever its request or result code.
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);

		selfActivity = QQPayEntryActivity.this;

		// 在onCreate方法里初始化QQApi对象（openApi），需要传入AppId这个参数
		openApi = OpenApiFactory.getInstance(this, "YOUR_QQ_APP_ID");
		// handleIntent方法是在Activity收到Intent的时候，把intent分解出来然后把它传入到SDK的处理方法
		openApi.handleIntent(getIntent(), this);
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this intent instead of the one that first
		// started the activity.
		setIntent(intent);
		// 把新的intent传递给SDK解析
		openApi.handleIntent(intent, this);
	}

	/**
	 * 支付完成的返回处理
	 */
	@Override
	public void onOpenResponse(BaseResponse response)
	{
		// A null response counts as a failure: listeners get QQPOCKET_PAY_FAIL, and the page
		// closes after the dialog, before any type check runs.
		if(response == null) {
			EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.QQPOCKET_PAY_FAIL, null));
			DialogManager.getInstance().showDialog(
					ResourceUtils.localize("支付失败，QQ钱包返回数据为空!"), new DialogActions.DialogCallback() {
						@Override
						public void onClick(boolean isCheck) {
							finish();
						}

						@Override
						public void onClickWithData(boolean isCheck, Object extra) {
							finish();
						}
					},selfActivity);
			return;
		}
		// Non-null responses of any other type produce no event and no dialog.
		if (response instanceof PayResponse) {
			//如果返回码为0，表示支付成功。
			if (((PayResponse) response).retCode == 0) {
				EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.QQPOCKET_PAY_SUCC, null));
				AnalyticsUtils.onEvent(selfActivity, "count_mymoneybag_pay_sucess");
				// The report is fire-and-forget: errors are only logged through L.e, and nothing
				// waits for the result before the dialog shows.
				SupportApi.getInstance().reportAction(DeviceIdUtils.getDeviceId(selfActivity), "pay").doOnError(
						result -> L.e(result)
				).subscribe();

				DialogManager.getInstance().showDialog(ResourceUtils.localize("充值成功！"), new DialogActions.DialogCallback() {
					@Override
					public void onClick(boolean isCheck) {
						selfActivity.startActivity(new Intent(selfActivity, ConsFeeActivity.class));
					}

					@Override
					public void onClickWithData(boolean isCheck, Object extra) {
						selfActivity.startActivity(new Intent(selfActivity, ConsFeeActivity.class));
					}
				},selfActivity);
			} else {
				EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.QQPOCKET_PAY_FAIL, null));
				// getPayErrorMessage turns the code into text, which ResourceUtils.localize then
				// processes; for example, retCode -1 yields the cancelled-payment message.
				DialogManager.getInstance().showDialog(ResourceUtils.localize(getPayErrorMessage(((PayResponse) response).retCode)), new DialogActions.DialogCallback() {
					@Override
					public void onClick(boolean isCheck) {
						finish();
					}

					@Override
					public void onClickWithData(boolean isCheck, Object extra) {
						finish();
					}
				},selfActivity);
			}
		}
	}

	// 将QQ钱包返回码转换为提示文字
	private String getPayErrorMessage(int code) {
		// Unlisted codes, for example -7 or -102, fall out of the switch to the generic
		// unknown-error text.
		switch (code) {
			case -1:
				return "已取消支付!";
			case -2:
				return "QQ登录态超时";
			case -3:
				return "重复提交订单";
			case -4:
				return "快速注册用户手机号不一致";
			case -5:
				return "QQ账户被冻结";
			case -6:
				return "支付密码输入错误次数超过上限";
			case -100:
				return "网络异常错误";
			case -101:
				return "参数错误";
		}
		return "未知错误";
}
}
