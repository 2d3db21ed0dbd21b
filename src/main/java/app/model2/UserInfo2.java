/*
 * Mutable profile of one account: id, names, avatar, verify type, fans points, level name and VIP
 * level. Fields are public, so accessors and direct writes reach the same values, and nothing is
 * checked on set.
 */
package app.model2;

// 用户信息
public class UserInfo2 {
    /**
     * Read by both getAccountId and getUserId; setAccountId is the only setter for either.
     */
    public long accountId;
    public String nickName;
    public String userName;
    public String avatar;
    public int verifyType;
    public int fansPoint;
    public String levelName;
    public int vipLevel;

    public long getAccountId() {
        return accountId;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getFansPoint() {
        return fansPoint;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserName() {
        return userName;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFansPoint(int fansPoint) {
        this.fansPoint = fansPoint;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Alias of getAccountId with no backing field of its own, so it always matches accountId.
     */
    public long getUserId() {
        return accountId;
    }
}
