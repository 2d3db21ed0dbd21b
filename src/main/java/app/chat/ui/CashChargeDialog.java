/*
 * Shows a dialog with a close button and a confirm area, and reports the user's choice to an
 * optional Listener. Confirm calls onConfirm and close calls onCancel. Each then dismisses the
 * dialog, but only if it is showing.
 */
package app.chat.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.calvitra.braberio.R;
import com.calvitra.ui.SFTextView;

import app.util3.StringUtils;

public class CashChargeDialog extends Dialog {
	private SFTextView titleView;
	private ImageButton closeButton;
	private LinearLayout confirmLayout;
	
	private Listener listener = null;

	/**
	 * All views are inflated and wired here rather than in onCreate, so setTitleText works before
	 * the dialog is shown. A null title keeps the layout's own text.
	 */
	public CashChargeDialog(Context context, String title) {
		super(context, R.style.tip_dialog);
		this.setContentView(R.layout.cash_chage_box);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		titleView = this.findViewById(R.id.tvTitle);
		closeButton = this.findViewById(R.id.btn_close);
		confirmLayout = this.findViewById(com.sf.login.R.id.messageBoxBtn2);
		
		if (title != null) {
			titleView.setText(StringUtils
					.toText(title));
		}
		
		closeButton.setOnClickListener(view -> onCloseClick(view));
		confirmLayout.setOnClickListener(view -> onConfirmClick(view));
	}
	
	private Listener getListener() {
		return listener;
	}
	
	private void onCloseClick(View view) {
		this.handleCancel();
	}
	
	private void onConfirmClick(View view) {
		Listener listener = getListener();
		if (listener != null) {
			listener.onConfirm();
		}
		// The listener runs before dismissal, so it still sees the dialog showing. With no
		// listener set, the dialog just closes.
		this.dismissIfShowing();
	}
	
	private void handleCancel() {
		Listener listener = getListener();
		if (listener != null) {
			listener.onCancel();
		}
		this.dismissIfShowing();
	}
	
	/**
	 * Returns true only when a dismiss was actually performed, so a second call returns false and
	 * does nothing.
	 */
	public boolean dismissIfShowing() {
		if (this.isShowing()) {
			this.dismiss();
			return true;
		}
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}
	
	public interface Listener {
		void onConfirm();
		
		void onCancel();
	}
	
	public void setTitleText(String title) {
		this.titleView.setText(StringUtils.toText(title));
	}
}
