/*
 * Holds the comment target and posts a comment for a novel, reporting back to the screen only
 * through integer signals. A click on sendClickListener emits 7; the screen replies with
 * submitComment, which checks the post lock, empty text and login before emitting 8 and calling
 * postComment. The repository result shows a toast, and on success emits 5 and drops the cached
 * comment list; error and completion both emit 6 and reopen the lock.
 */
package com.sf.ui.novel.publish;

import android.content.Context;
import android.view.View;

import app.cache.CacheManager;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.CmtRepository;
import app.util3.AppNavigator;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.chat.novel.detail.BrabeRioDetailViewModel;
import com.calvitra.base.R;

import org.json.JSONObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PublishCmtViewModel extends BaseViewModel {
    public Disposable subscription;
    private long novelId;
    private long comicId;
    /**
     * After any setter call at most one of the three ids is non-zero, since each setter zeroes the
     * other two.
     */
    private long albumId;

    public View.OnClickListener sendClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onSendClick(view);
        }
    };


    private void refreshCachedDetail() {
        String key = BrabeRioDetailViewModel.getCmtsKey(novelId);
        CacheManager.getCommonCache().remove(key);
    }

    private void onSendClick(View view) {
        sendSignal(7);
    }

    /**
     * Runs on the io scheduler. A non-empty server message is shown as given, otherwise a default
     * success string; signal 5 is emitted before the cache entry is dropped.
     */
    private void onPostResult(ApiResult result) throws Exception {
        String msg = result.getMessage();
        if (result.isSuccess()) {
            JSONObject json = (JSONObject) result.getData();
            json.optInt("cmtId");

            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.getString(R.string.write_comment_success));
            }
            sendSignal(5);
            refreshCachedDetail();
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * RxJava does not call onComplete after an error, so this path dismisses the wait dialog and
     * reopens the lock itself.
     */
    private void onPostError(Throwable ex) throws Exception {
        ToastUtil.showError(StringUtils.getString(R.string.write_comment_failed));
        sendSignal(6);
        setPostLock(true);
        ex.printStackTrace();
    }

    private void onPostComplete() throws Exception {
        sendSignal(6);
        setPostLock(true);
    }

    /**
     * isPostLock() true means a post may start; it is set false here and every early return sets
     * it back, so a second tap while a post is in flight returns at once. With novelId 0, as for a
     * comic or album target, the lock is reopened and nothing is posted.
     */
    public void submitComment(Context context, String content) {
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);

        if (null == content || content.isEmpty()) {
            ToastUtil.showError(StringUtils.getString(R.string.content_not_null));
            setPostLock(true);
            return;
        }

        if (!AccountManager.getInstance().hasAccount()) {
            AppNavigator.showLoginRequired(context);
            ToastUtil.showError(StringUtils.localize("须登录才可发表评论哦！"));
            setPostLock(true);
            return;
        }

        if (novelId != 0) {
            sendSignal(8);
            postComment(content);
        } else {
            setPostLock(true);
        }
    }

    /**
     * Any previous subscription is disposed first, so the callbacks of at most one post stay
     * active.
     */
    public void postComment(String content) {
        if (null != subscription) {
            subscription.dispose();
            subscription = null;
        }
        subscription = CmtRepository
                .getInstance()
                .addNovelCmt(novelId, content)
                .observeOn(Schedulers.io())
                .subscribe(result -> onPostResult(result),
                        ex -> 
                            onPostError(ex),
                        () -> onPostComplete());
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
        novelId = 0;
        comicId = 0;
    }

    public void setComicId(long comicId) {
        this.comicId = comicId;
        novelId = 0;
        albumId = 0;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
        comicId = 0;
        albumId = 0;
    }
}
