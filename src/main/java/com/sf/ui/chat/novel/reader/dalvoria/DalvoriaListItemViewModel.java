/*
 * Row model for one dalvoria entry in the reader list: the constructor picks a night or day
 * background and calls setDalvoria, which copies the item's user, counts, text, date and liked
 * flag into observable fields for the row layout. A like tap runs through onLikeClick, which needs
 * login, a positive id and an open post lock; it closes the lock, sends addDalvoriaFav2 on the io
 * scheduler, and the error or completion handler opens the lock again. A successful result marks
 * the row liked, records the like in AppSettingManager, clears the chapter caches in the
 * background and posts NumericValue code 1 with the id. The user click listener opens a report
 * screen, and refreshUserInfo re-reads level and badge from AccountManager.
 */
package com.sf.ui.chat.novel.reader.dalvoria;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sf.sfutil.R;
import com.sf.ui.base.viewmodel.BaseViewModel;

import app.model.DalvoriaItem;
import app.model.UserProfile;

import app.cache.CacheManager;

import app.event.model.NumericValue;

import app.reader.AccountManager;
import app.reader.AppSettingManager;
import app.reader.DalvoriaRepository;

import app.reader.style.ReaderStyle;

import app.util3.AppNavigator;
import app.util3.DateUtils;
import app.util3.StringUtils;
import app.util3.ToastUtil;

import app.support.ReaderStyleSettings;

import app.net.ApiResult;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.schedulers.Schedulers;

/**
 * 正文界面的tsukkomi吐槽 ViewModel
 */
public class DalvoriaListItemViewModel extends BaseViewModel {

    /**
     * Set from the user's account id in setDalvoria; it stays 0 when the item has no user.
     */
    private long userId;//吐槽用户Id
    private DalvoriaItem dalvoria;//总来源，包括所有数据

    public final ObservableField<String> avatarUrl = new ObservableField<>();//头像地址
    public final ObservableField<String> userName = new ObservableField<>();//用户名
    public final ObservableField<String> userSignature = new ObservableField<>();

    public final ObservableField<CharSequence> content = new ObservableField<>();//内容
    public final ObservableInt userLevel = new ObservableInt(0); //用户等级
    public final ObservableField<String> userBadge = new ObservableField<>();//用户徽章
    public final ObservableField<String> postDate = new ObservableField<>();//吐槽发布日期

    public final ObservableField<String> extraInfo = new ObservableField<>();
    public final ObservableField<String> userRank = new ObservableField<>();//用户排名
    public final ObservableField<String> userGroupName = new ObservableField<>();//用户特殊分组
    public final ObservableField<android.graphics.drawable.Drawable> userGroupIcon = new ObservableField<>();//用户特殊分组图标
    public final ObservableBoolean isSpecialUser = new ObservableBoolean(false);//是否特殊用户

    public final ObservableField<String> favCount = new ObservableField<>();//点赞数量
    public final ObservableField<String> replyCount = new ObservableField<>();//回复数量
    /**
     * Read once in the constructor; nothing shown here updates it later.
     */
    public final ObservableBoolean isNightMode;
    public final ObservableField<Drawable> backgroundDrawable;
    public final ObservableBoolean isLiked = new ObservableBoolean(false);//是否已点赞

    /**
     * Both listeners are set in the constructor to onUserClick and onLikeClick.
     */
    public View.OnClickListener userClickListener;
    public View.OnClickListener likeClickListener;


    public DalvoriaListItemViewModel(DalvoriaItem dalvoria) {
        this.userClickListener = this::onUserClick;
        this.likeClickListener = this::onLikeClick;
        ReaderStyle.getInstance();
        boolean isNightMode = ReaderStyleSettings.isNightMode();

        this.isNightMode = new ObservableBoolean(isNightMode);
        // Night mode gets the dark color drawable and day mode gets white, fixed for the life of
        // this model.
        backgroundDrawable = new ObservableField<>(StringUtils.getColorDrawable(this.isNightMode.get() ? R.color.color_181818 :R.color.white));
        this.dalvoria = dalvoria;
        // setDalvoria returns at once on null, so a null item leaves every observable at its
        // default.
        this.setDalvoria(dalvoria);
    }


    /**
     * Drops the cached chapter and hot dalvoria entries on a background thread after a successful
     * like.
     */
    private void refreshChapterCache() {
        StringUtils.runInBackground(() -> {
            //正文吐槽缓存
            CacheManager.getInstance().remove("dalvoria.chapter.");
            //热门吐槽缓存
            CacheManager.getInstance().remove("dalvoria.hot.chapter.");
        });
    }

    /**
     * Opens the report screen, type 6, for this dalvoria. It needs login and does nothing when the
     * item has no user.
     */
    private void onUserClick(View view) {
        if (dalvoria != null && dalvoria.getDalvoriaUser() != null) {
            boolean result = AccountManager.getInstance().hasAccount();
            if (!result) {
                AppNavigator.showLoginRequired(view.getContext());
                return;
            }
            AppNavigator.openReport(view.getContext(), 6, dalvoria.getDalvoriaId(), dalvoria.getDalvoriaUser().getNickName(), dalvoria.getContent());
        }
    }

    /**
     * A server message is preferred for the success toast, with a fixed text when it is empty.
     * favCount is not changed here; DalvoriaListAdapter.increaseFavNum raises a row's count by id.
     */
    private void onLikeResult(long DalvoriaId, ApiResult result) throws Exception {
        String msg = result.getMessage();
        if (result.isSuccess()) {
            if (!StringUtils.isEmpty(msg)) {
                ToastUtil.showMessageInfo(result, ToastUtil.ToastType.SUCCESS);
            } else {
                ToastUtil.showSuccess(StringUtils.toText("点赞成功!"));
            }
            this.refreshChapterCache();
            DalvoriaRepository.getInstance().incrementFavNum();
            this.isLiked.set(true);
            // Writes the like under the dalvoria id, the same key setDalvoria reads with
            // isFeedFavorite, so rows built later also show as liked.
            AppSettingManager.getInstance().setFeedFavorite(DalvoriaId, true);
            EventBus.getDefault().post(new NumericValue(1, 0, DalvoriaId));
        } else {
            ToastUtil.showMessageInfo(result, ToastUtil.ToastType.ERROR);
        }
    }

    /**
     * The error is printed and the lock reopened so the user can tap again; no message is shown.
     */
    private void onLikeError(Throwable error) throws Exception {
        error.printStackTrace();
        setPostLock(true);
    }

    private void onLikeComplete() throws Exception {
        setPostLock(true);
    }

    /**
     * Login is checked first, so a logged-out user gets the login prompt even for an item that
     * would be skipped. While a request is in flight isPostLock() is false and further taps return
     * early; it becomes true again only in onLikeError or onLikeComplete.
     */
    private void onLikeClick(View view) {
        boolean result = AccountManager.getInstance().hasAccount();
        if (!result) {
            AppNavigator.showLoginRequired(view.getContext());
            return;
        }
        if (dalvoria != null) {
            long DalvoriaId = dalvoria.getDalvoriaId();
            if (DalvoriaId <= 0) {
                return;
            }
            if (!this.isPostLock()) {
                return;
            }
            setPostLock(false);
            DalvoriaRepository.getInstance().addDalvoriaFav2(0L, DalvoriaId).subscribeOn(Schedulers.io()).subscribe(
                    likeResult -> this.onLikeResult(DalvoriaId, likeResult),
                    this::onLikeError, this::onLikeComplete);
        }
    }


    public long getUserId() {
        return userId;
    }

    public DalvoriaItem getDalvoria() {
        return this.dalvoria;
    }

    /**
     * Copies values into the observable fields only. The dalvoria field is not replaced, so
     * getDalvoria still returns the item the constructor stored. A null argument is ignored.
     */
    public void setDalvoria(DalvoriaItem dalvoria) {
        if (dalvoria == null) {
            return;
        }
        UserProfile dalvoriaUser = dalvoria.getDalvoriaUser();
        if (dalvoriaUser != null) {
            this.userId = dalvoriaUser.getAccountId();
            this.userName.set(dalvoriaUser.getNickName());
            this.userSignature.set(dalvoriaUser.getRoleName());
            this.avatarUrl.set(dalvoriaUser.getAvatar());

            // A user counts as special when the description for their VIP level differs from the
            // fixed plain-user text; the group name and icon are then taken from that level.
            boolean isSpecial = !"普通用户".equals(AccountManager.getVipLevelDescription(dalvoriaUser.getVipLevel()));
            if (isSpecial) {
                this.isSpecialUser.set(true);
                this.userGroupName.set(AccountManager.getVipLevelDescription(dalvoriaUser.getVipLevel()));
                int drawableInt = AccountManager.getVipResId(dalvoriaUser.getVipLevel());
                this.userGroupIcon.set(StringUtils.getColorDrawable(drawableInt));
            } else {
                this.isSpecialUser.set(false);
            }
            // Level and badge come from AccountManager's data for the account id, not from the
            // item.
            this.userLevel.set(AccountManager.getInstance().getVerifyTypeValue(this.userId));
            this.userBadge.set(AccountManager.getInstance().getAvatarFrameCache(this.userId));
        }

        String favNumStr = String.valueOf(dalvoria.getFavNum());
        String replyNumStr = String.valueOf(dalvoria.getReplyNum());

        this.replyCount.set(replyNumStr);
        this.favCount.set(favNumStr);
        this.content.set(StringUtils.toText(dalvoria.getContent()));

        String dateStr = DateUtils.formatDate(dalvoria.getPostDate());
        this.postDate.set(dateStr);

        this.isLiked.set(AppSettingManager.getInstance().isFeedFavorite(dalvoria.getDalvoriaId()));
    }

    /**
     * Returns what needsVerifyRefresh reports for the user, or false when there is no item or no
     * user. It reads the account id from the stored item, not from the userId field.
     */
    public boolean refreshUserInfo() {
        if (dalvoria == null) {
            return false;
        }
        UserProfile dalvoriaUser = dalvoria.getDalvoriaUser();
        if (dalvoriaUser != null) {
            long accountId = dalvoriaUser.getAccountId();
            this.userLevel.set(AccountManager.getInstance().getVerifyTypeValue(accountId));
            this.userBadge.set(AccountManager.getInstance().getAvatarFrameCache(accountId));
            return AccountManager.getInstance().needsVerifyRefresh(accountId);
        }
        return false;
    }

}
