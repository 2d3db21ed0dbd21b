/*
 * Sends a short message and reports the outcome as load signals. Send taps emit 3, success emits 0
 * with msgId and toAccountId, and a failure with a message emits 2. A post lock lets only one send
 * run at a time: it is taken before the request and released on error or completion.
 */
package com.sf.ui.message.message;

import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sf.ui.base.viewmodel.BaseViewModel;

import org.json.JSONObject;

import app.reader.AccountManager;
import app.net.ApiResult;
import app.event.MessageEvent;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

public class CreateMyMessageViewModel extends BaseViewModel {

    /**
     * Pulling to refresh only raises the flag; nothing is reloaded here.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> isRefreshing.set(true);

    public View.OnClickListener sendClickListener = this::onSendClicked;

    private void onSendClicked(View v) {
        sendSignal(3);
    }

    private void onSendResult(ApiResult result) throws Exception {
        if (result.isSuccess()) {
            JSONObject data = (JSONObject) result.getData();
            int relateAccountId = data.optInt("toAccountId");
            sendSignal(0, data.optInt("msgId"), relateAccountId);
            // After the success signal, a list-update event is posted on the default bus.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_MYMESSAGE_LIST_UPDATE, null));
        } else {
            String message = result.getMessage();
            // A failure with an empty message emits no signal, so the screen shows nothing.
            if (!TextUtils.isEmpty(message)) {
                sendSignal(2, message, result);
            }
        }
    }

    private void onSendError(Throwable error) throws Exception {
        setPostLock(true);
        error.printStackTrace();
    }

    private void unlockPost() throws Exception {
        setPostLock(true);
    }

    public void sendMessage(String nickname, String input) {
        // isPostLock() true means no send is running; a second tap while the first is pending
        // returns here with no request.
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        // Results are observed on the io scheduler, so every signal from here is emitted off the
        // main thread.
        AccountManager.getInstance().sendShortMessage(nickname, input)
                .observeOn(Schedulers.io())
                .subscribe(this::onSendResult, this::onSendError, this::unlockPost);
    }
}
