/*
 * Holds the observable header data of a user's personal page and fills it from a UserOpenInfo in
 * bindUser, which also keeps that info for later clicks. The constructor turns each click listener
 * into a call to a private handler. Every handler except userInfoClick reads the stored userInfo,
 * so they do nothing useful until bindUser has run with non-null info. Chat first asks the server
 * whether the two accounts are friends, then opens a message thread or shows an error toast.
 * Follow sends a request guarded by the post lock from BaseViewModel; on success it updates the
 * follow state, posts an event and marks the fans list for refresh.
 */
package com.sf.ui.personal;

import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lordaren.ImagePagerActivity;
import com.sf.bean.UserOpenInfo;
import com.sf.login.UserInfoActivity;
import com.sf.ui.base.viewmodel.BaseViewModel;
import com.sf.ui.personal.fans.PersonalFansListViewModel;
import com.calvitra.SfReaderApplication;
import com.calvitra.braberio.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.event.EventMessage;
import app.net.ApiResult;
import app.reader.AccountManager;
import app.reader.AppConfigManager2;
import app.reader.DynamicsRepository;
import app.util3.AnalyticsUtils;
import app.util3.AppNavigator;
import app.util3.AppUtils;
import app.util3.CommonUtils;
import app.util3.NumberFormatter;
import app.util3.StringUtils;
import app.util3.ToastUtil;

public class PersonalHomePageDetailItemViewModel extends BaseViewModel {
    /**
     * Last info passed to bindUser; it may be null, so each handler that uses it checks for null
     * first.
     */
    private UserOpenInfo userInfo;

    public final ObservableField<String> avatarUrl; // 用户头像
    public final ObservableField<String> backgroundUrl; // 用户背景图
    public final ObservableField<String> nickName; // 用户昵称
    public final ObservableField<String> fansCount; // 粉丝数量
    public final ObservableField<String> followCount; // 关注数量
    public final ObservableField<String> viewCount; // 作品热度
    public final ObservableField<String> introduction; // 自我介绍
    public final ObservableBoolean isSelf; // 是否自己
    public final ObservableInt verifyType; // 认证
    public final ObservableField<String> avatarFrame; // 头像框
    public final ObservableBoolean isVerified; // 是否认证过
    public final ObservableField<String> verifyInfo;
    public final ObservableBoolean isFollowing; // 是否已经关注
    public final ObservableBoolean isFollowedBy; // 是否被关注
    public final ObservableField<String> followText; // 是否关注文案
    public final ObservableField<Drawable> vipIcon; // vip图标
    public final ObservableField<String> vipLevelText; // vip文案
    public final ObservableBoolean isNormalUser; // 非普通用户时为true,用于显示vip信息

    public final View.OnClickListener userInfoClick;
    public final View.OnClickListener chatClick; // 私聊
    public final View.OnClickListener followClick; // 关注
    public View.OnClickListener followListClick; // 关注列表
    public View.OnClickListener fansListClick; // 粉丝列表
    public View.OnClickListener avatarClick; // 点击用户头像

    public PersonalHomePageDetailItemViewModel() {
        avatarUrl = new ObservableField<>();
        backgroundUrl = new ObservableField<>();
        nickName = new ObservableField<>();
        fansCount = new ObservableField<>();
        followCount = new ObservableField<>();
        viewCount = new ObservableField<>();
        // Starts with the same hint text that bindUser uses for an empty introduction, so an
        // unbound page and a user with no introduction look alike.
        introduction = new ObservableField<>(StringUtils.getString(R.string.user_info_null_hint));
        // Stays true until bindUser sets the real value.
        isSelf = new ObservableBoolean(true);
        verifyType = new ObservableInt(0);
        avatarFrame = new ObservableField<>();
        isVerified = new ObservableBoolean(false);
        verifyInfo = new ObservableField<>();
        isFollowing = new ObservableBoolean(false);
        isFollowedBy = new ObservableBoolean(false);
        // bindUser later replaces this with the literal strings "已关注" or "关注", not with this
        // resource.
        followText = new ObservableField<>(StringUtils.localize(StringUtils.getString(com.calvitra.base.R.string.focus)));
        vipIcon = new ObservableField<>();
        vipLevelText = new ObservableField<>();
        isNormalUser = new ObservableBoolean(false);

        userInfoClick = v -> CommonUtils.startActivity(v.getContext(), UserInfoActivity.class);
        chatClick = v -> onChat(v);
        followClick = v -> onFollow(v);
        followListClick = v -> openFollowList(v);
        fansListClick = v -> openFansList(v);
        avatarClick = v -> showAvatar(v);
    }

    // 格式化计数
    private String formatCount(long count) {
        // Both limits are strict. For example, exactly 100000000 takes the 万 branch and becomes
        // "10000万", and exactly 10000 is shown as "10000".
        if (count > 100000000) {
            return NumberFormatter.format(count, 1E08, 2)
                    + StringUtils.localize("亿");
        } else if (count > 10000) {
            // Integer division drops the remainder, so 123456 becomes "12万".
            return (count / 10000) + StringUtils.localize("万");
        } else {
            // Zero and negative counts are shown as plain numbers.
            return "" + count;
        }
    }

    /**
     * Callback for the friend check in onChat. A failed result or null data returns with no
     * message shown. The data is cast to JSONObject before it is parsed.
     */
    private void onFriendChecked(View v, long accountId, ApiResult r) throws Exception {
        if (!r.isSuccess()) return;
        Object o = r.getData();
        if (o == null) return;
        UserOpenInfo openInfo = AccountManager
                .parseUserOpenInfo((JSONObject ) o);
        // The thread title uses the nickname from the bound userInfo, not from the freshly parsed
        // openInfo.
        if (openInfo.isFriend()) {
            // 打开私信详情
            AppNavigator.openMyMessageDetail(v.getContext(), accountId,
                    userInfo.getNickName());
        } else {
            // 提示不是好友 , 无法发消息
            if (StringUtils.isEmpty(r.getMessage())) {
                ToastUtil.showError(
                        StringUtils.localize("只有互相关注加为好友的用户之间才可以发送私信哦~"));
            } else {
                ToastUtil.showMessageInfo(r, ToastUtil.ToastType.ERROR);
            }
        }
    }

    private void showAvatar(View v) {
        if (userInfo == null) return;
        ArrayList<String> urls = new ArrayList<>();
        String bigAvatar = userInfo.getBigAvatar();
        // Uses the large avatar when it exists and falls back to the normal avatar, so the viewer
        // always gets exactly one image.
        urls.add(TextUtils.isEmpty(bigAvatar) ? userInfo.getAvatar() : bigAvatar);
        ImagePagerActivity.launch(v.getContext(), urls, 0, urls);
        AnalyticsUtils.onEventWithStat( v.getContext(), "count_personalpage_avatar_img");
    }

    // 与该用户私聊
    private void onChat(View v) {
        // Login is checked before the network, so a logged-out user is sent to login even when
        // offline.
        if (!AccountManager.getInstance().hasAccount()) {
            // 未登录
            AppNavigator.showLoginRequired(v.getContext());
        } else {
            if (AppUtils.isNetworkAvailable()) {
                // 检测是否是好友
                if (userInfo != null) {
                    AnalyticsUtils.onEventWithStat(
                            SfReaderApplication.getInstance(),
                            "count_personalpage_chat");
                    final long accountId = userInfo.getAccountId();
                    // Stream errors are only printed, and the completion callback is empty, so a
                    // failed request shows nothing to the user.
                    AccountManager.getInstance().getUserOpenInfo2(accountId,
                            "isFriend").subscribe(r -> onFriendChecked(v, accountId, r), Throwable::printStackTrace, () -> {

                    });
                }

            } else {
                ToastUtil.showError(
                        StringUtils.getString(com.calvitra.base.R.string.need_to_feedback));
            }

        }
    }

    /**
     * A successful result updates the local state at once, so the button shows "followed" without
     * another bindUser call. This method does not release the post lock; onFollowError or
     * onFollowComplete does that.
     */
    private void onFollowResult(long accountId, ApiResult r) throws Exception {
        String i = r.getMessage();
        if (r.isSuccess()) {
            if (StringUtils.isEmpty(i)) {
                // Uses the default success text when the server sent no message.
                ToastUtil.showSuccessRes(
                        com.calvitra.base.R.string.focus_succ);
            } else {
                ToastUtil.showMessageInfo(r, ToastUtil.ToastType.SUCCESS); // 关注成功
            }
            isFollowing.set(true);
            followText.set(StringUtils.localize(StringUtils.getString(com.calvitra.base.R.string.alreadly_fcous_tip)));
            // 发送关注成功消息
            app.event.EventBus.post(new EventMessage(
                    29, accountId));

            // 设置刷新粉丝列表的标志
            PersonalFansListViewModel.setRefreshFlag();
        } else {
            // A failure with an empty server message shows no toast at all.
            if (!StringUtils.isEmpty(i)) {
                ToastUtil.showMessageInfo(r, ToastUtil.ToastType.ERROR);
            }
        }
    }

    private void onFollowError(Throwable e) throws Exception {
        // 关注失败
        e.printStackTrace();
        // Unlocks the post lock again: here true means a new request may be sent.
        setPostLock(true);
    }

    private void onFollowComplete() throws Exception {
        // In RxJava only one of onError and onComplete fires, so exactly one of these two handlers
        // releases the lock per request.
        setPostLock(true);
    }

    // 点击关注按钮进行关注
    private void onFollow(View v) {
        if (!AccountManager.getInstance().hasAccount()) {
            // 未登录
            AppNavigator.showLoginRequired(v.getContext());
        } else {
            // Acts only when the user is not yet followed; this handler never unfollows.
            if (!isFollowing.get() && (userInfo != null)) {

                final long accountId = userInfo.getAccountId();
                // The analytics event is recorded before the lock check, so taps that are dropped
                // because a request is in flight are still counted.
                AnalyticsUtils.onEventWithStat(
                        SfReaderApplication.getInstance(),
                        "count_personalpage_follow");
                // 加锁
                if (!isPostLock())
                    return;
                // Taking the lock before subscribing stops a second tap from sending a duplicate
                // follow request.
                setPostLock(false);
                // The request is subscribed on the io scheduler. Result, error and completion are
                // handled by the three methods above.
                DynamicsRepository.getInstance().addFollow( accountId).subscribeOn(Schedulers.io()).subscribe(r -> onFollowResult(accountId, r), e -> onFollowError(
                        e), () -> onFollowComplete());

            }
        }
    }

    // 打开关注列表
    private void openFollowList(View v) {
        // The event is logged even when no user is bound yet.
        AnalyticsUtils.onEventWithStat(
                v.getContext(),
                "count_mine_follow");
        if (userInfo != null) {
            AppNavigator.openPersonalFocusList(v.getContext(),
                    userInfo.getAccountId());
        }
    }

    // 打开粉丝列表
    private void openFansList(View v) {
        AnalyticsUtils.onEventWithStat(
                v.getContext(),
                "count_mine_fans");
        if (userInfo != null) {
            // Passes the config's fan-count-notified flag on to the fans list screen.
            AppNavigator.openPersonalFansList(v.getContext(),
                    userInfo.getAccountId(),
                    AppConfigManager2.getInstance().isFanCountNotified());

        }
    }

    /**
     * 将资源文件转换成Uri字符串
     *
     * @return Uri字符串
     */
    public static String resourceUri(Context context, int id) {
        Uri uri = Uri.parse("res://" + context.getPackageName() + "/" + id);
        return uri.toString();
    }

    public UserOpenInfo getUserInfo() {
        return userInfo;
    }

    /**
     * isSelf and userInfo are set even when info is null. In that case every other field keeps its
     * previous value.
     */
    public void bindUser(boolean self, UserOpenInfo info) {
        isSelf.set(self);
        userInfo = info;
        if (info != null) {
            avatarUrl.set(info.getAvatar());

            // 用户设置了背景图则显示背景图,否则显示默认背景图
            final String backgroundpic = info.getBackgroundpic();
            if (!TextUtils.isEmpty(backgroundpic)) {
                backgroundUrl.set(backgroundpic);
            } else {
                backgroundUrl.set(resourceUri(
                        SfReaderApplication.getInstance(),
                        R.drawable.bg_person_top_bg_new));
            }

            nickName.set(info.getNickName());

            String introduce = info.getIntroduction();

            // 介绍
            if (!TextUtils.isEmpty(introduce)) {
                introduction.set(StringUtils.localize(introduce));
            } else {
                introduction.set(StringUtils.getString(R.string.user_info_null_hint));
            }

            // Fan and follow counts are shown as raw numbers; only the view count goes through
            // formatCount.
            fansCount.set("" + info.getFansNum());
            followCount.set("" + info.getFollowNum());
            viewCount.set(formatCount(info.getViewCount()));

            // 关注状态
            boolean youFollow = info.isYouFollow();
            boolean followYou = info.isFollowYou();
            // isFollowedBy always mirrors followYou, while isFollowing and the button text depend
            // only on youFollow.
            if (youFollow) {
                isFollowing.set(true);
                if (followYou) {
                    isFollowedBy.set(true);
                } else {
                    isFollowedBy.set(false);
                }
                followText.set(StringUtils.localize("已关注"));
            } else {
                isFollowing.set(false);
                if (followYou) {
                    isFollowedBy.set(true);
                } else {
                    isFollowedBy.set(false);
                }
                followText.set(StringUtils.localize("关注"));
            }

            verifyType.set(info.getVerifyType());
            avatarFrame.set(info.getAvatarframe());

            // 显示认证信息
            String verifyInfoStr = info.getVerifyInfo();
            // The verified badge needs both a positive verify type and non-empty text. Otherwise
            // only isVerified is reset.
            if (verifyType.get() > 0
                    && !TextUtils.isEmpty(verifyInfoStr)) {
                isVerified.set(true);
                verifyInfo.set(StringUtils.localize(verifyInfoStr));
            } else {
                isVerified.set(false);
            }

            // VIP相关
            if ("普通用户".equals(AccountManager
                    .getVipLevelDescription(info.getVipLevel()))) {
                isNormalUser.set(false);
            } else {
                isNormalUser.set(true);
                vipLevelText.set(AccountManager.getVipLevelDescription(
                        info.getVipLevel()));
                vipIcon.set(StringUtils.getDrawable(
                        AccountManager.getVipResId(info.getVipLevel())));
            }
        }
    }
}
