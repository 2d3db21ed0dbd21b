/*
 * Mutable profile record for a user account. It holds identity, verification, follow and block
 * flags, counters, VIP data, avatar images and attached UserWidget badges and frame. Every field
 * has a getter and setter and there is no parsing here, so whoever builds an instance decides
 * which fields are filled.
 */
package com.sf.bean;

import java.util.List;

public class UserOpenInfo implements com.sf.model.INotProguard {
    private long accountId;
    private String nickName;
    private int authorType;
    private int verifyType;
    private String verifyInfo;
    private boolean isFriend;
    private boolean followYou;
    private boolean youFollow;
    /**
     * Both fields start as empty strings rather than null, so reading them before a setter call
     * never gives null unless null is set explicitly.
     */
    private String backgroundpic ="";
    private String introduction ="";
    /**
     * The view, follow and fan counters are long, so counts beyond the int range fit.
     */
    private long viewCount;
    private long followNum;
    private long fansNum;
    private String vipInfo;
    private int vipLevel;
    /**
     * Starts false; it changes only through setYoublock.
     */
    private boolean youblock = false;

    private String userName;
    private String avatar;
    private String bigAvatar;
    private String avatarframe;
    /**
     * Null until setBadgeWidgetList is called; nothing here creates a default list.
     */
    private List<UserWidget> badgeWidgetList;
    private UserWidget avatarFrameWidget;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getAuthorType() {
        return authorType;
    }

    public void setAuthorType(int authorType) {
        this.authorType = authorType;
    }

    public String getVerifyInfo() {
        return verifyInfo;
    }

    public void setVerifyInfo(String verifyInfo) {
        this.verifyInfo = verifyInfo;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    /**
     * The boolean field isFriend is exposed as isFriend() and setFriend(), not isIsFriend.
     */
    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    /**
     * followYou and youFollow are separate fields, so a relation can have both, one or neither
     * set.
     */
    public boolean isFollowYou() {
        return followYou;
    }

    public void setFollowYou(boolean followYou) {
        this.followYou = followYou;
    }

    public boolean isYouFollow() {
        return youFollow;
    }

    public void setYouFollow(boolean youFollow) {
        this.youFollow = youFollow;
    }

    public String getBackgroundpic() {
        return backgroundpic;
    }

    public void setBackgroundpic(String backgroundpic) {
        this.backgroundpic = backgroundpic;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public long getViewCount() {
        return viewCount;
    }

    /**
     * This setter is spelled setViewcount with a lowercase c, while the getter is getViewCount; it
     * still writes viewCount, and any caller that looks it up by name must use this spelling.
     */
    public void setViewcount(long viewcount) {
        this.viewCount = viewcount;
    }

    public long getFollowNum() {
        return followNum;
    }

    public void setFollowNum(long followNum) {
        this.followNum = followNum;
    }

    public long getFansNum() {
        return fansNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }

    public String getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(String vipInfo) {
        this.vipInfo = vipInfo;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public boolean isYoublock() {
        return youblock;
    }

    public void setYoublock(boolean youblock) {
        this.youblock = youblock;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBigAvatar() {
        return bigAvatar;
    }

    public void setBigAvatar(String bigAvatar) {
        this.bigAvatar = bigAvatar;
    }

    public String getAvatarframe() {
        return avatarframe;
    }

    public void setAvatarframe(String avatarframe) {
        this.avatarframe = avatarframe;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object's
     * state.
     */
    public List<UserWidget> getBadgeWidgetList() {
        return badgeWidgetList;
    }

    public void setBadgeWidgetList(List<UserWidget> badgeWidgetList) {
        this.badgeWidgetList = badgeWidgetList;
    }

    /**
     * A single widget kept apart from the badge list; it stays null until set.
     */
    public UserWidget getAvatarFrameWidget() {
        return avatarFrameWidget;
    }

    public void setAvatarFrameWidget(UserWidget avatarFrameWidget) {
        this.avatarFrameWidget = avatarFrameWidget;
    }
}
