/*
 * Holds the display state of one message in a private conversation, built from a PrivateMessage at
 * construction. The constructor checks whether the current account sent the message. That choice
 * sets where the avatar comes from and the isReceived flag. It also turns the parsed create time
 * into both the shown time and the item id. bindStatus is called separately, after construction,
 * to fill per-account fields from AccountManager caches and to report whether that account needs a
 * refresh.
 */
package com.sf.ui.message.message;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model.PrivateMessage;
import app.model2.UserInfo;
import app.reader.AccountManager;
import app.util3.AppNavigator;
import app.util3.DateUtils;

import java.util.Date;

public class MyMessageDetailItemViewModel extends BaseViewModel {
    public final ObservableInt unreadCount = new ObservableInt(0);
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableBoolean isReceived = new ObservableBoolean(true);
    public final ObservableBoolean isLastItem = new ObservableBoolean(false);

    /**
     * Opens the sender's personal home page and does nothing when no message is held. When the
     * sender is the current account, the current account id is passed, which is the same number.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(messageInfo != null){
                boolean isSelf = messageInfo.getFromAccountId() == AccountManager.getInstance().getAccountId();
                if (!isSelf) {
                    AppNavigator.openPersonalHomePage(view.getContext(), messageInfo.getFromAccountId());
                } else {
                    AppNavigator.openPersonalHomePage(view.getContext(), AccountManager.getInstance().getAccountId());
                }
            }
        }
    };

    private PrivateMessage messageInfo;

    public MyMessageDetailItemViewModel(PrivateMessage message) {
        this.messageInfo = message;
        // The message counts as sent by the current account when the sender id equals the
        // logged-in id. The avatar then comes from the cached account and stays unset if no
        // account is cached.
        boolean isSelf = message.getFromAccountId() == AccountManager.getInstance().getAccountId();
        if (isSelf) {
            UserInfo userInfo = AccountManager.getInstance().getAccount();
            if (userInfo != null) {
                avatar.set(userInfo.getAvatar());
            }
        } else {
            avatar.set(message.getRelateUserAvatar());
        }
        isReceived.set(!isSelf);
        content.set(message.getContent());
        /** 处理时间戳 **/
        Date createDate = DateUtils.parseDate(message.getCreateTime());
        // If the create time cannot be parsed, time stays empty and setId is never called for this
        // item.
        if (createDate != null) {
            time.set(DateUtils.formatMessageTime(createDate));
            setId(createDate.getTime());
        }
    }

    /**
     * Fills unreadCount from the verify type value and nickname from the avatar frame cache, both
     * keyed by the sender id. Returns false with nothing set when there is no message, otherwise
     * whatever needsVerifyRefresh reports; the list builder uses that result to collect account
     * ids.
     */
    public boolean bindStatus() {
        if (messageInfo == null) {
            return false;
        }
        long accountId = messageInfo.getFromAccountId();
        int verifyState = AccountManager.getInstance().getVerifyTypeValue(accountId);
        unreadCount.set(verifyState);
        String presentInfo = AccountManager.getInstance().getAvatarFrameCache(accountId);
        nickname.set(presentInfo);
        return AccountManager.getInstance().needsVerifyRefresh(accountId);
    }

}
