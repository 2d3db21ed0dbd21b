/*
 * Holds one friend row's display state. setUserInfo fills the nickname, and refreshState pulls the
 * verify type and avatar frame for the account from AccountManager into observable fields. A click
 * posts a UserOpenValue that carries the user and the type its adapter last gave it. Type 7 also
 * opens the message detail for that account before the event is posted.
 */
package com.sf.ui.chat.novel.reader;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pridevik.L;
import com.sf.bean.UserOpenInfo;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.event.model.UserOpenValue;

import app.reader.AccountManager;

import app.util3.AppNavigator;

import org.greenrobot.eventbus.EventBus;

public class FriendsItemViewModel extends BaseViewModel {

    private int type;

    /**
     * 好友昵称
     */
    public final ObservableField<String> userName = new ObservableField<>();

    public final ObservableInt verifyType = new ObservableInt(0);
    public final ObservableField<String> avatarFrame = new ObservableField<>();

    private UserOpenInfo userInfo;

    public FriendsItemViewModel() {
    }

    /**
     * A null userInfo leaves userName at whatever it held before.
     */
    public void setUserInfo(UserOpenInfo userInfo) {
        this.userInfo = userInfo;
        if (this.userInfo != null)
            userName.set(userInfo.getNickName());
    }

    public UserOpenInfo getUserInfo() {
        return userInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 刷新当前状态
     */
    public boolean refreshState() {
        // Without a user nothing is read and false is returned. Otherwise the result is
        // AccountManager's answer on whether this account needs its verify data refreshed; the
        // adapters' refreshStatus ignores that result.
        if (userInfo == null)
            return false;
        long uid = userInfo.getAccountId();
        int v = AccountManager.getInstance().getVerifyTypeValue(uid);
        String s = AccountManager.getInstance().getAvatarFrameCache(uid);
        verifyType.set(v);
        avatarFrame.set(s);
        return AccountManager.getInstance().needsVerifyRefresh(uid);
    }

    public View.OnClickListener clickListener = this::handleClick;

    private void handleClick(View v) {
        L.e("----------post：" + userInfo.getNickName() + ",tpye:" + type);
        if (type == 7) {
            AppNavigator.openMyMessageDetail(v.getContext(), userInfo.getAccountId(), userInfo.getNickName());
        }
        EventBus.getDefault().post(new UserOpenValue(userInfo, type));
    }

}
