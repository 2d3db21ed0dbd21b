/*
 * Binds one novel comment row: it exposes the favourite count, a verify-type icon value and an
 * avatar frame url, and turns the four click listeners into callbacks to the owner or into
 * navigation and network actions. Reply and favourite need a logged-in account, otherwise the
 * login prompt opens. A favourite goes through doFav, which uses the base post lock to allow one
 * request at a time. On success it raises the local count by one and posts an event with the new
 * count and comment id, and updateFavCount applies a count to a row whose comment id matches.
 */
package com.sf.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.bean.NovelCmt;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.base.R;

import org.json.JSONObject;

import app.reader.AccountManager;
import app.reader.CmtRepository;

import app.model3.BookComment2;

import app.util3.AppNavigator;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.net.ApiResult;

import org.greenrobot.eventbus.EventBus;
import app.event.MessageEvent;

public class NovelCmtItemViewModel extends BaseViewModel {

    public final ObservableField<String> favCountText = new ObservableField<>();
    public final ObservableInt favIconRes = new ObservableInt(0);
    public final ObservableField<String> avatarUrl = new ObservableField<>();

    public View.OnClickListener onActionClick = v -> handleAction(v);
    public View.OnClickListener onSelectClick = v -> handleSelect(v);
    public View.OnClickListener onReplyClick = v -> handleReply(v);
    public View.OnClickListener onFavClick = v -> handleFav(v);

    /**
     * Both listeners are optional; a tap does nothing while the matching listener is null.
     */
    public OnCommentActionListener actionListener;
    public OnCommentSelectListener selectListener;
    private NovelCmt comment;
    private long novelId;

    public NovelCmtItemViewModel(long novelId, NovelCmt cmt) {
        this.novelId = novelId;
        this.comment = cmt;
        // The row takes the comment id as its id; cmt must not be null, since it is dereferenced
        // here.
        this.setId(cmt.getCommentId());
        favCountText.set(String.valueOf(cmt.getFavCount()));
    }

    private void handleAction(View view) {
        if (this.actionListener != null) {
            this.actionListener.onCommentAction(comment);
        }
    }

    private void handleSelect(View view) {
        if (selectListener != null) {
            selectListener.onCommentSelect(comment);
        }
    }

    private void handleReply(View view) {
        if (comment != null) {
            if (!AccountManager.getInstance().hasAccount()) {
                AppNavigator.showLoginRequired(view.getContext());
                return;
            }
            // Passes 0, the comment id, the author's display name and the content to the
            // navigator's report screen.
            AppNavigator.openReport(view.getContext(),
                0, comment.getCommentId(),
                comment.getDisplayName(), comment.getContent());
        }
    }

    private void handleFav(View v) {
        if (!AccountManager.getInstance().hasAccount()) {
            AppNavigator.showLoginRequired(v.getContext());
            return;
        }
        NovelCmt cit = comment;
        if (cit != null) {
            doFav(cit.getCommentId());
        }
    }

    /**
     * Counts as a favourite only when the call succeeds and its data is a JSONObject with a
     * positive commentId; otherwise no count change or event happens. Example: a count of 5
     * becomes 6 and the event carries 6 with the comment id.
     */
    private void onFavResult(ApiResult apiResult) throws Exception {
        String msg = apiResult.getMessage();
        if (apiResult.isSuccess()) {
            JSONObject jo = (JSONObject) apiResult.getData();
            if (jo != null && jo.optLong("commentId") > 0) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
                } else {
                    ToastUtil.showSuccess(StringUtils.getString(R.string.fav_action_success));
                }

                NovelCmt cit = comment;
                cit.setFavCount(cit.getFavCount() + 1);
                favCountText.set(String.valueOf(comment.getFavCount()));
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BusEventType.SF_NOVEL_FAV_FRESHE_UI, Integer.valueOf(comment.getFavCount()), comment.getCommentId()));
            }
        } else {
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
            }
        }
        // The spinner is cleared on every result, successful or not.
        isRefreshing.set(false);
    }

    private void onFavError(Throwable t) throws Exception {
        ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
        // The post lock is released here as well because an error ends the stream without reaching
        // onFavComplete.
        setPostLock(true);
        isRefreshing.set(false);
        t.printStackTrace();
    }

    private void onFavComplete() throws Exception {
        setPostLock(true);
    }

    private void doFav(long cid) {
        // A true post lock means no request is in flight; it is set false for the request and
        // released by onFavComplete or onFavError, so taps during a request are ignored.
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        isRefreshing.set(true);
        CmtRepository.getInstance().addCmtFav(cid, novelId)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe((apiResult) -> onFavResult(apiResult),
                throwable -> onFavError(throwable),
                () -> onFavComplete()
            );
    }

    /**
     * Returns true only when this row holds the given comment, so a caller can walk rows until one
     * accepts the count.
     */
    public boolean updateFavCount(long cid, int favNum) {
        if (comment != null && comment.getCommentId() == cid) {
            comment.setFavCount(favNum);
            favCountText.set(String.valueOf(favNum));
            return true;
        }
        return false;
    }

    public BookComment2 loadReplies() {
        return CmtRepository.getInstance().toCmtBean(comment);
    }

    /**
     * Returns false without touching the fields when there is no comment; otherwise it returns
     * whether the account manager reports that this account needs a verify refresh.
     */
    public boolean refreshAccountInfo() {
        if (comment == null) {
            return false;
        }
        long accountId = comment.getAccountId();
        favIconRes.set(AccountManager.getInstance().getVerifyTypeValue(accountId));
        avatarUrl.set(AccountManager.getInstance().getAvatarFrameCache(accountId));
        return AccountManager.getInstance().needsVerifyRefresh(accountId);
    }

    public interface OnCommentActionListener {
        void onCommentAction(NovelCmt cmt);
    }

    public interface OnCommentSelectListener {
        void onCommentSelect(NovelCmt cmt);
    }
}
