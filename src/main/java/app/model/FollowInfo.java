/*
 * Pairs a user's public info with the date of the follow and a followed flag. It is filled only
 * through setters.
 */
package app.model;

import com.sf.bean.UserOpenInfo;

/**
 * 用户关注信息
 */
public class FollowInfo {

    private String followDate;

    private UserOpenInfo userOpenInfo;

    /**
     * 是否已关注
     */
    public boolean hasFollowed = false;

    public String getFollowDate() {
        return followDate;
    }

    public UserOpenInfo getUserOpenInfo() {
        return userOpenInfo;
    }

    /**
     * The flag is also a public field, so it can change without passing through setHasFollowed.
     */
    public boolean isHasFollowed() {
        return hasFollowed;
    }

    public void setFollowDate(String followDate) {
        this.followDate = followDate;
    }

    public void setHasFollowed(boolean hasFollowed) {
        this.hasFollowed = hasFollowed;
    }

    public void setUserOpenInfo(UserOpenInfo userOpenInfo) {
        this.userOpenInfo = userOpenInfo;
    }
}
