/*
 * A banner that says the balance is too low, shows the current balances, and opens
 * MoneyBagMainActivity when the charge text is tapped. Both constructors call init, which inflates
 * the layout and fills the texts. updateBalance rewrites the balance line again whenever the
 * view's visibility changes.
 */
package com.sf.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sf.ui.pay.MoneyBagMainActivity;
import com.calvitra.braberio.R;
import com.calvitra.braberio.databinding.LayoutDownloadChargeTipsBinding;

import app.reader.AccountManager;

import app.util3.StringUtils;
import app.util3.CommonUtils;
import app.util3.AnalyticsUtils;

public class DownloadChargeTipsView extends FrameLayout {
	private LayoutDownloadChargeTipsBinding binding;

	public DownloadChargeTipsView(@NonNull Context context) {
		super(context);
		init();
	}

	public void updateBalance() {
		boolean hasAccount = AccountManager.getInstance().hasAccount();
		if (hasAccount) {
			// The first placeholder takes getCouponBalance and the second getFireMoney. Without an
			// account, both show 0.
			binding.accountText.setText(StringUtils.convertText(String.format("账户余额：%s火券/%s代券", AccountManager.getInstance().getCouponBalance(), AccountManager.getInstance().getFireMoney())));
		} else {
			binding.accountText.setText(StringUtils.convertText(String.format("账户余额：%s火券/%s代券", 0, 0)));
		}
	}

	public void init() {
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_download_charge_tips, this, true);
		binding.chargeTipsText.setText(StringUtils.convertText("余额不足，快去充值吧"));
		updateBalance();
		binding.chargeText.setOnClickListener(v -> {
			AnalyticsUtils.onEventWithStat(v.getContext(), "count_novel_not_enough_to_pay");
			CommonUtils.startActivity(v.getContext(), MoneyBagMainActivity.class);
		});
	}

	@Override
	public void onVisibilityChanged(@NonNull View changedView, int visibility) {
		// This fires for this view and for visibility changes of its ancestors, so the balance is
		// refreshed each time the banner is shown again.
		super.onVisibilityChanged(changedView, visibility);
		updateBalance();
	}

	public DownloadChargeTipsView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}
}
