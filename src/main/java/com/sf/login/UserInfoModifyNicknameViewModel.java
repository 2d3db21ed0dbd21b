/*
 * Backs a nickname-change screen: the constructor builds an HTML tip shown through tipText, and
 * the click listener only emits signal 0. modifyNickname sends the new nickname through
 * AccountManager on an IO thread and handles the result on the main thread. A post-lock flag
 * prevents overlapping requests. It is cleared when a request starts and set again by either the
 * error or the completion callback, so only one request can be in flight at a time.
 */
package com.sf.login;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.ObservableField;

import com.pridevik.L;
import com.sf.ui.base.BaseViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.model2.UserInfo;
import app.reader.AccountManager;
import app.util3.DateUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.net.ApiResult;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoModifyNicknameViewModel extends BaseViewModel {

    public ObservableField<Spanned> tipText = new ObservableField<>();
    /**
     * Confirm taps do not call modifyNickname directly; they emit signal 0 for the observer to act
     * on.
     */
    public View.OnClickListener clickListener = (v) -> onConfirmClick(v);


    public UserInfoModifyNicknameViewModel() {

        String textTip = "注意：<br>1、普通会员及以上用户可每年允许修改一次，<font color='#ff5d46'>每次需要扣除750火券</font>（黄金VIP及以上免火券）";
        // Accounts without real-name authentication get a different first tip in place of the
        // default one.
        if (!AccountManager.getInstance().isRealNameAuthed()) {
            textTip = "注意：<br>1、VIP1及以上用户可每年允许修改一次，<font color='#ff5d46'>每次需要扣除750火券</font>（VIP5及以上免火券）";
        }

        UserInfo account = AccountManager.getInstance().getAccount();

        // Append the next allowed change date when the nickname cannot be changed right now
        if (account != null && !account.isCanChange() && account.getNextChangeNeedDays() != 0) {

            // The remaining day count is turned into a Date by DateUtils, then formatted as a
            // year-month-day string using the default locale.
            Date date = DateUtils.toDate(account.getNextChangeNeedDays());
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            String dateStr = format.format(date);
            textTip = textTip + "<br>2.您下次可修改昵称时间为<font color='#171717'>" + dateStr + "</font>";
        }
        // Html.fromHtml turns the br and font tags into line breaks and colored spans for the
        // bound view.
        tipText.set(Html.fromHtml(textTip));
    }

    private void onConfirmClick(View view) {
        sendSignal(0);
    }

    private void handleModifyResult(String nickName, ApiResult result) throws Exception {

        String msg = result.getMessage();
        final boolean success = result.isSuccess();
        if (success) {
            // Local account state changes only on success. A non-empty server message replaces the
            // default success string, and signal 2 follows the toast.
            AccountManager.getInstance().notifyProfileChanged();
            AccountManager.getInstance().refreshUserInfo();
            AccountManager.getInstance().setNickName(nickName);

            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccessRes(com.calvitra.base.R.string.update_success);
            }
            sendSignal(2);

        } else {
            // A failed result only shows an error toast here; the lock is released afterwards in
            // onModifyComplete.
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    private void onModifyError(Throwable throwable) throws Exception {
        // An error ends the stream without calling onModifyComplete, so the lock must also be
        // released here or later requests would be ignored.
        setPostLock(true);
        L.e(throwable);
        throwable.printStackTrace();
        ToastUtil.showNetworkError(throwable);
        sendSignal(1);
    }

    private void onModifyComplete() throws Exception {
        setPostLock(true);
        sendSignal(1);
    }

    public void modifyNickname(final String nickName) {

        // A true isPostLock means a request may start; a second call while one is pending simply
        // returns.
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);

        // Only the last argument carries the nickname.
        AccountManager.getInstance()
                .updateUserInfo(
                        "",
                        "",
                        "",
                        "",
                        "",
                        nickName
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> handleModifyResult(nickName, result), e -> onModifyError(e), () -> onModifyComplete()
                );
    }

}
