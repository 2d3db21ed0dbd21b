/*
 * Turns one reward record JSON object into observable fields for a row's data binding. The
 * constructor reads the time, amount and nickname, plus the account id and avatar data nested
 * under userInfo, and clickListener opens the giver's profile when a positive account id was
 * found.
 */
package com.sf.view.activity;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import org.json.JSONObject;

import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;

/**
 * 打赏记录item VM
 */
public class BounsRecordItemViewModel extends BaseViewModel {
	public final ObservableInt verifyType = new ObservableInt(0);
	public final ObservableField<String> avatarUrl = new ObservableField<>();
	public final ObservableField<String> avatarFrame = new ObservableField<>();
	public final ObservableField<String> nickName = new ObservableField<>();
	public final ObservableField<String> fireMoneyText = new ObservableField<>();
	public final ObservableField<String> bonusTimeText = new ObservableField<>();
	public View.OnClickListener clickListener = this::openUserProfile;
	private long accountId;

	/**
	 * The opt reads never throw on missing keys: absent strings become empty and fireMoney and
	 * verifyType become 0. If userInfo is absent, accountId stays 0 and the avatar fields stay
	 * null.
	 */
	public BounsRecordItemViewModel(JSONObject json) {
		String bonusTime = json.optString("bonusTime");
		int fireMoney = json.optInt("fireMoney");
		String userNickName = json.optString("userNickName");
		JSONObject userInfo = json.optJSONObject("userInfo");
		if (userInfo != null) {
			accountId = userInfo.optLong("accountId");
			JSONObject expand = userInfo.optJSONObject("expand");
			if (expand != null) {
				avatarUrl.set(expand.optString("avatar"));
				verifyType.set(expand.optInt("verifyType"));
				avatarFrame.set(expand.optString("avatarFrame"));
			}
		}
		bonusTimeText.set(DateUtils.formatTime(bonusTime));
		nickName.set(userNickName);
		// For fireMoney 50 this reads "+50" followed by the localized 火券 label.
		fireMoneyText.set("+" + fireMoney + StringUtils.localize("火券"));

	}

	/**
	 * Rows without a positive account id, such as those without userInfo, ignore clicks.
	 */
	private void openUserProfile(View v) {
		if (accountId > 0) {
			AppNavigator.openPersonalHomePage(v.getContext(), accountId);
		}
	}

}
