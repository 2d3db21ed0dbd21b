/*
 * Holds a user's public profile: account id and names, avatar with an optional frame widget, a
 * badge widget list, an author flag and a VIP level. It is filled only through setters and has no
 * logic.
 */
package app.model;

import com.sf.bean.UserWidget;

import java.util.List;

/**
 * 用户资料
 */
public class UserProfile {
    private long accountId;
    private String avatar;
    /**
     * Null until setAvatarFrameWidget is called; no default widget is supplied.
     */
    private UserWidget avatarFrameWidget;
    /**
     * The setter stores the given list itself, not a copy, so later changes to that list show
     * through getBadgeWidgetList. The field is null until set.
     */
    private List<UserWidget> badgeWidgetList;
    private boolean author;
    private String nickName;
    private String roleName;
    private String userName;
    /**
     * Defaults to 0 before any setter runs.
     */
    private int vipLevel;

    public long getAccountId() {
        return accountId;
    }

    public String getAvatar() {
        return avatar;
    }

    public UserWidget getAvatarFrameWidget() {
        return avatarFrameWidget;
    }

    public List<UserWidget> getBadgeWidgetList() {
        return badgeWidgetList;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getUserName() {
        return userName;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isAuthor() {
        return author;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAuthor(boolean author) {
        this.author = author;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarFrameWidget(UserWidget avatarFrameWidget) {
        this.avatarFrameWidget = avatarFrameWidget;
    }

    public void setBadgeWidgetList(List<UserWidget> badgeWidgetList) {
        this.badgeWidgetList = badgeWidgetList;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
