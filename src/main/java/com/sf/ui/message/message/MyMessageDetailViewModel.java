/*
 * Drives the conversation screen with one other account. It loads a page of messages, turns each
 * JSON entry into a PrivateMessage and then an item view model, and hands the list to the adapter.
 * Network callbacks are observed on the RxJava io scheduler, so adapter changes are posted through
 * StringUtils.runOnUiThread. A post lock makes a second send be ignored until the first finishes
 * or fails. A successful send appends a locally built message instead of reloading, and screen
 * events are reported through sendSignal codes.
 */
package com.sf.ui.message.message;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model.PrivateMessage;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.util3.DateUtils;
import app.util3.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.schedulers.Schedulers;

/**
 * 与某个人的私信详情
 */
public class MyMessageDetailViewModel extends BaseViewModel {
    /**
     * Number of messages requested per load, passed together with pageIndex to
     * getFromAccountIdMessageList.
     */
    public static final int PAGE_SIZE = 20;
    public final ObservableField<String> toNickname = new ObservableField<>();
    private MyMessageDetailAdapter adapter;
    private long relateAccountId;
    /**
     * Reused buffer, cleared at the start of every response whether or not it succeeded, so it
     * only ever holds the latest page.
     */
    private List<PrivateMessage> messages = new ArrayList<>();
    private int pageIndex = 0;
    private List<MyMessageDetailItemViewModel> itemViewModels = new ArrayList<>();

    public SwipeRefreshLayout.OnRefreshListener refreshListener = () -> refresh();

    public View.OnClickListener clickListener = (View view) -> onClick(view);

    public MyMessageDetailViewModel(MyMessageDetailAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Clicks on views bound to clickListener only raise signal 7.
     */
    private void onClick(View view) {
        sendSignal(7);
    }

    /**
     * The account id is stored even when the nickname is empty, but then no load starts, so the
     * caller must pass a nickname or call refresh itself.
     */
    public void setRelateUser(long accountId, String nickname) {
        this.relateAccountId = accountId;
        if (TextUtils.isEmpty(nickname)) {
            return;
        }
        toNickname.set(StringUtils.localize(nickname));
        loadMessages();
    }

    public void refresh() {
        pageIndex = 0;
        loadMessages();
    }

    public void loadMessages() {
        // isRefreshing returns to false only in the error or completion callback, so it stays true
        // while the request stream is open.
        isRefreshing.set(true);
        AccountManager.getInstance().getFromAccountIdMessageList(relateAccountId, pageIndex, PAGE_SIZE)
                .observeOn(Schedulers.io()).subscribe((ApiResult t) -> {
            onMessagesLoaded(t);
        }, (Throwable e) -> {
            onLoadError(e);
        }, () -> {
            onLoadFinished();
        });
    }

    /**
     * Runs on an io thread. A failed result still clears messages but leaves the adapter
     * untouched. A successful result with null data shows an empty list, and array entries that
     * are not JSON objects are skipped.
     */
    private void onMessagesLoaded(ApiResult t) throws Exception {
        messages.clear();
        if (t.isSuccess()) {
            JSONArray j = (JSONArray) t.getData();
            if (j != null) {
                for (int i = 0; i < j.length(); i++) {
                    JSONObject aData = j.optJSONObject(i);
                    if (aData != null) {
                        PrivateMessage item = parseMessage(aData);
                        messages.add(item);
                    }
                }
            }
            // Replaces the whole displayed list rather than appending, so each load shows only the
            // page it fetched.
            itemViewModels = buildItemModels(messages);
            showItems(itemViewModels);
        }
    }

    private void onLoadError(Throwable e) throws Exception {
        isRefreshing.set(false);
        e.printStackTrace();
    }

    private void onLoadFinished() throws Exception {
        isRefreshing.set(false);
    }

    public void sendMessage(String toAccountName, final String content) {
        // A true lock means sending is allowed; it is cleared here and restored in onSendError or
        // onSendFinished.
        if (isPostLock() == false) {
            return;
        }
        setPostLock(false);
        AccountManager.getInstance().sendShortMessage(toAccountName, content)
                .observeOn(Schedulers.io()).subscribe((ApiResult t) -> {
            onSendResult(content, t);
        }, (Throwable e) -> {
            onSendError(e);
        }, () -> {
            onSendFinished();
        });
    }

    /**
     * On success, builds the message locally from the content, the returned toAccountId and the
     * current time, so the new bubble appears without a reload. Signal 4 is sent right after the
     * add is posted, not after it runs. On failure, signal 5 carries the server message and the
     * result, and nothing is signalled when that message is empty.
     */
    private void onSendResult(String content, ApiResult t) throws Exception {
        if (t.isSuccess()) {
            JSONObject js = (JSONObject) t.getData();
            int msgId = js.optInt("msgId");
            int toAccountId = js.optInt("toAccountId");
            /** 将这个消息添加到当前的列表里 **/
            PrivateMessage message = new PrivateMessage();
            message.setContent(content);
            message.setToAccountId(toAccountId);
            message.setCreateTime(DateUtils.format(new Date(), "yyyy-MM-dd'T'HH:mm:ss"));
            // The sender is the current account, so the item view model treats it as outgoing and
            // uses the cached account avatar.
            message.setFromAccountId(AccountManager.getInstance().getAccountId());
            /** 更改数据 **/
            StringUtils.runOnUiThread(() -> {
                addLocalMessage(message);
            });
            sendSignal(4);
        } else {
            String msg = t.getMessage();
            if (!TextUtils.isEmpty(msg)) {
                sendSignal(5, msg, t);
            }
        }
    }

    private void onSendError(Throwable e) throws Exception {
        setPostLock(true);
        e.printStackTrace();
    }

    private void onSendFinished() throws Exception {
        setPostLock(true);
    }

    private void addLocalMessage(PrivateMessage message) {
        MyMessageDetailItemViewModel itemModel = createItemViewModel(message);
        adapter.addItem(itemModel);
    }

    private MyMessageDetailItemViewModel createItemViewModel(PrivateMessage message) {
        return new MyMessageDetailItemViewModel(message);
    }

    public void showItems(List<MyMessageDetailItemViewModel> itemViewModels) {
        StringUtils.runOnUiThread(() -> {
            onItemsReady(itemViewModels);
        });
    }

    /**
     * Clears before adding so the adapter mirrors exactly the given list, then signal 1 reports
     * that the list is ready.
     */
    private void onItemsReady(List<MyMessageDetailItemViewModel> itemViewModels) {
        adapter.clear();
        adapter.addAll(itemViewModels);
        sendSignal(1);
    }

    /**
     * Missing keys fall back to org.json defaults, an empty string or 0, so an entry without
     * fromAccountid gets sender 0. The account id keys are spelled fromAccountid and toAccountid.
     * Only text shown to the user is localized; createTime and the avatar are kept as received.
     */
    private PrivateMessage parseMessage(JSONObject aData) {
        PrivateMessage message = new PrivateMessage();
        String content = aData.optString("content");
        String createTime = aData.optString("createTime");
        int fromAccountid = aData.optInt("fromAccountid");
        String fromNickname = aData.optString("fromNickname");
        boolean isNew = aData.optBoolean("isNew");
        int msgId = aData.optInt("msgId");
        String relateUserAvatar = aData.optString("relateUserAvatar");
        int toAccountid = aData.optInt("toAccountid");
        String toNickname = aData.optString("toNickname");
        message.setContent(StringUtils.localize(content));
        message.setCreateTime(createTime);
        message.setFromAccountId(fromAccountid);
        message.setFromNickname(StringUtils.localize(fromNickname));
        message.setNew(isNew);
        message.setMsgId(msgId);
        message.setRelateUserAvatar(relateUserAvatar);
        message.setToAccountId(toAccountid);
        message.setToNickname(StringUtils.localize(toNickname));
        return message;
    }

    /**
     * Walks the page from last to first, so the item order is reversed relative to the JSON. Each
     * item's bindStatus result decides whether its sender id joins a comma list. For example,
     * flagged senders 12 then 34 in the JSON give "34,12,", trimmed to "34,12"; repeated ids are
     * not removed. The list is returned without waiting for the batch call.
     */
    private List<MyMessageDetailItemViewModel> buildItemModels(List<PrivateMessage> messages) {
        List<MyMessageDetailItemViewModel> list = new ArrayList<>();
        String ids = "";
        for (int i = messages.size() - 1; i >= 0; i--) {
            PrivateMessage message = messages.get(i);
            MyMessageDetailItemViewModel itemModel = createItemViewModel(message);
            boolean isUnread = itemModel.bindStatus();
            if (isUnread) {
                ids = ids + message.getFromAccountId();
                ids = ids + ",";
            }
            list.add(itemModel);
        }
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
            // Subscribed without observeOn, so onMarkReadResult runs on whatever thread the call
            // delivers its result on.
            AccountManager.getInstance().getBatchUserOpenInfo2(ids)
                    .subscribe((ApiResult t) -> onMarkReadResult(t), (Throwable e) -> {
                        e.printStackTrace();
                    }, () -> {

                    });
        }
        return list;
    }

    /**
     * Only a successful result with an adapter present refreshes item states; failures change
     * nothing.
     */
    private void onMarkReadResult(ApiResult t) throws Exception {
        if (t.isSuccess() && adapter != null) {
            adapter.refreshItemStates();
        }
    }
}
