/*
 * Backs a reader screen's novel actions: it loads the novel record, tracks whether the signed-in
 * user has it shelved, and sends favorites, monthly-ticket votes and gifts. The dialog methods
 * open a NovelDanmakuRewardBox whose listener calls sendTicket or sendGift, and each request
 * reports back on the main thread to a matching response, error and complete handler. Those
 * handlers show toasts, post a barrage item and refresh favorite or account state. Ticket and gift
 * requests share the base class's post lock, which blocks a second request while one is in flight.
 */
package com.sf.ui.chat.novel.reader;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.sf.ui.base.viewmodel.BaseViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.ui.LocalTyrantCertificateBox;
import com.calvitra.ui.NovelDanmakuRewardBox;

import app.model.CommentItem;

import app.ui.NovelInfoMessage;

import app.model2.Novel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import app.reader.AccountManager;
import app.reader.BarrageManager;
import app.reader.NovelCacheManager;
import reader.FavoriteManager;
import app.reader.AppSettingManager;

import io.reactivex.annotations.NonNull;

import app.ui2.ActivityTracker;

import io.reactivex.disposables.Disposable;

import app.util3.StringUtils;
import app.util3.ToastUtil;
import app.util3.DateUtils;
import app.util3.AppUtils;
import app.util3.AppNavigator;
import app.util3.AnalyticsUtils;

import io.reactivex.functions.Function;

import app.net.ApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.model2.UserInfo;

public class BrabeRioReaderBaseViewModel extends BaseViewModel {
    /**
     * Used to open the login screen from addFavorite and onFavoriteResponse, which have no View to
     * take a context from.
     */
    public Context context;
    /**
     * Holds the most recently opened ticket/gift dialog, so the response handlers and the
     * listener's onCancel act on whichever box is currently showing.
     */
    public NovelDanmakuRewardBox danmakuRewardBox;
    public Novel novel;
    public long novelId;
    /**
     * Bindable flag that refreshFavoriteState and onCollected update.
     */
    public ObservableBoolean favorited = new ObservableBoolean(false);
    /**
     * Subscription of the latest loadNovel call, kept so that a reload or close can cancel it.
     */
    private Disposable novelDisposable = null;

    public BrabeRioReaderBaseViewModel(Context context, long novelId) {
        this.context = context;
        this.novelId = novelId;

        // The load is asynchronous, so novel stays null until it finishes; callers must be ready
        // for getNovel() to return null for a while.
        loadNovel();
        refreshFavoriteState();
    }

    /**
     * Receives the result of the collect call made in onCollectClick.
     */
    private void onCollected(Boolean hasFavSuccessed) throws Exception {
        favorited.set(hasFavSuccessed);
        doUmStat("count_chat_fiction_reader_collect_sucess");
    }

    /**
     * errorType 401 is checked first and always leads to login; otherwise errorSubtype 200 is
     * success, and any other subtype shows the server message as an error toast.
     */
    private void onFavoriteResponse(ApiResult apiResult) throws Exception {
        int errorType = apiResult.getErrorType();
        int errorSubtype = apiResult.getErrorSubtype();
        String message = apiResult.getMessage();

        if (errorType == 401) {
            AppUtils.openLogin(context);
        } else if (errorSubtype == 200) {
            // If the novel has not loaded yet, only the count bump is skipped; the hook call, the
            // toast and the favorite refresh still run.
            if (novel != null) {
                novel.setFavoriteCount(novel.getFavoriteCount() + 1);
            }

            onFavorited(true);
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.fav_action_success));
            }

            FavoriteManager.getInstance().refreshNovel(novelId);

        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
    }
    /**
     * Empty hook that onFavoriteResponse calls with true after a successful favorite; subclasses
     * can override it to react.
     */
    public void onFavorited(boolean hasFavSuccessed){

    };

    private void onFavoriteError(Throwable e) throws Exception {
        // Leaves the post lock that sendTicket and sendGift check alone, since addFavorite never
        // takes the lock.
        e.printStackTrace();
    }

    private void onFavoriteComplete() throws Exception {
    }

    /**
     * Handles a gift result: 401 leads to login, subtype 200 posts a type-1 barrage item and
     * either shows a certificate box or a toast, and anything else shows an error toast.
     */
    private void onRewardResponse(View v, int fireMoney, long novelId, ApiResult apiResult) throws Exception {
        int errorSubtype = apiResult.getErrorSubtype();
        String message = apiResult.getMessage();
        if (apiResult.getErrorType() == 401) {
            AppUtils.openLogin(v.getContext());
        } else if (errorSubtype == 200) {
            //发礼物成功
            CommentItem item = new CommentItem();
            // The barrage item carries no content text, only the amount, so gifts appear as an
            // amount with the sender's name, avatar and frame.
            UserInfo userInfo = AccountManager.getInstance().getAccount();
            item.setNickName(userInfo.getNickName());
            item.setCreateDate(DateUtils.getCurrentTime());
            item.setNum(fireMoney);
            item.setType(1);
            item.setUserId(userInfo.getAccountId());
            item.setAvatar(userInfo.getAvatar());
            item.setAvatarFrame(AccountManager.getInstance().getAvatarFrameCache(userInfo.getAccountId()));

            BarrageManager.getInstance().sendBarrage(novelId, item);

            //送礼成功
            AnalyticsUtils.onEvent(v.getContext(), "count_novel_detail_reward_sucess");

            //送礼达到100000及以上，弹出证书框
            if (fireMoney >= 100000) {
                // Registers the current activity before the certificate box is built, but only
                // when the view's context is an Activity.
                if (v.getContext() instanceof Activity) ActivityTracker.getInstance().setActivity((Activity) v.getContext());
                // Example: a 100000 or 500000 gift from sendGift reaches this branch, while 50000
                // falls to the toast branch below; getNovel() may still be null here if the load
                // has not finished.
                LocalTyrantCertificateBox box = new LocalTyrantCertificateBox(v.getContext(), getNovel(), fireMoney);
                //仅类型为1或4的小说显示提示文案
                if (getNovel() != null && (1 == getNovel().getNovelType() || 4 == getNovel().getNovelType()))
                    box.setTips(message);
                box.show();

                // The large-gift path closes the reward dialog with dismissBox, while the ticket
                // path uses dismissWithCancel.
                if (danmakuRewardBox != null) danmakuRewardBox.dismissBox();
            } else {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
                } else {
                    ToastUtil.showSuccess(StringUtils.localize("感谢你的礼物支持！"));
                }

            }

        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Releases the post lock so that a failed gift does not block later sends.
     */
    private void onRewardError(Throwable e) throws Exception {
        setPostLock(true);
        e.printStackTrace();
    }

    /**
     * Releases the post lock once the gift request finishes, whatever its result.
     */
    private void onRewardComplete() throws Exception {
        setPostLock(true);
    }

    /**
     * Handles a ticket vote result with the same 401 and 200 checks as gifts, passing the user's
     * input text into the barrage item.
     */
    private void onTicketResponse(View v, int num, String content, long novelId, ApiResult apiResult) throws Exception {
        int errorSubtype = apiResult.getErrorSubtype();
        //错误的提示
        String message = apiResult.getMessage();
        //是否需要登录
        if (apiResult.getErrorType() == 401) {
            AppUtils.openLogin(v.getContext());
        } else if (errorSubtype == 200) {
            //投月票成功
            AnalyticsUtils.onEvent(v.getContext(), "count_novel_detail_ticket_sucess");
            if (!StringUtils.isEmpty(message)) {
                ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.getString(com.calvitra.base.R.string.toupiao_action_success));
            }


            // Type 0 marks the item as a ticket vote, unlike the type 1 used for gifts.
            CommentItem item = new CommentItem();
            UserInfo userInfo = AccountManager.getInstance().getAccount();
            item.setNickName(userInfo.getNickName());
            item.setCreateDate(DateUtils.getCurrentTime());
            item.setNum(num);
            item.setType(0);
            item.setUserId(userInfo.getAccountId());
            item.setContent(content);
            item.setAvatar(userInfo.getAvatar());
            item.setAvatarFrame(AccountManager.getInstance().getAvatarFrameCache(userInfo.getAccountId()));

            BarrageManager.getInstance().sendBarrage(novelId, item);

            // Refreshes the novel's favorite data and the user's account after a vote, since a
            // successful vote changes both.
            FavoriteManager.getInstance().refreshNovel(novelId);

            AccountManager.getInstance().refreshUserInfo();

            // Closes the dialog only after a successful vote; on an error it stays open so the
            // user can retry.
            if (danmakuRewardBox != null) danmakuRewardBox.dismissWithCancel();
        } else {
            ToastUtil.showMessageInfo(apiResult, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * Releases the post lock so that a failed vote does not block later sends.
     */
    private void onTicketError(Throwable e) throws Exception {
        setPostLock(true);
        e.printStackTrace();
    }

    /**
     * Releases the post lock once the vote request finishes.
     */
    private void onTicketComplete() throws Exception {
        setPostLock(true);
    }

    public void setNovel(Novel novel) {
        this.novel = novel;
    }

    /**
     * Checks the network first and login second, then calls collect with mode 1; failures are only
     * printed and favorited is left unchanged.
     */
    public void onCollectClick(View view) {

        if (!AppUtils.isNetworkAvailable()) {
            ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.net_error_tip));
            return;
        }

        if (!AccountManager.getInstance().isLogin()) {
            AppUtils.openLogin(view.getContext());
            return;
        }

        //调用收藏接口
        FavoriteManager.getInstance().collect(novelId, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aBoolean -> {
                            onCollected(aBoolean);
                        },
                        Throwable::printStackTrace
                );
    }

    /**
     * Unlike onCollectClick, this does not check the network first; a failed request reaches
     * onFavoriteError.
     */
    public void addFavorite() {
        if (!AccountManager.getInstance().isLogin()) {
            AppUtils.openLogin(context);
            return;
        }

        NovelCacheManager.getInstance().favoriteNovel(novelId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            onFavoriteResponse(result);
                        },
                        e -> onFavoriteError(e),
                        () -> onFavoriteComplete()
                );

    }


    /**
     * True only when a user is logged in and the novel is on the cached shelf, so logging out
     * clears the flag on the next refresh.
     */
    public void refreshFavoriteState() {
        favorited.set(AccountManager.getInstance().isLogin() && NovelCacheManager.getInstance().getShelfNovel(novelId) != null);
    }

    //显示投月票，和弹幕框
    public void showTicketDialog(View v) {
        if (!AccountManager.getInstance().isLogin()) {
            //未登录，跳引导登录页。
            AppNavigator.showLoginRequired(v.getContext());
            return;
        }
        // A novelId of 0 opens no dialog at all.
        if (0 != novelId) {
            //type为0，表示投月票模式
            danmakuRewardBox = new NovelDanmakuRewardBox(v.getContext(), novelId, 0, false);
            // Mode 0 opens in ticket mode, but the listener below still handles gift selections
            // the same way as showRewardDialog.
            danmakuRewardBox.setInputHint(StringUtils.localize("好看！月票支持一下！"));
            danmakuRewardBox.setListener(new NovelDanmakuRewardBox.RewardListener() {
                @Override
                public void onTicketSelected(int num) {
                    if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                        // Reads the typed text from the field at selection time, which is the box
                        // opened here unless another dialog has replaced it.
                        String inputText = danmakuRewardBox.getInputText();
                        sendTicket(v, novelId, num, inputText);
                    } else {
                        ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
                    }
                }

                @Override
                public void onRewardSelected(int i) {
                    if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                        sendGift(v, novelId, i);
                    } else {
                        ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
                    }
                }

                @Override
                public void onCancel() {
                    // Dismisses whatever box the field holds at cancel time.
                    danmakuRewardBox.dismissBox();
                }
            });

            danmakuRewardBox.setCanceledOnTouchOutside(true);
            danmakuRewardBox.show();
        }
    }


    public Novel getNovel() {
        return novel;
    }

    /**
     * isPostLock() true means no ticket or gift request is pending; a second call during one
     * returns at once without a request.
     */
    public void sendTicket(final View v, long novelId, int num, String content) {
        if (!isPostLock()) {
            return;
        }
        // Takes the lock before subscribing; only onTicketError or onTicketComplete release it,
        // and onTicketResponse does not.
        setPostLock(false);

        NovelCacheManager.getInstance().voteTicket(novelId, num, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            onTicketResponse(v, num, content, novelId, result);
                        },
                        e -> onTicketError(e),
                        () -> onTicketComplete()
                );
    }

    /**
     * Follows the same lock protocol as sendTicket, releasing it in onRewardError or
     * onRewardComplete.
     */
    public void sendGift(final View v, final long novelId, int fireMoney) {
        if (!isPostLock()) {
            return;
        }
        setPostLock(false);
        String content = "";
        // Only the eight listed amounts get a fixed label as the gift content; any other amount
        // sends an empty string.
        switch (fireMoney) {
            case 100:
                content = "冰阔落";
                break;
            case 500:
                content = "菠萝包";
                break;
            case 1000:
                content = "灵感胶囊";
                break;
            case 5000:
                content = "生发营养液";
                break;
            case 10000:
                content = "催更小皮鞭";
                break;
            case 50000:
                content = "女装大佬";
                break;
            case 100000:
                content = "娅娅比心";
                break;
            case 500000:
                content = "娅娅打call";
                break;

        }

        // The amount is sent as given, so the server decides whether an unlisted amount is
        // accepted.
        NovelCacheManager.getInstance().sendGift(novelId, fireMoney, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            onRewardResponse(v, fireMoney, novelId, result);
                        },
                        e -> onRewardError(e),
                        () -> onRewardComplete()
                );
    }

    //显示送礼物、发弹幕
    public void showRewardDialog(View v) {
        // Same flow as showTicketDialog, but the box opens in gift mode.
        if (!AccountManager.getInstance().isLogin()) {
            //未登录，跳引导登录页。
            AppNavigator.showLoginRequired(v.getContext());
            return;
        }

        if (0 != novelId) {
            //type为1，表示送礼物模式
            danmakuRewardBox = new NovelDanmakuRewardBox(v.getContext(), novelId, 1, false);
            // The input hint is the same text that showTicketDialog uses.
            danmakuRewardBox.setInputHint(StringUtils.localize("好看！月票支持一下！"));
            // The listener handles both ticket and gift selections exactly as in showTicketDialog.
            danmakuRewardBox.setListener(new NovelDanmakuRewardBox.RewardListener() {
                @Override
                public void onTicketSelected(int num) {
                    if (SfReaderApplication.getInstance().isNetworkAvailable()) {
                        String inputText = danmakuRewardBox.getInputText();
                        sendTicket(v, novelId, num, inputText);
                    } else {
                        ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
                    }
                }

                @Override
                public void onRewardSelected(int i) {
                    if (SfReaderApplication.getInstance().isNetworkAvailable()){
                        sendGift(v, novelId, i);

                    } else {
                        ToastUtil.showError(StringUtils.getString(com.calvitra.braberio.R.string.newwork_load_failed_again));
                    }
                }

                @Override
                public void onCancel() {
                    danmakuRewardBox.dismissBox();
                }
            });

            danmakuRewardBox.setCanceledOnTouchOutside(true);
            danmakuRewardBox.show();
        }
    }

    public Novel getCurrentNovel(){
        return novel;
    }

    @Override
    public void close() {
        // Disposing the novel load stops a late result from writing into a closed view model.
        super.close();
        if (novelDisposable != null) {
            novelDisposable.dispose();
        }
    }

    /**
     * Ids of zero or below load nothing and leave novel unchanged.
     */
    public void loadNovel(){
        if(novelId<=0) return;
        // Cancels any earlier load so that an older response cannot overwrite the novel after a
        // newer one arrives.
        if(novelDisposable!=null){
            novelDisposable.dispose();
        }

        // Loads on the io scheduler and stores the result through setNovel on the main thread;
        // errors are only printed.
        novelDisposable = NovelCacheManager.getInstance().loadNovel(novelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setNovel, Throwable::printStackTrace);
    }

    /**
     * Unlike loadNovel, this keeps no Disposable, and it returns null instead of an Observable
     * when the id is zero or below, so callers must check before subscribing.
     */
    public Observable<Novel> fetchNovel(){
        if(novelId<=0) return null;

        return NovelCacheManager.getInstance().loadNovel(novelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Novel, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> apply(@NonNull Novel novel) {
                        // The field is set as a side effect before the author lookup, so novel is
                        // updated even if that lookup later fails.
                        BrabeRioReaderBaseViewModel.this.novel = novel;
                        // When the setting is on, the stream waits for loadAuthorInfo; its Boolean
                        // result is discarded by the next step.
                        if(AppSettingManager.getInstance().isAuthorInfoEnabled()){
                            return NovelInfoMessage.loadAuthorInfo(novel, (int) novel.getAuthorId());
                        }else{
                            return Observable.just(false);
                        }

                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<Novel>>() {
                    @Override
                    public ObservableSource<Novel> apply(@NonNull Boolean aBoolean) {

                        // novel here is the field set in the previous step, so each Boolean
                        // emitted upstream is mapped back to the loaded novel.
                        return Observable.just(novel);
                    }
                });

    }
}
