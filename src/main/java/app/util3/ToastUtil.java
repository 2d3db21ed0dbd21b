/*
 * Shows short user messages, either as a toast with an icon or, for API results with status 1, as
 * a dialog activity. The many aliases all route into showToast, or into showMessageInfo and then
 * showToastWithMode. The type picks a tick or sigh icon, and an empty message is dropped before
 * anything is shown. Display is handed to StringUtils.runOnMain with the application context, so
 * callers don't need an Activity.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;

import com.pridevik.L;
import com.sf.bean.AnimationsToastInfo;
import com.sf.sfutil.R;
import com.calvitra.ui.SysDialogActivity;

import app.base.AppConfig;

import app.chat.ui.ToastHelper;

import app.net.ApiResult;

public class ToastUtil {

	public enum ToastType{
		SUCCESS,
		ERROR
	}

	/**
	 * DEFAULT shows a toast; API opens SysDialogActivity.
	 */
	public enum ToastMode {
		DEFAULT,
		API
	}

	/** Other names callers use for ToastType. */
	public interface Type {
		ToastType SUCCESS = ToastType.SUCCESS;
		ToastType ERROR = ToastType.ERROR;
	}

	/**
	 * Holds the same two constants as Type.
	 */
	public interface MessageType {
		ToastType SUCCESS = ToastType.SUCCESS;
		ToastType ERROR = ToastType.ERROR;
	}

	/** A plain message carries the notice (sigh) icon, as errors do. */
	public static void show(String msg) {
		showToast(msg, ToastType.ERROR);
	}

	public static void show(String msg, ToastType type) {
		showToast(msg, type);
	}

	public static void show(ApiResult res, ToastType type) {
		showMessageInfo(res, type);
	}

	public static void showResult(ApiResult res, ToastType type) {
		showMessageInfo(res, type);
	}

	public static void showMessage(String msg) {
		show(msg);
	}

	public static void showMessage(String msg, ToastType type) {
		showToast(msg, type);
	}

	public static void showText(String msg) {
		show(msg);
	}

	public static void showRes(int msgRes) {
		// The resolved string goes through show, so an empty lookup result is dropped silently.
		show(StringUtils.getResString(msgRes));
	}

	public static void showTextRes(int msgRes) {
		showRes(msgRes);
	}

	public static void error(String msg) {
		showError(msg);
	}

	public static void showWarning(String msg) {
		showError(msg);
	}

	public static void showHint(String msg) {
		show(msg);
	}

	public static void showInfo(String msg) {
		show(msg);
	}

	public static void showLong(String msg) {
		show(msg);
	}

	public static void startSysDialog(Context ctx, String message) {
		Intent it = new Intent(ctx, SysDialogActivity.class);
		it.putExtra("content", message);
		// FLAG_ACTIVITY_NEW_TASK is needed because ctx may be the application context rather than
		// an Activity; the text goes in the "content" extra.
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(it);
	}

	public static void showErrorRes(int msgRes){
		showError(StringUtils.getResString(msgRes));
	}

	public static void showError(String msg){
		showToast(msg, ToastType.ERROR);
	}

	public static void showToast(String msg, ToastType type) {

		if(StringUtils.isEmpty(msg)){
			return;
		}

		int toastIconBar = R.drawable.sf_util_toast_icon_sigh;
		switch (type) {
			case SUCCESS:
				toastIconBar = R.drawable.sf_util_toast_icon_tick;
				break;
			case ERROR:
				toastIconBar = R.drawable.sf_util_toast_icon_sigh;
				break;
			default:
				break;
		}

		// toastIconBar is reassigned, so the lambda captures this effectively final copy instead.
		int finalToastIconBar = toastIconBar;
		StringUtils.runOnMain(() -> ToastHelper.showSimpleToast(new AnimationsToastInfo(msg, null, 0, finalToastIconBar,
				0), AppConfig.getApplication().getApplicationContext()));
	}


	public static void showNetworkError(Throwable tx){
		// Shows a fixed, translated error message with the sigh icon, then logs the throwable.
		showError(StringUtils.translate("网络异常，请稍候重试！"));
		L.e(tx);
	}

	public static void showMessageInfo(ApiResult res, ToastType type) {

		if(res == null || StringUtils.isEmpty(res.getMessage())){
			return;
		}

		ToastMode mode = ToastMode.DEFAULT;
		// Status 1 opens the dialog; 0 and any other status use a plain toast.
		switch (res.getStatus()){
			case 1:
				mode = ToastMode.API;
				break;
			case 0:
				mode = ToastMode.DEFAULT;
				break;
			default:
				break;
		}

		// The message is passed through StringUtils.translate before display.
		showToastWithMode(StringUtils.translate(res.getMessage()), type, mode);
	}

	public static void showToastWithMode(String msg, ToastType type, ToastMode mode) {

		if(StringUtils.isEmpty(msg)){
			return;
		}

		int toastIconBar = R.drawable.sf_util_toast_icon_sigh;
		switch (type) {
			case SUCCESS:
				toastIconBar = R.drawable.sf_util_toast_icon_tick;
				break;
			case ERROR:
				toastIconBar = R.drawable.sf_util_toast_icon_sigh;
				break;
			default:
				break;
		}

		int finalToastIconBar = toastIconBar;
		StringUtils.runOnMain(() -> {
			switch (mode){
				case DEFAULT:
					ToastHelper.showSimpleToast(new AnimationsToastInfo(msg, null, 0, finalToastIconBar,
							0), AppConfig.getApplication().getApplicationContext());
					break;

				case API:
					// Relies on startSysDialog's NEW_TASK flag, because the application context is
					// passed rather than an Activity.
					startSysDialog(AppConfig.getApplication(),msg);
					break;
				default:
					break;

			}
		});
	}

	public static void showSuccessRes(int msgRes){
		showSuccess(StringUtils.getResString(msgRes));
	}

	public static void showSuccess(String msg){
		showToast(msg, ToastType.SUCCESS);
	}
}
