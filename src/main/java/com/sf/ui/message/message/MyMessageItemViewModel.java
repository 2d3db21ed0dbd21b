/*
 * Represents one conversation row in the private message list, with three mutually exclusive
 * display modes: normal, edit and delete. Construction registers the instance with the default
 * EventBus and binds the message, so every instance must be closed to be unregistered. An
 * SF_EDIT_MYMESSAGE event toggles edit mode for every live row at once. loadStatus is called
 * separately to fill cached per-account values for the other party.
 */
package com.sf.ui.message.message;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model.PrivateMessage;
import app.reader.AccountManager;
import app.util3.DateUtils;
import app.util3.StringUtils;

import app.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 私信ItemViewModel.
 */
public class MyMessageItemViewModel extends BaseViewModel {
    public final ObservableInt unreadCount = new ObservableInt(0);
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    /** 是否显示正常的ItemLayout **/
    public final ObservableBoolean showNormal = new ObservableBoolean(true);
    /** 是否显示移除状态 **/
    public final ObservableBoolean showEdit = new ObservableBoolean(false);
    /** 选中删除状态  **/
    public final ObservableBoolean showDelete = new ObservableBoolean(false);
    /** 头像 **/
    public final ObservableField<String> avatar = new ObservableField<>();
    /** 未选中状态  **/
    public final ObservableBoolean showCheckbox = new ObservableBoolean(true);
    /** 选中状态  **/
    public final ObservableBoolean checked = new ObservableBoolean(false);
    /**
     * 消息条数count
     **/
    public final ObservableField<String> count = new ObservableField<>("");

    private PrivateMessage item;

    /**
     * Only stores the message; the bound fields keep their old values until something rebinds
     * them.
     */
    public void setItem(PrivateMessage item) {
        this.item = item;
    }

    public MyMessageItemViewModel(PrivateMessage item) {
        this.item = item;
        EventBus.getDefault().register(this);
        refresh();
    }

    /**
     * True gives edit mode, false gives delete mode.
     */
    public void setDefaultEditState(boolean isDefaultEidtState) {
        if (isDefaultEidtState) {
            showEditState();
        } else {
            showDeleteState();
        }
    }

    /**
     * Unlike setDefaultEditState, false here returns the row to normal mode.
     */
    public void switchEditState(boolean isEditTag) {
        if (isEditTag) {
            showEditState();
        } else {
            showNormalState();
        }
    }

    /**
     * Each show*State method sets all three flags, so exactly one of showNormal, showEdit and
     * showDelete is true afterwards.
     */
    public void showNormalState() {
        showEdit.set(false);
        showNormal.set(true);
        showDelete.set(false);
    }

    public void showEditState() {
        showEdit.set(true);
        showNormal.set(false);
        showDelete.set(false);
    }

    public void showDeleteState() {
        showEdit.set(false);
        showNormal.set(false);
        showDelete.set(true);
    }

    public PrivateMessage getItem() {
        return item;
    }

    /**
     * The title names the other party. When the current account's nickname matches toNickname, the
     * message was received and the sender's nickname is shown; otherwise the recipient's is shown.
     * The checked flag mirrors isNew, and count holds the new-message count as text, so 3 becomes
     * "3".
     */
    public void bindItem(PrivateMessage itemData) {
        /** 设置数据 **/
        if (AccountManager.getInstance().getAccount().getNickName()
                .equals(itemData.getToNickname())) {
            title.set(StringUtils.localize(itemData.getFromNickname()));
        } else {
            title.set(StringUtils.localize(itemData.getToNickname()));
        }
        content.set(StringUtils.localize(itemData.getContent()));
        String rawTime = itemData.getCreateTime();
        String newTime = DateUtils.formatListTime(rawTime);
        time.set(StringUtils.localize(newTime));
        avatar.set(itemData.getRelateUserAvatar());
        checked.set(itemData.isNew());
        count.set(String.valueOf(itemData.getNewMsgCount()));
    }

    /**
     * Picks the other party's id: with current account 7, a message from 9 to 7 gives 9, and a
     * message from 7 to 9 also gives 9. Returns false with nothing set when no message is held,
     * otherwise whether needsVerifyRefresh says that account needs refreshing.
     */
    public boolean loadStatus() {
        if (item == null) {
            return false;
        }
        long accountId = 0;
        if (AccountManager.getInstance().getAccountId() == item.getToAccountId()) {
            /** 私信发给了自己 **/
            accountId = item.getFromAccountId();
        } else {
            /** 私信由自己发出 **/
            accountId = item.getToAccountId();
        }
        /** 设置未读消息数 **/
        int verifyState = AccountManager.getInstance().getVerifyTypeValue(accountId);
        unreadCount.set(verifyState);
        String presentInfo = AccountManager.getInstance().getAvatarFrameCache(accountId);
        nickname.set(presentInfo);
        return AccountManager.getInstance().needsVerifyRefresh(accountId);
    }

    /**
     * 刷新该Item数据
     */
    private void refresh() {
        showNormalState();
        bindItem(item);
    }

    /**
     * Unregistering here pairs with the registration in the constructor; without it EventBus keeps
     * a reference to the row and keeps delivering events to it.
     */
    @Override
    public void close() {
        super.close();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMsgCallBack(MessageEvent msg) {
        switch (msg.type) {
            case SF_EDIT_MYMESSAGE:
                // The event data must be a Boolean for this cast. True hides the checkbox flag and
                // enters edit mode; false shows the checkbox and returns the row to normal.
                boolean isEditTag = (boolean) msg.data;
                showCheckbox.set(!isEditTag);
                switchEditState(isEditTag);
                break;
        }
    }
}
